/*
 * Shows the comments under a news item in a plain RecyclerView. Each row has a circular avatar,
 * author name, time and text, and tapping a row reports the comment and its adapter position to an
 * OnItemActionListener. notifyDataSet replaces the whole list, and null or empty input clears it.
 * loadMoreDataSet appends a page. Both trigger a full rebind.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.NewsComment;
import com.alteto.mobile.edu.databinding.HodoLayoutItemNewsDetailCommentBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * NewsCommentListAdapter 新闻评论
 */
public class NewsCommentListAdapter extends RecyclerView.Adapter<ViewHolder<HodoLayoutItemNewsDetailCommentBinding>> {

    private Context context;
    private List<NewsComment> dataList = new ArrayList<>();
    /**
     * Optional; when null, row taps are ignored.
     */
    private OnItemActionListener<NewsComment> onItemActionListener;

    public NewsCommentListAdapter(Context context, OnItemActionListener<NewsComment> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoLayoutItemNewsDetailCommentBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<HodoLayoutItemNewsDetailCommentBinding>(HodoLayoutItemNewsDetailCommentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoLayoutItemNewsDetailCommentBinding> holder, int position) {
        // Out-of-range positions and null items return early, leaving the recycled row unchanged.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        NewsComment item = this.dataList.get(position);
        if (null == item) {
            return;
        }

        // CircleCrop turns the avatar into a circle. DiskCacheStrategy.ALL caches both the
        // original and the transformed image, and ic_avator is shown if loading fails.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        // 头像
        Glide.with(this.context).load("http://dl.courses.example/" + item.getHeadImagePath()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions).error(R.mipmap.ic_avator).into(holder.binding.commentAvatar);
        // 用户名
        holder.binding.commentUser.setText(TextUtils.isEmpty(item.getRealName()) ? "" : item.getRealName());
        // 时间
        holder.binding.commentTime.setText(item.getCreatedTime());
        // Time and content are hidden with INVISIBLE when empty, which keeps the row height the
        // same as a full row.
        holder.binding.commentTime.setVisibility(TextUtils.isEmpty(item.getCreatedTime()) ? View.INVISIBLE : View.VISIBLE);
        // 评论
        holder.binding.commentMsg.setText(item.getContent());
        holder.binding.commentMsg.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.INVISIBLE : View.VISIBLE);
        // 点击项
        holder.binding.getRoot().setOnClickListener(v -> {
            // getAdapterPosition is read at tap time, so it reflects moves since binding. It can
            // be RecyclerView.NO_POSITION while a row is being removed.
            if (null == onItemActionListener) {
                return;
            }
            onItemActionListener.onItemAction("", "", holder.getAdapterPosition(), item);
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
     * Replace semantics: the list is always cleared first. For example, refreshing with zero
     * comments leaves an empty list.
     */
    public void notifyDataSet(List<NewsComment> list) {
        dataList.clear();
        if (null != list && !list.isEmpty()) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Append semantics for paging: a null or empty page adds nothing but still triggers a full
     * rebind.
     */
    public void loadMoreDataSet(List<NewsComment> list) {
        if (null != list && !list.isEmpty()) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }
}
