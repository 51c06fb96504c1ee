package com.xc.bean

/**
 * The flag is text, so compare it with "0" or "1", not numbers.
 */
data class CheckCardStateEntity(
    val cardsState: String? = null //是否已降额 0 -否, 1-是
)
