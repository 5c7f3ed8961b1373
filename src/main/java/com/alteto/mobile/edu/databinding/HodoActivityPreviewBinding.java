/*
 * Holds typed references to the image view and text view of the hodo_activity_preview layout.
 * inflate creates the layout and delegates to bind. bind looks up iv_preview, then
 * tv_change_avator, and throws with the missing id's name if either is absent, so both fields are
 * non-null once constructed.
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

public final class HodoActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvChangeAvator;

  private HodoActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPreview, @NonNull AppCompatTextView tvChangeAvator) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvChangeAvator = tvChangeAvator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps one code path for
    // both cases. The root still gets layout params from parent when one is supplied.
    View root = inflater.inflate(R.layout.hodo_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_preview;
      AppCompatImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_change_avator;
      AppCompatTextView tvChangeAvator = rootView.findViewById(id);
      if (tvChangeAvator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a tree whose top view is one;
      // any other root type causes a ClassCastException.
      return new HodoActivityPreviewBinding((ConstraintLayout) rootView, ivPreview,
          tvChangeAvator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
