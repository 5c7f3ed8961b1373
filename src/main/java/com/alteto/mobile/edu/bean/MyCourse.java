/*
 * Holds one entry of a user's course list as plain String fields. Lombok generates its getters,
 * setters, equals, hashCode, toString and builder.
 */
package com.alteto.mobile.edu.bean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The all-arguments constructor is package-private, so other packages create instances through
 * builder() or the no-argument constructor plus setters. Credit, progress and user counts are all
 * Strings too.
 */
@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class MyCourse {
    /**
     * 用户课程ID
     */
    private String id;
    /**
     * 课程ID
     */
    private String courseId;
    /**
     * 课程名
     */
    private String courseName;
    /**
     * 课程图片
     */
    private String titleImagePath;
    /**
     * 课程简介
     */
    private String introduction;
    /**
     * 课程编号
     */
    private String courseNum;
    /**
     * 课程类型
     */
    private String courseType;
    /**
     * 观看人数
     */
    private String studiedUser;
    /**
     * 是否必选课
     */
    private String isMust;
    /**
     * 学习状态
     */
    private String studyOver;
    /**
     * 所获学分
     */
    private String credit;
    /**
     * 学习进度
     */
    private String process;
}
