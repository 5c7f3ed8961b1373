/*
 * Holds one course entry as strings with Lombok accessors, builder and constructors; five
 * predicates each test courseStatus for one code from "0" to "4".
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Train {

    private String courseCredit;

    private String courseDay;

    private String courseName;

    /**
     * Any value outside "0" to "4" matches none of the predicates below.
     */
    private String courseStatus;

    private String courseTime;

    private String courseTitlePath;

    private String id;

    private String userStatus;

    private String week;

    /**
     * A null status fails every predicate, since TextUtils.equals matches null only against null.
     */
    public boolean isNotBegin() {
        return TextUtils.equals("0",getCourseStatus());
    }

    public boolean isCancel() {
        return TextUtils.equals("4",getCourseStatus());
    }

    public boolean isOnGoing() {
        return TextUtils.equals("1",getCourseStatus());
    }

    public boolean isEnd() {
        return TextUtils.equals("2",getCourseStatus());
    }

    public boolean isDeadline() {
        return TextUtils.equals("3",getCourseStatus());
    }
}
