/*
 * Holds typed references to the views of the hodo_activity_news_detail layout so an activity can
 * reach them without repeated lookups. An instance comes either from inflate, which builds the
 * layout and then delegates to bind, or from bind applied to a view tree that already exists. bind
 * resolves nine required views by id in a fixed order and wraps the three included sub-layouts in
 * their own binding objects. It constructs this object only when every lookup succeeds. Fields are
 * final and set once, so the object carries no state beyond these references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.widget.HodoVideoPlayerView;

public final class HodoActivityNewsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a tree with any
   * other root type fails with ClassCastException instead of binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included layout, created from the include's root view; views inside that layout
   * are reached through this object's own fields.
   */
  @NonNull
  public final HodoLayoutDetailActionBinding detailAction;

  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final AppCompatTextView newsDetailPageView;

  @NonNull
  public final ViewPager2 newsDetailPager;

  @NonNull
  public final AppCompatImageView newsDetailPlay;

  @NonNull
  public final HodoVideoPlayerView newsDetailPlayer;

  @NonNull
  public final TabLayout newsDetailTabs;

  @NonNull
  public final AppCompatTextView newsDetailTitle;

  private HodoActivityNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutDetailActionBinding detailAction,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
      @NonNull AppCompatTextView newsDetailPageView, @NonNull ViewPager2 newsDetailPager,
      @NonNull AppCompatImageView newsDetailPlay, @NonNull HodoVideoPlayerView newsDetailPlayer,
      @NonNull TabLayout newsDetailTabs, @NonNull AppCompatTextView newsDetailTitle) {
    this.rootView = rootView;
    this.detailAction = detailAction;
    this.hodoPageDefault = hodoPageDefault;
    this.hodoPageHeader = hodoPageHeader;
    this.newsDetailPageView = newsDetailPageView;
    this.newsDetailPager = newsDetailPager;
    this.newsDetailPlay = newsDetailPlay;
    this.newsDetailPlayer = newsDetailPlayer;
    this.newsDetailTabs = newsDetailTabs;
    this.newsDetailTitle = newsDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root receives no parent-derived layout params and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, while false defers
    // attaching to the explicit addView below; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hodo_activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as one failure exit: id is assigned before each lookup, so after a break
    // it names the first view not found, e.g. if news_detail_tabs is absent the six earlier
    // lookups pass and the message reports news_detail_tabs.
    missingId: {
      id = R.id.detail_action;
      View detailAction = rootView.findViewById(id);
      if (detailAction == null) {
        break missingId;
      }
      HodoLayoutDetailActionBinding binding_detailAction = HodoLayoutDetailActionBinding.bind(detailAction);

      id = R.id.hodo_page_default;
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.news_detail_page_view;
      AppCompatTextView newsDetailPageView = rootView.findViewById(id);
      if (newsDetailPageView == null) {
        break missingId;
      }

      id = R.id.news_detail_pager;
      ViewPager2 newsDetailPager = rootView.findViewById(id);
      if (newsDetailPager == null) {
        break missingId;
      }

      id = R.id.news_detail_play;
      AppCompatImageView newsDetailPlay = rootView.findViewById(id);
      if (newsDetailPlay == null) {
        break missingId;
      }

      id = R.id.news_detail_player;
      HodoVideoPlayerView newsDetailPlayer = rootView.findViewById(id);
      if (newsDetailPlayer == null) {
        break missingId;
      }

      id = R.id.news_detail_tabs;
      TabLayout newsDetailTabs = rootView.findViewById(id);
      if (newsDetailTabs == null) {
        break missingId;
      }

      id = R.id.news_detail_title;
      AppCompatTextView newsDetailTitle = rootView.findViewById(id);
      if (newsDetailTitle == null) {
        break missingId;
      }

      return new HodoActivityNewsDetailBinding((ConstraintLayout) rootView, binding_detailAction,
          binding_hodoPageDefault, binding_hodoPageHeader, newsDetailPageView, newsDetailPager,
          newsDetailPlay, newsDetailPlayer, newsDetailTabs, newsDetailTitle);
    }
    // Only reached after a break; getResourceName turns the integer id into its resource name so
    // the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
