/*
 * A single-item vlayout floor that draws one full-width blank block with the height and background
 * colour given to the constructor.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.databinding.HodoItemPlaceHolderFloorBinding;

public class PlaceholderFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemPlaceHolderFloorBinding>> {

    private Context context;
    /**
     * A pixel value, assigned directly to the layout height on every bind.
     */
    private int itemHeight;
    private int color;

    public PlaceholderFloorAdapter(Context context, int itemHeight, int color) {
        this.context = context;
        this.itemHeight = itemHeight;
        this.color = color;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemPlaceHolderFloorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HodoItemPlaceHolderFloorBinding binding = HodoItemPlaceHolderFloorBinding.inflate(LayoutInflater.from(context), parent, false);


        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemPlaceHolderFloorBinding> holder, int position) {

        // The cast relies on the item's parent being the RecyclerView. The width is reset to match
        // the parent each time, so the block always spans the full width.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.binding.itemPlaceHolder.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = itemHeight;
        holder.binding.itemPlaceHolder.setLayoutParams(layoutParams);
        holder.binding.itemPlaceHolder.setBackgroundColor(color);

    }

    @Override
    public int getItemViewType(int position) {
        // Every item uses the same single view type.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Always exactly one item, matching SingleLayoutHelper.
        return 1;
    }
}
