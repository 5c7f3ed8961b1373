/*
 * Lists finished learning records in one of four row layouts chosen by each record's viewType(): 0
 * training, 1 article, 2 exam, 3 video. onCreateViewHolder inflates the layout for the type, and
 * onBindViewHolder picks a bind helper by the binding's runtime class. Each helper fills text from
 * the record and sets fixed colours and bold status text. A tap reports the holder's current
 * adapter position and the record to the listener with empty action strings. Records are only
 * replaced as a whole through notifyDataSet.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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

public class DoneTaskListAdapter extends RecyclerView.Adapter<ViewHolder<ViewBinding>> {

    private Context context;
    private List<ElearnRecord> dataList = new ArrayList<>();
    private OnItemActionListener<ElearnRecord> onItemActionListener;

    public DoneTaskListAdapter(Context context, @Nullable OnItemActionListener<ElearnRecord> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @Override public int getItemViewType(int position) {
        // Positions outside the list fall back to type 0, the training layout.
        return position < 0 || position >= getItemCount() ? 0 : dataList.get(position).viewType();
    }

    @NonNull @Override
    public ViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The training layout is the default, so any view type other than 1, 2 or 3 also gets a
        // training row.
        ViewHolder holder = new ViewHolder<>(HodoItemTodoTrainTaskListBinding.inflate(LayoutInflater.from(context), parent, false));
        // 0: 培训, 1: 文章, 2: 测试, 3: 视频
        switch (viewType) {
            case 0: {
                holder = new ViewHolder<>(HodoItemTodoTrainTaskListBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            }
            case 1: {
                holder = new ViewHolder<>(HodoItemTodoArticelTaskListBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            }
            case 2: {
                holder = new ViewHolder<>(HodoItemTodoExamTaskListBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            }
            case 3: {
                holder = new ViewHolder<>(HodoItemTodoVideoTaskListBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            }
        }
        return holder;
    }

    @Override public void onBindViewHolder(ViewHolder<ViewBinding> holder, int position) {
        // Rejects positions outside the current list, and the next guard skips null records,
        // leaving the recycled row as it was.
        if (position < 0 || position >= getItemCount()) return;

        ElearnRecord data = dataList.get(position);
        if (data == null) return;

        // Dispatching on the binding class rather than the view type keeps the helper matched to
        // whatever layout was actually inflated.
        if (holder.binding instanceof HodoItemTodoTrainTaskListBinding) {
            bindTrainHolder((HodoItemTodoTrainTaskListBinding) holder.binding, data);
        } else if (holder.binding instanceof HodoItemTodoArticelTaskListBinding) {
            bindArticleHolder((HodoItemTodoArticelTaskListBinding) holder.binding, data);
        } else if (holder.binding instanceof HodoItemTodoExamTaskListBinding) {
            bindExamHolder((HodoItemTodoExamTaskListBinding) holder.binding, data);
        } else if (holder.binding instanceof HodoItemTodoVideoTaskListBinding) {
            bindVideoHolder((HodoItemTodoVideoTaskListBinding) holder.binding, data);
        }

        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemActionListener == null) return;
            // getAdapterPosition is read at click time, so the index reflects any moves since
            // binding rather than the bound position.
            onItemActionListener.onItemAction("", "", holder.getAdapterPosition(), data);
        });
    }

    @Override public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    /**
     * 绑定线上培训item
     */
    private void bindTrainHolder(@NonNull HodoItemTodoTrainTaskListBinding binding, ElearnRecord data) {
        binding.itemTodoTaskTrainName.setText(TextUtils.isEmpty(data.getCourseName()) ? "" : data.getCourseName());
        // Time, address and credit are each formatted into their own string resource, or left
        // blank when the source value is empty; the credit text always gets the same fixed colour.
        binding.itemTodoTaskTrainTime.setText(TextUtils.isEmpty(data.getStartTime()) ? "" : context.getString(R.string.hodo_elearn_time, data.getStartTime()));
        binding.itemTodoTaskTrainAddress.setText(TextUtils.isEmpty(data.getLocation()) ? "" : context.getString(R.string.hodo_elearn_address, data.getLocation()));
        binding.itemTodoTaskTrainScore.setText(TextUtils.isEmpty(data.getCredit()) ? "" : context.getString(R.string.hodo_course_gain_score, data.getCredit()));
        binding.itemTodoTaskTrainScore.setTextColor(ContextCompat.getColor(context, R.color.hodo_color_FFF87E1E));
    }

    /**
     * 绑定文章item
     */
    private void bindArticleHolder(@NonNull HodoItemTodoArticelTaskListBinding binding, ElearnRecord data) {
        binding.itemTodoTaskArticleName.setText(TextUtils.isEmpty(data.getCourseName()) ? "" : data.getCourseName());
        // Completed is checked first, so a completed record shows completed even if isNotBegin is
        // also true. Otherwise a begun record shows progress formatted with getProcess(), and the
        // rest show not begun.
        binding.itemTodoTaskArticleStatus.setText(data.isCompleted() ? context.getString(R.string.hodo_course_completed) : (!data.isNotBegin() ? context.getString(R.string.hodo_course_progress, data.getProcess()) : context.getString(R.string.hodo_course_not_begin)));
        binding.itemTodoTaskArticleScore.setText(TextUtils.isEmpty(data.getCredit()) ? "" : context.getString(R.string.hodo_course_gain_score, data.getCredit()));
        binding.itemTodoTaskArticleScore.setTextColor(ContextCompat.getColor(context, R.color.hodo_color_FFF87E1E));
        binding.itemTodoTaskArticleStatus.setTextColor(ContextCompat.getColor(context, R.color.hodo_color_FF333333));
        binding.itemTodoTaskArticleStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 绑定测试item
     */
    private void bindExamHolder(@NonNull HodoItemTodoExamTaskListBinding binding, ElearnRecord data) {
        binding.itemTodoTaskExamName.setText(TextUtils.isEmpty(data.getCourseName()) ? "" : data.getCourseName());
        // The chapter-score string is formatted with the exam count and the point value.
        binding.itemTodoTaskExamChapterScore.setText(context.getString(R.string.hodo_elearn_chapter_score, data.getExamCount(), data.getPoint()));
        binding.itemTodoTaskExamToAnswer.setTextColor(ContextCompat.getColor(context, R.color.hodo_color_FF333333));
        // The answer control is turned into a plain bold completed label with its compound
        // drawables removed, whatever the record's state.
        binding.itemTodoTaskExamToAnswer.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.itemTodoTaskExamToAnswer.setText(context.getString(R.string.hodo_course_completed));
        binding.itemTodoTaskExamToAnswer.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 绑定视频item
     */
    private void bindVideoHolder(@NonNull HodoItemTodoVideoTaskListBinding binding, ElearnRecord data) {
        binding.itemTodoTaskVideoName.setText(TextUtils.isEmpty(data.getCourseName()) ? "" : data.getCourseName());
        // The page-view and chapter string is formatted with the study count and the total.
        binding.itemTodoTaskVideoPageViewChapter.setText(context.getString(R.string.hodo_elearn_page_view_chapter, data.getStudyCount(), data.getTotal()));
        binding.itemTodoTaskVideoScore.setText(TextUtils.isEmpty(data.getCredit()) ? "" : context.getString(R.string.hodo_course_gain_score, data.getCredit()));
        // Uses the same precedence as the article row: completed, then progress for a begun
        // record, then not begun.
        binding.itemTodoTaskVideoProgress.setText(data.isCompleted() ? context.getString(R.string.hodo_course_completed) : (!data.isNotBegin() ? context.getString(R.string.hodo_course_progress, data.getProcess()) : context.getString(R.string.hodo_course_not_begin)));
        binding.itemTodoTaskVideoScore.setTextColor(ContextCompat.getColor(context, R.color.hodo_color_FFF87E1E));
        binding.itemTodoTaskVideoProgress.setTextColor(ContextCompat.getColor(context, R.color.hodo_color_FF333333));
        binding.itemTodoTaskVideoProgress.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 数据更新
     */
    public void notifyDataSet(List<ElearnRecord> list) {
        // Replaces the contents; null or empty input leaves an empty list.
        dataList.clear();
        if (!(list == null || list.isEmpty())) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

}
