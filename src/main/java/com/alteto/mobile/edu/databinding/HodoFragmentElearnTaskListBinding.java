/*
 * Binds the hodo_fragment_elearn_task_list layout: a RecyclerView found by elearn_task_list and
 * the included view hodo_page_default wrapped in its own HodoLayoutDefaultPlaceholderBinding.
 * Inflation and binding follow one path. inflate creates the tree, adds it to a parent only when
 * asked, then calls bind. bind resolves the two IDs in order and throws a NullPointerException
 * carrying the first unresolved resource name.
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

public final class HodoFragmentElearnTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView elearnTaskList;

  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  private HodoFragmentElearnTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView elearnTaskList,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault) {
    this.rootView = rootView;
    this.elearnTaskList = elearnTaskList;
    this.hodoPageDefault = hodoPageDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentElearnTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentElearnTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hodo_fragment_elearn_task_list, parent, false);
    // attachToParent takes effect only here, after inflating with attachToRoot false, so bind
    // always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentElearnTaskListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before hodo_page_default, so if both are absent the message names
      // elearn_task_list.
      id = R.id.elearn_task_list;
      RecyclerView elearnTaskList = rootView.findViewById(id);
      if (elearnTaskList == null) {
        break missingId;
      }

      id = R.id.hodo_page_default;
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      // The nested bind runs on the include's root only after that root was found to be non-null.
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      return new HodoFragmentElearnTaskListBinding((ConstraintLayout) rootView, elearnTaskList,
          binding_hodoPageDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever view is missing; only the ID name in the message
    // differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
