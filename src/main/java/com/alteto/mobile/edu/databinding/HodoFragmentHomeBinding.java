/*
 * Holds typed references to the five views of the hodo_fragment_home layout: two
 * AppCompatImageViews, an AppCompatTextView, a RecyclerView and a SmartRefreshLayout from the
 * scwang refresh library. Both inflate methods route into bind, the three-argument one adding the
 * root to a parent first when asked. bind resolves each ID in a fixed order. It builds the object
 * only if every lookup succeeds, and otherwise throws a NullPointerException with the first
 * missing ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HodoFragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerMsg;

  @NonNull
  public final AppCompatImageView headerScan;

  @NonNull
  public final AppCompatTextView headerSearch;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final SmartRefreshLayout pagePull;

  private HodoFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerMsg, @NonNull AppCompatImageView headerScan,
      @NonNull AppCompatTextView headerSearch, @NonNull RecyclerView homeList,
      @NonNull SmartRefreshLayout pagePull) {
    this.rootView = rootView;
    this.headerMsg = headerMsg;
    this.headerScan = headerScan;
    this.headerSearch = headerSearch;
    this.homeList = homeList;
    this.pagePull = pagePull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.hodo_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Order is header_msg, header_scan, header_search, home_list, page_pull; the first null
      // stops the checks, so later missing views go unreported.
      id = R.id.header_msg;
      AppCompatImageView headerMsg = rootView.findViewById(id);
      if (headerMsg == null) {
        break missingId;
      }

      id = R.id.header_scan;
      AppCompatImageView headerScan = rootView.findViewById(id);
      if (headerScan == null) {
        break missingId;
      }

      id = R.id.header_search;
      AppCompatTextView headerSearch = rootView.findViewById(id);
      if (headerSearch == null) {
        break missingId;
      }

      id = R.id.home_list;
      RecyclerView homeList = rootView.findViewById(id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.page_pull;
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; a root of another type throws
      // ClassCastException at the cast.
      return new HodoFragmentHomeBinding((ConstraintLayout) rootView, headerMsg, headerScan,
          headerSearch, homeList, pagePull);
    }
    // Resolves the integer ID to its resource name, e.g. a missing home_list gives a message
    // ending in id/home_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
