/*
 * Serializable holder for a nullable list of GBean rows, null until assigned.
 */
package com.xc.bean

import java.io.Serializable

/**
 * 积分流水分页
 */
class PointRecodeList : Serializable {
    var rows: List<GBean>? = null
}
