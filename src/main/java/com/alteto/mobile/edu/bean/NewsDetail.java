/*
 * Holds one item's detail as strings, with Lombok accessors, constructors and builder; two helpers
 * read the praise and comment status flags as booleans.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class NewsDetail {

    private  String      id;
    private  String      newsCommentTimes;
    private  String      newsName;
    private  String      praiseStatus;
    private  String      studiedUser;
    private  String      titleImagePath;
    private  String      videoPath;
    private  String      scanTimes;
    private  String      newsPraiseTimes;
    private  String      watchTime;
    private  String      commentStatus;

    //该课程是否被点赞
    public boolean isLiked(){
        // Only the exact string "1" counts as liked; null or any other value yields false, since
        // TextUtils.equals compares null safely.
        return  TextUtils.equals("1",getPraiseStatus());
    }
    //该课程论坛是否已经评论
    public boolean isComment(){
        return  TextUtils.equals("1",getCommentStatus());
    }
}
