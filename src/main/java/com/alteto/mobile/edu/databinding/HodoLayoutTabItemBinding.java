/*
 * Wraps the tab item layout, which exposes no child views, so the binding carries only its
 * ConstraintLayout root. inflate creates the layout, and bind simply checks and casts it.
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

public final class HodoLayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HodoLayoutTabItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; adding to it happens in the flag branch, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.hodo_layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutTabItemBinding bind(@NonNull View rootView) {
    // There are no child ids to check, so the only failures are a null rootView (a
    // NullPointerException with the message rootView) and a root that is not a ConstraintLayout,
    // which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HodoLayoutTabItemBinding((ConstraintLayout) rootView);
  }
}
