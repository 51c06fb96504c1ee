package com.xc.base.event

/**
 * 描述：VIP Web页面关闭事件
 */
class VipWebCloseEntity {}
