package com.xc.base.event

/**
 * H5 拨打电话
 */
class JsInterfacePhoneEvent(val phoneNumber: String = "")
