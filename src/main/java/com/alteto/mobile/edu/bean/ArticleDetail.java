/*
 * Lombok-built article model whose status fields hold strings; the three boolean helpers treat
 * exactly "1" as true and anything else as false.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ArticleDetail {
  private String collectCount;//收藏数
  private String collectStatus;//收藏状态
  private String commentCount;//评论数
  private String commentStatus;//评论状态
  /**
   * Ordered paragraphs, each classed as text or image by ArticleParagraph's checks.
   */
  private List<ArticleParagraph> content;//内容
  private String credit;
  private String hotCommentCount;//热门评论数
  private String id;
  private String praiseCount;
  private String praiseStatus;
  private String sourse;
  private String title;
  private String userStudyCount;//用户学习数

  /**
   * TextUtils.equals accepts null, so a null status, like "0" or any other value, gives false.
   */
  public boolean isLiked(){
    return  TextUtils.equals("1",getPraiseStatus());
  }

  public boolean isFavor(){
    return  TextUtils.equals("1",getCollectStatus());
  }

  public boolean isComment(){
    return  TextUtils.equals("1",getCommentStatus());
  }
}
