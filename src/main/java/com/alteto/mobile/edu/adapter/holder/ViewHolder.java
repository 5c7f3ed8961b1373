package com.alteto.mobile.edu.adapter.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row that keeps the view binding of its layout.
 */
public class ViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public final VB binding;

    public ViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
