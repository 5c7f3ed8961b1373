/*
 * Paging envelope around a list of ElearnRecord entries, with page metadata kept as strings and
 * Lombok-generated accessors, builder and constructors.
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
public class ElearnWrap {

    private String current;
    private String pages;
    private List<ElearnRecord> records;
    private boolean searchCount;
    private String size;
    private String total;
}
