/*
 * Binds the hodo_item_offline_train_floor layout to typed fields for its seven child views. Both
 * inflate overloads create the layout and pass its root to bind, which looks up the children by id
 * in a set order. The binding is built only when all seven are found, so its public fields are
 * never null. Otherwise bind throws with the resource name of the first missing id. Callers
 * holding an already inflated root can call bind alone.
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

public final class HodoItemOfflineTrainFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * The constructor is private, so instances come only from bind, after every child lookup has
   * succeeded.
   */
  private HodoItemOfflineTrainFloorBinding(@NonNull ConstraintLayout rootView,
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
  public static HodoItemOfflineTrainFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemOfflineTrainFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout root itself. Attaching, when asked
    // for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hodo_item_offline_train_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemOfflineTrainFloorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view. For
      // example, with action, name and photo found but the photo card missing, the message names
      // item_train_offline_photo_card and the remaining three views are never searched.
      id = R.id.item_train_offline_action;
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
      // The photo card has its own id, separate from the photo inside it, and both must exist for
      // the binding to be built.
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

      // This is reached only after all seven lookups succeed. The cast needs the layout root to be
      // a ConstraintLayout, otherwise ClassCastException is thrown.
      return new HodoItemOfflineTrainFloorBinding((ConstraintLayout) rootView,
          itemTrainOfflineAction, itemTrainOfflineName, itemTrainOfflinePhoto,
          itemTrainOfflinePhotoCard, itemTrainOfflineScore, itemTrainOfflineStatus,
          itemTrainOfflineTime);
    }
    // This is reached only through a break. getResourceName maps the stored id to its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
