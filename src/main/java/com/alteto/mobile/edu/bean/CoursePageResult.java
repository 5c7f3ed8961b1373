/*
 * Holds one page of course records, with paging counts kept as strings; isMore reports whether
 * further pages remain.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CoursePageResult {

    private String current;
    private String pages;
    private List<HomeCourse> records;
    private boolean searchCount;
    private String size;
    private String total;

    /**
     * Compares the strings as text, so current "2" with pages "5" gives true, while "5" with "5"
     * gives false.
     */
    public boolean isMore() {
        return !TextUtils.equals(current, pages);
    }
}
