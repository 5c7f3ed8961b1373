/*
 * Shows a list of course comments in a RecyclerView, one inflated row binding per comment, with
 * avatar, name, time and text. The adapter owns its list: notifyDataSet replaces the contents,
 * loadMoreDataSet appends a page, and both redraw every row. A tap on a row passes its position
 * and comment to the listener given at construction.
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
import com.alteto.mobile.edu.bean.CourseComment;
import com.alteto.mobile.edu.databinding.HodoLayoutItemVideoDetailCommentBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentListAdapter extends RecyclerView.Adapter<ViewHolder<HodoLayoutItemVideoDetailCommentBinding>> {

    private Context context;
    /**
     * Never reassigned: both update methods copy items into this list with addAll, so a caller can
     * go on changing its own list afterwards.
     */
    private List<CourseComment> dataList = new ArrayList<>();
    private OnItemActionListener<CourseComment> onItemActionListener;

    public VideoCommentListAdapter(Context context, OnItemActionListener<CourseComment> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoLayoutItemVideoDetailCommentBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(HodoLayoutItemVideoDetailCommentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoLayoutItemVideoDetailCommentBinding> holder, int position) {
        // Guards against a stale position after the list has shrunk; such a row is left as it was.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        CourseComment data = dataList.get(position);
        if (data == null) {
            return;
        }
        // The avatar address is a fixed base address plus the comment's head image path. A failed
        // load shows the default avatar, and CircleCrop makes the image round.
        Glide.with(context).load("http://static.edu-files.example/" + data.getHeadImagePath())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_avator)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.binding.commentAvatar);

        holder.binding.commentUser.setText(TextUtils.isEmpty(data.getRealName()) ? "" : data.getRealName());
        holder.binding.commentTime.setText(data.getCreatedTime());
        // INVISIBLE rather than GONE keeps the space of an empty time or message, so the row
        // layout does not shift.
        holder.binding.commentTime.setVisibility(TextUtils.isEmpty(data.getCreatedTime()) ? View.INVISIBLE : View.VISIBLE);
        holder.binding.commentMsg.setText(data.getContent());
        holder.binding.commentMsg.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.INVISIBLE : View.VISIBLE);

        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemActionListener == null) {
                return;
            }
            // getAdapterPosition is read at tap time, so the index follows later inserts or
            // removals, while the comment passed is the one bound here.
            onItemActionListener.onItemAction("", "", holder.getAdapterPosition(), data);
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    public void notifyDataSet(List<CourseComment> list) {
        dataList.clear();
        if (list != null && !list.isEmpty()) {
            dataList.addAll(list);
        }
        // Passing null or an empty list leaves the adapter empty and clears the view.
        notifyDataSetChanged();
    }

    /**
     * A null or empty page adds nothing but still triggers a full redraw.
     */
    public void loadMoreDataSet(List<CourseComment> list) {
        if (list != null && !list.isEmpty()) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }
}
