/*
 * Binds the hodo_activity_favor_list layout: a SwipeRecyclerView, a SmartRefreshLayout, and two
 * included layouts held as bindings. inflate inflates the layout and passes the root to bind,
 * which resolves four IDs in order and returns an instance with every field set. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HodoActivityFavorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView favorList;

  /**
   * Uses the same placeholder binding type as hodoPageDefault, but it is bound from the view under
   * hodo_empty, so the include in the layout must carry that ID.
   */
  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoEmpty;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  /**
   * This refresh container carries the swp_refresh ID rather than page_pull, so bind looks it up
   * under that name.
   */
  @NonNull
  public final SmartRefreshLayout swpRefresh;

  private HodoActivityFavorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView favorList, @NonNull HodoLayoutDefaultPlaceholderBinding hodoEmpty,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
      @NonNull SmartRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.favorList = favorList;
    this.hodoEmpty = hodoEmpty;
    this.hodoPageHeader = hodoPageHeader;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityFavorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityFavorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done below when attachToParent is true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.hodo_activity_favor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityFavorListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.favor_list;
      // findViewById returns a generic type, so a view other than a SwipeRecyclerView under
      // favor_list throws ClassCastException here instead of the missing-view error.
      SwipeRecyclerView favorList = rootView.findViewById(id);
      if (favorList == null) {
        break missingId;
      }

      id = R.id.hodo_empty;
      View hodoEmpty = rootView.findViewById(id);
      if (hodoEmpty == null) {
        break missingId;
      }
      HodoLayoutDefaultPlaceholderBinding binding_hodoEmpty = HodoLayoutDefaultPlaceholderBinding.bind(hodoEmpty);

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.swp_refresh;
      SmartRefreshLayout swpRefresh = rootView.findViewById(id);
      if (swpRefresh == null) {
        break missingId;
      }

      return new HodoActivityFavorListBinding((ConstraintLayout) rootView, favorList,
          binding_hodoEmpty, binding_hodoPageHeader, swpRefresh);
    }
    // If swp_refresh is absent, both includes have already been bound and are then discarded, and
    // the message names swp_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
