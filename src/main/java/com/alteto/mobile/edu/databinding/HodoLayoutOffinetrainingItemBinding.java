/*
 * Binds the offline training item layout: seven children (an image, six text views and a plain
 * View) are found by id and kept as final public fields alongside the ConstraintLayout root.
 * inflate creates the layout and passes it to bind. bind checks the children in a fixed order and
 * throws on the first one absent, and getRoot returns the root for use as the item view. Instances
 * hold no other state, so one binding belongs to one inflated view tree.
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

public final class HodoLayoutOffinetrainingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContext;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvSiginin;

  @NonNull
  public final AppCompatTextView tvSiginout;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewHead;

  private HodoLayoutOffinetrainingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContext, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvHead, @NonNull AppCompatTextView tvSiginin,
      @NonNull AppCompatTextView tvSiginout, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewHead) {
    this.rootView = rootView;
    this.ivContext = ivContext;
    this.tvAddress = tvAddress;
    this.tvHead = tvHead;
    this.tvSiginin = tvSiginin;
    this.tvSiginout = tvSiginout;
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
  public static HodoLayoutOffinetrainingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutOffinetrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can derive layout params; attachToRoot stays false
    // and the flag below does the adding, which throws if the flag is true while parent is null.
    View root = inflater.inflate(R.layout.hodo_layout_offinetraining_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutOffinetrainingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each failure breaks out with id still set to the view just
    // searched. If tv_siginin is missing, the following checks never run and the error names
    // tv_siginin.
    missingId: {
      id = R.id.iv_context;
      AppCompatImageView ivContext = rootView.findViewById(id);
      if (ivContext == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_head;
      AppCompatTextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_siginin;
      AppCompatTextView tvSiginin = rootView.findViewById(id);
      if (tvSiginin == null) {
        break missingId;
      }

      id = R.id.tv_siginout;
      AppCompatTextView tvSiginout = rootView.findViewById(id);
      if (tvSiginout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_head;
      // viewHead is kept as a plain View, so its layout element may be any view type. The lookups
      // above assign findViewById's generic result to AppCompat types, so a different widget class
      // there fails with ClassCastException.
      View viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      return new HodoLayoutOffinetrainingItemBinding((ConstraintLayout) rootView, ivContext,
          tvAddress, tvHead, tvSiginin, tvSiginout, tvTime, tvTitle, viewHead);
    }
    // getResourceName turns the recorded id into its package:type/entry name so the exception
    // points at the layout entry to fix. This only runs after a break, because success returns
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
