package com.xc.base.entity

/**
 * 描述：定位信息
 */
data class AppLocationEntity(
    var latitude: String? = null, // 纬度
    var longitude: String? = null, // 经度
)
