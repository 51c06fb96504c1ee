/*
 * Two small helpers: one converts an object to another class by writing it to JSON and parsing it
 * back, and one installs an inflated empty-state layout on a quick adapter.
 */
package com.xc.base.imgload

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.xc.base.R
import com.xc.base.ui.BaseApp

fun <T> Any.convert(classOfT: Class<T>): T {
    // Only fields marked @Expose are written, so unexposed fields are absent from the JSON and are
    // not set from this object in the result.
    val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    return Gson().fromJson(gson.toJson(this), classOfT)
}

/**设置空数据显示 */
@JvmOverloads
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setEmpty(
    recyclerView: RecyclerView,
    @LayoutRes layoutId: Int,
    content: String? = null
) {
    val view = LayoutInflater.from(BaseApp.appContext)
        .inflate(layoutId, recyclerView, false)
    // A null or empty content keeps the layout's own tvContent text.
    if (!TextUtils.isEmpty(content)) {
        view.findViewById<TextView>(R.id.tvContent).text = content
    }
    setEmptyView(view)
}
