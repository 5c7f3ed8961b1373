package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 课程分类
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CourseCategory {
    // 分类名称
    private String categoryName;
    // 分类ID
    private String id;
}
