/*
 * A SmartRefreshLayout classic header with its own finished text.
 */
package com.xc.base.utils

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * @ClassName:      CXRefreshHeader
 * @Description:    自定义刷新头部
 */
class CXRefreshHeader : ClassicsHeader {

    constructor(
        context: Context
    ) : super(context) {
        // Only this constructor changes the finish text; the attribute-set constructor keeps the
        // ClassicsHeader default.
        mTextFinish = "已加载完毕"
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet)
}
