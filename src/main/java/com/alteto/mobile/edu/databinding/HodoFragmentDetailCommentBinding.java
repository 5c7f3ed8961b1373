/*
 * Holds typed references to the views of the hodo_fragment_detail_comment layout: an
 * AppCompatEditText, an inner ConstraintLayout and two AppCompatTextViews. Callers either inflate
 * the layout with one of the two inflate methods or pass an already inflated tree to bind, and
 * both routes end in bind. bind looks up each required view by ID and builds the object only when
 * all four are found. Otherwise it throws a NullPointerException that carries the resource name of
 * the missing ID.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoFragmentDetailCommentBinding implements ViewBinding {
  /**
   * The layout's top view, handed out only through getRoot; bind casts the passed view to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText actionCommentBoxPop;

  @NonNull
  public final ConstraintLayout detailCommentPop;

  @NonNull
  public final AppCompatTextView detailCommentPopCancel;

  @NonNull
  public final AppCompatTextView detailCommentPopSubmit;

  private HodoFragmentDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText actionCommentBoxPop,
      @NonNull ConstraintLayout detailCommentPop, @NonNull AppCompatTextView detailCommentPopCancel,
      @NonNull AppCompatTextView detailCommentPopSubmit) {
    this.rootView = rootView;
    this.actionCommentBoxPop = actionCommentBoxPop;
    this.detailCommentPop = detailCommentPop;
    this.detailCommentPopCancel = detailCommentPopCancel;
    this.detailCommentPopSubmit = detailCommentPopSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes get no container to turn them into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent; a given parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.hodo_fragment_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentDetailCommentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so the first view missing in this order is the one
      // reported and the later ones are not checked.
      id = R.id.action_comment_box_pop;
      AppCompatEditText actionCommentBoxPop = rootView.findViewById(id);
      if (actionCommentBoxPop == null) {
        break missingId;
      }

      id = R.id.detail_comment_pop;
      ConstraintLayout detailCommentPop = rootView.findViewById(id);
      if (detailCommentPop == null) {
        break missingId;
      }

      id = R.id.detail_comment_pop_cancel;
      AppCompatTextView detailCommentPopCancel = rootView.findViewById(id);
      if (detailCommentPopCancel == null) {
        break missingId;
      }

      id = R.id.detail_comment_pop_submit;
      AppCompatTextView detailCommentPopSubmit = rootView.findViewById(id);
      if (detailCommentPopSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast throws ClassCastException if
      // the passed root is not a ConstraintLayout.
      return new HodoFragmentDetailCommentBinding((ConstraintLayout) rootView, actionCommentBoxPop,
          detailCommentPop, detailCommentPopCancel, detailCommentPopSubmit);
    }
    // Turns the numeric ID into its package:type/entry name, e.g. a missing detail_comment_pop
    // gives a message ending in id/detail_comment_pop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
