/*
 * Lombok data holder for one course comment: its text, creation time as a string, the commenter's
 * avatar path and real name.
 */
package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CourseComment {
    private String content;
    private String createdTime;
    private String headImagePath;
    private String realName;
}
