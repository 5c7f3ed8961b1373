/*
 * Wraps the hodo_item_todo_exam_task_list layout as a ViewBinding over a ConstraintLayout root and
 * five child views. It resolves the same four child ids as HodoItemSearchResultExamBinding plus
 * item_todo_task_exam_badge, which bind checks first. Both inflate methods end in bind, and bind
 * creates the binding through the private constructor only after every lookup succeeds, throwing a
 * NullPointerException with the first missing id otherwise.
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

public final class HodoItemTodoExamTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only image view in this binding; it is checked first, so a layout lacking it is reported
   * before any other missing view.
   */
  @NonNull
  public final AppCompatImageView itemTodoTaskExamBadge;

  @NonNull
  public final AppCompatTextView itemTodoTaskExamChapterScore;

  @NonNull
  public final AppCompatTextView itemTodoTaskExamName;

  @NonNull
  public final MaterialCardView itemTodoTaskExamPhotoCard;

  @NonNull
  public final AppCompatTextView itemTodoTaskExamToAnswer;

  /**
   * Private; instances come only from bind with all five views already found.
   */
  private HodoItemTodoExamTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemTodoTaskExamBadge,
      @NonNull AppCompatTextView itemTodoTaskExamChapterScore,
      @NonNull AppCompatTextView itemTodoTaskExamName,
      @NonNull MaterialCardView itemTodoTaskExamPhotoCard,
      @NonNull AppCompatTextView itemTodoTaskExamToAnswer) {
    this.rootView = rootView;
    this.itemTodoTaskExamBadge = itemTodoTaskExamBadge;
    this.itemTodoTaskExamChapterScore = itemTodoTaskExamChapterScore;
    this.itemTodoTaskExamName = itemTodoTaskExamName;
    this.itemTodoTaskExamPhotoCard = itemTodoTaskExamPhotoCard;
    this.itemTodoTaskExamToAnswer = itemTodoTaskExamToAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemTodoExamTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemTodoExamTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind searches; attaching
    // is done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hodo_item_todo_exam_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so when bind throws the root may already be a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static HodoItemTodoExamTaskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_todo_task_exam_badge;
      AppCompatImageView itemTodoTaskExamBadge = rootView.findViewById(id);
      if (itemTodoTaskExamBadge == null) {
        break missingId;
      }

      id = R.id.item_todo_task_exam_chapter_score;
      AppCompatTextView itemTodoTaskExamChapterScore = rootView.findViewById(id);
      if (itemTodoTaskExamChapterScore == null) {
        break missingId;
      }

      id = R.id.item_todo_task_exam_name;
      AppCompatTextView itemTodoTaskExamName = rootView.findViewById(id);
      if (itemTodoTaskExamName == null) {
        break missingId;
      }

      id = R.id.item_todo_task_exam_photo_card;
      MaterialCardView itemTodoTaskExamPhotoCard = rootView.findViewById(id);
      if (itemTodoTaskExamPhotoCard == null) {
        break missingId;
      }

      id = R.id.item_todo_task_exam_to_answer;
      AppCompatTextView itemTodoTaskExamToAnswer = rootView.findViewById(id);
      if (itemTodoTaskExamToAnswer == null) {
        break missingId;
      }

      // Reached only when all five lookups found views; the cast then requires the root to be a
      // ConstraintLayout.
      return new HodoItemTodoExamTaskListBinding((ConstraintLayout) rootView,
          itemTodoTaskExamBadge, itemTodoTaskExamChapterScore, itemTodoTaskExamName,
          itemTodoTaskExamPhotoCard, itemTodoTaskExamToAnswer);
    }
    // Example: with a badge present but no view at item_todo_task_exam_chapter_score, the second
    // break leaves id at that value and the message names
    // package:id/item_todo_task_exam_chapter_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
