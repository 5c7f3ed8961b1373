/*
 * Lays out featured courses as a two-column grid floor. Each cell shows a cover image, name,
 * learner count, credit score, a compulsory badge and an article or video tag. notifyDataSet
 * replaces the list only when given a non-empty one, and binding reads cells by position from it.
 * Tapping a cell puts the course id into a Bundle and passes it, with a detail route chosen by
 * course type, to the OnRouteListener given at construction.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.HomeCourse;
import com.alteto.mobile.edu.databinding.HodoItemChosenCourseFloorBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选课程楼层 适配器
 *
 */
public class ChosenCourseFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemChosenCourseFloorBinding>> {
    //数据源
    private List<HomeCourse> dataList = new ArrayList<>();
    //Context
    private Context context;
    //路径跳转处理
    private OnRouteListener<Bundle> onRouteListener;

    public ChosenCourseFloorAdapter(Context context, OnRouteListener<Bundle> onRouteListener) {
        this.context = context;
        this.onRouteListener = onRouteListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Uses two columns with 15dp side padding, 25dp bottom padding and vertical gap, a 20dp
        // column gap and a white background. With auto-expand off, a lone cell in the last row
        // keeps its half width instead of stretching across.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_15dp);
        int horizontal = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_20dp);
        int vertical = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_25dp);
        layoutHelper.setPadding(padding, 0, padding, vertical);
        layoutHelper.setHGap(horizontal);
        layoutHelper.setVGap(vertical);
        layoutHelper.setBgColor(ContextCompat.getColor(context, R.color.hodo_color_FFFFFFFF));
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }

    @Override
    public ViewHolder<HodoItemChosenCourseFloorBinding> onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder<>(HodoItemChosenCourseFloorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder<HodoItemChosenCourseFloorBinding> holder, int position) {
        // Returns early, leaving the holder's previous contents, when the position no longer fits
        // the list.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        HomeCourse item = dataList.get(position);
        // A null course in the list leaves its cell showing whatever it was last bound to.
        if (null == item) {
            return;
        }
        // The cover path is appended to a fixed host. A default placeholder is shown if the load
        // fails.
        Glide.with(this.context).load("http://dl.learning.example/" + item.getTitleImagePath()).error(R.mipmap.icon_default_placeholder).into(holder.binding.itemChosenCoursePhoto);
        holder.binding.itemChosenCourseName.setText(TextUtils.isEmpty(item.getCourseName()) ? "" : item.getCourseName());
        // The count is formatted even when missing. The next line then hides it with INVISIBLE,
        // which keeps its space in the cell.
        holder.binding.itemChosenCourseStudyNum.setText(context.getString(R.string.hodo_course_page_view, String.valueOf(item.getUserCount())));
        holder.binding.itemChosenCourseStudyNum.setVisibility(TextUtils.isEmpty(item.getUserCount()) ? View.INVISIBLE : View.VISIBLE);
        holder.binding.itemChosenCourseScore.setText(context.getString(R.string.hodo_course_score, item.getCredit()));
        //标签
        holder.binding.itemChosenCourseCompulsoryBadge.setVisibility(item.isCompulsory() ? View.VISIBLE : View.GONE);
        String courseType = "";
        // If a course is flagged as both, the article check wins. If it is flagged as neither, the
        // tag text stays empty and the tag is hidden below.
        if (item.isArticle()) {
            courseType = context.getString(R.string.hodo_course_type_article);
        } else if (item.isVideo()) {
            courseType = context.getString(R.string.hodo_course_type_video);
        }
        // Credit is shown only for non-article courses with a non-empty credit. For example, a
        // video with credit "2" shows it, while an article never does.
        holder.binding.itemChosenCourseScore.setVisibility(!item.isArticle() && !TextUtils.isEmpty(item.getCredit()) ? View.VISIBLE : View.INVISIBLE);
        holder.binding.itemChosenCourseType.setText(courseType);
        holder.binding.itemChosenCourseType.setVisibility(item.isArticle() || item.isVideo() ? View.VISIBLE : View.GONE);

        holder.binding.getRoot().setOnClickListener(v -> {
            //事件处理
            if (null == onRouteListener) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("courseId", item.getId());
            // Courses that are neither article nor video get an empty path, but the listener is
            // still called with it.
            String path = item.isArticle() ? "/hodo/courseArticleDetail" : item.isVideo() ? "/hodo/courseVideoDetail" : "";
            onRouteListener.onRoute("", path, bundle);
        });
    }

    @Override
    public int getItemCount() {
        return null != dataList && !dataList.isEmpty() ? dataList.size() : 0;
    }

    /**
     * 装载数据
     *
     * @param dataList
     */
    public void notifyDataSet(List<HomeCourse> dataList) {
        // A null or empty argument leaves the current list in place, so this method cannot clear
        // the grid.
        if (null == dataList || dataList.isEmpty()) {
            return;
        }
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type that differs from those of the other floor adapters here.
        return 5;
    }
}
