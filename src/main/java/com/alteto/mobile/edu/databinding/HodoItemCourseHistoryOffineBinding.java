/*
 * Binds the offline course-history item layout to typed view references. Both inflate methods
 * build the tree from R.layout.hodo_item_course_history_offine and hand its root to bind. bind
 * looks up six child views by ID and passes them, with the root cast to ConstraintLayout, to the
 * private constructor. Because every path ends in bind, a layout missing any of the six IDs fails
 * when the binding is created, not later when a field is read. The object holds nothing but these
 * final references.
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

public final class HodoItemCourseHistoryOffineBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemCourseOfflineName;

  @NonNull
  public final AppCompatImageView itemCourseOfflinePhoto;

  @NonNull
  public final MaterialCardView itemCourseOfflinePhotoCard;

  @NonNull
  public final AppCompatTextView itemCourseOfflineScore;

  @NonNull
  public final AppCompatTextView itemCourseOfflineStatus;

  @NonNull
  public final AppCompatTextView itemCourseOfflineTime;

  /**
   * Private, so instances come only from bind after each reference has been checked non-null; the
   * fields are set once here and never change.
   */
  private HodoItemCourseHistoryOffineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemCourseOfflineName,
      @NonNull AppCompatImageView itemCourseOfflinePhoto,
      @NonNull MaterialCardView itemCourseOfflinePhotoCard,
      @NonNull AppCompatTextView itemCourseOfflineScore,
      @NonNull AppCompatTextView itemCourseOfflineStatus,
      @NonNull AppCompatTextView itemCourseOfflineTime) {
    this.rootView = rootView;
    this.itemCourseOfflineName = itemCourseOfflineName;
    this.itemCourseOfflinePhoto = itemCourseOfflinePhoto;
    this.itemCourseOfflinePhotoCard = itemCourseOfflinePhotoCard;
    this.itemCourseOfflineScore = itemCourseOfflineScore;
    this.itemCourseOfflineStatus = itemCourseOfflineStatus;
    this.itemCourseOfflineTime = itemCourseOfflineTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemCourseHistoryOffineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemCourseHistoryOffineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left to the explicit addView below; attachToParent true therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.hodo_item_course_history_offine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById in the fixed order name, photo, photo
   * card, score, status, time; if several are missing, only the first in that order is reported.
   */
  @NonNull
  public static HodoItemCourseHistoryOffineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.item_course_offline_name;
      AppCompatTextView itemCourseOfflineName = rootView.findViewById(id);
      if (itemCourseOfflineName == null) {
        break missingId;
      }

      id = R.id.item_course_offline_photo;
      AppCompatImageView itemCourseOfflinePhoto = rootView.findViewById(id);
      if (itemCourseOfflinePhoto == null) {
        break missingId;
      }

      id = R.id.item_course_offline_photo_card;
      MaterialCardView itemCourseOfflinePhotoCard = rootView.findViewById(id);
      if (itemCourseOfflinePhotoCard == null) {
        break missingId;
      }

      id = R.id.item_course_offline_score;
      AppCompatTextView itemCourseOfflineScore = rootView.findViewById(id);
      if (itemCourseOfflineScore == null) {
        break missingId;
      }

      id = R.id.item_course_offline_status;
      AppCompatTextView itemCourseOfflineStatus = rootView.findViewById(id);
      if (itemCourseOfflineStatus == null) {
        break missingId;
      }

      id = R.id.item_course_offline_time;
      AppCompatTextView itemCourseOfflineTime = rootView.findViewById(id);
      if (itemCourseOfflineTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new HodoItemCourseHistoryOffineBinding((ConstraintLayout) rootView,
          itemCourseOfflineName, itemCourseOfflinePhoto, itemCourseOfflinePhotoCard,
          itemCourseOfflineScore, itemCourseOfflineStatus, itemCourseOfflineTime);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a tree lacking only
    // the photo yields a message ending in id/item_course_offline_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
