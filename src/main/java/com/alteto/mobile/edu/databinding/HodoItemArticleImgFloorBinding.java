/*
 * Wraps the hodo_item_article_img_floor layout, whose only required child is the item_article_img
 * image view. inflate builds the view tree and passes its root to bind. bind finds that image by
 * id, casts the root to ConstraintLayout and returns the pair; a missing image makes bind throw
 * NullPointerException with the id's resource name.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoItemArticleImgFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemArticleImg;

  private HodoItemArticleImgFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemArticleImg) {
    this.rootView = rootView;
    this.itemArticleImg = itemArticleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemArticleImgFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemArticleImgFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root keep its layout_ attributes while
    // leaving the choice to attach to the flag below.
    View root = inflater.inflate(R.layout.hodo_item_article_img_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemArticleImgFloorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_article_img;
      AppCompatImageView itemArticleImg = rootView.findViewById(id);
      if (itemArticleImg == null) {
        break missingId;
      }

      // Only one lookup exists, so the message thrown below can only name item_article_img.
      return new HodoItemArticleImgFloorBinding((ConstraintLayout) rootView, itemArticleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
