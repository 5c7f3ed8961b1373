/*
 * Wraps an inflated hodo_item_single_news_floor layout, exposing its ConstraintLayout root and six
 * child views as final fields. The inflate overloads create the view tree and delegate to bind,
 * and bind alone calls the private constructor after finding every child by id in a fixed order.
 * If any child is absent, bind throws a NullPointerException that names the first missing
 * resource, so no half-filled binding is returned.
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

import com.google.android.material.card.MaterialCardView;
import com.alteto.mobile.edu.R;

public final class HodoItemSingleNewsFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemSingleNewsDuration;

  @NonNull
  public final AppCompatTextView itemSingleNewsName;

  @NonNull
  public final AppCompatTextView itemSingleNewsPageView;

  @NonNull
  public final AppCompatImageView itemSingleNewsPhoto;

  /**
   * Looked up separately from itemSingleNewsPhoto; both ids must exist for bind to succeed.
   */
  @NonNull
  public final MaterialCardView itemSingleNewsPhotoCard;

  @NonNull
  public final AppCompatTextView itemSingleNewsTime;

  private HodoItemSingleNewsFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemSingleNewsDuration,
      @NonNull AppCompatTextView itemSingleNewsName,
      @NonNull AppCompatTextView itemSingleNewsPageView,
      @NonNull AppCompatImageView itemSingleNewsPhoto,
      @NonNull MaterialCardView itemSingleNewsPhotoCard,
      @NonNull AppCompatTextView itemSingleNewsTime) {
    this.rootView = rootView;
    this.itemSingleNewsDuration = itemSingleNewsDuration;
    this.itemSingleNewsName = itemSingleNewsName;
    this.itemSingleNewsPageView = itemSingleNewsPageView;
    this.itemSingleNewsPhoto = itemSingleNewsPhoto;
    this.itemSingleNewsPhotoCard = itemSingleNewsPhotoCard;
    this.itemSingleNewsTime = itemSingleNewsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemSingleNewsFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemSingleNewsFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the returned view is the layout root; the
    // attachToParent flag is honoured by the explicit addView below.
    View root = inflater.inflate(R.layout.hodo_item_single_news_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing child leaves the root already inside parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static HodoItemSingleNewsFloorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup jump straight to the throw below; only a full
    // set of views reaches the return.
    missingId: {
      id = R.id.item_single_news_duration;
      AppCompatTextView itemSingleNewsDuration = rootView.findViewById(id);
      if (itemSingleNewsDuration == null) {
        break missingId;
      }

      id = R.id.item_single_news_name;
      AppCompatTextView itemSingleNewsName = rootView.findViewById(id);
      if (itemSingleNewsName == null) {
        break missingId;
      }

      id = R.id.item_single_news_page_view;
      AppCompatTextView itemSingleNewsPageView = rootView.findViewById(id);
      if (itemSingleNewsPageView == null) {
        break missingId;
      }

      id = R.id.item_single_news_photo;
      AppCompatImageView itemSingleNewsPhoto = rootView.findViewById(id);
      if (itemSingleNewsPhoto == null) {
        break missingId;
      }

      id = R.id.item_single_news_photo_card;
      MaterialCardView itemSingleNewsPhotoCard = rootView.findViewById(id);
      if (itemSingleNewsPhotoCard == null) {
        break missingId;
      }

      id = R.id.item_single_news_time;
      AppCompatTextView itemSingleNewsTime = rootView.findViewById(id);
      if (itemSingleNewsTime == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all six lookups passed.
      return new HodoItemSingleNewsFloorBinding((ConstraintLayout) rootView,
          itemSingleNewsDuration, itemSingleNewsName, itemSingleNewsPageView, itemSingleNewsPhoto,
          itemSingleNewsPhotoCard, itemSingleNewsTime);
    }
    // Example: if duration and name are found but item_single_news_page_view is not, the third
    // break leaves id at R.id.item_single_news_page_view, and getResourceName yields its
    // package:id/item_single_news_page_view name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
