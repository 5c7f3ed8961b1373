/*
 * Gives typed, non-null access to the views of the hodo_activity_course_article_detail layout: a
 * RecyclerView, a SmartRefreshLayout, and two included layouts wrapped in their own binding
 * classes. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * required view by ID and builds the instance through the private constructor, and it can also be
 * called directly on a tree inflated elsewhere. Every field is final, so a binding stays tied to
 * the one view tree it was built from.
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

public final class HodoActivityCourseArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  /**
   * This is not a raw view: bind passes the view found under detail_action to
   * HodoLayoutDetailActionBinding.bind, so the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final HodoLayoutDetailActionBinding detailAction;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final SmartRefreshLayout pagePull;

  private HodoActivityCourseArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull HodoLayoutDetailActionBinding detailAction,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
      @NonNull SmartRefreshLayout pagePull) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.detailAction = detailAction;
    this.hodoPageHeader = hodoPageHeader;
    this.pagePull = pagePull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityCourseArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityCourseArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params from it, while false leaves
    // attaching to the check below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.hodo_activity_course_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityCourseArticleDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.detail_action;
      View detailAction = rootView.findViewById(id);
      if (detailAction == null) {
        break missingId;
      }
      HodoLayoutDetailActionBinding binding_detailAction = HodoLayoutDetailActionBinding.bind(detailAction);

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.page_pull;
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException even after all four lookups pass.
      return new HodoActivityCourseArticleDetailBinding((ConstraintLayout) rootView, contentList,
          binding_detailAction, binding_hodoPageHeader, pagePull);
    }
    // This is reached only through a break. If only page_pull is absent, the first three lookups
    // succeed, id still holds R.id.page_pull, and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
