/*
 * Binds the hodo_item_article_text_floor layout, which has one required child, the
 * item_article_text text view. inflate creates the tree, optionally attaches it, and hands the
 * root to bind. bind finds the text view by id and returns it together with the root cast to
 * ConstraintLayout, or throws NullPointerException naming the id when it is missing.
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

public final class HodoItemArticleTextFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemArticleText;

  private HodoItemArticleTextFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemArticleText) {
    this.rootView = rootView;
    this.itemArticleText = itemArticleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoItemArticleTextFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and is not added anywhere;
    // callers needing either use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoItemArticleTextFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hodo_item_article_text_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoItemArticleTextFloorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_article_text;
      AppCompatTextView itemArticleText = rootView.findViewById(id);
      if (itemArticleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new HodoItemArticleTextFloorBinding((ConstraintLayout) rootView, itemArticleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
