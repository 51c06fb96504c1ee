/*
 * Kotlin extension helpers for Android contexts, activities and fragments: they drive a loading
 * dialog, launch common intents, check permissions, read package and process info, use the
 * clipboard, show centered toasts, and create ViewBinding instances and ViewModels. The loading
 * calls depend on findActivity, which walks wrapper contexts back to a BaseActivity. Stateful
 * helpers keep their state in closures or delegate objects: throttle holds a per-lambda timestamp,
 * and the fragment viewBinding delegate holds a binding that is cleared when the view is
 * destroyed.
 */
package com.xc.base.extension

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

import com.tbruyelle.rxpermissions2.RxPermissions
import com.xc.base.R
import com.xc.base.ui.BaseActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.function.Consumer

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Does nothing when no BaseActivity is found or when the activity is finishing or destroyed, so it
 * can be called from any context.
 */
fun Context.showLoading() {
    findActivity()?.let {
        if (!it.isFinishing && !it.isDestroyed) {
            it.showDialog()
        }
    }
}

fun Context.hideLoading() {
    findActivity()?.let {
        if (!it.isFinishing && !it.isDestroyed) {
            it.dismissDialog()
        }
    }
}

/**
 * Unwraps ContextWrapper layers through baseContext until a BaseActivity is reached; a context
 * that is neither a BaseActivity nor a ContextWrapper ends the walk with null.
 */
fun Context.findActivity(): BaseActivity? {
    var context = this
    while (context !is BaseActivity) {
        if (context is ContextWrapper) {
            context = context.baseContext
        } else {
            return null
        }
    }
    return context
}

/**
 * 安装apk
 */
fun Context.installApk(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW)
    // On N and later the uri is launched with a read grant so the installer can open it; on older
    // versions only NEW_TASK is set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    startActivity(intent)
}

/**
 * 拨打电话
 */
fun Context.call(phone: String) {
    // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
    val uri = Uri.parse("tel:$phone")
    val intent = Intent(Intent.ACTION_DIAL, uri)
    startActivity(intent)
}

/**
 * 软件市场应用详情
 */
fun Context.applicationDetails() {
    // startActivity throws ActivityNotFoundException when no installed app handles the market
    // scheme.
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
    )
}

/**
 * 获取Drawable并设置边界
 */
fun Context.getBoundDrawable(resId: Int): Drawable {
    val drawable = ContextCompat.getDrawable(this, resId)!!
    // Setting bounds to the intrinsic size lets the drawable be used where explicit bounds are
    // required, such as TextView.setCompoundDrawables.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    return drawable
}

//判断权限集合
fun hasPermissionsFile(context: Context, permissions: Array<out String>): Boolean {
    // Returns false at the first permission that is not granted; an empty array yields true.
    permissions.forEach {
        if (ContextCompat.checkSelfPermission(
                context,
                it
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

/**
 * Both functions would otherwise compile to the same static JVM signature (Context, String[]), so
 * this one gets a distinct JVM name.
 */
@JvmName("hasPermissionsFileOf")
fun Context.hasPermissionsFile(permissions: Array<out String>) = hasPermissionsFile(this, permissions)

//短信权限
fun Activity.checkSMSPermission(callback: Consumer<Boolean>? = null) {
    // RxPermissions emits a single Boolean that is true only if both SMS permissions are granted;
    // the request runs even when callback is null.
    val request = RxPermissions(this).request(
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS
    )
    request.subscribe {
        callback?.accept(it)
    }
}

/**
 * Java callers see this adapter under the name checkSMSPermission; it wraps the Kotlin lambda in a
 * Consumer.
 */
@JvmName("checkSMSPermission")
fun Activity.checkSMSPermissionFn(callback: (Boolean) -> Unit) = checkSMSPermission(Consumer { callback(it) })

// 时间窗口内只执行一次 action
fun throttle(windowMillis: Long, action: () -> Unit): () -> Unit {
    // Each returned lambda keeps its own timestamp, starting at 0 so the first call always fires;
    // with a window of 500, calls at 1000, 1300 and 1500 ms run, skip and run, because 300 < 500.
    var lastInvokingTs = 0L
    return {
        val currentTs = System.currentTimeMillis()
        if (currentTs - lastInvokingTs >= windowMillis) {
            lastInvokingTs = currentTs
            action()
        }
    }
}

/**
 * String 转化Date
 */
fun getStringToDate(dateString: String?, pattern: String?): Long {
    // Uses the default locale and time zone; if parsing fails the stack trace is printed and the
    // current time is returned instead.
    val df = SimpleDateFormat(pattern)
    var date = Date()
    try {
        date = df.parse(dateString)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date.time
}

/**
 * Needs a distinct JVM name because it would otherwise share the static signature of the top-level
 * getStringToDate.
 */
@JvmName("getStringToDateOf")
fun String?.getStringToDate(pattern: String) = getStringToDate(this, pattern)

/**
 * MutableList扩展 item位置交换
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    // Equal indices leave the list unchanged; an out-of-range index throws
    // IndexOutOfBoundsException.
    val temp = this[index1]
    this[index1] = this[index2]
    this[index2] = temp
}

/**
 * 获取Drawable并设置边界
 */
fun Fragment.getBoundDrawable(resId: Int): Drawable {
    // requireContext throws IllegalStateException when the fragment is not attached.
    requireContext().apply {
        return getBoundDrawable(resId)
    }
}

/**
 * 获取状态栏高度
 */
fun Context.getStatusBarHeight(): Int {
    // Looks up the platform dimension by name and returns 0 when it is not found.
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
}

fun Context.copy(data: String) {
    // The nullable cast means a missing clipboard service silently skips the copy.
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText(null, data)
    clipboard?.setPrimaryClip(clip)
}

fun Context.getLabelString() =
    resources.getString(
        packageManager.getPackageInfo(packageName, 0).applicationInfo!!.labelRes
    )

/**
 * 包信息
 */
fun Context.getVersionCode(): Long =
    with(packageManager.getPackageInfo(packageName, 0)) {
        // From P on, longVersionCode is read; before that, the int versionCode is widened to Long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            longVersionCode
        } else {
            versionCode.toLong()
        }
    }

fun Context.getVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName!!

/**
 * 获取当前进程名字
 */
fun Context.getMyProcessName(): String? {
    // Finds this process by matching its pid in the running process list; returns null when the
    // list is null or holds no match.
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningApps = activityManager.runningAppProcesses ?: return null
    for (app in runningApps) {
        if (app.pid == Process.myPid()) {
            return app.processName
        }
    }
    return null
}

/**
 * 是不是在当前进程
 */
fun Context.isMyProcess() = packageName == getMyProcessName()

/**
 * 是否已安装Packagename的包名的应用
 */
fun Context.hasPackageName(packageName: String): Boolean {
    val packageManager = packageManager
    // The result is limited by the platform's package visibility rules; names are compared
    // exactly.
    val packageInfoList = packageManager?.getInstalledPackages(0) ?: return false
    return packageInfoList.map {
        it.packageName
    }.contains(packageName)
}

fun Fragment.toast(string: String, duration: Int = Toast.LENGTH_SHORT) {
    // When the fragment is detached, context is null and no toast is shown.
    context?.toast(string, duration)
}

fun toast(context: Context, string: String) = context.toast(string)

/**
 * Inflates layout_center_comm_toast, writes msg into tv_tip, and centers the toast with no offset.
 */
fun Context.toast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast(this).also {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_center_comm_toast, null)
        view.findViewById<TextView>(R.id.tv_tip)!!.text = msg
        it.view = view
        it.duration = duration
        it.setGravity(Gravity.CENTER, 0, 0)
        it.show()
    }
}


/**
 * Same body as the Context version; Kotlin resolves a FragmentActivity receiver to this more
 * specific overload.
 */
fun FragmentActivity.toast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast(this).also {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_center_comm_toast, null)
        view.findViewById<TextView>(R.id.tv_tip)!!.text = msg
        it.view = view
        it.duration = duration
        it.setGravity(Gravity.CENTER, 0, 0)
        it.show()
    }
}

/*********************** LayoutInflate 相关 *********************/

inline fun <reified T : ViewBinding> Context.dialog(noinline block: ((Dialog, T) -> Unit)? = null): Dialog {
    // The reified type supplies the binding class, so callers only name T; block gets both the
    // dialog and the binding after the content is set.
    val binding = T::class.java.invokeInflateMethod(LayoutInflater.from(this))
    return Dialog(this).apply {
        setContentView(binding.root)
        block?.invoke(this,binding)
    }
}

/**
 * Non-reified form that takes the binding class explicitly; block runs with the Dialog as
 * receiver.
 */
fun <T : ViewBinding> Context.dialog(clazz: Class<T>, block: Dialog.(T) -> Unit): Dialog {
    val binding = clazz.invokeInflateMethod(LayoutInflater.from(this))
    return Dialog(this).apply {
        setContentView(binding.root)
        block(binding)
    }
}

/*********************** startActivity 相关 *********************/

inline fun <reified T : Any> Activity.startActivity(noinline block: ((Intent) -> Unit)? = null) {
    val intent = Intent(this, T::class.java)
    // block runs before launch so that any extras or flags it adds are carried by the intent.
    block?.invoke(intent)
    startActivity(intent)
}

inline fun <reified T : Any> Context.startActivity(noinline block: ((Intent) -> Unit)? = null) {
    val intent = Intent(this, T::class.java)
    block?.invoke(intent)
    startActivity(intent)
}

inline fun <reified T : Any> Context.startFirstActivity(noinline block: ((Intent) -> Unit)? = null) {
    val intent = Intent(this, T::class.java)
    // CLEAR_TOP finishes the activities above an existing T in the task; this assignment replaces
    // the flags, but block can still add more.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    block?.invoke(intent)
    startActivity(intent)
}

inline fun <reified T : Any> Fragment.startActivity(noinline block: ((Intent) -> Unit)? = null) {
    val intent = Intent(activity, T::class.java)
    block?.invoke(intent)
    // Started for a result with the fixed request code 0x113, so the result comes back to this
    // fragment.
    startActivityForResult(intent, 0x113)
}

/*************************Bundle、Intent相关*********************************/

inline fun <reified T> Activity.intent(key: String, default: T) = lazy {
    // The extras are read on first access, so the property must be read once the intent is
    // available; a missing key or a value that is not a T yields default.
    intent.extras?.get(key) as? T ?: default
}

/**
 *  create viewModel
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModels() = lazy {
    // The ViewModel is created on first access in the owner's ViewModelStore, so the same owner
    // gets the same instance back.
    ViewModelProvider(this)[T::class.java]
}

fun Context.getCompatDrawable(resId: Int) = ContextCompat.getDrawable(this, resId)

/**
 * 复制内容到剪切板
 */
fun Context.copyIntoClipboard(word: String?) {
    // A null or empty word copies nothing and leaves the clipboard unchanged.
    if (TextUtils.isEmpty(word)) {
        return
    }
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Label", word)
    clipboard.setPrimaryClip(clip)
}

/**
 * 获取剪切板的内容
 */
fun Context.getPrimaryClipContent(): String {
    val clipboardManager =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val item = clipboardManager.primaryClip?.getItemAt(0)
    // Only the first clip item is read; with no clip or no text the template yields the string
    // "null".
    return "${item?.text}"

}

/**
 * Fragment 使用Viewbinding 的拓展
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> {
    return object : ReadOnlyProperty<Fragment, T> {
        /**
         * The binding and its flag live in this delegate object, one per delegated property.
         */
        private var mBinding: T? = null
        private var isInitialized = false
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            if (!isInitialized) {
                // The observer runs on the view lifecycle's ON_DESTROY, clearing the binding so
                // that the next view created gets a fresh one.
                thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroyView() {
                        mBinding = null
                        isInitialized = false
                    }
                })
                // Binds the view that already exists instead of inflating a new one; reading
                // before onCreateView or after the view is destroyed makes requireView throw.
                mBinding = T::class.java.invokeBindMethod(thisRef.requireView())
                isInitialized = true
            }
            return requireNotNull(mBinding)
        }
    }
}

/**
 * Activity 使用Viewbinding 的拓展
 */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> {
    return lazy {
        // The first read both inflates the layout and installs it with setContentView, so it must
        // happen after the activity is created.
        T::class.java.invokeInflateMethod(layoutInflater).also {
            setContentView(it.root)
        }
    }
}
