/*
 * Plain holder for a course sub-category's name, id and parent id, with Lombok-generated
 * accessors, builder, equality and toString.
 */
package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class CourseSubCategory {
    private String categoryName;
    private String id;
    private String parentId;
}
