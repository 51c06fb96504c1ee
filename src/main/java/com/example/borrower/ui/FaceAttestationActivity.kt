/*
 * Runs the face-verification step of borrower certification. The borrower ticks an agreement and
 * taps next. Storage and camera permissions are then checked, using states remembered in UserUtil.
 * After that, a face token is fetched for the OCR client type chosen in init, and the matching
 * liveness SDK is started. The liveness result is uploaded to FaceAttestationControl and the scan
 * status is polled on the main-thread handler. A success score is posted to the face-update
 * endpoint before moving on to personal details. mOCRType, token, mRequestId, path and mFrequency
 * are shared state that each stage writes for the next one.
 */
package com.example.borrower.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.example.borrower.R
import com.example.borrower.control.FaceAttestationControl
import com.example.borrower.databinding.BActivityFaceAttestationBinding
import com.example.borrower.dialog.BankCardDialogFragment
import com.example.borrower.entity.EditSuccessEntity
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.xc.base.entity.AgreementListItemEntity
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.toast
import com.xc.base.imgload.GlidePhotoEngine
import com.xc.base.manager.DeviceManager
import com.xc.base.manager.DialogManager
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.UdeskManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ocr.OCRManager
import com.xc.base.router.PageRoute
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.tool.setAgreementClickSpan
import com.xc.base.ui.AgreementActivity
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.UserUtil
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * @Description: 刷脸认证 人脸识别
 */
class FaceAttestationActivity : BaseActivity() {

    lateinit var vb: BActivityFaceAttestationBinding
    /**
     * Created while the activity is being constructed, so the launcher exists before any click
     * handler calls launch.
     */
    val mLauncherRequestPermission: LauncherRequestPermission =
        launcherRequestPermission(this)
    /**
     * Carries both the 1-second agreement hint and the 5-second result polling; onDestroy removes
     * both runnables from it.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val mType: String? by lazy { intent.getStringExtra("type") }
    /**
     * Hides the "please check the agreement" hint that camera() shows when the checkbox is not
     * selected.
     */
    private val mAgreementRunnable = Runnable {
        vb.llCheckAgreement.hide()
    }
    /**
     * Not written by the agreement callback in init, which builds the text straight from the list
     * it receives.
     */
    private var mAgreementListItemEntity: MutableList<AgreementListItemEntity>? = null
    /**
     * Empty until the asynchronous getOcrClientType callback from ocrClient() fills it; while
     * empty, startLiveness and upload fall through to the XINNUO branch.
     */
    private var mOCRType: String = ""
    private lateinit var mControl: FaceAttestationControl
    private var token: String = ""
    /**
     * Used by the fallback check when the stored storage-permission state is neither 0 nor 1.
     */
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Used by the fallback check in setLive for a stored camera state other than 0 or 1.
     */
    var permissionsTwo = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Counts polls that came back pending or empty. Each upload path resets it to 0, and
     * ocrIdCardScanResult stops polling once it equals 3.
     */
    var mFrequency = 0
    var mTypeRequestId = 0
    /**
     * Upload result path that faceUpdate sends as livingPath; the KUANGSHI flow never assigns it,
     * so there it keeps its previous value.
     */
    private var path = ""

    override fun getLayoutId(): Int = R.layout.b_activity_face_attestation

    override fun onUserDataBind(): Boolean = true

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BActivityFaceAttestationBinding
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.apply {
            // The header back action and onBackPressed both hand completeCertification a callback
            // that opens the main top activity, instead of simply finishing.
            setHead("刷脸认证") {
                DeviceManager.getInstance().completeCertification(this@FaceAttestationActivity) {
                    PageRoute.startMainTopActivity(this@FaceAttestationActivity)
                }
            }
            setTransBg()
            setRightTitle("帮助") {
                // With no stored name, the mobile number is passed in the name slot of entryChat
                // as well as in the last argument.
                val name = UserUtil.getName() ?: ""
                if (name.isEmpty()) {
                    UdeskManager.getInstance().entryChat(
                        this@FaceAttestationActivity.context,
                        UserUtil.getUserInfo()?.mobile ?: "",
                        "",
                        UserUtil.getUserInfo()?.mobile ?: ""
                    )
                } else {
                    UdeskManager.getInstance().entryChat(
                        this@FaceAttestationActivity.context,
                        name,
                        "",
                        UserUtil.getUserInfo()?.mobile ?: ""
                    )
                }
            }
        }
        // Starts dimmed to match the unchecked agreement box; change() restores full opacity once
        // it is ticked.
        vb.tvNext.alpha = 0.4f
    }

    override fun onBackPressed() {
        // Overrides the default back behaviour so leaving this screen goes through the same
        // completion callback as the header back button.
        DeviceManager.getInstance().completeCertification(this@FaceAttestationActivity) {
            PageRoute.startMainTopActivity(this@FaceAttestationActivity)
        }
    }

    override fun init() {
        super.init()
        mControl = FaceAttestationControl(context, vb)
        mControl.init()

        // The clickable agreement names are appended after this prefix, so span offsets start at
        // its length (7 characters here).
        val title = "我已阅读并同意"
        val builder = SpannableStringBuilder().append(title)

        mControl.agreementList({ it ->
            it?.let {
                // A single group whose only item has a name is shown as that item's name and opens
                // AgreementActivity directly. Any other shape shows one clickable name per group,
                // and each opens BankCardDialogFragment with that group's items. A single group
                // with null items adds nothing beyond the prefix.
                if (it.size == 1) {
                    if (it[0].items != null) {
                        if (it[0].items?.size == 1) {
                            val name = it[0].items?.get(0)?.name.toString()
                            builder.append(name)
                            builder.setAgreementClickSpan(Color.parseColor("#24242A"), title.length, title.length + name.length) { _ ->
                                startActivity(Intent(this, AgreementActivity::class.java).apply {
                                    putExtra("url", it[0].items?.get(0)?.url)
                                    putExtra("urlTitle", it[0].items?.get(0)?.name)
                                })
                            }
                        } else {
                            for (i in 0 until it.size) {
                                val name = it[i].name.toString()
                                // The start offset is taken before appending, so spans follow one
                                // another. For example, a 4-character first name covers 7..11 and
                                // the next name starts at 11.
                                val start = builder.length
                                builder.append(name)
                                builder.setAgreementClickSpan(Color.parseColor("#24242A"), start, start + name.length) { _ ->
                                    it[i].items?.let {
                                        BankCardDialogFragment(it).show(supportFragmentManager, "BankCardDialogFragment")
                                    }
                                }
                            }
                        }
                    }
                } else {
                    for (i in 0 until it.size) {
                        val name = it[i].name.toString()
                        val start = builder.length
                        builder.append(name)
                        builder.setAgreementClickSpan(Color.parseColor("#24242A"),start,start+name.length){ _ ->
                            it[i].items?.let {
                                BankCardDialogFragment(it).show(supportFragmentManager, "BankCardDialogFragment")
                            }

                        }
                    }
                }
                // LinkMovementMethod is needed for the click spans to receive taps.
                vb.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
                vb.tvAgreement.text = builder
            }
        }, {

        })
        // Requested early so that mOCRType is normally known before the user taps next.
        ocrClient()
    }

    private fun ocrClient() {
        OCRManager.getInstance().getOcrClientType {
            mOCRType = it
        }
    }

    private fun getFaceTokenAndStartOCR() {
        OCRManager.getInstance().getFaceToken(mOCRType) {
            // For KUANGSHI, the token response also supplies the request id that uploadKS later
            // sends instead of a file.
            token = it.ocrToken ?: ""
            if (mOCRType == "KUANGSHI") {
                mRequestId = it.requestId ?: ""
            }
            startLiveness()
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llAgree.onClick {
            vb.ivAgree.isSelected = !vb.ivAgree.isSelected
            change()
        }

        vb.tvNext.onClick {

            // Stored state at index 0 (storage): 0 means not yet asked, 1 means granted, 2 means
            // denied. On 0 an explanation dialog is shown before requesting. On 2 the system
            // permission is checked again and the granted state is saved if it now holds.
            if (UserUtil.getPermission(0) == 0) {
                DialogManager.getInstance().show(
                    context,
                    "开启存储和相机权限用来人脸识别"
                ) {
                    mLauncherRequestPermission.launch(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) { result ->
                        if (result) {
                            //同意授权
                            UserUtil.savePermission(1,0)
                            setLive()
                        } else {
                            toast("请开启存储权限用来人脸识别~")
                            UserUtil.savePermission(2,0)
                        }
                    }
                }

            } else if (UserUtil.getPermission(0) == 1) {
                setLive()
            } else {
                //这个或者判断判断是否同意了存储权限没有

                if (context.hasPermissionsFile(permissions)) {
                    UserUtil.savePermission(1,0)
                    setLive()
                } else {
                    toast("请开启存储权限用来人脸识别~")
                }
            }
        }


    }

    /**
     * Same three-state scheme as storage, but at index 3 for the camera, with setLive reached only
     * after storage is settled.
     */
    fun setLive() {
        if (UserUtil.getPermission(3) == 0) {
            mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.CAMERA,

                    )
            ) { result ->
                if (result) {
                    //同意授权
                    UserUtil.savePermission(1,3)
                    camera()
                } else {
                    toast("请开启相机权限用来人脸识别~")
                    UserUtil.savePermission(2,3)
                }
            }
        } else if (UserUtil.getPermission(3) == 1) {
            camera()
        } else {
            if (context.hasPermissionsFile(permissionsTwo)) {
                UserUtil.savePermission(1,3)
                camera()
            } else {
                toast("请开启相机权限用来人脸识别~")
            }
        }

    }

    /**
     * Requests the camera once more, then blocks the flow until the agreement is ticked. If it is
     * not, it shows the hint for 1000 ms and returns without fetching a token.
     */
    fun camera() {
        mLauncherRequestPermission.launch(
            arrayOf(
                Manifest.permission.CAMERA,

                )
        ) { result ->
            if (result) {
                if (!vb.ivAgree.isSelected) {
                    vb.llCheckAgreement.show()
                    mHandler.postDelayed(mAgreementRunnable, 1000)
                } else {
                    GrowingTrackCustomManager.getInstance().setFaceRecognitionNextStepClickCustom()
                    getFaceTokenAndStartOCR()

                }
            } else {
                toast("请开启相机权限用来人脸识别~")
            }
        }
    }

    /**
     * Opens the gallery for one image and compresses it with Luban; files under the ignoreBy(500)
     * threshold are left uncompressed. Only the compressed path reaches block, so a compression
     * error calls back to the selector with null and never invokes block.
     */
    fun setImg(block: (String) -> Unit) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlidePhotoEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { context, source, listener ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(500)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(
                            source: String,
                            compressFile: File
                        ) {
                            listener?.onCallback(source, compressFile.absolutePath)
                            block.invoke(compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            listener?.onCallback(source, null)
                        }
                    }).launch()
            }).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                }

                override fun onCancel() {
                }

            })
    }

    var mRequestId = ""
    /**
     * The dialog shown here is dismissed by each SDK's error callback. On success a dialog is
     * shown again before upload takes over.
     */
    private fun startLiveness() {
        showDialog()
        if (mOCRType == "KUANGSHI") {
            startOCRKS()
        } else if (mOCRType == "XINNUO") {
            startOCRXN()
        } else if (mOCRType == "DUODIAN") {
            startOCRDD()
        } else {
            startOCRXN()
        }
    }

    private fun startOCRKS() {
        OCRManager.getInstance().startKsLivenes(this, token, {
            //错误回调
            dismissDialog()
        }, {
            showDialog()
            upload(it ?: "")
        })
    }

    private fun startOCRXN() {
        OCRManager.getInstance().startLivenessOCRXN(this, token, {
            //错误回调
            dismissDialog()
        }, {
            showDialog()
            upload(it ?: "")
        })
    }

    private fun startOCRDD() {
        OCRManager.getInstance().startLivenessOCRDD(this, token, {
            //错误回调
            dismissDialog()
        }, {
            showDialog()
            upload(it ?: "")
        })
    }

    /**
     * Routes by client type: KUANGSHI only reports its request id, DUODIAN uploads through
     * uploadDouDian, and every other value, including an empty one, takes the XINNUO file upload.
     */
    private fun upload(file: String) {
        showDialog(false)
        if (mOCRType == "KUANGSHI") {
            uploadKS()
        } else if (mOCRType == "XINNUO") {
            uploadXN(file)
        } else if (mOCRType == "DUODIAN") {
            uploadDD(file)
        } else {
            uploadXN(file)
        }
    }

    private fun uploadKS() {
        // The empty first argument stands in for the image path, because KUANGSHI scan submission
        // relies on mRequestId from the token step.
        mControl.ocrFaceScan("", mOCRType, mRequestId, {
            it?.let {
                // Resetting the counter before the first poll gives every new scan its own budget
                // of three pending polls.
                mFrequency = 0
                ocrIdCardScanResult(it.requestId ?: "", 0)
            } ?: dismissDialog()
        }, {
            dismissDialog()
        })
    }

    private fun uploadXN(file: String) {
        mControl.upload(File(file), {
            // Saved for faceUpdate, which sends it later as livingPath.
            path = it?.path ?: ""

            mControl.ocrFaceScan(it?.path ?: "", mOCRType, mRequestId, {
                it?.let {
                    mFrequency = 0
                    ocrIdCardScanResult(it.requestId ?: "", 0)
                } ?: dismissDialog()
            }, {
                dismissDialog()
            })
        }, {
            dismissDialog()
        })
    }

    private fun uploadDD(file: String) {
        mControl.uploadDouDian(file, mOCRType, {
            // uploadDouDian yields the path directly as a string rather than an object with a path
            // field.
            path = it ?: ""
            mControl.ocrFaceScan(it ?: "", mOCRType, mRequestId, {
                it?.let {
                    mFrequency = 0
                    ocrIdCardScanResult(it.requestId ?: "", 0)
                } ?: dismissDialog()
            }, {
                dismissDialog()
            })
        }, {
            dismissDialog()
        })
    }

    /**
     * A single poll of the scan status. SUCCEED goes on to faceUpdate with the returned score, and
     * FAILED stops with a toast. A pending status or a null body counts as one attempt and
     * reschedules. The isDestroyed check stops a late network reply from acting on a closed
     * activity.
     */
    private val runnable = Runnable {
        mControl.ocrFaceScanResult(mRequestId, {
            if (isDestroyed) return@ocrFaceScanResult
            if (it != null) {
                if (it.status == "SUCCEED") {
                    dismissDialog()
                    faceUpdate(it.score ?: "")
                } else if (it.status == "FAILED") {
                    ToastUtils.show("人脸验证失败，请重新人脸验证~")
                    dismissDialog()
                } else {
                    mFrequency += 1
                    ocrIdCardScanResult(mRequestId, mTypeRequestId)
                }
            } else {
                mFrequency += 1
                ocrIdCardScanResult(mRequestId, mTypeRequestId)
            }
        }, {
            ToastUtils.show("人脸验证失败，请重新人脸验证~")
            dismissDialog()
        })
    }

    /**
     * Records the id and type for the next poll and schedules it 5 seconds out until three
     * attempts have been spent. For example, if it is called with mFrequency 0 and the status
     * stays pending, polls run at about 5, 10 and 15 seconds, the counter reaches 3, and the next
     * call stops with a failure toast.
     */
    fun ocrIdCardScanResult(requestId: String, type: Int) {
        mRequestId = requestId
        mTypeRequestId = type
        if (mFrequency != 3) {
            mHandler.postDelayed(runnable, 5000)
        } else {
            dismissDialog()
            ToastUtils.show("人脸验证失败，请重新人脸验证~")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending polls and the hint hide keeps them from running after the activity
        // is gone.
        mHandler.removeCallbacks(runnable)
        mHandler.removeCallbacks(mAgreementRunnable)
    }

    /**
     * Submits the living-photo path, the liveness score and the client type. Only an editSuccess
     * of "true" moves on to personal details and closes this screen; a null body just dismisses
     * the dialog.
     */
    fun faceUpdate(score: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["livingPath"] = path
        map["score"] = score
        map["ocrClientType"] = mOCRType


        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_FACE_UPDATE,
            map,
            false, "人脸刷新",object : NetRespCallBack<EditSuccessEntity>() {
                override fun onSuccess(code: String, data: EditSuccessEntity?) {
                    dismissDialog()
                    data?.let {
                        if (it.editSuccess == "true") {
                            startActivity(
                                Intent(
                                    this@FaceAttestationActivity,
                                    AttestationPersonalDetailsActivity::class.java
                                ).apply {
                                })
                            finish()

                        } else {
                            ToastUtils.show("人脸识别失败~")
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()

                }
            },
            true
        )
    }


    private fun orderApply(){
        val map: MutableMap<String, Any?> = HashMap()
        // Device information is sent only while UserUtil reports no audit submission; otherwise
        // the request body is an empty map.
        val params = if (!UserUtil.isAuditingSubmit()) DeviceManager.getInstance().getDeviceMap(this) else map
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_ORDER_APPLY,
            params,
            false, "订单申请"
            , object : NetRespCallBack<Any>() {
                override fun onSuccess(code: String, data: Any?) {

                    dismissDialog()
                    // On success, opens quota assessment and closes this screen so back navigation
                    // does not return here.
                    startActivity(
                        Intent(
                            this@FaceAttestationActivity,
                            QuotaAssessActivity::class.java
                        ).apply {

                        })
                    finish()
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            },
            true
        )
    }

    /**
     * Reflects the checkbox in the next button's opacity only. The button stays clickable, and
     * camera() enforces the agreement.
     */
    private fun change() {
        if (vb.ivAgree.isSelected) {
            vb.tvNext.alpha = 1.0f
        } else {
            vb.tvNext.alpha = 0.4f
        }
    }
}
