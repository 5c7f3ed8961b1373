/*
 * Holds typed references to the views of the hodo_activity_offline_training layout: two included
 * sub-layouts wrapped in their own bindings, a RecyclerView and a SmartRefreshLayout from the
 * scwang refresh library. inflate builds the layout and hands its root to bind, which looks up the
 * four ids in order. bind builds the object only if all four are present, and otherwise throws
 * with the name of the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 离线培训
 */
public final class HodoActivityOfflineTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapped binding for the include found under the id hodo_empty, not under the hodo_page_default
   * id that the same binding type uses in the news detail layout.
   */
  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoEmpty;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final RecyclerView rvScoreHistory;

  @NonNull
  public final SmartRefreshLayout swpRefresh;

  private HodoActivityOfflineTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoEmpty,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
      @NonNull RecyclerView rvScoreHistory, @NonNull SmartRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.hodoEmpty = hodoEmpty;
    this.hodoPageHeader = hodoPageHeader;
    this.rvScoreHistory = rvScoreHistory;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityOfflineTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityOfflineTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hodo_activity_offline_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityOfflineTrainingBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order hodo_empty, hodo_page_header, rv_score_history,
    // swp_refresh; id keeps the last one tried, so a break reports the first missing one, e.g.
    // rv_score_history if the list is absent.
    missingId: {
      id = R.id.hodo_empty;
      View hodoEmpty = rootView.findViewById(id);
      if (hodoEmpty == null) {
        break missingId;
      }
      // The included layout's root is passed to its own bind before the header is looked up, so
      // lookups inside the placeholder happen first.
      HodoLayoutDefaultPlaceholderBinding binding_hodoEmpty = HodoLayoutDefaultPlaceholderBinding.bind(hodoEmpty);

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.rv_score_history;
      RecyclerView rvScoreHistory = rootView.findViewById(id);
      if (rvScoreHistory == null) {
        break missingId;
      }

      id = R.id.swp_refresh;
      SmartRefreshLayout swpRefresh = rootView.findViewById(id);
      if (swpRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; the RecyclerView and
      // refresh layout are stored as found, with no adapter, listener or other setup done here.
      return new HodoActivityOfflineTrainingBinding((ConstraintLayout) rootView,
          binding_hodoEmpty, binding_hodoPageHeader, rvScoreHistory, swpRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
