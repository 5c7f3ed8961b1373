/*
 * Inflates or wraps the hodo_layout_courseoffline_item layout and holds typed references to its
 * root ConstraintLayout and seven child views. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and builds the object only if all seven are found. If any
 * lookup returns null, bind throws at once and names the first missing id. Callers then read the
 * public final fields, and getRoot gives the view to attach or return from an adapter or fragment.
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

public final class HodoLayoutCourseofflineItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContext;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewHead;

  /**
   * Private so that bind is the only way to build an instance, which means every field here has
   * already been checked non-null.
   */
  private HodoLayoutCourseofflineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContext, @NonNull AppCompatTextView tvHead,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewHead) {
    this.rootView = rootView;
    this.ivContext = ivContext;
    this.tvHead = tvHead;
    this.tvScore = tvScore;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutCourseofflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutCourseofflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it
    // without adding the view yet. The view is added in the next step instead. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.hodo_layout_courseoffline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutCourseofflineItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when a break leaves the block, id still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.iv_context;
      // findViewById checks rootView itself and all its descendants; a view with this id but
      // another class fails the cast with a ClassCastException rather than this method's
      // NullPointerException.
      AppCompatImageView ivContext = (AppCompatImageView) rootView.findViewById(id);
      if (ivContext == null) {
        break missingId;
      }

      id = R.id.tv_head;
      AppCompatTextView tvHead = (AppCompatTextView) rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = (AppCompatTextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = (AppCompatTextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_head;
      View viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails if the layout's root is not
      // a ConstraintLayout.
      return new HodoLayoutCourseofflineItemBinding((ConstraintLayout) rootView, ivContext, tvHead,
          tvScore, tvState, tvTime, tvTitle, viewHead);
    }
    // For example, if tv_head is absent, the break after its lookup leaves id equal to
    // R.id.tv_head, and the message ends with the resource name in package:id/tv_head form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
