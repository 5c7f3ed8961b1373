/*
 * Holds the hodo_item_article_no_comment_floor layout, whose single required child is the
 * hodo_page_default view. bind finds that view, passes it to
 * HodoLayoutDefaultPlaceholderBinding.bind and keeps the returned object rather than the view.
 * inflate only creates the layout, optionally attaches it, and then calls bind. If the child is
 * absent, bind throws NullPointerException naming its resource id.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoItemArticleNoCommentFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the HodoLayoutDefaultPlaceholderBinding built in bind, not the raw child view.
   */
  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  private HodoItemArticleNoCommentFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault) {
    this.rootView = rootView;
    this.hodoPageDefault = hodoPageDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemArticleNoCommentFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemArticleNoCommentFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hodo_item_article_no_comment_floor, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemArticleNoCommentFloorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.hodo_page_default;
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      // Runs only after the null check, so this method never passes null to the nested bind.
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      return new HodoItemArticleNoCommentFloorBinding((ConstraintLayout) rootView,
          binding_hodoPageDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
