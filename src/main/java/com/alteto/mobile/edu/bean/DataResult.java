/*
 * Generic response envelope pairing a string status code and message with a typed payload; the
 * status checks compare the code as text.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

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
@AllArgsConstructor
@NoArgsConstructor
public class DataResult<T> {
    private String code;
    private String msg;
    private T data;

    /**
     * Only the exact string "0" counts as success; a null code or "00" returns false.
     */
    public boolean isSuccess() {
        return TextUtils.equals("0", getCode());
    }

    /**
     * A "7001" code is reported by its own check and is never also a success.
     */
    public boolean isDisabled() {
        return TextUtils.equals("7001", getCode());
    }
}
