/*
 * Binds the hodo_layout_course_list_filter_pop layout to seventeen typed final fields: three
 * RadioGroups, nine radio buttons, three title texts, and reset and search texts. Either inflate
 * overload inflates the layout and calls bind, which looks up all seventeen IDs in a fixed order,
 * then passes them positionally to the private constructor. If any lookup returns null, bind stops
 * there and throws a NullPointerException naming that ID, so no instance exists with a missing
 * view. The fields are final and set once, so a caller reads the checked buttons and wires click
 * listeners through them; this class attaches no listeners itself.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

/**
 * 课程筛选
 */
public final class HodoLayoutCourseListFilterPopBinding implements ViewBinding {
  /**
   * Root of the filter layout, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in three groups, compulsory, creator and type, each with a RadioGroup, a title and
   * its buttons; within a group the fields are sorted by ID name, not by how they appear on
   * screen.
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

  /**
   * Reset and search are AppCompatTextViews, not buttons, so any click handling has to be set on
   * them by the caller.
   */
  @NonNull
  public final AppCompatTextView courseFilterReset;

  @NonNull
  public final AppCompatTextView courseFilterSearch;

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
   * The eighteen parameters are positional and many share a type; swapping two
   * AppCompatRadioButton arguments here or in bind would still compile but bind, say, the All
   * button to the True field.
   */
  private HodoLayoutCourseListFilterPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup courseFilterCompulsory,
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
   * Inflates unattached with no container layout params; same as calling the three-argument form
   * with null and false.
   */
  @NonNull
  public static HodoLayoutCourseListFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutCourseListFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build its layout params, but attaching is left to
    // the addView below; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.hodo_layout_course_list_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutCourseListFilterPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before testing the result, so the first null lookup leaves id set to
    // that ID when the break jumps out.
    missingId: {
      // Lookups run in ID-name order, so when course_filter_reset and course_filter_type_all are
      // both missing, the exception names course_filter_reset, which is checked first.
      id = R.id.course_filter_compulsory;
      RadioGroup courseFilterCompulsory = (RadioGroup) rootView.findViewById(id);
      if (courseFilterCompulsory == null) {
        break missingId;
      }

      id = R.id.course_filter_compulsory_all;
      AppCompatRadioButton courseFilterCompulsoryAll = (AppCompatRadioButton) rootView.findViewById(id);
      if (courseFilterCompulsoryAll == null) {
        break missingId;
      }

      id = R.id.course_filter_compulsory_false;
      AppCompatRadioButton courseFilterCompulsoryFalse = (AppCompatRadioButton) rootView.findViewById(id);
      if (courseFilterCompulsoryFalse == null) {
        break missingId;
      }

      id = R.id.course_filter_compulsory_title;
      AppCompatTextView courseFilterCompulsoryTitle = (AppCompatTextView) rootView.findViewById(id);
      if (courseFilterCompulsoryTitle == null) {
        break missingId;
      }

      id = R.id.course_filter_compulsory_true;
      AppCompatRadioButton courseFilterCompulsoryTrue = (AppCompatRadioButton) rootView.findViewById(id);
      if (courseFilterCompulsoryTrue == null) {
        break missingId;
      }

      id = R.id.course_filter_creator;
      RadioGroup courseFilterCreator = (RadioGroup) rootView.findViewById(id);
      if (courseFilterCreator == null) {
        break missingId;
      }

      id = R.id.course_filter_creator_all;
      AppCompatRadioButton courseFilterCreatorAll = (AppCompatRadioButton) rootView.findViewById(id);
      if (courseFilterCreatorAll == null) {
        break missingId;
      }

      id = R.id.course_filter_creator_company;
      AppCompatRadioButton courseFilterCreatorCompany = (AppCompatRadioButton) rootView.findViewById(id);
      if (courseFilterCreatorCompany == null) {
        break missingId;
      }

      id = R.id.course_filter_creator_title;
      AppCompatTextView courseFilterCreatorTitle = (AppCompatTextView) rootView.findViewById(id);
      if (courseFilterCreatorTitle == null) {
        break missingId;
      }

      id = R.id.course_filter_creator_university;
      AppCompatRadioButton courseFilterCreatorUniversity = (AppCompatRadioButton) rootView.findViewById(id);
      if (courseFilterCreatorUniversity == null) {
        break missingId;
      }

      // The reset and search texts are checked between the creator and type groups, matching the
      // ID-name order, so a missing reset view is reported before any missing type view.
      id = R.id.course_filter_reset;
      AppCompatTextView courseFilterReset = (AppCompatTextView) rootView.findViewById(id);
      if (courseFilterReset == null) {
        break missingId;
      }

      id = R.id.course_filter_search;
      AppCompatTextView courseFilterSearch = (AppCompatTextView) rootView.findViewById(id);
      if (courseFilterSearch == null) {
        break missingId;
      }

      id = R.id.course_filter_type;
      RadioGroup courseFilterType = (RadioGroup) rootView.findViewById(id);
      if (courseFilterType == null) {
        break missingId;
      }

      id = R.id.course_filter_type_all;
      AppCompatRadioButton courseFilterTypeAll = (AppCompatRadioButton) rootView.findViewById(id);
      if (courseFilterTypeAll == null) {
        break missingId;
      }

      id = R.id.course_filter_type_article;
      AppCompatRadioButton courseFilterTypeArticle = (AppCompatRadioButton) rootView.findViewById(id);
      if (courseFilterTypeArticle == null) {
        break missingId;
      }

      id = R.id.course_filter_type_title;
      AppCompatTextView courseFilterTypeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (courseFilterTypeTitle == null) {
        break missingId;
      }

      id = R.id.course_filter_type_video;
      AppCompatRadioButton courseFilterTypeVideo = (AppCompatRadioButton) rootView.findViewById(id);
      if (courseFilterTypeVideo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout, and argument order must match the
      // constructor exactly.
      return new HodoLayoutCourseListFilterPopBinding((ConstraintLayout) rootView,
          courseFilterCompulsory, courseFilterCompulsoryAll, courseFilterCompulsoryFalse,
          courseFilterCompulsoryTitle, courseFilterCompulsoryTrue, courseFilterCreator,
          courseFilterCreatorAll, courseFilterCreatorCompany, courseFilterCreatorTitle,
          courseFilterCreatorUniversity, courseFilterReset, courseFilterSearch, courseFilterType,
          courseFilterTypeAll, courseFilterTypeArticle, courseFilterTypeTitle, courseFilterTypeVideo);
    }
    // Only a break reaches this line; getResourceName gives the full name of the missing ID for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
