/*
 * Carries a list of SearchRecord entries plus paging counters stored as strings, with Lombok
 * generating accessors, builder and both constructors.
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
public class SearchWrap {

    private String current;

    private String pages;

    private List<SearchRecord> records;

    private boolean searchCount;

    private String size;

    private String total;

}
