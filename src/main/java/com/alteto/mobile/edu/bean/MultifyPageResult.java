/*
 * Generic page of results: paging counters alongside records of a caller-chosen type T, with
 * Lombok-generated accessors.
 */
package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
public class MultifyPageResult<T> {
    private int total;
    private int size;
    private int current;
    private boolean searchCount;
    private int pages;
    private T records;
}
