/*
 * Binds the hodo_activity_course_list layout. It holds three AppCompatTextViews, each paired with
 * an included pop-up layout kept as its own binding, plus a Barrier, a RecyclerView, a
 * SmartRefreshLayout, a placeholder include and a page header include. inflate builds the view
 * tree and hands it to bind. bind checks eleven IDs in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The instance it returns holds only
 * final references, fixed to that one tree.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HodoActivityCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper, but bind looks it up like any other view, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier courseListBarrier;

  @NonNull
  public final AppCompatTextView courseListCategory;

  /**
   * Each Pop field is the binding of an included layout, created by that layout's own bind, so its
   * child views are reached through that object.
   */
  @NonNull
  public final HodoLayoutCourseListCategoryPopBinding courseListCategoryPop;

  @NonNull
  public final AppCompatTextView courseListFilter;

  @NonNull
  public final HodoLayoutCourseListFilterPopBinding courseListFilterPop;

  @NonNull
  public final AppCompatTextView courseListHotLatest;

  @NonNull
  public final HodoLayoutCourseListHotLatestPopBinding courseListHotLatestPop;

  @NonNull
  public final RecyclerView courseListRecycler;

  /**
   * Binding of the included placeholder layout found under hodo_page_default, not the raw view.
   */
  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final SmartRefreshLayout pagePull;

  private HodoActivityCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier courseListBarrier, @NonNull AppCompatTextView courseListCategory,
      @NonNull HodoLayoutCourseListCategoryPopBinding courseListCategoryPop,
      @NonNull AppCompatTextView courseListFilter,
      @NonNull HodoLayoutCourseListFilterPopBinding courseListFilterPop,
      @NonNull AppCompatTextView courseListHotLatest,
      @NonNull HodoLayoutCourseListHotLatestPopBinding courseListHotLatestPop,
      @NonNull RecyclerView courseListRecycler,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader, @NonNull SmartRefreshLayout pagePull) {
    this.rootView = rootView;
    this.courseListBarrier = courseListBarrier;
    this.courseListCategory = courseListCategory;
    this.courseListCategoryPop = courseListCategoryPop;
    this.courseListFilter = courseListFilter;
    this.courseListFilterPop = courseListFilterPop;
    this.courseListHotLatest = courseListHotLatest;
    this.courseListHotLatestPop = courseListHotLatestPop;
    this.courseListRecycler = courseListRecycler;
    this.hodoPageDefault = hodoPageDefault;
    this.hodoPageHeader = hodoPageHeader;
    this.pagePull = pagePull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but never attaches by itself; the attachToParent
    // branch below does that and needs parent to be non-null.
    View root = inflater.inflate(R.layout.hodo_activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityCourseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The barrier is looked up first, so if both it and a text view are missing, the error names
      // course_list_barrier.
      id = R.id.course_list_barrier;
      Barrier courseListBarrier = rootView.findViewById(id);
      if (courseListBarrier == null) {
        break missingId;
      }

      id = R.id.course_list_category;
      AppCompatTextView courseListCategory = rootView.findViewById(id);
      if (courseListCategory == null) {
        break missingId;
      }

      id = R.id.course_list_category_pop;
      View courseListCategoryPop = rootView.findViewById(id);
      if (courseListCategoryPop == null) {
        break missingId;
      }
      // Each included layout is bound right after its lookup succeeds and before the next ID is
      // tried, so later lookups run only once the earlier includes are bound.
      HodoLayoutCourseListCategoryPopBinding binding_courseListCategoryPop = HodoLayoutCourseListCategoryPopBinding.bind(courseListCategoryPop);

      id = R.id.course_list_filter;
      AppCompatTextView courseListFilter = rootView.findViewById(id);
      if (courseListFilter == null) {
        break missingId;
      }

      id = R.id.course_list_filter_pop;
      View courseListFilterPop = rootView.findViewById(id);
      if (courseListFilterPop == null) {
        break missingId;
      }
      HodoLayoutCourseListFilterPopBinding binding_courseListFilterPop = HodoLayoutCourseListFilterPopBinding.bind(courseListFilterPop);

      id = R.id.course_list_hot_latest;
      AppCompatTextView courseListHotLatest = rootView.findViewById(id);
      if (courseListHotLatest == null) {
        break missingId;
      }

      id = R.id.course_list_hot_latest_pop;
      View courseListHotLatestPop = rootView.findViewById(id);
      if (courseListHotLatestPop == null) {
        break missingId;
      }
      HodoLayoutCourseListHotLatestPopBinding binding_courseListHotLatestPop = HodoLayoutCourseListHotLatestPopBinding.bind(courseListHotLatestPop);

      id = R.id.course_list_recycler;
      RecyclerView courseListRecycler = rootView.findViewById(id);
      if (courseListRecycler == null) {
        break missingId;
      }

      id = R.id.hodo_page_default;
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.page_pull;
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. The three
      // AppCompatTextViews share a type, so swapping them would still compile and wire the wrong
      // view.
      return new HodoActivityCourseListBinding((ConstraintLayout) rootView, courseListBarrier,
          courseListCategory, binding_courseListCategoryPop, courseListFilter,
          binding_courseListFilterPop, courseListHotLatest, binding_courseListHotLatestPop,
          courseListRecycler, binding_hodoPageDefault, binding_hodoPageHeader, pagePull);
    }
    // For example, if course_list_recycler is missing, the seven lookups before it pass and the
    // three pop-up bindings already exist. They are discarded, and the exception names
    // course_list_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
