/*
 * Shows a list of course sub-categories, highlights at most one row, and reports taps through the
 * route listener. A tap first moves the highlight to that row, then calls onRoute with code "1"
 * and a bundle holding the row's sub-category id. Callers can also move the highlight by position
 * or by id, or clear it. The adapter keeps its own list, refilled by notifyDataSet, and every
 * change redraws the whole list.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.CourseSubCategory;
import com.alteto.mobile.edu.databinding.HodoItemCourseIndustryBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

import java.util.ArrayList;
import java.util.List;

public class CourseIndustryListAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemCourseIndustryBinding>> {
    private Context                                     context;
    private OnRouteListener<Bundle>                     onRouteListener;
    private List<CourseSubCategory>                     dataList      = new ArrayList<>();
    /**
     * -1 means no row is highlighted. It is the starting value and the value clearSelect restores.
     */
    private int                                         selectPosition = -1;

    public CourseIndustryListAdapter(Context context, OnRouteListener<Bundle> onRouteListener) {
        this.context       = context;
        this.onRouteListener = onRouteListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemCourseIndustryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder<HodoItemCourseIndustryBinding> holder = new ViewHolder(HodoItemCourseIndustryBinding.inflate(LayoutInflater.from(context), parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemCourseIndustryBinding> holder, int position) {
        // Out-of-range positions and null entries return early, so the view keeps whatever it was
        // last bound with.
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        final CourseSubCategory category = dataList.get(position);

        if (category == null) {
            return;
        }

        holder.binding.itemCourseIndustryName.setText(TextUtils.isEmpty(category.getCategoryName())?"":category.getCategoryName());
        // The selected row's name uses the FFDB0909 colour and every other row uses FF333333; both
        // cases are set so recycled rows lose an old highlight.
        holder.binding.itemCourseIndustryName.setTextColor(ContextCompat.getColor(context,position==selectPosition?R.color.hodo_color_FFDB0909:R.color.hodo_color_FF333333));

        holder.binding.getRoot().setOnClickListener(v -> {
            // With no listener, the tap is ignored and the highlight does not move.
            if (onRouteListener == null) return;
            select(position);
            Bundle bundle = new Bundle();
            bundle.putString("courseSubCategoryId", category.getId());
            onRouteListener.onRoute( "1", "", bundle);
        });

    }

    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    public void select(int selectPosition){
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * Highlights the row whose id equals the given id. If several rows match, the last one wins;
     * with no match the previous selection stays, though the list is still redrawn.
     */
    public void select(String id){
        for (CourseSubCategory item:dataList){
            if (item == null || !TextUtils.equals(id, item.getId())) continue;
            selectPosition = dataList.indexOf(item);
        }
        notifyDataSetChanged();
    }

    public void clearSelect(){
        selectPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * The list is cleared before copying, so null or empty input leaves it empty; clear depends on
     * this. selectPosition is left as it was.
     */
    public void notifyDataSet(List<CourseSubCategory> dataList) {
        this.dataList.clear();
        if (dataList != null && !dataList.isEmpty()){
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void clear(){
        notifyDataSet(null);
    }
}
