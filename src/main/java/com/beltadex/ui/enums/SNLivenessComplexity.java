/*
 * Four difficulty levels ordered from EASY_MODE to HELL_HELL, each bound to one fixed lowercase
 * text by its constructor.
 */
package com.beltadex.ui.enums;

/**
 * 检测难度，getMotion() 为设置里保存的文字。
 */
public enum SNLivenessComplexity {
    EASY_MODE("easy"),
    NORMAL_MODE("normal"),
    HARD_MODE("hard"),
    HELL_HELL("hell");

    private final String motion;

    SNLivenessComplexity(String motion) {
        this.motion = motion;
    }

    public String getMotion() {
        return motion;
    }
}
