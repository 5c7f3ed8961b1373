/*
 * Shows course filter results in a list that can grow page by page, and opens the matching detail
 * route when a row is tapped. Each row is driven by HomeCourse flags: article, video, compulsory,
 * not begun and completed decide which views are visible, which type label appears, and which
 * progress text and colour are used. When a holder is created, its chapter view's default text
 * colours are saved in the view's tag so binding can restore them. notifyDataSet replaces the list
 * and loadMoreDataSet appends to it.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.HomeCourse;
import com.alteto.mobile.edu.databinding.HodoItemCourseListFilterResultBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

import java.util.ArrayList;
import java.util.List;

public class CourseListFilterResultAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemCourseListFilterResultBinding>> {
    private Context                                     context;
    private OnRouteListener<Bundle>                     onRouteListener;
    private List<HomeCourse>                            dataList      = new ArrayList<>();

    public CourseListFilterResultAdapter(Context context, OnRouteListener<Bundle> onRouteListener) {
        this.context       = context;
        this.onRouteListener = onRouteListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemCourseListFilterResultBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder<HodoItemCourseListFilterResultBinding> holder = new ViewHolder(HodoItemCourseListFilterResultBinding.inflate(LayoutInflater.from(context), parent, false));
        // Saves the chapter view's default ColorStateList. Article rows recolour this view, so a
        // holder recycled into a non-article row needs the original colours back.
        holder.binding.itemCourseResultChapter.setTag(holder.binding.itemCourseResultChapter.getTextColors());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemCourseListFilterResultBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        final HomeCourse homeCourse = dataList.get(position);
        if (homeCourse == null) {
            return;
        }

        Glide.with(context).load("http://images.example/"+homeCourse.getTitleImagePath()).error(R.mipmap.icon_default_placeholder).into(holder.binding.itemCourseResultPhoto);

        holder.binding.itemCourseResultName.setText(TextUtils.isEmpty(homeCourse.getCourseName())?"":homeCourse.getCourseName());
        // An empty learner count is hidden with INVISIBLE rather than GONE, so the row keeps its
        // space.
        holder.binding.itemCourseResultStudyNum.setText(context.getString(R.string.hodo_course_page_view,String.valueOf(homeCourse.getUserCount())));
        holder.binding.itemCourseResultStudyNum.setVisibility(TextUtils.isEmpty(homeCourse.getUserCount())? View.INVISIBLE :View.VISIBLE);

        holder.binding.itemCourseResultScore.setText(context.getString(R.string.hodo_course_score,homeCourse.getCredit()));
        // Article rows hide the credit but keep its space.
        holder.binding.itemCourseResultScore.setVisibility(homeCourse.isArticle()? View.INVISIBLE :View.VISIBLE);

        holder.binding.itemCourseResultBadge.setImageResource(R.mipmap.icon_compulsory_badge);
        holder.binding.itemCourseResultBadge.setVisibility(homeCourse.isCompulsory()? View.VISIBLE :View.GONE);

        // The label is the article text, else the video text, else empty. When the course is
        // neither, the view is GONE.
        String type = "";
        if (homeCourse.isArticle()){
            type = context.getString(R.string.hodo_course_type_article);
        } else if (homeCourse.isVideo()){
            type = context.getString(R.string.hodo_course_type_video);
        }
        holder.binding.itemCourseResultType.setText(type);
        holder.binding.itemCourseResultType.setVisibility(homeCourse.isArticle()||homeCourse.isVideo()? View.VISIBLE :View.GONE);

        // Text and colour follow one precedence. Not begun gives the not-begin text in FF999999.
        // Otherwise completed gives the completed text in FF333333. Otherwise the progress string
        // is filled with getProcess in FFDB0909; a course with process 60 that is neither not
        // begun nor completed gets that string with 60, in red.
        String circle = homeCourse.isNotBegin()?context.getString(R.string.hodo_course_not_begin):homeCourse.isCompleted()?context.getString(R.string.hodo_course_completed):context.getString(R.string.hodo_course_progress,homeCourse.getProcess());
        int color = ContextCompat.getColor(context,homeCourse.isNotBegin()?R.color.hodo_color_FF999999:homeCourse.isCompleted()?R.color.hodo_color_FF333333:R.color.hodo_color_FFDB0909);

        // Article rows show the progress text in the chapter view, because their progress view is
        // made invisible below. Other rows show the chapter count, or empty when getTotal is
        // empty, in the default colours saved in the tag.
        if (homeCourse.isArticle()){
            holder.binding.itemCourseResultChapter.setText(circle);
            holder.binding.itemCourseResultChapter.setTextColor(color);
        } else {
            holder.binding.itemCourseResultChapter.setText(!TextUtils.isEmpty(homeCourse.getTotal())?context.getString(R.string.hodo_course_chapter,String.valueOf(homeCourse.getTotal())):"");
            holder.binding.itemCourseResultChapter.setTextColor((ColorStateList) holder.binding.itemCourseResultChapter.getTag());
        }
        holder.binding.itemCourseResultProgress.setText(circle);
        holder.binding.itemCourseResultProgress.setTextColor(color);
        holder.binding.itemCourseResultProgress.setVisibility(homeCourse.isArticle()? View.INVISIBLE :View.VISIBLE);

        holder.binding.getRoot().setOnClickListener(v -> {
            if (onRouteListener == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("courseId", homeCourse.getId());
            // Code "2" goes with the article or video detail path. A course that is neither gets
            // an empty path but still carries its id.
            onRouteListener.onRoute( "2", homeCourse.isArticle() ? "/hodo/courseArticleDetail" : homeCourse.isVideo() ? "/hodo/courseVideoDetail" : "", bundle);
        });

    }

    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    public void notifyDataSet(List<HomeCourse> dataList) {
        this.dataList.clear();
        if (dataList != null && !dataList.isEmpty()){
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page without clearing. A null or empty page adds nothing but still redraws the
     * whole list.
     */
    public void loadMoreDataSet(List<HomeCourse> dataList) {
        if (dataList != null && !dataList.isEmpty()){
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
