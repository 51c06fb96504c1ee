/*
 * Runs the bank-card binding screen for a borrower. The card number comes from typing or a camera
 * scan, and a card-BIN request or a choice from the supported-bank dialog fills bankCode.
 * bindApply sends card, phone and bankCode, stores the returned confirmSeqNo and starts a
 * 60-second resend countdown. bindConfirm then sends that sequence number with the SMS code and
 * opens AttestationPersonalDetailsActivity when the state is "SUCCEED". The fields bankCode,
 * mPhone, confirmSeqNo and mCardBankListEntity are shared across these steps, and change() enables
 * the Next button only once every required input is present.
 */
package com.example.borrower.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.R
import com.example.borrower.adapter.BankListAdapter
import com.example.borrower.databinding.BActivityBankCardSettingBinding
import com.example.borrower.databinding.BDialogBankListBinding
import com.example.borrower.entity.BindApplyEntity
import com.example.borrower.entity.BindConfirmEntity
import com.example.borrower.entity.CardBankListEntity
import com.example.borrower.entity.CardBinEntity
import com.example.borrower.entity.IdCardScanResultEntity
import com.example.borrower.entity.UserCardEntity
import com.hjq.toast.ToastUtils
import com.xc.base.entity.AgreementListEntity
import com.xc.base.entity.AgreementListItemEntity
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.heightScale
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.startActivity
import com.xc.base.extension.toast
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.DeviceManager
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.UdeskManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ocr.OCRManager
import com.xc.base.ocr.SNValidateUtils
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.Keyboard1Utils
import com.xc.base.utils.LogUtils
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil
import com.xc.base.utils.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BankCardSettingActivity : BaseActivity() {
    /**
     * Set true when the card-number field gains focus and false when the phone field does, so the
     * keyboard listener only runs a BIN lookup after the card number was being edited.
     */
    private var isCardNumbers = false
    private var mAgreementListItemEntity: MutableList<AgreementListItemEntity>? = null
    /**
     * Stays null until bankList() succeeds, so a dialog opened earlier receives null as its data.
     */
    private var mCardBankListEntity: MutableList<CardBinEntity>? = null
    internal lateinit var vb:BActivityBankCardSettingBinding
    /**
     * Raw mobile loaded by userCard(). Input equal to Utility.phoneAddStar(mPhone) is treated as
     * unchanged, and the stored raw number is sent instead of the field text.
     */
    private var mPhone = ""
    //SD卡相关权限,用来存放东西的
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    /**
     * One launcher serves both the storage-permission request and the camera-permission request in
     * ocr().
     */
    private val mLauncherRequestPermission = launcherRequestPermission()
    /**
     * Request code that dealScanBankCardResult matches to fill the card number from a scan.
     */
    internal val SN_SCAN_ID_CARD_FRONT_REQUEST: Int = 100
    /**
     * Filled by a BIN lookup, by a pick in the bank dialog or by userCard(). While empty,
     * bindApply stops with a toast and change() keeps Next disabled.
     */
    private var bankCode = ""

    override fun getLayoutId(): Int = R.layout.b_activity_bank_card_setting

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BActivityBankCardSettingBinding
    }

    /**
     * Back press takes the same completeCertification route as the header's back action.
     */
    override fun onBackPressed() {
        DeviceManager.getInstance().completeCertification(this, StartMainTopAction(this))
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("银行卡") {
            DeviceManager.getInstance().completeCertification(this, StartMainTopAction(this))
        }
        vb.hnvHead.setTransBg()
        vb.hnvHead.setRightTitle("帮助") {
            // The help chat gets the stored name as its display name, or the user's mobile when no
            // name is stored.
            val name = UserUtil.getName() ?: ""
            if (name.isEmpty()) {
                UdeskManager.getInstance().entryChat(context,UserUtil.getUserInfo()?.mobile ?: "","",UserUtil.getUserInfo()?.mobile ?: "")
            } else {
                UdeskManager.getInstance().entryChat(context,name,"",UserUtil.getUserInfo()?.mobile ?: "")
            }
        }
        //下一步的改变
        vb.tvNext.alpha = 0.4f
        // Next starts disabled and only change() re-enables it.
        vb.tvNext.isEnabled = false
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llAgree.onClick {
            vb.ivAgree.isSelected = !vb.ivAgree.isSelected
        }
        vb.ivBankCamera.onClick {
            // The stored value 0 triggers a storage-permission request, and 1 goes straight to
            // scanning. Any other value checks the live grant, records it via savePermission and
            // scans, or shows a toast if storage is not granted.
            if (UserUtil.getPermission(0) == 0) {
                mLauncherRequestPermission.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ),
                    PermissionResultHandler(this)
                )
            } else if (UserUtil.getPermission(0) == 1) {
                ocr()
            } else {
                if (context.hasPermissionsFile(permissions)) {
                    UserUtil.savePermission(1, 0)
                    ocr()
                } else {
                    toast("请开启存储权限用来上传银行卡~")
                }
            }
        }
        //监听键盘高度
        Keyboard1Utils.registerKeyboardHeightListener(this) {
            LogUtils.info("Keyboard1Utils", "$it")
            // A height below 1 means the keyboard has closed. If the card field was the one edited
            // and it holds more than 6 digits, for example "6222 0212 3" with 9 digits, the BIN is
            // looked up again.
            if (it < 1) {
                if (isCardNumbers) {
                    if (vb.etCardNumbers.text.toString().isNotEmpty()) {
                        if (vb.etCardNumbers.text.toString().replace(" ","").length > 6) {
                            cardBin()
                        }
                    }
                }
            }
        }
        //监听输入卡号，然后识别bin
        bankCardInput(vb.etCardNumbers)
        vb.etCardNumbers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int,count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // The lookup fires only when the digit count is exactly 6. That happens when
                // typing the sixth digit and also when deleting back from seven.
                if (vb.etCardNumbers.text.toString().replace(" ","").length  == 6) {
                    cardBin()
                }
                change()
            }
        })
        vb.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int,count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                if (vb.etPhone.text.toString().isNotEmpty()) {
                    vb.ivDelete.show()
                } else {
                    vb.ivDelete.hide()
                }
                change()
            }
        })
        vb.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int,count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                change()
            }
        })
        vb.etCardNumbers.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                isCardNumbers = true
            }
        }
        vb.etPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                isCardNumbers = false
            }
        }
        vb.llBankList.onClick {
            dialogBankList(true)
        }
        vb.tvGetCode.onClick {
            // The space-stripped number must pass SNValidateUtils.validate, and the phone text
            // must be exactly 11 characters.
            if (!SNValidateUtils.validate(vb.etCardNumbers.text.toString().replace(" ", ""))
            ) {
                ToastUtils.show("请输入正确的银行卡号")
                return@onClick
            }
            if (vb.etPhone.text.toString().length != 11) {
                ToastUtils.show("请输入正确的手机号")
                return@onClick
            }
            // A phone field that still shows the masked stored number skips the numeric check. Any
            // other text must parse as a number.
            if (Utility.phoneAddStar(mPhone) != vb.etPhone.text.toString()) {
                if (!isNumeric(vb.etPhone.text.toString())) {
                    ToastUtils.show("请输入正确的手机号~")
                    return@onClick
                }
            }
            bindApply()
        }
        vb.tvNext.onClick {
            // The agreement toggle must be selected. The phone field is checked again because it
            // may have changed since the code was requested.
            if (!vb.ivAgree.isSelected) {
                ToastUtils.show("请阅读并同意相关协议~")
                return@onClick
            }
            if (Utility.phoneAddStar(mPhone) != vb.etPhone.text.toString()) {
                if (!isNumeric(vb.etPhone.text.toString())) {
                    ToastUtils.show("请输入正确的手机号~")
                    return@onClick
                }
            }
            bindConfirm()
        }
        vb.tvCheckBank.onClick {
            dialogBankList(false)
        }
        vb.ivDelete.onClick {
            vb.etPhone.setText("")
            vb.ivDelete.hide()
        }
    }
    //开启银行卡扫描
    fun ocr() {
        // The callback opens the card scanner; its result comes back through onActivityResult with
        // request code 100.
        mLauncherRequestPermission.launch(arrayOf(Manifest.permission.CAMERA)) {
            // Scanning starts only when the camera permission callback reports true. The scan
            // result returns through onActivityResult.
            if (it) {
                OCRManager.getInstance().toScanCard(this@BankCardSettingActivity, OcrResultHandler(this@BankCardSettingActivity))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.info("onActivityResultresultCode   " + resultCode)
        // Dispatch is on resultCode. 1 passes the scan to dealScanBankCardResult, 2 shows a
        // camera-permission toast, 0 and 4 are ignored, and any other value shows an
        // unknown-result toast.
        when (resultCode) {
            0 -> {
            }
            1 -> {
                dealScanBankCardResult(requestCode,data)
            }
            2 -> {
                showToast("相机权限未获得")
            }
            4 -> {
            }
            else -> showToast("未知结果")
        }
    }
    /**
     * 识别银行卡结果回调
     *
     * @param requestCode
     * @param data
     */
    private fun dealScanBankCardResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            SN_SCAN_ID_CARD_FRONT_REQUEST -> {
                             // The number is read from OCRManager's own stored result, not from
                             // the Intent, and the BIN lookup runs right away.
                             vb.etCardNumbers
                                 .setText(OCRManager.getInstance().dealScanBankCardFrontResult())
                             cardBin()
            }
        }
    }
    /**
     * 银行卡列表
     */
    private fun dialogBankList(isFlag:Boolean) {
        // With isFlag true, tapping a row copies its icon, name and code into the form and
        // re-evaluates Next. With false the list is only for viewing, and a tap just closes the
        // dialog.
        val binding = BDialogBankListBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.heightScale(0.45f)
        dialog.dimAmount(0.5f)
        // Full width, 45% of the height, half-dimmed background, anchored to the bottom.
        dialog.gravity(Gravity.BOTTOM)
        val adapter = BankListAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(dialog.context)
        binding.recycler.adapter = adapter
        // Shows whatever bankList() has loaded so far, which may be nothing.
        adapter.setNewInstance(mCardBankListEntity)
        adapter.setOnItemClickListener { _, _, position ->
            if (isFlag) {
                GlideUtil.load(vb.ivBankCard, dialog.context,adapter.data[position].iconUrl,false)
                vb.tvBankCard.text = adapter.data[position].name ?: ""
                bankCode = adapter.data[position].code ?: ""
                change()
            }
            dialog.dismiss()
        }
        binding.ivDelete.onClick(DialogDismissListener(dialog))
        dialog.show()
    }

    /**
     * The four requests are started one after another. Nothing here waits for one to finish before
     * starting the next, so their callbacks may arrive in any order.
     */
    override fun init() {
        super.init()
        //支持银行列表
        bankList()
        //协议查询
        val builder = SpannableStringBuilder().append("我已阅读并同意")
        // The agreement line starts with the fixed prefix, and AgreementSpanBinder receives the
        // loaded agreements. Errors go to EmptyStringCallback.
        agreementList(AgreementSpanBinder(builder, "我已阅读并同意", this), EmptyStringCallback)
        //身份证信息查询，脱敏的
        idCardInfo()
        //已经绑卡的信息查询
        userCard()
    }
    /**
     * 已经绑卡的信息查询
     */
    private fun userCard() {
        val map = HashMap<String, Any>()

        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_ID_CARD_USER_CARD, map, false, "最新绑卡信息", object : NetRespCallBack<UserCardEntity>() {
            override fun onSuccess(code: String, entity: UserCardEntity?) {
                entity?.let {
                    // Setting the card and phone fields fires their text watchers, so change()
                    // runs again. The 6-digit BIN check only fires if the saved number is exactly
                    // six digits.
                    vb.etCardNumbers.setText(it.cardNo)
                    vb.tvBankCard.text = it.bankName
                    mPhone = it.mobile ?:""
                    vb.etPhone.setText(it.mobile)
                    bankCode = it.bankCode ?:""
                    GlideUtil.load(this@BankCardSettingActivity.vb.ivBankCard, context, it.iconUrl,false)
                }
            }

            override fun onError(code: String, message: String?) {
                super.onError(code, message)

            }
        }, true)
    }
    /**
     * 身份证信息查询
     */
    private fun idCardInfo() {
        val map = HashMap<String, Any>()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_ID_CARD_INFO, map, false, "身份证信息更新", object : NetRespCallBack<IdCardScanResultEntity>() {
            override fun onSuccess(code: String, entity: IdCardScanResultEntity?) {
                entity?.let {
                    // Only a masked form of the ID-card name is shown.
                    vb.tvName.text = StringUtil.getStarName(it.name)
                }
            }

            override fun onError(code: String, message: String?) {
                super.onError(code, message)

            }
        }, true)
    }

    /**
     * 协议查询
     */
    private fun agreementList(block: (MutableList<AgreementListEntity>) -> Unit, error: (String) -> Unit) {
        val map = HashMap<String, Any>()
        // The request always asks for scene 4.
        map["scene"] = 4
        NetReqUtils.getInstance().ReqPostAsyn(Urls.AGREEMENT_LIST, map, false, "协议查询", object : NetRespCallBack<MutableList<AgreementListEntity>>() {
            override fun onSuccess(code: String, entity: MutableList<AgreementListEntity>?) {
                entity?.let {
                    // block is only called when a non-null list arrives. On failure, error gets
                    // the message, or an empty string when the message is null.
                    block(it)
                }
            }

            override fun onError(code: String, message: String?) {
                super.onError(code, message)
                error(message ?: "")
            }
        }, true)

    }
    /**
     * 银行卡号输入监听
     */
    fun bankCardInput(editText: EditText) {

        editText.addTextChangedListener(BankCardInputWatcher(editText))
    }
    /**
     * 卡Bin查询
     */
    private fun cardBin() {
        val map = HashMap<String, Any>()
        // The BIN request sends the digits without spaces.
        map["cardNo"] = vb.etCardNumbers.text.toString().replace(" ","")
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_CARD_CARD_BIN, map, false, "卡Bin查询", object : NetRespCallBack<CardBinEntity>() {
            override fun onSuccess(code: String, entity: CardBinEntity?) {
                entity?.let {
                    // A reply with no bank code is treated as an unrecognised card. The previous
                    // bankCode and bank display are kept.
                    if (it.code.isNullOrEmpty()) {
                        ToastUtils.show("请检查你的银行卡号")
                        return
                    }
                    GlideUtil.load(this@BankCardSettingActivity.vb.ivBankCard, context, it.iconUrl,false)
                    this@BankCardSettingActivity.vb.tvBankCard.text = it.name ?:""
                    bankCode = it.code ?:""
                    change()
                }
            }

            override fun onError(code: String, message: String?) {
                super.onError(code, message)
                ToastUtils.show(message)
            }
        }, true)
    }
    /**
     * 绑卡申请
     */
    private fun bindApply() {
        // This checks the raw field length, spaces included, while the request below sends the
        // number without spaces.
        if (vb.etCardNumbers.text.toString().length == 0) {
            ToastUtils.show("请输入银行卡号~")
            return
        }
        if (vb.etPhone.text.toString().isEmpty()) {
            ToastUtils.show("请输入手机号~")
            return
        }
        if (Utility.phoneAddStar(mPhone) != vb.etPhone.text.toString()) {
            if (!isNumeric(vb.etPhone.text.toString())) {
                ToastUtils.show("请输入正确的手机号~")
                return
            }
        }
        if (bankCode.isEmpty()) {
            ToastUtils.show("请选择所属银行~")
            return
        }
        showDialog()
        val map = HashMap<String, Any>()
        map["cardNo"] = vb.etCardNumbers.text.toString().replace(" ","")
        // A changed phone field sends the typed number. A field that still shows the masked stored
        // number sends mPhone.
        if (Utility.phoneAddStar(mPhone) != vb.etPhone.text.toString()) {
            map["mobile"] = vb.etPhone.text.toString()
        } else {
            map["mobile"] = mPhone
        }
        map["bankCode"] = bankCode
        map["boundSide"] = "PLATFORM"
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_CARD_BIND_APPLY, map, false, "绑卡确认", object : NetRespCallBack<BindApplyEntity>() {
            override fun onSuccess(code: String, entity: BindApplyEntity?) {
                dismissDialog()
                entity?.let {
                    // Saved for bindConfirm. The countdown only starts when the reply body is
                    // non-null.
                    confirmSeqNo = it.confirmSeqNo ?:""
                    countdown()
                }
            }

            override fun onError(code: String, message: String?) {
                super.onError(code, message)
                dismissDialog()
                ToastUtils.show(message)
            }
        }, true)
    }


    /**
     * 判断字符串是否为数字（整数或小数）
     */
    fun isNumeric(str: String): Boolean {
        // The Int parse is tried first, then the Double parse. "13800001234" is too large for Int
        // and throws, but parses as a Double, so it returns true. "1e5" also returns true, while
        // "" and "138-0000" return false.
        try {
            str.toInt()
            return true
        } catch (e: NumberFormatException) {
            try {
                str.toDouble()
                return true
            } catch (e: NumberFormatException) {
                return false
            }
        }
    }

    /**
     * Remains empty until a bindApply reply arrives, and bindConfirm sends whatever it currently
     * holds.
     */
    private var confirmSeqNo = ""

    /**
     * 绑卡确认
     */
    private fun bindConfirm() {
        GrowingTrackCustomManager.getInstance().setBankCardPageNextStepClickCustom()
        showDialog()
        val map = HashMap<String, Any>()
        map["confirmSeqNo"] = confirmSeqNo
        map["smsCode"] = vb.etCode.text.toString()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_CARD_BIND_CONFIRM, map, false, "绑卡确认", object : NetRespCallBack<BindConfirmEntity>() {
            override fun onSuccess(code: String, entity: BindConfirmEntity?) {
                dismissDialog()
                entity?.let {
                    // Only the exact state "SUCCEED" moves on and finishes this screen. Any other
                    // state shows failReason, or an empty toast when it is null.
                    if (it.bindState == "SUCCEED") {
                        startActivity<AttestationPersonalDetailsActivity>(BindConfirmStartActivityLambda)
                        finish()
                    } else {
                        ToastUtils.show(it.failReason ?:"")
                    }
                }
            }

            override fun onError(code: String, message: String?) {
                super.onError(code, message)
                dismissDialog()
                ToastUtils.show(message)
            }
        }, true)
    }
    /**
     * 倒计时
     */
    private fun countdown() {
        //倒计时60s
        lifecycleScope.launch {
            (60 - 1 downTo 0).toList()
                    .asFlow()
                    .onEach {
                        countdownDelay()
                    }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        vb.tvGetCode.isEnabled = false
                        vb.tvGetCode.alpha = 0.4f
                    }
                    .onCompletion {
                        vb.tvGetCode.isEnabled = true
                        vb.tvGetCode.alpha = 1f
                    }.collect {
                        vb.tvGetCode.text = "${it}s"
                        if (it == 0) {
                            vb.tvGetCode.text = "获取验证码"
                        }

                    }
        }
    }
    /**
     * 支持银行列表
     */
    private fun bankList() {
        val map = HashMap<String, Any>()

        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_CARD_BANK_LIST, map, false, "支持银行列表", object : NetRespCallBack<CardBankListEntity>() {
            override fun onSuccess(code: String, entity: CardBankListEntity?) {
                entity?.let {
                    it.bankList?.let {
                        // Copies the bank list into a mutable list, because the adapter is given
                        // this field directly.
                        mCardBankListEntity = it.toMutableList()
                    }
                }
            }

            override fun onError(code: String, message: String?) {
                super.onError(code, message)

            }
        }, true)
    }
    /**
     * 输入状态
     */
    private fun change() {
        // Next is enabled only when the card number, bankCode, phone and SMS code are all
        // non-empty. This runs after every watched edit and after every bankCode change.
        if (vb.etCardNumbers.text.isNotEmpty() && bankCode.isNotEmpty() && vb.etPhone.text.isNotEmpty() && vb.etCode.text.isNotEmpty()) {
            vb.tvNext.alpha = 1f
            vb.tvNext.isEnabled = true
        } else {
            vb.tvNext.alpha = 0.4f
            vb.tvNext.isEnabled = false
        }
    }
}
