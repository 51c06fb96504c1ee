/*
 * Contract for an engine that loads an image described by an ImgEngineBuilder into a view.
 */
package com.xc.base.imgload

import android.content.Context
import android.widget.ImageView

/**
 * 图片加载的具体实现接口
 */
interface ImgEngine {

    fun intoView(context: Context, view: ImageView, builder: ImgEngineBuilder, listener: ImgListener?)

}
