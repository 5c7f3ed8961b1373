/*
 * Gives typed access to the twenty-one child views of the hodo_fragment_user layout, which sits
 * under a ConstraintLayout root and includes card views, nested constraint layouts, text and image
 * views and a SmartRefreshLayout. inflate creates the view tree and passes its root to bind; bind
 * looks the children up one by one in a fixed order and only builds the holder once all twenty-one
 * are found. The first missing ID ends binding with a NullPointerException naming it, so every
 * public field of a returned instance is set and none changes later.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HodoFragmentUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the one view here that is not found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView hodoCardview;

  @NonNull
  public final CardView hodoCardview2;

  @NonNull
  public final ConstraintLayout hodoClCourse;

  @NonNull
  public final ConstraintLayout hodoClScore;

  @NonNull
  public final ConstraintLayout hodoClTitle;

  @NonNull
  public final AppCompatTextView hodoTvTitle;

  /**
   * Declared as a plain TextView while the other text fields are AppCompatTextView, so the
   * layout's hodo_view only needs to be some TextView for bind to succeed.
   */
  @NonNull
  public final TextView hodoView;

  @NonNull
  public final AppCompatImageView ivAvator;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * Typed with the SmartRefreshLayout class from the com.scwang.smart.refresh.layout library; the
   * layout must declare page_pull as that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout pagePull;

  @NonNull
  public final AppCompatTextView tvCertificate;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvCredit;

  @NonNull
  public final AppCompatTextView tvCurrentScore;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOfflineTraining;

  @NonNull
  public final AppCompatTextView tvTotalScore;

  /**
   * Many parameters share the type AppCompatTextView, so swapping two of them in a call still
   * compiles but wires the wrong view to a field; the call in bind must keep this exact order.
   */
  private HodoFragmentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView hodoCardview, @NonNull CardView hodoCardview2,
      @NonNull ConstraintLayout hodoClCourse, @NonNull ConstraintLayout hodoClScore,
      @NonNull ConstraintLayout hodoClTitle, @NonNull AppCompatTextView hodoTvTitle,
      @NonNull TextView hodoView, @NonNull AppCompatImageView ivAvator,
      @NonNull AppCompatImageView ivSetting, @NonNull SmartRefreshLayout pagePull,
      @NonNull AppCompatTextView tvCertificate, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvCredit, @NonNull AppCompatTextView tvCurrentScore,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvJob, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOfflineTraining,
      @NonNull AppCompatTextView tvTotalScore) {
    this.rootView = rootView;
    this.hodoCardview = hodoCardview;
    this.hodoCardview2 = hodoCardview2;
    this.hodoClCourse = hodoClCourse;
    this.hodoClScore = hodoClScore;
    this.hodoClTitle = hodoClTitle;
    this.hodoTvTitle = hodoTvTitle;
    this.hodoView = hodoView;
    this.ivAvator = ivAvator;
    this.ivSetting = ivSetting;
    this.pagePull = pagePull;
    this.tvCertificate = tvCertificate;
    this.tvCollect = tvCollect;
    this.tvCredit = tvCredit;
    this.tvCurrentScore = tvCurrentScore;
    this.tvDetail = tvDetail;
    this.tvFeedback = tvFeedback;
    this.tvJob = tvJob;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvOfflineTraining = tvOfflineTraining;
    this.tvTotalScore = tvTotalScore;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only provides layout parameters; the addView
    // below attaches it, which throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.hodo_fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.hodo_cardview;
      // Each findViewById searches rootView and all its descendants, so a view is found at any
      // depth without looking up its container first.
      CardView hodoCardview = rootView.findViewById(id);
      if (hodoCardview == null) {
        break missingId;
      }

      id = R.id.hodo_cardview2;
      CardView hodoCardview2 = rootView.findViewById(id);
      if (hodoCardview2 == null) {
        break missingId;
      }

      id = R.id.hodo_cl_course;
      ConstraintLayout hodoClCourse = rootView.findViewById(id);
      if (hodoClCourse == null) {
        break missingId;
      }

      id = R.id.hodo_cl_score;
      ConstraintLayout hodoClScore = rootView.findViewById(id);
      if (hodoClScore == null) {
        break missingId;
      }

      id = R.id.hodo_cl_title;
      ConstraintLayout hodoClTitle = rootView.findViewById(id);
      if (hodoClTitle == null) {
        break missingId;
      }

      id = R.id.hodo_tv_title;
      // The generic findViewById casts at this assignment: a view with this ID of another type
      // throws ClassCastException here instead of reaching the missing-ID path.
      AppCompatTextView hodoTvTitle = rootView.findViewById(id);
      if (hodoTvTitle == null) {
        break missingId;
      }

      id = R.id.hodo_view;
      TextView hodoView = rootView.findViewById(id);
      if (hodoView == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      AppCompatImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.page_pull;
      // Handled like any other child here: only its presence under this ID and its type are
      // checked, not its refresh state.
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      AppCompatTextView tvCertificate = rootView.findViewById(id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      AppCompatTextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_current_score;
      AppCompatTextView tvCurrentScore = rootView.findViewById(id);
      if (tvCurrentScore == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_job;
      AppCompatTextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offline_training;
      AppCompatTextView tvOfflineTraining = rootView.findViewById(id);
      if (tvOfflineTraining == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      AppCompatTextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, after all
      // twenty-one lookups have already succeeded.
      return new HodoFragmentUserBinding((ConstraintLayout) rootView, hodoCardview, hodoCardview2,
          hodoClCourse, hodoClScore, hodoClTitle, hodoTvTitle, hodoView, ivAvator, ivSetting,
          pagePull, tvCertificate, tvCollect, tvCredit, tvCurrentScore, tvDetail, tvFeedback, tvJob,
          tvMessage, tvName, tvOfflineTraining, tvTotalScore);
    }
    // Only one missing ID is reported per call: if tv_name and tv_total_score were both absent,
    // the lookups stop at tv_name and the message ends with its full resource name, in
    // package:id/tv_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
