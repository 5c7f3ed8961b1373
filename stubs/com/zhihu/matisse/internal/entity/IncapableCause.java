// Stand-in for Matisse's IncapableCause (com.zhihu.matisse, not served): why an item can't be chosen.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {

    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
