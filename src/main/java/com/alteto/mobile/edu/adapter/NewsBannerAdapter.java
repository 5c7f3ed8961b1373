/*
 * Feeds image pages to a youth banner widget. The BannerAdapter base receives the page list
 * through the constructor and calls onCreateHolder and onBindView per page. Each page is an image
 * inflated from a binding, loaded by Glide from the banner's title image path appended to a fixed
 * host prefix, with a placeholder shown on error.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.Banner;
import com.alteto.mobile.edu.databinding.HodoItemNewsBannerPhotoBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsBannerAdapter extends BannerAdapter<Banner, ViewHolder<HodoItemNewsBannerPhotoBinding>> {

    private Context context;
    private List<Banner> dataList = new ArrayList<>();

    public NewsBannerAdapter(Context context, List<Banner> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public ViewHolder<HodoItemNewsBannerPhotoBinding> onCreateHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder<>(HodoItemNewsBannerPhotoBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBindView(ViewHolder<HodoItemNewsBannerPhotoBinding> holder, Banner data, int position, int size) {
        // Out-of-range positions and null banners return early, leaving the page's earlier image
        // in place.
        if (position < 0 || position >= size) return;
        if (data == null) return;

        // If the load fails, Glide shows icon_default_placeholder.
        Glide.with(context).load("http://dl.courses.example/" + data.getTitleImagePath()).error(R.mipmap.icon_default_placeholder).into(holder.binding.itemNewsBannerPhoto);
    }
}
