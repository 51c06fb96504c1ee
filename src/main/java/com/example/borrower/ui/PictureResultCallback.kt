/*
 * Receives picture selection results and cancellation without acting on either.
 */
package com.example.borrower.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureResultCallback : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {}
    override fun onCancel() {}
}
