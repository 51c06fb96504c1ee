/*
 * Holds one contact's relation, name and mobile, each optional and null by default.
 */
package com.xc.base.entity

data class ContactInfoEntity(
    var userRelation: String? = null,
    var name: String? = null,
    var mobile: String? = null
) {

}
