package com.xc.base.entity

/**
 * <pre>
 * 描述 : 中间页ben
</pre> *
 */
data class ThirdQueryH5UrlEntity(
        var route : String? = null
)
