/*
 * Wraps the hodo_layout_detail_action layout, whose root ConstraintLayout holds one text view plus
 * three image views, each paired with a text view. Inflation always goes through bind, which looks
 * up all seven children in declaration order and only then calls the private constructor. A
 * missing child stops the lookups and raises a NullPointerException carrying that child's resource
 * name. The resulting fields are final, so each instance stays tied to the one view tree it was
 * bound to.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoLayoutDetailActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from a non-null lookup, so callers need no null
   * checks.
   */
  @NonNull
  public final AppCompatTextView actionCommentBox;

  @NonNull
  public final AppCompatImageView detailComment;

  @NonNull
  public final AppCompatTextView detailCommentNum;

  @NonNull
  public final AppCompatImageView detailFavor;

  @NonNull
  public final AppCompatTextView detailFavorNum;

  @NonNull
  public final AppCompatImageView detailLike;

  @NonNull
  public final AppCompatTextView detailLikeNum;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private HodoLayoutDetailActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionCommentBox, @NonNull AppCompatImageView detailComment,
      @NonNull AppCompatTextView detailCommentNum, @NonNull AppCompatImageView detailFavor,
      @NonNull AppCompatTextView detailFavorNum, @NonNull AppCompatImageView detailLike,
      @NonNull AppCompatTextView detailLikeNum) {
    this.rootView = rootView;
    this.actionCommentBox = actionCommentBox;
    this.detailComment = detailComment;
    this.detailCommentNum = detailCommentNum;
    this.detailFavor = detailFavor;
    this.detailFavorNum = detailFavorNum;
    this.detailLike = detailLike;
    this.detailLikeNum = detailLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps parent-based layout params; attaching
    // happens through addView only when requested. In that case parent must not be null.
    View root = inflater.inflate(R.layout.hodo_layout_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutDetailActionBinding bind(@NonNull View rootView) {
    // Updated before every findViewById so a break carries the id that failed.
    int id;
    missingId: {
      id = R.id.action_comment_box;
      // The cast assumes the view under this id is an AppCompatTextView; any other class throws
      // ClassCastException.
      AppCompatTextView actionCommentBox = (AppCompatTextView) rootView.findViewById(id);
      if (actionCommentBox == null) {
        break missingId;
      }

      id = R.id.detail_comment;
      AppCompatImageView detailComment = (AppCompatImageView) rootView.findViewById(id);
      if (detailComment == null) {
        break missingId;
      }

      id = R.id.detail_comment_num;
      AppCompatTextView detailCommentNum = (AppCompatTextView) rootView.findViewById(id);
      if (detailCommentNum == null) {
        break missingId;
      }

      id = R.id.detail_favor;
      AppCompatImageView detailFavor = (AppCompatImageView) rootView.findViewById(id);
      if (detailFavor == null) {
        break missingId;
      }

      id = R.id.detail_favor_num;
      AppCompatTextView detailFavorNum = (AppCompatTextView) rootView.findViewById(id);
      if (detailFavorNum == null) {
        break missingId;
      }

      id = R.id.detail_like;
      AppCompatImageView detailLike = (AppCompatImageView) rootView.findViewById(id);
      if (detailLike == null) {
        break missingId;
      }

      id = R.id.detail_like_num;
      AppCompatTextView detailLikeNum = (AppCompatTextView) rootView.findViewById(id);
      if (detailLikeNum == null) {
        break missingId;
      }

      // Runs only after all seven views were found; rootView must be a ConstraintLayout for the
      // cast to hold.
      return new HodoLayoutDetailActionBinding((ConstraintLayout) rootView, actionCommentBox,
          detailComment, detailCommentNum, detailFavor, detailFavorNum, detailLike, detailLikeNum);
    }
    // Example: if detail_favor is missing, the lookups for comment views already succeeded, the
    // break leaves id as R.id.detail_favor, and getResourceName returns its
    // package:id/detail_favor form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
