/*
 * Holds a user's profile, from identity and residence to income, assets, work and contacts, as one
 * data class of optional values.
 */
package com.xc.base.entity

/**
 * Each field is a nullable var that defaults to null, so an empty instance is valid.
 */
data class UserInfoEntity(
    var name: String? = null,
    var mobile: String? = null,
    var education: String? = null,
    var marriage: String? = null,
    var livingProvinceCode: String? = null,
    var livingCityCode: String? = null,
    var livingDistrictCode: String? = null,
    var livingAddress: String? = null,
    var monthIncome: String? = null,
    var houseInfo: String? = null,
    var carInfo: String? = null,
    var industryType: String? = null,
    var workType: String? = null,
    var workUnit: String? = null,
    var workAddress: String? = null,
    var workPhone: String? = null,
    var contactInfos: List<ContactInfoEntity>? = null

)
