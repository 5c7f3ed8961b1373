/*
 * Binds the hodo_fragment_course_online layout, with the same shape as the offline binding: a
 * RecyclerView and a SmartRefreshLayout. bind checks course_online_list and then swp_refresh,
 * returning the object when both are found and otherwise throwing with the first missing id's
 * name.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** 교욱 과정 온라인 Fragment Binding class
 */
public final class HodoFragmentCourseOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseOnlineList;

  @NonNull
  public final SmartRefreshLayout swpRefresh;

  private HodoFragmentCourseOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseOnlineList, @NonNull SmartRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.courseOnlineList = courseOnlineList;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentCourseOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentCourseOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching is left to addView below, which runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.hodo_fragment_course_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentCourseOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_online_list;
      RecyclerView courseOnlineList = rootView.findViewById(id);
      if (courseOnlineList == null) {
        break missingId;
      }

      // swp_refresh is looked up only within this rootView, so the same id in the offline layout
      // does not interfere.
      id = R.id.swp_refresh;
      SmartRefreshLayout swpRefresh = rootView.findViewById(id);
      if (swpRefresh == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new HodoFragmentCourseOnlineBinding((ConstraintLayout) rootView, courseOnlineList,
          swpRefresh);
    }
    // getResourceName maps the id left from the failed lookup to a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
