/*
 * A second singleton callback; calling it has no effect at all.
 */
package com.xc.xcstore

// No-op callback
internal object MineTowFragmentOnClickCoreWallet2 : () -> Unit {
    override fun invoke() {
    }
}
