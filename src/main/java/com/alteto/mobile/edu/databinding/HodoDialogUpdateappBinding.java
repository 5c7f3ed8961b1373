/*
 * Binds the views of the hodo_dialog_updateapp layout into one object, so callers reach each
 * widget through a typed final field instead of looking it up by id. inflate builds the view tree
 * and hands it to bind, or a caller can call bind on a tree it already has. bind resolves all
 * eleven child views in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first missing id.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

/** 앱 업데이트 버전 알림용 다이얼로그 Binding class
 */
public final class HodoDialogUpdateappBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
   * casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final TextView tvBottomUpdatehint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvForceUpdate;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateFunction;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateVersionname;

  @NonNull
  public final View viewUpdateBg;

  /**
   * Private, so instances only come from bind, which supplies each argument only after checking
   * that it is non-null.
   */
  private HodoDialogUpdateappBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomLayout, @NonNull RelativeLayout rlBottomLayout,
      @NonNull TextView tvBottomUpdatehint, @NonNull TextView tvCancel,
      @NonNull TextView tvForceUpdate, @NonNull TextView tvOk, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateFunction, @NonNull TextView tvUpdateTitle,
      @NonNull TextView tvUpdateVersionname, @NonNull View viewUpdateBg) {
    this.rootView = rootView;
    this.llBottomLayout = llBottomLayout;
    this.rlBottomLayout = rlBottomLayout;
    this.tvBottomUpdatehint = tvBottomUpdatehint;
    this.tvCancel = tvCancel;
    this.tvForceUpdate = tvForceUpdate;
    this.tvOk = tvOk;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateFunction = tvUpdateFunction;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVersionname = tvUpdateVersionname;
    this.viewUpdateBg = viewUpdateBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoDialogUpdateappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoDialogUpdateappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // view detached, so attaching happens in the next step only if asked.
    View root = inflater.inflate(R.layout.hodo_dialog_updateapp, parent, false);
    // When attachToParent is true, parent is dereferenced here, so that form needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoDialogUpdateappBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; id always
    // holds the id being looked up, so after a break it names the view that was missing.
    missingId: {
      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layout;
      RelativeLayout rlBottomLayout = rootView.findViewById(id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_updatehint;
      TextView tvBottomUpdatehint = rootView.findViewById(id);
      if (tvBottomUpdatehint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_force_update;
      TextView tvForceUpdate = rootView.findViewById(id);
      if (tvForceUpdate == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_function;
      TextView tvUpdateFunction = rootView.findViewById(id);
      if (tvUpdateFunction == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_versionname;
      TextView tvUpdateVersionname = rootView.findViewById(id);
      if (tvUpdateVersionname == null) {
        break missingId;
      }

      id = R.id.view_update_bg;
      View viewUpdateBg = rootView.findViewById(id);
      if (viewUpdateBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new HodoDialogUpdateappBinding((LinearLayout) rootView, llBottomLayout, rlBottomLayout,
          tvBottomUpdatehint, tvCancel, tvForceUpdate, tvOk, tvUpdateContent, tvUpdateFunction,
          tvUpdateTitle, tvUpdateVersionname, viewUpdateBg);
    }
    // For example, if tv_cancel is absent but the three views checked before it exist, id is
    // R.id.tv_cancel and the message ends with a name of the form package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
