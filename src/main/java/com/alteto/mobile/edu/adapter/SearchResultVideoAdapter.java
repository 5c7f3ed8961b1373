/*
 * Shows course search results as a scrolling list of SearchRecord rows, each inflated from one
 * view binding and filled with cover, name, study count, credit, compulsory badge, type, chapter
 * count and progress. Callers replace the contents with notifyDataSet or append a page with
 * loadMoreDataSet, and both refresh the whole list. onBindViewHolder reads the record at the bound
 * position from the shared list and wires a row tap that hands that record and position to the
 * OnItemActionListener given at construction.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.SearchRecord;
import com.alteto.mobile.edu.databinding.HodoItemSearchResultVideoBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 课程搜索结果-普通模式适配器
 *
 */
public class SearchResultVideoAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemSearchResultVideoBinding>> {

    private Context context;
    /**
     * Starts empty and is only cleared or appended to, never reassigned here, so the null branch
     * in getItemCount does not arise for this field.
     */
    private List<SearchRecord> dataList = new ArrayList<>();

    private OnItemActionListener<SearchRecord> onItemActionListener;

    public SearchResultVideoAdapter(Context context, OnItemActionListener<SearchRecord> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemSearchResultVideoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HodoItemSearchResultVideoBinding mBinding = HodoItemSearchResultVideoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder<>(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemSearchResultVideoBinding> holder, final int position) {
        // Skips binding for a position outside the list, leaving whatever a recycled row showed
        // before.
        if (position < 0 || position >=getItemCount()){
            return;
        }
        final SearchRecord record = dataList.get(position);
        // A null entry counts as a row but gets no content, so a recycled row keeps the previous
        // record's views and no new click handler.
        if (record == null) {
            return;
        }
        //课程封面
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(!TextUtils.isEmpty(record.getTitleImagePath()) &&
                        record.getTitleImagePath().startsWith("http://static.example/") ? record.getTitleImagePath() : "http://static.example/"+record.getTitleImagePath())
                .error(R.mipmap.icon_default_placeholder);
        // The cover path is used as-is when it already starts with the static host prefix,
        // otherwise the prefix is prepended; an empty path yields just the prefix and a null path
        // yields the prefix followed by "null". If Glide cannot load the result it shows the
        // default placeholder.
        requestBuilder.into(holder.binding.itemCourseResultPhoto);
        //课程名字
        holder.binding.itemCourseResultName.setText(TextUtils.isEmpty(record.getCourseName()) ? "" : record.getCourseName());
        holder.binding.itemCourseResultStudyNum.setText(context.getString(R.string.hodo_course_page_view, record.getStudyNum()));
        // The text is set first, then hidden with INVISIBLE when the study count is empty, so the
        // row keeps its layout space.
        holder.binding.itemCourseResultStudyNum.setVisibility(TextUtils.isEmpty(record.getStudyNum()) ? View.INVISIBLE : View.VISIBLE);
        //课程学分
        holder.binding.itemCourseResultScore.setText(context.getString(R.string.hodo_course_score, record.getCourseCredit()));
        holder.binding.itemCourseResultScore.setVisibility(!TextUtils.isEmpty(record.getCourseCredit()) ? View.VISIBLE : View.INVISIBLE);
        //标签显示
        holder.binding.itemCourseResultBadge.setImageResource(R.mipmap.icon_compulsory_badge);
        // The badge image is reset on every bind; GONE removes it from the layout for
        // non-compulsory records.
        holder.binding.itemCourseResultBadge.setVisibility(record.isCompulsory() ? View.VISIBLE : View.GONE);
        //课程类型与章节数
        String type = "";
        if (record.isArticle()) {
            type = context.getString(R.string.hodo_course_type_article);
        } else if (record.isVideo()) {
            type = context.getString(R.string.hodo_course_type_video);
        }
        holder.binding.itemCourseResultType.setText(type);
        // Article is checked before video, so a record reporting both shows the article label;
        // neither leaves the label empty and GONE.
        holder.binding.itemCourseResultType.setVisibility(record.isArticle() || record.isVideo() ? View.VISIBLE : View.GONE);
        // A missing chapter count clears the text rather than hiding the view.
        holder.binding.itemCourseResultChapter.setText(!TextUtils.isEmpty(record.getVideoNum()) ? context.getString(R.string.hodo_course_chapter, record.getVideoNum()) : "");
        //课程进度及颜色
        String status;

        // Not-begun is checked before completed, so a record reporting both shows "not begun"; any
        // other record shows its study status through the progress format.
        if (record.isProgressNotBegin()) {
            status = context.getString(R.string.hodo_course_not_begin);
        } else if (record.isProgressCompleted()) {
            status = context.getString(R.string.hodo_course_completed);
        } else {
            status = context.getString(R.string.hodo_course_progress,  record.getStudyStatus());
        }

        int color;
        // The colour chain uses the same order as the status chain above, so text and colour
        // always match; keep both in step when adding a state.
        if (record.isProgressNotBegin()) {
            color = ContextCompat.getColor(context, R.color.hodo_color_FF999999);
        } else if (record.isProgressCompleted()) {
            color = ContextCompat.getColor(context, R.color.hodo_color_FF333333);
        } else {
            color = ContextCompat.getColor(context, R.color.hodo_color_FFDB0909);
        }
        holder.binding.itemCourseResultProgress.setText(status);
        holder.binding.itemCourseResultProgress.setTextColor(color);
        //item点击事件
        holder.binding.getRoot().setOnClickListener(v -> {
            // The listener is checked at tap time, not at bind time.
            if (onItemActionListener == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("courseId", record.getId());
            // The position passed is the one captured when this row was bound, not re-read from
            // the holder on tap.
            onItemActionListener.onItemAction("", "", position, record);
        });

    }

    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    /**
     * Replaces the whole list; a null or empty argument leaves the list empty and refreshes all
     * rows.
     */
    public void notifyDataSet(List<SearchRecord> dataList) {
        this.dataList.clear();
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();

    }

    /**
     * Appends a page; a null or empty page adds nothing but still triggers a full refresh.
     */
    public void loadMoreDataSet(List<SearchRecord> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
