/*
 * Gives typed access to the views of the hodo_fragment_search_result_train layout. A caller either
 * inflates the layout, optionally into a parent, or passes an existing root to bind; either way
 * bind fetches the placeholder view and the RecyclerView, keeps the placeholder as a
 * HodoLayoutDefaultPlaceholderBinding, and builds the immutable holder only when both are present.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoFragmentSearchResultTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding around the hodo_page_default view, built in bind before the list is looked up.
   */
  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  @NonNull
  public final RecyclerView searchResultTrainList;

  private HodoFragmentSearchResultTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault,
      @NonNull RecyclerView searchResultTrainList) {
    this.rootView = rootView;
    this.hodoPageDefault = hodoPageDefault;
    this.searchResultTrainList = searchResultTrainList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentSearchResultTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentSearchResultTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true; the addView below does the
    // attaching, which needs a non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.hodo_fragment_search_result_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentSearchResultTrainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.hodo_page_default;
      // findViewById also matches rootView itself, then searches its descendants.
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      id = R.id.search_result_train_list;
      RecyclerView searchResultTrainList = rootView.findViewById(id);
      if (searchResultTrainList == null) {
        break missingId;
      }

      return new HodoFragmentSearchResultTrainBinding((ConstraintLayout) rootView,
          binding_hodoPageDefault, searchResultTrainList);
    }
    // Only one ID is ever reported; with both children missing it is hodo_page_default, checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
