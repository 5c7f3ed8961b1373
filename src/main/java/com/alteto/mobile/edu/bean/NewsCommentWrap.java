/*
 * Wraps a list of news comments together with String values for current, pages, size and total.
 */
package com.alteto.mobile.edu.bean;

import java.util.List;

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
public class NewsCommentWrap {
    private String current;

    private String pages;

    private List<NewsComment> records;

    /**
     * This is the only primitive field, so a built or empty instance holds false here rather than
     * null.
     */
    private boolean searchCount;

    private String size;

    private String total;

}
