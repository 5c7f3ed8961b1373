/*
 * Lists the chapters of a video course and tracks the playing one in selectPosition, which starts
 * at 0. A row tap, playFirst, playNext and selectItem all move that index and redraw every row, so
 * the highlight colour and the live icon follow the current chapter. The tap and both play methods
 * also hand the chosen chapter to the listener, while selectItem changes only the highlight.
 * isAllPlayFinish tells the caller whether the selection has reached the last chapter.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.VideoContent;
import com.alteto.mobile.edu.databinding.HodoLayoutItemVideoDetailContentBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class VideoContentListAdapter extends RecyclerView.Adapter<ViewHolder<HodoLayoutItemVideoDetailContentBinding>> {
    private Context context;
    private List<VideoContent> dataList = new ArrayList<>();
    private OnItemActionListener<VideoContent> onItemActionListener;
    /**
     * Index of the highlighted chapter. It is kept across notifyDataSet and loadMoreDataSet, so a
     * reload does not move the highlight back to the top.
     */
    private int selectPosition = 0;

    public VideoContentListAdapter(Context context, OnItemActionListener<VideoContent> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoLayoutItemVideoDetailContentBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(HodoLayoutItemVideoDetailContentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoLayoutItemVideoDetailContentBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        VideoContent data = dataList.get(position);
        if (data == null) {
            return;
        }
        holder.binding.contentName.setText(TextUtils.isEmpty(data.getVideoName()) ? "" : data.getVideoName());
        // The selected row takes the highlight colour whatever its finish state; other rows are
        // coloured by isFinish.
        holder.binding.contentName.setTextColor(ContextCompat.getColor(context, selectPosition == position ? R.color.hodo_color_FFDB0909 : (data.isFinish() ? R.color.hodo_color_FF999999 : R.color.hodo_color_FF333333)));
        // Only the selected row shows the live icon after its name. Every other row clears the
        // icon explicitly, because recycled holders would otherwise keep it.
        holder.binding.contentName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                selectPosition == position ? ContextCompat.getDrawable(context, R.mipmap.icon_on_live) : null, null);
        holder.binding.contentDuration.setText(context.getString(R.string.hodo_content_duration, data.getVideoTime()));
        holder.binding.contentDuration.setVisibility(TextUtils.isEmpty(data.getVideoTime()) ? View.INVISIBLE : View.VISIBLE);
        // Chapters not yet studied show a fixed label instead of the formatted progress.
        holder.binding.contentProgress.setText(data.isNotStudy() ? "未学习" : context.getString(R.string.hodo_course_detail_progress, data.getProcess()));
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemActionListener == null) {
                return;
            }
            // The listener is told first and then the highlight moves. With no listener set, a tap
            // changes nothing.
            onItemActionListener.onItemAction("", "", holder.getAdapterPosition(), data);
            selectPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    public VideoContent getItem(int position) {
        // Returns null for an empty list or any index outside 0..size-1 instead of throwing.
        return dataList == null || dataList.isEmpty() ? null : (position < 0 || position >= getItemCount() ? null : dataList.get(position));
    }

    public void notifyDataSet(List<VideoContent> list) {
        dataList.clear();
        if (list != null && !list.isEmpty()) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void loadMoreDataSet(List<VideoContent> list) {
        if (list != null && !list.isEmpty()) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * With no listener it returns without touching the selection. On an empty list it still fires
     * the listener, with position 0 and a null item.
     */
    public void playFirst() {
        if (onItemActionListener == null) {
            return;
        }
        selectPosition = 0;
        notifyDataSetChanged();
        VideoContent item = (dataList != null && selectPosition < dataList.size()) ? dataList.get(selectPosition) : null;
        onItemActionListener.onItemAction("", "", selectPosition, item);
    }

    public void playNext() {
        if (onItemActionListener == null) {
            return;
        }
        // Stops at the last chapter. With 5 chapters and selectPosition 4, the test 4+1 < 5 fails,
        // so nothing is selected or reported.
        if (selectPosition + 1 < getItemCount()) {
            selectPosition++;
            notifyDataSetChanged();
            VideoContent item = (dataList != null && selectPosition < dataList.size()) ? dataList.get(selectPosition) : null;
            onItemActionListener.onItemAction("", "", selectPosition, item);
        }
    }

    public boolean isAllPlayFinish() {
        // True once the selection is on the last index or beyond. With 5 chapters that is
        // selectPosition 4; an empty list gives 0 >= -1, which is true.
        return selectPosition >= getItemCount() - 1;
    }

    public void selectItem(String itemId) {
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        // Matches by id with TextUtils.equals and uses only the first match. An unknown id leaves
        // the selection and the view unchanged.
        for (VideoContent data : dataList) {
            if (data != null && TextUtils.equals(itemId, data.getId())) {
                // indexOf compares with equals, so if equal chapters appear more than once it
                // returns the first of them.
                int position = dataList.indexOf(data);
                if (selectPosition != position) {
                    selectPosition = position;
                }
                notifyDataSetChanged();
                return;
            }
        }
    }

}
