/*
 * String constants appended to an image URL as a query suffix to request server-side resizing or
 * quality levels; NONE adds nothing.
 */
package com.xc.base.imgload

/**
 * 图片裁切方式
 */
class ResizeEmue {

    companion object {

        val S_512 = "?x-oss-process=image/resize,m_fill,h_521,w_521,limit_0"

        @get:JvmName("s512") val s_512 get() = S_512

        val S_128 = "?x-oss-process=image/resize,m_fill,h_128,w_128,limit_0"

        val Q_30 = "?x-oss-process=image/quality,q_30"

        val Q_50 = "?x-oss-process=image/quality,q_50"

        val Q_70 = "?x-oss-process=image/quality,q_70"

        val Q_100 = "?x-oss-process=image/quality,q_100"

        val NONE = ""
    }

}
