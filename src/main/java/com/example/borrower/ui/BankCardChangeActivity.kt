/*
 * A bank-card rebinding screen that collects a card number, a phone number and an SMS code, then
 * runs a two-stage bind against the server for the order passed in the intent. A card number can
 * be typed, which is grouped in fours as you type, or scanned by OCR; the bank is filled from a
 * card-BIN lookup or picked from a bottom-sheet list. "Get code" sends a PLATFORM-side apply that
 * stores confirmSeqNo and starts a 60-second countdown. "Next" confirms that code and, on SUCCEED,
 * sends a CAPITAL-side apply whose signStatus picks either a direct confirm or a dialog fragment.
 * A direct confirm that succeeds posts the new card on EventBus and finishes.
 */
package com.example.borrower.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.R
import com.example.borrower.adapter.BankListAdapter
import com.example.borrower.databinding.BActivityBankCardTwoBinding
import com.example.borrower.databinding.BDialogBankListBinding
import com.example.borrower.dialog.BankCardChangeDialogFragment
import com.example.borrower.entity.BindApplyEntity
import com.example.borrower.entity.BindStatesConfirmEntity
import com.example.borrower.entity.CardBankListEntity
import com.example.borrower.entity.CardBinEntity
import com.example.borrower.entity.IdCardScanResultEntity
import com.hjq.toast.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xc.base.entity.AgreementListItemEntity
import com.xc.base.entity.BankCardEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.heightScale
import com.xc.base.extension.onClick
import com.xc.base.extension.toast
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.imgload.GlideUtil
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ocr.OCRManager
import com.xc.base.ocr.SNValidateUtils
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.DavSetPermissionUtil
import com.xc.base.utils.Keyboard1Utils
import com.xc.base.utils.LogUtils
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 银行卡,换绑卡，界面，废弃，转H5
 */
@Deprecated("银行卡,换绑卡，界面，废弃，转H5")
class BankCardChangeActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.b_activity_bank_card_two
    /**
     * Lateinit, so every member that touches a view relies on onInit having assigned it first.
     */
    lateinit var vb: BActivityBankCardTwoBinding
    /**
     * Read from the "orderId" intent extra, or empty when absent, and sent with every apply and
     * confirm request.
     */
    private var orderId: String = ""
    /**
     * Request code for the bank-card scan; dealScanBankCardResult only acts on results that carry
     * this code.
     */
    val SN_SCAN_ID_CARD_FRONT_REQUEST = 100
    private val mLauncherRequestPermission: LauncherRequestPermission =
        launcherRequestPermission() // 权限
    override fun onInit(savedInstanceState: Bundle?) {
        // Casts the base class's binding to this layout's type; any other layout binding here
        // would throw ClassCastException.
        vb = dataBinding as BActivityBankCardTwoBinding

        orderId = intent.getStringExtra("orderId") ?: ""
        vb.hnvHead.setHead("银行卡") {
            finish()
        }
        vb.hnvHead.setTransBg()

        // Next starts dimmed and disabled, and change() is the only place that enables it again.
        vb.tvNext.alpha = 0.4f
        vb.tvNext.isEnabled = false
        // Asks for RECEIVE_SMS with request code 1 only when it is not already granted.
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.RECEIVE_SMS"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf("android.permission.RECEIVE_SMS"), 1)
        }
    }

    override fun initViewEvent() {
        super.initViewEvent();
        vb.ivBankCamera.onClick {
            // Camera permission is requested on every tap; only a grant leads to the OCR scanner,
            // and a denial sends the user to the system permission settings.
            val rxPermissions = RxPermissions(this@BankCardChangeActivity)
            rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe { granted ->
                    if (granted) {
                        /**识别银行卡*/
                        OCRManager.getInstance().toScanCard(this@BankCardChangeActivity) {
                            // The value passed to the callback may be null and is then replaced by
                            // an empty string before the scan intent is built.
                            val scanCardIntent =
                                OCRManager.getInstance().getScanCardIntent(context, it ?: "")
                            startActivityForResult(scanCardIntent, SN_SCAN_ID_CARD_FRONT_REQUEST)
                        }
                    } else {
                        ToastUtils.show("相机，文件读取权限被拒，请授予权限")
                        DavSetPermissionUtil.gotoPermission(context)
                    }
                }
        }

        // A height below 1 is taken as the keyboard being hidden; if the card field had focus last
        // and the card passes SNValidateUtils.validate, the bank is looked up automatically.
        Keyboard1Utils.registerKeyboardHeightListener(this) { height ->
            LogUtils.info("Keyboard1Utils", height.toString())
            if (height < 1) {
                if (isCardNumbers) {
                    if (vb.etCardNumbers.text.toString().isNotEmpty()) {
                        if (SNValidateUtils.validate(vb.etCardNumbers.text.toString().replace(" ", ""))) {
                            cardBin()
                        }
                    }
                }
            }
        }


        // Registers the four-digit grouping watcher first, so it runs before the change() watcher
        // added just below.
        bankCardInput(vb.etCardNumbers)
        // All three input fields re-run change() after every edit, so the Next button follows the
        // current contents.
        vb.etCardNumbers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                change()
            }

        })
        vb.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                change()
            }

        })
        vb.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                change()
            }

        })

        // Only the card and phone fields flip isCardNumbers; focusing the code field leaves the
        // last value in place.
        vb.etCardNumbers.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    isCardNumbers = true
                }
            }
        vb.etPhone.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    isCardNumbers = false
                }
            }

        // Opens the bank list in select mode, where tapping a bank fills icon, name and bankCode.
        vb.llBankList.onClick {
            dialogBankList(true)
        }
        // Sends the PLATFORM-side apply; its own checks decide whether a request is made at all.
        vb.tvGetCode.onClick {
            bindApply()
        }
        vb.tvNext.onClick {
            if (vb.etCode.text.toString().isEmpty()) {
                ToastUtils.show("请输入验证码~")
                return@onClick
            }
            // Codes shorter than six characters are rejected locally before any request is sent.
            if (vb.etCode.text.toString().length < 6) {
                ToastUtils.show("请输入正确验证码~")
                return@onClick
            }
            // confirmSeqNo is only filled by a successful bindApply, so confirming requires that a
            // code was requested first.
            if (confirmSeqNo.isEmpty()) {
                ToastUtils.show("请先获取验证码~")
                return@onClick
            }
            bindConfirm()
        }

        // Opens the same list in view-only mode, where tapping a bank just closes the dialog.
        vb.tvCheckBank.onClick {
            dialogBankList(false)
        }

    }

    override fun init() {
        super.init()
        SpannableStringBuilder().append("我已阅读并同意")
        // Both requests run at start: the bank list feeds the picker dialog, and the ID-card name
        // fills tvUsername, which is later sent as cardName.
        bankList()
        idCardInfo()
    }

    /**
     * True once the card field has gained focus and false once the phone field has; it is read
     * only by the keyboard listener.
     */
    private var isCardNumbers = false
    /**
     * While false, countdown() leaves tvGetCode alone; it is cleared after the CAPITAL apply
     * succeeds and set back by the fragment's second callback.
     */
    var isShow = true
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.info("onActivityResultresultCode   " + resultCode)

        // Branches on resultCode, not requestCode; the request code is checked later in
        // dealScanBankCardResult.
        when (resultCode) {
            1 -> {//SUCCESS 识别成功
                dealScanBankCardResult(requestCode, data)
            }

            0 -> //CANCEL  取消识别
                showToast("扫描被取消")

            2 -> //CAMERA_DENIED  相机权限未获得
                showToast("相机权限未获得")

            // Result code 4 shows the same cancelled message as 0.
            4 ->
                showToast("扫描被取消")

            else ->

                showToast("扫描失败")
        }
    }

    private fun dealScanBankCardResult(requestCode: Int, data: Intent?) {
        if (requestCode == SN_SCAN_ID_CARD_FRONT_REQUEST) {    //扫描银行卡正面
            // Takes the number from OCRManager rather than from the returned intent, puts it in
            // the field (where the grouping watcher reformats it), and then looks up the bank.
            val bankCardNum: String = OCRManager.getInstance().dealScanBankCardFrontResult()
            vb.etCardNumbers.setText(bankCardNum)
            cardBin()
        }
    }

    /**
     * Stays null until bankList() succeeds with a non-null list; a dialog opened before that gets
     * a null list.
     */
    private var mCardBankListEntity: MutableList<CardBinEntity>? = null
    private var mAgreementListItemEntity: MutableList<AgreementListItemEntity>? = null

    /**
     * 支持银行列表
     * 所选银行
     */
    private fun dialogBankList(isFlag: Boolean) {
        // Builds a new bottom-anchored dialog on each call: full width, 45% of the height and 0.5
        // dim.
        val binding = BDialogBankListBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.heightScale(0.45f)
        dialog.dimAmount(0.5f)
        dialog.gravity(Gravity.BOTTOM)
        val mAdapter = BankListAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(dialog.context)
        binding.recycler.adapter = mAdapter
        mAdapter.setNewInstance(mCardBankListEntity)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isFlag) {
                GlideUtil.load(
                    vb.ivBankCard,
                    dialog.context,
                    mAdapter.data[position].iconUrl
                )
                vb.tvBankCard.text = mAdapter.data[position].name ?: ""
                bankCode = mAdapter.data[position].code ?: ""
                change()
            }
            dialog.dismiss()
        }
        binding.ivDelete.onClick {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Bank code shared by the BIN lookup and the list pick; both apply requests need it to be
     * non-empty.
     */
    private var bankCode = ""

    //银行卡输入限制为4的倍数的输入添加空格
    fun bankCardInput(editText: EditText) {
        // Inserts a space after every four digits and keeps the cursor in place. Example: with
        // "1234" shown and the cursor at 4, typing "5" reformats to "1234 5" with the cursor at 6.
        editText.addTextChangedListener(object : TextWatcher {

            // Cursor position read from selectionEnd and then moved right by the number of spaces
            // added.
            var location = 0
            private var tempChar = charArrayOf()
            private val buffer = StringBuffer()

            var onTextLength: Int = 0
            var beforeTextLength: Int = 0
            var isChanged: Boolean = false
            private var beforeChar: CharSequence? = null
            var space = ' '
            // Number of spaces in the text before the edit, compared with the spaces after
            // regrouping to shift the cursor.
            var spaceNumberB = 0


            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // Records the old length and space count and empties the buffer, so each edit
                // rebuilds the buffer from scratch.
                beforeTextLength = s.length
                if (buffer.isNotEmpty()) {
                    buffer.delete(0, buffer.length)
                }
                spaceNumberB = 0
                for (i in s.indices) {
                    if (s[i] == ' ') {
                        spaceNumberB++
                    }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 24) {
                    onTextLength = s.subSequence(0, 24).toString().length
                }
                onTextLength = s.length
                // When the text has more than 24 non-space characters, the buffer keeps only the
                // first 24 of them, so anything beyond that is dropped on reformat.
                if (s.toString().replace(" ".toRegex(), "").length > 24) {
                    val mm =
                        s.toString().replace(" ".toRegex(), "").substring(0, 24)
                    buffer.append(mm)
                } else {
                    buffer.append(s.toString())
                }


                //当前字符长度和原来的字符长度不一致，且文字长度大于3，且没有更改过
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    // Marks this edit for regrouping when the length changed and there are more
                    // than three characters. During the setText below, isChanged is still true, so
                    // the re-entrant call takes the reset path and does not regroup again.
                    isChanged = true
                    return
                }
                isChanged = false

            }

            override fun afterTextChanged(s: Editable) {
                if (isChanged) {
                    // Read before regrouping, because setText moves the cursor.
                    location = editText.selectionEnd
                    var index = 0
                    // Removes every space first so the grouping below starts from bare digits.
                    while (index < buffer.length) {
                        if (buffer[index] == space) {
                            buffer.deleteCharAt(index)
                        } else {
                            index++
                        }
                    }
                    index = 0
                    var space = 0
                    while (index < buffer.length) {
                        // Checked against the growing buffer, so each earlier space is counted.
                        // Example: "12345678" gets a space at 4 and then at 9, giving "1234 5678"
                        // plus a following space only once more digits exist beyond index 9.
                        if (index == 4 || index == 9 || index == 14 || index == 19 || index == 24) {
                            buffer.insert(index, this.space)
                            space++
                        }
                        index++
                    }
                    // Only a net gain of spaces moves the cursor; deleting digits that removes a
                    // space leaves location unchanged.
                    if (space > spaceNumberB) {
                        location += space - spaceNumberB
                    }
                    tempChar = CharArray(buffer.length)
                    buffer.getChars(0, buffer.length, tempChar, 0)
                    val str = buffer.toString()
                    // Clamped to the new text length so setSelection cannot go out of range.
                    if (location > str.length) {
                        location = str.length
                    } else if (location < 0) {
                        location = 0
                    }
                    // Replacing the text re-enters all of this field's watchers, including
                    // change().
                    editText.setText(str)
                    var mEditable = editText.text
                    Selection.setSelection(mEditable as Spannable?, location)
                    // Cleared only after setText and setSelection, which is what keeps the nested
                    // watcher call from regrouping.
                    isChanged = false
                }
            }
        })
    }

    /**
     * 通过银行卡, 获取银行
     */
    private fun cardBin() {
        val map: MutableMap<String, Any> =
            HashMap()
        // The lookup sends the digits with spaces removed; on success, icon, name and bankCode
        // come from the response and change() is re-run.
        map["cardNo"] = vb.etCardNumbers.text.toString().replace(" ", "")
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.USER_CARD_CARD_BIN,
                map,
                false,
                "卡Bin查询",
                object :
                    NetRespCallBack<CardBinEntity>() {
                    override fun onSuccess(code: String, data: CardBinEntity?) {
                        if (data != null) {
                            GlideUtil.load(vb.ivBankCard, context, data.iconUrl)
                            vb.tvBankCard.text = data.name ?: ""
                            bankCode = data.code ?: ""
                            change()
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)

                    }
                },
                true
            )
    }

    /**
     * 身份证信息更新
     */
    private fun idCardInfo() {
        val map: MutableMap<String, Any> =
            HashMap()
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.USER_ID_CARD_INFO,
                map,
                false,
                "身份证信息更新",
                object :
                    NetRespCallBack<IdCardScanResultEntity>() {
                    override fun onSuccess(code: String, data: IdCardScanResultEntity?) {
                        if (data != null) {
                            // Shows the name from the ID-card response; bindApply and
                            // capitalBindApply send this text as cardName.
                            vb.tvUsername.text = data.name
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)

                    }
                },
                true
            )
    }

    /**
     * Sequence number from the PLATFORM apply, needed by bindConfirm together with the typed SMS
     * code.
     */
    private var confirmSeqNo = ""

    /**
     * 获取验证码
     */
    private fun bindApply() {

        // Checks run in order: card present, card valid, phone length of 11, bank chosen; the
        // first failure shows a toast and stops.
        if (vb.etCardNumbers.text.toString().isEmpty() == true) {
            ToastUtils.show("请输入银行卡号~")
            return
        }
        var cardNumber = vb.etCardNumbers.text.toString().replace(" ", "")
        if (SNValidateUtils.validate(cardNumber) == false) {
            ToastUtils.show("请输入正确银行卡号~")
            return
        }

        if (vb.etPhone.text.length != 11) {
            ToastUtils.show("请输入正确手机号~")
            return
        }
        if (vb.etPhone.text.toString().isEmpty() == true) {
            ToastUtils.show("请输入手机号~")
            return
        }
        if (bankCode.isEmpty()) {
            ToastUtils.show("请选择所属银行~")
            return
        }
        // The loading dialog is dismissed in both callbacks.
        showDialog()
        val map: MutableMap<String, Any> =
            HashMap()
        map["cardNo"] = cardNumber
        map["mobile"] = vb.etPhone.text.toString()
        map["bankCode"] = bankCode
        map["bankName"] = vb.tvBankCard.text.toString()
        // The PLATFORM side is bound first; capitalBindApply later sends the same fields with
        // CAPITAL.
        map["boundSide"] = "PLATFORM"
        map["cardName"] = vb.tvUsername.text.toString()
        map["orderId"] = orderId
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.USER_REPAY_CHANGE_BIND_APPLY,
                map,
                false,
                "绑卡确认",
                object :
                    NetRespCallBack<BindApplyEntity>() {
                    override fun onSuccess(
                        code: String,
                        data: BindApplyEntity?,
                    ) {
                        dismissDialog()
                        if (data != null) {
                            // A successful apply starts the countdown only when data is non-null;
                            // a null body leaves confirmSeqNo unchanged.
                            confirmSeqNo = data.confirmSeqNo ?: ""
                            countdown()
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


    /**
     * 绑卡确认
     */
    private fun bindConfirm() {
        showDialog()
        val map: MutableMap<String, Any> =
            HashMap()
        map["confirmSeqNo"] = confirmSeqNo
        // Sends the typed SMS code against the PLATFORM sequence number.
        map["smsCode"] = vb.etCode.text.toString()
        map["orderId"] = orderId
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.USER_REPAY_CHANGE_BIND_CONFIRM,
                map,
                false,
                "绑卡确认",
                object :
                    NetRespCallBack<BindStatesConfirmEntity>() {
                    override fun onSuccess(
                        code: String,
                        data: BindStatesConfirmEntity?,
                    ) {
                        if (data != null) {
                            if (data.bindStates == "SUCCEED") {
                                // On SUCCEED the loading dialog stays up and capitalBindApply goes
                                // on to the CAPITAL side, which dismisses it.
                                capitalBindApply()
                            } else {
                                // Any other bindStates ends the flow here and shows failReason, or
                                // an empty toast when it is null.
                                dismissDialog()
                                ToastUtils.show(data.failReason ?: "")
                            }
                        } else {
                            dismissDialog()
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


    /**
     * 资产方绑卡
     */
    private fun capitalBindApply() {
        val map: MutableMap<String, Any> =
            HashMap()
        // Re-reads the card and phone fields, so edits made after the code was sent go into this
        // request.
        var cardNumber = vb.etCardNumbers.text.toString().replace(" ", "")
        map["cardNo"] = cardNumber
        map["mobile"] = vb.etPhone.text.toString()
        map["bankCode"] = bankCode
        map["bankName"] = vb.tvBankCard.text.toString()
        map["boundSide"] = "CAPITAL"
        map["cardName"] = vb.tvUsername.text.toString()
        map["orderId"] = orderId
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.USER_REPAY_CHANGE_BIND_APPLY,
                map,
                false,
                "绑卡确认",
                object :
                    NetRespCallBack<BindApplyEntity>() {
                    override fun onSuccess(
                        code: String,
                        data: BindApplyEntity?,
                    ) {
                        dismissDialog()
                        if (data != null) {
                            capitalConfirmSeqNo = data.confirmSeqNo ?: ""
                            // Stops countdown() from updating tvGetCode, so the "验证成功" text set
                            // just below stays.
                            isShow = false
                            vb.tvGetCode.text = "验证成功"
                            // "Y" goes straight to the CAPITAL confirm with no SMS code; any other
                            // value hands the same fields to BankCardChangeDialogFragment.
                            if (data.signStatus == "Y") {
                                bankCardChangeBindConfirm()
                            } else {
                                // Callbacks in order: show loading, restore the get-code button
                                // and hide loading, finish this activity.
                                BankCardChangeDialogFragment(
                                    cardNumber,
                                    vb.etPhone.text.toString(),
                                    bankCode,
                                    vb.tvBankCard.text.toString(),
                                    vb.tvUsername.text.toString(),
                                    capitalConfirmSeqNo, orderId,
                                    {
                                        showDialog()
                                    },
                                    {
                                        isShow = true
                                        vb.tvGetCode.text = "获取验证码"
                                        dismissDialog()
                                    },
                                    {
                                        finish()
                                    },
                                ).show(
                                    supportFragmentManager, "BankCardDialogFragment"
                                )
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

    /**
     * Sequence number from the CAPITAL apply, used by bankCardChangeBindConfirm and passed to the
     * dialog fragment.
     */
    private var capitalConfirmSeqNo = ""
    private fun bankCardChangeBindConfirm() {
        showDialog()
        val map: MutableMap<String, Any> =
            HashMap()
        map["confirmSeqNo"] = capitalConfirmSeqNo
        // An empty code is sent; this confirm is only reached when the CAPITAL apply returned
        // signStatus "Y".
        map["smsCode"] = ""
        map["orderId"] = orderId
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.USER_REPAY_CHANGE_BIND_CONFIRM,
                map,
                false,
                "绑卡确认",
                object :
                    NetRespCallBack<BindStatesConfirmEntity>() {
                    override fun onSuccess(
                        code: String,
                        data: BindStatesConfirmEntity?,
                    ) {
                        // Dismissed before the result is checked, so both outcomes leave no
                        // loading dialog.
                        dismissDialog()
                        if (data != null) {
                            if (data.bindStates == "SUCCEED") {
                                toast("换绑成功~")
                                val bankCardEntity = BankCardEntity()
                                var cardNumber = vb.etCardNumbers.text.toString().replace(" ", "")
                                // Only the last four digits are kept, for example
                                // "6222020200112233" becomes "2233". For four or fewer digits,
                                // cardNo is neither put on the intent nor set on the entity.
                                if (cardNumber.length > 4) {
                                    getIntent().putExtra(
                                        "cardNo",
                                        cardNumber.substring(
                                            cardNumber.length - 4,
                                        )
                                    )
                                    bankCardEntity.cardNo =
                                        cardNumber.substring(cardNumber.length - 4)
                                }
                                bankCardEntity.bankCode = bankCode
                                bankCardEntity.bankName = vb.tvBankCard.text.toString()
                                // Subscribers on the default EventBus receive the new card's
                                // masked number, bank code and name before the activity finishes.
                                EventBus.getDefault().post(bankCardEntity)
                                finish()
                            } else {
                                ToastUtils.show(data.failReason ?: "")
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

    /**
     * 验证码倒计时
     */
    private fun countdown() {
        // 在活动中启动协程
        lifecycleScope.launch {
            (59 downTo 0).toList().asFlow() // 将范围转换为 Flow
                .onEach { delay(1000) } // 每秒执行一次
                .flowOn(Dispatchers.IO)
                .onStart { //开始执行
                    // The button shows 60s at once, then 59 down to 0 one second apart, then
                    // "重新发送"; every update is skipped while isShow is false.
                    if (isShow) {
                        vb.tvGetCode.text = "重新发送(60s)"
                        vb.tvGetCode.isClickable = false
                    }
                }
                .onCompletion {// 完成执行任务
                    if (isShow) {
                        vb.tvGetCode.text = "重新发送"
                        vb.tvGetCode.isClickable = true
                    }
                }
                .collect {// 收集数据
                    // delay runs on the IO dispatcher, while collection, and with it the view
                    // updates, stays on the lifecycleScope dispatcher. The button is
                    // unclickable from the start; 60 seconds after the start it is clickable
                    // again. The flow is cancelled if the activity is destroyed.
                    if (isShow) {
                        vb.tvGetCode.text = "重新发送(${it}s)"
                        vb.tvGetCode.isClickable = false
                    }
                }
        }
    }


    /**
     * 支持银行列表
     */
    private fun bankList() {
        val map: MutableMap<String, Any> = HashMap()
        NetReqUtils.getInstance()
            .ReqPostAsyn(
                Urls.USER_CARD_BANK_LIST,
                map,
                false,
                "支持银行列表",
                object :
                    NetRespCallBack<CardBankListEntity>() {
                    override fun onSuccess(code: String, data: CardBankListEntity?) {
                        if (data != null) {
                            if (data.bankList != null) {
                                // Kept as a mutable copy that the picker dialog hands to its
                                // adapter; a null bankList leaves any earlier list in place.
                                mCardBankListEntity = data.bankList?.toMutableList()
                            }
                        }
                    }

                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)

                    }
                },
                true
            )
    }

    private fun change() {
        // Next is enabled only when the card, bankCode, phone and code are all non-empty; it does
        // not check that the card or phone is valid.
        if (vb.etCardNumbers.text.isEmpty() == false && bankCode.isNotEmpty() == true) {
            if (vb.etPhone.text.isNotEmpty() == true) {
                if (vb.etCode.text.isNotEmpty() == true) {
                    vb.tvNext.alpha = 1f
                    vb.tvNext.isEnabled = true
                    return
                }
            }
        }
        // Every other combination, including an empty bankCode after the card is cleared, dims and
        // disables Next again.
        vb.tvNext.alpha = 0.4f
        vb.tvNext.isEnabled = false
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

}
