/*
 * Shows the course category sidebar as a plain RecyclerView list with one highlighted row.
 * selectPosition holds the highlighted index. Binding draws that row larger, bold, white and with
 * a vertical indicator drawable; other rows are drawn smaller, regular, grey and indented 15dp.
 * Tapping a row moves the highlight and sends its category id to the OnRouteListener.
 * select(String) highlights by id, and notifyDataSet replaces the list without resetting
 * selectPosition.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.CourseCategory;
import com.alteto.mobile.edu.databinding.HodoItemCourseCategoryBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分类列表页 适配器
 *
 */
public class CourseCategoryListAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemCourseCategoryBinding>> {
    //数据源
    private List<CourseCategory> dataList = new ArrayList<>();
    //选中位置
    private int selectPosition = 0;
    //Context
    private Context context;
    //路由跳转
    private OnRouteListener<Bundle> onRouteListener;

    public CourseCategoryListAdapter(Context context, OnRouteListener<Bundle> onRouteListener) {
        this.context = context;
        this.onRouteListener = onRouteListener;
    }

    @Override
    public ViewHolder<HodoItemCourseCategoryBinding> onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder<>(HodoItemCourseCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder<HodoItemCourseCategoryBinding> holder, int position) {
        // Returns early, leaving the holder's previous contents, when the position no longer fits
        // the list.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        CourseCategory item = dataList.get(position);
        if (null == item) {
            return;
        }
        holder.binding.itemCourseCategoryName.setText(TextUtils.isEmpty(item.getCategoryName()) ? "" : item.getCategoryName());
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels; a scaled unit here
        // would convert the value a second time.
        holder.binding.itemCourseCategoryName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(position == selectPosition ?
                R.dimen.hodo_space_size_16dp : R.dimen.hodo_space_size_14dp));
        holder.binding.itemCourseCategoryName.setTypeface(position == selectPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.binding.itemCourseCategoryName.setCompoundDrawablesWithIntrinsicBounds(position == selectPosition ?
                ContextCompat.getDrawable(context, R.drawable.hodo_floor_title_indicator_vertical) : null, null, null, null);
        holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, position == selectPosition ?
                R.color.hodo_color_FFFFFFFF : R.color.hodo_color_FFF7F7F7));
        // The selected row drops its left padding because its indicator drawable sits at the
        // start; every other row is indented by 15dp instead.
        holder.binding.itemCourseCategoryName.setPadding(position == selectPosition ? 0 : context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_15dp), 0, 0, 0);

        holder.binding.getRoot().setOnClickListener(v -> {
            // The null check comes before select, so without a listener a tap does not even move
            // the highlight.
            if (null == onRouteListener) {
                return;
            }
            // select rebinds every row, which clears the old highlight and draws the new one. The
            // position used is the one captured at bind time.
            select(position);
            Bundle bundle = new Bundle();
            bundle.putString("courseCategoryId", item.getId());
            // The route has an empty path and "0" as its first argument; the bundle carries only
            // the category id.
            onRouteListener.onRoute("0", "", bundle);
        });
    }

    @Override
    public int getItemCount() {
        return null != dataList && !dataList.isEmpty() ? dataList.size() : 0;
    }

    /**
     * 选中某个
     *
     * @param position
     */
    public void select(int position) {
        // No range check is made. A value outside the list matches no position, so no row is
        // highlighted.
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 选中某个
     *
     * @param id
     */
    public void select(String id) {
        // Scans the whole list. If no id matches, the previous selection stays. If several match,
        // a later match overwrites an earlier one.
        for (CourseCategory item : dataList) {
            if (null == item) {
                continue;
            }
            if (TextUtils.equals(id, item.getId())) {
                selectPosition = dataList.indexOf(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 装载数据
     *
     * @param dataList
     */
    public void notifyDataSet(List<CourseCategory> dataList) {
        // selectPosition is kept across reloads. For example, index 3 stays highlighted in the new
        // list, or highlights nothing if that list is shorter.
        this.dataList.clear();
        if (null != dataList && !dataList.isEmpty()) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
