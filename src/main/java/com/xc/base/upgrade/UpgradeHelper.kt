/*
 * Decides whether a server-supplied version is newer than the installed one and, if so, walks the
 * user through updating, either by a store jump or by an in-app download. upgrade and checkMarket
 * compare versions with isNewer, raise the shared BaseConfig.isShowDialog flag, then open a tip
 * dialog. In the download path, the tip dialog asks the permission launcher first. It then opens a
 * progress dialog that starts DownloadRepo, follows its state flow, and installs the cached APK
 * through the app's FileProvider. Each dialog is inflated from its view binding and sized and
 * dimmed by the same extension calls.
 */
package com.xc.base.upgrade

import android.Manifest
import android.app.Dialog
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.xc.base.databinding.UpgradeApplicationMarketDialogBinding
import com.xc.base.databinding.UpgradeDialogBinding
import com.xc.base.databinding.UpgradeDialogDownloadBinding
import com.xc.base.entity.MainUpgradeEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.hide
import com.xc.base.extension.installApk
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.toast
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.versionName
import com.xc.base.extension.width
import com.xc.base.extension.widthScale
import com.xc.base.tool.asUri
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.ui.BaseApp
import com.xc.base.utils.BaseConfig
import com.xc.base.utils.DownloadRepo
import com.xc.base.utils.PreferenceUtil
import com.xc.base.utils.Utility
import java.io.File
import kotlinx.coroutines.launch

/**
 * Holds no fields; the state it touches lives in BaseConfig, DownloadRepo and the preferences.
 */
object UpgradeHelper {

    fun upgrade(launcher: LauncherRequestPermission, context: FragmentActivity, bean: MainUpgradeEntity) {
        // check does not suspend. Launching in the activity's lifecycle scope ties the work to
        // that activity and runs it on the main thread, where dialogs must be created.
        context.lifecycleScope.launch {
            check(context, launcher, bean)
        }
    }

    private fun check(
        context: FragmentActivity, launcher: LauncherRequestPermission,
        upgradeEntity: MainUpgradeEntity
    ) {
        // A null versionNum shows nothing.
        upgradeEntity.versionNum?.let { version ->
            if (isNewer(version, context.versionName)) {
                // In this file only the tip dialog's cancel button and its permission-granted path
                // set this flag back to false.
                BaseConfig.isShowDialog = true
                showUpgradeTipDialog(context, launcher, upgradeEntity)
            }
        }
    }

    fun checkMarket(
        context: FragmentActivity,
        upgradeEntity: MainUpgradeEntity
    ) {
        upgradeEntity.versionNum?.let { version ->
            if (isNewer(version, context.versionName)) {
                BaseConfig.isShowDialog = true
                showUpgradeTipMarketDialog(context, upgradeEntity)
            }
        }
    }

    /**
     * 按数字段比较版本号，如 1.10.0 新于 1.9.0
     */
    private fun isNewer(version: String, current: String): Boolean {
        // Segments that are not integers count as 0, so "1.2a" becomes [1, 0].
        val a = version.split(".").map { it.toIntOrNull() ?: 0 }
        val b = current.split(".").map { it.toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros. For "1.10.0" vs "1.9.0", d = 10 - 9 at index 1,
        // so the result is true. For "1.0" vs "1", no index differs and the loop falls through to
        // false.
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        // Equal versions are not newer.
        return false
    }

    /**
     * 仅版本升级提示去应用市场下载
     */
    fun showUpgradeTipMarketDialog(
        context: FragmentActivity,
        upgradeEntity: MainUpgradeEntity
    ) {
        val inflate = LayoutInflater.from(context)
        val binding =
            UpgradeApplicationMarketDialogBinding::class.java.invokeInflateMethod(inflate)
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.dimAmount(0.3F)
        dialog.width(WindowManager.LayoutParams.MATCH_PARENT)
        dialog.height(WindowManager.LayoutParams.WRAP_CONTENT)
        // Only the exact value "N" lets the user dismiss the market dialog. Any other value, null
        // included, makes it modal.
        if (upgradeEntity.pushType == "N") {
            dialog.setCancelable(true)
        } else {
            dialog.setCancelable(false)
        }
        binding.tvContent.text = upgradeEntity.pushContext
        binding.tvSubmit.setOnClickListener {
            // Passes the app's own package name and a fixed market package to Utility.jumpMarket.
            // The dialog is left open afterwards.
            Utility.jumpMarket(context, Utility.getPackageName(BaseApp.appContext),"com.bbk.appstore")
        }
        dialog.show()
    }

    private fun showUpgradeTipDialog(
        context: FragmentActivity, launcher: LauncherRequestPermission,
        upgradeEntity: MainUpgradeEntity
    ) {
        val inflate = LayoutInflater.from(context)
        val binding =
            UpgradeDialogBinding::class.java.invokeInflateMethod(inflate)
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        // Back presses and outside touches never close the tip dialog. Only the cancel button
        // (visible when pushType is "N") or a granted permission closes it.
        dialog.setCancelable(false)
        dialog.transparentBackground()
        dialog.dimAmount(0.3F)
        dialog.widthScale(0.78F)
        dialog.height(WindowManager.LayoutParams.WRAP_CONTENT)
        binding.tvContent.text = upgradeEntity.pushContext
        binding.tvVersions.text = "v" + upgradeEntity.versionNum
        if (upgradeEntity.pushType == "N") {
            binding.tvCancel.show()
        } else {
            binding.tvCancel.hide()
        }
        binding.tvCancel.onClick {
            dialog.dismiss()
            BaseConfig.isShowDialog = false
        }
        binding.tvSubmit.setOnClickListener {
            //安装包存于 cacheDir，Android 10 起无需存储权限
            launcher.launch(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf() else arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // it is the launcher's result. On false the tip dialog stays open, so the user can
                // tap again.
                if (it) {
                    // The download dialog is shown before this one is dismissed, so a dialog stays
                    // on screen throughout.
                    showUpgradeDownLoadDialog(context, upgradeEntity)
                    dialog.dismiss()
                    BaseConfig.isShowDialog = false
                } else {
                    context.toast("拒绝此权限 无法下载")
                }
            }
        }
        dialog.show()
    }

    private fun showUpgradeDownLoadDialog(
        context: FragmentActivity,
        upgradeEntity: MainUpgradeEntity
    ) {
        // These locals are captured by the flow collector below and filled from the binding.
        var tvProgress: TextView? = null
        var pbDownload: ProgressBar? = null
        var tvSubmit: TextView? = null
        // Taking .name of File(versionNum + ".apk") drops any path separators in the version,
        // which keeps the file inside cacheDir. For example, "2.1.0" gives cacheDir/2.1.0.apk, and
        // a null version gives null.apk.
        val apkPath = File(context.cacheDir, File(upgradeEntity.versionNum + ".apk").name).path
        val inflate = LayoutInflater.from(context)
        val binding =
            UpgradeDialogDownloadBinding::class.java.invokeInflateMethod(inflate)
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        // Not cancelable, so back or outside touches cannot close it.
        dialog.setCancelable(false)
        tvProgress = binding.tvProgress
        pbDownload = binding.pbDownload
        tvSubmit = binding.tvSubmit
        binding.tvContent.text = upgradeEntity.pushContext
        binding.tvVersions.text = "v" + upgradeEntity.versionNum
        dialog.transparentBackground()
        dialog.widthScale(0.78F)
        dialog.dimAmount(0.3F)
        binding.tvSubmit.setOnClickListener {
            // Removes these three stored preference keys before handing the APK to the installer.
            // The Success branch below repeats the same steps on its own.
            PreferenceUtil.removeToSP(BaseApp.appContext, "Access-Token")
            PreferenceUtil.removeToSP(BaseApp.appContext, "user_info")
            PreferenceUtil.removeToSP(BaseApp.appContext, "qhToken")
            context.installApk(
                (apkPath).asUri(
                    context,
                    context.packageName + ".FileProvider"
                )
            )
        }
        dialog.show()

        // Without a pushUrl, nothing downloads and the dialog keeps its initial views.
        upgradeEntity.pushUrl?.let { url ->
            val file = File(apkPath)
            var retries = 0
            DownloadRepo.start(url, file)
            context.lifecycleScope.launch {
                // Collection lasts until the activity's lifecycle scope is cancelled, so states
                // from any later download in DownloadRepo also reach these views.
                DownloadRepo.state.collect {
                    when (it) {
                        is DownloadRepo.State.Progress -> {
                            // The install button is hidden while progress arrives and shown again
                            // in the Success branch.
                            tvSubmit?.hide()
                            pbDownload?.progress = it.percent
                            tvProgress?.text = "${it.percent}%"
                        }

                        is DownloadRepo.State.Idle -> {

                        }

                        is DownloadRepo.State.Failed -> {
                            // Post-increment means the values 0, 1 and 2 each restart the same url
                            // into the same file. The fourth failure, and any after it, shows the
                            // toast instead.
                            if (retries++ < 3) DownloadRepo.start(url, file) else context.toast("下载失败，请稍后重试")
                        }

                        is DownloadRepo.State.Success -> {
                            // The bar and label are forced to 100 because the last Progress value
                            // may have been lower.
                            pbDownload?.progress = 100
                            tvProgress?.text = "100%"
                            tvSubmit?.show()
                            PreferenceUtil.removeToSP(BaseApp.appContext, "Access-Token")
                            PreferenceUtil.removeToSP(BaseApp.appContext, "user_info")
                            PreferenceUtil.removeToSP(BaseApp.appContext, "qhToken")
                            context.installApk(
                                (apkPath).asUri(
                                    context,
                                    context.packageName + ".FileProvider"
                                )
                            )
                        }
                    }
                }
            }
            // replayCache holds the most recently emitted state, if any. Unless that state is
            // Progress, the download is started here. An empty cache gives null, which also falls
            // into else.
            DownloadRepo.state.replayCache.lastOrNull().let {
                when (it) {
                    is DownloadRepo.State.Progress -> {

                    }

                    else -> {
                        DownloadRepo.start(url, file)
                    }
                }
            }
        }
    }

}
