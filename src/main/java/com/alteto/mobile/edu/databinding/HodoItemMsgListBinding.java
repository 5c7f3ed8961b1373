/*
 * Binds the hodo_item_msg_list layout to typed fields for its four child views. The inflate
 * overloads create the layout and pass its root to bind. bind looks up each child by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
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

public final class HodoItemMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemMsgDesc;

  @NonNull
  public final AppCompatTextView itemMsgName;

  @NonNull
  public final AppCompatImageView itemMsgPhoto;

  @NonNull
  public final AppCompatTextView itemMsgTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private HodoItemMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemMsgDesc, @NonNull AppCompatTextView itemMsgName,
      @NonNull AppCompatImageView itemMsgPhoto, @NonNull AppCompatTextView itemMsgTime) {
    this.rootView = rootView;
    this.itemMsgDesc = itemMsgDesc;
    this.itemMsgName = itemMsgName;
    this.itemMsgPhoto = itemMsgPhoto;
    this.itemMsgTime = itemMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. A parent, when given, only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.hodo_item_msg_list, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemMsgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the missing view. With
      // desc and name present but photo absent, the message names item_msg_photo and the time view
      // is never searched.
      id = R.id.item_msg_desc;
      AppCompatTextView itemMsgDesc = rootView.findViewById(id);
      if (itemMsgDesc == null) {
        break missingId;
      }

      id = R.id.item_msg_name;
      AppCompatTextView itemMsgName = rootView.findViewById(id);
      if (itemMsgName == null) {
        break missingId;
      }

      id = R.id.item_msg_photo;
      AppCompatImageView itemMsgPhoto = rootView.findViewById(id);
      if (itemMsgPhoto == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      AppCompatTextView itemMsgTime = rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HodoItemMsgListBinding((ConstraintLayout) rootView, itemMsgDesc, itemMsgName,
          itemMsgPhoto, itemMsgTime);
    }
    // This runs only after a break and turns the stored id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
