/*
 * Binds the online course-history item layout to nine typed child views. Both inflate methods
 * build the tree from R.layout.hodo_item_course_history_online and then call bind. bind resolves
 * every child by ID before anything is constructed and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. A layout that lacks any expected ID therefore
 * fails at creation with the name of the missing view. Apart from these final references and the
 * root, the binding keeps no state.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.alteto.mobile.edu.R;

public final class HodoItemCourseHistoryOnlineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout so callers can
   * use constraint-specific API without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemCourseOnlineBadge;

  @NonNull
  public final AppCompatTextView itemCourseOnlineChapter;

  @NonNull
  public final AppCompatTextView itemCourseOnlineName;

  @NonNull
  public final AppCompatImageView itemCourseOnlinePhoto;

  @NonNull
  public final MaterialCardView itemCourseOnlinePhotoCard;

  @NonNull
  public final AppCompatTextView itemCourseOnlineProgress;

  @NonNull
  public final AppCompatTextView itemCourseOnlineScore;

  @NonNull
  public final AppCompatTextView itemCourseOnlineStudyNum;

  @NonNull
  public final AppCompatTextView itemCourseOnlineType;

  private HodoItemCourseHistoryOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemCourseOnlineBadge,
      @NonNull AppCompatTextView itemCourseOnlineChapter,
      @NonNull AppCompatTextView itemCourseOnlineName,
      @NonNull AppCompatImageView itemCourseOnlinePhoto,
      @NonNull MaterialCardView itemCourseOnlinePhotoCard,
      @NonNull AppCompatTextView itemCourseOnlineProgress,
      @NonNull AppCompatTextView itemCourseOnlineScore,
      @NonNull AppCompatTextView itemCourseOnlineStudyNum,
      @NonNull AppCompatTextView itemCourseOnlineType) {
    this.rootView = rootView;
    this.itemCourseOnlineBadge = itemCourseOnlineBadge;
    this.itemCourseOnlineChapter = itemCourseOnlineChapter;
    this.itemCourseOnlineName = itemCourseOnlineName;
    this.itemCourseOnlinePhoto = itemCourseOnlinePhoto;
    this.itemCourseOnlinePhotoCard = itemCourseOnlinePhotoCard;
    this.itemCourseOnlineProgress = itemCourseOnlineProgress;
    this.itemCourseOnlineScore = itemCourseOnlineScore;
    this.itemCourseOnlineStudyNum = itemCourseOnlineStudyNum;
    this.itemCourseOnlineType = itemCourseOnlineType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemCourseHistoryOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemCourseHistoryOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose; the root is added below by
    // hand instead. With attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.hodo_item_course_history_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order badge, chapter, name, photo, photo card, progress, score, study num,
   * type, and findViewById searches rootView itself as well as its descendants.
   */
  @NonNull
  public static HodoItemCourseHistoryOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.item_course_online_badge;
      AppCompatImageView itemCourseOnlineBadge = rootView.findViewById(id);
      if (itemCourseOnlineBadge == null) {
        break missingId;
      }

      id = R.id.item_course_online_chapter;
      AppCompatTextView itemCourseOnlineChapter = rootView.findViewById(id);
      if (itemCourseOnlineChapter == null) {
        break missingId;
      }

      id = R.id.item_course_online_name;
      AppCompatTextView itemCourseOnlineName = rootView.findViewById(id);
      if (itemCourseOnlineName == null) {
        break missingId;
      }

      id = R.id.item_course_online_photo;
      AppCompatImageView itemCourseOnlinePhoto = rootView.findViewById(id);
      if (itemCourseOnlinePhoto == null) {
        break missingId;
      }

      id = R.id.item_course_online_photo_card;
      MaterialCardView itemCourseOnlinePhotoCard = rootView.findViewById(id);
      if (itemCourseOnlinePhotoCard == null) {
        break missingId;
      }

      id = R.id.item_course_online_progress;
      AppCompatTextView itemCourseOnlineProgress = rootView.findViewById(id);
      if (itemCourseOnlineProgress == null) {
        break missingId;
      }

      id = R.id.item_course_online_score;
      AppCompatTextView itemCourseOnlineScore = rootView.findViewById(id);
      if (itemCourseOnlineScore == null) {
        break missingId;
      }

      id = R.id.item_course_online_study_num;
      AppCompatTextView itemCourseOnlineStudyNum = rootView.findViewById(id);
      if (itemCourseOnlineStudyNum == null) {
        break missingId;
      }

      id = R.id.item_course_online_type;
      AppCompatTextView itemCourseOnlineType = rootView.findViewById(id);
      if (itemCourseOnlineType == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even when all nine children exist.
      return new HodoItemCourseHistoryOnlineBinding((ConstraintLayout) rootView,
          itemCourseOnlineBadge, itemCourseOnlineChapter, itemCourseOnlineName, itemCourseOnlinePhoto,
          itemCourseOnlinePhotoCard, itemCourseOnlineProgress, itemCourseOnlineScore,
          itemCourseOnlineStudyNum, itemCourseOnlineType);
    }
    // id still holds the ID of the lookup that failed. For example, if badge through photo card
    // are found but progress is not, id is R.id.item_course_online_progress, and getResourceName
    // renders it as a package:id/item_course_online_progress name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
