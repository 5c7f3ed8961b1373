/*
 * Binds the course-industry item layout, whose only required child is a name text view. inflate
 * builds the tree from R.layout.hodo_item_course_industry and calls bind. bind finds the name
 * view, or throws, then wraps it with the root cast to ConstraintLayout.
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

public final class HodoItemCourseIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemCourseIndustryName;

  /**
   * Private, so a binding exists only after bind has found the name view.
   */
  private HodoItemCourseIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemCourseIndustryName) {
    this.rootView = rootView;
    this.itemCourseIndustryName = itemCourseIndustryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemCourseIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemCourseIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and attached only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hodo_item_course_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemCourseIndustryBinding bind(@NonNull View rootView) {
    // The same ID is looked up by HodoItemCourseListIndustryBinding, so both layouts must declare
    // it.
    int id = R.id.item_course_industry_name;
    AppCompatTextView itemCourseIndustryName = rootView.findViewById(id);
    if (itemCourseIndustryName == null) {
      // getResourceName renders the ID as a package:id/item_course_industry_name name for the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new HodoItemCourseIndustryBinding((ConstraintLayout) rootView, itemCourseIndustryName);
  }
}
