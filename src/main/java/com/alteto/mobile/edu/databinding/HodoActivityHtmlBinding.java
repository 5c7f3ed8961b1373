/*
 * Wraps the hodo_activity_html layout: an included page header and a BridgeWebView from the
 * jsbridge library. bind finds the header first and builds its nested binding, then finds the web
 * view. A missing id ends in an exception that names it.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.alteto.mobile.edu.R;

public final class HodoActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final BridgeWebView htmlTbs;

  /**
   * Private, so instances come only from bind.
   */
  private HodoActivityHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader, @NonNull BridgeWebView htmlTbs) {
    this.rootView = rootView;
    this.hodoPageHeader = hodoPageHeader;
    this.htmlTbs = htmlTbs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent.
    // Attaching, when requested, is done by addView below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.hodo_activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityHtmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      // The header binding is built before html_tbs is looked up, so any failure inside the
      // header's bind comes first.
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.html_tbs;
      BridgeWebView htmlTbs = rootView.findViewById(id);
      if (htmlTbs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new HodoActivityHtmlBinding((ConstraintLayout) rootView, binding_hodoPageHeader,
          htmlTbs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
