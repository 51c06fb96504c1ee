/*
 * A process-wide helper, reached through a lazily created singleton, with three unrelated jobs. It
 * asks the user to confirm leaving an unfinished certification flow. It gathers a snapshot of
 * device, memory, storage, screen, network and build details as a string-keyed map. It queries the
 * server for an app update. On an update it passes the response to UpgradeHelper with a permission
 * launcher registered straight on the activity's ActivityResultRegistry.
 */
package com.xc.base.manager

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.xc.base.entity.DeviceInfoAllEntity
import com.xc.base.entity.MainUpgradeEntity
import com.xc.base.extension.getVersionName
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.ui.CXAlertDialog
import com.xc.base.upgrade.UpgradeHelper
import com.xc.base.utils.DeviceIdUtil
import com.xc.base.utils.NetworkUtils
import com.xc.base.utils.TelephoneUtil

/**
 * 设备信息、认证流程退出、检查更新
 */
class DeviceManager {
    companion object {
        /**
         * The explicit JvmName on the property getter is needed because its default JVM name,
         * getInstance, would clash with this static function.
         */
        @JvmStatic fun getInstance() = instance
        @get:JvmName("instanceProperty")
        val instance: DeviceManager by lazy { DeviceManager() }
    }

    /**
     * 离开认证流程前确认，确认后回调
     */
    fun completeCertification(activity: Activity, completePage: () -> Unit) {
        // Only the positive button runs completePage; the negative one just dismisses the dialog,
        // so the user stays on the current page.
        CXAlertDialog(activity)
            .setMessage("认证尚未完成，确定要离开吗？")
            .setPositiveButton("确定离开") { _, _ -> completePage() }
            .setNegativeButton("继续认证") { di, _ -> di?.dismiss() }
            .show()
    }

    /**
     * 设备信息，随借款申请上传
     */
    fun getDeviceMap(context: Context): MutableMap<String, Any?> {
        // displayMetrics reflect the current orientation, so a 1080x2340 screen gives "1080*2340"
        // in portrait and "2340*1080" in landscape.
        val metrics = context.resources.displayMetrics
        val entity = DeviceInfoAllEntity(
            platform = "android",
            imei = DeviceIdUtil.getIMEI(context),
            android_id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
            is_root = TelephoneUtil.isRooted(),
            mem_size = TelephoneUtil.getTotalMemory(context),
            availableMemory = TelephoneUtil.getAvailableMemory(context),
            storage_size = TelephoneUtil.getsdCardSize(),
            ava_storage_size = TelephoneUtil.getsdCardAvailableSize(),
            phone_brand = Build.BRAND,
            android_ver = Build.VERSION.RELEASE,
            device_model = Build.MODEL,
            manufacturerName = Build.MANUFACTURER,
            board = Build.BOARD,
            screenResolution = "${metrics.widthPixels}*${metrics.heightPixels}",
            wifiIp = NetworkUtils.getIpAddressLogo(context),
            wifiName = TelephoneUtil.getConnectedWifiName(context),
            carrier = TelephoneUtil.getNetworkOperatorName(context),
            languages = TelephoneUtil.getPhoneLanguage(),
            elapsedRealtime = TelephoneUtil.getElapsedRealtime(),
            is_simulator_new = TelephoneUtil.isRunningOnEmulator(context).toString()
        )
        // The entity is turned into a plain map by a Gson round trip. Keys are the serialized
        // field names, and by Gson's defaults null fields are left out rather than stored as null.
        // Numbers come back as Double, so a memory size of 4096 reads back as 4096.0.
        val json = Gson().toJson(entity)
        return Gson().fromJson(json, object : TypeToken<MutableMap<String, Any?>>() {}.type)
    }

    /**
     * 检查更新
     */
    fun check(activity: FragmentActivity) {
        // The update query sends the install channel and the current version name.
        NetReqUtils.getInstance().doSimpleQh(Urls.PUSH_QUERY, HashMap<String, Any>().apply {
            put("channelCode", DeviceIdUtil.getChannelName(activity))
            put("versionNum", activity.getVersionName())
        }, object : NetRespCallBack<MainUpgradeEntity>() {
            override fun onSuccess(code: String, data: MainUpgradeEntity?) {
                // The upgrade runs only when latestVersion is exactly "N"; any other value,
                // including a missing data object, shows the up-to-date toast instead.
                if (data?.latestVersion == "N") {
                    // Each check builds a fresh launcher under the same fixed registry key, so a
                    // newer registration replaces the callback of an older one.
                    UpgradeHelper.upgrade(LauncherRequestPermission(registryCaller(activity)), activity, data)
                } else {
                    ToastUtils.show("已是最新版本")
                }
            }
        })
    }

    /**
     * 页面已启动后申请权限：直接在 ActivityResultRegistry 注册
     */
    private fun registryCaller(activity: ComponentActivity) = object : ActivityResultCaller {
        // Registers through ActivityResultRegistry.register without a LifecycleOwner. Unlike the
        // activity's own registerForActivityResult, this is allowed after the activity has
        // started. The callback is then not tied to the activity's lifecycle.
        override fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>) =
            activity.activityResultRegistry.register("DeviceManager.check", contract, callback)

        // This overload uses the registry passed in rather than the activity's, under the same
        // key.
        override fun <I, O> registerForActivityResult(
            contract: ActivityResultContract<I, O>, registry: ActivityResultRegistry, callback: ActivityResultCallback<O>
        ) = registry.register("DeviceManager.check", contract, callback)
    }
}
