/*
 * Wraps the news carousel as a single vlayout floor, which has one row when banners exist and none
 * otherwise. Binding that row attaches the indicator and builds a NewsBannerAdapter over this
 * floor's banner list. It then installs a tap handler that turns the tapped banner into a detail
 * route and starts paging. notifyDataSet refills the list and rebinds, which rebuilds the inner
 * adapter.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.Banner;
import com.alteto.mobile.edu.databinding.HodoItemNewsBannerFloorBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * NewsBannerFloorAdapter 新闻轮播
 */
public class NewsBannerFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemNewsBannerFloorBinding>> {

    private Context context;
    private List<Banner> dataList = new ArrayList<>();
    private OnRouteListener<Bundle> onRouteListener;

    public NewsBannerFloorAdapter(Context context, OnRouteListener<Bundle> onRouteListener) {
        this.context = context;
        this.onRouteListener = onRouteListener;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out exactly one item: 15dp padding on each side and 10dp top and
        // bottom, on a white background.
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        int edgeSpace = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_15dp);
        int paddingSpace = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_10dp);
        singleLayoutHelper.setPadding(edgeSpace, paddingSpace, edgeSpace, paddingSpace);
        singleLayoutHelper.setBgColor(ContextCompat.getColor(context, R.color.hodo_color_FFFFFFFF));
        return singleLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemNewsBannerFloorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(HodoItemNewsBannerFloorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemNewsBannerFloorBinding> holder, int position) {
        // With false the indicator stays a separate view in this layout and is not attached inside
        // the banner.
        holder.binding.itemNewsBanner.setIndicator(holder.binding.itemNewsIndicator, false);
        // A fresh inner adapter is built on every bind over dataList, so each rebind shows the
        // list as it stands at that time.
        NewsBannerAdapter newsBannerAdapter = new NewsBannerAdapter(context, dataList);
        holder.binding.itemNewsBanner.setAdapter(newsBannerAdapter);
        // The cast selects the Banner-typed listener so data arrives as a Banner; position1 is not
        // used.
        holder.binding.itemNewsBanner.setOnBannerListener((OnBannerListener<Banner>) (data, position1) -> {
            if (null != onRouteListener && data != null) {
                String path = "";
                // Routing mirrors the course cards: article path, else video path, else an empty
                // path. The banner's source id goes into the bundle under courseId.
                if (data.isArticle()) {
                    path = "/hodo/courseArticleDetail";
                } else if (data.isVideo()) {
                    path = "/hodo/courseVideoDetail";
                }
                Bundle bundle = new Bundle();
                bundle.putString("courseId", data.getSourceId());
                onRouteListener.onRoute("", path, bundle);
            }
        });
        // Paging starts only after the adapter and listener are in place, and each rebind calls
        // start again.
        holder.binding.itemNewsBanner.start();
    }

    @Override
    public int getItemCount() {
        // With no banners the floor reports zero rows, so no empty carousel is laid out.
        if (null == dataList || dataList.isEmpty()) {
            return 0;
        }
        return 1;
    }

    /**
     * Null or empty input is ignored, so the floor keeps showing its last banners.
     */
    public void notifyDataSet(List<Banner> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The single row always reports the same fixed view type.
        return 1;
    }
}
