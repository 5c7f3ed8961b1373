/*
 * Wraps the hodo_item_course_category layout, which holds one required child, the
 * item_course_category_name text view. inflate creates the layout, attaches it to the parent only
 * when asked, and passes the root to bind. bind finds the text view, casts the root to
 * ConstraintLayout and returns both, or throws NullPointerException with the id's resource name
 * when the text view is missing.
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

public final class HodoItemCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemCourseCategoryName;

  private HodoItemCourseCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemCourseCategoryName) {
    this.rootView = rootView;
    this.itemCourseCategoryName = itemCourseCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.hodo_item_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemCourseCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_course_category_name;
      AppCompatTextView itemCourseCategoryName = rootView.findViewById(id);
      if (itemCourseCategoryName == null) {
        break missingId;
      }

      return new HodoItemCourseCategoryBinding((ConstraintLayout) rootView,
          itemCourseCategoryName);
    }
    // Only item_course_category_name can be missing, so the message reached here always ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
