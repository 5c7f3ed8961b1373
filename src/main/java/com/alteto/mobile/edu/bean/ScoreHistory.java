/*
 * Holds one score record entirely as strings, so numeric values arrive unparsed; Lombok supplies
 * accessors, a builder and both constructors.
 */
package com.alteto.mobile.edu.bean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class ScoreHistory {
    private String id;
    private String courseName;
    private String achieveCredit;
    private String process;
    private String studyOver;
    private String courseFromType;
    private String createdTime;
}
