/*
 * Groups three ElearnWrap values, for completed, recent and uncompleted study, into one object
 * with Lombok-generated accessors, builder and equality.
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
public class ElearnResult {

    private ElearnWrap completeVOList;
    private ElearnWrap recentStudyVOList;
    private ElearnWrap undoCompleteVOList;
}
