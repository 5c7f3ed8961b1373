/*
 * Holds one banner's data with Lombok-generated accessors, builder and constructors; the string
 * sourceType tells articles from videos.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Banner {
    private String id;
    private String sourceId;
    private String sourceType;
    private String titleImagePath;

    /**
     * TextUtils.equals accepts null, so a missing sourceType makes both checks false.
     */
    public boolean isArticle() {
        return TextUtils.equals("1", getSourceType());
    }

    public boolean isVideo() {
        return TextUtils.equals("0", getSourceType());
    }
}
