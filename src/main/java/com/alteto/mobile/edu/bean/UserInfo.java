/*
 * Data holder for a user's profile view, adding department name, credit, course and creation-time
 * fields, all held as strings.
 */
package com.alteto.mobile.edu.bean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor is package-private, so code in other packages builds instances through
 * the builder or the no-arg constructor and setters.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class UserInfo {

    private String id;
    private String realName;
    private String headImagePath;
    private String deptName;
    private String userName;
    private String achieveCredit;
    private String studyCourse;
    private String gender;
    private String birthday;
    private String phone;
    private String createdTime;
    /**
     * As a String rather than a boolean, Lombok names its accessors getIsHead and setIsHead.
     */
    private String isHead;
}
