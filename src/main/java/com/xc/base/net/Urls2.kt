/*
 * Each property rebuilds its H5 page URL on every read by appending a hash route to the base from
 * Urls.setQhH5() or Urls.setZYH5(), so a changed base shows up on the next access.
 */
package com.xc.base.net

object  Urls2 {

    /**
     * 权益
     */
    val URL_VIP: String
        get() = Urls.setQhH5() + "#/pages/equity"

    /**
     * 兑换码
     */
    val URL_BANK_CODE: String
        get() = Urls.setQhH5() + "#/pages/cardDownload"



    /**
     * 学员分组
     */
    val URL_GROUP: String
        get() = Urls.setZYH5() + "#/pages/group/group"

    /**
     * 查证
     */
    val URL_TRACE: String
        get() = Urls.setQhH5() + "#/pages/nonTraceValidation"

    /**
     * 权益（v2）
     */
    val URL_EQUITY: String
        get() = Urls.setZYH5() + "#/pages/v2/equity"

}
