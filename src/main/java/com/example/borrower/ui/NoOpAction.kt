/*
 * Zero-argument callback whose invoke returns Unit and has no side effect.
 */
package com.example.borrower.ui

/** 空操作回调 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
