/*
 * Wraps the hodo_item_history_search_word layout, exposing its ConstraintLayout root and its
 * single search_history_word text view. inflate loads the layout and delegates to bind, which
 * finds that one view by ID and builds the binding, or throws naming the ID when it is absent.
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

public final class HodoItemHistorySearchWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView searchHistoryWord;

  private HodoItemHistorySearchWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView searchHistoryWord) {
    this.rootView = rootView;
    this.searchHistoryWord = searchHistoryWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemHistorySearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemHistorySearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always given to the inflater so the layout root is returned; the caller's attach
    // flag is honoured separately via addView.
    View root = inflater.inflate(R.layout.hodo_item_history_search_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemHistorySearchWordBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing ID is reported.
    int id;
    missingId: {
      id = R.id.search_history_word;
      AppCompatTextView searchHistoryWord = rootView.findViewById(id);
      if (searchHistoryWord == null) {
        break missingId;
      }

      return new HodoItemHistorySearchWordBinding((ConstraintLayout) rootView, searchHistoryWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
