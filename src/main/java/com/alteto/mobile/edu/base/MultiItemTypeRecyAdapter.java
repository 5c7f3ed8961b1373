/*
 * Serves one vlayout section from mDatas. getItemViewType asks the delegates in the order they
 * were added, and onCreateViewHolder inflates the chosen delegate's layout by that index.
 * onBindViewHolder looks the delegate up again to fill the row, then wires the click listeners.
 * Because view types are list indexes, all delegates must be added before rows are created, and
 * none may be removed afterwards.
 */
package com.alteto.mobile.edu.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A vlayout list part whose rows come from ItemViewDelegates: each item takes the first delegate
 * that claims it, and that delegate's index is the row's view type.
 */
public class MultiItemTypeRecyAdapter<T> extends DelegateAdapter.Adapter<BaseViewHolder> {

    /**
     * getDatas hands out this same list, so callers change it directly and then notify the
     * adapter.
     */
    protected List<T> mDatas = new ArrayList<>();
    private final LayoutHelper layoutHelper;
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MultiItemTypeRecyAdapter(Context context, LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            // The first match wins: with delegates [text, image] and an item both accept, the type
            // is 0.
            if (delegates.get(i).isForViewType(mDatas.get(position), position)) {
                return i;
            }
        }
        // Every item must be claimed by some delegate, or this throws while the list is laid out.
        throw new IllegalArgumentException("No ItemViewDelegate for position " + position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(delegates.get(viewType).getItemViewLayoutId(), parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // position is the row's place in this adapter's list (a DelegateAdapter's holder type is
        // its own, so the delegate is looked up again)
        delegates.get(getItemViewType(position)).convert(holder, mDatas.get(position), position);
        // The lambdas keep the position from this bind, so a click reports where the row was last
        // bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder, position);
            }
        });
        // With no listener this returns false, which leaves the long press unconsumed.
        holder.itemView.setOnLongClickListener(v ->
                onItemClickListener != null && onItemClickListener.onItemLongClick(v, holder, position));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
