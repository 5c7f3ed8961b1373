/*
 * Holds typed references to the views of the hodo_item_search_result_exam layout: its
 * ConstraintLayout root and four children found by id. The one-argument inflate calls the
 * three-argument one, which inflates the layout, attaches it on request and hands the root to
 * bind. bind looks up each child in a fixed order and only then calls the private constructor, so
 * every instance carries four non-null views.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.alteto.mobile.edu.R;

public final class HodoItemSearchResultExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTodoTaskExamChapterScore;

  @NonNull
  public final AppCompatTextView itemTodoTaskExamName;

  @NonNull
  public final MaterialCardView itemTodoTaskExamPhotoCard;

  @NonNull
  public final AppCompatTextView itemTodoTaskExamToAnswer;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked against null.
   */
  private HodoItemSearchResultExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTodoTaskExamChapterScore,
      @NonNull AppCompatTextView itemTodoTaskExamName,
      @NonNull MaterialCardView itemTodoTaskExamPhotoCard,
      @NonNull AppCompatTextView itemTodoTaskExamToAnswer) {
    this.rootView = rootView;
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
  public static HodoItemSearchResultExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemSearchResultExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the new root rather than the parent;
    // attaching happens on the next line, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.hodo_item_search_result_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemSearchResultExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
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

      // The cast needs the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups succeed.
      return new HodoItemSearchResultExamBinding((ConstraintLayout) rootView,
          itemTodoTaskExamChapterScore, itemTodoTaskExamName, itemTodoTaskExamPhotoCard,
          itemTodoTaskExamToAnswer);
    }
    // Example: if the score and name views are found but the photo card is not, id still holds
    // R.id.item_todo_task_exam_photo_card, so the message reads "Missing required view with ID: "
    // plus its package:id/item_todo_task_exam_photo_card name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
