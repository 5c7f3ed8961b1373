/*
 * Gives typed access to the delete icon, photo and photo card of the hodo_item_feedback layout,
 * rooted in a ConstraintLayout. Callers get an instance from inflate, which loads the layout and
 * forwards its root to bind, or from bind directly on an existing view. bind checks the three
 * children in order and stops at the first one not found.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.alteto.mobile.edu.R;

public final class HodoItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemFeedbackDelete;

  @NonNull
  public final AppCompatImageView itemFeedbackPhoto;

  @NonNull
  public final MaterialCardView itemFeedbackPhotoCard;

  private HodoItemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemFeedbackDelete, @NonNull AppCompatImageView itemFeedbackPhoto,
      @NonNull MaterialCardView itemFeedbackPhotoCard) {
    this.rootView = rootView;
    this.itemFeedbackDelete = itemFeedbackDelete;
    this.itemFeedbackPhoto = itemFeedbackPhoto;
    this.itemFeedbackPhotoCard = itemFeedbackPhotoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is inflated without parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static HodoItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent, which is what bind expects; attaching, when asked, is done by addView.
    View root = inflater.inflate(R.layout.hodo_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    // findViewById searches the root and its descendants, so each of the three IDs may sit at any
    // depth of the layout.
    missingId: {
      id = R.id.item_feedback_delete;
      AppCompatImageView itemFeedbackDelete = rootView.findViewById(id);
      if (itemFeedbackDelete == null) {
        break missingId;
      }

      id = R.id.item_feedback_photo;
      AppCompatImageView itemFeedbackPhoto = rootView.findViewById(id);
      if (itemFeedbackPhoto == null) {
        break missingId;
      }

      id = R.id.item_feedback_photo_card;
      MaterialCardView itemFeedbackPhotoCard = rootView.findViewById(id);
      if (itemFeedbackPhotoCard == null) {
        break missingId;
      }

      return new HodoItemFeedbackBinding((ConstraintLayout) rootView, itemFeedbackDelete,
          itemFeedbackPhoto, itemFeedbackPhotoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
