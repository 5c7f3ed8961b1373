/*
 * Binds the hodo_item_normal_title_floor layout to typed fields for its two text views. inflate
 * creates the layout and hands the root to bind. bind finds the action view and then the name
 * view, builds the binding only if both exist, and otherwise throws with the resource name of the
 * first missing one.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoItemNormalTitleFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemFeatureAction;

  @NonNull
  public final AppCompatTextView itemFeatureName;

  private HodoItemNormalTitleFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemFeatureAction, @NonNull AppCompatTextView itemFeatureName) {
    this.rootView = rootView;
    this.itemFeatureAction = itemFeatureAction;
    this.itemFeatureName = itemFeatureName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemNormalTitleFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemNormalTitleFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and any parent only supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hodo_item_normal_title_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemNormalTitleFloorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The action view is looked up first, so if both views are missing the error names
      // item_feature_action.
      id = R.id.item_feature_action;
      AppCompatTextView itemFeatureAction = rootView.findViewById(id);
      if (itemFeatureAction == null) {
        break missingId;
      }

      id = R.id.item_feature_name;
      AppCompatTextView itemFeatureName = rootView.findViewById(id);
      if (itemFeatureName == null) {
        break missingId;
      }

      // Both views were found. The layout root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new HodoItemNormalTitleFloorBinding((ConstraintLayout) rootView, itemFeatureAction,
          itemFeatureName);
    }
    // id keeps the value from the failed lookup, and getResourceName turns it into the resource
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
