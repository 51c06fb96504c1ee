/*
 * Calls the static inflate or bind method of a ViewBinding class by reflection, so a binding is
 * built from its Class alone.
 */
package com.xc.base.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Description: 反射相关的 ReflectExtension
 */

fun <T : ViewBinding> Class<T>.invokeInflateMethod(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup? = null,
    attachToParent: Boolean = false
): T = kotlin
    .java
    .getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    .invoke(
        null,
        layoutInflater,
        viewGroup,
        attachToParent
    ) as T

/**
 * Invokes bind(View) with a null receiver because it is static; the result is cast to T unchecked.
 */
fun <T : ViewBinding> Class<T>.invokeBindMethod(
    view: View
): T = kotlin
    .java
    .getMethod(
        "bind",
        View::class.java
    )
    .invoke(
        null,
        view
    ) as T
