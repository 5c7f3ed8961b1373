/*
 * Holds one course-directory video entry whose status flags arrive as strings; each boolean helper
 * compares one flag against a fixed code.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 课程目录
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VideoContent {
    //1=已完成
    private String finishStatus;
    private String id;
    //0=未学习
    private String process;
    //1正在学习
    private String status;
    private String videoName;
    private String videoPath;
    private String videoTime;
    private String watchTime;

    /**
     * Null or any value other than exactly "1" yields false; the other two helpers handle null the
     * same way.
     */
    public boolean isFinish(){
        return TextUtils.equals("1",getFinishStatus());
    }

    public boolean isGoing(){
        return TextUtils.equals("1",getStatus());
    }

    /**
     * Reads process, not status, and only the exact string "0" counts, so null gives false.
     */
    public boolean isNotStudy(){
        return TextUtils.equals("0",getProcess());
    }
}
