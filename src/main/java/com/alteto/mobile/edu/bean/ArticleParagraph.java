/*
 * Article content block holding text, an image reference, or both; the checks class it as
 * text-only or image-only.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ArticleParagraph {
  private String detial;
  private String image;

  public boolean isText(){
    return !TextUtils.isEmpty(getDetial()) && TextUtils.isEmpty(getImage());
  }

  /**
   * If both fields are set or both are empty, isText and isImg are both false.
   */
  public boolean isImg(){
    return TextUtils.isEmpty(getDetial()) && !TextUtils.isEmpty(getImage());
  }
}
