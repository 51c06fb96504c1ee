/*
 * Holds a group of base URLs and converts it to and from a JSONObject.
 */
package com.xc.xcstore

import org.json.JSONObject

data class DomainGroup(
    val baseUrl: String? = null,
    val baseQhH5Url: String? = null,
    val baseWYUrl: String? = null,
    val baseZyUrl: String? = null
) {
    companion object {

        fun fromJsonObject(obj: JSONObject): DomainGroup {
            // A missing key gives null, so that field stays unset.
            val baseUrl = obj.optString("baseUrl", null)
            val baseQhH5Url = obj.optString("baseQhH5Url", null)
            val baseWYUrl = obj.optString("baseWYUrl", null)
            val baseZyUrl = obj.optString("baseZyUrl", null)

            return DomainGroup(baseUrl, baseQhH5Url, baseWYUrl, baseZyUrl)
        }

    }

    fun urls(): List<String> {
        // Only three of the four fields go in here: baseWYUrl is left out, and null entries are
        // dropped.
        return listOfNotNull(baseUrl, baseQhH5Url, baseZyUrl)
    }

    fun toJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        // Null fields are omitted, so fromJsonObject reads them back as null and a round trip
        // keeps the same values.
        baseUrl?.let { jsonObj.put("baseUrl", it) }
        baseQhH5Url?.let { jsonObj.put("baseQhH5Url", it) }
        baseWYUrl?.let { jsonObj.put("baseWYUrl", it) }
        baseZyUrl?.let { jsonObj.put("baseZyUrl", it) }
        return jsonObj
    }
}
