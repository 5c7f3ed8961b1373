/*
 * Builder-enabled pair of text fields holding a course introduction and a teacher introduction.
 */
package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class VideoBrief {
    private String courseIntroduction;
    private String teachIntroduction;

}
