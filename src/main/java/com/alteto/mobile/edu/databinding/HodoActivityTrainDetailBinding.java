/*
 * Binds the train detail layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required id in turn. Only when every id is found does bind call the
 * private constructor, and the page header include becomes its own binding built from its root
 * view. A layout lacking any id makes bind throw NullPointerException naming that id, so the ids
 * here and in the XML must change together.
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

/**
 * Views of hodo_activity_train_detail: header, the enroll / sign-in / sign-out progress strip
 * with its two connectors, the course details and the enroll button.
 */
public final class HodoActivityTrainDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final AppCompatTextView trainAddress;

  @NonNull
  public final AppCompatTextView trainBrief;

  @NonNull
  public final AppCompatTextView trainDate;

  @NonNull
  public final AppCompatTextView trainEnroll;

  @NonNull
  public final AppCompatTextView trainProgressEnroll;

  /**
   * The two connectors are plain Views, so only generic view calls such as background or
   * visibility apply to them.
   */
  @NonNull
  public final View trainProgressLeft;

  @NonNull
  public final View trainProgressRight;

  @NonNull
  public final AppCompatTextView trainProgressSignIn;

  @NonNull
  public final AppCompatTextView trainProgressSignOut;

  @NonNull
  public final AppCompatTextView trainScore;

  @NonNull
  public final AppCompatTextView trainTeacher;

  @NonNull
  public final AppCompatTextView trainTime;

  @NonNull
  public final AppCompatTextView trainTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are
   * therefore never null.
   */
  private HodoActivityTrainDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
      @NonNull AppCompatTextView trainAddress,
      @NonNull AppCompatTextView trainBrief,
      @NonNull AppCompatTextView trainDate,
      @NonNull AppCompatTextView trainEnroll,
      @NonNull AppCompatTextView trainProgressEnroll,
      @NonNull View trainProgressLeft,
      @NonNull View trainProgressRight,
      @NonNull AppCompatTextView trainProgressSignIn,
      @NonNull AppCompatTextView trainProgressSignOut,
      @NonNull AppCompatTextView trainScore,
      @NonNull AppCompatTextView trainTeacher,
      @NonNull AppCompatTextView trainTime,
      @NonNull AppCompatTextView trainTitle) {
    this.rootView = rootView;
    this.hodoPageHeader = hodoPageHeader;
    this.trainAddress = trainAddress;
    this.trainBrief = trainBrief;
    this.trainDate = trainDate;
    this.trainEnroll = trainEnroll;
    this.trainProgressEnroll = trainProgressEnroll;
    this.trainProgressLeft = trainProgressLeft;
    this.trainProgressRight = trainProgressRight;
    this.trainProgressSignIn = trainProgressSignIn;
    this.trainProgressSignOut = trainProgressSignOut;
    this.trainScore = trainScore;
    this.trainTeacher = trainTeacher;
    this.trainTime = trainTime;
    this.trainTitle = trainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, as LayoutInflater does for a
    // null root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.hodo_activity_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityTrainDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so the message names the view that was missing.
    missingId: {
      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      // The include's root is handed to the header binding's own bind, and the lookups below
      // continue only after that returns.
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.train_address;
      // findViewById searches the whole tree under the root, and the assignment casts to the field
      // type; a view of another class with this id throws ClassCastException.
      AppCompatTextView trainAddress = rootView.findViewById(id);
      if (trainAddress == null) {
        break missingId;
      }

      id = R.id.train_brief;
      AppCompatTextView trainBrief = rootView.findViewById(id);
      if (trainBrief == null) {
        break missingId;
      }

      id = R.id.train_date;
      AppCompatTextView trainDate = rootView.findViewById(id);
      if (trainDate == null) {
        break missingId;
      }

      id = R.id.train_enroll;
      AppCompatTextView trainEnroll = rootView.findViewById(id);
      if (trainEnroll == null) {
        break missingId;
      }

      id = R.id.train_progress_enroll;
      AppCompatTextView trainProgressEnroll = rootView.findViewById(id);
      if (trainProgressEnroll == null) {
        break missingId;
      }

      // The connectors are looked up as View, so any view class in the XML is accepted for them.
      id = R.id.train_progress_left;
      View trainProgressLeft = rootView.findViewById(id);
      if (trainProgressLeft == null) {
        break missingId;
      }

      id = R.id.train_progress_right;
      View trainProgressRight = rootView.findViewById(id);
      if (trainProgressRight == null) {
        break missingId;
      }

      id = R.id.train_progress_sign_in;
      AppCompatTextView trainProgressSignIn = rootView.findViewById(id);
      if (trainProgressSignIn == null) {
        break missingId;
      }

      id = R.id.train_progress_sign_out;
      AppCompatTextView trainProgressSignOut = rootView.findViewById(id);
      if (trainProgressSignOut == null) {
        break missingId;
      }

      id = R.id.train_score;
      AppCompatTextView trainScore = rootView.findViewById(id);
      if (trainScore == null) {
        break missingId;
      }

      id = R.id.train_teacher;
      AppCompatTextView trainTeacher = rootView.findViewById(id);
      if (trainTeacher == null) {
        break missingId;
      }

      id = R.id.train_time;
      AppCompatTextView trainTime = rootView.findViewById(id);
      if (trainTime == null) {
        break missingId;
      }

      id = R.id.train_title;
      AppCompatTextView trainTitle = rootView.findViewById(id);
      if (trainTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new HodoActivityTrainDetailBinding((ConstraintLayout) rootView, binding_hodoPageHeader,
          trainAddress, trainBrief, trainDate, trainEnroll, trainProgressEnroll, trainProgressLeft, trainProgressRight, trainProgressSignIn, trainProgressSignOut, trainScore, trainTeacher, trainTime, trainTitle);
    }
    // getResourceName yields the full resource name, for example package:id/train_title, so the
    // error shows which view the XML lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
