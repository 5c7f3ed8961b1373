/*
 * Carries one comment on a news item: its text, creation time, and the commenter's id, name and
 * avatar path. All are Strings with Lombok-generated accessors.
 */
package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class NewsComment {
    /**
     * 评论内容
     */
    private String content;

    /**
     * 创建日期
     */
    private String createdTime;

    /**
     * 头像
     */
    private String headImagePath;

    /**
     * 主键
     */
    private String id;

    /**
     * 姓名
     */
    private String realName;

    /**
     * 用户id
     */
    private String userId;
}
