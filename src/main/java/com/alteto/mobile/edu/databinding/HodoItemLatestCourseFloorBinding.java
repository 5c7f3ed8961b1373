/*
 * Binds the hodo_item_latest_course_floor layout to typed fields for its nine child views, so
 * callers can reach each one without looking it up again. Both inflate overloads create the layout
 * and pass its root to bind, which finds every required child by id in a fixed order. A binding
 * exists only when all nine children were found, so every public field is non-null for its
 * lifetime. Callers that already hold an inflated root can call bind directly.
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

public final class HodoItemLatestCourseFloorBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot; every child field below lies
   * somewhere inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemLatestCourseChapter;

  @NonNull
  public final AppCompatImageView itemLatestCourseCompulsoryBadge;

  @NonNull
  public final AppCompatTextView itemLatestCourseName;

  @NonNull
  public final AppCompatImageView itemLatestCoursePhoto;

  @NonNull
  public final MaterialCardView itemLatestCoursePhotoCard;

  @NonNull
  public final AppCompatTextView itemLatestCourseProgress;

  @NonNull
  public final AppCompatTextView itemLatestCourseScore;

  @NonNull
  public final AppCompatTextView itemLatestCourseStudyNum;

  @NonNull
  public final AppCompatTextView itemLatestCourseType;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * that every argument was found.
   */
  private HodoItemLatestCourseFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemLatestCourseChapter,
      @NonNull AppCompatImageView itemLatestCourseCompulsoryBadge,
      @NonNull AppCompatTextView itemLatestCourseName,
      @NonNull AppCompatImageView itemLatestCoursePhoto,
      @NonNull MaterialCardView itemLatestCoursePhotoCard,
      @NonNull AppCompatTextView itemLatestCourseProgress,
      @NonNull AppCompatTextView itemLatestCourseScore,
      @NonNull AppCompatTextView itemLatestCourseStudyNum,
      @NonNull AppCompatTextView itemLatestCourseType) {
    this.rootView = rootView;
    this.itemLatestCourseChapter = itemLatestCourseChapter;
    this.itemLatestCourseCompulsoryBadge = itemLatestCourseCompulsoryBadge;
    this.itemLatestCourseName = itemLatestCourseName;
    this.itemLatestCoursePhoto = itemLatestCoursePhoto;
    this.itemLatestCoursePhotoCard = itemLatestCoursePhotoCard;
    this.itemLatestCourseProgress = itemLatestCourseProgress;
    this.itemLatestCourseScore = itemLatestCourseScore;
    this.itemLatestCourseStudyNum = itemLatestCourseStudyNum;
    this.itemLatestCourseType = itemLatestCourseType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere and gets no layout params from a parent, so
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static HodoItemLatestCourseFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemLatestCourseFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still lets the inflater build layout params of the parent's type,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.hodo_item_latest_course_floor, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemLatestCourseFloorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // For example, if the chapter view exists but the badge does not, id holds
      // R.id.item_latest_course_compulsory_badge when the block is left, and the later seven views
      // are never searched.
      id = R.id.item_latest_course_chapter;
      // findViewById searches rootView and its descendants, and the result is cast to the
      // variable's type. A view of another class carrying this id therefore throws
      // ClassCastException instead of returning null.
      AppCompatTextView itemLatestCourseChapter = rootView.findViewById(id);
      if (itemLatestCourseChapter == null) {
        break missingId;
      }

      id = R.id.item_latest_course_compulsory_badge;
      AppCompatImageView itemLatestCourseCompulsoryBadge = rootView.findViewById(id);
      if (itemLatestCourseCompulsoryBadge == null) {
        break missingId;
      }

      id = R.id.item_latest_course_name;
      AppCompatTextView itemLatestCourseName = rootView.findViewById(id);
      if (itemLatestCourseName == null) {
        break missingId;
      }

      id = R.id.item_latest_course_photo;
      AppCompatImageView itemLatestCoursePhoto = rootView.findViewById(id);
      if (itemLatestCoursePhoto == null) {
        break missingId;
      }

      id = R.id.item_latest_course_photo_card;
      MaterialCardView itemLatestCoursePhotoCard = rootView.findViewById(id);
      if (itemLatestCoursePhotoCard == null) {
        break missingId;
      }

      id = R.id.item_latest_course_progress;
      AppCompatTextView itemLatestCourseProgress = rootView.findViewById(id);
      if (itemLatestCourseProgress == null) {
        break missingId;
      }

      id = R.id.item_latest_course_score;
      AppCompatTextView itemLatestCourseScore = rootView.findViewById(id);
      if (itemLatestCourseScore == null) {
        break missingId;
      }

      id = R.id.item_latest_course_study_num;
      AppCompatTextView itemLatestCourseStudyNum = rootView.findViewById(id);
      if (itemLatestCourseStudyNum == null) {
        break missingId;
      }

      id = R.id.item_latest_course_type;
      AppCompatTextView itemLatestCourseType = rootView.findViewById(id);
      if (itemLatestCourseType == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast requires the layout root
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new HodoItemLatestCourseFloorBinding((ConstraintLayout) rootView,
          itemLatestCourseChapter, itemLatestCourseCompulsoryBadge, itemLatestCourseName,
          itemLatestCoursePhoto, itemLatestCoursePhotoCard, itemLatestCourseProgress,
          itemLatestCourseScore, itemLatestCourseStudyNum, itemLatestCourseType);
    }
    // This line is reached only through a break. getResourceName turns the stored numeric id into
    // its resource name, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
