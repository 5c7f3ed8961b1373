/*
 * Gives typed access to the hodo_item_search_result_train layout: a ConstraintLayout root plus
 * seven child views, one image, one card and five text views. inflate builds the view tree and
 * passes its root to bind, which resolves the children by id one after another and constructs the
 * binding only if all seven exist. Callers then read the public final fields directly, and getRoot
 * returns the root view that was bound.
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

public final class HodoItemSearchResultTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so it stays non-null and
   * points at the same view for the binding's lifetime.
   */
  @NonNull
  public final AppCompatTextView itemTrainOfflineAction;

  @NonNull
  public final AppCompatTextView itemTrainOfflineName;

  @NonNull
  public final AppCompatImageView itemTrainOfflinePhoto;

  @NonNull
  public final MaterialCardView itemTrainOfflinePhotoCard;

  @NonNull
  public final AppCompatTextView itemTrainOfflineScore;

  @NonNull
  public final AppCompatTextView itemTrainOfflineStatus;

  @NonNull
  public final AppCompatTextView itemTrainOfflineTime;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private HodoItemSearchResultTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTrainOfflineAction,
      @NonNull AppCompatTextView itemTrainOfflineName,
      @NonNull AppCompatImageView itemTrainOfflinePhoto,
      @NonNull MaterialCardView itemTrainOfflinePhotoCard,
      @NonNull AppCompatTextView itemTrainOfflineScore,
      @NonNull AppCompatTextView itemTrainOfflineStatus,
      @NonNull AppCompatTextView itemTrainOfflineTime) {
    this.rootView = rootView;
    this.itemTrainOfflineAction = itemTrainOfflineAction;
    this.itemTrainOfflineName = itemTrainOfflineName;
    this.itemTrainOfflinePhoto = itemTrainOfflinePhoto;
    this.itemTrainOfflinePhotoCard = itemTrainOfflinePhotoCard;
    this.itemTrainOfflineScore = itemTrainOfflineScore;
    this.itemTrainOfflineStatus = itemTrainOfflineStatus;
    this.itemTrainOfflineTime = itemTrainOfflineTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemSearchResultTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemSearchResultTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so the returned view is the root itself, not the parent.
    View root = inflater.inflate(R.layout.hodo_item_search_result_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing and attachToParent is true the root has
    // already been added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static HodoItemSearchResultTrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_train_offline_action;
      // findViewById is generic, so a view with this id but of another type fails with
      // ClassCastException on this assignment instead of reaching the null check.
      AppCompatTextView itemTrainOfflineAction = rootView.findViewById(id);
      if (itemTrainOfflineAction == null) {
        break missingId;
      }

      id = R.id.item_train_offline_name;
      AppCompatTextView itemTrainOfflineName = rootView.findViewById(id);
      if (itemTrainOfflineName == null) {
        break missingId;
      }

      id = R.id.item_train_offline_photo;
      AppCompatImageView itemTrainOfflinePhoto = rootView.findViewById(id);
      if (itemTrainOfflinePhoto == null) {
        break missingId;
      }

      id = R.id.item_train_offline_photo_card;
      MaterialCardView itemTrainOfflinePhotoCard = rootView.findViewById(id);
      if (itemTrainOfflinePhotoCard == null) {
        break missingId;
      }

      id = R.id.item_train_offline_score;
      AppCompatTextView itemTrainOfflineScore = rootView.findViewById(id);
      if (itemTrainOfflineScore == null) {
        break missingId;
      }

      id = R.id.item_train_offline_status;
      AppCompatTextView itemTrainOfflineStatus = rootView.findViewById(id);
      if (itemTrainOfflineStatus == null) {
        break missingId;
      }

      id = R.id.item_train_offline_time;
      AppCompatTextView itemTrainOfflineTime = rootView.findViewById(id);
      if (itemTrainOfflineTime == null) {
        break missingId;
      }

      return new HodoItemSearchResultTrainBinding((ConstraintLayout) rootView,
          itemTrainOfflineAction, itemTrainOfflineName, itemTrainOfflinePhoto,
          itemTrainOfflinePhotoCard, itemTrainOfflineScore, itemTrainOfflineStatus,
          itemTrainOfflineTime);
    }
    // Example: if action, name, photo and photo card are found but item_train_offline_score is
    // not, id still holds R.id.item_train_offline_score, and getResourceName turns it into a
    // package:id/item_train_offline_score string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
