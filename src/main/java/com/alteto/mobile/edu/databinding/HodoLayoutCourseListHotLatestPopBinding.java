/*
 * Binds the hodo_layout_course_list_hot_latest_pop layout, exposing a RadioGroup and two radio
 * buttons as typed final fields. The inflate overloads inflate the layout and delegate to bind,
 * which looks up the three views by ID and builds the instance only when all are present, else it
 * throws naming the first missing ID. Reading the checked choice and reacting to changes is left
 * to callers through these fields.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

/**
 * 课程排序
 */
public final class HodoLayoutCourseListHotLatestPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow ID-name order, so the group sits between its two buttons.
   */
  @NonNull
  public final AppCompatRadioButton courseListHot;

  @NonNull
  public final RadioGroup courseListHotLatestGroup;

  @NonNull
  public final AppCompatRadioButton courseListLatest;

  /**
   * Private, so instances come only from bind after every view passed its null check;
   * courseListHot and courseListLatest share a type, so swapping them would compile but bind the
   * wrong buttons.
   */
  private HodoLayoutCourseListHotLatestPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton courseListHot,
      @NonNull RadioGroup courseListHotLatestGroup,
      @NonNull AppCompatRadioButton courseListLatest) {
    this.rootView = rootView;
    this.courseListHot = courseListHot;
    this.courseListHotLatestGroup = courseListHotLatestGroup;
    this.courseListLatest = courseListLatest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutCourseListHotLatestPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutCourseListHotLatestPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hodo_layout_course_list_hot_latest_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutCourseListHotLatestPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run hot, group, latest; if hot and latest are both missing, the exception names
    // course_list_hot.
    missingId: {
      id = R.id.course_list_hot;
      AppCompatRadioButton courseListHot = (AppCompatRadioButton) rootView.findViewById(id);
      if (courseListHot == null) {
        break missingId;
      }

      id = R.id.course_list_hot_latest_group;
      RadioGroup courseListHotLatestGroup = (RadioGroup) rootView.findViewById(id);
      if (courseListHotLatestGroup == null) {
        break missingId;
      }

      id = R.id.course_list_latest;
      AppCompatRadioButton courseListLatest = (AppCompatRadioButton) rootView.findViewById(id);
      if (courseListLatest == null) {
        break missingId;
      }

      // All three views were found; a layout root that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new HodoLayoutCourseListHotLatestPopBinding((ConstraintLayout) rootView,
          courseListHot, courseListHotLatestGroup, courseListLatest);
    }
    // id holds the ID of the lookup that returned null, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
