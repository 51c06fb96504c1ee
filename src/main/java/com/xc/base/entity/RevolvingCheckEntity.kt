/*
 * Carries a check result as nullable pass and message strings.
 */
package com.xc.base.entity

data class RevolvingCheckEntity(val pass: String? = null,
                                val message: String? = null)
