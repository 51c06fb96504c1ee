/*
 * Holds one display item of a borrower config: its texts, badge, button, icon, background and sort
 * value, each optional or defaulted.
 */
package com.xc.base.entity

/**
 * As a data class, its generated equals, hashCode and copy use only these constructor fields,
 * never anything inherited from BaseConfigsEntity.
 */
data class BorrowerConfigsDataEntity (
    var background:String? = null,
    var backgroundType:String? = null,
    var buttonText:String? = null,
    var showButton:Boolean = false,
    var title:String? = null,
    var titleBadge:String? = null,
    var titleBadgeType:String? = null,
    var subTitle:String? = null,
    var content:String? = null,
    var contentType:String? = null,
    var icon:String? = null,
    var sort:Int = 0,
    var label:String? = null,
    var appSource:String? = null):BaseConfigsEntity(){
}
