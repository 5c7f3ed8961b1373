/*
 * Binds the hodo_fragment_done_task_list layout to typed fields: a RecyclerView and a nested
 * binding built from the included view with ID hodo_page_default. Both inflate methods inflate the
 * layout and pass its root to bind. bind checks the RecyclerView first and then the include, and
 * wraps the include's view with HodoLayoutDefaultPlaceholderBinding.bind. If a view is absent it
 * throws a NullPointerException that names the first ID it could not find.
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

public final class HodoFragmentDoneTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView elearnDoneTaskList;

  /**
   * Holds a binding object for the included view, not the view itself.
   */
  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  private HodoFragmentDoneTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView elearnDoneTaskList,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault) {
    this.rootView = rootView;
    this.elearnDoneTaskList = elearnDoneTaskList;
    this.hodoPageDefault = hodoPageDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentDoneTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentDoneTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when requested, is the addView call below, done
    // before bind runs.
    View root = inflater.inflate(R.layout.hodo_fragment_done_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentDoneTaskListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when both are missing: elearn_done_task_list is
      // checked before hodo_page_default.
      id = R.id.elearn_done_task_list;
      RecyclerView elearnDoneTaskList = rootView.findViewById(id);
      if (elearnDoneTaskList == null) {
        break missingId;
      }

      id = R.id.hodo_page_default;
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so the nested bind never receives null.
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      return new HodoFragmentDoneTaskListBinding((ConstraintLayout) rootView, elearnDoneTaskList,
          binding_hodoPageDefault);
    }
    // id still holds the value assigned just before the break, which is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
