/*
 * Renders one News item as a single-row floor in a vlayout DelegateAdapter page. notifyDataSet
 * stores the item and refreshes, and getItemCount reports one row only while an item is set, so
 * passing null removes the floor. Binding fills cover, title, view count, publish time and
 * duration, and a tap routes to the news detail path with the news id in a Bundle through the
 * OnRouteListener.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.News;
import com.alteto.mobile.edu.databinding.HodoItemSingleNewsFloorBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

/**
 * 类描述：单个新闻-板块
 *
 */
public class SingleNewsFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemSingleNewsFloorBinding>> {

    private Context context;
    /**
     * The one item this floor shows; null means the floor has no rows.
     */
    private News data;

    private OnRouteListener<Bundle> onRouteListener;

    public SingleNewsFloorAdapter(Context context, OnRouteListener<Bundle> onRouteListener) {
        this.context = context;
        this.onRouteListener = onRouteListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out exactly one item for this floor.
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        int hSpace = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_15dp);
        int verticalSpace = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_10dp);
        return singleLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemSingleNewsFloorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HodoItemSingleNewsFloorBinding mBinding = HodoItemSingleNewsFloorBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder<>(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemSingleNewsFloorBinding> holder, int position) {
        // getItemCount is zero while data is null, so this guard only matters if a bind races a
        // reset.
        if (data == null) {
            return;
        }

        //封面
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load("http://static.example/" + data.getTitleImagePath())
                .error(R.mipmap.icon_default_placeholder);
        // The static host prefix is prepended unconditionally here, so the stored path is used
        // only in relative form; a failed load shows the default placeholder.
        requestBuilder.into(holder.binding.itemSingleNewsPhoto);
        //标题
        holder.binding.itemSingleNewsName.setText(data.getNewsName());
        // GONE collapses the title row when the name is empty.
        holder.binding.itemSingleNewsName.setVisibility(TextUtils.isEmpty(data.getNewsName()) ? View.GONE : View.VISIBLE);
        //页面访问量，0不显示
        holder.binding.itemSingleNewsPageView.setText(context.getString(R.string.hodo_news_page_view, String.valueOf(data.getScanTimes())));
        // The count is shown only when it is non-empty and not the string "0": "12" is visible,
        // while "0" or "" turn the view INVISIBLE and keep its space.
        holder.binding.itemSingleNewsPageView.setVisibility(!TextUtils.isEmpty(data.getScanTimes()) && !TextUtils.equals("0", data.getScanTimes()) ? View.VISIBLE : View.INVISIBLE);
        //发布时间
        holder.binding.itemSingleNewsTime.setText(TextUtils.isEmpty(data.getPublishTime()) ? "" : data.getPublishTime());
        //时长 空不显示
        holder.binding.itemSingleNewsDuration.setText(data.getDuration());
        // GONE removes the duration view when no duration is given.
        holder.binding.itemSingleNewsDuration.setVisibility(!TextUtils.isEmpty(data.getDuration()) ? View.VISIBLE : View.GONE);
        //item点击事件
        holder.binding.getRoot().setOnClickListener(v -> {
            // The handler reads the adapter's current data field on tap, not a copy taken at bind
            // time.
            if (onRouteListener == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("newsId", data.getId());
            // Routes to the news detail path with the id under the "newsId" key; the first
            // argument is passed empty.
            onRouteListener.onRoute("", "/hodo/newsDetail", bundle);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this floor shares the constant view type 4, which differs from the 3 used
        // by the subject title floor.
        return 4;
    }


    /**
     * Swaps in the new item, or null to hide the floor, and refreshes the single row.
     */
    public void notifyDataSet(News data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
