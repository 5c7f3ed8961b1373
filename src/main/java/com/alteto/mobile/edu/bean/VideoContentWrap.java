/*
 * Pairs the list of course directory video entries with a total video time string; Lombok
 * generates accessors and builder.
 */
package com.alteto.mobile.edu.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 课程目录
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VideoContentWrap {
    private List<VideoContent> directoryDetialVOList;
    private String videoTotalTime;
}
