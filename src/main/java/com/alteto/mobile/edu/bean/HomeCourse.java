/*
 * Holds one course entry as plain strings, with helpers that read its coded flag strings into
 * booleans; Lombok generates the getters, setters, builder and constructors that these helpers
 * call.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Builder
@Data
@NoArgsConstructor
public class HomeCourse {

    private String courseName;
    private String courseType;
    private String credit;
    private String id;
    private String introduction;
    private String isMust;
    private String process;
    private String titleImagePath;
    private String total;
    private String userCount;

    /**
     * A course type that is neither "0" nor "1", or is null, makes both isArticle and isVideo
     * false.
     */
    public boolean isArticle() {
        return TextUtils.equals("1", getCourseType());
    }

    public boolean isVideo() {
        return TextUtils.equals("0", getCourseType());
    }

    // Videos are complete at "100", other courses at "1"
    public boolean isCompleted() {
        if (TextUtils.equals("0", getCourseType())) {
            return TextUtils.equals("100", getProcess());
        }
        return TextUtils.equals("1", getProcess());
    }

    /**
     * A video at process "50" is neither not begun nor completed.
     */
    public boolean isNotBegin() {
        return TextUtils.equals("0", getProcess());
    }

    public boolean isCompulsory() {
        return TextUtils.equals("1", getIsMust());
    }
}
