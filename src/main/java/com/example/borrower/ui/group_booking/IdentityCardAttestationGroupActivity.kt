/*
 * Drives an identity-card verification screen: the user photographs the portrait side and the
 * emblem side of a card, each upload is sent to OCR, and the recognized fields are merged into one
 * result that is submitted to the server. A tap on either card slot goes through a stored
 * storage-permission state check, then a photo picker, an upload, an OCR scan request, and a
 * polling loop. The loop runs on a main-thread Handler and asks for the scan result every 5
 * seconds. The side addresses, paths, request id and merged result entity are activity fields
 * shared by these callbacks. Next checks the card's expiry and the agreement checkbox before
 * submitting.
 */
package com.example.borrower.ui.group_booking

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.example.borrower.R
import com.example.borrower.control.IdentityCardAttestationGroupControl
import com.example.borrower.dialog.BankCardDialogFragment
import com.example.borrower.databinding.BActivityIdentityCardAttestationGroupBinding
import com.example.borrower.entity.IdCardInfoUpdateEntity
import com.example.borrower.entity.IdCardScanResultEntity
import com.hjq.toast.ToastUtils
import com.xc.base.extension.getPx
import com.xc.base.extension.getStringToDate
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.toast
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.DialogManager
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.H5WebManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ocr.OCRManager
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.tool.setAgreementClickSpan
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.UserUtil
import java.io.File

class IdentityCardAttestationGroupActivity : BaseActivity() {

    /**
     * Bound in onInit from the base class's dataBinding; every view method reads it, so it must be
     * assigned before initView, init and initViewEvent touch it.
     */
    private lateinit var vb: BActivityIdentityCardAttestationGroupBinding
    /**
     * Created in init with the binding and the permission launcher; it runs the agreement query,
     * photo picking, upload and both OCR calls for this screen.
     */
    private lateinit var mControl: IdentityCardAttestationGroupControl

    /**
     * Shared by both card-slot click handlers to request the two storage permissions, and also
     * handed to the control.
     */
    private val mLauncherRequestPermission = launcherRequestPermission()

    /**
     * Counts polls that came back neither succeeded nor failed for the current scan; reset to 0
     * when each new scan request returns, and polling stops once it reaches 3.
     */
    private var mFrequency = 0

    /**
     * Main-looper handler that runs both the 5-second result polls and the 1-second agreement-hint
     * timeout; onDestroy removes both runnables from it.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Hides the agreement hint that a Next tap shows when the box is unchecked, posted 1000 ms
     * after showing it.
     */
    private val mAgreementRunnable = Runnable {
        vb.llCheckAgreement.hide()
    }

    /**
     * Read once on first use; idCardInfoUpdate compares it to a fixed page value to decide whether
     * H5WebManager is called before finishing.
     */
    private val mPage by lazy {
        intent.getStringExtra("page")
    }
    /**OCR识别类型*/
    private var mOCRType = ""

    /**
     * Checked with hasPermissionsFile only when the stored state is neither 0 nor 1; the request
     * paths build the same two permissions inline.
     */
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * 肖像面识别地址
     */
    private var mPortraitScan = ""

    /**
     * 国徽面识别地址
     */
    private var mNationalEmblem = ""

    /**
     * 肖像面图片路径
     */
    private var mPortraitScanPath = ""

    /**
     * 国徽面图片路径
     */
    private var mNationalEmblemPath = ""

    override fun getLayoutId(): Int {
        return R.layout.b_activity_identity_card_attestation_group
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BActivityIdentityCardAttestationGroupBinding
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("身份认证", com.xc.base.R.drawable.ic_base_white_arrow) {
            finish()
        }
        vb.hnvHead.setTransBg()

        // Next starts dimmed and disabled; change() turns it on only when both sides have an
        // upload address.
        vb.tvNext.alpha = 0.4f
        vb.tvNext.isEnabled = false
    }

    override fun init() {
        super.init()
        mControl = IdentityCardAttestationGroupControl(context, vb, mLauncherRequestPermission)
        mControl.init()

        // The agreement text is this prefix followed by each agreement name, each name getting a
        // span over just its own characters: with the 7-character prefix, a 4-character first name
        // spans 7 to 11 and the next name starts at 11.
        val agreement1 = "我已阅读并同意"
        val spannableString = SpannableStringBuilder()
        spannableString.append(agreement1)
        // Only a non-null list updates the text view; the error callback is empty, so on failure
        // the view keeps its layout text.
        mControl.agreementList({
            it?.let { list ->
                for (i in list.indices) {
                    val name = list[i].name.toString()
                    val start = spannableString.length
                    spannableString.append(name)
                    spannableString.setAgreementClickSpan(
                        Color.parseColor("#24242A"),
                        start,
                        start + name.length
                    ) {
                        // An entry whose items are null gets a span whose click does nothing.
                        list[i].items?.let { items ->
                            //服务 协议、规则弹窗
                            val dialog = BankCardDialogFragment(items)
                            dialog.show(
                                supportFragmentManager, "BankCardDialogFragment"
                            )
                        }
                    }
                }
                // The click spans only receive taps once LinkMovementMethod is set.
                vb.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
                vb.tvAgreement.text = spannableString
            }
        }, {

        })

        //OCR类型查询接口调用
        ocrClient()
    }

    private fun ocrClient() {
        // Asynchronous: mOCRType stays empty until this callback arrives, and any scan requested
        // before then passes that empty value.
        OCRManager.getInstance().getOcrIDClientType {
            mOCRType = it
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // The checkbox state lives only in ivAgree's selected flag, which the Next handler reads.
        vb.llAgree.onClick {
            vb.ivAgree.isSelected = !vb.ivAgree.isSelected
        }

        // 肖像面
        vb.clPortraitScan.onClick {
            // The stored state picks the path: 0 shows an explanation dialog and requests the
            // permissions, saving 1 on grant or 2 on denial; 1 goes straight to the picker; any
            // other value checks the real grant, saving 1 if it holds, otherwise only a toast
            // appears with no new request.
            if (UserUtil.getPermission(0) == 0) {
                DialogManager.getInstance().show(activity,
                    "开启存储权限用来上传身份证") {
                    mLauncherRequestPermission.launch(arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        if (it) {
                            //第一次同意权限
                            UserUtil.savePermission(1,0)
                            dialogSelect()
                        } else {
                            toast("请开启存储权限用来上传身份证~")
                            //第一次禁止权限
                             UserUtil.savePermission(2,0)
                        }
                    }
                }
            }else if (UserUtil.getPermission(0)==1){
                dialogSelect()
            }else{
                if (context.hasPermissionsFile(permissions)) {
                    UserUtil.savePermission(1, 0)
                    dialogSelect()
                } else {
                    toast("请开启存储权限用来上传身份证~")
                }
            }
        }

        // 国徽
        vb.clNationalEmblem.onClick {
            // Same permission flow as the portrait slot, ending in dialogSelectTwo instead of
            // dialogSelect.
            if (UserUtil.getPermission(0) == 0) {
                DialogManager.getInstance().show(activity,
                    "开启存储权限用来上传身份证") {
                    mLauncherRequestPermission.launch(arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        if (it) {
                            //第一次同意权限
                            UserUtil.savePermission(1,0)
                            dialogSelectTwo()
                        } else {
                            toast("请开启存储权限用来上传身份证~")
                            //第一次禁止权限
                            UserUtil.savePermission(2,0)
                        }
                    }
                }
            }else if (UserUtil.getPermission(0)==1){
                dialogSelectTwo()
            }else{
                if (context.hasPermissionsFile(permissions)) {
                    UserUtil.savePermission(1, 0)
                    dialogSelectTwo()
                } else {
                    toast("请开启存储权限用来上传身份证~")
                }
            }
        }

        // 下一步
        vb.tvNext.onClick {

            val date = (mIdCardScanResultEntity.certEndDay ?: "").getStringToDate("yyyy.MM.dd")

            //校验有效期
            if (mIdCardScanResultEntity.certEndDay!=null&&mIdCardScanResultEntity.certEndDay?.contains("长期")==true){
                // 长期有效不校验

            }else{
                // Both sides are in seconds and the limit is 60*60*24*30*3 = 7,776,000 seconds,
                // i.e. 90 days: an end date 89 days away is rejected, one 91 days away passes.
                // This runs before the agreement check, so an expiring card is reported even with
                // the box unchecked.
                if (date / 1000 - System.currentTimeMillis() / 1000 < 60 * 60 * 24 * 30 * 3) {
                    toast("您的身份证有效期不符合借款要求，请重新上传")
                    return@onClick
                }
            }

            if (!vb.ivAgree.isSelected) {
                vb.llCheckAgreement.show()
                mHandler.postDelayed(mAgreementRunnable, 1000)
                return@onClick
            }
            idCardInfo()
        }
    }

    /**
     * Portrait-side flow: pick a photo, show a loading dialog, upload, store the returned url and
     * path, show the thumbnail, then request a FRONT scan. Every failure branch dismisses the
     * dialog, while the success branch leaves it open for the polling loop to close.
     */
    fun dialogSelect() {
        mControl.dialogSelectPhoto {
            showDialog(false)
            mControl.upload(File(it), { entity ->
                entity?.apply {
                    mPortraitScan = this.url ?: ""
                    mPortraitScanPath = this.path ?: ""
                }
                GlideUtil.loadRoundedCorners(
                    vb.ivSfzPortrait,
                    this@IdentityCardAttestationGroupActivity,
                    imageUrl = entity?.url,
                    radius = 8.getPx(),
                )
                mControl.ocrIdCardScan(entity?.path ?: "", "FRONT",mOCRType,{
                    if(it!=null){
                        // A fresh scan restarts the three-poll budget; type 0 tells the result
                        // handler this was the portrait side.
                        mFrequency = 0
                        ocrIdCardScanResult(it.requestId ?: "", 0)
                    } else {
                        dismissDialog()
                    }
                },{
                    dismissDialog()
                })
            }, {
                dismissDialog()
            })
        }
    }

    /**
     * Emblem-side twin of dialogSelect: stores into the emblem fields, requests a BACK scan and
     * polls with type 1.
     */
    fun dialogSelectTwo() {
        mControl.dialogSelectPhoto {
            showDialog(false)
            mControl.upload(File(it), { entity ->
                entity?.apply {
                    mNationalEmblem = this.url ?: ""
                    mNationalEmblemPath = this.path ?: ""
                }
                GlideUtil.loadRoundedCorners(
                    vb.ivSfzNationalEmblem,
                    this@IdentityCardAttestationGroupActivity,
                    imageUrl = entity?.url,
                    radius = 8.getPx(),
                )
                mControl.ocrIdCardScan(entity?.path ?: "", "BACK",mOCRType,{
                    if(it!=null){
                        mFrequency = 0
                        ocrIdCardScanResult(it.requestId ?: "",1)
                    } else {
                        dismissDialog()
                    }
                },{
                    dismissDialog()
                })
            }, {
                dismissDialog()
            })
        }
    }

    fun idCardInfo() { //校验提交
        idCardInfoUpdate()
    }

    /**
     * Shows the result block only when both sides have an upload address, so after one side alone
     * it does nothing; the images are reloaded from the addresses the poll handler copied into the
     * entity.
     */
    private fun setData() {
        // 肖像面国徽面获取成功
        if (mPortraitScan.isNotEmpty() && mNationalEmblem.isNotEmpty()) {
            // 显示识别结果信息
            vb.clData.show()
            GlideUtil.loadRoundedCorners(
                vb.ivSfzPortrait,
                this,
                imageUrl = mIdCardScanResultEntity.facePicUrl,
                radius = 8.getPx(),
            )
            GlideUtil.loadRoundedCorners(
                vb.ivSfzNationalEmblem,
                this,
                imageUrl = mIdCardScanResultEntity.nationPicUrl,
                radius = 8.getPx(),
            )
            vb.tvName.setText(mIdCardScanResultEntity.name)
            vb.tvIdCard.text = mIdCardScanResultEntity.certNo

            if (mIdCardScanResultEntity.certEndDay?.contains("长期") == true) {
                vb.ivLongTerm.isSelected = true
            } else {
                vb.ivLongTerm.isSelected = false
            }
            vb.tvDate.text = "${mIdCardScanResultEntity.certStartDay}至${mIdCardScanResultEntity.certEndDay}"

            change()
        }
    }

    /**
     * 身份证信息更新
     */
    private fun idCardInfoUpdate() {
        // The name comes from the displayed tvName text set by setData; every other field comes
        // from the merged entity, with null fields sent as empty strings.
        showDialog()
        val params = HashMap<String, Any>()
        params["name"] = vb.tvName.text.toString()
        params["certNo"] = mIdCardScanResultEntity.certNo ?: ""
        params["certStartDay"] = mIdCardScanResultEntity.certStartDay ?: ""
        params["certEndDay"] = mIdCardScanResultEntity.certEndDay ?: ""
        // The long-term icon state is sent as permanent. setData sets it from the end date.
        params["permanent"] = vb.ivLongTerm.isSelected
        params["gender"] = mIdCardScanResultEntity.gender ?: ""
        params["nation"] = mIdCardScanResultEntity.nation ?: ""
        params["certOrg"] = mIdCardScanResultEntity.certOrg ?: ""
        params["certAddress"] = mIdCardScanResultEntity.certAddress ?: ""
        params["facePicPath"] = mIdCardScanResultEntity.portraitScanPath ?: ""
        params["nationPicPath"] = mIdCardScanResultEntity.nationalEmblemPath ?: ""

        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_ID_CARD_INFO_UPDATE,
            params,
            false,
            "身份证信息更新",
            object : NetRespCallBack<IdCardInfoUpdateEntity>() {
                override fun onSuccess(code: String, data: IdCardInfoUpdateEntity?) {
                    // A null data object only closes the loading dialog and keeps the screen open;
                    // otherwise the user id is saved and tracked before the screen finishes.
                    data?.apply {
                        UserUtil.saveUserId(userId ?: "")
                        GrowingTrackCustomManager.getInstance().setLoginUserId(userId, UserUtil.getUserInfo()?.mobile ?: "")
                        GrowingTrackCustomManager.getInstance().setIdCardRecognitionNextStepClickCustom()

                        // For this page value the screen just finishes; for any other value,
                        // including a missing extra, H5WebManager.getH5Url runs first.
                        if(mPage == "拼好物H5") {
                            dismissDialog()
                            finish()
                        } else {
                            H5WebManager.getInstance().getH5Url(activity)
                            dismissDialog()
                            finish()
                        }
                    } ?: dismissDialog()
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
     * Clears the merged result and both upload addresses and restores both slot placeholders, so
     * Next stays disabled and both sides must be uploaded again even when only one side's result
     * failed.
     */
    private fun setFailed() {
        // 数据重置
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
        // 结果设置
        setData()
        // 下一步是否可以点击
        change()

        //识别失败,提示语
        ToastUtils.show("身份证验证失败，请重新上传身份证~")
        dismissDialog()
    }

    /**
     * Request id and side type of the scan being polled; one pair is shared by both sides, so a
     * newer scan replaces them for any pending poll.
     */
    private var mRequestId = ""

    private var mTypeRequestId = 0

    //识别结果，异步调用
    private fun ocrIdCardScanResult(requestId: String,type:Int) {
        // Schedules the next poll 5 seconds out unless three pending results have already come
        // back: pending answers at about 5 s, 10 s and 15 s raise mFrequency to 3, and the fourth
        // call shows the failure toast instead of posting.
        mRequestId = requestId
        mTypeRequestId = type
        //调用次数达到3次，提示用户重新上传身份证
        if(mFrequency!=3){
            mHandler.postDelayed(runnable, 5000)
        }else{
            dismissDialog()
            ToastUtils.show("身份证验证失败，请重新上传身份证~")
        }
    }

    private val runnable: Runnable = Runnable {
        mControl.ocrIdCardScanResult(mRequestId,{
            // The answer can arrive after onDestroy has removed pending posts, so a destroyed
            // activity ignores it instead of touching views.
            if (isDestroyed) return@ocrIdCardScanResult
            //识别成功回调
            if(it?.status =="SUCCEED"){
                //校验是否上传了对应的身份证面
                if(mTypeRequestId==0){
                    // A portrait-side result carrying a start day, or an emblem-side result
                    // carrying an ID number, is treated as the wrong side uploaded and resets
                    // everything through setFailed.
                    if(!it.certStartDay.isNullOrEmpty()){
                        setFailed()
                        return@ocrIdCardScanResult
                    }
                    // Only a side that passed this check swaps its placeholder group for the
                    // recognized label.
                    vb.clSfzPortrait.hide()
                    vb.tvSfzPortrait.show()
                }else if(mTypeRequestId==1){
                    if(!it.certNo.isNullOrEmpty()){
                        setFailed()
                        return@ocrIdCardScanResult
                    }
                    vb.clSfzNationalEmblem.hide()
                    vb.tvSfzNationalEmblem.show()
                }
                //识别结果有效，补充数据
                it.name?.let { name ->
                    mIdCardScanResultEntity.name = name
                }
                // Fields are merged only when non-null, so whichever side finishes second does not
                // wipe what the first side filled in.
                if(it.certNo!=null){
                    mIdCardScanResultEntity.certNo=it.certNo
                }
                if(it.certStartDay!=null){
                    mIdCardScanResultEntity.certStartDay=it.certStartDay
                }
                it.certEndDay?.let { certEndDay ->
                    val date = certEndDay.getStringToDate("yyyy.MM.dd")
                    //长期
                    if(certEndDay.contains("长期")){
                    }else if (date / 1000 - System.currentTimeMillis() / 1000 < 60 * 60 * 24 * 30 * 3) {
                        // Here a short validity only warns; the end day is still stored, and the
                        // Next handler rejects it later.
                        toast("您的身份证有效期不符合借款要求，请重新上传")
                    }
                    mIdCardScanResultEntity.certEndDay = certEndDay
                }
                if(it.gender!=null){
                    mIdCardScanResultEntity.gender=it.gender
                }
                if(it.nation!=null){
                    mIdCardScanResultEntity.nation=it.nation
                }
                if(it.certAddress!=null){
                    mIdCardScanResultEntity.certAddress=it.certAddress
                }
                if(it.certOrg!=null){
                    mIdCardScanResultEntity.certOrg=it.certOrg
                }
                // The upload addresses and paths are copied in on every success, so the entity
                // holds the latest pair for display and submission.
                mIdCardScanResultEntity.facePicUrl = mPortraitScan
                mIdCardScanResultEntity.nationPicUrl = mNationalEmblem
                mIdCardScanResultEntity.portraitScanPath = mPortraitScanPath
                mIdCardScanResultEntity.nationalEmblemPath = mNationalEmblemPath
                //结果设置
                setData()
                //下一步是否可以点击
                change()

                // The dialog stays up across pending polls and closes only on a final success,
                // failure or request error.
                dismissDialog()
            }else if(it?.status =="FAILED"){
                setFailed()
            }else{
                // Any other status, including a null result, counts as pending and reschedules
                // with the same id and type.
                mFrequency ++
                ocrIdCardScanResult(mRequestId,mTypeRequestId)
            }
        },{
            //识别请求失败
            ToastUtils.show("身份证验证失败，请重新上传身份证~")
            // A failed result request ends polling without resetting the uploaded sides.
            dismissDialog()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing both posts keeps a pending poll or hint hide from running after destroy; a
        // request already in flight is handled by the isDestroyed check.
        mHandler.removeCallbacks(runnable)
        mHandler.removeCallbacks(mAgreementRunnable)
    }

    /**
     * 下一步是否可以点击
     */
    private fun change() {
        // The addresses are set at upload, but this runs only from setData, setFailed and the poll
        // success branch, so Next turns on after a successful result once both sides are uploaded.
        if(mPortraitScan.isNotEmpty() && mNationalEmblem.isNotEmpty()) {
            vb.tvNext.alpha = 1f
            vb.tvNext.isEnabled = true
        } else {
            vb.tvNext.alpha = 0.4f
            vb.tvNext.isEnabled = false
        }
    }

    // 身份证信息
    private var mIdCardScanResultEntity = IdCardScanResultEntity()
}
