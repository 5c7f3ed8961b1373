/*
 * Certificate record of string fields; the all-arguments constructor has restricted access, so
 * callers outside the package build instances through the builder or the no-argument constructor
 * with setters.
 */
package com.alteto.mobile.edu.bean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor(access = AccessLevel.MODULE)
@NoArgsConstructor
public class MyCertificate {

    private String id;
    private String cretName;
    private String createdTime;
    private String cretImagePath;
    private String cretNumber;
    private String examName;
    private String userName;
    private String realName;
}
