/*
 * Runs the identity-card step of the borrower flow. The user supplies both sides of an ID card;
 * each side is uploaded, sent for OCR and polled until a result arrives, and the recognised fields
 * are then saved to the server. A side can come from the album (dialogSelectPhoto, setImg, upload)
 * or from the card detector activity. The detector opens only after startGetLicense or getLicense
 * finds a license, and it returns image bytes to onActivityResult. mCardSide marks the side in
 * progress, mPortraitScan and mNationalEmblem gate the Next button through change(), and mType
 * chooses whether saving leads on to face verification.
 */
package com.example.borrower.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantafen.renlarel.demo.activity.RenlaRelCardDetectActivity
import com.lantafen.renlarel.demo.utils.Configuration
import com.lantafen.renlarel.demo.utils.ImageBinder
import com.example.borrower.R
import com.example.borrower.databinding.BActivityIdentityCardAttestationBinding
import com.example.borrower.databinding.BDialogIdentityCardPhotoBinding
import com.example.borrower.entity.IdCardInfoUpdateEntity
import com.example.borrower.entity.IdCardScanResultEntity
import com.example.borrower.entity.IdentityFileEntity
import com.renlarel.finauthcardquality.RenlaRelCardQualityLicenseManager
import com.renlarel.licensemanager.Manager
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.xc.base.entity.AgreementListEntity
import com.xc.base.entity.AgreementListItemEntity
import com.xc.base.entity.IdCardScanEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.getStringToDate
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.height
import com.xc.base.extension.hide
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.px
import com.xc.base.extension.show
import com.xc.base.extension.toast
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.imgload.GlidePhotoEngine
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.DialogManager
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.DeviceManager
import com.xc.base.manager.UdeskManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.net.Urls2
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil
import java.io.File
import top.zibin.luban.Luban

/**
 * 身份认证-KS
 */
class IdentityCardAttestationKsActivity: BaseActivity() {

    /**
     * Every view access goes through this binding. It is assigned in onInit, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var vb: BActivityIdentityCardAttestationBinding

    override fun onUserDataBind(): Boolean = true

    override fun getLayoutId(): Int = R.layout.b_activity_identity_card_attestation

    override fun onInit(savedInstanceState: Bundle?) {
        // The cast holds only while dataBinding was inflated from the layout returned by
        // getLayoutId; any other binding type throws ClassCastException here.
        vb = dataBinding as BActivityIdentityCardAttestationBinding
    }

    /**
     * 为 0 时保存后继续人脸识别
     */
    private val mType: Int by lazy { intent.getIntExtra("type", 0) }

    /**
     * Same two-way exit as the header back arrow: with mType 0 the certification flow is closed
     * through DeviceManager, otherwise the screen just finishes.
     */
    override fun onBackPressed() {
        if (mType == 0) {
            DeviceManager.instance.completeCertification(this, StartMainTopActivityAction(this))
        } else {
            finish()
        }
    }

    override fun initView() {
        super.initView()

        vb.hnvHead.setHead("身份认证") {
            if (mType == 0) {
                DeviceManager.instance.completeCertification(this, StartMainTopActivityAction(this))
            } else {
                finish()
            }
        }
        vb.hnvHead.setTransBg()
        // The help chat is opened with the user's name, or with the mobile number as the display
        // name when no name is stored yet; the mobile is passed in both cases.
        vb.hnvHead.setRightTitle("帮助") {
            if ((UserUtil.name ?: "").isEmpty()) {
                UdeskManager.instance.entryChat(
                    context, UserUtil.userInfo?.mobile
                        ?: "", "", UserUtil.userInfo?.mobile
                        ?: ""
                )
            } else {
                UdeskManager.instance.entryChat(
                    context,
                    UserUtil.name ?: "",
                    "",
                    UserUtil.userInfo?.mobile ?: ""
                )
            }
        }

        // The approved amount is shown with thousands separators and a yuan suffix, e.g. 50000
        // becomes "50,000元" if addComma groups by three.
        vb.tvMoney.text = "${StringUtil.addComma(UserUtil.userStatus?.amount)}元"

        // Next starts dimmed and disabled; only change() enables it, once both sides have an
        // uploaded URL.
        vb.tvNext.alpha = 0.4f
        vb.tvNext.isEnabled = false

        if (mType == 0) {
            vb.tvNext.text = "下一步，人脸识别"
        } else {
            vb.tvNext.text = "保存"
        }

    }

    override fun init() {
        super.init()
        val text = "我已阅读并同意"
        val builder = SpannableStringBuilder().append(text)
        agreementList(
            block = AgreementListHandler(builder, text, this),
            error = { ToastUtils.show(it) }
        )
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.tvBankCard.onClick { SchemeUtils.jumpPageByScheme(context, Urls2.URL_BANK_CODE) }

        // The agreement checkbox is just the selected state of ivAgree, which the Next handler
        // reads.
        vb.llAgree.onClick { vb.ivAgree.isSelected = !vb.ivAgree.isSelected }

        //人像面
        vb.clPortraitScan.onClick {
            // UserUtil.getPermission(0) returns a stored state. With 0, an explanation dialog is
            // shown whose action asks for storage access. With 1, the picker opens directly. Any
            // other value re-checks the runtime grant, stores state 1 and opens the picker if it
            // is granted, and otherwise only shows a toast.
            when(UserUtil.getPermission(0)) {
                0 -> {
                    DialogManager.instance.show(
                        activity,
                        "开启存储权限用来上传身份证",
                        StoragePermissionRequestAction(this)
                    )
                }
                1 -> dialogSelect()
                else -> {
                    if (context.hasPermissionsFile(permissions)) {
                        UserUtil.savePermission(1, 0)
                        dialogSelect()
                    } else {
                        toast("请开启存储权限用来上传身份证~")
                    }
                }
            }
        }

        //国徽面
        vb.clNationalEmblem.onClick {
            // Same permission gate as the portrait side, but it leads to
            // StorageTwoPermissionRequestAction and dialogSelectTwo so the emblem side is the one
            // chosen.
            when(UserUtil.getPermission(0)) {
                0 -> {
                    DialogManager.instance.show(
                        activity,
                        "开启存储权限用来上传身份证",
                        StorageTwoPermissionRequestAction(this)
                    )
                }
                1 -> dialogSelectTwo()
                else -> {
                    if (context.hasPermissionsFile(permissions)) {
                        UserUtil.savePermission(1, 0)
                        dialogSelectTwo()
                    } else {
                        toast("请开启存储权限用来上传身份证~")
                    }
                }
            }
        }

        vb.tvNext.onClick {
            // certEndDay is parsed with the pattern yyyy.MM.dd, and the result is compared against
            // the current time in milliseconds below.
            val stringToDate = (mIdCardScanResultEntity.certEndDay ?: "").getStringToDate("yyyy.MM.dd")
            if (mIdCardScanResultEntity.certEndDay?.contains("长期") != true) {
                // Unless the card is marked long-term (长期), it must stay valid for at least 90
                // days, which is 7,776,000 seconds. For example, an end date 30 days away leaves
                // 2,592,000 seconds, so the user is told to upload again and nothing is submitted.
                if (stringToDate / 1000 - System.currentTimeMillis() / 1000 < 90 * 24 * 60 * 60) {
                    toast("您的身份证有效期不符合借款要求，请重新上传")
                    return@onClick
                }
            }

            // Without consent, the hint row is shown and mAgreementRunnable hides it one second
            // later; the save request is only sent once the box is ticked.
            if (!vb.ivAgree.isSelected) {
                vb.llCheckAgreement.show()
                mHandler.postDelayed(mAgreementRunnable, 1000)
            } else {
                idCardInfo()
            }
        }
    }

    /**
     * Hides the consent hint. onDestroy removes it so it cannot touch views after the screen is
     * gone.
     */
    private val mAgreementRunnable = Runnable {
        vb.llCheckAgreement.hide()
    }

    /**
     * 选择人像面
     */
    fun dialogSelect() {
        // mCardSide is set before the picker opens because startActivity uses it as the detector's
        // request code and onActivityResult branches on it.
        mCardSide = 1
        // Album path: upload the file, show it, submit it for OCR as "FRONT", then poll the result
        // as side 0.
        dialogSelectPhoto {
            showDialog(false)
            upload(File(it), FrontPathSelectHandler(this), DismissDialogHandler(this))
        }
    }

    /**
     * 选择国徽面
     */
    fun dialogSelectTwo() {
        // The emblem side sets mCardSide to 2 and uses KsBackIdCardUploadHandler for the uploaded
        // file instead of the front handler.
        mCardSide = 2
        dialogSelectPhoto {
            showDialog(false)
            upload(File(it), KsBackIdCardUploadHandler(this), DismissDialogHandler(this))
        }
    }

    /**
     * Time of the last license attempt. It starts at 0, so the first call to startGetLicense
     * always passes the two-second guard.
     */
    private var startTime: Long = 0

    /**
     * 1：人像面 2：国徽面
     */
    private var mCardSide = 1

    /**
     * A new manager is created on each accepted startGetLicense call, and getLicense reads this
     * field from its worker thread.
     */
    private var cardQualityLicenseManager: RenlaRelCardQualityLicenseManager? = null

    internal val mLauncherRequestPermission = launcherRequestPermission(this)

    fun startGetLicense() {

        // Taps less than 2000 ms after the previous accepted one are ignored, so repeated taps do
        // not start several license threads or detector screens.
        if (System.currentTimeMillis() - startTime < 2000) {
            return
        }
        startTime = System.currentTimeMillis()

        cardQualityLicenseManager =
            RenlaRelCardQualityLicenseManager(this)

        // If checkCachedLicense throws, result stays 0 and the code falls through to fetching a
        // fresh license.
        var result = 0L
        try {
            result = cardQualityLicenseManager!!.checkCachedLicense()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (result > 0) {
            startActivity()
        } else {
            // getLicense blocks with Thread.sleep while it waits, so it runs on a plain background
            // thread rather than the UI thread.
            val t = Thread {
                getLicense()
            }
            t.start()
        }

    }

    /**
     * Storage write and camera permissions; the camera route needs both, unlike the album-only
     * permissions array.
     */
    var permissionsTwo = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Runs off the main thread. It registers the manager, asks for the license with the device
     * UUID (authAndConfig builds the context from it) and waits for the answer. The detector opens
     * only with a license; otherwise the refusal is shown and the album stays the way in.
     */
    private fun getLicense() {

        val manager = Manager(this, false)
        // 注册 licenseManager
        manager.registerLicenseManager(cardQualityLicenseManager)
        val contextByte = Configuration.getUUID(this)
        cardQualityLicenseManager?.authAndConfig(
            contextByte,
            "YOUR_RENLAREL_LICENSE_KEY"
        )
        // 授权结果异步返回，最多等待 5 秒后判断授权是否成功
        var result = 0L
        // Up to 25 checks spaced 200 ms apart, stopping at the first positive value; a late
        // success after the last check is treated as a failure.
        for (i in 0 until 25) {
            result = cardQualityLicenseManager!!.checkCachedLicense()
            if (result > 0) break
            Thread.sleep(200)
        }
        // Both outcomes hop back to the UI thread because starting an activity and showing a toast
        // must not run on the worker thread.
        if (result > 0) {
            runOnUiThread { startActivity() }
        } else {
            runOnUiThread { toast("证件拍摄授权失败，请从相册选择身份证照片") }
        }
    }

    private fun startActivity() {
        // The detector is asked for a horizontal capture of the current side, where card_side 1 is
        // the portrait side and 2 is the emblem side.
        val it = Intent(this, RenlaRelCardDetectActivity::class.java)
        it.putExtra("is_vertical", false)
        it.putExtra("card_side", mCardSide)
        // The request code equals mCardSide, so onActivityResult only accepts a result whose side
        // still matches the side in progress.
        startActivityForResult(it, mCardSide)
    }

    /**
     * Last bitmap decoded from the detector. It is shown at once as a preview until the uploaded
     * URL replaces it.
     */
    var bmpCardImg: Bitmap? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled captures and results for another side are ignored without resetting anything.
        if (requestCode == mCardSide) {
            if (resultCode == RESULT_OK) {
                val bundle = data?.extras!!
                // The detector returns the photo as bytes wrapped in an ImageBinder under
                // "cardimg_bitmap"; those bytes are both decoded for preview and uploaded as is.
                val img: ImageBinder = bundle.getBinder("cardimg_bitmap") as ImageBinder
                val imgSecond: ImageBinder = bundle.getBinder("cardimg_second") as ImageBinder
                val image = img.image

                bmpCardImg = BitmapFactory.decodeByteArray(image, 0, image.size)

                if (mCardSide == 1) {
                    vb.ivSfzPortrait.setImageBitmap(bmpCardImg)

                    // The raw bytes are posted to the same upload endpoint used for album files,
                    // so both routes end up with a server URL and path.
                    NetReqUtils.getInstance().ReqBytePostAsyn(
                        Urls.USER_FILE_UPLOAD,
                        image,
                        false,
                        "上传身份证文件",
                        object :
                            NetRespCallBack<IdentityFileEntity>() {
                            override fun onSuccess(
                                code: String,
                                data: IdentityFileEntity?
                            ) {
                                // The URL marks this side as done for change() and setData, and
                                // the path is kept for later submission.
                                data?.let {
                                    mPortraitScan = it.url ?: ""
                                    mPortraitScanPath = it.path ?: ""
                                }

                                GlideUtil.loadRoundedCorners(
                                    vb.ivSfzPortrait,
                                    this@IdentityCardAttestationKsActivity,
                                    url = data?.url,
                                    8.px,
                                    false
                                )

                                // OCR is given the server path, not the URL. When data is null an
                                // empty path is sent.
                                ocrIdCardScan(
                                    data?.path ?: "",
                                    side = "FRONT",
                                    block = ActivityResultFrontScanAction(this@IdentityCardAttestationKsActivity),
                                    error = ActivityResultFrontDismissAction(this@IdentityCardAttestationKsActivity)
                                )
                            }

                            // A failed upload clears both sides, not just this one, through
                            // setFailed.
                            override fun onError(code: String, msg: String?) {
                                super.onError(code, msg)
                                setFailed()
                            }
                        },
                        true
                    )
                } else {
                    vb.ivSfzNationalEmblem.setImageBitmap(bmpCardImg)

                    NetReqUtils.getInstance().ReqBytePostAsyn(
                        Urls.USER_FILE_UPLOAD,
                        image,
                        false,
                        "上传身份证文件",
                        object :
                            NetRespCallBack<IdentityFileEntity>() {
                            override fun onSuccess(
                                code: String,
                                data: IdentityFileEntity?
                            ) {
                                data?.let {
                                    mNationalEmblem = it.url ?: ""
                                    mNationalEmblemPath = it.path ?: ""
                                }

                                GlideUtil.loadRoundedCorners(
                                    vb.ivSfzNationalEmblem,
                                    this@IdentityCardAttestationKsActivity,
                                    url = data?.url,
                                    8.px,
                                    false
                                )

                                // The back side goes through the same upload-then-OCR sequence,
                                // but with side BACK and the back-side actions.
                                ocrIdCardScan(
                                    data?.path ?: "",
                                    side = "BACK",
                                    block = ActivityResultBackScanAction(this@IdentityCardAttestationKsActivity),
                                    error = ActivityResultBackDismissAction(this@IdentityCardAttestationKsActivity)
                                )
                            }

                            override fun onError(code: String, msg: String?) {
                                super.onError(code, msg)
                                setFailed()
                            }
                        },
                        true
                    )
                }
            }
        }
    }

    /**
     * 身份证信息更新
     */
    fun idCardInfo() {
        // Entry point for the Next button once validity and consent checks pass; it only delegates
        // to idCardInfoUpdate.
        idCardInfoUpdate()
    }

    /**
     * Fills the recognised-data panel. It does nothing until both sides have an uploaded URL, so a
     * half-finished pair never shows.
     */
    internal fun setData() {

        if (mPortraitScan.isNotEmpty() && mNationalEmblem.isNotEmpty()) {
            vb.clData.show()

            // The previews are reloaded from the picture URLs in the OCR result rather than from
            // the upload URLs.
            GlideUtil.loadRoundedCorners(
                vb.ivSfzPortrait, this@IdentityCardAttestationKsActivity,
                url = mIdCardScanResultEntity.facePicUrl,
                8.px,
                false
            )

            GlideUtil.loadRoundedCorners(
                vb.ivSfzNationalEmblem, this@IdentityCardAttestationKsActivity,
                url = mIdCardScanResultEntity.nationPicUrl,
                8.px,
                false
            )

            vb.tvName.setText(mIdCardScanResultEntity.name)
            vb.tvIdCard.text = mIdCardScanResultEntity.certNo
            //有效期
            if (mIdCardScanResultEntity.certEndDay?.contains("长期") == true) {
                vb.ivLongTerm.isSelected = true
            }
            // Shows the validity range as start至end, e.g. "2015.01.01至2035.01.01", with both dates
            // taken from the OCR result unchanged.
            vb.tvDate.text = "${mIdCardScanResultEntity.certStartDay}至${mIdCardScanResultEntity.certEndDay}"

            // Refreshes the Next button, which is enabled at this point because both URLs are
            // known.
            change()
        }

    }

    /**
     * 身份证信息更新
     */
    private fun idCardInfoUpdate() {
        // A loading dialog covers the request; both callbacks dismiss it.
        showDialog()

        val ht: HashMap<String, Any> = HashMap()
        // The name is read back from the on-screen field, while all other fields come from the
        // stored OCR result; a missing value is sent as an empty string.
        ht["name"] = vb.tvName.text.toString()
        ht["certNo"] = mIdCardScanResultEntity.certNo ?: ""
        ht["certStartDay"] = mIdCardScanResultEntity.certStartDay ?: ""
        ht["certEndDay"] = mIdCardScanResultEntity.certEndDay ?: ""
        ht["permanent"] = vb.ivLongTerm.isSelected
        ht["gender"] = mIdCardScanResultEntity.gender ?: ""
        ht["nation"] = mIdCardScanResultEntity.nation ?: ""
        ht["certOrg"] = mIdCardScanResultEntity.certOrg ?: ""
        ht["certAddress"] = mIdCardScanResultEntity.certAddress ?: ""
        // The picture paths come from the OCR result entity, not from mPortraitScanPath or
        // mNationalEmblemPath.
        ht["facePicPath"] = mIdCardScanResultEntity.portraitScanPath ?: ""
        ht["nationPicPath"] = mIdCardScanResultEntity.nationalEmblemPath ?: ""

        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_ID_CARD_INFO_UPDATE, ht, false,
            "身份证信息更新",
            object : NetRespCallBack<IdCardInfoUpdateEntity>() {
                override fun onSuccess(
                    code: String,
                    data: IdCardInfoUpdateEntity?
                ) {
                    // The returned userId is stored locally and passed to tracking together with
                    // the mobile number before the screen moves on.
                    data?.let {
                        UserUtil.saveUserId(it.userId ?: "")
                        GrowingTrackCustomManager.instance.setLoginUserId(it.userId, UserUtil.userInfo?.mobile ?: "")
                        GrowingTrackCustomManager.instance.setIdCardRecognitionNextStepClickCustom()
                    }

                    dismissDialog()

                    // With mType 0 the face verification screen is started; in every case this
                    // screen then finishes.
                    if (mType == 0) {
                        startActivity(
                            Intent(this@IdentityCardAttestationKsActivity, FaceAttestationActivity::class.java)
                        )
                    }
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
     * Resets the whole screen to its empty state after any upload or OCR failure: the result is
     * cleared, both placeholders return and both URLs are emptied.
     */
    internal fun setFailed() {
        mIdCardScanResultEntity = IdCardScanResultEntity()
        vb.clData.hide()

        vb.ivSfzPortrait.setImageResource(com.xc.base.R.drawable.img_sfz_portrait)
        vb.tvSfzPortrait.hide()
        vb.clSfzPortrait.show()
        vb.ivSfzNationalEmblem.setImageResource(com.xc.base.R.drawable.img_sfz_national_emblem)
        vb.tvSfzNationalEmblem.hide()
        vb.clSfzNationalEmblem.show()

        mPortraitScan = ""
        mNationalEmblem = ""

        // With both URLs now empty, setData leaves the panel hidden and change() disables Next
        // again.
        setData()

        change()

        ToastUtils.show("身份证验证失败，请重新上传身份证~")
        dismissDialog()
    }

    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Handler that runs the delayed polling and the consent hint; it is created lazily by
     * MainHandlerFactory.
     */
    private val mHandler: Handler by lazy(MainHandlerFactory)

    /**
     * Uploaded URLs per side. An empty string means the side is missing, and change() enables Next
     * only when both are set.
     */
    internal var mPortraitScan = ""
    internal var mNationalEmblem = ""

    /**
     * Server paths of the uploads; setFailed does not clear them.
     */
    internal var mPortraitScanPath = ""
    internal var mNationalEmblemPath = ""

    /**
     * Schedules one poll 2 seconds later for the given request. The id and side type are stored
     * first so the runnable always polls the latest request.
     */
    internal fun ocrIdCardScanResult(requestId: String, type: Int) {
        // A callback that arrives after the activity is destroyed must not post new work to the
        // handler.
        if (isDestroyed) return
        mRequestId = requestId
        mTypeRequestId = type

        // Polling continues until mFrequency reaches 3; at that point the loading dialog closes
        // and a retry toast is shown instead.
        if (mFrequency != 3) {
            mHandler.postDelayed(runnable, 2000)
        } else {
            dismissDialog()
            ToastUtils.show("身份证验证失败，请重新上传身份证~")
        }
    }

    /**
     * Polls with the latest mRequestId. ScanResultHandler merges a finished side into the current
     * result and polls again while the scan is pending.
     */
    private val runnable = Runnable {
        ocrIdCardScanResult(mRequestId, ScanResultHandler(this), ScanResultErrorHandler(this))
    }

    /**
     * The latest OCR request id, the side type it belongs to, and the poll counter checked against
     * 3 above.
     */
    internal var mRequestId = ""
    internal var mFrequency = 0
    internal var mTypeRequestId = 0

    private var mAgreementListItemEntity: List<AgreementListItemEntity>? = null

    /**
     * The merged OCR result for both sides. It is replaced with an empty instance on failure and
     * read by setData, the validity check and the save request.
     */
    internal var mIdCardScanResultEntity: IdCardScanResultEntity = IdCardScanResultEntity()

    override fun onDestroy() {
        super.onDestroy()
        // Pending polls and the hint hide are removed so neither runs against a destroyed
        // activity.
        mHandler.removeCallbacks(runnable)
        mHandler.removeCallbacks(mAgreementRunnable)
    }

    /**
     * Next is enabled with full opacity only when both uploaded URLs are non-empty; otherwise it
     * stays at 40% opacity and disabled.
     */
    internal fun change() {
        if ((mPortraitScan.isEmpty() || mNationalEmblem.isEmpty())) {
            vb.tvNext.alpha = 0.4f
            vb.tvNext.isEnabled = false
        } else {
            vb.tvNext.alpha = 1.0f
            vb.tvNext.isEnabled = true
        }
    }

    fun agreementList(
        block: (List<AgreementListEntity>?) -> Unit,
        error: (String) -> Unit
    ) {
        val ht: HashMap<String, Any> = HashMap()
        // Scene 2 selects which agreement list the server returns; results and error messages are
        // sent to the caller's lambdas through AgreementListCallback.
        ht["scene"] = 2

        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.AGREEMENT_LIST, ht, false,
            "协议查询",
            AgreementListCallback(block, error),
            true
        )
    }

    fun dialogSelectPhoto(blockString: (String) -> Unit) {
        val context = this.context
        if (context != null) {
            // A bottom sheet is built from the photo-choice layout, at full width and wrap height
            // with 50% dimming. The camera row goes to PhotoPermissionClickHandler and the album
            // row passes a selected file path to blockString.
            val binding = BDialogIdentityCardPhotoBinding::class.java
                .invokeInflateMethod(LayoutInflater.from(context))
            val dialog = Dialog(context)
            dialog.setContentView(binding.root)

            dialog.transparentBackground()
            dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.dimAmount(0.5f)
            dialog.gravity(Gravity.BOTTOM)
            //拍照
            binding.clPhotograph.onClick(PhotoPermissionClickHandler(dialog, this))
            //相册
            binding.tvPhoto.onClick(PhotoSourceItemHandler(dialog, this, blockString))

            // If context is null, no sheet is shown and blockString is never called.
            dialog.show()
        }
    }

    /**
     * Opens the gallery for a single image with Glide previews. Each pick is compressed with
     * Luban, which leaves files under 500 KB uncompressed, and CompressCallback passes the result
     * to block.
     */
    fun setImg(block: (String) -> Unit) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlidePhotoEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(500)
                    .setCompressListener(CompressCallback(call, block)).launch()
            })
            .forResult(PictureResultCallback())
    }

    fun upload(
        file: File,
        block: (IdentityFileEntity?) -> Unit,
        error: (String) -> Unit
    ) {
        // Multipart upload of a local file to the same endpoint as the detector bytes;
        // UploadCallback sends the parsed entity or an error message to the lambdas.
        NetReqUtils.getInstance().ReqFilePostAsyn(
            Urls.USER_FILE_UPLOAD, file, false,
            "上传身份证文件",
            UploadCallback(block, error),
            true
        )
    }

    fun ocrIdCardScan(
        dataUrl: String,
        side: String,
        block: (IdCardScanEntity?) -> Unit,
        error: (String) -> Unit
    ) {
        // The OCR request carries the uploaded path, the user's phone (empty if unknown), the side
        // FRONT or BACK, and a fixed OCR client type.
        val ht: HashMap<String, Any> = HashMap()
        ht["dataUrl"] = dataUrl
        ht["mobile"] = UserUtil.phone ?: ""
        ht["side"] = side
        ht["ocrClientType"] = "KUANGSHI"

        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.OCR_ID_CARD_SCAN, ht, false,
            "身份证扫描",
            OcrIdCardScanCallBack(block, error),
            true
        )
    }

    /**
     * A single poll for the result of an earlier scan request. Scheduling and retry limits are
     * handled by the (String, Int) overload and the runnable.
     */
    fun ocrIdCardScanResult(
        requestId: String,
        block: (IdCardScanResultEntity?) -> Unit,
        error: (String) -> Unit
    ) {
        val ht: HashMap<String, Any> = HashMap()
        ht["requestId"] = requestId

        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.OCR_ID_CARD_SCAN_RESULT, ht, false,
            "身份证扫描结果查询",
            OcrIdCardScanResultCallback(block, error),
            true
        )
    }

}
