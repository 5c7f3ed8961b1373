/*
 * Combines a video's directory wrapper with its introduction object; Lombok generates accessors,
 * builder and constructors.
 */
package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 视频目录与简介
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VideoInfoWrap {
    private VideoContentWrap directoryVO;
    private VideoBrief introductionVO;
}
