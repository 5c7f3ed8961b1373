/*
 * Binds e-learning course records into list rows, each showing a cover image, name, study count,
 * credit, compulsory badge, type label, chapter count, progress and study time. The adapter keeps
 * its own list of records, which notifyDataSet replaces as a whole before every row is refreshed.
 * For a non-null record, onBindViewHolder sets every view from the record at that position. A row
 * click hands that record to the listener given at construction.
 */
package com.alteto.mobile.edu.adapter;

import android.annotation.SuppressLint;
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
import com.alteto.mobile.edu.bean.ElearnRecord;
import com.alteto.mobile.edu.databinding.HodoItemElearnTaskListBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;
import com.alteto.mobile.edu.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ElearnTaskListAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemElearnTaskListBinding>> {

    private Context                        context;
    private OnItemActionListener<ElearnRecord> onItemActionListener;
    /**
     * The adapter's own rows; the field is never reassigned, only cleared and refilled by
     * notifyDataSet.
     */
    private List<ElearnRecord>                dataList = new ArrayList<>();

    /**
     * The listener may be null, in which case row clicks do nothing.
     */
    public ElearnTaskListAdapter(Context context, OnItemActionListener<ElearnRecord> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemElearnTaskListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<HodoItemElearnTaskListBinding>(HodoItemElearnTaskListBinding.inflate(LayoutInflater.from(context), parent, false)) {};
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemElearnTaskListBinding> holder, int position) {
        // A stale position outside the current list binds nothing, so the row keeps whatever it
        // showed before.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ElearnRecord elearn = dataList.get(position);
        if (elearn == null) {
            return;
        }
        // The cover URL is the fixed file host followed by the record's image path; if loading
        // fails, Glide shows the default placeholder drawable.
        Glide.with(context).load("http://dl.course-files.example/" + elearn.getTitleImagePath())
                .error(R.mipmap.icon_default_placeholder).into(holder.binding.itemLatestElearnPhoto);
        holder.binding.itemLatestElearnName.setText(TextUtils.isEmpty(elearn.getCourseName()) ? "" : elearn.getCourseName());
        holder.binding.itemLatestElearnStudyNum.setText(context.getString(R.string.hodo_course_page_view, AppUtil.getUnEmptyText(elearn.getStudyCount(), "0")));
        // INVISIBLE keeps the view's space in the layout, unlike the GONE used for the badge and
        // type label.
        holder.binding.itemLatestElearnStudyNum.setVisibility(TextUtils.isEmpty(elearn.getStudyCount()) ? View.INVISIBLE : View.VISIBLE);
        holder.binding.itemLatestElearnScore.setText(context.getString(R.string.hodo_course_score, elearn.getCredit()));
        holder.binding.itemLatestElearnScore.setVisibility(TextUtils.isEmpty(elearn.getCredit()) ? View.INVISIBLE : View.VISIBLE);
        holder.binding.itemLatestElearnCompulsoryBadge.setVisibility(elearn.isCompulsory() ? View.VISIBLE : View.GONE);
        // Article is checked before video, so a record flagged as both is labelled as an article;
        // with neither flag the label stays empty and is hidden below.
        String type = "";
        if (elearn.isArticle()) {
            type = context.getString(R.string.hodo_course_type_article);
        } else if (elearn.isVideo()) {
            type = context.getString(R.string.hodo_course_type_video);
        }
        holder.binding.itemLatestElearnType.setText(type);
        holder.binding.itemLatestElearnType.setVisibility((elearn.isArticle() || elearn.isVideo()) ? View.VISIBLE : View.GONE);
        // The chapter view's visibility is never changed here; an empty total only clears its
        // text.
        holder.binding.itemLatestElearnChapter.setText(TextUtils.isEmpty(elearn.getTotal()) ? "" : context.getString(R.string.hodo_course_chapter, elearn.getTotal()));
        String process = "";
        // Not-begun is checked before completed, so a record flagged as both shows the not-begun
        // text; any other record shows getProcess formatted into the progress string resource.
        if (elearn.isNotBegin()) {
            process = context.getString(R.string.hodo_course_not_begin);
        } else if (elearn.isCompleted()) {
            process = context.getString(R.string.hodo_course_completed);
        } else {
            process = context.getString(R.string.hodo_course_progress, elearn.getProcess());
        }
        // The colour follows the same order as the text: the FF999999 resource for not begun,
        // FF333333 for completed and FFDB0909 for in progress.
        int processColor = ContextCompat.getColor(context, elearn.isNotBegin() ? R.color.hodo_color_FF999999 : (elearn.isCompleted() ? R.color.hodo_color_FF333333 : R.color.hodo_color_FFDB0909));
        holder.binding.itemLatestElearnProgress.setText(process);
        holder.binding.itemLatestElearnProgress.setTextColor(processColor);
        holder.binding.itemLatestElearnTime.setText(TextUtils.isEmpty(elearn.getStudyTime()) ? "" : elearn.getStudyTime());
        holder.binding.itemLatestElearnTime.setVisibility(TextUtils.isEmpty(elearn.getStudyTime()) ? View.INVISIBLE : View.VISIBLE);

        // The position is read at click time through getAdapterPosition, which RecyclerView
        // reports as NO_POSITION (-1) if the row was removed in the meantime; the record passed is
        // the one captured at bind.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemActionListener == null) {
                return;
            }
            onItemActionListener.onItemAction("", "", holder.getAdapterPosition(), elearn);
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    /**
     * The list is cleared before copying, so a null or empty argument leaves no rows. The elements
     * are copied into the adapter's own list, so later changes to the caller's list are not seen
     * until the next call.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSet(List<ElearnRecord> elearnList) {
        dataList.clear();
        if (elearnList != null && !elearnList.isEmpty()) {
            dataList.addAll(elearnList);
        }
        notifyDataSetChanged();
    }
}
