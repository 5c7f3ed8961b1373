/*
 * Binds the course-list category item layout, which holds one required name text view. inflate
 * builds the tree from R.layout.hodo_item_course_list_category and passes the root to bind. bind
 * checks for the view and wraps it with the root cast to ConstraintLayout. A missing view surfaces
 * as a NullPointerException naming the ID.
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

public final class HodoItemCourseListCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemCourseCategoryName;

  /**
   * Reached only from bind, once the category name view is known to exist.
   */
  private HodoItemCourseListCategoryBinding(@NonNull ConstraintLayout rootView,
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
  public static HodoItemCourseListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemCourseListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below rather than through the inflater; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.hodo_item_course_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemCourseListCategoryBinding bind(@NonNull View rootView) {
    // findViewById checks rootView and its descendants, so the name view may sit at any depth in
    // the layout.
    int id = R.id.item_course_category_name;
    AppCompatTextView itemCourseCategoryName = rootView.findViewById(id);
    if (itemCourseCategoryName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new HodoItemCourseListCategoryBinding((ConstraintLayout) rootView,
        itemCourseCategoryName);
  }
}
