/*
 * Renders course result rows from HomeCourse records: cover image, name, learner count, credit,
 * compulsory badge, article or video label, a chapter or status line, and a coloured progress
 * line. notifyDataSet replaces the records and loadMoreDataSet appends them, and both trigger a
 * full redraw. Tapping a row sends the course id under "courseId" with route "2" and a detail path
 * chosen by course type; a course that is neither article nor video gets an empty path.
 */
package com.alteto.mobile.edu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.HomeCourse;
import com.alteto.mobile.edu.databinding.HodoItemCourseResultBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

import java.util.ArrayList;
import java.util.List;

public class CourseResultListAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemCourseResultBinding>> {

    private Context context;
    private List<HomeCourse> dataList = new ArrayList<>();
    private OnRouteListener<Bundle> onRouteListener;

    public CourseResultListAdapter(Context context, @Nullable OnRouteListener<Bundle> onRouteListener) {
        this.context = context;
        this.onRouteListener = onRouteListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemCourseResultBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(HodoItemCourseResultBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemCourseResultBinding> holder, int position) {
        // Rejects positions outside the current list before reading it.
        if (position < 0 || position >= getItemCount()) return;

        HomeCourse data = dataList.get(position);
        if (data == null) return;

        // The image URL is the fixed host plus the record's title image path, and the placeholder
        // is shown when loading fails.
        Glide.with(context).load("http://dl.course-images.example/" + data.getTitleImagePath()).error(R.mipmap.icon_default_placeholder).into(holder.binding.itemCourseResultPhoto);
        holder.binding.itemCourseResultName.setText(TextUtils.isEmpty(data.getCourseName()) ? "" : data.getCourseName());
        holder.binding.itemCourseResultStudyNum.setText(context.getString(R.string.hodo_course_page_view, String.valueOf(data.getUserCount())));
        // The count text is always filled but hidden when the count is empty; INVISIBLE keeps its
        // space in the layout.
        holder.binding.itemCourseResultStudyNum.setVisibility(TextUtils.isEmpty(data.getUserCount()) ? View.INVISIBLE : View.VISIBLE);
        holder.binding.itemCourseResultScore.setText(context.getString(R.string.hodo_course_score, data.getCredit()));
        // Credit is hidden for articles and shown for every other type, again keeping its space.
        holder.binding.itemCourseResultScore.setVisibility(data.isArticle() ? View.INVISIBLE : View.VISIBLE);
        holder.binding.itemCourseResultBadge.setImageResource(R.mipmap.icon_compulsory_badge);
        holder.binding.itemCourseResultBadge.setVisibility(data.isCompulsory() ? View.VISIBLE : View.GONE);
        // Article takes precedence over video, and a course that is neither gets an empty label
        // that is then removed with GONE.
        String typeText = "";
        if (data.isArticle()) {
            typeText = context.getString(R.string.hodo_course_type_article);
        } else if (data.isVideo()) {
            typeText = context.getString(R.string.hodo_course_type_video);
        }
        holder.binding.itemCourseResultType.setText(typeText);
        holder.binding.itemCourseResultType.setVisibility(data.isArticle() || data.isVideo() ? View.VISIBLE : View.GONE);
        // The chapter line first shows the formatted total, or nothing when the total is empty.
        // For articles it is then overwritten with a not-begun or completed status in grey or
        // dark.
        holder.binding.itemCourseResultChapter.setText(!TextUtils.isEmpty(data.getTotal()) ? context.getString(R.string.hodo_course_chapter, String.valueOf(data.getTotal())) : "");
        if (data.isArticle()) {
            holder.binding.itemCourseResultChapter.setText(data.isNotBegin() ? context.getString(R.string.hodo_course_not_begin) : context.getString(R.string.hodo_course_completed));
            holder.binding.itemCourseResultChapter.setTextColor(data.isNotBegin() ? ContextCompat.getColor(context, R.color.hodo_color_FF999999) : ContextCompat.getColor(context, R.color.hodo_color_FF333333));
        }
        // Not begun gives the not-begun text in grey. Begun and completed gives the completed text
        // in dark. Begun but not completed formats the progress string with getProcess() in red.
        // For example, isNotBegin false and isCompleted false take the red progress branch.
        String progressText = !data.isNotBegin() ? (!data.isCompleted() ? context.getString(R.string.hodo_course_progress, data.getProcess()) : context.getString(R.string.hodo_course_completed)) : context.getString(R.string.hodo_course_not_begin);
        int progressColor = ContextCompat.getColor(context, data.isNotBegin() ? R.color.hodo_color_FF999999 : (data.isCompleted() ? R.color.hodo_color_FF333333 : R.color.hodo_color_FFDB0909));
        holder.binding.itemCourseResultProgress.setText(progressText);
        holder.binding.itemCourseResultProgress.setTextColor(progressColor);
        // Progress is hidden for articles because their status already appears on the chapter
        // line.
        holder.binding.itemCourseResultProgress.setVisibility(data.isArticle() ? View.GONE : View.VISIBLE);

        holder.binding.getRoot().setOnClickListener(v -> {
            if (onRouteListener == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("courseId", data.getId());
            onRouteListener.onRoute("2", data.isArticle() ? "/hodo/courseArticleDetail" : data.isVideo() ? "/hodo/courseVideoDetail" : "", bundle);
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    /**
     * 数据更新
     */
    public void notifyDataSet(List<HomeCourse> list) {
        // Replaces the contents; null or empty input leaves an empty list.
        dataList.clear();
        if (!(list == null || list.isEmpty())) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     */
    public void loadMoreDataSet(List<HomeCourse> list) {
        // Appends to the existing rows; null or empty input adds nothing but still redraws.
        if (!(list == null || list.isEmpty())) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

}
