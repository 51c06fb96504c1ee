package com.xc.base.ocr

import android.app.Activity
import android.content.Context
import android.content.Intent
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
    }

    /** 活体供应商 */
    var ocrClientType = "XINNUO"

    /** 身份证识别供应商 */
    var ocrIDClientType = "XINNUO"

    fun getOcrClientType(block: (String) -> Unit) = block(ocrClientType)

    fun getOcrIDClientType(block: (String) -> Unit) = block(ocrIDClientType)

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

    // 活体检测：结果为活体文件路径。各供应商 SDK 尚未接入，直接走错误回调
    fun startKsLivenes(activity: Activity, token: String, onError: () -> Unit, onResult: (String?) -> Unit) = onError()

    fun startLivenessOCRXN(activity: Activity, token: String, onError: () -> Unit, onResult: (String?) -> Unit) = onError()

    fun startLivenessOCRDD(activity: Activity, token: String, onError: () -> Unit, onResult: (String?) -> Unit) = onError()

    /**
     * 银行卡识别：取得 token 后回调（供应商 SDK 尚未接入，暂不回调）
     */
    fun toScanCard(activity: Activity, block: (String?) -> Unit) {
    }

    fun getScanCardIntent(context: Context, token: String): Intent =
        Intent().setClassName(context, "com.beltadex.bankcard.BankCardActivity").putExtra("token", token)

    /**
     * 最近一次识别的银行卡号（供应商 SDK 尚未接入）
     */
    fun dealScanBankCardFrontResult(): String = ""
}
