/*
 * Shows the top-level course categories in a popup list, marking one selected row with a vertical
 * indicator drawable. Tapping a row selects it, then passes its id under "courseCategoryId" to the
 * route listener with code "0". The selection starts at the first row and can be moved by position
 * or by id.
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
import com.alteto.mobile.edu.bean.CourseCategory;
import com.alteto.mobile.edu.databinding.HodoItemCourseListCategoryBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

import java.util.ArrayList;
import java.util.List;

public class CourseListCategoryPopAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemCourseListCategoryBinding>> {
    private Context                                     context;
    private OnRouteListener<Bundle>                     onRouteListener;
    private List<CourseCategory>                        dataList      = new ArrayList<>();
    /**
     * Starts at 0, so the first category is marked before any tap or select call.
     */
    private int                                         selectPosition = 0;

    public CourseListCategoryPopAdapter(Context context, OnRouteListener<Bundle> onRouteListener) {
        this.context       = context;
        this.onRouteListener = onRouteListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemCourseListCategoryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder<HodoItemCourseListCategoryBinding> holder = new ViewHolder(HodoItemCourseListCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemCourseListCategoryBinding> holder, int position) {
        // Out-of-range positions and null entries return early and leave the recycled view
        // unchanged.
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        final CourseCategory category = dataList.get(position);
        if (category == null) {
            return;
        }

        holder.binding.itemCourseCategoryName.setText(TextUtils.isEmpty(category.getCategoryName())? "":category.getCategoryName());
        // The selected row gets the indicator on its left with zero left padding. Other rows get
        // no drawable and 15dp left padding. Both are set on every bind so a recycled row never
        // keeps the other state.
        holder.binding.itemCourseCategoryName.setCompoundDrawablesWithIntrinsicBounds(position==selectPosition? ContextCompat.getDrawable(context,R.drawable.hodo_floor_title_indicator_vertical):null,null,null,null);
        holder.binding.itemCourseCategoryName.setPadding(position==selectPosition?0:context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_15dp),0,0,0);

        holder.binding.getRoot().setOnClickListener(v -> {
            if (onRouteListener == null) return;
            select(position);
            Bundle bundle = new Bundle();
            bundle.putString("courseCategoryId", category.getId());
            onRouteListener.onRoute( "0", "", bundle);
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
     * The last row whose id matches becomes selected. With no match, the current selection stays
     * and the list is still redrawn.
     */
    public void select(String id){
        for (CourseCategory item:dataList){
            if (item == null || !TextUtils.equals(id, item.getId())) continue;
            selectPosition = dataList.indexOf(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored, so the previously shown categories remain and no redraw
     * happens. This method cannot empty the list.
     */
    public void notifyDataSet(List<CourseCategory> dataList) {
        if (dataList != null && !dataList.isEmpty()){
            this.dataList.clear();
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }
}
