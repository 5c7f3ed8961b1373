/*
 * Holds typed references for the score history item, whose root is a CardView rather than a
 * ConstraintLayout. inflate creates the card and passes it to bind. bind looks up a time
 * container, an oval TextView and five AppCompat text views, and stops with an exception at the
 * first one absent. getRoot returns the CardView. hodoClTime is itself a ConstraintLayout found by
 * id, so it is a container inside the card, not the root.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoLayoutScorehistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout hodoClTime;

  @NonNull
  public final TextView hodoOval;

  @NonNull
  public final AppCompatTextView hodoTvTime;

  @NonNull
  public final AppCompatTextView hodoTvTitle;

  @NonNull
  public final AppCompatTextView hodoTvType;

  @NonNull
  public final AppCompatTextView tvGetscore;

  @NonNull
  public final AppCompatTextView tvProcess;

  private HodoLayoutScorehistoryItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout hodoClTime, @NonNull TextView hodoOval,
      @NonNull AppCompatTextView hodoTvTime, @NonNull AppCompatTextView hodoTvTitle,
      @NonNull AppCompatTextView hodoTvType, @NonNull AppCompatTextView tvGetscore,
      @NonNull AppCompatTextView tvProcess) {
    this.rootView = rootView;
    this.hodoClTime = hodoClTime;
    this.hodoOval = hodoOval;
    this.hodoTvTime = hodoTvTime;
    this.hodoTvTitle = hodoTvTitle;
    this.hodoTvType = hodoTvType;
    this.tvGetscore = tvGetscore;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutScorehistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutScorehistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; the flag below
    // then adds the card, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.hodo_layout_scorehistory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutScorehistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break carries the id of the failed view. If
    // tv_getscore is missing, the first five checks pass and the message names tv_getscore.
    missingId: {
      id = R.id.hodo_cl_time;
      ConstraintLayout hodoClTime = rootView.findViewById(id);
      if (hodoClTime == null) {
        break missingId;
      }

      id = R.id.hodo_oval;
      // hodoOval is declared as a plain TextView, so the layout may use any TextView subclass for
      // it. The AppCompat lookups need that exact type or a subclass.
      TextView hodoOval = rootView.findViewById(id);
      if (hodoOval == null) {
        break missingId;
      }

      id = R.id.hodo_tv_time;
      AppCompatTextView hodoTvTime = rootView.findViewById(id);
      if (hodoTvTime == null) {
        break missingId;
      }

      id = R.id.hodo_tv_title;
      AppCompatTextView hodoTvTitle = rootView.findViewById(id);
      if (hodoTvTitle == null) {
        break missingId;
      }

      id = R.id.hodo_tv_type;
      AppCompatTextView hodoTvType = rootView.findViewById(id);
      if (hodoTvType == null) {
        break missingId;
      }

      id = R.id.tv_getscore;
      AppCompatTextView tvGetscore = rootView.findViewById(id);
      if (tvGetscore == null) {
        break missingId;
      }

      id = R.id.tv_process;
      AppCompatTextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView, matching the return type of
      // getRoot; a ConstraintLayout root here would throw ClassCastException.
      return new HodoLayoutScorehistoryItemBinding((CardView) rootView, hodoClTime, hodoOval,
          hodoTvTime, hodoTvTitle, hodoTvType, tvGetscore, tvProcess);
    }
    // Only reached through a break; the message combines the fixed text with the resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
