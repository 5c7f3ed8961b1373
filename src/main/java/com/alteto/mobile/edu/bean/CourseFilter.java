package com.alteto.mobile.edu.bean;

import lombok.Builder;
import lombok.Data;

/**
 * 课程筛选
 */
@Builder
@Data
public class CourseFilter {
    // 分类名称
    private String categoryName;
    // 分类ID
    private String categoryId;
    // 行业分类名称
    private String industryName;
    // 行业分类ID
    private String industryId;
    // 课程作者
    private String courseAuthorName;
    // 课程作者ID
    private String courseAuthorId;
    // 课程类型
    private String courseType;
    // 是否强制标志
    private String compulsory;
}
