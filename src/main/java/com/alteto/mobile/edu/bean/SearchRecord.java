/*
 * Lombok data holder for one search result whose course and exam fields are all strings. The
 * predicates compare fields to fixed values with TextUtils.equals, so a null field gives false
 * rather than throwing.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
public class SearchRecord {

    //必修状态
    private String compulsoryStatus;

    //课程学分
    private String courseCredit;

    //课程名称
    private String courseName;

    //课程类型
    private String courseType;


    private String id;

    //推荐课程状态
    private String recommendStatus;

    //学习人数
    private String studyNum;

    //学习状态
    private String studyStatus;

    //课程封面图
    private String titleImagePath;

    //视频数量
    private String videoNum;

    //考试名称
    private String examName;

    //答题数量
    private String questionNum;

    //总分
    private String totalScore;

    //图文课程封面图
    private String courseTitlePath;

    //课程的时间段---星期几
    private String courseDay;

    private String courseTime;

    //开班时间
    private String week;

    //课程状态
    private String courseStatus;

    //课程学习用户状态
    private String userStatus;


    /**
     * The four course status predicates match codes "0", "1", "2" and "4"; any other value,
     * including null or "3", matches none of them.
     */
    public boolean isNotBegin() {
        return TextUtils.equals("0", getCourseStatus());
    }

    public boolean isCancel() {
        return TextUtils.equals("4", getCourseStatus());
    }

    public boolean isOnGoing() {
        return TextUtils.equals("1", getCourseStatus());
    }

    public boolean isEnd() {
        return TextUtils.equals("2", getCourseStatus());
    }

    public boolean isCompulsory() {
        return TextUtils.equals("1", getCompulsoryStatus());
    }

    /**
     * A record can satisfy at most one of isVideo and isArticle, and neither when courseType is
     * anything other than "0" or "1".
     */
    public boolean isVideo() {
        return TextUtils.equals("0", getCourseType());
    }

    public boolean isArticle() {
        return TextUtils.equals("1", getCourseType());
    }
    /**
     * Study status is matched against literal label text rather than a code, so a label worded
     * differently matches neither predicate.
     */
    public boolean isProgressCompleted(){
        return TextUtils.equals("已学完", getStudyStatus());
    }
    public boolean isProgressNotBegin(){
        return TextUtils.equals("未学习", getStudyStatus());
    }
}
