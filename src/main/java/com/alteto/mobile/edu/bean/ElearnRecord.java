/*
 * Holds one learning record as strings, with predicates that read the courseType, process and
 * isMust codes; viewType turns courseType into a display mode number. Every check uses
 * TextUtils.equals, so null or unknown codes give false.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ElearnRecord {
    private String id;
    private String courseName; //课程名称
    private String courseType; //课程类型（0视频 1内容 2线下 3闯关）
    private String credit; //分值
    private String examCount; //考次
    private String examStatus; //考试状态
    private String introduction; //简介
    private String location;
    private String point; //积分
    private String process; //进度（course_type为内容时是否已学习 0未学习 1已学习） 或者 百分比
    private String startTime; //学习时间
    private String studyCount; //学习次数
    private String studyTime; //时长
    private String titleImagePath; //课程的缩略图
    private String total; //总时间
    private String isMust;

    /**
     * Video records (type "0") are done only at process "100", a percentage; any other type, null
     * included, is done at "1". So a video at "1" is unfinished, while an article at "1" is
     * finished.
     */
    public boolean isCompleted() {
        if (TextUtils.equals("0", courseType)) {
            return TextUtils.equals("100", getProcess());
        }
        return TextUtils.equals("1", getProcess());
    }

    /**
     * Applies to every type: "0" means unstudied content or a video at zero percent.
     */
    public boolean isNotBegin() {
        return TextUtils.equals("0", getProcess());
    }

    public boolean isCompulsory() {
        return TextUtils.equals("1", getIsMust());
    }

    public boolean isArticle() {
        return TextUtils.equals("1", getCourseType());
    }

    public boolean isVideo() {
        return TextUtils.equals("0", getCourseType());
    }

    public boolean isTrain() {
        return TextUtils.equals("2", getCourseType());
    }

    public boolean isExam() {
        return TextUtils.equals("3", getCourseType());
    }

    /**
     * Training and any null or unknown type both give 0; exam gives 2, video 3, article 1.
     */
    public int viewType() {
        int mode = 0;
        if (isTrain()) {
            mode = 0;
        } else if (isExam()) {
            mode = 2;
        } else if (isVideo()) {
            mode = 3;
        } else if (isArticle()) {
            mode = 1;
        }
        return mode;
    }
}
