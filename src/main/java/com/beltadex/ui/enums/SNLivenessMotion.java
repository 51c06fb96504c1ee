/*
 * Four constants with no fields; ordinals follow declaration order, so BLINK is 0.
 */
package com.beltadex.ui.enums;

/**
 * 活体动作。
 */
public enum SNLivenessMotion {
    BLINK,
    OPEN_UR_MOUTH,
    NOD_UR_HEAD,
    SHAKE_UR_HEAD
}
