/*
 * Lombok value holder created through its builder; no public constructor exists.
 */
package com.alteto.mobile.edu.bean;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class FeatureEntry {
    private String name;
    private String imgUrl;
    private int imgId;
    private String path;
}
