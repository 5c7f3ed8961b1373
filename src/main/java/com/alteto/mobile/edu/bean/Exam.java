/*
 * Lombok value holder for one exam, all fields kept as strings.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Exam {

    private String examName;
    private String id;
    private String isExam;
    private String questionNum;
    private String totalScore;

    /**
     * TextUtils.equals tolerates null, so an unset flag returns false; only exactly "1" returns
     * true.
     */
    public boolean isAttendExam() {
        return TextUtils.equals("1", getIsExam());
    }
}
