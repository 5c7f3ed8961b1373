/*
 * Shows the to-do task list, where each ElearnRecord selects one of four row layouts (train,
 * article, exam or video) through its viewType value. getItemViewType passes that value to
 * onCreateViewHolder, which inflates the matching binding, and onBindViewHolder dispatches on the
 * binding's class to a per-layout bind method, so the numbering in the switch and the records'
 * values must stay aligned. Taps report the holder's current adapter position and the record to
 * the OnItemActionListener, and notifyDataSet replaces the whole list.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.ElearnRecord;
import com.alteto.mobile.edu.databinding.HodoItemTodoArticelTaskListBinding;
import com.alteto.mobile.edu.databinding.HodoItemTodoExamTaskListBinding;
import com.alteto.mobile.edu.databinding.HodoItemTodoTrainTaskListBinding;
import com.alteto.mobile.edu.databinding.HodoItemTodoVideoTaskListBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：待办任务列表适配器
 *
 */
public class TodoTaskListAdapter extends RecyclerView.Adapter<ViewHolder<ViewBinding>> {
    private Context context;
    /**
     * Starts empty and is only cleared or refilled, never reassigned here.
     */
    private List<ElearnRecord> dataList = new ArrayList<>();

    private OnItemActionListener<ElearnRecord> onItemActionListener;

    public TodoTaskListAdapter(Context context, OnItemActionListener<ElearnRecord> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A position outside the list maps to 0, the train layout.
        if (position >=0 && position < getItemCount()) {
            return dataList.get(position).viewType();
        }
        return 0;
    }

    @Override
    public ViewHolder<ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // This train-layout holder is the default, so any viewType outside 0 to 3 falls through
        // the switch and gets a train row.
        ViewHolder holder = new ViewHolder<>(HodoItemTodoTrainTaskListBinding.inflate(LayoutInflater.from(context), parent, false));
        // Mapping used throughout: 0 train, 1 article, 2 exam, 3 video.
        switch (viewType) {
            case 0:
                holder = new ViewHolder<>(HodoItemTodoTrainTaskListBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 1:
                holder = new ViewHolder<>(HodoItemTodoArticelTaskListBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 2:
                holder = new ViewHolder<>(HodoItemTodoExamTaskListBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 3:
                holder = new ViewHolder<>(HodoItemTodoVideoTaskListBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewBinding> holder, int position) {
        // Out-of-range positions skip binding and keep the recycled row's old content.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        final ElearnRecord record = dataList.get(position);
        // A null entry gets no content and no new click handler.
        if (record == null) {
            return;
        }

        // Dispatch goes by the binding's class rather than the record's type, so the content
        // always matches the layout the holder was inflated with; since onCreateViewHolder only
        // creates these four classes, one branch always applies.
        if (holder.binding instanceof HodoItemTodoTrainTaskListBinding) {
            bindTrainHolder((HodoItemTodoTrainTaskListBinding) holder.binding, record);
        } else if (holder.binding instanceof HodoItemTodoArticelTaskListBinding) {
            bindArticleHolder((HodoItemTodoArticelTaskListBinding) holder.binding, record);
        } else if (holder.binding instanceof HodoItemTodoExamTaskListBinding) {
            bindExamHolder((HodoItemTodoExamTaskListBinding) holder.binding, record);
        } else if (holder.binding instanceof HodoItemTodoVideoTaskListBinding) {
            bindVideoHolder((HodoItemTodoVideoTaskListBinding) holder.binding, record);
        }

        //item点击事件
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemActionListener == null) {
                return;
            }
            // The position is read from the holder on tap, so it follows later moves; RecyclerView
            // reports NO_POSITION (-1) for a holder no longer in the adapter.
            onItemActionListener.onItemAction("", "", holder.getAdapterPosition(), record);
        });

    }


    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    /**
     * Missing start time, location or credit clear their text rather than showing the format with
     * an empty value.
     */
    private void bindTrainHolder(HodoItemTodoTrainTaskListBinding holder, final ElearnRecord record) {
        //课程名称
        holder.itemTodoTaskTrainName.setText(TextUtils.isEmpty(record.getCourseName()) ? "" : record.getCourseName());
        //开班时间
        holder.itemTodoTaskTrainTime.setText(TextUtils.isEmpty(record.getStartTime()) ? "" : context.getString(R.string.hodo_elearn_time, record.getStartTime()));
        //培训地点
        holder.itemTodoTaskTrainAddress.setText(TextUtils.isEmpty(record.getLocation()) ? "" : context.getString(R.string.hodo_elearn_address, record.getLocation()));
        //课程学分
        holder.itemTodoTaskTrainScore.setText(!TextUtils.isEmpty(record.getCredit()) ? context.getString(R.string.hodo_course_score, record.getCredit()) : "");
    }

    /**
     * Completed is checked first, so a record reporting both completed and not-begun shows
     * "completed"; any record not marked not-begun shows its process value through the progress
     * format.
     */
    private void bindArticleHolder(HodoItemTodoArticelTaskListBinding holder, final ElearnRecord record) {
        //文章名称
        holder.itemTodoTaskArticleName.setText(TextUtils.isEmpty(record.getCourseName()) ? "" : record.getCourseName());
        //课程进度
        String status;
        if (record.isCompleted()) {
            status = context.getString(R.string.hodo_course_completed);
        } else if (!record.isNotBegin()) {
            status = context.getString(R.string.hodo_course_progress, record.getProcess());
        } else {
            status = context.getString(R.string.hodo_course_not_begin);
        }
        holder.itemTodoTaskArticleStatus.setText(status);
        //课程学分
        holder.itemTodoTaskArticleScore.setText(!TextUtils.isEmpty(record.getCredit()) ? context.getString(R.string.hodo_course_score, record.getCredit()) : "");

    }

    /**
     * The chapter-score line is always formatted from exam count and point together, with no
     * empty-value check, unlike the credit lines of the other layouts.
     */
    private void bindExamHolder(HodoItemTodoExamTaskListBinding holder, final ElearnRecord record) {
        //考试名称
        holder.itemTodoTaskExamName.setText(TextUtils.isEmpty(record.getCourseName()) ? "" : record.getCourseName());
        //考试章节 满分值
        holder.itemTodoTaskExamChapterScore.setText(context.getString(R.string.hodo_elearn_chapter_score, record.getExamCount(), record.getPoint()));
    }

    /**
     * Shows name, studied and total chapters, credit and progress; the progress text follows the
     * same rules as bindArticleHolder.
     */
    private void bindVideoHolder(HodoItemTodoVideoTaskListBinding holder, final ElearnRecord record) {
        //课程名称
        holder.itemTodoTaskVideoName.setText(TextUtils.isEmpty(record.getCourseName()) ? "" : record.getCourseName());
        //已学章节 总章节
        holder.itemTodoTaskVideoPageViewChapter.setText(context.getString(R.string.hodo_elearn_page_view_chapter, record.getStudyCount(), record.getTotal()));
        //课程学分
        holder.itemTodoTaskVideoScore.setText(!TextUtils.isEmpty(record.getCredit()) ? context.getString(R.string.hodo_course_score, record.getCredit()) : "");
        //课程进度
        String status;
        // Same order as the article layout: completed, then in progress, then not begun.
        if (record.isCompleted()) {
            status = context.getString(R.string.hodo_course_completed);
        } else if (!record.isNotBegin()) {
            status = context.getString(R.string.hodo_course_progress, record.getProcess());
        } else {
            status = context.getString(R.string.hodo_course_not_begin);
        }
        holder.itemTodoTaskVideoProgress.setText(status);
    }

    /**
     * Replaces the whole list; a null or empty argument leaves it empty, and every row is
     * refreshed either way.
     */
    public void notifyDataSet(List<ElearnRecord> dataList) {
        this.dataList.clear();
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
