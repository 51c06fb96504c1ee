/*
 * Mutable options for one image load, read by the engine; zero or empty values mean unset, and a
 * non-empty url takes priority over resourceId.
 */
package com.xc.base.imgload

/**
 * 图片加载引擎
 */
class ImgEngineBuilder {

    var url: String = ""

    var isGif: Boolean = false

    var placeholderId: Int = 0

    var errorId: Int = 0

    var circle: Boolean = false

    var radius: Int = 0

    var leftTop: Int = 0

    var rightTop: Int = 0

    var leftBottom: Int = 0

    var rightBottom: Int = 0

    var resourceId: Int = 0

    var overSize: Int = 0 //自定义尺寸

    var resizeType: String = "" //图片裁切方式

}
