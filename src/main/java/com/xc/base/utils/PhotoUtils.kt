/*
 * Starts the camera or gallery to get a photo and resolves the returned image to a readable file
 * path. Camera shots go to the fixed PATH_PHOTO file. getPath either finds the image's own file or
 * copies its content into the cache directory.
 */
package com.xc.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.xc.base.tool.asUri
import com.xc.base.ui.BaseApp
import java.io.File

object PhotoUtils {
    /** 拍照保存路径 */
    val PATH_PHOTO: String
        get() = File(BaseApp.appContext.externalCacheDir ?: BaseApp.appContext.cacheDir, "photo.jpg").path

    /** 拍照，requestCode 2 */
    fun startCamera(activity: Activity) = activity.startActivityForResult(cameraIntent(activity), 2)

    /** 拍照，requestCode 2，结果回到 fragment */
    fun startCamera(fragment: Fragment) = fragment.startActivityForResult(cameraIntent(fragment.requireContext()), 2)

    private fun cameraIntent(context: Context): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // asUri turns the file path into the output Uri, and the write-grant flag lets the camera
        // app write to it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, PATH_PHOTO.asUri(context))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return intent
    }

    /** 相册，requestCode 4 */
    fun startAlbum(activity: Activity) = activity.startActivityForResult(albumIntent(), 4)

    /** 相册，requestCode 4，结果回到 fragment */
    fun startAlbum(fragment: Fragment) = fragment.startActivityForResult(albumIntent(), 4)

    private fun albumIntent(): Intent {
        // Picks from the shared external image collection, limited to image MIME types.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        return intent
    }

    /**
     * 图片 Uri 转为文件路径，无路径时复制到缓存目录
     */
    fun getPath(context: Context, uri: Uri): String? {
        // A file URI already carries the path, so no query is needed.
        if ("file" == uri.scheme) return uri.path
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) {
                    val path = it.getString(0)
                    // The DATA column path is used only if the file exists and is readable;
                    // otherwise the content is copied instead.
                    if (path != null && File(path).canRead()) return path
                }
            }
            // The timestamp in the name keeps each copy separate, so copies build up in the cache
            // directory.
            val file = File(context.cacheDir, "album_${System.currentTimeMillis()}.jpg")
            // If the stream cannot be opened, null is returned and the target file is never
            // created.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            return file.path
        } catch (e: Exception) {
            LogUtils.error("PhotoUtils", e.toString())
        }
        return null
    }
}
