/*
 * Holds typed references to the views of the hodo_layout_item_news_detail_comment layout: the root
 * ConstraintLayout, one image view and three text views. Each inflate path ends in bind, which
 * resolves the children one at a time in a fixed order. It builds the holder only after all four
 * are found and otherwise throws a NullPointerException with the first missing resource name.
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

public final class HodoLayoutItemNewsDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commentAvatar;

  @NonNull
  public final AppCompatTextView commentMsg;

  @NonNull
  public final AppCompatTextView commentTime;

  @NonNull
  public final AppCompatTextView commentUser;

  /**
   * Only bind calls this, and only with non-null views.
   */
  private HodoLayoutItemNewsDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commentAvatar, @NonNull AppCompatTextView commentMsg,
      @NonNull AppCompatTextView commentTime, @NonNull AppCompatTextView commentUser) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.commentMsg = commentMsg;
    this.commentTime = commentTime;
    this.commentUser = commentUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutItemNewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutItemNewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false yields matching layout params without attaching; addView
    // attaches only if asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.hodo_layout_item_news_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutItemNewsDetailCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can name it.
    int id;
    missingId: {
      id = R.id.comment_avatar;
      // findViewById searches the root and its descendants; a view of another class under this id
      // causes a ClassCastException.
      AppCompatImageView commentAvatar = (AppCompatImageView) rootView.findViewById(id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_msg;
      AppCompatTextView commentMsg = (AppCompatTextView) rootView.findViewById(id);
      if (commentMsg == null) {
        break missingId;
      }

      id = R.id.comment_time;
      AppCompatTextView commentTime = (AppCompatTextView) rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_user;
      AppCompatTextView commentUser = (AppCompatTextView) rootView.findViewById(id);
      if (commentUser == null) {
        break missingId;
      }

      // All four views are non-null here; the root must be a ConstraintLayout.
      return new HodoLayoutItemNewsDetailCommentBinding((ConstraintLayout) rootView, commentAvatar,
          commentMsg, commentTime, commentUser);
    }
    // If comment_msg is missing, id equals R.id.comment_msg after the break, and the message ends
    // with its package:id/comment_msg name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
