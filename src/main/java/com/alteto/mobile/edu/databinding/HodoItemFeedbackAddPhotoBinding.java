/*
 * Gives typed access to the icon and tip views of the hodo_item_feedback_add_photo layout under
 * its ConstraintLayout root. Inflation and binding follow one path: the inflate overloads load the
 * layout, then bind finds the icon and then the tip by ID and either builds the binding or throws.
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

import com.alteto.mobile.edu.R;

public final class HodoItemFeedbackAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemFeedbackAddIcon;

  @NonNull
  public final AppCompatTextView itemFeedbackAddTip;

  private HodoItemFeedbackAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemFeedbackAddIcon,
      @NonNull AppCompatTextView itemFeedbackAddTip) {
    this.rootView = rootView;
    this.itemFeedbackAddIcon = itemFeedbackAddIcon;
    this.itemFeedbackAddTip = itemFeedbackAddTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemFeedbackAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemFeedbackAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded to the inflater; attaching afterwards with addView keeps
    // the returned view equal to the layout root that bind casts.
    View root = inflater.inflate(R.layout.hodo_item_feedback_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemFeedbackAddPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.item_feedback_add_icon;
      AppCompatImageView itemFeedbackAddIcon = rootView.findViewById(id);
      if (itemFeedbackAddIcon == null) {
        break missingId;
      }

      id = R.id.item_feedback_add_tip;
      AppCompatTextView itemFeedbackAddTip = rootView.findViewById(id);
      if (itemFeedbackAddTip == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when both children exist.
      return new HodoItemFeedbackAddPhotoBinding((ConstraintLayout) rootView, itemFeedbackAddIcon,
          itemFeedbackAddTip);
    }
    // If the icon is missing the tip is never checked, so the message names
    // item_feedback_add_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
