/*
 * Relays image compression results: each success reports the source and compressed file path to
 * the optional listener, then passes that path to block.
 */
package com.example.borrower.ui

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

class CompressCallback(
    private val call: OnKeyValueResultCallbackListener?,
    private val block: (String) -> Unit
) : OnNewCompressListener {
    override fun onStart() {}
    override fun onSuccess(source: String, compressFile: File) {
        call?.onCallback(source, compressFile.absolutePath)
        block(compressFile.absolutePath)
    }
    override fun onError(source: String, e: Throwable) {
        // On failure the listener gets a null path, and block is not called.
        call?.onCallback(source, null)
    }
}
