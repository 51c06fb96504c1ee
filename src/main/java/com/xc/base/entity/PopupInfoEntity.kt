package com.xc.base.entity

/**
 * @Description:   公共数据模型
 * @ClassPath:     com.xc.base.entity
 */
data class PopupInfoEntity(
    val title: String? = null,
    val background: String? = null,
    val content: String? = null,
    val contentType: String? = null,
    val confirmButtonText:  String? = null,
    val cancelButtonText: String? = null,
    val showConfirmButton: Boolean? = null,
    val showCancelButton: Boolean? = null,
    val category: String? = null,
    val weight: Int? = null,
    val popupType: String? = null,
    val imgUrl: String? = null,
):BaseConfigsEntity()
