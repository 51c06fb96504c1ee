/*
 * Holds a scan request id, a token and a detection url, and only requestId has a default.
 */
package com.xc.base.entity

data class IdCardScanEntity(
    var requestId: String? = null,
    var ocrToken: String?,
    var h5DetectionUrl: String?,
)
