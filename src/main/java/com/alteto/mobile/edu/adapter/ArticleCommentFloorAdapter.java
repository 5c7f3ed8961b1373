/*
 * Shows an article's comments as a linear floor inside a vlayout DelegateAdapter, one row per
 * CourseComment. Rows are read by position from one list. notifyDataSet replaces the whole list.
 * loadMoreDataSet appends to it and reports only the new range. Each row loads the commenter's
 * avatar through Glide as a circle, fills in name, time and content, and passes taps to the
 * OnItemActionListener given at construction.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.CourseComment;
import com.alteto.mobile.edu.databinding.HodoLayoutItemArticleDetailCommentBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章评论楼层 适配器
 *
 */
public class ArticleCommentFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoLayoutItemArticleDetailCommentBinding>> {
    //数据源
    private List<CourseComment> dataList = new ArrayList<>();
    //Context
    private Context context;
    //事件处理
    private OnItemActionListener<CourseComment> onItemActionListener;

    /**
     * The listener may be null; taps are then ignored.
     */
    public ArticleCommentFloorAdapter(Context context, OnItemActionListener<CourseComment> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public ViewHolder<HodoLayoutItemArticleDetailCommentBinding> onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder<>(HodoLayoutItemArticleDetailCommentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder<HodoLayoutItemArticleDetailCommentBinding> holder, int position) {
        // Returns early, leaving the holder's previous contents, when the position no longer fits
        // the current list.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        CourseComment item = dataList.get(position);
        // addAll copies null entries in as they are, so a null comment can reach here; its row
        // keeps whatever it showed before.
        if (null == item) {
            return;
        }
        // The avatar path is appended to a fixed host. The image is cropped to a circle and cached
        // on disk in both original and transformed form. The default avatar is shown if the load
        // fails.
        Glide.with(context).load("http://dl.learning.example/" + item.getHeadImagePath()).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.ic_avator).into(holder.binding.commentAvatar);
        holder.binding.commentUser.setText(TextUtils.isEmpty(item.getRealName()) ? "" : item.getRealName());
        holder.binding.commentTime.setText(item.getCreatedTime());
        // INVISIBLE rather than GONE keeps the space of a missing time or message, so rows keep
        // the same shape.
        holder.binding.commentTime.setVisibility(TextUtils.isEmpty(item.getCreatedTime()) ? View.INVISIBLE : View.VISIBLE);
        holder.binding.commentMsg.setText(item.getContent());
        holder.binding.commentMsg.setVisibility(!TextUtils.isEmpty(item.getContent()) ? View.VISIBLE : View.INVISIBLE);

        holder.binding.getRoot().setOnClickListener(v -> {
            //事件处理
            if (null == onItemActionListener) {
                return;
            }
            // The position is read when the row is tapped, not when it was bound. The item passed
            // is the one captured at bind time.
            onItemActionListener.onItemAction("", "", holder.getAdapterPosition(), item);
        });
    }

    @Override
    public int getItemCount() {
        return null != dataList && !dataList.isEmpty() ? dataList.size() : 0;
    }

    /**
     * 装在数据
     *
     * @param dataList
     */
    public void notifyDataSet(List<CourseComment> dataList) {
        // Clearing first means a null or empty argument leaves the floor empty.
        this.dataList.clear();
        if (null != dataList && !dataList.isEmpty()) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     *
     * @param dataList
     */
    public void loadMoreDataSet(List<CourseComment> dataList) {
        if (null != dataList && !dataList.isEmpty()) {
            // The count before appending is the index of the first new row. For example, 10 rows
            // plus 5 new ones gives notifyItemRangeInserted(10, 5), so only the new rows are
            // bound.
            int positionStart = getItemCount();
            this.dataList.addAll(dataList);
            notifyItemRangeInserted(positionStart, dataList.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for every row. It differs from the constants returned by the other
        // floor adapters here.
        return 11;
    }
}
