/*
 * Provides typed access to the hodo_item_todo_articel_task_list layout: a ConstraintLayout root
 * with one image, one card and three text views. Inflating goes through the three-argument
 * inflate, which builds the tree, attaches it only on request and passes the root to bind. bind
 * finds the five children by id in order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class HodoItemTodoArticelTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and never change, so each field
   * refers to the same view for as long as the binding lives.
   */
  @NonNull
  public final AppCompatImageView itemTodoTaskArticleBadge;

  @NonNull
  public final AppCompatTextView itemTodoTaskArticleName;

  @NonNull
  public final MaterialCardView itemTodoTaskArticlePhotoCard;

  @NonNull
  public final AppCompatTextView itemTodoTaskArticleScore;

  @NonNull
  public final AppCompatTextView itemTodoTaskArticleStatus;

  /**
   * Only bind calls this, passing views that have each passed a null check.
   */
  private HodoItemTodoArticelTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemTodoTaskArticleBadge,
      @NonNull AppCompatTextView itemTodoTaskArticleName,
      @NonNull MaterialCardView itemTodoTaskArticlePhotoCard,
      @NonNull AppCompatTextView itemTodoTaskArticleScore,
      @NonNull AppCompatTextView itemTodoTaskArticleStatus) {
    this.rootView = rootView;
    this.itemTodoTaskArticleBadge = itemTodoTaskArticleBadge;
    this.itemTodoTaskArticleName = itemTodoTaskArticleName;
    this.itemTodoTaskArticlePhotoCard = itemTodoTaskArticlePhotoCard;
    this.itemTodoTaskArticleScore = itemTodoTaskArticleScore;
    this.itemTodoTaskArticleStatus = itemTodoTaskArticleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemTodoArticelTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container; the caller attaches
    // getRoot() if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemTodoArticelTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, the view bind must
    // receive; parent only informs its layout params.
    View root = inflater.inflate(R.layout.hodo_item_todo_articel_task_list, parent, false);
    // A true flag needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemTodoArticelTaskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_todo_task_article_badge;
      // The generic findViewById casts on assignment, so a view of another type at this id throws
      // ClassCastException instead of yielding null.
      AppCompatImageView itemTodoTaskArticleBadge = rootView.findViewById(id);
      if (itemTodoTaskArticleBadge == null) {
        break missingId;
      }

      id = R.id.item_todo_task_article_name;
      AppCompatTextView itemTodoTaskArticleName = rootView.findViewById(id);
      if (itemTodoTaskArticleName == null) {
        break missingId;
      }

      id = R.id.item_todo_task_article_photo_card;
      MaterialCardView itemTodoTaskArticlePhotoCard = rootView.findViewById(id);
      if (itemTodoTaskArticlePhotoCard == null) {
        break missingId;
      }

      id = R.id.item_todo_task_article_score;
      AppCompatTextView itemTodoTaskArticleScore = rootView.findViewById(id);
      if (itemTodoTaskArticleScore == null) {
        break missingId;
      }

      id = R.id.item_todo_task_article_status;
      AppCompatTextView itemTodoTaskArticleStatus = rootView.findViewById(id);
      if (itemTodoTaskArticleStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails this cast after all five
      // lookups succeed.
      return new HodoItemTodoArticelTaskListBinding((ConstraintLayout) rootView,
          itemTodoTaskArticleBadge, itemTodoTaskArticleName, itemTodoTaskArticlePhotoCard,
          itemTodoTaskArticleScore, itemTodoTaskArticleStatus);
    }
    // Example: if badge and name are found but item_todo_task_article_photo_card is not, id still
    // holds that card's id and the message ends with its
    // package:id/item_todo_task_article_photo_card name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
