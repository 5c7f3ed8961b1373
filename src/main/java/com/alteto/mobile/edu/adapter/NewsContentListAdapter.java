/*
 * Shows the table of contents of a news item in a RecyclerView, with one entry highlighted as
 * selected. Each row shows name, duration and view count. The selected row gets the highlight
 * colour and a live icon, and finished rows get a muted colour. Tapping a row notifies the
 * OnItemActionListener, moves the selection to that row and rebinds every row so the old highlight
 * clears. Lists are replaced with notifyDataSet or extended with loadMoreDataSet.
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
import com.alteto.mobile.edu.bean.NewsContent;
import com.alteto.mobile.edu.databinding.HodoLayoutItemNewsDetailContentBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * NewsContentListAdapter 新闻目录
 */
public class NewsContentListAdapter extends RecyclerView.Adapter<ViewHolder<HodoLayoutItemNewsDetailContentBinding>> {

    private Context context;
    private List<NewsContent> dataList = new ArrayList<>();
    private OnItemActionListener<NewsContent> onItemActionListener;
    /**
     * Index of the highlighted row, starting at the first row. Neither list method resets it, so a
     * replaced list keeps highlighting the same index.
     */
    private int selectPosition = 0;

    public NewsContentListAdapter(Context context, OnItemActionListener<NewsContent> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoLayoutItemNewsDetailContentBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<HodoLayoutItemNewsDetailContentBinding>(HodoLayoutItemNewsDetailContentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoLayoutItemNewsDetailContentBinding> holder, int position) {
        // Out-of-range positions and null items return early without binding.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        NewsContent item = this.dataList.get(position);
        if (null == item) {
            return;
        }
        // 名称
        holder.binding.contentName.setText(TextUtils.isEmpty(item.getNewsName()) ? "" : item.getNewsName());
        // Selection takes precedence over the finished state, so a selected finished row shows the
        // highlight colour. Other rows use the finished colour or the default colour.
        holder.binding.contentName.setTextColor(ContextCompat.getColor(context, selectPosition == position ? R.color.hodo_color_FFDB0909 : (item.isFinish() ? R.color.hodo_color_FF999999 : R.color.hodo_color_FF333333)));
        // Unselected rows pass null, which clears a live icon left on a recycled view.
        holder.binding.contentName.setCompoundDrawablesWithIntrinsicBounds(null, null, selectPosition == position ? ContextCompat.getDrawable(context, R.mipmap.icon_on_live) : null, null);
        // 时长
        holder.binding.contentDuration.setText(context.getString(R.string.hodo_content_duration, item.getDuration()));
        // Duration and view count turn INVISIBLE when empty, keeping their space so the row layout
        // does not shift.
        holder.binding.contentDuration.setVisibility(TextUtils.isEmpty(item.getDuration()) ? View.INVISIBLE : View.VISIBLE);
        // 访问量
        holder.binding.contentPageView.setText(context.getString(R.string.hodo_news_detail_page_view, item.getScanTimes()));
        holder.binding.contentPageView.setVisibility(TextUtils.isEmpty(item.getScanTimes()) ? View.INVISIBLE : View.VISIBLE);
        // 点击项
        holder.binding.getRoot().setOnClickListener(v -> {
            // Without a listener the tap is ignored entirely, including the selection change.
            if (null == onItemActionListener) {
                return;
            }
            // The listener is told first and the selection updates afterwards. The listener gets
            // the live adapter position, while selectPosition takes the position captured at bind
            // time.
            onItemActionListener.onItemAction("", "", holder.getAdapterPosition(), item);
            this.selectPosition = position;
            // A full rebind is needed because both the previously selected row and the new one
            // must redraw.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        if (null == dataList || dataList.isEmpty()) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Replace semantics: the list is always cleared, so null or empty input empties the view.
     */
    public void notifyDataSet(List<NewsContent> list) {
        dataList.clear();
        if (null != list && !list.isEmpty()) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Append semantics: a null or empty page adds nothing but still triggers a full rebind.
     */
    public void loadMoreDataSet(List<NewsContent> list) {
        if (null != list && !list.isEmpty()) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }
}
