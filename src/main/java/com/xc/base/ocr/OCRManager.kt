package com.xc.base.ocr

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.beltadex.bankcard.SNBankCard
import cn.beltadex.ocr.SNCardOcr
import com.beltadex.bankcard.BankCardActivity
import com.beltadex.base.SNGlobalVar
import com.beltadex.card.CardActivity
import com.mitavik.sdk.android.alive.ui.activity.AliveDetectedPreActivity
import com.mitavik.sdk.android.alive.ui.api.AliveUiEngine
import com.xc.base.entity.IdCardScanEntity
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.utils.UserUtil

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
        NetReqUtils.getInstance().doSimpleQh(Urls.OCR_FACE_SCAN, HashMap<String, Any>().apply {
            put("ocrClientType", type)
            put("mobile", UserUtil.getPhone() ?: "")
        }, object : NetRespCallBack<IdCardScanEntity>() {
            override fun onSuccess(code: String, data: IdCardScanEntity?) {
                data?.let(block)
            }
        })
    }

    // 活体检测：结果为活体文件路径。KUANGSHI、XINNUO 的活体界面不在本工程内，直接走错误回调
    fun startKsLivenes(activity: Activity, token: String, onError: () -> Unit, onResult: (String?) -> Unit) = onError()

    fun startLivenessOCRXN(activity: Activity, token: String, onError: () -> Unit, onResult: (String?) -> Unit) = onError()

    /**
     * DUODIAN：活体界面凭 token 检测，成功时回调人脸图片 id（上传时作 imgToken）
     */
    fun startLivenessOCRDD(activity: Activity, token: String, onError: () -> Unit, onResult: (String?) -> Unit) {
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
        SNGetTokenPresenter(activity) { block(it) }.getToken("bankcard_ocr")
    }

    fun getScanCardIntent(context: Context, token: String): Intent {
        SNCardOcr.init(context.applicationContext, OCR_APP_ID, OCR_APP_SECRET)
        return Intent(context, BankCardActivity::class.java).putExtra(CardActivity.EXTRA_TOKEN, token)
    }

    /**
     * 最近一次识别成功的银行卡号
     */
    fun dealScanBankCardFrontResult(): String = (SNGlobalVar.sResultCard as? SNBankCard)?.cardNumber ?: ""
}
