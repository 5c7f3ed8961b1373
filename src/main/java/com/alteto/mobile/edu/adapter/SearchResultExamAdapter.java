/*
 * Backs the exam tab of the search results with a RecyclerView list of SearchRecord items, each
 * showing an exam name and a line built from question count and total score. Data enters through
 * notifyDataSet, which replaces the list, or loadMoreDataSet, which appends to it. Row taps go to
 * the OnItemActionListener passed to the constructor.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.SearchRecord;
import com.alteto.mobile.edu.databinding.HodoItemSearchResultExamBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultExamAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemSearchResultExamBinding>> {

    private List<SearchRecord> dataList = new ArrayList<>();
    private Context context;
    private OnItemActionListener<SearchRecord> onItemActionListener;

    public SearchResultExamAdapter(Context context, OnItemActionListener<SearchRecord> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemSearchResultExamBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder<HodoItemSearchResultExamBinding> searchResultExamViewHolder = new ViewHolder<>(HodoItemSearchResultExamBinding.inflate(LayoutInflater.from(context), parent, false));
        return searchResultExamViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemSearchResultExamBinding> holder, int position) {
        // An out-of-range index or a null record returns before any view is set, leaving the
        // recycled row's previous contents.
        if (position < 0 || position >= getItemCount())
            return;
        SearchRecord record = dataList.get(position);
        if (record == null)
            return;
        holder.binding.itemTodoTaskExamName.setText(TextUtils.isEmpty(record.getExamName()) ? "" : record.getExamName());
        // Question count and total score are formatted into one string resource, in that order.
        holder.binding.itemTodoTaskExamChapterScore.setText(context.getString(R.string.hodo_elearn_chapter_score, record.getQuestionNum(), record.getTotalScore()));
        // The tap passes the bound position and record, with empty strings as the first two
        // arguments; a null listener makes taps do nothing.
        holder.binding.getRoot().setOnClickListener((view) -> {
            if (onItemActionListener == null)
                return;
            onItemActionListener.onItemAction("", "", position, record);
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null && !dataList.isEmpty() ? dataList.size() : 0;
    }

    /**
     * Clears first, so a null or empty result shows an empty list.
     */
    public void notifyDataSet(List<SearchRecord> data) {
        dataList.clear();
        if (data != null && !data.isEmpty())
            dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a page without clearing; null or empty input changes nothing but still triggers a
     * full refresh.
     */
    public void loadMoreDataSet(List<SearchRecord> data) {
        if (data != null && !data.isEmpty())
            dataList.addAll(data);
        notifyDataSetChanged();
    }
}
