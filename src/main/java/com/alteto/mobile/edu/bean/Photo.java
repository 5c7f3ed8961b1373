/*
 * Lombok-built value pairing an id with a path and Uri.
 */
package com.alteto.mobile.edu.bean;

import android.net.Uri;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Photo {
    private String id;
    private String path;
    private Uri uri;

}
