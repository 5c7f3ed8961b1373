/*
 * Renders offline training courses as a vlayout linear floor. Each row shows a cover image, name,
 * schedule, status, credit and an action button whose label, text colour and background depend on
 * the user's status code. Data enters only through notifyDataSet, which copies it into the
 * adapter's own list and refreshes every row. Clicks go to OnItemActionListener with an action
 * code: "0" for a tap on the row, and for the button a code derived from the user status.
 */
package com.alteto.mobile.edu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.holder.ViewHolder;
import com.alteto.mobile.edu.bean.Train;
import com.alteto.mobile.edu.databinding.HodoItemOfflineTrainFloorBinding;
import com.alteto.mobile.edu.itf.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class OfflineTrainFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<HodoItemOfflineTrainFloorBinding>> {

    private Context context;
    /**
     * May be null; both click handlers return early when it is.
     */
    private OnItemActionListener<Train> onItemActionListener;

    /**
     * Owned by the adapter and replaced as a whole by notifyDataSet; it is never reassigned, so it
     * stays non-null.
     */
    private List<Train> dataList = new ArrayList<>();

    public OfflineTrainFloorAdapter(Context context, OnItemActionListener<Train> onItemActionListener) {
        this.context = context;
        this.onItemActionListener = onItemActionListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();

        // Left and right margins are 15dp, and the variable named dividerHeight is also 15dp but
        // is used as the top and bottom margin. The gap between rows is set separately to 25dp.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_15dp);
        int dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_15dp);

        linearLayoutHelper.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.hodo_space_size_25dp));
        linearLayoutHelper.setMargin(margin, dividerHeight, margin, dividerHeight);
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder<HodoItemOfflineTrainFloorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HodoItemOfflineTrainFloorBinding binding = HodoItemOfflineTrainFloorBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ViewHolder<>(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<HodoItemOfflineTrainFloorBinding> holder, int position) {
        // A null entry returns before anything on the holder is changed.
        if (position >= 0 && position < getItemCount()) {
            Train train = dataList.get(position);
            if (train == null) return;

            // The course's title path is appended to a fixed base address, and a failed load shows
            // the default placeholder.
            Glide.with(context)
                    .load("http://dl.edu-portal.example/" + train.getCourseTitlePath())
                    .error(R.mipmap.icon_default_placeholder)
                    .into(holder.binding.itemTrainOfflinePhoto);

            holder.binding.itemTrainOfflineName.setText(TextUtils.isEmpty(train.getCourseName()) ? "" : train.getCourseName());
            // Built as day, week and time joined by single spaces.
            holder.binding.itemTrainOfflineTime.setText(train.getCourseDay() + ""
                    + " " + train.getWeek()
                    + " " + train.getCourseTime());

            String status = "";
            // The first true flag wins, checked in the order not begun, ongoing, ended, cancelled,
            // past deadline. If none holds, the status text is empty; the colour is grey either
            // way.
            if (train.isNotBegin()) {
                status = context.getString(R.string.hodo_train_not_befin);
            } else if (train.isOnGoing()) {
                status = context.getString(R.string.hodo_train_on_going);
            } else if (train.isEnd()) {
                status = context.getString(R.string.hodo_train_yet_end);
            } else if (train.isCancel()) {
                status = context.getString(R.string.hodo_train_yet_cancel);
            } else if (train.isDeadline()) {
                status = context.getString(R.string.hodo_train_on_deadline);
            }
            holder.binding.itemTrainOfflineStatus.setText(status);
            holder.binding.itemTrainOfflineStatus.setTextColor(ContextCompat.getColor(context, R.color.hodo_color_FF999999));

            // The credit is formatted into the score string. An empty credit hides the view with
            // INVISIBLE, which keeps its space in the layout.
            holder.binding.itemTrainOfflineScore.setText(context.getString(R.string.hodo_course_score, train.getCourseCredit()));
            holder.binding.itemTrainOfflineScore.setVisibility(TextUtils.isEmpty(train.getCourseCredit()) ? View.INVISIBLE : View.VISIBLE);

            // These are the defaults: empty label, transparent background and red text. Statuses
            // "1", "2", "5" and "6" change only the label, so they keep the transparent background
            // and red text.
            String actionText = "";
            Drawable background = new ColorDrawable(Color.TRANSPARENT);
            int color = ContextCompat.getColor(context, R.color.hodo_color_FFDB0909);

            // A null getUserStatus() is switched as an empty string, which matches no case and
            // keeps the defaults.
            switch (train.getUserStatus() == null ? "" : train.getUserStatus()) {
                case "0"://0：已报名
                    actionText = context.getString(R.string.hodo_train_action_enroll_success);
                    color = ContextCompat.getColor(context, R.color.hodo_color_FFDB0909);
                    background = ContextCompat.getDrawable(context, R.drawable.hodo_bg_train_enroll);
                    break;
                case "1"://1：已签到
                    actionText = context.getString(R.string.hodo_train_action_sign_in_success);
                    break;
                case "2"://2：已签退
                    actionText = context.getString(R.string.hodo_train_action_sign_off_success);
                    break;
                case "3"://3：可以签到
                    actionText = context.getString(R.string.hodo_train_action_to_sign_in);
                    color = ContextCompat.getColor(context, R.color.hodo_color_FF006CDD);
                    background = ContextCompat.getDrawable(context, R.drawable.hodo_bg_train_on_going);
                    break;
                case "4"://4：可以签退
                    actionText = context.getString(R.string.hodo_train_action_to_sign_off);
                    color = ContextCompat.getColor(context, R.color.hodo_color_FF006CDD);
                    background = ContextCompat.getDrawable(context, R.drawable.hodo_bg_train_on_going);
                    break;
                case "5"://5：签到失败
                    actionText = context.getString(R.string.hodo_train_action_sign_in_error);
                    break;
                case "6"://6：签退失败
                    actionText = context.getString(R.string.hodo_train_action_sign_off_error);
                    break;
                case "7"://7：未报名
                    actionText = context.getString(R.string.hodo_train_action_yet_not_enroll);
                    color = ContextCompat.getColor(context, R.color.hodo_color_FFDB0909);
                    background = ContextCompat.getDrawable(context, R.drawable.hodo_bg_train_enroll);
                    break;

            }
            holder.binding.itemTrainOfflineAction.setText(actionText);
            holder.binding.itemTrainOfflineAction.setBackgroundDrawable(background);
            holder.binding.itemTrainOfflineAction.setTextColor(color);

            // The button is hidden but keeps its space when there is no label (an unmatched or
            // null status), when the course is cancelled, or when the course is ongoing and the
            // status is "7". For example, status "7" on an upcoming course shows the button, but
            // the same status on an ongoing course hides it.
            holder.binding.itemTrainOfflineAction.setVisibility(TextUtils.isEmpty(actionText) || train.isCancel() || (train.isOnGoing() && TextUtils.equals("7", train.getUserStatus()))
                    ? View.INVISIBLE : View.VISIBLE);


            // A row tap always sends action code "0" with an empty second argument, together with
            // the position and item captured when the row was bound.
            holder.binding.getRoot().setOnClickListener(v -> {
                if (onItemActionListener == null) return;

                onItemActionListener.onItemAction("0", "", position, train);
            });

            holder.binding.itemTrainOfflineAction.setOnClickListener(v -> {
                if (onItemActionListener == null) return;

                // map the user status to the action code passed to the listener
                String actionCode = "0";
                // Status "7" becomes "1", "0" becomes "2", and "3" and "4" pass through unchanged.
                // Any other status, including null, which TextUtils.equals accepts, keeps "0", the
                // same code a row tap sends.
                if (TextUtils.equals("7", train.getUserStatus())) {
                    actionCode = "1";
                } else if (TextUtils.equals("0", train.getUserStatus())) {
                    actionCode = "2";
                } else if (TextUtils.equals("3", train.getUserStatus())) {
                    actionCode = "3";
                } else if (TextUtils.equals("4", train.getUserStatus())) {
                    actionCode = "4";
                }

                onItemActionListener.onItemAction(actionCode, "", position, train);
            });

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list, otherwise its size.
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }


    /**
     * Clears the list first, so a null or empty argument leaves the floor empty. Items are copied
     * in, so the caller's list object is not kept.
     */
    public void notifyDataSet(List<Train> data) {
        dataList.clear();
        if (null != data && !data.isEmpty()) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }
}
