/*
 * Binds MyCourse records into rows of a vlayout delegate adapter; the base class is given the
 * favor-list layout and calls convert once per item. convert loads the cover, writes the name,
 * learner count, credit and type, and shows the compulsory badge for a must flag of "1". It then
 * picks the chapter and progress text from the study-over flag. Score and progress visibility is
 * set last from the course type alone.
 */
package com.alteto.mobile.edu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.base.BaseDelegateAdapter;
import com.alteto.mobile.edu.base.BaseViewHolder;
import com.alteto.mobile.edu.bean.MyCourse;
import com.alteto.mobile.edu.util.AppUtil;

public class FavorListAdapter extends BaseDelegateAdapter<MyCourse> {

    public FavorListAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, R.layout.hodo_item_favor_list, layoutHelper);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MyCourse myCourse, int position) {
        // DiskCacheStrategy.NONE keeps the cover out of Glide's disk cache, and dontAnimate skips
        // the transition when the image arrives; if loading fails, the avatar drawable is shown
        // instead.
        Glide.with(mContext)
                .load(AppUtil.getUnEmptyText("http://dl.course-files.example/" + myCourse.getTitleImagePath()))
                .error(R.mipmap.ic_avator)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into((AppCompatImageView) holder.getView(R.id.item_favor_photo));
        holder.setText(R.id.item_favor_name, AppUtil.getUnEmptyText(myCourse.getCourseName()));
        holder.setText(R.id.item_favor_study_num, AppUtil.getUnEmptyText(myCourse.getStudiedUser() + "人已学"));
        holder.setText(R.id.item_favor_score, AppUtil.getUnEmptyText("学分" + myCourse.getCredit()));
        //        0表示视频课程 其余为文章课程
        holder.setText(R.id.item_favor_type, AppUtil.getUnEmptyText(myCourse.getCourseType()).equals("0") ? "视频" : "文章");
        // The badge is shown only when the must flag is exactly "1".
        holder.setVisible(R.id.item_favor_compulsory_badge, AppUtil.getUnEmptyText(myCourse.getIsMust()).equals("1"));
//        学习状态 0表示未学习 1表示学完
        if ("0".equals(myCourse.getStudyOver())) {
            // For a course that is not studied, type "1" shows only the not-studied chapter text.
            // Every other type shows the chapter count and the progress percentage in the FFDB0909
            // colour; for example, a process of 35 ends in "35%".
            if ("1".equals(myCourse.getCourseType())) {
                holder.setText(R.id.item_favor_chapter, AppUtil.getUnEmptyText("未学习"));
            } else {
                holder.setVisible(R.id.item_favor_score, true);
                holder.setVisible(R.id.item_favor_progress, true);
                holder.setText(R.id.item_favor_chapter, AppUtil.getUnEmptyText("共" + myCourse.getCourseNum() + "章节"));
                holder.setText(R.id.item_favor_progress, AppUtil.getUnEmptyText("已学习" + myCourse.getProcess() + "%"));
                holder.setTextColorRes(R.id.item_favor_progress, R.color.hodo_color_FFDB0909);
            }
        } else if ("1".equals(myCourse.getStudyOver())) {
            // A completed course shows the chapter count and the finished label in the FF333333
            // colour.
            holder.setText(R.id.item_favor_chapter, AppUtil.getUnEmptyText("共" + myCourse.getCourseNum() + "章节"));
            holder.setText(R.id.item_favor_progress, AppUtil.getUnEmptyText("已学完"));
            holder.setTextColorRes(R.id.item_favor_progress, R.color.hodo_color_FF333333);
        } else {
            // Any other study state, including null, hides score and progress and shows the
            // not-studied chapter text.
            holder.setVisible(R.id.item_favor_score, false);
            holder.setVisible(R.id.item_favor_progress, false);
            holder.setText(R.id.item_favor_chapter, AppUtil.getUnEmptyText("未学习"));
        }
        // These two calls run after every branch and set the final visibility: score and progress
        // show only for course type "0", whatever the branches above set.
        holder.setVisible(R.id.item_favor_score, "0".equals(myCourse.getCourseType()));
        holder.setVisible(R.id.item_favor_progress, "0".equals(myCourse.getCourseType()));

    }
}
