/*
 * Describes one adjustment record; the amount defaults to 0.0 and the text fields to null.
 */
package com.xc.base.entity

data class RevolvingRecordListEntity(val adjustAmount: Double = 0.0,
                                     val adjustType: String? = null,
                                     val adjustDesc: String? = null,
                                     val adjustTime: String? = null)
