/*
 * Wraps the views of the hodo_fragment_video_detail_brief layout in one object with typed fields.
 * inflate builds the layout from its resource and passes the root to bind. bind looks up the two
 * text views and the hodo_page_default child by id, hands that child to
 * HodoLayoutDefaultPlaceholderBinding.bind and stores the result. A binding can only be built
 * through bind, so every field it holds was found, and the root must be a ConstraintLayout because
 * bind casts it.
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

public final class HodoFragmentVideoDetailBriefBinding implements ViewBinding {
  /**
   * The view given to bind, after its cast; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailCourseBrief;

  @NonNull
  public final AppCompatTextView detailCourseTeacher;

  /**
   * Holds the object that HodoLayoutDefaultPlaceholderBinding.bind returned for the
   * hodo_page_default view, not that view itself.
   */
  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  private HodoFragmentVideoDetailBriefBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailCourseBrief,
      @NonNull AppCompatTextView detailCourseTeacher,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault) {
    this.rootView = rootView;
    this.detailCourseBrief = detailCourseBrief;
    this.detailCourseTeacher = detailCourseTeacher;
    this.hodoPageDefault = hodoPageDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentVideoDetailBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentVideoDetailBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind must receive; parent only supplies layout params and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.hodo_fragment_video_detail_brief, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentVideoDetailBriefBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.detail_course_brief;
      AppCompatTextView detailCourseBrief = rootView.findViewById(id);
      if (detailCourseBrief == null) {
        break missingId;
      }

      id = R.id.detail_course_teacher;
      AppCompatTextView detailCourseTeacher = rootView.findViewById(id);
      if (detailCourseTeacher == null) {
        break missingId;
      }

      id = R.id.hodo_page_default;
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HodoFragmentVideoDetailBriefBinding((ConstraintLayout) rootView, detailCourseBrief,
          detailCourseTeacher, binding_hodoPageDefault);
    }
    // Names the first view not found by its full resource name, e.g.
    // "com.alteto.mobile.edu:id/detail_course_teacher".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
