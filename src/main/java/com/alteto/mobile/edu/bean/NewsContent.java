/*
 * Holds one list entry with every field kept as a string; Lombok generates accessors, constructors
 * and a builder, and two helpers read "1" flags as booleans.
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
public class NewsContent {
    private String  duration;
    private String  id;
    private String  isWatch;//是否正在学习
    private String  newsName;
    private String  studyOver;//是否已经学习完 ，1:已经学习完
    private String  watchProcess;
    private String  studyUser;
    private String  videoPath;
    private String  scanTimes;
    private String  watchTime;

    public boolean isFinish(){
       // Null-safe: a null or any value other than exactly "1" counts as not finished.
       return TextUtils.equals("1",getStudyOver());
    }

    public boolean isGoing(){
        return TextUtils.equals("1",getIsWatch());
    }
}
