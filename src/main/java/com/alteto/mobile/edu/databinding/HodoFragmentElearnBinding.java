/*
 * Gives typed access to the eight views of the hodo_fragment_elearn layout: a ViewPager2, a
 * TabLayout, a MaterialCardView, four AppCompatTextViews and a SmartRefreshLayout from the scwang
 * refresh library. inflate creates the tree, adds it to a parent only when asked, and then calls
 * bind. bind looks the views up in a fixed order and either returns a fully filled object or
 * throws naming the first absent ID. Every field is final and is set once in the private
 * constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HodoFragmentElearnBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the other fields are public and final, so callers read them
   * directly but cannot replace them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView elearnColor;

  @NonNull
  public final ViewPager2 elearnPager;

  @NonNull
  public final MaterialCardView elearnStatistics;

  @NonNull
  public final AppCompatTextView elearnStatisticsDay;

  @NonNull
  public final AppCompatTextView elearnStatisticsExam;

  @NonNull
  public final AppCompatTextView elearnStatisticsHour;

  @NonNull
  public final TabLayout elearnTabs;

  /**
   * Found by page_pull, an ID other layouts also use; findViewById searches only this root's tree,
   * so the IDs do not clash across bindings.
   */
  @NonNull
  public final SmartRefreshLayout pagePull;

  private HodoFragmentElearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView elearnColor, @NonNull ViewPager2 elearnPager,
      @NonNull MaterialCardView elearnStatistics, @NonNull AppCompatTextView elearnStatisticsDay,
      @NonNull AppCompatTextView elearnStatisticsExam,
      @NonNull AppCompatTextView elearnStatisticsHour, @NonNull TabLayout elearnTabs,
      @NonNull SmartRefreshLayout pagePull) {
    this.rootView = rootView;
    this.elearnColor = elearnColor;
    this.elearnPager = elearnPager;
    this.elearnStatistics = elearnStatistics;
    this.elearnStatisticsDay = elearnStatisticsDay;
    this.elearnStatisticsExam = elearnStatisticsExam;
    this.elearnStatisticsHour = elearnStatisticsHour;
    this.elearnTabs = elearnTabs;
    this.pagePull = pagePull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentElearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentElearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the returned View is the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.hodo_fragment_elearn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentElearnBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the exception path below can name whichever view was absent.
    int id;
    missingId: {
      // The block is left at the first null, e.g. if elearn_statistics_day and elearn_tabs are
      // both missing, only elearn_statistics_day is reported because it is checked earlier.
      id = R.id.elearn_color;
      AppCompatTextView elearnColor = rootView.findViewById(id);
      if (elearnColor == null) {
        break missingId;
      }

      id = R.id.elearn_pager;
      ViewPager2 elearnPager = rootView.findViewById(id);
      if (elearnPager == null) {
        break missingId;
      }

      id = R.id.elearn_statistics;
      MaterialCardView elearnStatistics = rootView.findViewById(id);
      if (elearnStatistics == null) {
        break missingId;
      }

      id = R.id.elearn_statistics_day;
      AppCompatTextView elearnStatisticsDay = rootView.findViewById(id);
      if (elearnStatisticsDay == null) {
        break missingId;
      }

      id = R.id.elearn_statistics_exam;
      AppCompatTextView elearnStatisticsExam = rootView.findViewById(id);
      if (elearnStatisticsExam == null) {
        break missingId;
      }

      id = R.id.elearn_statistics_hour;
      AppCompatTextView elearnStatisticsHour = rootView.findViewById(id);
      if (elearnStatisticsHour == null) {
        break missingId;
      }

      id = R.id.elearn_tabs;
      TabLayout elearnTabs = rootView.findViewById(id);
      if (elearnTabs == null) {
        break missingId;
      }

      id = R.id.page_pull;
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      // All eight lookups passed; if the layout's top view is not a ConstraintLayout, the cast
      // throws ClassCastException instead of the missing-ID error.
      return new HodoFragmentElearnBinding((ConstraintLayout) rootView, elearnColor, elearnPager,
          elearnStatistics, elearnStatisticsDay, elearnStatisticsExam, elearnStatisticsHour,
          elearnTabs, pagePull);
    }
    // getResourceName maps the integer ID back to its full resource name for the message; it
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
