package com.xc.base.extension

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager

/**
 * 设置对话框背景透明
 */
fun Dialog.transparentBackground() {
  window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * 为Dialog窗口设置背景模糊标志
 */
fun Dialog.setFlags() {
  // Passing the flag as both value and mask sets only the blur flag and leaves other window flags
  // unchanged.
  window?.setFlags(
    WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
    WindowManager.LayoutParams.FLAG_BLUR_BEHIND
  )
}

/**
 * 单独设置外边框阴影
 * Set the alpha (dim) that will be applied to everything below the window.
 *
 * @param dimAmount The amount to dim, 0.0 means no dim, 1.0 means completely opaque.
 */
fun Dialog.dimAmount(dimAmount: Float) {
  // Without a window nothing changes; assigning the attributes back is what applies the edited
  // params.
  val layoutParams = window?.attributes ?: return
  layoutParams.dimAmount = dimAmount
  window?.attributes = layoutParams
}

/**
 * 设置Dialog宽
 */
fun Dialog.width(width: Int) {
  val layoutParams = window?.attributes ?: return
  layoutParams.width = width
  window?.attributes = layoutParams
}

/**
 * 设置Dialog对齐方式
 */
fun Dialog.gravity(gravity: Int) {
  val layoutParams = window?.attributes ?: return
  layoutParams.gravity = gravity
  window?.attributes = layoutParams
}

/**
 * 设置Dialog宽度为屏幕的百分比
 */
fun Dialog.widthScale(widthScale: Float) {
  // Screen width is read once on first access, e.g. 1080 px × 0.8 = 864 px, with fractions
  // truncated.
  val layoutParams = window?.attributes ?: return
  layoutParams.width = (screenWidth * widthScale).toInt()
  window?.attributes = layoutParams
}

/**
 * 设置Dialog高度
 */
fun Dialog.height(height: Int) {
  val layoutParams = window?.attributes ?: return
  layoutParams.height = height
  window?.attributes = layoutParams
}

/**
 * 设置Dialog高度为屏幕的百分比
 */
fun Dialog.heightScale(heightScale: Float) {
  val layoutParams = window?.attributes ?: return
  layoutParams.height = (screenHeight * heightScale).toInt()
  window?.attributes = layoutParams
}
