/*
 * Binds the views of the hodo_item_todo_video_task_list layout to six typed final fields. The flow
 * runs from either inflate overload into bind, which finds each child by ID, casts it to its
 * widget class, and either passes all of them to the private constructor or throws with the name
 * of the first ID it could not find. After construction the fields never change, and getRoot
 * returns the same ConstraintLayout that bind was given.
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

public final class HodoItemTodoVideoTaskListBinding implements ViewBinding {
  /**
   * Private root reference, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemTodoTaskVideoBadge;

  @NonNull
  public final AppCompatTextView itemTodoTaskVideoName;

  @NonNull
  public final AppCompatTextView itemTodoTaskVideoPageViewChapter;

  @NonNull
  public final MaterialCardView itemTodoTaskVideoPhotoCard;

  @NonNull
  public final AppCompatTextView itemTodoTaskVideoProgress;

  @NonNull
  public final AppCompatTextView itemTodoTaskVideoScore;

  /**
   * Only bind calls this constructor, after every view has passed its null check; the arguments
   * are positional, so swapping two AppCompatTextView arguments would still compile but would bind
   * the wrong views.
   */
  private HodoItemTodoVideoTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemTodoTaskVideoBadge,
      @NonNull AppCompatTextView itemTodoTaskVideoName,
      @NonNull AppCompatTextView itemTodoTaskVideoPageViewChapter,
      @NonNull MaterialCardView itemTodoTaskVideoPhotoCard,
      @NonNull AppCompatTextView itemTodoTaskVideoProgress,
      @NonNull AppCompatTextView itemTodoTaskVideoScore) {
    this.rootView = rootView;
    this.itemTodoTaskVideoBadge = itemTodoTaskVideoBadge;
    this.itemTodoTaskVideoName = itemTodoTaskVideoName;
    this.itemTodoTaskVideoPageViewChapter = itemTodoTaskVideoPageViewChapter;
    this.itemTodoTaskVideoPhotoCard = itemTodoTaskVideoPhotoCard;
    this.itemTodoTaskVideoProgress = itemTodoTaskVideoProgress;
    this.itemTodoTaskVideoScore = itemTodoTaskVideoScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that leaves the item unattached and without container layout params.
   */
  @NonNull
  public static HodoItemTodoVideoTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemTodoVideoTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; false here
    // and the manual addView below mean attachToParent decides attaching, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.hodo_item_todo_video_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemTodoVideoTaskListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping
    // construction; id always holds the last ID tried, so for example with name and progress both
    // missing, the exception names name, which is checked first.
    missingId: {
      id = R.id.item_todo_task_video_badge;
      AppCompatImageView itemTodoTaskVideoBadge = (AppCompatImageView) rootView.findViewById(id);
      if (itemTodoTaskVideoBadge == null) {
        break missingId;
      }

      id = R.id.item_todo_task_video_name;
      AppCompatTextView itemTodoTaskVideoName = (AppCompatTextView) rootView.findViewById(id);
      if (itemTodoTaskVideoName == null) {
        break missingId;
      }

      id = R.id.item_todo_task_video_page_view_chapter;
      AppCompatTextView itemTodoTaskVideoPageViewChapter = (AppCompatTextView) rootView.findViewById(id);
      if (itemTodoTaskVideoPageViewChapter == null) {
        break missingId;
      }

      id = R.id.item_todo_task_video_photo_card;
      MaterialCardView itemTodoTaskVideoPhotoCard = (MaterialCardView) rootView.findViewById(id);
      if (itemTodoTaskVideoPhotoCard == null) {
        break missingId;
      }

      id = R.id.item_todo_task_video_progress;
      AppCompatTextView itemTodoTaskVideoProgress = (AppCompatTextView) rootView.findViewById(id);
      if (itemTodoTaskVideoProgress == null) {
        break missingId;
      }

      id = R.id.item_todo_task_video_score;
      AppCompatTextView itemTodoTaskVideoScore = (AppCompatTextView) rootView.findViewById(id);
      if (itemTodoTaskVideoScore == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other root type ends
      // in ClassCastException, not the missing-view error.
      return new HodoItemTodoVideoTaskListBinding((ConstraintLayout) rootView,
          itemTodoTaskVideoBadge, itemTodoTaskVideoName, itemTodoTaskVideoPageViewChapter,
          itemTodoTaskVideoPhotoCard, itemTodoTaskVideoProgress, itemTodoTaskVideoScore);
    }
    // Runs only after a break, and the NullPointerException message carries the full resource name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
