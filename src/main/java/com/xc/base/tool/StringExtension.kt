/*
 * Extension helpers for Android text and data: SpannableStringBuilder setters that attach one span
 * over start to end and return the builder so calls can be chained, Gson wrappers that turn JSON
 * into objects and back, date parsing, two downloads that report progress as a Flow<Int>,
 * path-to-Uri conversion, and cleanup of amount strings. The span and JSON helpers keep no state
 * and build a new span or Gson object on every call. Both downloads are cold flows, so nothing
 * connects until a collector starts, and each collection sends a new request.
 */
package com.xc.base.tool

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xc.base.net.NetReqUtils

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

import okhttp3.Request

/**
 * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted exactly at start or end outside the span, and apply
 * returns the same builder so setters can be chained.
 */
fun SpannableStringBuilder.setForegroundColorSpan(start: Int, end: Int, @ColorInt color: Int) =
    apply { setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun SpannableStringBuilder.setBackgroundColorSpan(start: Int, end: Int, @ColorInt color: Int) =
    apply { setSpan(BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/**
 * With dip false the size is in pixels; passing true makes AbsoluteSizeSpan treat it as
 * density-independent pixels.
 */
fun SpannableStringBuilder.setAbsoluteSizeSpan(
    start: Int, end: Int, size: Int, dip: Boolean = false
) = apply { setSpan(AbsoluteSizeSpan(size, dip), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun SpannableStringBuilder.setBoldItalicStyleSpan(start: Int, end: Int) =
    apply { setSpan(StyleSpan(Typeface.BOLD_ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun SpannableStringBuilder.setImageSpan(start: Int, end: Int, drawable: Drawable) =
    apply { setSpan(ImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun SpannableStringBuilder.setImageSpanBy(start: Int, end: Int, drawable: Drawable) = apply {
    setSpan(
        object : ImageSpan(drawable) {
            override fun draw(
                canvas: Canvas, text: CharSequence?, start: Int, end: Int,
                x: Float, top: Int, y: Int, bottom: Int, paint: Paint
            ) {
                super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableStringBuilder.setBoldStyleSpan(start: Int, end: Int) =
    apply { setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun SpannableStringBuilder.setItalicStyleSpan(start: Int, end: Int) =
    apply { setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun SpannableStringBuilder.setStrikethroughSpan(start: Int, end: Int) =
    apply { setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun SpannableStringBuilder.setUnderlineSpan(start: Int, end: Int) =
    apply { setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/**
 * The span only reacts to taps when the TextView has a movement method such as LinkMovementMethod
 * set.
 */
fun SpannableStringBuilder.setClickSpan(start: Int, end: Int, block: (View) -> Unit) =
    apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = block(widget)
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

fun SpannableStringBuilder.setAgreementClickSpan(
    @ColorInt color: Int, start: Int, end: Int, block: (View) -> Unit
) = apply {
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = block(widget)
        // Super is not called, so the default link color and underline of ClickableSpan are never
        // applied; only the given color is set on the paint.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * The extension compiles to a static method with the builder as its first parameter, the same JVM
 * signature as this function, so a distinct JVM name is needed to avoid the clash.
 */
@JvmName("setAgreementClickSpanOf")
fun setAgreementClickSpan(builder: SpannableStringBuilder, @ColorInt color: Int, start: Int, end: Int, block: (View) -> Unit) =
    builder.setAgreementClickSpan(color, start, end, block)

//快速解析为自己想要的T
inline fun <reified T : Any> String.toBean(): T {
    // T::class.java drops type arguments, so a generic target such as List<User> should use
    // toTypeBean instead.
    return Gson().fromJson(this, T::class.java)
}

//解析日期
fun String.parseDate(pattern: String, local: Locale = Locale.CHINA): Date =
    SimpleDateFormat(pattern, local).parse(this) ?: Date()

/**
 * Gson turns a null receiver into the text null rather than throwing.
 */
fun Any?.beanToString(): String {
    return Gson().toJson(this)
}

@JvmName("beanToStringOf")
fun beanToString(bean: Any?) = bean.beanToString()

/**
 * The anonymous TypeToken subclass keeps the full reified type, including arguments, for example
 * List<User>, which Gson needs to build the right element types.
 */
inline fun <reified T : Any> String.toTypeBean(): T {
    return Gson().fromJson(
        this,
        object : TypeToken<T>() {}.type
    )
}

fun String.download(path: String): Flow<Int> {
    return flow {
        //1 建立连接
        val conn = URL(this@download).openConnection() as HttpURLConnection
        // The connection opens inside the flow builder, so it only happens when the flow is
        // collected.
        conn.connect()
        // The connection is emitted once and handed to flatMapConcat, which writes the stream to
        // path through write2FileWithProcess and forwards the progress values that call produces.
        emit(conn)
        //2 下载
    }.flatMapConcat { conn ->
        val len =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) conn.contentLengthLong else conn.contentLength.toLong()
        // Before API 24 only the Int length exists; contentLengthLong is used on newer versions to
        // support files over 2 GB.
        val inputStream = conn.inputStream
        inputStream.write2FileWithProcess(len, path)
    }
}

/**
 * 使用 OkHttp 下载文件，并通过 Flow 返回进度 (0~100)
 *
 * @param file 目标文件
 * @return Flow<Int> 下载进度（百分比整数）
 */

fun String.downloadInternal(file: File): Flow<Int> = flow {
    val request = Request.Builder()
        .url(this@downloadInternal)
        .build()

    // execute() blocks the thread of the collecting coroutine until the response headers arrive.
    val response = NetReqUtils.getInstance().client.newCall(request).execute()
    // A non-2xx response is closed and turned into an IOException carrying the status code, for
    // example HTTP 404.
    if (!response.isSuccessful) {
        response.close()
        throw IOException("HTTP ${response.code}")
    }

    // body.byteStream().use closes the body once the copy ends, including when it fails.
    val body = response.body!!
    val fileLength = body.contentLength()

    body.byteStream().use { input ->
        file.outputStream().use { output ->
            val buffer = ByteArray(8 * 1024)
            var bytesRead: Int
            var total = 0L
            val lastProgress = -1

            while (input.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
                total += bytesRead
                // For example, 4096 of 8192 bytes gives 50. An unknown length (-1) emits no
                // progress.
                val progress = (total * 100f / fileLength).toInt()
                // Repeated percentages are dropped by the distinctUntilChanged applied to the
                // whole flow, so 8 KB chunks of a 10 MB file give one emission per percent rather
                // than one per chunk.
                if (fileLength > 0 && progress != lastProgress) {
                    emit(progress)
                }
            }
        }
    }

    // This check is skipped when the server sent no length (-1).
    if (fileLength >= 0 && file.length() != fileLength) {
        // A shorter file, for example when the stream ends early, fails the collection instead of
        // completing quietly.
        throw IOException("文件不完整")
    }
}.distinctUntilChanged()

//转换
fun String.asUri(
    context: Context, authorities: String = context.packageName + ".fileProvider"
): Uri = if (startsWith("http") or startsWith("https")) {
    // Web addresses are parsed as they are; every other string is treated as a local file path.
    Uri.parse(this)
} else {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(context, authorities, File(this))
    } else {
        Uri.fromFile(File(this))
    }
}

/**
 * 这个方法 会去掉多余的小0 .00
 */
fun String?.takeOutDecimals(): String {
    // A null receiver gives an empty string.
    var result = this ?: return ""
    //负数、金额为正值时使用
    if (contains("-")) {
        // Strings with a minus sign are returned unchanged, without trimming.
        return this
    }
    var findStart = 0
    var findEnd = this.length - 1
    var start = true
    // 去掉首尾不大于空格的字符
    while (findStart <= findEnd) {
        val c = this[if (start) findStart else findEnd]
        val blank = c.code <= 32
        if (start) {
            if (!blank) {
                start = false
            } else {
                findStart++
            }
        } else {
            if (!blank) {
                break
            } else {
                findEnd--
            }
        }
    }
    // An all-blank string moves findStart past findEnd, so the result is empty and is returned as
    // is.
    result = this.subSequence(findStart, findEnd + 1).toString()
    val index = result.indexOf(".")
    if (index != -1) {
        val substringD = result.substring(0, index + 1)
        val substringI = result.replace(substringD, "")
        // Padding gives two digits, so 5.3 becomes 5.30 before trailing zeros are stripped.
        val substringTwo = if (substringI.length < 2) {
            substringI.padEnd(2, '0')
        } else {
            substringI
        }
        val substringInteger = result.substring(0, index)
        // Extra digits are cut off, not rounded: 3.456 becomes 3.45.
        val decimal = substringTwo.substring(0, 2)
        var substringDecimal = "$substringInteger.$decimal"
        // 12.50 loses one zero and becomes 12.5.
        if (substringDecimal.substring(substringDecimal.length - 1) == "0") {
            substringDecimal = substringDecimal.substring(0, substringDecimal.length - 1)
        }
        // When a zero remains, as in 12.00 which became 12.0, both the zero and the dot are
        // removed, giving 12.
        if (substringDecimal.substring(substringDecimal.length - 1) == "0") {
            substringDecimal = substringDecimal.substring(0, substringDecimal.length - 2)
        }
        result = substringDecimal
    }
    return result
}

/**
 * 去掉字符串中的所有空格,包括首位、中间
 */
fun String?.replaceBlank(): String {
    if (this == null) return ""
    // The \s* branch also matches runs of whitespace, so every space, tab and line break is
    // removed.
    val p = Pattern.compile("\\s*|\t|\r|\n")
    val m: Matcher = p.matcher(this)
    return m.replaceAll("")
}

/**
 * 这个方法 会补全为两位小数
 */
fun String?.replenishDecimals(): String {
    if (this == null) {
        return ""
    }
    //负数、金额为正值时使用
    if (contains("-")) {
        return this
    }
    var findStart = 0
    var findEnd = this.length - 1
    var start = true
    // 去掉首尾不大于空格的字符
    while (findStart <= findEnd) {
        val c = this[if (start) findStart else findEnd]
        val blank = c.code <= 32
        if (start) {
            if (!blank) {
                start = false
            } else {
                findStart++
            }
        } else {
            if (!blank) {
                break
            } else {
                findEnd--
            }
        }
    }
    // Trimming uses the same rule as takeOutDecimals: characters with code 32 or less are dropped
    // from both ends.
    val result = this.subSequence(findStart, findEnd + 1).toString()
    val index = result.indexOf(".")
    if (index != -1) {
        val substringD = result.substring(0, index + 1)
        val substringI = result.replace(substringD, "")
        val substringTwo = if (substringI.length < 2) {
            substringI.padEnd(2, '0')
        } else {
            substringI
        }
        val substringInteger = result.substring(0, index)
        val decimal = substringTwo.substring(0, 2)
        // Digits past two are cut off, not rounded, and short fractions are padded: 7.5 becomes
        // 7.50 and 7.456 becomes 7.45.
        return "$substringInteger.$decimal"
    } else {
        // A whole number gets two zero decimals added: 7 becomes 7.00.
        return "$result.00"
    }
}

/**
 * These wrappers give Java callers a static method whose JVM name does not clash with the
 * extension's compiled name.
 */
@JvmName("takeOutDecimalsOf")
fun takeOutDecimals(s: String?) = s.takeOutDecimals()

@JvmName("replenishDecimalsOf")
fun replenishDecimals(s: String?) = s.replenishDecimals()
