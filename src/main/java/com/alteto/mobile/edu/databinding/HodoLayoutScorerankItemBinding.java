/*
 * Binds the score ranking item: avatar and mark images; count, id, name and score texts; a state
 * image; and a plain View. All are kept as final fields next to the ConstraintLayout root. inflate
 * delegates to bind, which finds the eight children in declaration order, throws naming the first
 * absent one, and otherwise returns an immutable holder. getRoot returns the root.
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

public final class HodoLayoutScorerankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hodeIvAvtor;

  @NonNull
  public final AppCompatImageView hodeIvMark;

  @NonNull
  public final AppCompatTextView hodoTvCount;

  @NonNull
  public final AppCompatTextView hodoTvId;

  @NonNull
  public final AppCompatTextView hodoTvName;

  @NonNull
  public final AppCompatTextView hodoTvScore;

  @NonNull
  public final AppCompatImageView hodoTvState;

  @NonNull
  public final View hodoView;

  private HodoLayoutScorerankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView hodeIvAvtor, @NonNull AppCompatImageView hodeIvMark,
      @NonNull AppCompatTextView hodoTvCount, @NonNull AppCompatTextView hodoTvId,
      @NonNull AppCompatTextView hodoTvName, @NonNull AppCompatTextView hodoTvScore,
      @NonNull AppCompatImageView hodoTvState, @NonNull View hodoView) {
    this.rootView = rootView;
    this.hodeIvAvtor = hodeIvAvtor;
    this.hodeIvMark = hodeIvMark;
    this.hodoTvCount = hodoTvCount;
    this.hodoTvId = hodoTvId;
    this.hodoTvName = hodoTvName;
    this.hodoTvScore = hodoTvScore;
    this.hodoTvState = hodoTvState;
    this.hodoView = hodoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutScorerankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutScorerankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built against parent for layout params but not attached by the inflater.
    // Attachment happens only in the addView below, which needs parent non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hodo_layout_scorerank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutScorerankItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A null from any of the eight searches breaks out with that
    // id intact, so the exception names e.g. hodo_tv_score rather than the first or last id.
    missingId: {
      id = R.id.hode_iv_avtor;
      AppCompatImageView hodeIvAvtor = rootView.findViewById(id);
      if (hodeIvAvtor == null) {
        break missingId;
      }

      id = R.id.hode_iv_mark;
      AppCompatImageView hodeIvMark = rootView.findViewById(id);
      if (hodeIvMark == null) {
        break missingId;
      }

      id = R.id.hodo_tv_count;
      AppCompatTextView hodoTvCount = rootView.findViewById(id);
      if (hodoTvCount == null) {
        break missingId;
      }

      id = R.id.hodo_tv_id;
      AppCompatTextView hodoTvId = rootView.findViewById(id);
      if (hodoTvId == null) {
        break missingId;
      }

      id = R.id.hodo_tv_name;
      AppCompatTextView hodoTvName = rootView.findViewById(id);
      if (hodoTvName == null) {
        break missingId;
      }

      id = R.id.hodo_tv_score;
      AppCompatTextView hodoTvScore = rootView.findViewById(id);
      if (hodoTvScore == null) {
        break missingId;
      }

      id = R.id.hodo_tv_state;
      // hodoTvState is typed as AppCompatImageView, so callers set an image on it rather than
      // text. The layout element with this id must be an image view or the assignment fails with
      // ClassCastException.
      AppCompatImageView hodoTvState = rootView.findViewById(id);
      if (hodoTvState == null) {
        break missingId;
      }

      id = R.id.hodo_view;
      View hodoView = rootView.findViewById(id);
      if (hodoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; getRoot returns that same
      // object.
      return new HodoLayoutScorerankItemBinding((ConstraintLayout) rootView, hodeIvAvtor,
          hodeIvMark, hodoTvCount, hodoTvId, hodoTvName, hodoTvScore, hodoTvState, hodoView);
    }
    // Runs only after a break; getResourceName resolves the recorded id so the message identifies
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
