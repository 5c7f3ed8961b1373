/*
 * Binds the hodo_fragment_course_offline layout, exposing its RecyclerView and SmartRefreshLayout.
 * inflate builds the tree and calls bind, which looks up the list first and the refresh layout
 * second. It returns the object only if both exist and otherwise throws with the missing id's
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

/** 교욱 과정 오프라인 Fragment Binding class
 */
public final class HodoFragmentCourseOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseOfflineList;

  @NonNull
  public final SmartRefreshLayout swpRefresh;

  private HodoFragmentCourseOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseOfflineList, @NonNull SmartRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.courseOfflineList = courseOfflineList;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentCourseOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentCourseOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; addView below attaches only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.hodo_fragment_course_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentCourseOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_offline_list;
      RecyclerView courseOfflineList = rootView.findViewById(id);
      if (courseOfflineList == null) {
        break missingId;
      }

      // The same R.id.swp_refresh constant is looked up in the online course binding; lookups are
      // scoped to this rootView, so the two do not clash.
      id = R.id.swp_refresh;
      SmartRefreshLayout swpRefresh = rootView.findViewById(id);
      if (swpRefresh == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new HodoFragmentCourseOfflineBinding((ConstraintLayout) rootView, courseOfflineList,
          swpRefresh);
    }
    // If course_offline_list is missing, swp_refresh is never looked up and only the first id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
