package com.xc.base.event

/**
 * H5 设置标题，name 为 VipWebEntity 的 json
 */
class VipWebTitleEntity(val name: String)
