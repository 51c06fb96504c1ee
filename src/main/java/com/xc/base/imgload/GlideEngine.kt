/*
 * Implements the image engine with Glide, turning the options held in an ImgEngineBuilder into one
 * Glide request and starting it into the ImageView. A non-empty url, with the resize suffix
 * appended, is loaded; otherwise the resource id is. Options then stack in order: GIF decoding,
 * then either a circle crop or rounded corners, then placeholder and error drawables, then an
 * optional listener, and the request is started last.
 */
package com.xc.base.imgload

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class GlideEngine : ImgEngine {

    @SuppressLint("CheckResult")
    override fun intoView(context: Context, view: ImageView, builder: ImgEngineBuilder, listener: ImgListener?) {
        val manager = Glide.with(context)
        // Example: url "a.jpg" with resizeType Q_50 loads
        // "a.jpg?x-oss-process=image/quality,q_50"; the suffix is only used when url is not empty.
        val requestBuilder = manager.load(if (builder.url.isNotEmpty()) "${builder.url}${builder.resizeType}" else builder.resourceId)
        if (builder.isGif) {  //如果是Gif图片 则构建一个Gif图片加载
            requestBuilder.apply(RequestOptions.decodeTypeOf(GifDrawable::class.java))
        }
        // Circle wins over any radius settings; circle and rounded results skip both disk and
        // memory cache and decode in ARGB_8888.
        if (builder.circle) {  //是否为圆形图片
            requestBuilder.apply(
                RequestOptions.bitmapTransform(CircleCrop()) //圆形效果
                    .diskCacheStrategy(DiskCacheStrategy.NONE)  //禁用掉Glide的缓存功能
                    .skipMemoryCache(true)
                    .format(DecodeFormat.PREFER_ARGB_8888)
            )
        } else {
            //需要设置四个位置的圆角
            if (builder.leftTop != 0 || builder.rightTop != 0 || builder.leftBottom != 0 || builder.rightBottom != 0) {
                // Any non-zero corner value selects the custom four-corner transform and radius is
                // then ignored; radius only applies when all four corners are 0.
                requestBuilder.transform(MultiTransformation(RoundRadiusTransform(builder.leftTop, builder.rightTop, builder.leftBottom, builder.rightBottom)))
                requestBuilder.apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)  //禁用掉Glide的缓存功能
                        .skipMemoryCache(true)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                )
            } else if (builder.radius > 0) {
                //四个圆角设置同样的圆角
                requestBuilder.transform(MultiTransformation(RoundedCorners(builder.radius))) //圆角效果
                requestBuilder.apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)  //禁用掉Glide的缓存功能
                        .skipMemoryCache(true)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                )
            }
        }
        // Zero means unset for placeholderId and errorId, so no drawable is applied for them.
        if (builder.placeholderId != 0) {
            requestBuilder.placeholder(builder.placeholderId)
        }
        if (builder.errorId != 0) {
            requestBuilder.error(builder.errorId)
        }
        // The size override is only applied when a listener is given.
        if (listener != null) {
            requestBuilder.override(builder.overSize)
            requestBuilder.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Failure reports a null drawable; returning false lets Glide still show the
                    // error drawable on the view.
                    listener.loadFinish(null)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still set the drawable on the view after the
                    // callback.
                    listener.loadFinish(resource)
                    return false
                }

            })
        }
        requestBuilder.into(view)
    }
}
