/*
 * Binds the hodo_fragment_news_detail_content layout to two typed fields: a RecyclerView with ID
 * content_list and a SmartRefreshLayout with ID page_pull. Both inflate methods inflate the
 * layout, the three-argument one adding it to a parent when asked, and then pass the root to bind.
 * bind returns a filled object only when both views exist, and otherwise throws naming the missing
 * ID.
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

public final class HodoFragmentNewsDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout pagePull;

  private HodoFragmentNewsDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull SmartRefreshLayout pagePull) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.pagePull = pagePull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentNewsDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentNewsDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's root.
    View root = inflater.inflate(R.layout.hodo_fragment_news_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentNewsDetailContentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was absent.
    int id;
    missingId: {
      // content_list is checked first; if both views are missing, only content_list appears in the
      // message.
      id = R.id.content_list;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.page_pull;
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new HodoFragmentNewsDetailContentBinding((ConstraintLayout) rootView, contentList,
          pagePull);
    }
    // Maps the failed integer ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
