/*
 * Binds the hodo_fragment_course layout: three RecyclerViews, two AppCompatTextViews, a
 * SmartRefreshLayout and an included header that is wrapped in its own binding. inflate builds the
 * tree and calls bind, which checks each id in order and either returns the filled object or
 * throws, naming the first id it could not find. Unlike the other fields, hodoPageHeader holds a
 * nested binding object rather than a view.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HodoFragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseCategoryList;

  @NonNull
  public final AppCompatTextView courseFilter;

  @NonNull
  public final RecyclerView courseIndustryList;

  @NonNull
  public final RecyclerView courseResultList;

  @NonNull
  public final AppCompatTextView courseTotalNum;

  /**
   * Filled with the object returned by HodoLayoutPageHeaderBinding.bind for the view found under
   * hodo_page_header, so callers reach the header's widgets through this field.
   */
  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final SmartRefreshLayout pagePull;

  private HodoFragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseCategoryList, @NonNull AppCompatTextView courseFilter,
      @NonNull RecyclerView courseIndustryList, @NonNull RecyclerView courseResultList,
      @NonNull AppCompatTextView courseTotalNum,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader, @NonNull SmartRefreshLayout pagePull) {
    this.rootView = rootView;
    this.courseCategoryList = courseCategoryList;
    this.courseFilter = courseFilter;
    this.courseIndustryList = courseIndustryList;
    this.courseResultList = courseResultList;
    this.courseTotalNum = courseTotalNum;
    this.hodoPageHeader = hodoPageHeader;
    this.pagePull = pagePull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without being attached, then added below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hodo_fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_category_list;
      RecyclerView courseCategoryList = rootView.findViewById(id);
      if (courseCategoryList == null) {
        break missingId;
      }

      id = R.id.course_filter;
      AppCompatTextView courseFilter = rootView.findViewById(id);
      if (courseFilter == null) {
        break missingId;
      }

      id = R.id.course_industry_list;
      RecyclerView courseIndustryList = rootView.findViewById(id);
      if (courseIndustryList == null) {
        break missingId;
      }

      id = R.id.course_result_list;
      RecyclerView courseResultList = rootView.findViewById(id);
      if (courseResultList == null) {
        break missingId;
      }

      id = R.id.course_total_num;
      AppCompatTextView courseTotalNum = rootView.findViewById(id);
      if (courseTotalNum == null) {
        break missingId;
      }

      id = R.id.hodo_page_header;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind in the next step.
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      // The nested bind runs before page_pull is checked, so anything it throws comes ahead of a
      // report about a missing page_pull.
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.page_pull;
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new HodoFragmentCourseBinding((ConstraintLayout) rootView, courseCategoryList,
          courseFilter, courseIndustryList, courseResultList, courseTotalNum, binding_hodoPageHeader,
          pagePull);
    }
    // For example, if course_filter is missing, id still holds R.id.course_filter from its lookup,
    // so the message names that id and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
