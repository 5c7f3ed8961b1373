/*
 * Renders the heading row of a subject's hot section as a single floor in a vlayout page, padded
 * horizontally on a white background. notifyDataSet stores the SubjectTitle, and the floor has one
 * row only when its title name is non-empty. The optional action text appears only when present
 * and, when tapped, routes through the OnRouteListener to the title's action path, adding a
 * course-order extra when the origin is "1".
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.SubjectTitle;
import com.alteto.mobile.edu.databinding.HodoItemNormalTitleFloorBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

/**
 * 类描述：学科-热门板块的题头
 *
 */
public class SubjectTitleFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemNormalTitleFloorBinding>> {

    /**
     * The heading to show; null or an empty title name gives the floor no rows.
     */
    private SubjectTitle data;
    private Context context;

    private OnRouteListener<Bundle> onRouteListener;

    public SubjectTitleFloorAdapter(Context context, OnRouteListener<Bundle> onRouteListener) {
        this.context = context;
        this.onRouteListener = onRouteListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        int hSpace = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_15dp);
        int verticalSpace = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_10dp);
        // Applies the 15dp inset on the left and right only, with no vertical padding, and the
        // white background covers the padded area.
        singleLayoutHelper.setPadding(hSpace, 0, hSpace, 0);
        singleLayoutHelper.setBgColor(ContextCompat.getColor(context, R.color.hodo_color_FFFFFFFF));
        return singleLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemNormalTitleFloorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HodoItemNormalTitleFloorBinding mBinding = HodoItemNormalTitleFloorBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder<>(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemNormalTitleFloorBinding> holder, int position) {
        // getItemCount already returns zero for null data, so this guard only covers a bind racing
        // a reset.
        if (data == null) {
            return;
        }
        holder.binding.itemFeatureName.setText(TextUtils.isEmpty(data.getTitleName()) ? "" : data.getTitleName());
        holder.binding.itemFeatureAction.setText(!TextUtils.isEmpty(data.getTitleAction()) ? data.getTitleAction() : "");
        // An empty action hides the view with GONE, so its click handler cannot fire.
        holder.binding.itemFeatureAction.setVisibility(TextUtils.isEmpty(data.getTitleAction()) ? View.GONE : View.VISIBLE);
        // Only the action text is clickable, not the whole heading row.
        holder.binding.itemFeatureAction.setOnClickListener(v -> {
            if (onRouteListener == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Only an origin of exactly "1" adds courseOrder from the action extra; any other
            // origin routes with an empty Bundle.
            if (TextUtils.equals("1", data.getOrigin())) {
                bundle.putString("courseOrder", data.getActionExtra());
            }
            onRouteListener.onRoute("", data.getActionPath(), bundle);
        });
    }

    @Override
    public int getItemCount() {
        // A heading with data but an empty name also yields zero rows, e.g. a title name of ""
        // hides the floor even after notifyDataSet.
        return data == null || TextUtils.isEmpty(data.getTitleName()) ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this floor shares the constant view type 3.
        return 3;
    }


    /**
     * Stores the heading, or null to hide it, and refreshes the floor.
     */
    public void notifyDataSet(SubjectTitle data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
