/*
 * Runs the ID-card verification screen. The user photographs both sides of the card, each photo is
 * uploaded through IdentityCardAttestationControl, and the screen polls for the OCR result. It
 * then shows the parsed fields, checks the card's expiry and the agreement checkbox, and posts the
 * data to the server. vb is bound in onInit and mControl is built in init, and every click handler
 * and runnable depends on both. mPortraitScan and mNationalEmblem together decide whether the
 * result panel shows and whether Next is enabled. mIdCardScanResultEntity holds the OCR fields
 * that setData displays and idCardInfoUpdate submits. mType 0 is the certification flow, which
 * continues to face recognition; any other value just saves and finishes.
 */
package com.example.borrower.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import com.example.borrower.control.IdentityCardAttestationControl
import com.example.borrower.databinding.BActivityIdentityCardAttestationBinding
import com.example.borrower.entity.IdCardInfoUpdateEntity
import com.example.borrower.entity.IdCardScanResultEntity
import com.hjq.toast.ToastUtils
import com.xc.base.R
import com.xc.base.entity.AgreementListItemEntity
import com.xc.base.extension.getPx
import com.xc.base.extension.getStringToDate
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.toast
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.DeviceManager
import com.xc.base.manager.DialogManager
import com.xc.base.manager.GrowingTrackCustomManager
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

class IdentityCardAttestationActivity : BaseActivity() {

    /**
     * Taken from the base class's dataBinding in onInit, so nothing may touch views before that
     * call.
     */
    lateinit var vb: BActivityIdentityCardAttestationBinding

    /**
     * Created as a property initializer, so the launcher already exists when init() hands it to
     * the control.
     */
    val mLauncherRequestPermission = this.launcherRequestPermission()

    lateinit var mControl: IdentityCardAttestationControl

    /**
     * Shared by the agreement-hint hide and the OCR polling runnable; onDestroy removes both from
     * it.
     */
    private val mHandler: Handler by lazy(MainHandlerFactory)

    /**
     * Read from the "type" extra, defaulting to 0. With 0, back goes through
     * completeCertification, the button reads as the face-recognition step, and a successful save
     * opens FaceAttestationActivity.
     */
    private val mType: Int by lazy { intent.getIntExtra("type", 0) }

    /**
     * OCR识别类型
     */
    internal val mOCRType: String by lazy { intent.getStringExtra("OCR") ?: "XINNUO" }

    override fun getLayoutId(): Int {
        return com.example.borrower.R.layout.b_activity_identity_card_attestation
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BActivityIdentityCardAttestationBinding
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    private var mAgreementListItemEntity: List<AgreementListItemEntity>? = null

    /**
     * Matches the header's back action, so the system back key and the header arrow behave the
     * same way.
     */
    override fun onBackPressed() {
        if (mType == 0) {
            DeviceManager.getInstance().completeCertification(this, StartMainTopActivityAction(this))
        } else {
            finish()
        }
    }

    override fun initView() {
        super.initView()

        vb.hnvHead.setHead("身份认证") {
            if (mType == 0) {
                DeviceManager.getInstance().completeCertification(this, StartMainTopActivityAction(this))
            } else {
                finish()
            }
        }
        vb.hnvHead.setTransBg()
        vb.hnvHead.setRightTitle("帮助") {
            // When no name is stored, the mobile number is passed as the chat display name as
            // well.
            val name = UserUtil.getName() ?: ""
            if (name.isEmpty()) {
                UdeskManager.getInstance().entryChat(context, UserUtil.getUserInfo()?.mobile ?: "", "", UserUtil.getUserInfo()?.mobile ?: "")
            } else {
                UdeskManager.getInstance().entryChat(context, name, "", UserUtil.getUserInfo()?.mobile ?: "")
            }
        }


        // The amount gets thousands separators from StringUtil.addComma and the 元 suffix.
        vb.tvMoney.text = "${StringUtil.addComma(UserUtil.getUserStatus()?.amount)}元"

        // Next starts dimmed to 0.4 alpha and disabled; only change() enables it, once both card
        // sides are set.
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

        // Must run after onInit, because the control receives vb; the click handlers and the
        // polling runnable use mControl afterwards.
        mControl = IdentityCardAttestationControl(context, vb, mLauncherRequestPermission)
        mControl.init()

        val agreeText = "我已阅读并同意"
        val builder = SpannableStringBuilder().append(agreeText)

        // 获取协议
        mControl.agreementList(AgreementListBinder(builder, agreeText, this), IgnoreStringCallback)
    }

    override fun initViewEvent() {
        super.initViewEvent()

        /**
         * 银行卡识别码
         */
        vb.tvBankCard.onClick {
            SchemeUtils.jumpPageByScheme(context, Urls2.URL_BANK_CODE)
        }

        vb.llAgree.onClick {
            vb.ivAgree.isSelected = !vb.ivAgree.isSelected
        }
        //1.身份证人像面
        vb.clPortraitScan.onClick {
            // Permission flag at index 0: 0 asks through a dialog first, 1 opens the picker
            // directly, and any other value checks the real storage permissions, saving the grant
            // and opening the picker only if they are held.
            if (UserUtil.getPermission(0) == 0) {
                DialogManager.getInstance().show(activity, "开启存储权限用来上传身份证", RequestStoragePermissionAction(this))
            } else if (UserUtil.getPermission(0) == 1){
                dialogSelect()
            } else {
                if (hasPermissionsFile(context, permissions)) {
                    UserUtil.savePermission(1, 0)
                    dialogSelect()
                } else {
                    toast("请开启存储权限用来上传身份证~")
                }
            }
        }
        //2.身份证国徽面
        vb.clNationalEmblem.onClick {
            if (UserUtil.getPermission(0) == 0) {
                DialogManager.getInstance().show(activity, "开启存储权限用来上传身份证", RequestStoragePermissionTwoAction(this))
            } else if (UserUtil.getPermission(0) == 1){
                dialogSelectTwo()
            } else {
                if (hasPermissionsFile(context, permissions)) {
                    UserUtil.savePermission(1, 0)
                    dialogSelectTwo()
                } else {
                    toast("请开启存储权限用来上传身份证~")
                }
            }

        }
        //3.下一步
        vb.tvNext.onClick {
            // The end date is parsed with pattern yyyy.MM.dd into milliseconds, then divided by
            // 1000 to compare in seconds against now plus 90 days (7,776,000 s). For example, a
            // card expiring in 30 days is rejected, while an end date containing 长期 (long-term)
            // skips the check.
            val certEndDay = mIdCardScanResultEntity.certEndDay
            val time = (certEndDay ?: "").getStringToDate("yyyy.MM.dd")
            //当前时间+90天
            val currentTime = System.currentTimeMillis() / 1000 + (90 * 24 * 60 * 60)
            var b = true
            if (certEndDay != null && certEndDay.contains("长期")) {
                b = false
            }
            if (time / 1000 < currentTime && b) {
                toast("您的身份证有效期不符合借款要求，请重新上传")
                return@onClick
            }
            // If the agreement is not ticked, a hint is shown and mAgreementRunnable hides it
            // again after 1000 ms.
            if (!vb.ivAgree.isSelected) {
                vb.llCheckAgreement.show()
                mHandler.postDelayed(mAgreementRunnable, 1000)
                return@onClick
            }

            idCardInfo()
        }
    }

    /**
     * 选择图片弹框回调
     */
    fun dialogSelect() {
        // The picker returns a local file path; that file is uploaded as the portrait side with a
        // loading dialog showing.
        mControl.dialogSelectPhoto { path ->
            showDialog(false)
            mControl.upload(File(path), FrontIdCardUploadHandler(this), DialogSelectDismissCallback(this))
        }
    }

    /**
     * 选择图片弹框回调
     */
    fun dialogSelectTwo() {
        mControl.dialogSelectPhoto { path ->
            showDialog(false)
            // Same flow as dialogSelect, but uses the handlers for the national-emblem side.
            mControl.upload(File(path), BackIdCardUploadHandler(this), DialogSelectTwoDismissCallback(this))
        }
    }

    fun idCardInfo() {
            idCardInfoUpdate()
    }

    /**
     * Nonempty means the portrait side is done; setFailed clears it.
     */
    internal var mPortraitScan: String = ""

    /***
     * 国徽面图片
     */
    internal var mNationalEmblem: String = ""

    /***
     * 人像面地址
     */
    internal var mPortraitScanPath: String = ""

    /***
     * 国徽面地址
     */
    internal var mNationalEmblemPath: String = ""

    /**
     * Checked only when the stored permission flag is neither 0 nor 1.
     */
    var permissions = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private val mAgreementRunnable = Runnable {
        vb.llCheckAgreement.hide()
    }

    /**
     * Does nothing unless both sides are present. For that reason the call inside setFailed, made
     * after both are cleared, leaves the panel hidden.
     */
    internal fun setData() {
        if (mPortraitScan.isNotEmpty() && mNationalEmblem.isNotEmpty()) {
            vb.clData.show()
            GlideUtil.loadRoundedCorners(
                vb.ivSfzPortrait,
                this,
                mIdCardScanResultEntity.facePicUrl,
                getPx(8)
            )
            GlideUtil.loadRoundedCorners(
                vb.ivSfzNationalEmblem,
                this,
                mIdCardScanResultEntity.nationPicUrl,
                getPx(8)
            )
            vb.tvName.setText(mIdCardScanResultEntity.name)
            vb.tvIdCard.text = mIdCardScanResultEntity.certNo
            val certEndDay = mIdCardScanResultEntity.certEndDay
            // This selection is later submitted as the "permanent" field.
            vb.ivLongTerm.isSelected = certEndDay != null && certEndDay.contains("长期")
            vb.tvDate.text =
                mIdCardScanResultEntity.certStartDay + "至" + mIdCardScanResultEntity.certEndDay
            change()
        }
    }

    private fun idCardInfoUpdate() {
        showDialog()
        val map = HashMap<String, Any>()
        // The name is read from the TextView rather than the entity, so the submitted value is
        // whatever the screen shows. Null entity fields are sent as empty strings.
        map["name"] = vb.tvName.text.toString()
        map["certNo"] = mIdCardScanResultEntity.certNo?: ""
        map["certStartDay"] = mIdCardScanResultEntity.certStartDay?: ""
        map["certEndDay"] = mIdCardScanResultEntity.certEndDay?: ""
        map["permanent"] = vb.ivLongTerm.isSelected
        map["gender"] = mIdCardScanResultEntity.gender?: ""
        map["nation"] = mIdCardScanResultEntity.nation?: ""
        map["certOrg"] = mIdCardScanResultEntity.certOrg?: ""
        map["certAddress"] = mIdCardScanResultEntity.certAddress?: ""
        map["facePicPath"] = mIdCardScanResultEntity.portraitScanPath?: ""
        map["nationPicPath"] = mIdCardScanResultEntity.nationalEmblemPath?: ""

        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_ID_CARD_INFO_UPDATE, map, false, "身份证信息更新", object :NetRespCallBack<IdCardInfoUpdateEntity>(){
            // On success, the user id is stored and reported to tracking when data is present. The
            // screen then finishes in every case, and in the certification flow it opens face
            // attestation first.
            override fun onSuccess(code: String, data: IdCardInfoUpdateEntity?) {
                if (data!=null) {
                    UserUtil.saveUserId(data.userId ?: "")
                    GrowingTrackCustomManager.getInstance()
                        .setLoginUserId(data.userId, UserUtil.getUserInfo()?.mobile ?: "")
                    GrowingTrackCustomManager.getInstance().setIdCardRecognitionNextStepClickCustom()
                }
                dismissDialog()
                if (mType == 0) {
                    val intent = Intent(this@IdentityCardAttestationActivity, FaceAttestationActivity::class.java)
                    startActivity(intent)
                }
                finish()
            }

            // On error, only the dialog is dismissed; the screen and its state stay so the user
            // can retry.
            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
                dismissDialog()
            }
        },true)
    }

    /**
     * Restores both card placeholders, clears the result entity and both side flags, disables Next
     * through change(), and tells the user to upload again.
     */
    internal fun setFailed() {
        mIdCardScanResultEntity = IdCardScanResultEntity()
        vb.clData.hide()
        vb.ivSfzPortrait.setImageResource(R.drawable.img_sfz_portrait)
        vb.tvSfzPortrait.hide()
        vb.clSfzPortrait.show()
        vb.ivSfzNationalEmblem.setImageResource(R.drawable.img_sfz_national_emblem)
        vb.tvSfzNationalEmblem.hide()
        vb.clSfzNationalEmblem.show()
        mPortraitScan = ""
        mNationalEmblem = ""
        setData()
        change()
        ToastUtils.show("身份证验证失败，请重新上传身份证~")
        dismissDialog()
    }



    /**
     * Remembered so the delayed runnable can query with the most recent request id.
     */
    var mRequestId: String = ""
    var mTypeRequestId: Int = 0
    var mFrequency = 0
    /**
     * Posted by ocrIdCardScanResult; it queries the OCR result for mRequestId and routes the
     * outcome to the result and error handlers.
     */
    private val runnable = Runnable {
        mControl.ocrIdCardScanResult(mRequestId, IdentityCardScanResultHandler(this), IdentityCardScanErrorHandler(this))
    }

    var mIdCardScanResultEntity: IdCardScanResultEntity = IdCardScanResultEntity()

    /**
     * Returns early once the activity is destroyed, so no new query is scheduled afterwards.
     * Otherwise each call waits 5000 ms before querying, and stops with a failure toast when
     * mFrequency equals 3.
     */
    internal fun ocrIdCardScanResult(requestId: String, type: Int) {
        if (isDestroyed) return
        mRequestId = requestId
        mTypeRequestId = type
        if (mFrequency != 3) {
            mHandler.postDelayed(runnable, 5000)
        } else {
            dismissDialog()
            ToastUtils.show("身份证验证失败，请重新上传身份证~")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除掉延迟执行的runnable
        mHandler.removeCallbacks(runnable)
        mHandler.removeCallbacks(mAgreementRunnable)
    }

    /**
     * 界面状态改变方法
     */
    internal fun change() {
        if (mPortraitScan.isNotEmpty() && mNationalEmblem.isNotEmpty()) {
            vb.tvNext.alpha = 1f
            vb.tvNext.isEnabled = true
        } else {
            vb.tvNext.alpha = 0.4f
            vb.tvNext.isEnabled = false
        }
    }
}
