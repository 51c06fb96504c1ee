/*
 * Glide shortcuts for ImageView, written as extension functions inside an object, plus plain
 * functions that forward to them for callers that cannot use member extensions. Each builds a
 * Glide request from a context and a URL or Uri, adds a transform where asked, optionally applies
 * one of three lazily built shared option sets with placeholder, fallback and error drawables and
 * full disk caching, and starts it into the view.
 */
package com.xc.base.imgload

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xc.base.R

object GlideUtil {

    /**
     * Built once on first use and shared by every call; imOptionCircle and imOption hold the same
     * settings.
     */
    private val imOptionCircle: RequestOptions by lazy {
        RequestOptions().placeholder(R.drawable.base_def_pic_big)
            .fallback(R.drawable.base_def_pic_big)
            .error(R.drawable.base_def_pic_big)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }
    private val imOption: RequestOptions by lazy {
        RequestOptions().placeholder(R.drawable.base_def_pic_big)
            .fallback(R.drawable.base_def_pic_big)
            .error(R.drawable.base_def_pic_big)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /**
     * Same as imOption but with the ic_def_img_load drawable for placeholder, fallback and error.
     */
    private val imOptionDefLoad: RequestOptions by lazy {
        RequestOptions().placeholder(R.drawable.ic_def_img_load)
            .fallback(R.drawable.ic_def_img_load)
            .error(R.drawable.ic_def_img_load)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /**
     * 加载图片
     */
    fun ImageView.loadCircle(context: Context, url: String?, needPlaceholder: Boolean = true) {

        // The circle crop is set first, and when needPlaceholder is false no placeholder, fallback
        // or error drawable is set.
        val load = Glide.with(context).load(url).transform(
            CircleCrop()
        )
        if (needPlaceholder) load.apply(
            imOptionCircle
        )
        load.into(this)
    }



    fun ImageView.loadRoundedCorners(
        context: Context, uri: Uri?, roundedCorners: Int, needPlaceholder: Boolean = true
    ) {
        // Centre crop runs before the rounding, so corners are cut on the cropped result.
        val load = Glide.with(context).load(uri).transform(
            CenterCrop(),
            RoundedCorners(roundedCorners)
        )
        if (needPlaceholder) load.apply(
            imOption
        )
        load.into(this)
    }


    fun ImageView.loadRoundedCorners(
        context: Context, url: String?, roundedCorners: Int = 0, needPlaceholder: Boolean = true
    ) {
        // String twin of the Uri version, with the same centre crop then rounding.
        val load = Glide.with(context).load(url).transform(
            CenterCrop(),
            RoundedCorners(roundedCorners)
        )
        if (needPlaceholder) load.apply(
            imOption
        )
        load.into(this)
    }


    fun ImageView.loadDefLoad(url: String?, needPlaceholder: Boolean = true) {
        // Uses the view's own context, unlike the overloads that take one.
        val load = Glide.with(context).load(url)
        if (needPlaceholder) load.apply(
            imOptionDefLoad
        )
        load.into(this)
    }


    /**
     * 加载图片 ImageView的扩展方法
     */
    fun ImageView.load(url: String?, needPlaceholder: Boolean = true) {
        load(context, url, needPlaceholder)
    }

    fun ImageView.load(
        context: Context, url: String?, needPlaceholder: Boolean = true
    ) {
        val load = Glide.with(context).load(url)
        if (needPlaceholder) load.apply(
            imOption
        )
        load.into(this)
    }


    fun ImageView.load(
        context: Context, url: Uri?, needPlaceholder: Boolean = true
    ) {
        val load = Glide.with(context).load(url)
        if (needPlaceholder) load.apply(
            imOption
        )
        load.into(this)

    }

    /**
     * JvmName avoids a clash with the extension load above, which compiles to the same JVM
     * signature.
     */
    @JvmName("loadOf")
    fun load(view: ImageView, context: Context, url: String?, needPlaceholder: Boolean = true) =
        view.load(context, url, needPlaceholder)

    @JvmName("loadDefLoadOf")
    fun loadDefLoad(view: ImageView, url: String?, needPlaceholder: Boolean = true) = view.loadDefLoad(url, needPlaceholder)

    /**
     * Same as loadDefLoad; no shadow is added.
     */
    fun loadShadowLoad(view: ImageView, url: String?, needPlaceholder: Boolean) = view.loadDefLoad(url, needPlaceholder)

    @JvmName("loadRoundedCornersOf")
    fun loadRoundedCorners(view: ImageView, context: Context, url: String?, roundingRadius: Int, isGif: Boolean = false) {
        // GIF requests always apply the placeholder options; the static path uses the extension's
        // default needPlaceholder of true.
        if (isGif) {
            Glide.with(context).asGif().load(url).transform(CenterCrop(), RoundedCorners(roundingRadius)).apply(imOption).into(view)
        } else {
            view.loadRoundedCorners(context, url, roundingRadius)
        }
    }

    /**
     * crop 为 false 时不裁切，只做圆角
     */
    fun loadRoundedCorners(view: ImageView, context: Context, radius: Int, url: String? = null, crop: Boolean = true, imageUrl: String? = url) {
        // imageUrl defaults to url, so either may be passed; crop false rounds the image at its
        // own scale without centre cropping.
        val load = Glide.with(context).load(imageUrl)
        (if (crop) load.transform(CenterCrop(), RoundedCorners(radius)) else load.transform(RoundedCorners(radius)))
            .apply(imOption).into(view)
    }

    fun String.setUrlOss(h: Int, w: Int): String {
        return this
    }


}
