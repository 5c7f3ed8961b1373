/*
 * Binds the hodo_fragment_video_detail_content layout to four typed fields: a RecyclerView, two
 * text views and a SmartRefreshLayout. inflate creates the layout without attaching it through the
 * inflater, optionally adds it to the parent, then calls bind. bind looks the ids up in a fixed
 * order and throws NullPointerException naming the first one that is absent.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HodoFragmentVideoDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final AppCompatTextView detailContentTitle;

  @NonNull
  public final AppCompatTextView detailVideoDuration;

  @NonNull
  public final SmartRefreshLayout pagePull;

  private HodoFragmentVideoDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull AppCompatTextView detailContentTitle,
      @NonNull AppCompatTextView detailVideoDuration, @NonNull SmartRefreshLayout pagePull) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.detailContentTitle = detailContentTitle;
    this.detailVideoDuration = detailVideoDuration;
    this.pagePull = pagePull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentVideoDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root's layout_
    // attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentVideoDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params from parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.hodo_fragment_video_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentVideoDetailContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    // Lookups run content_list, detail_content_title, detail_video_duration, then page_pull; the
    // order decides which name is reported when several are missing, e.g. with both text views
    // absent the message names detail_content_title.
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.detail_content_title;
      AppCompatTextView detailContentTitle = rootView.findViewById(id);
      if (detailContentTitle == null) {
        break missingId;
      }

      id = R.id.detail_video_duration;
      AppCompatTextView detailVideoDuration = rootView.findViewById(id);
      if (detailVideoDuration == null) {
        break missingId;
      }

      id = R.id.page_pull;
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned non-null views; a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      return new HodoFragmentVideoDetailContentBinding((ConstraintLayout) rootView, contentList,
          detailContentTitle, detailVideoDuration, pagePull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
