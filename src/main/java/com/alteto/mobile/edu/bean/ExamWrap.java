/*
 * Paging envelope around a list of Exam records, with page metadata as strings and Lombok
 * accessors, builder and constructors.
 */
package com.alteto.mobile.edu.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ExamWrap {

    private String current;
    private String pages;
    private List<Exam> records;
    private boolean searchCount;
    private String size;
    private String total;
}
