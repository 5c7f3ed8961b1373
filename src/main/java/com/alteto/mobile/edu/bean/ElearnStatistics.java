/*
 * Lombok value holder for two long counts and one double total, built by builder or constructors.
 */
package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ElearnStatistics {
    private long examCount;
    private long studyTotalDay;
    private double studyTotalTime;
}
