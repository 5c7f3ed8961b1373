/*
 * Holds one page of course comments: records carries that page's comments, while current, pages,
 * size and total hold paging counts as strings.
 */
package com.alteto.mobile.edu.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CourseCommentWrap {

    private String current;
    private String pages;
    private List<CourseComment> records;
    private boolean searchCount;
    private String size;
    private String total;

}
