/*
 * Wraps ActivityResult launchers for requesting permissions and for starting an activity for a
 * result. Each class registers its launcher once when it is constructed. It keeps the block passed
 * to the latest launch, and its registered callback calls that block when the result arrives. The
 * top-level functions build either class from an ActivityResultCaller, as an extension or as a
 * plain function for Java callers.
 */
package com.xc.base.tool.controller

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 权限申请，须在页面 STARTED 之前创建（属性初始化时）
 */
class LauncherRequestPermission(caller: ActivityResultCaller) {
    /**
     * Only the latest block is kept: a second launch before the first result returns replaces it.
     * A null block means the result is dropped.
     */
    private var block: ((Boolean) -> Unit)? = null
    /**
     * Reports true only when every entry in the result map is granted; for example, camera granted
     * and storage denied gives false.
     */
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        block?.invoke(result.values.all { it })
    }

    /**
     * @param block true 全部授予
     */
    fun launch(permissions: Array<String>, block: ((Boolean) -> Unit)? = null) {
        this.block = block
        launcher.launch(permissions)
    }
}

/**
 * startActivityForResult，须在页面 STARTED 之前创建（属性初始化时）
 */
class LauncherStartActivityForResult(caller: ActivityResultCaller) {
    private var block: ((ActivityResult) -> Unit)? = null
    /**
     * The block lives only in this object, so a result delivered after the object is recreated
     * finds it null and is ignored.
     */
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        block?.invoke(it)
    }

    fun launch(intent: Intent, block: (ActivityResult) -> Unit) {
        this.block = block
        launcher.launch(intent)
    }
}

/**
 * Extension form, so a caller can write launcherRequestPermission() on itself during property
 * initialisation.
 */
fun ActivityResultCaller.launcherRequestPermission() = LauncherRequestPermission(this)

/**
 * The JvmName is needed because the extension above compiles to a static method taking an
 * ActivityResultCaller, which is the same JVM signature as this function.
 */
@JvmName("launcherRequestPermissionOf")
fun launcherRequestPermission(caller: ActivityResultCaller) = LauncherRequestPermission(caller)

fun ActivityResultCaller.launcherStartActivityForResult() = LauncherStartActivityForResult(this)

/**
 * Renamed for the same reason, a signature clash with the extension form above.
 */
@JvmName("launcherStartActivityForResultOf")
fun launcherStartActivityForResult(caller: ActivityResultCaller) = LauncherStartActivityForResult(caller)
