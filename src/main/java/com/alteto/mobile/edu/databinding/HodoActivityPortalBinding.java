/*
 * Holds typed references to the two views of the hodo_activity_portal layout, a ViewPager2 and a
 * TabLayout. inflate builds the layout and passes its root to bind. bind finds both views by id
 * and builds the object only if each is present.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alteto.mobile.edu.R;

public final class HodoActivityPortalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 portalPager;

  @NonNull
  public final TabLayout portalTabs;

  private HodoActivityPortalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 portalPager, @NonNull TabLayout portalTabs) {
    this.rootView = rootView;
    this.portalPager = portalPager;
    this.portalTabs = portalTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hodo_activity_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityPortalBinding bind(@NonNull View rootView) {
    int id;
    // portal_pager is checked before portal_tabs, so if both are missing the exception names
    // portal_pager; id holds whichever lookup broke out.
    missingId: {
      id = R.id.portal_pager;
      ViewPager2 portalPager = rootView.findViewById(id);
      if (portalPager == null) {
        break missingId;
      }

      id = R.id.portal_tabs;
      TabLayout portalTabs = rootView.findViewById(id);
      if (portalTabs == null) {
        break missingId;
      }

      // Both views are stored exactly as found; this binding does not link the tabs to the pager
      // or set an adapter.
      return new HodoActivityPortalBinding((ConstraintLayout) rootView, portalPager, portalTabs);
    }
    // Reached only after a break, turning the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
