/*
 * Generic response envelope: code starts as an empty string, while message, description and
 * payload stay null until filled.
 */
package com.xc.base.net

/**
 * 接口统一返回：code 为 0、1、000000 时成功
 */
class BaseResponse<T> {
    var code: String = ""
    var msg: String? = null
    var desc: String? = null
    var data: T? = null
}
