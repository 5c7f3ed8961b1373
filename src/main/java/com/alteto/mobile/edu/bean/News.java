/*
 * Carries one news list item as String fields, with accessors, builder and constructors generated
 * by Lombok.
 */
package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Duration, publish time and view count stay Strings, so any parsing happens wherever they are
 * read.
 */
@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class News {

    /**
     * 时长
     */
    private String duration;
    /**
     * 主键
     */
    private String id;
    /**
     * 新闻标题
     */
    private String newsName;
    /**
     * 发布时间
     */
    private String publishTime;
    /**
     * 浏览量
     */
    private String scanTimes;
    /**
     * 封面图
     */
    private String titleImagePath;
}
