/*
 * Gives typed access to the hodo_item_feature_entry_floor layout, whose ConstraintLayout root
 * doubles as the item_feature_entry field, plus its name text view and photo image view. The
 * inflate overloads load the layout and pass its root to bind. bind resolves the two children by
 * ID, then either builds the binding or throws, naming the first absent ID.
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

public final class HodoItemFeatureEntryFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemFeatureEntry;

  @NonNull
  public final AppCompatTextView itemFeatureName;

  @NonNull
  public final AppCompatImageView itemFeaturePhoto;

  private HodoItemFeatureEntryFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemFeatureEntry, @NonNull AppCompatTextView itemFeatureName,
      @NonNull AppCompatImageView itemFeaturePhoto) {
    this.rootView = rootView;
    this.itemFeatureEntry = itemFeatureEntry;
    this.itemFeatureName = itemFeatureName;
    this.itemFeaturePhoto = itemFeaturePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemFeatureEntryFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemFeatureEntryFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind requires; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.hodo_item_feature_entry_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemFeatureEntryFloorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      // The entry view is the root itself, so it needs no lookup and can never be the reported
      // missing ID; rootView and itemFeatureEntry end up as the same object.
      ConstraintLayout itemFeatureEntry = (ConstraintLayout) rootView;

      id = R.id.item_feature_name;
      AppCompatTextView itemFeatureName = rootView.findViewById(id);
      if (itemFeatureName == null) {
        break missingId;
      }

      id = R.id.item_feature_photo;
      AppCompatImageView itemFeaturePhoto = rootView.findViewById(id);
      if (itemFeaturePhoto == null) {
        break missingId;
      }

      return new HodoItemFeatureEntryFloorBinding((ConstraintLayout) rootView, itemFeatureEntry,
          itemFeatureName, itemFeaturePhoto);
    }
    // Reached only after a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
