/*
 * Holds typed references to the views of the hodo_activity_personal_sigin layout. Most of them are
 * found directly by id, and one, the page header, is wrapped as a nested binding. inflate builds
 * the layout from resources and delegates to bind. bind checks nine ids in a fixed order and
 * throws naming the first one missing, so the constructor only ever receives non-null views.
 * getRoot exposes the top ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoActivityPersonalSiginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, clBg and hodoClContext are ConstraintLayouts found inside the tree by id, so
   * they are distinct objects from rootView even though the types match.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout hodoClContext;

  /**
   * The only nested binding here; its own fields are resolved by HodoLayoutPageHeaderBinding.bind
   * from the include's root view.
   */
  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final AppCompatImageView ivBgSign;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final NestedScrollView svBg;

  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HodoActivityPersonalSiginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout hodoClContext,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
      @NonNull AppCompatImageView ivBgSign, @NonNull AppCompatImageView ivScan,
      @NonNull NestedScrollView svBg, @NonNull AppCompatTextView tvBottom,
      @NonNull AppCompatTextView tvRefresh, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.hodoClContext = hodoClContext;
    this.hodoPageHeader = hodoPageHeader;
    this.ivBgSign = ivBgSign;
    this.ivScan = ivScan;
    this.svBg = svBg;
    this.tvBottom = tvBottom;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityPersonalSiginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityPersonalSiginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching gives the root proper layout params; addView
    // then attaches once, only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.hodo_activity_personal_sigin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityPersonalSiginBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the constructor and leaves id at the failing id; for
    // example if iv_scan is missing, cl_bg through iv_bg_sign pass and the exception names
    // iv_scan.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.hodo_cl_context;
      ConstraintLayout hodoClContext = rootView.findViewById(id);
      if (hodoClContext == null) {
        break missingId;
      }

      // hodo_page_header is fetched as a plain View because it is an include; typed access comes
      // from the nested binding built next.
      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.iv_bg_sign;
      AppCompatImageView ivBgSign = rootView.findViewById(id);
      if (ivBgSign == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.sv_bg;
      NestedScrollView svBg = rootView.findViewById(id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      AppCompatTextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HodoActivityPersonalSiginBinding((ConstraintLayout) rootView, clBg, hodoClContext,
          binding_hodoPageHeader, ivBgSign, ivScan, svBg, tvBottom, tvRefresh, tvTitle);
    }
    // getResourceName converts the id to a readable name for the NullPointerException message;
    // this runs only when a required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
