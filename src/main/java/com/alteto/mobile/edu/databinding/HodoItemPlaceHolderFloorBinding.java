/*
 * Binds the hodo_item_place_holder_floor layout, whose root ConstraintLayout is the only bound
 * view, so itemPlaceHolder and getRoot return the same object.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoItemPlaceHolderFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemPlaceHolder;

  private HodoItemPlaceHolderFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemPlaceHolder) {
    this.rootView = rootView;
    this.itemPlaceHolder = itemPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemPlaceHolderFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemPlaceHolderFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root itself comes back. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.hodo_item_place_holder_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemPlaceHolderFloorBinding bind(@NonNull View rootView) {
    // No child lookup takes place, so a null root is the one case reported by name. A root of
    // another class fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout itemPlaceHolder = (ConstraintLayout) rootView;

    return new HodoItemPlaceHolderFloorBinding((ConstraintLayout) rootView, itemPlaceHolder);
  }
}
