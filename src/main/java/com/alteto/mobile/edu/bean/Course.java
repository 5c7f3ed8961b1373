/*
 * Holds one course's data with Lombok accessors and a builder. The all-args constructor is
 * package-private, so other packages create instances through the builder or the no-args
 * constructor. Kind is read from type and study state from progress.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class Course {

    private String id;
    private String courseName;
    private String titleImagePath;
    private String credit;
    private int courseNum;
    private String studyOver;
    private String process;
    private String studiedUser;
    private String isMust;
    private String courseType;
    private String createdTime;
    private String courseTitlePath;
    private String courseDay;
    private String week;
    private String courseStartTime;
    private String courseEndTime;
    private String signStatus;
    private String courseFromType;

    private String name;
    private String desc;
    private String time;
    private String imgUrl;
    private String pageView;
    private String score;
    private boolean isCompulsory;
    private String type;
    private int progress;
    private int chapter;

    /**
     * These codes are the reverse of Banner's sourceType: "0" is an article and "1" a video; null
     * or any other value matches neither.
     */
    public boolean isArticle() {
        return TextUtils.equals("0", getType());
    }

    public boolean isVideo() {
        return TextUtils.equals("1", getType());
    }

    /**
     * Progress of 100 or more counts as complete and 0 or less as not begun, so a value of 50
     * makes both checks false.
     */
    public boolean isCompleted() {
        return 100 <= progress;
    }

    public boolean isNotBegin() {
        return progress <= 0;
    }
}
