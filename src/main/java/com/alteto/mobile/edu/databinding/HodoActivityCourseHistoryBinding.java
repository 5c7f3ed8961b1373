/*
 * Binds the hodo_activity_course_history layout and exposes its ViewPager2, its TabLayout and the
 * included page header as final fields. The inflate overloads inflate the layout and delegate to
 * bind. bind finds each view by ID in a fixed order, wraps the header in its own binding, and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alteto.mobile.edu.R;

public final class HodoActivityCourseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 courseHistoryPager;

  @NonNull
  public final TabLayout courseHistoryTabs;

  /**
   * Holds the binding of the included header layout rather than its root view, so the header's
   * children are reached through this field.
   */
  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  private HodoActivityCourseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 courseHistoryPager, @NonNull TabLayout courseHistoryTabs,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader) {
    this.rootView = rootView;
    this.courseHistoryPager = courseHistoryPager;
    this.courseHistoryTabs = courseHistoryTabs;
    this.hodoPageHeader = hodoPageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityCourseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityCourseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.hodo_activity_course_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityCourseHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.course_history_pager;
      ViewPager2 courseHistoryPager = rootView.findViewById(id);
      if (courseHistoryPager == null) {
        break missingId;
      }

      id = R.id.course_history_tabs;
      TabLayout courseHistoryTabs = rootView.findViewById(id);
      if (courseHistoryTabs == null) {
        break missingId;
      }

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      // The header is bound only after the pager and tabs are found, so a missing pager is
      // reported before the header is looked at.
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      return new HodoActivityCourseHistoryBinding((ConstraintLayout) rootView, courseHistoryPager,
          courseHistoryTabs, binding_hodoPageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
