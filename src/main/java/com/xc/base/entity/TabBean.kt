/*
 * Java-serializable tab description whose mutable properties all start null, so callers set them
 * afterwards.
 */
package com.xc.base.entity

import java.io.Serializable

class TabBean : Serializable {
    var id: Int? = null
    var tabName: String? = null
    var effectiveTime: String? = null
    var expirationTime: String? = null
    var orderValue: String? = null
    var productType: String? = null
}
