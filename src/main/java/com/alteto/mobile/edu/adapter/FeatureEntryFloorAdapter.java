/*
 * Supplies one grid floor of feature entries to a vlayout DelegateAdapter, each cell showing an
 * icon and a name. The layout helper puts all entries in a single row on a white background with
 * vertical padding. Binding loads either a remote image or a local drawable, and a click routes to
 * the entry's path. The cells at positions 1 and 2 also add a courseType value to the route
 * Bundle.
 */
package com.alteto.mobile.edu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.FeatureEntry;
import com.alteto.mobile.edu.databinding.HodoItemFeatureEntryFloorBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

import java.util.ArrayList;
import java.util.List;

public class FeatureEntryFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemFeatureEntryFloorBinding>> {

    /**
     * The listener may be null, in which case clicks do nothing.
     */
    private Context context;
    private OnRouteListener<Bundle> onRouteListener;
    private List<FeatureEntry> dataList = new ArrayList<>();

    public FeatureEntryFloorAdapter(Context context, OnRouteListener<Bundle> onRouteListener) {
        this.context = context;
        this.onRouteListener = onRouteListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The span count is the number of entries at the moment the helper is created, or 1 when
        // the list is empty, so four entries give four columns in one row. Entries loaded later do
        // not change the column count of this helper.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(getItemCount() <= 0 ? 1 : getItemCount());
        context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_15dp);
        int vSpace = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_5dp);
        int vSpace15dp = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_15dp);
        // Top padding comes from the 5dp dimension resource and bottom padding from the 15dp one.
        layoutHelper.setPaddingTop(vSpace);
        layoutHelper.setPaddingBottom(vSpace15dp);
        layoutHelper.setBgColor(ContextCompat.getColor(context, R.color.hodo_color_FFFFFFFF));
        return layoutHelper;
    }

    @Override
    public ViewHolder<HodoItemFeatureEntryFloorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<HodoItemFeatureEntryFloorBinding>(HodoItemFeatureEntryFloorBinding.inflate(LayoutInflater.from(context), parent, false)) {};
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemFeatureEntryFloorBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        FeatureEntry entry = dataList.get(position);

        if (entry == null) {
            return;
        }
        // A non-empty URL is used first; otherwise the entry's drawable resource id is set
        // directly on the image view.
        if (!TextUtils.isEmpty(entry.getImgUrl())) {
            Glide.with(context).load(entry.getImgUrl()).into(holder.binding.itemFeaturePhoto);
        } else {
            holder.binding.itemFeaturePhoto.setImageResource(entry.getImgId());
        }
        holder.binding.itemFeatureName.setText(TextUtils.isEmpty(entry.getName()) ? "" : entry.getName());

        holder.binding.getRoot().setOnClickListener(v -> {
            if (onRouteListener == null) {
                return;
            }
            String courseType = "";
            // The position captured at bind chooses the course type: position 1 sends "2",
            // position 2 sends "1", and any other position sends a Bundle with no courseType key.
            if (1 == position) {
                courseType = "2";
            } else if (2 == position) {
                courseType = "1";
            }
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(courseType)) {
                bundle.putString("courseType", courseType);
            }
            onRouteListener.onRoute("", entry.getPath(), bundle);
        });
    }

    /**
     * All entries report one constant view type, and onCreateViewHolder does not branch on it.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    /**
     * A null or empty argument returns early, keeping the current entries and skipping the
     * refresh; otherwise the entries are replaced and every cell is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSet(List<FeatureEntry> floors) {
        if (floors == null || floors.isEmpty()) {
            return;
        }
        dataList.clear();
        dataList.addAll(floors);
        notifyDataSetChanged();
    }

}
