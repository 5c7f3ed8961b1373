/*
 * Binds the course-list filter-result item layout to nine typed child views. Both inflate methods
 * build the tree from R.layout.hodo_item_course_list_filter_result and call bind. bind checks
 * every child before constructing anything. The child IDs are the same R.id.item_course_result_*
 * IDs used by HodoItemCourseResultBinding, so the two bindings expect the same child set but
 * inflate different layouts. Apart from these final references and the root, the binding keeps no
 * state.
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

public final class HodoItemCourseListFilterResultBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as ConstraintLayout instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemCourseResultBadge;

  @NonNull
  public final AppCompatTextView itemCourseResultChapter;

  @NonNull
  public final AppCompatTextView itemCourseResultName;

  @NonNull
  public final AppCompatImageView itemCourseResultPhoto;

  @NonNull
  public final MaterialCardView itemCourseResultPhotoCard;

  @NonNull
  public final AppCompatTextView itemCourseResultProgress;

  @NonNull
  public final AppCompatTextView itemCourseResultScore;

  @NonNull
  public final AppCompatTextView itemCourseResultStudyNum;

  @NonNull
  public final AppCompatTextView itemCourseResultType;

  /**
   * Private, so the nine public fields are only ever filled by bind after each lookup has returned
   * non-null.
   */
  private HodoItemCourseListFilterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemCourseResultBadge,
      @NonNull AppCompatTextView itemCourseResultChapter,
      @NonNull AppCompatTextView itemCourseResultName,
      @NonNull AppCompatImageView itemCourseResultPhoto,
      @NonNull MaterialCardView itemCourseResultPhotoCard,
      @NonNull AppCompatTextView itemCourseResultProgress,
      @NonNull AppCompatTextView itemCourseResultScore,
      @NonNull AppCompatTextView itemCourseResultStudyNum,
      @NonNull AppCompatTextView itemCourseResultType) {
    this.rootView = rootView;
    this.itemCourseResultBadge = itemCourseResultBadge;
    this.itemCourseResultChapter = itemCourseResultChapter;
    this.itemCourseResultName = itemCourseResultName;
    this.itemCourseResultPhoto = itemCourseResultPhoto;
    this.itemCourseResultPhotoCard = itemCourseResultPhotoCard;
    this.itemCourseResultProgress = itemCourseResultProgress;
    this.itemCourseResultScore = itemCourseResultScore;
    this.itemCourseResultStudyNum = itemCourseResultStudyNum;
    this.itemCourseResultType = itemCourseResultType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemCourseListFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemCourseListFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does so when requested, and
    // it throws if parent is null.
    View root = inflater.inflate(R.layout.hodo_item_course_list_filter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order badge, chapter, name, photo, photo card, progress, score, study num,
   * type; findViewById includes rootView itself in the search.
   */
  @NonNull
  public static HodoItemCourseListFilterResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.item_course_result_badge;
      AppCompatImageView itemCourseResultBadge = rootView.findViewById(id);
      if (itemCourseResultBadge == null) {
        break missingId;
      }

      id = R.id.item_course_result_chapter;
      AppCompatTextView itemCourseResultChapter = rootView.findViewById(id);
      if (itemCourseResultChapter == null) {
        break missingId;
      }

      id = R.id.item_course_result_name;
      AppCompatTextView itemCourseResultName = rootView.findViewById(id);
      if (itemCourseResultName == null) {
        break missingId;
      }

      id = R.id.item_course_result_photo;
      AppCompatImageView itemCourseResultPhoto = rootView.findViewById(id);
      if (itemCourseResultPhoto == null) {
        break missingId;
      }

      id = R.id.item_course_result_photo_card;
      MaterialCardView itemCourseResultPhotoCard = rootView.findViewById(id);
      if (itemCourseResultPhotoCard == null) {
        break missingId;
      }

      id = R.id.item_course_result_progress;
      AppCompatTextView itemCourseResultProgress = rootView.findViewById(id);
      if (itemCourseResultProgress == null) {
        break missingId;
      }

      id = R.id.item_course_result_score;
      AppCompatTextView itemCourseResultScore = rootView.findViewById(id);
      if (itemCourseResultScore == null) {
        break missingId;
      }

      id = R.id.item_course_result_study_num;
      AppCompatTextView itemCourseResultStudyNum = rootView.findViewById(id);
      if (itemCourseResultStudyNum == null) {
        break missingId;
      }

      id = R.id.item_course_result_type;
      AppCompatTextView itemCourseResultType = rootView.findViewById(id);
      if (itemCourseResultType == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new HodoItemCourseListFilterResultBinding((ConstraintLayout) rootView,
          itemCourseResultBadge, itemCourseResultChapter, itemCourseResultName,
          itemCourseResultPhoto, itemCourseResultPhotoCard, itemCourseResultProgress,
          itemCourseResultScore, itemCourseResultStudyNum, itemCourseResultType);
    }
    // id holds the first ID that failed. For example, if only the type view is absent, all eight
    // earlier lookups pass, and the message names package:id/item_course_result_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
