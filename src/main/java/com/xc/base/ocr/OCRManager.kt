/*
 * Drives identity checks through external SDKs. It asks the server which vendor to use for
 * liveness and for ID cards, fetches a token for a face check, then runs one of three liveness
 * flows. Each flow ends in either onError or onResult, which receives a file path, an image id or
 * null. Bank card scanning is a separate path: toScanCard gets a token, getScanCardIntent
 * initialises the card SDK and builds the scan activity intent, and dealScanBankCardFrontResult
 * later reads the card number the SDK left in its global result.
 */
package com.xc.base.ocr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.beltadex.bankcard.SNBankCard
import cn.beltadex.ocr.SNCardOcr
import com.beltadex.bankcard.BankCardActivity
import com.beltadex.base.SNGlobalVar
import com.beltadex.card.CardActivity
import com.evvemex.lv5.LivenessRequestBuilder
import com.evvemex.lv5.sdk.manager.config.BaseFaceLivenessConfig
import com.evvemex.lv5.sdk.manager.config.FaceLivenessPrivateConfig
import com.hjq.toast.ToastUtils
import com.mitavik.sdk.android.alive.ui.activity.AliveDetectedPreActivity
import com.mitavik.sdk.android.alive.ui.api.AliveUiEngine
import com.mitefen.safex.SensorCtrl
import com.mitefen.safex.UsbMonitorCtrl
import com.xc.base.entity.IdCardScanEntity
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.utils.UserUtil
import facecamera.FaceCamera

/**
 * OCR / 活体：供应商 KUANGSHI、XINNUO、DUODIAN
 */
class OCRManager {
    companion object {
        @JvmStatic fun getInstance() = instance
        @get:JvmName("instanceProperty")
        val instance: OCRManager by lazy { OCRManager() }

        // 卡片识别 SDK 的 appId / appSecret（从控制台获取）
        private const val OCR_APP_ID = "YOUR_APP_ID"
        private const val OCR_APP_SECRET = "YOUR_APP_SECRET"
    }

    /** 活体供应商（服务端按用户下发） */
    fun getOcrClientType(block: (String) -> Unit) = ocrClient("ocrClientType", block)

    /** 身份证识别供应商（服务端按用户下发） */
    fun getOcrIDClientType(block: (String) -> Unit) = ocrClient("ocrIDClientType", block)

    /**
     * Both vendor queries call the same endpoint on every use, with no caching, and differ only in
     * the key they read. A missing response or key passes an empty string to block.
     */
    private fun ocrClient(key: String, block: (String) -> Unit) {
        NetReqUtils.getInstance().ReqPostAsyn(Urls.OCR_CLIENT_TYPE, HashMap<String, Any>(), false, "OCR类型查询",
            object : NetRespCallBack<HashMap<String, String>>() {
                override fun onSuccess(code: String, data: HashMap<String, String>?) {
                    block(data?.get(key) ?: "")
                }
            }, true)
    }

    /**
     * 活体前获取 ocrToken、requestId
     */
    fun getFaceToken(type: String, block: (IdCardScanEntity) -> Unit) {
        // A missing phone number is sent as an empty string rather than omitted.
        NetReqUtils.getInstance().doSimpleQh(Urls.OCR_FACE_SCAN, HashMap<String, Any>().apply {
            put("ocrClientType", type)
            put("mobile", UserUtil.getPhone() ?: "")
        }, object : NetRespCallBack<IdCardScanEntity>() {
            override fun onSuccess(code: String, data: IdCardScanEntity?) {
                // When the response has no data, block is never called, so the caller gets no
                // callback at all on that path.
                data?.let(block)
            }
        })
    }

    /**
     * KUANGSHI：活体请求数据连同检测期间的传感器、USB 状态交服务端检测；不产生活体文件
     */
    fun startKsLivenes(activity: Activity, token: String, onError: () -> Unit, onResult: (String?) -> Unit) {
        // The host can be overridden through a JVM system property. Uri.getPort gives -1 when the
        // address has no explicit port, so the default address passes -1 as the port.
        val host = System.getProperty("evvemex.host", "https://api.faceid.example")
        val config = BaseFaceLivenessConfig().apply { bizToken = token }
        // Sensor and USB collection start before detection, so the data covers the whole check,
        // and both stop in the result callback, whatever the outcome.
        SensorCtrl.init(activity, true, true, 1)
        SensorCtrl.startCollecting(activity)
        UsbMonitorCtrl.startMonitoring(activity)
        // The body is built inside a lambda, so the sensor readings and USB state are read when
        // detect invokes it, not when detect is called; sensor samples are joined one per line.
        FaceCamera.detect("$host/faceid/v5/sdk/detect", {
            mapOf("request_data" to LivenessRequestBuilder.buildRequestData(activity, config, FaceLivenessPrivateConfig(),
                    Uri.parse(host).host, Uri.parse(host).port, "liveness"),
                "sensor_data" to SensorCtrl.getCollectedData(activity).joinToString("\n"),
                "usb_connected" to UsbMonitorCtrl.isUsbConnected(activity).toString())
        }) { data, errorMsg ->
            SensorCtrl.stopCollecting(activity)
            UsbMonitorCtrl.stopMonitoring(activity)
            if (data == null) {
                ToastUtils.show(errorMsg)
                onError()
            } else {
                // Success passes null, so callers of this flow must accept a null result.
                onResult(null)
            }
        }
    }

    /**
     * XINNUO：凭 token 检测，成功时把这一帧存为活体文件，回调其路径
     */
    fun startLivenessOCRXN(activity: Activity, token: String, onError: () -> Unit, onResult: (String?) -> Unit) {
        // As with the other flow, a system property can replace the token-check host; the verify
        // path is appended to whichever host is chosen.
        val verifyTokenUrl = System.getProperty("beltadex.token.host", "https://api.lfv2.cn") + "/api/auth/verify_token"
        LivenessBuildUtils.getSettingBuilder(activity, verifyTokenUrl, token).start { frame, errorMsg ->
            if (frame == null) {
                ToastUtils.show(errorMsg)
                onError()
            } else {
                // A null frame is treated as failure; otherwise the frame is written out and its
                // returned path is passed on.
                onResult(LiveResultUtils.writeResultToFile(frame))
            }
        }
    }

    /**
     * DUODIAN：活体界面凭 token 检测，成功时回调人脸图片 id（上传时作 imgToken）
     */
    fun startLivenessOCRDD(activity: Activity, token: String, onError: () -> Unit, onResult: (String?) -> Unit) {
        // The listener is set on the engine's shared instance before the activity starts,
        // replacing any earlier listener. Both fail and cancel map to onError, and the score is
        // discarded.
        AliveUiEngine.getInstance().setAliveDetectedResultListener(object : AliveUiEngine.AliveDetectedResultListener {
            override fun success(score: Double, featureImageId: String?) = onResult(featureImageId)

            override fun fail(errorMsg: String?, featureImageId: String?) = onError()

            override fun cancel(code: String?) = onError()
        })
        activity.startActivity(Intent(activity, AliveDetectedPreActivity::class.java).putExtra("authToken", token))
    }

    /**
     * 银行卡识别：取得 token 后回调（取 token 失败时由 SDK 弹框重试）
     */
    fun toScanCard(activity: Activity, block: (String?) -> Unit) {
        // The token is requested for the bank card OCR type and passed straight through, possibly
        // null.
        SNGetTokenPresenter(activity) { block(it) }.getToken("bankcard_ocr")
    }

    fun getScanCardIntent(context: Context, token: String): Intent {
        // The SDK is initialised on every call, before the intent is built, so the scan activity
        // always starts after initialisation.
        SNCardOcr.init(context.applicationContext, OCR_APP_ID, OCR_APP_SECRET)
        return Intent(context, BankCardActivity::class.java).putExtra(CardActivity.EXTRA_TOKEN, token)
    }

    /**
     * 最近一次识别成功的银行卡号
     */
    fun dealScanBankCardFrontResult(): String = (SNGlobalVar.sResultCard as? SNBankCard)?.cardNumber ?: ""
}
