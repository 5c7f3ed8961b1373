/*
 * Gives typed access to the hodo_fragment_video_detail_comment layout: a RecyclerView, a
 * SmartRefreshLayout and the hodo_page_default child wrapped by
 * HodoLayoutDefaultPlaceholderBinding. Both inflate overloads end in bind, which checks the three
 * ids in order and throws on the first one absent, so a returned binding never holds a null field.
 * The root view is cast to ConstraintLayout.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HodoFragmentVideoDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  @NonNull
  public final SmartRefreshLayout pagePull;

  private HodoFragmentVideoDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commentList,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault,
      @NonNull SmartRefreshLayout pagePull) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.hodoPageDefault = hodoPageDefault;
    this.pagePull = pagePull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentVideoDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentVideoDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hodo_fragment_video_detail_comment, parent, false);
    // Attaching after inflation rather than through inflate keeps root as the layout's own root
    // view; a null parent with true here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentVideoDetailCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.comment_list;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.hodo_page_default;
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      // The nested bind runs before page_pull is looked up, so it still runs when page_pull turns
      // out to be missing and the whole call throws.
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      id = R.id.page_pull;
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      return new HodoFragmentVideoDetailCommentBinding((ConstraintLayout) rootView, commentList,
          binding_hodoPageDefault, pagePull);
    }
    // If comment_list and hodo_page_default are found but page_pull is not, id still holds
    // R.id.page_pull here and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
