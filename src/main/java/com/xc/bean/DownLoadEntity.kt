/*
 * Immutable download descriptor whose two nullable string fields both default to null.
 */
package com.xc.bean

data class DownLoadEntity(
    val url: String? = null, // 下载文件地址
    val fileName: String? = null, // 下载的文件名称
)
