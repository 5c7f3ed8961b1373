/*
 * Binds the hodo_item_chosen_course_floor layout to seven typed views: two image views, a
 * MaterialCardView and four text views for name, score, study number and type. inflate builds the
 * layout from its resource and always ends in bind. bind looks the seven ids up one by one, in the
 * order the fields are declared, and throws NullPointerException naming the first one missing, so
 * no field of a returned binding is null. The root is cast to ConstraintLayout.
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

public final class HodoItemChosenCourseFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemChosenCourseCompulsoryBadge;

  @NonNull
  public final AppCompatTextView itemChosenCourseName;

  @NonNull
  public final AppCompatImageView itemChosenCoursePhoto;

  /**
   * The card and the photo are each looked up from the root by id; bind does not check that the
   * photo sits inside the card.
   */
  @NonNull
  public final MaterialCardView itemChosenCoursePhotoCard;

  @NonNull
  public final AppCompatTextView itemChosenCourseScore;

  @NonNull
  public final AppCompatTextView itemChosenCourseStudyNum;

  @NonNull
  public final AppCompatTextView itemChosenCourseType;

  /**
   * Private so every instance comes from bind, which has already null-checked each argument.
   */
  private HodoItemChosenCourseFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemChosenCourseCompulsoryBadge,
      @NonNull AppCompatTextView itemChosenCourseName,
      @NonNull AppCompatImageView itemChosenCoursePhoto,
      @NonNull MaterialCardView itemChosenCoursePhotoCard,
      @NonNull AppCompatTextView itemChosenCourseScore,
      @NonNull AppCompatTextView itemChosenCourseStudyNum,
      @NonNull AppCompatTextView itemChosenCourseType) {
    this.rootView = rootView;
    this.itemChosenCourseCompulsoryBadge = itemChosenCourseCompulsoryBadge;
    this.itemChosenCourseName = itemChosenCourseName;
    this.itemChosenCoursePhoto = itemChosenCoursePhoto;
    this.itemChosenCoursePhotoCard = itemChosenCoursePhotoCard;
    this.itemChosenCourseScore = itemChosenCourseScore;
    this.itemChosenCourseStudyNum = itemChosenCourseStudyNum;
    this.itemChosenCourseType = itemChosenCourseType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemChosenCourseFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemChosenCourseFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; since attachToRoot is false, the call returns
    // the item's own root, which bind then casts.
    View root = inflater.inflate(R.layout.hodo_item_chosen_course_floor, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, before any
      // view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemChosenCourseFloorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    // Lookup order is badge, name, photo, photo card, score, study number, type; e.g. if the photo
    // and the type are both missing, the message names item_chosen_course_photo because the block
    // exits at the third lookup.
    missingId: {
      id = R.id.item_chosen_course_compulsory_badge;
      AppCompatImageView itemChosenCourseCompulsoryBadge = rootView.findViewById(id);
      if (itemChosenCourseCompulsoryBadge == null) {
        break missingId;
      }

      id = R.id.item_chosen_course_name;
      AppCompatTextView itemChosenCourseName = rootView.findViewById(id);
      if (itemChosenCourseName == null) {
        break missingId;
      }

      id = R.id.item_chosen_course_photo;
      AppCompatImageView itemChosenCoursePhoto = rootView.findViewById(id);
      if (itemChosenCoursePhoto == null) {
        break missingId;
      }

      id = R.id.item_chosen_course_photo_card;
      MaterialCardView itemChosenCoursePhotoCard = rootView.findViewById(id);
      if (itemChosenCoursePhotoCard == null) {
        break missingId;
      }

      id = R.id.item_chosen_course_score;
      AppCompatTextView itemChosenCourseScore = rootView.findViewById(id);
      if (itemChosenCourseScore == null) {
        break missingId;
      }

      id = R.id.item_chosen_course_study_num;
      AppCompatTextView itemChosenCourseStudyNum = rootView.findViewById(id);
      if (itemChosenCourseStudyNum == null) {
        break missingId;
      }

      id = R.id.item_chosen_course_type;
      AppCompatTextView itemChosenCourseType = rootView.findViewById(id);
      if (itemChosenCourseType == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new HodoItemChosenCourseFloorBinding((ConstraintLayout) rootView,
          itemChosenCourseCompulsoryBadge, itemChosenCourseName, itemChosenCoursePhoto,
          itemChosenCoursePhotoCard, itemChosenCourseScore, itemChosenCourseStudyNum,
          itemChosenCourseType);
    }
    // The message names the first missing view, e.g.
    // "com.alteto.mobile.edu:id/item_chosen_course_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
