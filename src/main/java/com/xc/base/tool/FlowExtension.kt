/*
 * Two cold flows over an InputStream: the first emits the whole stream once as text, and the
 * second copies the stream to a file while emitting percent progress.
 */
package com.xc.base.tool

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * 读取整个输入流为字符串
 */
fun write2StringFlow(inputStream: InputStream): Flow<String> = flow {
    // The text is read as UTF-8, which is Kotlin's default for bufferedReader, and the stream is
    // closed after reading, even if reading fails.
    emit(inputStream.use { it.bufferedReader().readText() })
}

/**
 * 输入流写入文件，进度 (0~100)
 */
fun InputStream.write2FileWithProcess(len: Long, path: String): Flow<Int> = flow {
    use { input ->
        File(path).outputStream().use { output ->
            val buffer = ByteArray(8 * 1024)
            var total = 0L
            var bytesRead: Int
            while (input.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
                total += bytesRead
                // With len 20000 and 8 KB reads, the flow emits 40, 81 and 100. When len is 0 or
                // negative, no progress is emitted until the final 100.
                if (len > 0) emit((total * 100 / len).toInt())
            }
        }
    }
    // The final 100 is emitted after both streams close. distinctUntilChanged drops it if the loop
    // already reached 100, along with any repeated percents when reads are small compared with
    // len.
    emit(100)
}.distinctUntilChanged()
