/*
 * Gives typed access to the three text views inside the hodo_item_exam_list layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind. Both paths end in bind, which finds each child by ID and
 * hands them to the private constructor. The binding then holds only final references, so getRoot
 * and the public fields keep pointing at the views found during bind.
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

import com.alteto.mobile.edu.R;

public final class HodoItemExamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemExamChapterScore;

  @NonNull
  public final AppCompatTextView itemExamName;

  @NonNull
  public final AppCompatTextView itemExamToAnswer;

  private HodoItemExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemExamChapterScore, @NonNull AppCompatTextView itemExamName,
      @NonNull AppCompatTextView itemExamToAnswer) {
    this.rootView = rootView;
    this.itemExamChapterScore = itemExamChapterScore;
    this.itemExamName = itemExamName;
    this.itemExamToAnswer = itemExamToAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static HodoItemExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the inflater returns the layout's own root
    // rather than the parent, and the parent only supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.hodo_item_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemExamListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.item_exam_chapter_score;
      AppCompatTextView itemExamChapterScore = rootView.findViewById(id);
      if (itemExamChapterScore == null) {
        break missingId;
      }

      id = R.id.item_exam_name;
      AppCompatTextView itemExamName = rootView.findViewById(id);
      if (itemExamName == null) {
        break missingId;
      }

      id = R.id.item_exam_to_answer;
      AppCompatTextView itemExamToAnswer = rootView.findViewById(id);
      if (itemExamToAnswer == null) {
        break missingId;
      }

      return new HodoItemExamListBinding((ConstraintLayout) rootView, itemExamChapterScore,
          itemExamName, itemExamToAnswer);
    }
    // id still holds the last ID tried, so the resource name identifies the view whose lookup
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
