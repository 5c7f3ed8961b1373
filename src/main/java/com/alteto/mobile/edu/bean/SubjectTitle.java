/*
 * Five string fields with Lombok accessors, created through the builder since no no-arg
 * constructor exists.
 */
package com.alteto.mobile.edu.bean;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class SubjectTitle {

    private String origin;

    private String titleName;

    private String titleAction;

    private String actionPath;

    private String actionExtra;

}
