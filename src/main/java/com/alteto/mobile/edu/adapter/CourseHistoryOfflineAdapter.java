/*
 * Binds one Course row of an offline course history list: its cover image, name, schedule line,
 * credit text and a sign-in status label chosen from the row's sign status code. The base delegate
 * adapter calls convert once for each bound row, passing that row's item.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.base.BaseDelegateAdapter;
import com.alteto.mobile.edu.base.BaseViewHolder;
import com.alteto.mobile.edu.bean.Course;
import com.alteto.mobile.edu.util.AppUtil;

public class CourseHistoryOfflineAdapter extends BaseDelegateAdapter<Course> {

    public CourseHistoryOfflineAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, R.layout.hodo_item_course_history_offine,layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder holder, Course item, int position) {
        // The image path is appended to a fixed host prefix. If the load fails, Glide shows the
        // default placeholder icon instead.
        Glide.with(mContext).load("http://images.example/"+item.getTitleImagePath()).error(R.mipmap.icon_default_placeholder).into((ImageView) holder.getView(R.id.item_course_offline_photo));

        holder.setText(R.id.item_course_offline_name, AppUtil.getUnEmptyText(item.getCourseName()));
        // Day, week, start and end are joined with spaces and a dash, so day "Mon", week "W3",
        // start "09:00" and end "10:00" give "Mon W3 09:00-10:00".
        holder.setText(R.id.item_course_offline_time, AppUtil.getUnEmptyText(item.getCourseDay()+" "+item.getWeek()+" "+item.getCourseStartTime()+"-"+item.getCourseEndTime()));
        holder.setText(R.id.item_course_offline_score, AppUtil.getUnEmptyText("学分"+item.getCredit()));

        // Codes 0 to 5, 7 and 8 each map to a label. Any other code, such as "6", matches no case
        // and leaves the status text empty, which also replaces text left from a recycled row.
        String sign = "";
        switch (AppUtil.getUnEmptyText(item.getSignStatus())){
            case "0":
                sign = "报名成功";
                break;

            case "1":
                sign = "签到成功";
                break;

            case "2":
                sign = "签退成功";
                break;

            case "3":
                sign = "待签到";
                break;

            case "4":
                sign = "待签退";
                break;

            case "5":
                sign = "签到失败";
                break;

            case "7":
                sign = "未完成满意度调查";
                break;

            case "8":
                sign = "签退失败";
                break;
        }
        holder.setText(R.id.item_course_offline_status, sign);
    }


}
