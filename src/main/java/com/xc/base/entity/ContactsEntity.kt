/*
 * Carries device number, device info, platform and app location, each a nullable string.
 */
package com.xc.base.entity

data class ContactsEntity(
    var device_num: String? = null,
    var device_info: String? = null,
    var platform: String? = null,
    var app_location: String? = null
) {

}
