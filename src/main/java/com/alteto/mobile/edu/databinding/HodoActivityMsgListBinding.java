/*
 * Binds the hodo_activity_msg_list layout: an included placeholder and an included page header,
 * each wrapped in its own binding, plus a SwipeRecyclerView and a SmartRefreshLayout. inflate
 * builds the tree detached and passes it to bind. bind resolves the four ids in order, stopping at
 * the first absent one. The two nested bindings are built as soon as their root views are found.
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

public final class HodoActivityMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included placeholder layout, built by HodoLayoutDefaultPlaceholderBinding.bind
   * from the view with id hodo_empty.
   */
  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoEmpty;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final SwipeRecyclerView msgList;

  @NonNull
  public final SmartRefreshLayout swpRefresh;

  private HodoActivityMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoEmpty,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader, @NonNull SwipeRecyclerView msgList,
      @NonNull SmartRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.hodoEmpty = hodoEmpty;
    this.hodoPageHeader = hodoPageHeader;
    this.msgList = msgList;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.hodo_activity_msg_list, parent, false);
    // Needs a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityMsgListBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the failing id to the throw below. If hodo_empty is missing, bind never
    // reaches the header, list or refresh lookups.
    missingId: {
      id = R.id.hodo_empty;
      View hodoEmpty = rootView.findViewById(id);
      if (hodoEmpty == null) {
        break missingId;
      }
      // The placeholder binding is created here, before the remaining lookups. Any failure inside
      // its bind therefore happens before msg_list or swp_refresh are checked.
      HodoLayoutDefaultPlaceholderBinding binding_hodoEmpty = HodoLayoutDefaultPlaceholderBinding.bind(hodoEmpty);

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.msg_list;
      SwipeRecyclerView msgList = rootView.findViewById(id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.swp_refresh;
      SmartRefreshLayout swpRefresh = rootView.findViewById(id);
      if (swpRefresh == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has another
      // type.
      return new HodoActivityMsgListBinding((ConstraintLayout) rootView, binding_hodoEmpty,
          binding_hodoPageHeader, msgList, swpRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
