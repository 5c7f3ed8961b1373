/*
 * Holds one training course's details and its enrollment, sign-in and sign-out codes as strings,
 * with Lombok generating accessors, constructors and a builder; each boolean helper compares one
 * status field against a fixed code.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TrainDetail {

    private String courseCredit;
    private String courseDay;
    private String courseIntroduction;
    private String courseName;
    private String coursePlace;
    private String courseTime;
    private String id;

    private String courseStatus;

    /**
     * 0 未报名
     * 1 报名
     */
    private String statusOne;

    /**
     * 0 未签退
     * 1 签退成功
     * 2 签退失败
     */
    private String statusThree;

    /**
     * 0 未签到
     * 1 签到成功
     * 2 签到失败
     * 3 请假成功
     */
    private String statusTwo;

    private String teacherIntroduction;

    /**
     * TextUtils.equals returns false when the field is null, so an unset status matches no state,
     * not even 0.
     */
    public boolean isEnroll() {
        return TextUtils.equals("1", getStatusOne());
    }

    public boolean isSignInSuccess() {
        return TextUtils.equals("1", getStatusTwo());
    }

    public boolean isSignInError() {
        return TextUtils.equals("2", getStatusTwo());
    }

    /**
     * A sign-in status of 2 or 3 makes this and isSignInSuccess both false.
     */
    public boolean isToSignIn() {
        return TextUtils.equals("0", getStatusTwo());
    }

    public boolean isCancel() {
        return TextUtils.equals("3", getStatusTwo());
    }

    public boolean isSignOutError() {
        return TextUtils.equals("2", getStatusThree());
    }

    public boolean isSignOutSuccess() {
        return TextUtils.equals("1", getStatusThree());
    }

    public boolean isToSignOut() {
        return TextUtils.equals("0", getStatusThree());
    }
}
