/*
 * Carries one message record as strings; isRead turns the isRead flag string into a boolean.
 */
package com.alteto.mobile.edu.bean;

import android.text.TextUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
public class Msg {

    private String id;
    private String targetId;
    private String content;
    private String messageTime;
    private String messageType;
    private String isRead;
    private String targetType;

    /**
     * Only "1" counts as read, so null, "0" or any other value reads as unread.
     */
    public boolean isRead() {
        return TextUtils.equals("1", getIsRead());
    }
}
