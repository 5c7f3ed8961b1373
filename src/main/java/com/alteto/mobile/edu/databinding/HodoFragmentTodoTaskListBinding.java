/*
 * Binds the hodo_fragment_todo_task_list layout to a RecyclerView field and a nested placeholder
 * binding. inflate creates the tree and passes its root to bind; bind looks up the list before the
 * placeholder, wraps the placeholder view in HodoLayoutDefaultPlaceholderBinding, and throws a
 * NullPointerException naming the first missing ID, so callers get either a fully set holder or an
 * exception.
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

public final class HodoFragmentTodoTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView elearnTodoTaskList;

  @NonNull
  public final HodoLayoutDefaultPlaceholderBinding hodoPageDefault;

  /**
   * Arguments follow the order bind finds the views in: the list first, then the placeholder
   * binding.
   */
  private HodoFragmentTodoTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView elearnTodoTaskList,
      @NonNull HodoLayoutDefaultPlaceholderBinding hodoPageDefault) {
    this.rootView = rootView;
    this.elearnTodoTaskList = elearnTodoTaskList;
    this.hodoPageDefault = hodoPageDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentTodoTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentTodoTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.hodo_fragment_todo_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentTodoTaskListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.elearn_todo_task_list;
      RecyclerView elearnTodoTaskList = rootView.findViewById(id);
      if (elearnTodoTaskList == null) {
        break missingId;
      }

      id = R.id.hodo_page_default;
      // Reached only after the list was found; a missing list exits before this lookup.
      View hodoPageDefault = rootView.findViewById(id);
      if (hodoPageDefault == null) {
        break missingId;
      }
      HodoLayoutDefaultPlaceholderBinding binding_hodoPageDefault = HodoLayoutDefaultPlaceholderBinding.bind(hodoPageDefault);

      return new HodoFragmentTodoTaskListBinding((ConstraintLayout) rootView, elearnTodoTaskList,
          binding_hodoPageDefault);
    }
    // The list is checked first, so with both views missing the message names
    // elearn_todo_task_list, not hodo_page_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
