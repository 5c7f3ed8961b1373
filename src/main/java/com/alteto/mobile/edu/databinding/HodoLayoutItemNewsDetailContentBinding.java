/*
 * Wraps the hodo_layout_item_news_detail_content layout, exposing its root ConstraintLayout and
 * three text views as final fields. Inflation does not attach inside the inflater, and bind checks
 * the three children in order before constructing. The first child that cannot be found is named
 * in the thrown NullPointerException, and later lookups are skipped.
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

public final class HodoLayoutItemNewsDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentDuration;

  @NonNull
  public final AppCompatTextView contentName;

  @NonNull
  public final AppCompatTextView contentPageView;

  /**
   * Private; bind supplies it only with views it has confirmed present.
   */
  private HodoLayoutItemNewsDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentDuration, @NonNull AppCompatTextView contentName,
      @NonNull AppCompatTextView contentPageView) {
    this.rootView = rootView;
    this.contentDuration = contentDuration;
    this.contentName = contentName;
    this.contentPageView = contentPageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutItemNewsDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutItemNewsDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets layout params come from parent, and addView attaches
    // afterwards only on request. Requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hodo_layout_item_news_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutItemNewsDetailContentBinding bind(@NonNull View rootView) {
    // Written before each findViewById so a break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.content_duration;
      AppCompatTextView contentDuration = (AppCompatTextView) rootView.findViewById(id);
      if (contentDuration == null) {
        break missingId;
      }

      id = R.id.content_name;
      AppCompatTextView contentName = (AppCompatTextView) rootView.findViewById(id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.content_page_view;
      AppCompatTextView contentPageView = (AppCompatTextView) rootView.findViewById(id);
      if (contentPageView == null) {
        break missingId;
      }

      // Runs only when all three text views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new HodoLayoutItemNewsDetailContentBinding((ConstraintLayout) rootView, contentDuration,
          contentName, contentPageView);
    }
    // For example, a missing content_page_view lets the first two lookups pass, leaves id as
    // R.id.content_page_view, and reports its package:id/content_page_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
