/*
 * Binds the hodo_layout_course_list_category_pop layout, exposing its two RecyclerViews as typed
 * final fields. Each inflate overload inflates that layout and passes the root to bind, which
 * finds both lists by ID and either builds the instance or throws naming the first missing ID.
 * Adapters and layout managers are not set here, so callers must set them before the lists show
 * anything.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

/**
 * 课程分类选择
 */
public final class HodoLayoutCourseListCategoryPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseListIndustryRecycler;

  @NonNull
  public final RecyclerView courseListTypeRecycler;

  private HodoLayoutCourseListCategoryPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseListIndustryRecycler,
      @NonNull RecyclerView courseListTypeRecycler) {
    this.rootView = rootView;
    this.courseListIndustryRecycler = courseListIndustryRecycler;
    this.courseListTypeRecycler = courseListTypeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutCourseListCategoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutCourseListCategoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a true value
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.hodo_layout_course_list_category_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutCourseListCategoryPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run industry first, then type; with both missing, only course_list_industry_recycler
    // is reported.
    missingId: {
      id = R.id.course_list_industry_recycler;
      RecyclerView courseListIndustryRecycler = (RecyclerView) rootView.findViewById(id);
      if (courseListIndustryRecycler == null) {
        break missingId;
      }

      id = R.id.course_list_type_recycler;
      RecyclerView courseListTypeRecycler = (RecyclerView) rootView.findViewById(id);
      if (courseListTypeRecycler == null) {
        break missingId;
      }

      // Both lists passed their null checks; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new HodoLayoutCourseListCategoryPopBinding((ConstraintLayout) rootView,
          courseListIndustryRecycler, courseListTypeRecycler);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
