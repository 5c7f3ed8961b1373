/*
 * Carries one video's detail: counts as longs; like, favourite and comment flags as strings;
 * teacher, title and a nested video path. Helpers turn the flags into booleans.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 视频详情
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VideoDetail {
    private long collectCount;
    //1已收藏
    private String collectStatus;
    private long commentCount;
    private String commentStatus;
    private String credit;
    private long hotCommentCount;
    private String id;
    private long praiseCount;
    private String praiseStatus;
    private String teacherName;
    private String title;
    private long userStudyCount;
    private VideoPath videoPath;

    /**
     * Each flag helper is true only for the exact string "1"; null or any other code gives false.
     */
    public boolean isLiked(){
        return TextUtils.equals("1",getPraiseStatus());
    }

    public boolean isFavor(){
        return TextUtils.equals("1",getCollectStatus());
    }

    public boolean isComment(){
        return TextUtils.equals("1",getCommentStatus());
    }
}
