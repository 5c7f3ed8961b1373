/*
 * Binds the views of the hodo_item_todo_train_task_list layout to typed final fields, so a caller
 * reaches six child views without repeated lookups. Both inflate overloads end in bind, which
 * finds each child by ID, casts it, and then either builds the instance through the private
 * constructor or throws naming the first ID it could not find. An instance holds only these
 * references and keeps no other state.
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

public final class HodoItemTodoTrainTaskListBinding implements ViewBinding {
  /**
   * Root of the inflated item, kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTodoTaskTrainAddress;

  @NonNull
  public final AppCompatImageView itemTodoTaskTrainBadge;

  @NonNull
  public final AppCompatTextView itemTodoTaskTrainName;

  @NonNull
  public final MaterialCardView itemTodoTaskTrainPhotoCard;

  @NonNull
  public final AppCompatTextView itemTodoTaskTrainScore;

  @NonNull
  public final AppCompatTextView itemTodoTaskTrainTime;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private HodoItemTodoTrainTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTodoTaskTrainAddress,
      @NonNull AppCompatImageView itemTodoTaskTrainBadge,
      @NonNull AppCompatTextView itemTodoTaskTrainName,
      @NonNull MaterialCardView itemTodoTaskTrainPhotoCard,
      @NonNull AppCompatTextView itemTodoTaskTrainScore,
      @NonNull AppCompatTextView itemTodoTaskTrainTime) {
    this.rootView = rootView;
    this.itemTodoTaskTrainAddress = itemTodoTaskTrainAddress;
    this.itemTodoTaskTrainBadge = itemTodoTaskTrainBadge;
    this.itemTodoTaskTrainName = itemTodoTaskTrainName;
    this.itemTodoTaskTrainPhotoCard = itemTodoTaskTrainPhotoCard;
    this.itemTodoTaskTrainScore = itemTodoTaskTrainScore;
    this.itemTodoTaskTrainTime = itemTodoTaskTrainTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; same as calling the three-argument form with null and false.
   */
  @NonNull
  public static HodoItemTodoTrainTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemTodoTrainTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false stops
    // it from adding the view; adding is done next only when asked, and attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.hodo_item_todo_train_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemTodoTrainTaskListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the null check, so when a break leaves this block, id
    // holds exactly the missing ID; lookups run in a fixed order, so with both badge and time
    // missing the message names badge.
    missingId: {
      id = R.id.item_todo_task_train_address;
      AppCompatTextView itemTodoTaskTrainAddress = (AppCompatTextView) rootView.findViewById(id);
      if (itemTodoTaskTrainAddress == null) {
        break missingId;
      }

      id = R.id.item_todo_task_train_badge;
      AppCompatImageView itemTodoTaskTrainBadge = (AppCompatImageView) rootView.findViewById(id);
      if (itemTodoTaskTrainBadge == null) {
        break missingId;
      }

      id = R.id.item_todo_task_train_name;
      AppCompatTextView itemTodoTaskTrainName = (AppCompatTextView) rootView.findViewById(id);
      if (itemTodoTaskTrainName == null) {
        break missingId;
      }

      id = R.id.item_todo_task_train_photo_card;
      MaterialCardView itemTodoTaskTrainPhotoCard = (MaterialCardView) rootView.findViewById(id);
      if (itemTodoTaskTrainPhotoCard == null) {
        break missingId;
      }

      id = R.id.item_todo_task_train_score;
      AppCompatTextView itemTodoTaskTrainScore = (AppCompatTextView) rootView.findViewById(id);
      if (itemTodoTaskTrainScore == null) {
        break missingId;
      }

      id = R.id.item_todo_task_train_time;
      AppCompatTextView itemTodoTaskTrainTime = (AppCompatTextView) rootView.findViewById(id);
      if (itemTodoTaskTrainTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view whose root is not a
      // ConstraintLayout; each child cast above fails the same way if the view found under that ID
      // has another type.
      return new HodoItemTodoTrainTaskListBinding((ConstraintLayout) rootView,
          itemTodoTaskTrainAddress, itemTodoTaskTrainBadge, itemTodoTaskTrainName,
          itemTodoTaskTrainPhotoCard, itemTodoTaskTrainScore, itemTodoTaskTrainTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
