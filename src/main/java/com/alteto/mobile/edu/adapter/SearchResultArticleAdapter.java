/*
 * Backs the article/course tab of the search results with a RecyclerView list of SearchRecord
 * items. The owner fills the list with notifyDataSet for a new search, or grows it with
 * loadMoreDataSet for further pages. onBindViewHolder maps each record onto the view-binding item:
 * cover, name, study count, credit, compulsory badge, type, chapter count and progress. A row tap
 * is forwarded to the OnItemActionListener given at construction.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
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
import com.alteto.mobile.edu.bean.SearchRecord;
import com.alteto.mobile.edu.databinding.HodoItemSearchResultArticleBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultArticleAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemSearchResultArticleBinding>> {

    /**
     * Owned by the adapter. It is created non-null and only ever cleared or appended to, so
     * callers' lists are copied in rather than kept.
     */
    private List<SearchRecord> dataList = new ArrayList<>();
    private Context context;
    private OnItemActionListener<SearchRecord> onItemActionListener;

    public SearchResultArticleAdapter(Context context, OnItemActionListener<SearchRecord> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemSearchResultArticleBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder<HodoItemSearchResultArticleBinding> searchResultArticleViewHolder = new ViewHolder<>(HodoItemSearchResultArticleBinding.inflate(LayoutInflater.from(context), parent, false));
        return searchResultArticleViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemSearchResultArticleBinding> holder, int position) {
        if (position < 0 || position >= getItemCount())
            return;
        SearchRecord record = dataList.get(position);
        if (record == null)
            return;

        // Cover is loaded by Glide from the fixed CDN prefix plus the title image path, with a
        // placeholder drawable on load failure.
        Glide.with(context).load("http://dl.edu-cdn.example/" + record.getTitleImagePath()).error(R.mipmap.icon_default_placeholder).into(holder.binding.itemCourseResultPhoto); //课程图标
        holder.binding.itemCourseResultName.setText(TextUtils.isEmpty(record.getCourseName()) ? "" : record.getCourseName());//课程名称
        holder.binding.itemCourseResultStudyNum.setText(context.getString(R.string.hodo_course_page_view, record.getStudyNum()));
        // INVISIBLE rather than GONE keeps the study-count view's space when the count is empty,
        // so the row layout does not shift.
        holder.binding.itemCourseResultStudyNum.setVisibility(TextUtils.isEmpty(record.getStudyNum()) ? View.INVISIBLE : View.VISIBLE);
        holder.binding.itemCourseResultScore.setText(context.getString(R.string.hodo_course_score, record.getCourseCredit()));
        holder.binding.itemCourseResultScore.setVisibility(TextUtils.isEmpty(record.getCourseCredit()) ? View.INVISIBLE : View.VISIBLE);
        holder.binding.itemCourseResultBadge.setImageResource(R.mipmap.icon_compulsory_badge);
        // The badge image is always the same; only its visibility depends on whether the record is
        // compulsory.
        holder.binding.itemCourseResultBadge.setVisibility(record.isCompulsory() ? View.VISIBLE : View.GONE);
        String courseType = "";
        // Article is checked before video, so a record flagged as both shows the article label;
        // with neither flag the type view is hidden.
        if (record.isArticle()) {
            courseType = context.getString(R.string.hodo_course_type_article);
        } else if (record.isVideo()) {
            courseType = context.getString(R.string.hodo_course_type_video);
        }
        holder.binding.itemCourseResultType.setText(courseType);
        holder.binding.itemCourseResultType.setVisibility(record.isArticle() || record.isVideo() ? View.VISIBLE : View.GONE);
        // The chapter text is formatted only when a video count exists; otherwise it is set to
        // empty.
        holder.binding.itemCourseResultChapter.setText(TextUtils.isEmpty(record.getVideoNum()) ? "" : context.getString(R.string.hodo_course_chapter, record.getVideoNum()));
        String progress = "";
        // Not begun and completed use fixed labels; any other state formats the study status into
        // the progress string.
        if (record.isProgressNotBegin()) {
            progress = context.getString(R.string.hodo_course_not_begin);
        } else if (record.isProgressCompleted()) {
            progress = context.getString(R.string.hodo_course_completed);
        } else {
            progress = context.getString(R.string.hodo_course_progress, record.getStudyStatus());
        }
        // The colour follows the same three cases: grey for not begun, dark grey for completed,
        // red for in progress.
        int progressColorId = ContextCompat.getColor(context, record.isProgressNotBegin() ? R.color.hodo_color_FF999999 : (record.isProgressCompleted() ? R.color.hodo_color_FF333333 : R.color.hodo_color_FFDB0909));
        holder.binding.itemCourseResultProgress.setText(progress);
        holder.binding.itemCourseResultProgress.setTextColor(progressColorId);
        // The listener captures the position and record from this bind and passes them with two
        // empty strings as the first arguments.
        holder.binding.getRoot().setOnClickListener((view) -> {
            if (onItemActionListener == null)
                return;
            onItemActionListener.onItemAction("", "", position, record);
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null && !dataList.isEmpty() ? dataList.size() : 0;
    }

    /**
     * Replaces the whole list for a new search; null or empty input leaves the list empty, and the
     * full refresh still runs.
     */
    public void notifyDataSet(List<SearchRecord> data) {
        dataList.clear();
        if (data != null && !data.isEmpty())
            dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page; null or empty input adds nothing, and the full refresh still runs.
     */
    public void loadMoreDataSet(List<SearchRecord> data) {
        if (data != null && !data.isEmpty())
            dataList.addAll(data);
        notifyDataSetChanged();
    }
}
