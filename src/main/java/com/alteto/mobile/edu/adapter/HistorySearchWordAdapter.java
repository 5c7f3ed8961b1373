/*
 * Shows past search words as rows and reports a tapped word to the listener, together with the
 * row's current adapter position. notifyDataSet replaces the words and refreshes every row.
 */
package com.alteto.mobile.edu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.databinding.HodoItemHistorySearchWordBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchWordAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemHistorySearchWordBinding>> {

    private Context                        context;
    private OnItemActionListener<String>   onItemActionListener;
    private List<String>                   dataList = new ArrayList<>();

    /**
     * The listener may be null, in which case taps do nothing.
     */
    public HistorySearchWordAdapter(Context context, OnItemActionListener<String> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemHistorySearchWordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<HodoItemHistorySearchWordBinding>(HodoItemHistorySearchWordBinding.inflate(LayoutInflater.from(context), parent, false)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemHistorySearchWordBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        String word = dataList.get(position);
        // A null word leaves the row unbound, while an empty word is bound but hidden with GONE,
        // so it takes no space.
        if (word == null) {
            return;
        }
        holder.binding.searchHistoryWord.setText(TextUtils.isEmpty(word) ? "" : word);
        holder.binding.searchHistoryWord.setVisibility(TextUtils.isEmpty(word) ? View.GONE : View.VISIBLE);
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemActionListener == null) {
                return;
            }
            // getAdapterPosition is read at click time, so the listener gets the row's current
            // position, or NO_POSITION if the row has been removed.
            onItemActionListener.onItemAction("", "", holder.getAdapterPosition(), word);
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    /**
     * The list is cleared first, so a null or empty argument leaves no words. The strings are
     * copied into the adapter's own list, so later changes to the caller's list do not show until
     * the next call.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSet(List<String> words) {
        dataList.clear();
        if (words != null && !words.isEmpty()) {
            dataList.addAll(words);
        }
        notifyDataSetChanged();
    }
}
