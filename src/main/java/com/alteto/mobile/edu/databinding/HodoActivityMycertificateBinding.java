/*
 * Resolves the views of the hodo_activity_mycertificate layout: two included layouts wrapped in
 * their own bindings, a plain View, a RecyclerView and a SmartRefreshLayout. Creation always flows
 * through bind, whether from inflate or directly. bind checks five ids in a fixed order. It builds
 * each nested binding right after its view is found and throws on the first id it cannot find.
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

public final class HodoActivityMycertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoEmpty;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  /**
   * Typed as plain View, so bind accepts any widget under hodo_view. The only requirement is that
   * the id exists.
   */
  @NonNull
  public final View hodoView;

  @NonNull
  public final RecyclerView rvCertList;

  @NonNull
  public final SmartRefreshLayout swpRefresh;

  /**
   * Private, so a caller cannot build an instance from views that bind has not checked.
   */
  private HodoActivityMycertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoEmpty,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader, @NonNull View hodoView,
      @NonNull RecyclerView rvCertList, @NonNull SmartRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.hodoEmpty = hodoEmpty;
    this.hodoPageHeader = hodoPageHeader;
    this.hodoView = hodoView;
    this.rvCertList = rvCertList;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityMycertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityMycertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout root that bind expects.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.hodo_activity_mycertificate, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityMycertificateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out with id left on that lookup. If hodo_view and rv_cert_list are
    // both absent, hodo_view is reported, since it is checked first.
    missingId: {
      id = R.id.hodo_empty;
      View hodoEmpty = rootView.findViewById(id);
      if (hodoEmpty == null) {
        break missingId;
      }
      // Built as soon as hodo_empty is found, before the header lookup, so errors from the
      // placeholder's own bind come first.
      HodoLayoutDefaultPlaceholderBinding binding_hodoEmpty = HodoLayoutDefaultPlaceholderBinding.bind(hodoEmpty);

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.hodo_view;
      View hodoView = rootView.findViewById(id);
      if (hodoView == null) {
        break missingId;
      }

      id = R.id.rv_cert_list;
      RecyclerView rvCertList = rootView.findViewById(id);
      if (rvCertList == null) {
        break missingId;
      }

      id = R.id.swp_refresh;
      SmartRefreshLayout swpRefresh = rootView.findViewById(id);
      if (swpRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new HodoActivityMycertificateBinding((ConstraintLayout) rootView, binding_hodoEmpty,
          binding_hodoPageHeader, hodoView, rvCertList, swpRefresh);
    }
    // Builds text such as "Missing required view with ID: com.alteto.mobile.edu:id/rv_cert_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
