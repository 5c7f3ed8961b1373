/*
 * Binds the hodo_layout_item_tab layout, a root ConstraintLayout with a single text view, to a
 * typed holder. Both inflate overloads end in bind, which checks that one child and throws a
 * NullPointerException naming its id if it is absent.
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

public final class HodoLayoutItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView elearnStatisticsExam;

  private HodoLayoutItemTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView elearnStatisticsExam) {
    this.rootView = rootView;
    this.elearnStatisticsExam = elearnStatisticsExam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoLayoutItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoLayoutItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attach is false; addView attaches when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.hodo_layout_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoLayoutItemTabBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of breaking out of a labeled
    // block.
    int id = R.id.elearn_statistics_exam;
    AppCompatTextView elearnStatisticsExam = (AppCompatTextView) rootView.findViewById(id);
    if (elearnStatisticsExam == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new HodoLayoutItemTabBinding((ConstraintLayout) rootView, elearnStatisticsExam);
  }
}
