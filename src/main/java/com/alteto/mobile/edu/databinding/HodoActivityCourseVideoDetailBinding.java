/*
 * Binds the hodo_activity_course_video_detail layout. It gathers the video player widget, a play
 * image, title, teacher and page-view text views, a description container, tabs with a ViewPager2,
 * and three included layouts held as their own bindings. The inflate overloads produce the tree
 * and call bind. bind resolves eleven IDs in order and either returns a fully populated instance
 * or throws a NullPointerException for the first absent one. Every field is final and non-null, so
 * once bind returns, callers can use any field without checks.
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

public final class HodoActivityCourseVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HodoLayoutDetailActionBinding detailAction;

  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  /**
   * Stored as the ConstraintLayout view itself, unlike the three includes above, which are stored
   * as bindings.
   */
  @NonNull
  public final ConstraintLayout videoDetailDesc;

  @NonNull
  public final AppCompatTextView videoDetailPageView;

  @NonNull
  public final ViewPager2 videoDetailPager;

  @NonNull
  public final AppCompatImageView videoDetailPlay;

  @NonNull
  public final HodoVideoPlayerView videoDetailPlayer;

  @NonNull
  public final TabLayout videoDetailTabs;

  @NonNull
  public final AppCompatTextView videoDetailTeacher;

  @NonNull
  public final AppCompatTextView videoDetailTitle;

  private HodoActivityCourseVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutDetailActionBinding detailAction,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
      @NonNull ConstraintLayout videoDetailDesc, @NonNull AppCompatTextView videoDetailPageView,
      @NonNull ViewPager2 videoDetailPager, @NonNull AppCompatImageView videoDetailPlay,
      @NonNull HodoVideoPlayerView videoDetailPlayer, @NonNull TabLayout videoDetailTabs,
      @NonNull AppCompatTextView videoDetailTeacher,
      @NonNull AppCompatTextView videoDetailTitle) {
    this.rootView = rootView;
    this.detailAction = detailAction;
    this.hodoPageDefault = hodoPageDefault;
    this.hodoPageHeader = hodoPageHeader;
    this.videoDetailDesc = videoDetailDesc;
    this.videoDetailPageView = videoDetailPageView;
    this.videoDetailPager = videoDetailPager;
    this.videoDetailPlay = videoDetailPlay;
    this.videoDetailPlayer = videoDetailPlayer;
    this.videoDetailTabs = videoDetailTabs;
    this.videoDetailTeacher = videoDetailTeacher;
    this.videoDetailTitle = videoDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params during inflation; attaching is left to
    // the flag, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.hodo_activity_course_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityCourseVideoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The three includes are resolved first, so a layout missing detail_action is reported as
      // such even if video views are also missing.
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

      id = R.id.video_detail_desc;
      ConstraintLayout videoDetailDesc = rootView.findViewById(id);
      if (videoDetailDesc == null) {
        break missingId;
      }

      id = R.id.video_detail_page_view;
      AppCompatTextView videoDetailPageView = rootView.findViewById(id);
      if (videoDetailPageView == null) {
        break missingId;
      }

      id = R.id.video_detail_pager;
      ViewPager2 videoDetailPager = rootView.findViewById(id);
      if (videoDetailPager == null) {
        break missingId;
      }

      id = R.id.video_detail_play;
      AppCompatImageView videoDetailPlay = rootView.findViewById(id);
      if (videoDetailPlay == null) {
        break missingId;
      }

      id = R.id.video_detail_player;
      // findViewById returns a generic type, so a view of another class under video_detail_player
      // fails with ClassCastException at this assignment instead of reaching the missing-view
      // error.
      HodoVideoPlayerView videoDetailPlayer = rootView.findViewById(id);
      if (videoDetailPlayer == null) {
        break missingId;
      }

      id = R.id.video_detail_tabs;
      TabLayout videoDetailTabs = rootView.findViewById(id);
      if (videoDetailTabs == null) {
        break missingId;
      }

      id = R.id.video_detail_teacher;
      AppCompatTextView videoDetailTeacher = rootView.findViewById(id);
      if (videoDetailTeacher == null) {
        break missingId;
      }

      id = R.id.video_detail_title;
      AppCompatTextView videoDetailTitle = rootView.findViewById(id);
      if (videoDetailTitle == null) {
        break missingId;
      }

      // Twelve arguments follow the constructor's order. The three AppCompatTextViews (page view,
      // teacher, title) share a type, so the compiler would not catch a swap among them.
      return new HodoActivityCourseVideoDetailBinding((ConstraintLayout) rootView,
          binding_detailAction, binding_hodoPageDefault, binding_hodoPageHeader, videoDetailDesc,
          videoDetailPageView, videoDetailPager, videoDetailPlay, videoDetailPlayer, videoDetailTabs,
          videoDetailTeacher, videoDetailTitle);
    }
    // For example, if video_detail_tabs is missing, the eight lookups before it succeed and id
    // ends as R.id.video_detail_tabs. getResourceName turns that ID into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
