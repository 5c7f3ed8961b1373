/*
 * Binds one Course row of an online course history list: cover, name, learner count, credit,
 * article or video type, a compulsory badge, and a progress area. Rows are filled in two passes.
 * The study-over branch first sets the progress and chapter views, then a course-type check
 * overrides them for articles. The order of these two blocks therefore decides what an article row
 * finally shows.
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

public class CourseHistoryOnlineAdapter extends BaseDelegateAdapter<Course> {

    public CourseHistoryOnlineAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, R.layout.hodo_item_course_history_online,layoutHelper);
    }

    @Override
    protected void convert(BaseViewHolder holder, Course item, int position) {
        Glide.with(mContext).load("http://images.example/"+item.getTitleImagePath()).error(R.mipmap.icon_default_placeholder).into((ImageView) holder.getView(R.id.item_course_online_photo));

        holder.setText(R.id.item_course_online_name, AppUtil.getUnEmptyText(item.getCourseName()));
        holder.setText(R.id.item_course_online_study_num, AppUtil.getUnEmptyText(mContext.getString(R.string.hodo_course_page_view,item.getStudiedUser())));
        holder.setText(R.id.item_course_online_score, AppUtil.getUnEmptyText(mContext.getString(R.string.hodo_course_score,item.getCredit())));
        // Course type "1" shows the article label. Every other value, including empty, shows the
        // video label.
        holder.setText(R.id.item_course_online_type,  AppUtil.getUnEmptyText(item.getCourseType()).equals("1")?mContext.getString(R.string.hodo_course_type_article):mContext.getString(R.string.hodo_course_type_video));
        // The badge image is set on every bind and only its visibility changes; it is visible only
        // when isMust is "1".
        holder.setBackgroundRes(R.id.item_course_online_badge, R.mipmap.icon_compulsory_badge);
        holder.setVisible(R.id.item_course_online_badge,AppUtil.getUnEmptyText(item.getIsMust()).equals("1"));

        // "0" means in progress: score and progress are shown, and the progress text uses
        // getProcess in the FFDB0909 colour, so process 40 gives "已学习40%". "1" shows the finished
        // text in FF333333. Any other value hides score and progress and puts the not-studied text
        // in the chapter view. Each branch sets visibility both ways because rows are recycled.
        if ("0".equals(item.getStudyOver())){
            holder.setVisible(R.id.item_course_online_score,true);
            holder.setVisible(R.id.item_course_online_progress,true);
            holder.setText(R.id.item_course_online_progress,AppUtil.getUnEmptyText("已学习"+item.getProcess()+"%"));
            holder.setTextColorRes(R.id.item_course_online_progress,R.color.hodo_color_FFDB0909);

            holder.setText(R.id.item_course_online_chapter,"共"+item.getCourseNum()+"章节");
            holder.setTextColorRes(R.id.item_course_online_chapter,R.color.hodo_color_FF999999);
        } else if ("1".equals(item.getStudyOver())){
            holder.setVisible(R.id.item_course_online_score,true);
            holder.setVisible(R.id.item_course_online_progress,true);
            holder.setText(R.id.item_course_online_progress,"已学完");
            holder.setTextColorRes(R.id.item_course_online_progress,R.color.hodo_color_FF333333);

            holder.setText(R.id.item_course_online_chapter,"共"+item.getCourseNum()+"章节");
            holder.setTextColorRes(R.id.item_course_online_chapter,R.color.hodo_color_FF999999);
        } else {
            holder.setVisible(R.id.item_course_online_score,false);
            holder.setVisible(R.id.item_course_online_progress,false);
            holder.setText(R.id.item_course_online_chapter,"未学习");
            holder.setTextColorRes(R.id.item_course_online_chapter,R.color.hodo_color_FF999999);
        }

        // For article courses, score and progress end hidden whatever the study-over branch did.
        // The chapter view shows the finished text only when studyOver is "1", so an article with
        // studyOver "0" ends as "未学习" rather than a percentage.
        if (AppUtil.getUnEmptyText(item.getCourseType()).equals("1")){
            holder.setVisible(R.id.item_course_online_score,false);
            holder.setVisible(R.id.item_course_online_progress,false);
            holder.setText(R.id.item_course_online_chapter,"1".equals(item.getStudyOver())?"已学完":"未学习");
            holder.setTextColorRes(R.id.item_course_online_chapter,R.color.hodo_color_FF999999);
        }

    }


}
