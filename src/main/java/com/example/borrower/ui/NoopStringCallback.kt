/*
 * A shared callback that takes a path string and ignores it.
 */
package com.example.borrower.ui


internal object NoopStringCallback : Function1<String, Unit> {
    override fun invoke(path: String) {}
}
