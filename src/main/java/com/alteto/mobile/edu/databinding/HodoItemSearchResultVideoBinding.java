/*
 * Binds the hodo_item_search_result_video layout to nine typed child views under a
 * ConstraintLayout root. Creation always ends in bind: the one-argument inflate forwards with no
 * parent, the three-argument inflate inflates and optionally attaches, and bind checks each child
 * id in declaration order before calling the private constructor. A binding therefore exists only
 * when all nine views were found, and the failure path reports the first absent id in a
 * NullPointerException.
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

public final class HodoItemSearchResultVideoBinding implements ViewBinding {
  /**
   * The same view that bind searched; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Children are looked up from the root, so each of these may sit at any depth below it, not only
   * as a direct child.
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
   * Takes every view already resolved and null-checked by bind; nothing here validates them again.
   */
  private HodoItemSearchResultVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static HodoItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout root that bind expects; attaching is a separate addView.
    View root = inflater.inflate(R.layout.hodo_item_search_result_video, parent, false);
    // A true attachToParent requires parent to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemSearchResultVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_course_result_badge;
      // The assignment casts to AppCompatImageView, so a different view type under this id throws
      // ClassCastException before the null test.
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

      // Lookups run in the same order as the fields, which decides which id is reported when
      // several are missing: only the first null is ever named.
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

      // Reached only when all nine lookups returned views; the ConstraintLayout cast throws
      // ClassCastException if the root has another type.
      return new HodoItemSearchResultVideoBinding((ConstraintLayout) rootView,
          itemCourseResultBadge, itemCourseResultChapter, itemCourseResultName,
          itemCourseResultPhoto, itemCourseResultPhotoCard, itemCourseResultProgress,
          itemCourseResultScore, itemCourseResultStudyNum, itemCourseResultType);
    }
    // Example: with badge, chapter, name and photo present and the photo card absent, the fifth
    // break leaves id equal to R.id.item_course_result_photo_card, and the later four views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
