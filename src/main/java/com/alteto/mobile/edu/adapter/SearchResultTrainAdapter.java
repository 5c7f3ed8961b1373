/*
 * Backs the offline-training tab of the search results with a RecyclerView list of SearchRecord
 * items. Each row shows a cover, name, time, course status, credit and an action label taken from
 * the user's status code. notifyDataSet replaces the list, loadMoreDataSet appends a page, and
 * both refresh the whole list. Row taps are forwarded to the OnItemActionListener supplied at
 * construction.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.alteto.mobile.edu.databinding.HodoItemSearchResultTrainBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultTrainAdapter extends RecyclerView.Adapter<ViewHolder<HodoItemSearchResultTrainBinding>> {

    private List<SearchRecord> dataList = new ArrayList<>();
    private Context context;
    private OnItemActionListener<SearchRecord> onItemActionListener;

    public SearchResultTrainAdapter(Context context, OnItemActionListener<SearchRecord> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemSearchResultTrainBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder<HodoItemSearchResultTrainBinding> searchResultTrainViewHolder = new ViewHolder<>(HodoItemSearchResultTrainBinding.inflate(LayoutInflater.from(context), parent, false));
        return searchResultTrainViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemSearchResultTrainBinding> holder, int position) {
        // An index outside the list or a null record leaves the row unbound, keeping its previous
        // contents.
        if (position < 0 || position >= getItemCount())
            return;
        SearchRecord record = dataList.get(position);
        if (record == null)
            return;

        // Cover URL is the fixed CDN prefix plus the course title path, with a placeholder
        // drawable shown if Glide fails to load it.
        Glide.with(context).load("http://dl.edu-cdn.example/" + record.getCourseTitlePath()).error(R.mipmap.icon_default_placeholder).into(holder.binding.itemTrainOfflinePhoto); //课程图标
        holder.binding.itemTrainOfflineName.setText(TextUtils.isEmpty(record.getCourseName()) ? "" : record.getCourseName());//课程名称
        holder.binding.itemTrainOfflineTime.setText(TextUtils.isEmpty(record.getCourseTime())?"":record.getCourseTime());//课程时间

        String courseStatus = "";
        // The status flags are tested in this order and the first true one wins; if none is set,
        // the status text is empty.
        if (record.isNotBegin()) {
            courseStatus = context.getString(R.string.hodo_train_not_befin);
        } else if (record.isOnGoing()) {
            courseStatus = context.getString(R.string.hodo_train_on_going);
        } else if (record.isEnd()) {
            courseStatus = context.getString(R.string.hodo_train_yet_end);
        } else if (record.isCancel()) {
            courseStatus = context.getString(R.string.hodo_train_yet_cancel);
        }
        holder.binding.itemTrainOfflineStatus.setText(courseStatus);
        // Only a cancelled course is drawn in red; all other states, including no state, are grey.
        holder.binding.itemTrainOfflineStatus.setTextColor(ContextCompat.getColor(context, record.isCancel() ? R.color.hodo_color_FFDB0909 : R.color.hodo_color_FF999999));//课程状态 未开始/进行中/已结束/已取消
        holder.binding.itemTrainOfflineScore.setText(context.getString(R.string.hodo_course_score, record.getCourseCredit()));
        // INVISIBLE keeps the credit view's space when the credit is empty, so neighbouring views
        // do not move.
        holder.binding.itemTrainOfflineScore.setVisibility(TextUtils.isEmpty(record.getCourseCredit()) ? View.INVISIBLE : View.VISIBLE);
        // Background and text colour are the same for every user status; only the label text
        // varies.
        Drawable actionDrawable = ContextCompat.getDrawable(context, R.drawable.hodo_bg_train_on_going);
        int color = ContextCompat.getColor(context, R.color.hodo_color_FF006CDD);
        String action = "";
        // getUserStatus must not return null here, since a switch on a String throws on null.
        // Codes "0" to "7" each map to one label, e.g. "3" gives the sign-in prompt, and any other
        // code leaves the action empty.
        switch (record.getUserStatus()) {
            case "0":
                action = context.getString(R.string.hodo_train_action_enroll_success);
                break;
            case "1":
                action = context.getString(R.string.hodo_train_action_sign_in_success);
                break;
            case "2":
                action = context.getString(R.string.hodo_train_action_sign_off_success);
                break;
            case "3":
                action = context.getString(R.string.hodo_train_action_to_sign_in);
                break;
            case "4":
                action = context.getString(R.string.hodo_train_action_to_sign_off);
                break;
            case "5":
                action = context.getString(R.string.hodo_train_action_sign_in_error);
                break;
            case "6":
                action = context.getString(R.string.hodo_train_action_sign_off_error);
                break;
            case "7":
                action = context.getString(R.string.hodo_train_action_yet_not_enroll);
                break;
        }
        holder.binding.itemTrainOfflineAction.setText(action);
        holder.binding.itemTrainOfflineAction.setBackgroundDrawable(actionDrawable);
        holder.binding.itemTrainOfflineAction.setTextColor(color);
        // An unrecognised user status therefore hides the action label but keeps its space.
        holder.binding.itemTrainOfflineAction.setVisibility(TextUtils.isEmpty(action) ? View.INVISIBLE : View.VISIBLE);
        // The tap passes the bound position and record, with empty strings as the first two
        // arguments; nothing happens if no listener was given.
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
     * Clears before adding, so a null or empty result leaves no rows.
     */
    public void notifyDataSet(List<SearchRecord> data) {
        dataList.clear();
        if (data != null && !data.isEmpty())
            dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing; null or empty input only triggers the refresh.
     */
    public void loadMoreDataSet(List<SearchRecord> data) {
        if (data != null && !data.isEmpty())
            dataList.addAll(data);
        notifyDataSetChanged();
    }
}
