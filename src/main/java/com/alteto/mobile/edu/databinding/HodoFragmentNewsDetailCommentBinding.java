/*
 * Binds the hodo_fragment_news_detail_comment layout: a RecyclerView, the included
 * hodo_page_default view wrapped in a HodoLayoutDefaultPlaceholderBinding, and a
 * SmartRefreshLayout. inflate creates the tree, optionally adds it to a parent and calls bind.
 * bind checks comment_list, then the include, and then page_pull. It throws a NullPointerException
 * naming the first ID it cannot find.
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

public final class HodoFragmentNewsDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  /**
   * Holds a binding for the included view rather than the view itself.
   */
  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  @NonNull
  public final SmartRefreshLayout pagePull;

  private HodoFragmentNewsDetailCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static HodoFragmentNewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentNewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.hodo_fragment_news_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentNewsDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_list;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      // The include is checked second, so if both it and page_pull are missing the message names
      // hodo_page_default.
      id = R.id.hodo_page_default;
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      // Built before page_pull is checked; if page_pull then turns out missing, this nested
      // binding is dropped when the exception is thrown.
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      id = R.id.page_pull;
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new HodoFragmentNewsDetailCommentBinding((ConstraintLayout) rootView, commentList,
          binding_hodoPageDefault, pagePull);
    }
    // id holds whichever of the three IDs failed, and its resource name becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
