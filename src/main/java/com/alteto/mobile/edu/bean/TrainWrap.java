/*
 * Splits trainings into this week's and next week's lists, with Lombok accessors and a builder.
 */
package com.alteto.mobile.edu.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TrainWrap {
    private List<Train> nextWeek;
    private List<Train> thisWeek;
}
