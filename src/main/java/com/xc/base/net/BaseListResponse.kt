/*
 * Wraps one list of results, which stays null unless a deserializer fills it.
 */
package com.xc.base.net

/**
 * 列表数据
 */
class BaseListResponse<T> {
    var list: List<T>? = null
}
