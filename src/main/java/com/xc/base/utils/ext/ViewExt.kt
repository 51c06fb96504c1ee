/*
 * Null-safe visibility helpers where a null receiver does nothing, plus one that binds a shared
 * click callback to several views.
 */
package com.xc.base.utils.ext

import android.view.View

/**
 * view的显示
 * */
fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/**
 * view的隐藏
 * */
fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * view的隐藏（保留占位）
 * */
fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * 为多个view设置同一个点击事件，跳过为空的view
 * */
fun setOnClick(view:Array<View?>,onClick: (view: View) -> Unit){
    view.forEach {
        it?.setOnClickListener {
            // The callback receives whichever view was clicked.
            onClick(it)
        }
    }
}
