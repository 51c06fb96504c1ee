package com.example.borrower.ui

/** init 中使用的空 String 回调 */
internal object IgnoreStringCallback : (String) -> Unit {
    /**
     * The message is discarded; one shared instance serves every caller.
     */
    override fun invoke(msg: String) = Unit
}
