package com.beltadex.event;

/**
 * 确认图片正确事件
 */
public class ConfirmPictureEvent {
}
