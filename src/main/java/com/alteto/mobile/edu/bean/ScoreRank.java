/*
 * Lombok data holder: @Data supplies accessors, equals and toString, @Builder a fluent builder,
 * and the all-arguments constructor is package-private, so outside code builds instances through
 * the builder or setters.
 */
package com.alteto.mobile.edu.bean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
public class ScoreRank {

    private String id;
    //光荣榜名次
    private int rank;
    //被赞次数
    private int praiseNum;
    //头像
    private String headImagePath;
    //真实姓名
    private String realName;
    //积分
    private String credit;
    //是否点赞过
    private String praiseStatus;

}
