/*
 * Gathers a scan's status and side, picture URLs with their expiry values, local image paths and
 * the card's text fields; every property defaults to null, so an instance can be built empty and
 * filled in piecemeal.
 */
package com.example.borrower.entity

/**
 * Dates and expiry values stay raw strings here, with no format checked.
 */
data class IdCardScanResultEntity(
    var status: String? = null,
    var side: String? = null,
    var facePicUrl: String? = null,
    var nationPicUrl: String? = null,
    var facePicExpire: String? = null,
    var nationPicExpire: String? = null,
    /*
    ** 身份证头像照片本地存储路径
     */
    var portraitScanPath: String? = null,
    /*
    ** 身份证国徽照片本地存储路径
     */
    var nationalEmblemPath: String? = null,
    var name: String? = null,
    var certNo: String? = null,
    var certStartDay: String? = null,
    var certEndDay: String? = null,
    var gender: String? = null,
    var nation: String? = null,
    var certAddress: String? = null,
    var certOrg: String? = null,
){

}
