/*
 * Shows a list of course sub-categories in which exactly one row index is highlighted with red
 * text and a trailing check icon, while the other rows are grey with no icon. The list is replaced
 * through notifyDataSet or clear. The highlighted index lives in selectPosition and changes on a
 * tap, by id lookup, or by reset to 0. A tap highlights the row and passes its id to the listener
 * under "courseSubCategoryId" with route "1"; without a listener a tap does nothing at all.
 */
package com.alteto.mobile.edu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.CourseSubCategory;
import com.alteto.mobile.edu.databinding.HodoItemCourseListIndustryBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

import java.util.ArrayList;
import java.util.List;

public class CourseListIndustryPopAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemCourseListIndustryBinding>> {

    private Context context;
    private List<CourseSubCategory> dataList = new ArrayList<>();
    private OnRouteListener<Bundle> onRouteListener;
    /**
     * Index of the highlighted row, starting at 0 so the first row is highlighted until changed;
     * it is a plain index, so after notifyDataSet it marks the same position in the new list.
     */
    private int selectPosition = 0;

    public CourseListIndustryPopAdapter(Context context, @Nullable OnRouteListener<Bundle> onRouteListener) {
        this.context = context;
        this.onRouteListener = onRouteListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemCourseListIndustryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(HodoItemCourseListIndustryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemCourseListIndustryBinding> holder, int position) {
        // Rejects positions outside the current list before reading it.
        if (position < 0 || position >= getItemCount()) return;

        CourseSubCategory data = dataList.get(position);
        if (data == null) return;

        holder.binding.itemCourseIndustryName.setText(TextUtils.isEmpty(data.getCategoryName()) ? "" : data.getCategoryName());
        holder.binding.itemCourseIndustryName.setTextColor(ContextCompat.getColor(context, position == selectPosition ? R.color.hodo_color_FFDB0909 : R.color.hodo_color_FF777777));
        holder.binding.itemCourseIndustryName.setCompoundDrawablesWithIntrinsicBounds(null, null, position == selectPosition ? ContextCompat.getDrawable(context, R.mipmap.icon_correct_symbol_red) : null, null);

        // The lambda captures the position and data from bind time; because every selection change
        // calls notifyDataSetChanged, rows are rebound and the captured values are refreshed.
        holder.binding.getRoot().setOnClickListener(v -> {
            // The listener check comes before select, so without a listener a tap leaves the
            // highlight unchanged.
            if (onRouteListener == null) return;
            select(position);
            Bundle bundle = new Bundle();
            bundle.putString("courseSubCategoryId", data.getId());
            onRouteListener.onRoute("1", "", bundle);
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    /**
     * 标记选择position
     */
    public void select(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 标记选择position
     */
    public void select(String id) {
        // Every item is scanned, so the last item whose id matches wins; a null id matches items
        // whose id is also null.
        for (CourseSubCategory it : dataList) {
            if (it == null) continue;
            if (TextUtils.equals(id, it.getId())) {
                // indexOf returns the first element equal to the match, which is the same index
                // unless the list holds equal items.
                selectPosition = dataList.indexOf(it);
            }
        }
        // Redraws even when no id matched, in which case selectPosition keeps its previous value.
        notifyDataSetChanged();
    }

    /**
     * 数据更新
     */
    public void notifyDataSet(List<CourseSubCategory> list) {
        // Clears first so that null or empty input leaves an empty list; the current selection
        // index is not reset here.
        dataList.clear();
        if (!(list == null || list.isEmpty())) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 重置选择状态
     */
    public void resetSelect() {
        selectPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * 清空数据列表
     */
    public void clear() {
        // Empties the list through the same path as notifyDataSet(null) and keeps selectPosition
        // as it was.
        notifyDataSet(null);
    }

}
