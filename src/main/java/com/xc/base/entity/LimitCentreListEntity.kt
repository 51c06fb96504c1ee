/*
 * Groups a nullable list of revolving records under an optional group name.
 */
package com.xc.base.entity

data class LimitCentreListEntity(
    val groupName: String? = null,//团体名称
    val revolvingRecord: List<RevolvingRecordListEntity>? = null, // 授信流水列表
)
