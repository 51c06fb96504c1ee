package com.beltadex.event;

/**
 * toast hide 事件
 */
public class ToastDisappearEvent {
}
