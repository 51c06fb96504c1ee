/*
 * Downloads one URL at a time to a file on an IO coroutine scope and reports Idle, Progress,
 * Success or Failed through a shared flow. start launches a job that runs realDownload.
 * realDownload sends a HEAD request through fetchMeta and skips the transfer when the local file
 * length and the stored ETag both match. Otherwise it streams the body while hashing it with MD5,
 * checks the length and hash against the ETag, then saves the ETag under the URL key. currentJob
 * holds the latest job, so start and cancel share it.
 */
package com.xc.base.utils

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadRepo {
    /* 状态定义 */
    sealed class State {
        object Idle : State()
        data class Progress(val percent: Int) : State()
        object Success : State()
        object Failed : State()
    }

    /* 状态流 */
    private val _state = MutableSharedFlow<State>(replay = 1, extraBufferCapacity = 64)
    /**
     * New collectors first receive the latest state because the backing flow replays one value;
     * the extra buffer gives tryEmit in the exception handler room without suspending.
     */
    val state: SharedFlow<State> = _state



    /* 当前下载 Job */
    private val currentJob = AtomicReference<Job?>(null)

    /* 自定义协程作用域（IO + SupervisorJob） */
    private val scope = CoroutineScope(
        SupervisorJob() +
                Dispatchers.IO +
                CoroutineExceptionHandler { _, throwable ->
                    _state.tryEmit(State.Failed)
                }
    )

    /* OkHttp 实例 */
    private val okHttp = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /* 开始下载（若已在运行则直接返回当前 Job） */
    fun start(url: String, saveFile: File): Job {
        // While the stored job is still active, it is returned as is, and the new url and saveFile
        // are ignored.
        currentJob.get()?.let { running ->
            if (running.isActive) return running
        }

        // Any throwable from realDownload is caught here and published as Failed.
        val job = scope.launch {
            _state.emit(State.Progress(0))
            try {
                realDownload(url, saveFile)
            } catch (e: Throwable) {
                _state.emit(State.Failed)
            }
        }
        currentJob.set(job)
        return job
    }

    /* 取消当前下载 */
    fun cancel(): Unit? {
        // The reference is cleared before cancelling, so a following start launches a fresh job;
        // the result is null when no job was stored.
        return currentJob.getAndSet(null)?.cancel()
    }

    /* 真正干活的下载逻辑 */
    private suspend fun realDownload(url: String, saveFile: File) {
        // 1. 拿远程信息
        val (totalLen, remoteEtag) = fetchMeta(url) ?: throw IOException("无法获取远端信息")
        // The ETag saved after the last verified download of this URL, or null if none was saved.
        val localEtag = MMKVUtils.getString(url, null)

        // 2. 判断是否需要重新下载
        val needRedown =
            saveFile.takeIf { it.exists() }?.length() != totalLen || localEtag != remoteEtag

        // Example: local file of 1000 bytes, HEAD length 1000 and equal ETags, so Success is
        // emitted with no GET request.
        if (!needRedown && saveFile.exists()) {
            _state.emit(State.Success)
            return
        }

        // 3. 删除旧文件
        if (saveFile.exists()) saveFile.delete()

        // 4. 开始下载
        val request = Request.Builder().url(url).build()
        val response = okHttp.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code}")
        }

        val body = response.body ?: throw IOException("body==null")
        // An unknown body length (-1) falls back to the Content-Length from the HEAD request.
        val contentLength = body.contentLength().takeIf { it >= 0 } ?: totalLen
        var downloaded = 0L
        val MD5 = MessageDigest.getInstance("MD5")
        val buffer = ByteArray(8 * 1024)

        body.byteStream().use { input ->
            saveFile.outputStream().use { output ->
                while (coroutineContext.isActive) {          // 支持取消
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    MD5.update(buffer, 0, read)
                    downloaded += read
                    // Example: 4096 of 8192 bytes gives 50.
                    val percent = (downloaded * 100f / contentLength).toInt()
                    _state.emit(State.Progress(percent))
                }
            }
        }

        // 5. 完整性校验
        if (saveFile.length() != contentLength) throw IOException("文件不完整")
        val localMd5 = bytesToHex(MD5.digest())
        // Example: an ETag of W/"abc" becomes abc, compared case-insensitively with the hex
        // digest.
        val expectedMd5 = remoteEtag.trim().removePrefix("W/").trim('"')
        if (!localMd5.equals(expectedMd5, ignoreCase = true)) throw IOException("校验失败")

        // 6. 记录 ETag 并完成
        MMKVUtils.put(url, remoteEtag)
        _state.emit(State.Success)
    }

    /* 拿 Content-Length 与 ETag（HEAD 请求） */
    private fun fetchMeta(url: String): Pair<Long, String>? {
        val request = Request.Builder()
            .url(url)
            .method("HEAD", null)
            .build()

        okHttp.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null

            // The function returns null on a non-success status, a missing or unparsable
            // Content-Length, or a missing ETag; realDownload turns null into an IOException.
            val length = response.header("Content-Length")?.toLongOrNull() ?: return null
            val etag = response.header("ETag") ?: return null
            return length to etag.also {
                response.close()
            }
        }
    }

    /* 字节转 16 进制字符串 */
    private fun bytesToHex(bytes: ByteArray): String =
        bytes.joinToString("") { "%02x".format(it) }


}
