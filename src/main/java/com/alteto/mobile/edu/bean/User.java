/*
 * Plain data holder for one user record, with every field, including dates and ids, kept as a
 * string.
 */
package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals, hashCode, toString, a builder and public no-arg and
 * all-args constructors.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class User {
    private String birthday;
    private String companyId;
    private String companyName;
    private String deptId;
    private String gender;
    private String headImagePath;
    private String id;
    private String idCardNumber;
    private String jobStatus;
    private String phone;
    private String positionId;
    private String realName;
    private String userName;
}
