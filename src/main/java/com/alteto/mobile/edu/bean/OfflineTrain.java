/*
 * Holds one offline training entry as strings, with Lombok generating accessors, a builder and
 * constructors. The boolean helpers decode status and action by matching fixed digit codes.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class OfflineTrain {

    private String id;
    private String courseTitlePath;
    private String courseName;
    private String courseDay;
    private String courseTime;
    private String week;
    private String coursePlace;
    private String satisfactionId;
    private String imgUrl;
    private String name;
    private String time;
    private String score;
    private String status;
    private String action;
    private String first;

    /**
     * TextUtils.equals gives false here for a null status, so an unset status reads as neither on
     * time nor cancelled.
     */
    public boolean isOnTime() {
        return TextUtils.equals("1", getStatus());
    }

    public boolean isCancel() {
        return TextUtils.equals("2", getStatus());
    }

    /**
     * Each action check matches one distinct code, so at most one of the five holds.
     */
    public boolean isSignIn() {
        return TextUtils.equals("1", getAction());
    }

    public boolean isSignOut() {
        return TextUtils.equals("2", getAction());
    }

    public boolean isOnGoing() {
        return TextUtils.equals("3", getAction());
    }

    public boolean isUnEnroll() {
        return TextUtils.equals("4", getAction());
    }

    public boolean isEnrolled() {
        return TextUtils.equals("5", getAction());
    }
}
