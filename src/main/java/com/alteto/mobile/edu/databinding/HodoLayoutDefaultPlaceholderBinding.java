/*
 * Builds a typed holder for the hodo_layout_default_placeholder layout: a root ConstraintLayout
 * with one text view and one image view. Both inflate overloads inflate without attaching and then
 * pass the root to bind. bind looks up the text view first and then the image view, and it fails
 * with a NullPointerException naming the first id it cannot find.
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

public final class HodoLayoutDefaultPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView defaultPlaceholderDesc;

  @NonNull
  public final AppCompatImageView defaultPlaceholderPhoto;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private HodoLayoutDefaultPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView defaultPlaceholderDesc,
      @NonNull AppCompatImageView defaultPlaceholderPhoto) {
    this.rootView = rootView;
    this.defaultPlaceholderDesc = defaultPlaceholderDesc;
    this.defaultPlaceholderPhoto = defaultPlaceholderPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutDefaultPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutDefaultPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets layout params be derived from it, and the explicit
    // addView does the attaching. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.hodo_layout_default_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutDefaultPlaceholderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path after the block can report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.default_placeholder_desc;
      AppCompatTextView defaultPlaceholderDesc = (AppCompatTextView) rootView.findViewById(id);
      if (defaultPlaceholderDesc == null) {
        break missingId;
      }

      id = R.id.default_placeholder_photo;
      AppCompatImageView defaultPlaceholderPhoto = (AppCompatImageView) rootView.findViewById(id);
      if (defaultPlaceholderPhoto == null) {
        break missingId;
      }

      return new HodoLayoutDefaultPlaceholderBinding((ConstraintLayout) rootView,
          defaultPlaceholderDesc, defaultPlaceholderPhoto);
    }
    // If default_placeholder_desc is missing, the photo view is never looked up and the message
    // names the desc id as package:id/default_placeholder_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
