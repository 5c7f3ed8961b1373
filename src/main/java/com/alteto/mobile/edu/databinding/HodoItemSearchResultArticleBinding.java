/*
 * Binds the hodo_item_search_result_article layout to typed fields for its nine child views. The
 * inflate overloads create the layout and pass its root to bind. bind looks up all nine children
 * by id in a fixed order and either builds the binding with every field set or throws, naming the
 * first id not found. Because the constructor is private, a binding can only come from bind, so
 * every field a caller reads refers to a view inside getRoot().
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

public final class HodoItemSearchResultArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The badge is the first lookup in bind, so a layout missing it fails before any other child is
   * searched.
   */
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
   * The arguments follow the same order as the lookups in bind, with the root first.
   */
  private HodoItemSearchResultArticleBinding(@NonNull ConstraintLayout rootView,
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
  public static HodoItemSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent, so the
    // caller must add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. A non-null parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.hodo_item_search_result_article, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemSearchResultArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is written before each lookup so that after a break it still holds the failed id. For
      // instance, if badge, chapter and name are found but the photo is not, the message names
      // item_course_result_photo.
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

      // All nine children were found. The cast requires the layout root to be a ConstraintLayout,
      // otherwise ClassCastException is thrown.
      return new HodoItemSearchResultArticleBinding((ConstraintLayout) rootView,
          itemCourseResultBadge, itemCourseResultChapter, itemCourseResultName,
          itemCourseResultPhoto, itemCourseResultPhotoCard, itemCourseResultProgress,
          itemCourseResultScore, itemCourseResultStudyNum, itemCourseResultType);
    }
    // This is reached only through a break. The stored id becomes a resource name, so the
    // exception names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
