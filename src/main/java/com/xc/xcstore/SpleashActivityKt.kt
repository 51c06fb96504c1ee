/*
 * Launches a suspend block in the owner's lifecycleScope on the main dispatcher, so it is
 * cancelled when the owner is destroyed.
 */
@file:JvmName("SpleashActivityKt")

package com.xc.xcstore

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun LifecycleOwner.launchMain(block: suspend () -> Unit): Job {
    return lifecycleScope.launch(context = Dispatchers.Main) {
        block()
    }
}
