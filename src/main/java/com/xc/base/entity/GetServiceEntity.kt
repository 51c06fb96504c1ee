/*
 * Wraps a single read-only, nullable code string that defaults to null.
 */
package com.xc.base.entity

data class GetServiceEntity(
    val code: String? = null,
)
