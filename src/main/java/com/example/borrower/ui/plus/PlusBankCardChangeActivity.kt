/*
 * Lets the user bind a replacement bank card by collecting name, ID number, card number, bank and
 * phone, requesting an SMS code, confirming the binding with that code and returning the result to
 * the caller. The bank name, icon and code come from one of two places: a card-bin lookup, run
 * after an OCR scan or when the keyboard closes on a valid card number, or a bank picked in a
 * bottom dialog filled from the list loaded in init. bindApply must succeed first, because it
 * stores the bindCardId that bindConfirm sends with the code, and it starts the 60-second resend
 * countdown. The shared fields bankCode and bindCardId, together with the input texts, decide
 * through change() whether the next button is enabled.
 */
package com.example.borrower.ui.plus

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.R
import com.example.borrower.adapter.BankListAdapter
import com.example.borrower.databinding.BActivityPlusBankCardBinding
import com.example.borrower.databinding.BDialogBankListBinding
import com.example.borrower.entity.BindApplyEntity
import com.example.borrower.entity.BindStatesConfirmEntity
import com.example.borrower.entity.CardBankListEntity
import com.example.borrower.entity.CardBinEntity
import com.hjq.toast.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.heightScale
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PlusBankCardChangeActivity : BaseActivity() {
    /**
     * Request code for the OCR scan activity; dealScanBankCardResult only handles a result
     * carrying this value.
     */
    @JvmField
    val SN_SCAN_ID_CARD_FRONT_REQUEST = 100
    private val mLauncherRequestPermission: LauncherRequestPermission = launcherRequestPermission()
    /**
     * True once the card number field has gained focus, and set back to false only when the phone
     * field gains focus, so focusing name or ID fields keeps it true.
     */
    private var isCardNumbers: Boolean = false
    /**
     * Stays null until bankList() succeeds; the bank picker dialog shows whatever this holds when
     * it opens.
     */
    private var mCardBankListEntity: MutableList<CardBinEntity>? = null

    lateinit var vb: BActivityPlusBankCardBinding
    override fun getLayoutId(): Int {
        return R.layout.b_activity_plus_bank_card
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = getDataBinding() as BActivityPlusBankCardBinding
        vb.hnvHead.setHead("银行卡") {
            finish()
        }
        vb.hnvHead.setTransBg()
        // The next button starts dimmed and disabled; only change() turns it on once every input
        // is filled.
        vb.tvNext.setAlpha(0.4f)
        vb.tvNext.isEnabled = false
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivBankCamera.onClick {
            // The camera permission is requested on every tap; when it is denied, the user is sent
            // to the permission settings instead of the scanner.
            RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        OCRManager.getInstance().toScanCard(this) { path: String? ->
                            val intentScan = OCRManager.getInstance()
                                .getScanCardIntent(context, path ?: "")
                            startActivityForResult(
                                intentScan,
                                SN_SCAN_ID_CARD_FRONT_REQUEST
                            )
                        }
                    } else {
                        ToastUtils.show("相机，文件读取权限被拒，请授予权限")
                        DavSetPermissionUtil.gotoPermission(context)
                    }
                }
        }
        // The listener receives the keyboard height, so a value below 1 means the keyboard has
        // closed; the bank lookup then runs only if the card field was the last focused of card
        // and phone and its digits pass SNValidateUtils.validate.
        Keyboard1Utils.registerKeyboardHeightListener(this) {
            LogUtils.info("Keyboard1Utils", "${it}")
            if (it < 1) {
                if (isCardNumbers) {
                    if (vb.etCardNumbers.text.toString().isNotEmpty()) {
                        if (SNValidateUtils.validate(
                                vb.etCardNumbers.text.toString().replace(" ".toRegex(), "")
                            )
                        ) {
                            cardBin()
                        }
                    }
                }
            }
        }
        // Installs the 4-digit grouping watcher before the change() watcher below, so both react
        // to each edit of the card field.
        bankCardInput(vb.etCardNumbers)

        // Name and ID fields get no watcher here, so editing only them does not re-evaluate the
        // next button until another watched field or the bank changes.
        vb.etCardNumbers.doAfterTextChanged {
            change()
        }
        vb.etPhone.doAfterTextChanged {
            change()
        }
        vb.etCode.doAfterTextChanged {
            change()
        }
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
            bindApply()
        }
        vb.tvNext.onClick {
            if (vb.etCode.text.toString().isEmpty()) {
                ToastUtils.show("请输入验证码~")
                return@onClick
            }
            // Six characters is the shortest code accepted; shorter input is rejected before any
            // request is made.
            if (vb.etCode.text.toString().length < 6) {
                ToastUtils.show("请输入正确验证码~")
                return@onClick
            }
            // bindCardId is filled only by a successful bindApply, so this blocks confirming
            // before a code has been requested.
            if (bindCardId.isEmpty()) {
                ToastUtils.show("请先获取验证码~")
                return@onClick
            }
            bindConfirm()
        }
        vb.tvCheckBank.onClick {
            dialogBankList(false)
        }
    }

    override fun init() {
        super.init()
        bankList()
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.info("onActivityResultresultCode   " + resultCode)
        // Result codes are read as the scanner's own status: 1 means success, 0 and 4 mean
        // cancelled, 2 means no camera permission, and any other value is reported as a failure.
        when (resultCode) {
            0 -> showToast("扫描被取消")
            1 -> dealScanBankCardResult(requestCode, data)//扫描成功
            2 -> showToast("相机权限未获得")//未获得权限
            4 -> showToast("扫描被取消")
            else -> showToast("扫描失败")
        }
    }

    /**
     * 处理银行卡正面扫描结果
     */
    private fun dealScanBankCardResult(requestCode: Int, data: Intent?) {
        if (requestCode == SN_SCAN_ID_CARD_FRONT_REQUEST) {
            // The card number is read back from the OCRManager singleton rather than from the
            // returned intent.
            val bankCardNum = OCRManager.getInstance().dealScanBankCardFrontResult()
            // setText runs the grouping watcher and change(); cardBin is then called directly
            // because no keyboard-close event follows a scan.
            vb.etCardNumbers.setText(bankCardNum)
            cardBin()
        }
    }

    /**
     * isFlag true, used from the bank row, applies the tapped bank's icon, name and code to the
     * form; false, used from the check-bank link, only shows the list, and any tap just closes the
     * dialog.
     */
    private fun dialogBankList(isFlag: Boolean) {
        val binding = BDialogBankListBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
        Dialog(this).apply {
            setContentView(binding.root)
            transparentBackground()
            width(ViewGroup.LayoutParams.MATCH_PARENT)
            // The dialog sits at the bottom at 45% of the screen height with the background dimmed
            // by half.
            heightScale(0.45f)
            dimAmount(0.5f)
            gravity(Gravity.BOTTOM)
            val mBankListAdapter = BankListAdapter()
            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = mBankListAdapter
            mBankListAdapter.setNewInstance(mCardBankListEntity)
            mBankListAdapter.setOnItemClickListener { adapter, view, position ->
                if (isFlag) {
                    GlideUtil.load(
                        vb.ivBankCard,
                        context,
                        mBankListAdapter.data[position].iconUrl
                    )
                    vb.tvBankCard.setText(
                        mBankListAdapter.data[position].name ?: ""
                    )
                    // Picking a bank by hand overwrites any bankCode set earlier by the card-bin
                    // lookup, and the reverse is also true.
                    bankCode = mBankListAdapter.data[position].code ?: ""
                    change()
                }
                dismiss()
            }
            binding.ivDelete.onClick { dismiss() }
            show()
        }
    }

    /**
     * Reformats the field into groups of four digits separated by single spaces and keeps the
     * cursor after the character just typed.
     */
    fun bankCardInput(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            // Rebuilt from scratch on every edit: cleared in beforeTextChanged, filled in
            // onTextChanged, then spaced out in afterTextChanged.
            private val buffer: StringBuffer = StringBuffer()
            var space: Char = ' '
            var beforeTextLength = 0
            var onTextLength = 0
            var isChanged = false
            var location = 0 // 记录光标的位置

            private var tempChar: CharArray? = null
            // Number of spaces in the text before the edit; compared with the spaces after
            // reformatting to move the cursor.
            var spaceNumberB: Int = 0
            private var beforeChar: CharSequence? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 输入的内容变化的监听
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
                // 输入的内容变化的监听
                if (s.length > 24) onTextLength =
                    s.subSequence(0, 24).toString().length
                onTextLength = s.length
                // Caps the stored digits at 24: longer input keeps only its first 24 non-space
                // characters, while shorter input is copied as typed, spaces included, and
                // stripped later.
                if (s.toString().replace(" ".toRegex(), "").length > 24) {
                    val cardNoNoSpace = s.toString().replace(" ".toRegex(), "")
                    buffer.append(cardNoNoSpace.substring(0, 24))
                } else {
                    buffer.append(s.toString())
                }

                // The flag also guards against recursion. setText in afterTextChanged re-enters
                // this watcher while isChanged is still true, so this branch sets it false and the
                // nested afterTextChanged skips reformatting.
                if ((onTextLength != beforeTextLength) && onTextLength > 3 && !isChanged) {
                    isChanged = true
                } else {
                    isChanged = false
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (isChanged) {
                    location = editText.selectionEnd
                    var index = 0
                    // Removes every space first, so reformatting always starts from bare digits
                    // whatever grouping the old text had.
                    while (index < buffer.length) {
                        if (buffer[index] == space) {
                            buffer.deleteCharAt(index)
                        } else {
                            index++
                        }
                    }
                    var spaceNumberA = 0
                    // the buffer grows while spaces are inserted, so its length is re-read each pass
                    var i = 0
                    while (i < buffer.length) {
                        // Inserting at 4, 9, 14 and 19 gives groups of four, and 24 adds a fifth
                        // space before a 21st digit. For example, "123456789" becomes "1234 5678
                        // 9", and 24 digits become 29 characters.
                        if (i == 4 || i == 9 || i == 14 || i == 19 || i == 24) {
                            spaceNumberA++
                            buffer.insert(i, space)
                        }
                        i++
                    }
                    // Example: old text "1234" has 0 spaces. Typing "5" leaves selectionEnd at 5,
                    // the new text "1234 5" has 1 space, so the cursor moves to 6, after the 5.
                    if (spaceNumberA > spaceNumberB) {
                        location += (spaceNumberA - spaceNumberB)
                    }
                    tempChar = CharArray(buffer.length)
                    buffer.getChars(0, buffer.length, tempChar, 0)
                    val cardString = buffer.toString()
                    // Clamped because a deletion or the 24-digit cap can leave the computed
                    // position past the end of the new text.
                    if (location > cardString.length) {
                        location = cardString.length
                    } else if (location < 0) {
                        location = 0
                    }
                    editText.setText(cardString)
                    Selection.setSelection(editText.text as Spannable?, location)
                    isChanged = false
                }
            }
        })
    }

    private fun cardBin() {
        val map = HashMap<String, Any?>()
        // The lookup sends the digits without the display spaces.
        map["cardNo"] = vb.etCardNumbers.text.toString().replace(" ".toRegex(), "")
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_CARD_CARD_BIN,
            map,
            false,
            "卡Bin查询",
            object : NetRespCallBack<CardBinEntity?>() {
                // A null body changes nothing, so any previously chosen bank stays in place.
                override fun onSuccess(code: String, data: CardBinEntity?) {
                    if (data != null) {
                        GlideUtil.load(
                            vb.ivBankCard, context, data.iconUrl
                        )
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
     * Checks run in a fixed order and only the first failing one shows a toast. Only after all
     * pass is the progress dialog shown and the request sent.
     */
    private fun bindApply() {
        if (vb.etName.text.toString().isEmpty()) {
            ToastUtils.show("请输入本人姓名~")
            return
        }
        if (vb.etIdentityCard.text.toString().isEmpty()) {
            ToastUtils.show("请输入本人身份证号~")
            return
        }
        if (vb.etCardNumbers.text.toString().isEmpty()) {
            ToastUtils.show("请输入银行卡号~")
            return
        }
        val cardNo: String =
            vb.etCardNumbers.text.toString().replace(" ".toRegex(), "")
        if (!SNValidateUtils.validate(cardNo)) {
            ToastUtils.show("请输入正确银行卡号~")
            return
        }
        // Any phone length other than 11 characters, including empty, is rejected here.
        if (vb.etPhone.text.length != 11) {
            ToastUtils.show("请输入正确手机号~")
            return
        }
        if (vb.etPhone.text.toString().isEmpty()) {
            ToastUtils.show("请输入手机号~")
            return
        }
        if (bankCode.isEmpty()) {
            ToastUtils.show("请选择所属银行~")
            return
        }
        showDialog()
        val map: HashMap<String, Any> = HashMap()
        map["name"] = vb.etName.text.toString()
        map["certNo"] = vb.etIdentityCard.text.toString()
        map["bankCardNo"] = cardNo
        map["bankName"] = vb.tvBankCard.text.toString()
        map["bankCode"] = bankCode
        map["mobile"] = vb.etPhone.text.toString()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_REPAY_RIGHTS_BIND_CONFIRM,
            map,
            false,
            "绑卡申请",
            object : NetRespCallBack<BindApplyEntity>() {
                // If the body is null, the progress dialog closes but bindCardId stays as it was
                // and no countdown starts.
                override fun onSuccess(code: String, data: BindApplyEntity?) {
                    dismissDialog()
                    data?.let {
                        // A new code request replaces any bindCardId from an earlier request, so
                        // confirmation always uses the latest one.
                        bindCardId = it.bindCardId ?: ""
                        countdown()
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true)
    }

    /**
     * Bank code from card-bin lookup or manual pick; required by bindApply and by change().
     */
    private var bankCode = ""
    /**
     * Identifier returned by bindApply; it links the SMS code sent by bindConfirm to that
     * application.
     */
    private var bindCardId = ""

    private fun bindConfirm() {
        showDialog()
        val map: HashMap<String, Any> = HashMap()
        map["bindCardId"] = bindCardId
        map["smsCode"] = vb.etCode.text.toString()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_REPAY_CHANGE_RIGHTS_BIND_CONFIRM,
            map, false, "绑卡确认", object : NetRespCallBack<BindStatesConfirmEntity?>() {
                override fun onSuccess(code: String, data: BindStatesConfirmEntity?) {
                    dismissDialog()
                    if (data != null) {
                        if (data.success) {
                            val cardNo: String =
                                vb.etCardNumbers.text.toString().replace(" ".toRegex(), "")
                            // The activity's own launching intent is reused as the result. For
                            // example, a bank name B and card ending 6789 give "B(6789）".
                            intent.putExtra(
                                "bankName",
                                vb.tvBankCard.text.toString() + "(" + cardNo.takeLast(
                                    4
                                ) + "）"
                            )
                            intent.putExtra("bindCardId", data.bindCardId)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            // A reply with success false keeps the screen open and only shows the
                            // server's reason.
                            ToastUtils.show(data.failReason ?: "")
                        }
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true)
    }

    /**
     * Gates every countdown update of the resend button.
     */
    var isShow = true
    /**
     * Runs in lifecycleScope, so the countdown stops with the activity. The delays run on IO
     * through flowOn, while the text updates run on the collector's context. The button shows 60s
     * at start, then 59 down to 0 one second apart, and then becomes clickable again.
     */
    private fun countdown() {
        lifecycleScope.launch {
            (59 downTo 0)
                .toList()
                .asFlow()
                .onEach { delay(1000) }
                .flowOn(Dispatchers.IO)
                .onStart {
                    if (isShow) {
                        vb.tvGetCode.text = "重新发送(60s)"
                        vb.tvGetCode.isClickable = false
                    }
                }
                .onCompletion {
                    if (isShow) {
                        vb.tvGetCode.text = "重新发送"
                        vb.tvGetCode.isClickable = true
                    }
                }
                .collect {
                    if (isShow) {
                        vb.tvGetCode.text = "重新发送(" + it + "s)"
                        vb.tvGetCode.isClickable = false
                    }
                }
        }
    }

    /**
     * Called once from init(); the picker uses whatever this request has stored by the time it
     * opens.
     */
    private fun bankList() {
        val map = HashMap<String, Any?>()
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_CARD_BANK_LIST,
            map,
            false,
            "支持银行列表",
            object : NetRespCallBack<CardBankListEntity?>() {
                override fun onSuccess(code: String, data: CardBankListEntity?) {
                    if (data != null) {
                        data.bankList?.let {
                            // A null bankList in the response leaves the previous list in place.
                            mCardBankListEntity = it.toMutableList()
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

    /**
     * All six conditions must hold to enable next: name, ID, card number, phone and code non-empty
     * and a bank code chosen.
     */
    private fun change() {
        if (vb.etName.text.isEmpty() || vb.etIdentityCard.text.isEmpty() || vb.etCardNumbers.text.isEmpty() || bankCode.isEmpty() || vb.etPhone.text.isEmpty() || vb.etCode.text.isEmpty()) {
            vb.tvNext.setAlpha(0.4f)
            vb.tvNext.isEnabled = false
        } else {
            vb.tvNext.setAlpha(1f)
            vb.tvNext.isEnabled = true
        }
    }
}
