/*
 * Binds the train list layout. inflate builds the tree and passes it to bind. bind turns the
 * placeholder and header includes into their own bindings, then finds the refresh layout and the
 * list. It creates the instance only when all four are found, and otherwise throws
 * NullPointerException naming the first missing id.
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
 * Views of hodo_activity_train_list: header, pull-to-refresh list of the week floors, and the
 * empty-state placeholder.
 */
public final class HodoActivityTrainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final SmartRefreshLayout pagePull;

  @NonNull
  public final RecyclerView trainList;

  private HodoActivityTrainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader, @NonNull SmartRefreshLayout pagePull,
      @NonNull RecyclerView trainList) {
    this.rootView = rootView;
    this.hodoPageDefault = hodoPageDefault;
    this.hodoPageHeader = hodoPageHeader;
    this.pagePull = pagePull;
    this.trainList = trainList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hodo_activity_train_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityTrainListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id keeps the last one tried, so the error names the
    // first id the layout lacks.
    missingId: {
      id = R.id.hodo_page_default;
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      // The placeholder include's root is passed to its binding's bind, as the header's root is
      // below.
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.page_pull;
      // The assignment casts to SmartRefreshLayout; a view of another class under page_pull throws
      // ClassCastException.
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      id = R.id.train_list;
      RecyclerView trainList = rootView.findViewById(id);
      if (trainList == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new HodoActivityTrainListBinding((ConstraintLayout) rootView, binding_hodoPageDefault,
          binding_hodoPageHeader, pagePull, trainList);
    }
    // The message carries the full resource name, such as package:id/train_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
