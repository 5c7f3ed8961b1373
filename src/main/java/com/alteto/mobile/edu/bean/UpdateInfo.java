/*
 * Serializable description of an available app version and its download URL.
 */
package com.alteto.mobile.edu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateInfo implements Serializable {
    private String uCloudUrl;
    private String versionInfo;
    private String version;
    private int versionCode;
    /**
     * Defaults to true, so an update counts as forced unless set otherwise.
     */
    private boolean isCoercive = true;

    public boolean isCoercive() {
        return isCoercive;
    }
}
