/*
 * Carries one page of NewsContent records plus paging counters, all strings except searchCount;
 * Lombok generates accessors, constructors and a builder.
 */
package com.alteto.mobile.edu.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class NewsContentWrap {
    private String           current;
    private String           pages;
    private List<NewsContent>   records;
    private boolean          searchCount;
    private String           size;
    private String           total;
}
