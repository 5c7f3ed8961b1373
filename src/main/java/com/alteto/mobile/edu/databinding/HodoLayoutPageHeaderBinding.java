/*
 * Gives typed access to the shared page header layout: left and right icons, a right-side text
 * action and a title. The inflate overloads create the header and delegate to bind. bind looks up
 * the four children and then treats the root itself as the header container, so hodoPageHeader and
 * getRoot return the same ConstraintLayout.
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

public final class HodoLayoutPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerLeft;

  @NonNull
  public final AppCompatImageView headerRight;

  @NonNull
  public final AppCompatTextView headerRightAction;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final ConstraintLayout hodoPageHeader;

  private HodoLayoutPageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerLeft, @NonNull AppCompatImageView headerRight,
      @NonNull AppCompatTextView headerRightAction, @NonNull AppCompatTextView headerTitle,
      @NonNull ConstraintLayout hodoPageHeader) {
    this.rootView = rootView;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.headerRightAction = headerRightAction;
    this.headerTitle = headerTitle;
    this.hodoPageHeader = hodoPageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens only
    // through addView below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.hodo_layout_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutPageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only the four child ids are checked, since the header container needs no lookup, so a
    // missing-view exception can only name one of these four.
    missingId: {
      id = R.id.header_left;
      AppCompatImageView headerLeft = rootView.findViewById(id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      AppCompatImageView headerRight = rootView.findViewById(id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.header_right_action;
      AppCompatTextView headerRightAction = rootView.findViewById(id);
      if (headerRightAction == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // The header layout is the root view itself
      ConstraintLayout hodoPageHeader = (ConstraintLayout) rootView;

      // rootView is passed twice after the same cast. Code that changes hodoPageHeader's padding
      // or visibility is changing the object returned by getRoot.
      return new HodoLayoutPageHeaderBinding((ConstraintLayout) rootView, headerLeft, headerRight,
          headerRightAction, headerTitle, hodoPageHeader);
    }
    // Reached only after a break; the recorded id is turned into its resource name, e.g.
    // header_title when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
