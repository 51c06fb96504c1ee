/*
 * Immutable event carrying one status int, which is set in the constructor and read through
 * getStatus.
 */
package com.xc.base.event;

/**
 * 回到首页，status 0 首页 其他 我的
 */
public class JumpMainEvent {
    private final int status;

    public JumpMainEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
