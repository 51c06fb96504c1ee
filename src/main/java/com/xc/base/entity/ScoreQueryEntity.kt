package com.xc.base.entity

/**
 * <pre>
 * 描述 :  积分查询
</pre> *
 */
data class ScoreQueryEntity (
        val homeUrl : String? = null,//首页地址
        val iconUrl : String? = null//入口图标地址
)
