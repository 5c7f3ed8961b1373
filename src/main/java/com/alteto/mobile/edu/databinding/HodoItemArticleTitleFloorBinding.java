/*
 * Gives typed access to the hodo_item_article_title_floor layout through three text views named
 * for a title, a page view count and a source. inflate creates the view tree and passes its root
 * to bind. bind checks item_title_name, item_title_page_view and item_title_source in that order,
 * stops at the first absent one and throws a NullPointerException naming it. A successful bind
 * casts the root to ConstraintLayout and keeps all three views.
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

public final class HodoItemArticleTitleFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTitleName;

  @NonNull
  public final AppCompatTextView itemTitlePageView;

  @NonNull
  public final AppCompatTextView itemTitleSource;

  private HodoItemArticleTitleFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTitleName, @NonNull AppCompatTextView itemTitlePageView,
      @NonNull AppCompatTextView itemTitleSource) {
    this.rootView = rootView;
    this.itemTitleName = itemTitleName;
    this.itemTitlePageView = itemTitlePageView;
    this.itemTitleSource = itemTitleSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemArticleTitleFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemArticleTitleFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout root itself, which is what bind expects;
    // attaching is done separately so the flag still works.
    View root = inflater.inflate(R.layout.hodo_item_article_title_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemArticleTitleFloorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    // If item_title_name and item_title_page_view are both missing, the block exits at the first
    // check and the message names only item_title_name.
    missingId: {
      id = R.id.item_title_name;
      AppCompatTextView itemTitleName = rootView.findViewById(id);
      if (itemTitleName == null) {
        break missingId;
      }

      id = R.id.item_title_page_view;
      AppCompatTextView itemTitlePageView = rootView.findViewById(id);
      if (itemTitlePageView == null) {
        break missingId;
      }

      id = R.id.item_title_source;
      AppCompatTextView itemTitleSource = rootView.findViewById(id);
      if (itemTitleSource == null) {
        break missingId;
      }

      return new HodoItemArticleTitleFloorBinding((ConstraintLayout) rootView, itemTitleName,
          itemTitlePageView, itemTitleSource);
    }
    // Yields a message like "Missing required view with ID:
    // com.alteto.mobile.edu:id/item_title_source".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
