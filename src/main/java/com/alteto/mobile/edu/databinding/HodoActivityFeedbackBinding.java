/*
 * Gives typed access to the views of the hodo_activity_feedback layout: a text input, a
 * RecyclerView, two text views and an included page header. The constructor is private, so an
 * instance comes only from inflate or bind. Both inflate overloads create the view tree and then
 * call bind. bind looks up each view by id under the given root and throws if any is absent. A
 * built instance only hands back the views it found and keeps no other state.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText feedbackBox;

  @NonNull
  public final RecyclerView feedbackPhotoList;

  @NonNull
  public final AppCompatTextView feedbackSubmit;

  @NonNull
  public final AppCompatTextView feedbackTip;

  /**
   * This is the header's own binding object, not a View; bind builds it from the view found under
   * hodo_page_header.
   */
  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  private HodoActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText feedbackBox, @NonNull RecyclerView feedbackPhotoList,
      @NonNull AppCompatTextView feedbackSubmit, @NonNull AppCompatTextView feedbackTip,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader) {
    this.rootView = rootView;
    this.feedbackBox = feedbackBox;
    this.feedbackPhotoList = feedbackPhotoList;
    this.feedbackSubmit = feedbackSubmit;
    this.feedbackTip = feedbackTip;
    this.hodoPageHeader = hodoPageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the new view detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the new view and bind would search from the wrong root. Passing parent still lets
    // the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.hodo_activity_feedback, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. Lookups
    // run in a fixed order, so only the first missing view is reported. For example, if
    // feedback_box is found but feedback_photo_list is not, the message names feedback_photo_list.
    missingId: {
      id = R.id.feedback_box;
      AppCompatEditText feedbackBox = rootView.findViewById(id);
      if (feedbackBox == null) {
        break missingId;
      }

      id = R.id.feedback_photo_list;
      RecyclerView feedbackPhotoList = rootView.findViewById(id);
      if (feedbackPhotoList == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      AppCompatTextView feedbackSubmit = rootView.findViewById(id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_tip;
      AppCompatTextView feedbackTip = rootView.findViewById(id);
      if (feedbackTip == null) {
        break missingId;
      }

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HodoActivityFeedbackBinding((ConstraintLayout) rootView, feedbackBox,
          feedbackPhotoList, feedbackSubmit, feedbackTip, binding_hodoPageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
