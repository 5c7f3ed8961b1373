/*
 * Binds the hodo_item_news_banner_floor layout, giving typed access to a Banner and its
 * RectangleIndicator from the com.youth.banner library. inflate creates the layout and passes its
 * root to bind. bind finds the banner first and then the indicator, and throws naming the first
 * one not found.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class HodoItemNewsBannerFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner itemNewsBanner;

  @NonNull
  public final RectangleIndicator itemNewsIndicator;

  private HodoItemNewsBannerFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner itemNewsBanner, @NonNull RectangleIndicator itemNewsIndicator) {
    this.rootView = rootView;
    this.itemNewsBanner = itemNewsBanner;
    this.itemNewsIndicator = itemNewsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemNewsBannerFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemNewsBannerFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching to parent, if
    // requested, happens next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.hodo_item_news_banner_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemNewsBannerFloorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the banner is missing, the indicator is never looked up, so the message names
      // item_news_banner even when both views are absent.
      id = R.id.item_news_banner;
      Banner itemNewsBanner = rootView.findViewById(id);
      if (itemNewsBanner == null) {
        break missingId;
      }

      id = R.id.item_news_indicator;
      RectangleIndicator itemNewsIndicator = rootView.findViewById(id);
      if (itemNewsIndicator == null) {
        break missingId;
      }

      // Both children were found at this point. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new HodoItemNewsBannerFloorBinding((ConstraintLayout) rootView, itemNewsBanner,
          itemNewsIndicator);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
