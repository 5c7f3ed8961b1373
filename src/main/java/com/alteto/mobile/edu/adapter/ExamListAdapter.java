/*
 * Shows a list of exams, each with its name, question count and total score, plus a label that
 * depends on whether the exam has been attended. notifyDataSet replaces the rows and
 * loadMoreDataSet appends another page; both then refresh every row. Clicking a row asks the route
 * listener to open the html route, passing the exam id in a Bundle.
 */
package com.alteto.mobile.edu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.Exam;
import com.alteto.mobile.edu.databinding.HodoItemExamListBinding;
import com.alteto.mobile.edu.itf.OnRouteListener;

import java.util.ArrayList;
import java.util.List;

public class ExamListAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemExamListBinding>> {

    private Context context;
    private OnRouteListener<Bundle> onRouteListener;
    private List<Exam> dataList = new ArrayList<>();

    public ExamListAdapter(Context context, OnRouteListener<Bundle> onRouteListener) {
        this.context = context;
        this.onRouteListener = onRouteListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemExamListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<HodoItemExamListBinding>(HodoItemExamListBinding.inflate(LayoutInflater.from(context), parent, false)) {};
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemExamListBinding> holder, int position) {
        // Out-of-range positions bind nothing and leave the row unchanged.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        Exam exam = dataList.get(position);
        if (exam == null) {
            return;
        }

        holder.binding.itemExamName.setText(TextUtils.isEmpty(exam.getExamName()) ? "" : exam.getExamName());
        // The total score is converted to a String before formatting, while the question count is
        // passed exactly as getQuestionNum returns it.
        holder.binding.itemExamChapterScore.setText(context.getString(R.string.hodo_elearn_chapter_score, exam.getQuestionNum(), String.valueOf(exam.getTotalScore())));
        // Attended exams get the attend label and all others get the to-answer label.
        holder.binding.itemExamToAnswer.setText(context.getString(exam.isAttendExam() ? R.string.hodo_exam_attend : R.string.hodo_elearn_to_answer));

        holder.binding.getRoot().setOnClickListener(v -> {
            if (onRouteListener == null) {
                return;
            }
            // A new Bundle is built on each click, and the exam id under "examId" is the only
            // value handed to the "/hodo/html" route.
            Bundle bundle = new Bundle();
            bundle.putString("examId", exam.getId());
            onRouteListener.onRoute("", "/hodo/html", bundle);
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    /**
     * The list is cleared before copying, so a null or empty argument empties the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSet(List<Exam> exams) {
        dataList.clear();
        if (exams != null && !exams.isEmpty()) {
            dataList.addAll(exams);
        }
        notifyDataSetChanged();
    }

    /**
     * New exams are added after the existing rows, so 20 rows plus a page of 10 gives 30. A null
     * or empty page adds nothing but still triggers a full refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void loadMoreDataSet(List<Exam> exams) {
        if (exams != null && !exams.isEmpty()) {
            dataList.addAll(exams);
        }
        notifyDataSetChanged();
    }

}
