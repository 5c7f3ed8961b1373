/*
 * Binds ScoreHistory entries into a vlayout floor through BaseDelegateAdapter's convert hook. Each
 * row shows the time, the earned credit with a plus sign, the course name, the source type and the
 * progress.
 */
package com.alteto.mobile.edu.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.base.BaseDelegateAdapter;
import com.alteto.mobile.edu.base.BaseViewHolder;
import com.alteto.mobile.edu.bean.ScoreHistory;
import com.alteto.mobile.edu.util.AppUtil;

public class ScoreHistoryAdapter extends BaseDelegateAdapter<ScoreHistory> {

    public ScoreHistoryAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, R.layout.hodo_layout_scorehistory_item, layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ScoreHistory item, int position) {
        helper.setText(R.id.hodo_tv_time, AppUtil.getUnEmptyText(item.getCreatedTime()));
        helper.setText(R.id.tv_getscore, "+" + AppUtil.getUnEmptyText(item.getAchieveCredit()));
        helper.setText(R.id.hodo_tv_title, AppUtil.getUnEmptyText(item.getCourseName()));
        helper.setText(R.id.hodo_tv_type, AppUtil.getUnEmptyText(item.getCourseFromType()));
        // When the study-over flag is "0", the row shows the progress value in red. Any other
        // value, including empty, shows a fixed completion label in dark grey.
        helper.setText(R.id.tv_process, AppUtil.getUnEmptyText(item.getStudyOver()).equals("0") ? AppUtil.getUnEmptyText(item.getProcess()) : "已学完");
        helper.setTextColorRes(R.id.tv_process, AppUtil.getUnEmptyText(item.getStudyOver()).equals("0") ? R.color.hodo_color_FFDB0909 : R.color.hodo_color_FF333333);
    }


}
