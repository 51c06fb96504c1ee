package com.example.borrower

/**
 * startActivity 时使用的空 Intent 配置回调
 */
internal object NoOpIntentBlock19 : (android.content.Intent) -> Unit {
    /**
     * Leaves the Intent unchanged; adds no extras or flags.
     */
    override fun invoke(startActivity: android.content.Intent) {
    }
}
