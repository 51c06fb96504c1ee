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
    fun startCamera(activity: Activity) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, PATH_PHOTO.asUri(activity))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, 2)
    }

    /** 拍照，requestCode 2，结果回到 fragment */
    fun startCamera(fragment: Fragment) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, PATH_PHOTO.asUri(fragment.requireContext()))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        fragment.startActivityForResult(intent, 2)
    }

    /** 相册，requestCode 4 */
    fun startAlbum(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        activity.startActivityForResult(intent, 4)
    }

    /** 相册，requestCode 4，结果回到 fragment */
    fun startAlbum(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        fragment.startActivityForResult(intent, 4)
    }

    /**
     * 图片 Uri 转为文件路径，无路径时复制到缓存目录
     */
    fun getPath(context: Context, uri: Uri): String? {
        if ("file" == uri.scheme) return uri.path
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) {
                    val path = it.getString(0)
                    if (path != null && File(path).canRead()) return path
                }
            }
            val file = File(context.cacheDir, "album_${System.currentTimeMillis()}.jpg")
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
