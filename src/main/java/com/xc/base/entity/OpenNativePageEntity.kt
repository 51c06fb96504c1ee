/*
 * Holds one optional DataNativePageEntity, null by default, which toString prints.
 */
package com.xc.base.entity

/**
 *   description : 打开native页面的实体类
 */
data class OpenNativePageEntity(var data: DataNativePageEntity? = null) {
    override fun toString() = "OpenNativePageEntity(data=$data)"
}
