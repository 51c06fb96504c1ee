package com.xc.base.event

/*
* 位置传递
* */
data class ManClickEvent(
    val pos: Int = 0,//当前位置
)
