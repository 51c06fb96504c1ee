/*
 * Callback with no arguments and no result, used to signal that an event happened.
 */
package com.xc.base.utils.listener;

public interface SimpleListener {
    void onResult();
}
