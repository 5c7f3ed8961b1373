/*
 * Binds the hodo_item_news_banner_photo layout, whose root is itself the single
 * AppCompatImageView. As a result, rootView and itemNewsBannerPhoto refer to the same object and
 * no child lookup is needed.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoItemNewsBannerPhotoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * This is the same view as the root; there is no separate child to find.
   */
  @NonNull
  public final AppCompatImageView itemNewsBannerPhoto;

  private HodoItemNewsBannerPhotoBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView itemNewsBannerPhoto) {
    this.rootView = rootView;
    this.itemNewsBannerPhoto = itemNewsBannerPhoto;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemNewsBannerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemNewsBannerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the image view itself is returned. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hodo_item_news_banner_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemNewsBannerPhotoBinding bind(@NonNull View rootView) {
    // With no findViewById step, this explicit check is the only failure besides a
    // ClassCastException when the root is not an AppCompatImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView itemNewsBannerPhoto = (AppCompatImageView) rootView;

    return new HodoItemNewsBannerPhotoBinding((AppCompatImageView) rootView, itemNewsBannerPhoto);
  }
}
