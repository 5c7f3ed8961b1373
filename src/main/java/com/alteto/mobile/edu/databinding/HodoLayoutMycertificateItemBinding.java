/*
 * Wraps the certificate list item layout so callers get typed references to its background image
 * and three text views instead of looking them up by id. Either inflate overload creates the
 * layout and hands it to bind. bind finds each child, stops with an exception if one is absent,
 * and builds an immutable holder. getRoot gives back the outer ConstraintLayout for attaching or
 * using as the item view.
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

public final class HodoLayoutMycertificateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hodoIvBg;

  @NonNull
  public final AppCompatTextView tvCertContext;

  @NonNull
  public final AppCompatTextView tvCheckCert;

  @NonNull
  public final AppCompatTextView tvTime;

  private HodoLayoutMycertificateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView hodoIvBg, @NonNull AppCompatTextView tvCertContext,
      @NonNull AppCompatTextView tvCheckCert, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.hodoIvBg = hodoIvBg;
    this.tvCertContext = tvCertContext;
    this.tvCheckCert = tvCheckCert;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutMycertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutMycertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so attaching is decided only by the flag below; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hodo_layout_mycertificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutMycertificateItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. When a break leaves the block, the message below
    // therefore names exactly the view that was missing, e.g. tv_time if only that lookup returned
    // null.
    missingId: {
      id = R.id.hodo_iv_bg;
      AppCompatImageView hodoIvBg = rootView.findViewById(id);
      if (hodoIvBg == null) {
        break missingId;
      }

      id = R.id.tv_cert_context;
      AppCompatTextView tvCertContext = rootView.findViewById(id);
      if (tvCertContext == null) {
        break missingId;
      }

      id = R.id.tv_check_cert;
      AppCompatTextView tvCheckCert = rootView.findViewById(id);
      if (tvCheckCert == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new HodoLayoutMycertificateItemBinding((ConstraintLayout) rootView, hodoIvBg,
          tvCertContext, tvCheckCert, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
