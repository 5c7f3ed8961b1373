/*
 * Lombok generates accessors, a builder and both constructors for a video's id, address, cover and
 * watch progress, with the seconds kept as text.
 */
package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 视频详情中的当前视频
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VideoPath {
    private String videoId;
    private String videoPath;
    private String titleImagePath;
    //已观看秒数
    private String watchTime;
    //true=已看完
    private boolean watchFinish;
}
