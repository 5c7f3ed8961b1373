/*
 * Binds the hodo_fragment_course_filter layout and exposes eighteen child views: a close image,
 * reset and search text views, and three groups, each made of a RadioGroup, a title text view and
 * three radio buttons. inflate builds the view tree and hands it to bind. bind resolves every id
 * in alphabetical field order and returns a filled object only when none is missing. A missing id
 * stops the lookups at once and is reported by name in a NullPointerException. Each field is final
 * and is set only in the private constructor.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

/** 교욱 과정 필터화면 Fragment Binding class
 */
public final class HodoFragmentCourseFilterBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView courseFilterClose;

  /**
   * The compulsory RadioGroup is bound as its own field, with separate fields for the All, False
   * and True buttons and a title view, so callers may work with the group or with single buttons.
   */
  @NonNull
  public final RadioGroup courseFilterCompulsory;

  @NonNull
  public final AppCompatRadioButton courseFilterCompulsoryAll;

  @NonNull
  public final AppCompatRadioButton courseFilterCompulsoryFalse;

  @NonNull
  public final AppCompatTextView courseFilterCompulsoryTitle;

  @NonNull
  public final AppCompatRadioButton courseFilterCompulsoryTrue;

  /**
   * Same shape as the compulsory group: the RadioGroup plus fields for the All, Company and
   * University buttons and a title view.
   */
  @NonNull
  public final RadioGroup courseFilterCreator;

  @NonNull
  public final AppCompatRadioButton courseFilterCreatorAll;

  @NonNull
  public final AppCompatRadioButton courseFilterCreatorCompany;

  @NonNull
  public final AppCompatTextView courseFilterCreatorTitle;

  @NonNull
  public final AppCompatRadioButton courseFilterCreatorUniversity;

  @NonNull
  public final AppCompatTextView courseFilterReset;

  @NonNull
  public final AppCompatTextView courseFilterSearch;

  /**
   * The third group follows the same layout as the other two, with All, Article and Video buttons
   * and a title view.
   */
  @NonNull
  public final RadioGroup courseFilterType;

  @NonNull
  public final AppCompatRadioButton courseFilterTypeAll;

  @NonNull
  public final AppCompatRadioButton courseFilterTypeArticle;

  @NonNull
  public final AppCompatTextView courseFilterTypeTitle;

  @NonNull
  public final AppCompatRadioButton courseFilterTypeVideo;

  /**
   * Takes the root plus all eighteen views in field order; it is private, so only bind can call
   * it, and only with values its checks found non-null.
   */
  private HodoFragmentCourseFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView courseFilterClose, @NonNull RadioGroup courseFilterCompulsory,
      @NonNull AppCompatRadioButton courseFilterCompulsoryAll,
      @NonNull AppCompatRadioButton courseFilterCompulsoryFalse,
      @NonNull AppCompatTextView courseFilterCompulsoryTitle,
      @NonNull AppCompatRadioButton courseFilterCompulsoryTrue,
      @NonNull RadioGroup courseFilterCreator,
      @NonNull AppCompatRadioButton courseFilterCreatorAll,
      @NonNull AppCompatRadioButton courseFilterCreatorCompany,
      @NonNull AppCompatTextView courseFilterCreatorTitle,
      @NonNull AppCompatRadioButton courseFilterCreatorUniversity,
      @NonNull AppCompatTextView courseFilterReset, @NonNull AppCompatTextView courseFilterSearch,
      @NonNull RadioGroup courseFilterType, @NonNull AppCompatRadioButton courseFilterTypeAll,
      @NonNull AppCompatRadioButton courseFilterTypeArticle,
      @NonNull AppCompatTextView courseFilterTypeTitle,
      @NonNull AppCompatRadioButton courseFilterTypeVideo) {
    this.rootView = rootView;
    this.courseFilterClose = courseFilterClose;
    this.courseFilterCompulsory = courseFilterCompulsory;
    this.courseFilterCompulsoryAll = courseFilterCompulsoryAll;
    this.courseFilterCompulsoryFalse = courseFilterCompulsoryFalse;
    this.courseFilterCompulsoryTitle = courseFilterCompulsoryTitle;
    this.courseFilterCompulsoryTrue = courseFilterCompulsoryTrue;
    this.courseFilterCreator = courseFilterCreator;
    this.courseFilterCreatorAll = courseFilterCreatorAll;
    this.courseFilterCreatorCompany = courseFilterCreatorCompany;
    this.courseFilterCreatorTitle = courseFilterCreatorTitle;
    this.courseFilterCreatorUniversity = courseFilterCreatorUniversity;
    this.courseFilterReset = courseFilterReset;
    this.courseFilterSearch = courseFilterSearch;
    this.courseFilterType = courseFilterType;
    this.courseFilterTypeAll = courseFilterTypeAll;
    this.courseFilterTypeArticle = courseFilterTypeArticle;
    this.courseFilterTypeTitle = courseFilterTypeTitle;
    this.courseFilterTypeVideo = courseFilterTypeVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no parent-derived layout params and
   * is not attached.
   */
  @NonNull
  public static HodoFragmentCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; attachment is done separately below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.hodo_fragment_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentCourseFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup yields null and the block is left
    // early, id names the view that failed and the remaining lookups are skipped.
    missingId: {
      id = R.id.course_filter_close;
      AppCompatImageView courseFilterClose = rootView.findViewById(id);
      if (courseFilterClose == null) {
        break missingId;
      }

      id = R.id.course_filter_compulsory;
      RadioGroup courseFilterCompulsory = rootView.findViewById(id);
      if (courseFilterCompulsory == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so each button is found wherever
      // it sits under the root.
      id = R.id.course_filter_compulsory_all;
      AppCompatRadioButton courseFilterCompulsoryAll = rootView.findViewById(id);
      if (courseFilterCompulsoryAll == null) {
        break missingId;
      }

      id = R.id.course_filter_compulsory_false;
      AppCompatRadioButton courseFilterCompulsoryFalse = rootView.findViewById(id);
      if (courseFilterCompulsoryFalse == null) {
        break missingId;
      }

      id = R.id.course_filter_compulsory_title;
      AppCompatTextView courseFilterCompulsoryTitle = rootView.findViewById(id);
      if (courseFilterCompulsoryTitle == null) {
        break missingId;
      }

      id = R.id.course_filter_compulsory_true;
      AppCompatRadioButton courseFilterCompulsoryTrue = rootView.findViewById(id);
      if (courseFilterCompulsoryTrue == null) {
        break missingId;
      }

      id = R.id.course_filter_creator;
      RadioGroup courseFilterCreator = rootView.findViewById(id);
      if (courseFilterCreator == null) {
        break missingId;
      }

      id = R.id.course_filter_creator_all;
      AppCompatRadioButton courseFilterCreatorAll = rootView.findViewById(id);
      if (courseFilterCreatorAll == null) {
        break missingId;
      }

      id = R.id.course_filter_creator_company;
      AppCompatRadioButton courseFilterCreatorCompany = rootView.findViewById(id);
      if (courseFilterCreatorCompany == null) {
        break missingId;
      }

      // Lookups follow field-name order, so each title view is checked in the middle of its
      // group's buttons.
      id = R.id.course_filter_creator_title;
      AppCompatTextView courseFilterCreatorTitle = rootView.findViewById(id);
      if (courseFilterCreatorTitle == null) {
        break missingId;
      }

      id = R.id.course_filter_creator_university;
      AppCompatRadioButton courseFilterCreatorUniversity = rootView.findViewById(id);
      if (courseFilterCreatorUniversity == null) {
        break missingId;
      }

      // findViewById's generic return is cast on assignment, so a view under this id that is not
      // an AppCompatTextView would throw ClassCastException here.
      id = R.id.course_filter_reset;
      AppCompatTextView courseFilterReset = rootView.findViewById(id);
      if (courseFilterReset == null) {
        break missingId;
      }

      id = R.id.course_filter_search;
      AppCompatTextView courseFilterSearch = rootView.findViewById(id);
      if (courseFilterSearch == null) {
        break missingId;
      }

      id = R.id.course_filter_type;
      RadioGroup courseFilterType = rootView.findViewById(id);
      if (courseFilterType == null) {
        break missingId;
      }

      id = R.id.course_filter_type_all;
      AppCompatRadioButton courseFilterTypeAll = rootView.findViewById(id);
      if (courseFilterTypeAll == null) {
        break missingId;
      }

      id = R.id.course_filter_type_article;
      AppCompatRadioButton courseFilterTypeArticle = rootView.findViewById(id);
      if (courseFilterTypeArticle == null) {
        break missingId;
      }

      id = R.id.course_filter_type_title;
      AppCompatTextView courseFilterTypeTitle = rootView.findViewById(id);
      if (courseFilterTypeTitle == null) {
        break missingId;
      }

      id = R.id.course_filter_type_video;
      AppCompatRadioButton courseFilterTypeVideo = rootView.findViewById(id);
      if (courseFilterTypeVideo == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new HodoFragmentCourseFilterBinding((ConstraintLayout) rootView, courseFilterClose,
          courseFilterCompulsory, courseFilterCompulsoryAll, courseFilterCompulsoryFalse,
          courseFilterCompulsoryTitle, courseFilterCompulsoryTrue, courseFilterCreator,
          courseFilterCreatorAll, courseFilterCreatorCompany, courseFilterCreatorTitle,
          courseFilterCreatorUniversity, courseFilterReset, courseFilterSearch, courseFilterType,
          courseFilterTypeAll, courseFilterTypeArticle, courseFilterTypeTitle, courseFilterTypeVideo);
    }
    // Example: if only course_filter_type_video is missing, the first seventeen lookups succeed
    // and the last one breaks out with id set to R.id.course_filter_type_video. The thrown message
    // then ends with package:id/course_filter_type_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
