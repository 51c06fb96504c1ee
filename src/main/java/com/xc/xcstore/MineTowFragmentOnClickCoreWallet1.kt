/*
 * A stateless singleton whose invoke returns at once, for places that require a callback.
 */
package com.xc.xcstore

// No-op callback
internal object MineTowFragmentOnClickCoreWallet1 : () -> Unit {
    override fun invoke() {
    }
}
