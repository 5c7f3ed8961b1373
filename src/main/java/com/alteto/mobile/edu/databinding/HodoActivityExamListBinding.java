/*
 * Binds the hodo_activity_exam_list layout: an exam RecyclerView, a SmartRefreshLayout, and two
 * included layouts kept as their own bindings. inflate inflates the layout and calls bind, which
 * resolves four IDs in order and builds the instance. If any ID is absent, bind throws a
 * NullPointerException naming that ID.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HodoActivityExamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView examList;

  /**
   * Binding of the included placeholder layout found under hodo_page_default, not the raw view.
   */
  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  @NonNull
  public final SmartRefreshLayout pagePull;

  private HodoActivityExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView examList, @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
      @NonNull SmartRefreshLayout pagePull) {
    this.rootView = rootView;
    this.examList = examList;
    this.hodoPageDefault = hodoPageDefault;
    this.hodoPageHeader = hodoPageHeader;
    this.pagePull = pagePull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params only; the flag below decides attachment, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.hodo_activity_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityExamListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.exam_list;
      RecyclerView examList = rootView.findViewById(id);
      if (examList == null) {
        break missingId;
      }

      id = R.id.hodo_page_default;
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      // Binding the placeholder happens before the header lookup, so both includes are already
      // bound by the time page_pull is checked.
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.page_pull;
      SmartRefreshLayout pagePull = rootView.findViewById(id);
      if (pagePull == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked, so a different root type fails with
      // ClassCastException even after every lookup has passed.
      return new HodoActivityExamListBinding((ConstraintLayout) rootView, examList,
          binding_hodoPageDefault, binding_hodoPageHeader, pagePull);
    }
    // If exam_list is missing, the block breaks at its first check, so no included layout is bound
    // and the message names exam_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
