/*
 * Gives typed access to the five AppCompatTextViews of the hodo_fragment_exam_exit layout, with
 * IDs exam_exit_back, exam_exit_cancel, exam_exit_confirm, exam_exit_tip and exam_exit_title.
 * inflate builds the tree, attaches it to a parent when asked, and hands the root to bind. bind
 * finds each view in turn and returns a filled object only when all five exist; otherwise it
 * throws a NullPointerException naming the missing ID.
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

public final class HodoFragmentExamExitBinding implements ViewBinding {
  /**
   * Top of the layout; bind stores the view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView examExitBack;

  @NonNull
  public final AppCompatTextView examExitCancel;

  @NonNull
  public final AppCompatTextView examExitConfirm;

  @NonNull
  public final AppCompatTextView examExitTip;

  @NonNull
  public final AppCompatTextView examExitTitle;

  private HodoFragmentExamExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView examExitBack, @NonNull AppCompatTextView examExitCancel,
      @NonNull AppCompatTextView examExitConfirm, @NonNull AppCompatTextView examExitTip,
      @NonNull AppCompatTextView examExitTitle) {
    this.rootView = rootView;
    this.examExitBack = examExitBack;
    this.examExitCancel = examExitCancel;
    this.examExitConfirm = examExitConfirm;
    this.examExitTip = examExitTip;
    this.examExitTitle = examExitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentExamExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentExamExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only informs layout params here; adding to it is the explicit step
    // below.
    View root = inflater.inflate(R.layout.hodo_fragment_exam_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentExamExitBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break to the throw below.
    int id;
    missingId: {
      // Checks run back, cancel, confirm, tip, title; e.g. with tip and title both absent, the
      // block exits at tip and only exam_exit_tip is named.
      id = R.id.exam_exit_back;
      AppCompatTextView examExitBack = rootView.findViewById(id);
      if (examExitBack == null) {
        break missingId;
      }

      id = R.id.exam_exit_cancel;
      AppCompatTextView examExitCancel = rootView.findViewById(id);
      if (examExitCancel == null) {
        break missingId;
      }

      id = R.id.exam_exit_confirm;
      AppCompatTextView examExitConfirm = rootView.findViewById(id);
      if (examExitConfirm == null) {
        break missingId;
      }

      id = R.id.exam_exit_tip;
      AppCompatTextView examExitTip = rootView.findViewById(id);
      if (examExitTip == null) {
        break missingId;
      }

      id = R.id.exam_exit_title;
      AppCompatTextView examExitTitle = rootView.findViewById(id);
      if (examExitTitle == null) {
        break missingId;
      }

      // Reached only after all five views were found; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new HodoFragmentExamExitBinding((ConstraintLayout) rootView, examExitBack,
          examExitCancel, examExitConfirm, examExitTip, examExitTitle);
    }
    // Converts the failed integer ID into its resource name so the message shows e.g.
    // id/exam_exit_confirm rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
