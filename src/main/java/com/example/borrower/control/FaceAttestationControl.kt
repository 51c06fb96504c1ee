/*
 * Wraps the network requests for the face attestation screen. Each method builds a parameter map,
 * or sends a file, through the shared NetReqUtils instance. It then forwards the parsed payload,
 * or the error text, to lambdas supplied by the caller. The only UI work is in init, which loads
 * ID card data and writes the name into the binding. The methods keep no state of their own, so
 * callers order the steps themselves, for example by passing one requestId to both ocrFaceScan and
 * ocrFaceScanResult.
 */
package com.example.borrower.control

import android.content.Context

import com.example.borrower.databinding.BActivityFaceAttestationBinding
import com.example.borrower.entity.FaceScanResultEntity
import com.example.borrower.entity.IdCardScanResultEntity
import com.example.borrower.entity.IdentityFileEntity
import com.xc.base.entity.AgreementListEntity
import com.xc.base.entity.IdCardScanEntity
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil

import java.io.File

class FaceAttestationControl(val context: Context?, val vb: BActivityFaceAttestationBinding) {

    fun init() {
        idCardInfo()
    }

    private fun idCardInfo() {
        val map = hashMapOf<String, Any>()
        // The request map is empty. The view is touched only when data is non-null, so a null
        // payload leaves the name text as it was.
        NetReqUtils.getInstance()
            .ReqPostAsyn(Urls.USER_ID_CARD_INFO, map, false, "身份证信息更新"
                , object : NetRespCallBack<IdCardScanResultEntity>() {


                    override fun onSuccess(code: String, data: IdCardScanResultEntity?) {
                        data?.apply {
                            // The name is shown after passing through StringUtil.getStarName
                            // rather than raw.
                            vb.tvName.text = StringUtil.getStarName(name)
                        }
                    }

                    // Only the base handler runs here, so a failed lookup changes nothing on
                    // screen.
                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                    }
                }, true)
    }


    /**
     * 协议查询
     */
    fun agreementList(block: (List<AgreementListEntity>?) -> Unit, error: (String) -> Unit) {
        val map = hashMapOf<String, Any>()
        // The scene key is fixed to 3 for this query; no other parameter is sent.
        map.put("scene", 3)
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.AGREEMENT_LIST, map, false,
                "协议查询",
                object : NetRespCallBack<List<AgreementListEntity>>() {
                    // The base onError runs first. A null message is then turned into an empty
                    // string, so error always receives a non-null String; the other methods follow
                    // the same pattern.
                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        error.invoke(msg ?: "")
                    }

                    override fun onSuccess(code: String, data: List<AgreementListEntity>?) {
                        // The list may be null or empty and is passed through unchanged.
                        block.invoke(data)
                    }
                }, true
            )
    }


    /**
     * 上传人脸文件
     */
    fun upload(file: File, block: (IdentityFileEntity?) -> Unit, error: (String) -> Unit) {
        // Unlike the other calls, this one posts the File directly and carries no extra map
        // fields.
        NetReqUtils.getInstance().ReqFilePostAsyn(
            Urls.USER_FILE_UPLOAD, file, false, "上传人脸文件",
            object : NetRespCallBack<IdentityFileEntity>() {
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    error.invoke(msg ?: "")
                }

                override fun onSuccess(code: String, data: IdentityFileEntity?) {
                    block.invoke(data)
                }
            }, true
        )
    }

    /**
     * 上传人脸文件 -- 获取token
     */
    fun uploadDouDian(file: String, mOCRType: String, block: (String?) -> Unit, error: (String) -> Unit) {
        // Despite its name, file is a String here, sent under imgToken together with the OCR
        // client type.
        val map = hashMapOf<String, Any>()
        map.put("ocrClientType", mOCRType)
        map.put("imgToken", file)
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_LOAN_OCR_UPLOAD_IMG, map, false, "人脸识别token获取",
            object : NetRespCallBack<String>() {
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    error.invoke(msg ?: "")
                }

                // The returned String is passed as is, possibly null, and is not checked before
                // block receives it.
                override fun onSuccess(code: String, data: String?) {
                    block.invoke(data)
                }
            }, true
        )
    }

    /**
     * 实名人脸识别
     */
    fun ocrFaceScan(dataUrl: String, mOCRType: String, requestId: String, block: (IdCardScanEntity?) -> Unit, error: (String) -> Unit) {
        val map = hashMapOf<String, Any>()
        map.put("dataUrl", dataUrl)
        // A missing stored phone number becomes an empty string, so the mobile key is always
        // present in the request.
        map.put("mobile", UserUtil.getPhone() ?: "")
        map.put("ocrClientType", mOCRType)
        map.put("requestId", requestId)
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.OCR_FACE_SCAN, map, false, "人脸识别",
            object : NetRespCallBack<IdCardScanEntity>() {
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    error.invoke(msg ?: "")
                }

                override fun onSuccess(code: String, data: IdCardScanEntity?) {
                    block.invoke(data)
                }
            }, true
        )

    }




    /**
     * 人脸扫描结果查询
     */
    fun ocrFaceScanResult(requestId: String, block: (FaceScanResultEntity?) -> Unit, error: (String) -> Unit) {
        // Only requestId is sent; the result and errors are handled like the other requests.
        val map = hashMapOf<String, Any>()
        map.put("requestId", requestId)
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.OCR_FACE_SCAN_RESULT, map, false, "人脸扫描结果查询",
            object : NetRespCallBack<FaceScanResultEntity>() {
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    error.invoke(msg ?: "")
                }

                override fun onSuccess(code: String, data: FaceScanResultEntity?) {
                    block.invoke(data)
                }
            }, true
        )

    }





}
