/*
 * Collects two emergency contacts for the borrower's certification step and submits them together
 * with profile data passed in from the previous step. Each contact lives in a ContactInfoEntity.
 * Text watchers keep its name and mobile in sync, a bottom wheel dialog sets its relation code,
 * and a contacts picker can fill both fields once read-contacts permission is granted. Every edit
 * ends in change(), which enables Next only when all six fields are non-empty. Next runs
 * userUpdate(), which validates both numbers, posts the profile plus contacts, then chains into
 * orderApply() before moving to QuotaAssessActivity.
 */
package com.example.borrower.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.example.borrower.R
import com.example.borrower.databinding.BActivityAttestationContactsBinding
import com.example.borrower.databinding.BDialogPickviewBinding
import com.example.borrower.entity.EditSuccessEntity
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.xc.base.entity.ContactInfoEntity
import com.xc.base.entity.DictionaryEntity
import com.xc.base.entity.UserInfoEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.toast
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.manager.DeviceManager
import com.xc.base.manager.DialogManager
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.UdeskManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.router.PageRoute
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.tool.controller.LauncherStartActivityForResult
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.tool.controller.launcherStartActivityForResult
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.ConfigUtils
import com.xc.base.utils.UserUtil

/**
 * 认证-紧急联系人
 */
class AttestationContactsActivity : BaseActivity() {

    /**
     * Bound in onInit; being lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb : BActivityAttestationContactsBinding
    /**
     * Profile fields from the previous step, parsed from the "data" extra; userUpdate resends them
     * and sends "" for each one when this is null.
     */
    var mUserInfoEntity : UserInfoEntity? = null
    /**
     * Parsed from the "dataGrowing" extra and only passed to the risk-control tracking call in
     * userUpdate.
     */
    var mUserInfoEntity1 : UserInfoEntity? = null
    var mContactInfoEntity: ContactInfoEntity? = null
    var mContactInfoTwoEntity: ContactInfoEntity? = null
    /**
     * Shared by contacts() and the two picker flows; the permission result and the picker result
     * both come back through callbacks.
     */
    private val mLauncherRequestPermission: LauncherRequestPermission = launcherRequestPermission()
    private val mLauncherStartActivityForResult: LauncherStartActivityForResult = launcherStartActivityForResult()
    var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    var permissionsTwo = arrayOf(
        Manifest.permission.READ_CONTACTS
    )

    override fun getLayoutId(): Int {
        return R.layout.b_activity_attestation_contacts
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = getDataBinding<BActivityAttestationContactsBinding>()
    }

    /**
     * Back does not call super; it goes through the same completeCertification path as the
     * header's left button, whose completion callback opens the main top page.
     */
    override fun onBackPressed() {
        DeviceManager.getInstance().completeCertification(this, completePage = {
            PageRoute.startMainTopActivity(this)
        })
    }

    override fun initView() {
        super.initView()
        mUserInfoEntity = intent.getStringExtra("data")?.let {
            Gson().fromJson(it, UserInfoEntity::class.java)
        }

        mUserInfoEntity1 = intent.getStringExtra("dataGrowing")?.let {
            Gson().fromJson(it, UserInfoEntity::class.java)
        }

        //----------头部-------------
        vb.hnvHead.setHead("联系人", onClickLeftAction = {
            DeviceManager.getInstance().completeCertification(this, completePage = {
                PageRoute.startMainTopActivity(this)
            })
        })
        vb.hnvHead.setTransBg()
        // Opens the chat with the user's name, or with the mobile in its place when the name is
        // empty; missing user info falls back to "".
        vb.hnvHead.setRightTitle("帮助",{
            val name = UserUtil.getName() ?: ""
            if(name.isEmpty()){
                UdeskManager.getInstance().entryChat(context, UserUtil.getUserInfo()?.mobile ?: "",  "", UserUtil.getUserInfo()?.mobile ?: "")
            }else{
                UdeskManager.getInstance().entryChat(context, name, "", UserUtil.getUserInfo()?.mobile ?: "")
            }
        })

        // Next starts in the same faded, disabled state that change() uses until every field is
        // filled.
        vb.tvNext.alpha = 0.4f
        vb.tvNext.isEnabled = false

    }

    override fun init() {
        super.init()
        // Empty entities give the watchers' safe-call writes a target; if they were null those
        // writes would be skipped and change() would keep Next disabled.
        mContactInfoEntity = ContactInfoEntity()
        mContactInfoTwoEntity = ContactInfoEntity()
    }

    /**
     * Maps a relation code to its label for tracking, e.g. "03" gives "同事"; an empty or unknown
     * code, including "05", gives "其他".
     */
    private fun getUserRelation(userRelation: String): String {
        return when (userRelation) {
            "01" -> "父母"
            "02" -> "亲戚"
            "03" -> "同事"
            "04" -> "朋友"
            else -> "其他"
        }
    }

    /**
     * Inverse of getUserRelation: "朋友" gives "04", and any label not listed falls back to "05".
     */
    private fun getUserRelationCode(userRelation: String): String {
        return when (userRelation) {
            "父母" -> "01"
            "亲戚" -> "02"
            "同事" -> "03"
            "朋友" -> "04"
            else -> "05"
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.tvNext.onClick {
            userUpdate()
        }

        // afterTextChanged copies the whole field into the entity on every edit, including
        // programmatic setText calls, then rechecks the Next state.
        vb.etName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mContactInfoEntity?.name = vb.etName.text.toString()
                change()
            }

        })
        vb.etNameTwo.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mContactInfoTwoEntity?.name = vb.etNameTwo.text.toString()
                change()
            }

        })
        // Builds two parallel lists from the relationship map in its iteration order: labels for
        // the wheel, and key/label pairs. Index i in one matches index i in the other, and
        // setDialog relies on that when it reads the chosen key. The final 0 targets the first
        // contact.
        vb.llRelation.onClick {
            val stringBuilders = mutableListOf<String>()
            val mutableListOf = mutableListOf<DictionaryEntity>()
            ConfigUtils.getRelationshipMap().forEach { (key, value) ->
                stringBuilders.add(value)
                mutableListOf.add(DictionaryEntity(key,value))
            }
            setDialog(stringBuilders,mutableListOf, "关系",0)
        }

        // Same lists as for the first contact; the final 1 routes the selection to the second
        // contact.
        vb.llRelationTwo.onClick {
            val stringBuilders = mutableListOf<String>()
            val mutableListOf = mutableListOf<DictionaryEntity>()
            ConfigUtils.getRelationshipMap().forEach { (key, value) ->
                stringBuilders.add(value)
                mutableListOf.add(DictionaryEntity(key,value))
            }
            setDialog(stringBuilders,mutableListOf, "关系",1)
        }

        vb.tvPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mContactInfoEntity?.mobile = vb.tvPhone.text.toString()
                change()
            }

        })

        vb.tvPhoneTwo.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mContactInfoTwoEntity?.mobile = vb.tvPhoneTwo.text.toString()
                change()
            }

        })

        vb.ivContacts.onClick {
            contacts(0)
        }

        vb.ivContactsTwo.onClick {
            contacts(1)
        }

    }

    /**
     * type 0 fills the first contact and any other value fills the second. The stored value under
     * key 2 picks the path. With 0, an explanation dialog appears, then the system prompt, saving
     * 1 on grant and 2 on denial. With 1, the picker flow starts at once. Any other value only
     * checks the current grant, saving 1 if granted and otherwise just showing a toast.
     */
    fun contacts(type:Int){
        //读取通讯录信息
        if(UserUtil.getPermission(2) == 0 ) {
            DialogManager.getInstance().show(context,"开启通讯录权限用来获取联系人列表"){
                mLauncherRequestPermission.launch(arrayOf(Manifest.permission.READ_CONTACTS)) { result ->
                    if (result) {
                        UserUtil.savePermission(1,2)
                        if(type == 0) {
                            contactsTwo()
                        }else{
                            contactsThree()
                        }
                    } else {
                        toast(msg = "请开启通讯录权限用来获取联系人列表~")
                        UserUtil.savePermission(2,2)
                    }
                }
            }
        }else if(UserUtil.getPermission(2) == 1 ) {
            if(type == 0) {
                contactsTwo()
            }else{
                contactsThree()
            }
        }else{
            if(hasPermissionsFile(context, permissionsTwo)){
                UserUtil.savePermission(1,2)
                if(type == 0) {
                    contactsTwo()
                }else{
                    contactsThree()
                }
            }else{
                toast(msg = "请开启通讯录权限用来获取联系人列表~")
            }
        }
    }

    fun contactsTwo(){
        // Requests READ_CONTACTS again even on the already-granted path; only a granted result
        // opens the contact list screen.
        mLauncherRequestPermission.launch(arrayOf(Manifest.permission.READ_CONTACTS)) { result ->
            if (result) {
                mLauncherStartActivityForResult.launch(Intent(this@AttestationContactsActivity, AttestationContactsListActivity::class.java)) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        // A cancelled pick leaves the entity and fields untouched; spaces are
                        // removed from the returned number, so "138 0000 0000" becomes
                        // "13800000000" before validation sees it.
                        val phone = it.data?.getStringExtra("phone")
                        val name = it.data?.getStringExtra("name")
                        mContactInfoEntity?.mobile = phone?.replace(" ","")
                        mContactInfoEntity?.name = name
                        // the text watcher copies the field back into the entity, so it gets the stripped number too
                        vb.tvPhone.setText(phone?.replace(" ",""))
                        vb.etName.setText(name)
                        change()
                    }
                }
            } else {
                toast(msg = "请开启通讯录权限用来获取联系人列表~")
            }
        }
    }

    fun contactsThree(){
        // Mirror of contactsTwo that writes into the second contact and its fields.
        mLauncherRequestPermission.launch(arrayOf(Manifest.permission.READ_CONTACTS)) { result ->
            if (result) {
                mLauncherStartActivityForResult.launch(Intent(this@AttestationContactsActivity, AttestationContactsListActivity::class.java)) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        val phone = it.data?.getStringExtra("phone")
                        val name = it.data?.getStringExtra("name")
                        mContactInfoTwoEntity?.mobile = phone?.replace(" ","")
                        mContactInfoTwoEntity?.name = name
                        // the text watcher copies the field back into the entity, so it gets the stripped number too
                        vb.tvPhoneTwo.setText(phone?.replace(" ",""))
                        vb.etNameTwo.setText(name)
                        change()
                    }
                }
            } else {
                toast(msg = "请开启通讯录权限用来获取联系人列表~")
            }
        }
    }

    /**
     * Requires exactly 11 digits, starting with 1 and then a digit from 3 to 9: "13912345678"
     * passes, while "12912345678" and "1391234567" fail.
     */
    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val regex = Regex("^1[3456789]\\d{9}$")
        return regex.matches(phoneNumber)
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns before anything is sent
     * or tracked. The order is: identical names; then the first contact's length, pattern, own
     * phone and a match with the second number; then the same checks for the second contact, minus
     * the cross-check.
     */
    private fun userUpdate(){
        if(mContactInfoEntity?.name == mContactInfoTwoEntity?.name){
            ToastUtils.show("不可填写相同的联系人~")
            return
        }

        val contactsList = mutableListOf<ContactInfoEntity>()
        val contactsOne = mContactInfoEntity
        contactsOne?.let {
            // Length is checked before the pattern, though both failures show the same message.
            if(contactsOne.mobile?.length != 11){
                ToastUtils.show("请输入正确的手机号~~")
                return
            }
            if(!isValidPhoneNumber(contactsOne.mobile ?: "")){
                ToastUtils.show("请输入正确的手机号~~")
                return
            }
            // Compared with UserUtil.getPhone(), so a contact cannot be the borrower's own number.
            if(contactsOne.mobile == UserUtil.getPhone()){
                ToastUtils.show("输入的手机号不能与本人手机号相同~~")
                return
            }
            // The cross-number comparison lives only in this block, so the second block does not
            // repeat it.
            if(mContactInfoEntity?.mobile == mContactInfoTwoEntity?.mobile){
                ToastUtils.show("两个手机号不能重复~~")
                return
            }
            contactsList.add(it)
        }


        val contactsTwo = mContactInfoTwoEntity
        contactsTwo?.let {
            if(contactsTwo.mobile?.length != 11){
                ToastUtils.show("请输入正确的手机号~~")
                return
            }

            if(!isValidPhoneNumber(contactsTwo.mobile ?: "")){
                ToastUtils.show("请输入正确的手机号~~")
                return
            }
            if(contactsTwo.mobile == UserUtil.getPhone()){
                ToastUtils.show("输入的手机号不能与本人手机号相同~~")
                return
            }
            contactsList.add(it)
        }

        // Joined in contact order for tracking: names "A" and "B" with codes "01" and "04" give
        // "A,B" and "父母,朋友".
        val contactsName = "${mContactInfoEntity?.name},${mContactInfoTwoEntity?.name}"

        val relation = "${getUserRelation(mContactInfoEntity?.userRelation ?: "")},${getUserRelation(mContactInfoTwoEntity?.userRelation ?: "")}"

        //埋点
        GrowingTrackCustomManager.getInstance().setContactInformationPageNextStepClickCustom(relation, contactsName)

        //埋点
        GrowingTrackCustomManager.getInstance().setRiskControlApplicationCustom(
            mUserInfoEntity1,
            relation,
            contactsName,
            )

        // The loading dialog stays up across both requests. orderApply dismisses it on success,
        // and it is dismissed on any failure.
        showDialog()
        // Profile values are sent as received, each missing one defaulting to ""; contactInfos
        // carries the validated contacts, first then second.
        val params = mutableMapOf<String, Any?>()
        params["education"] = mUserInfoEntity?.education ?: ""
        params["marriage"] = mUserInfoEntity?.marriage ?: ""
        params["livingProvinceCode"] = mUserInfoEntity?.livingProvinceCode ?: ""
        params["livingCityCode"] = mUserInfoEntity?.livingCityCode ?: ""
        params["livingDistrictCode"] = mUserInfoEntity?.livingDistrictCode ?: ""
        params["livingAddress"] = mUserInfoEntity?.livingAddress ?: ""
        params["monthIncome"] = mUserInfoEntity?.monthIncome ?: ""
        params["houseInfo"] = mUserInfoEntity?.houseInfo ?: ""
        params["carInfo"] = mUserInfoEntity?.carInfo ?: ""
        params["industryType"] = mUserInfoEntity?.industryType ?: ""
        params["workType"] = mUserInfoEntity?.workType ?: ""
        params["workUnit"] = mUserInfoEntity?.workUnit ?: ""
        params["workAddress"] = mUserInfoEntity?.workAddress ?: ""
        params["workPhone"] = mUserInfoEntity?.workPhone ?: ""
        params["contactInfos"] = contactsList

        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_USER_INFO_UPDATE, params, false, "用户信息修改", object : NetRespCallBack<EditSuccessEntity>() {

            // Only the string "true" in editSuccess continues to orderApply. Any other value shows
            // a save-failed toast, and a null body just closes the loading dialog without a
            // message.
            override fun onSuccess(code: String, data: EditSuccessEntity?) {
                if(data != null){
                    if (data.editSuccess == "true") {
                        orderApply()
                    } else {
                        dismissDialog()
                        ToastUtils.show("个人信息保存失败~")
                    }
                } else {
                    dismissDialog()
                }
            }

            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
                dismissDialog()
            }
        },true)
    }

    private fun orderApply() {
        val params1 = mutableMapOf<String, Any?>()
        // When UserUtil.isAuditingSubmit() is true, the order is applied with an empty body;
        // otherwise the device map from DeviceManager is sent.
        val map =
            if (UserUtil.isAuditingSubmit()) params1 else DeviceManager.getInstance().getDeviceMap(this)

        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_ORDER_APPLY,
            map,
            false,
            "订单申请",
            object : NetRespCallBack<Any>() {

                override fun onSuccess(code: String, data: Any?) {
                    dismissDialog()
                    // Finishing here keeps back navigation from returning to this form once the
                    // order has been applied.
                    startActivity(Intent(this@AttestationContactsActivity,QuotaAssessActivity::class.java))
                    finish()
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissDialog()
                }
            }, true)

    }

    /**
     * type 0 writes to the first contact and 1 to the second; any other value only closes the
     * dialog and rechecks Next.
     */
    private fun setDialog(
        data: MutableList<String>,
        data1: MutableList<DictionaryEntity>,
        title: String,
        type : Int
    ) {

        // An empty relation map still gets one blank entry, so the wheel has an item at index 0.
        // Confirming it stores "" as the relation, which change() treats as missing, keeping Next
        // disabled.
        if (data.size < 1) {
            data.add("")
            data1.add(DictionaryEntity("",""))
        }

        val inflater = LayoutInflater.from(this)
        val binding = BDialogPickviewBinding::class.java.invokeInflateMethod(inflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)

        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)
        dialog.gravity(Gravity.BOTTOM)
        binding.tvTitle.text = title
        binding.wheel.setCyclic(false)
        binding.wheel.setItemsVisibleCount(5)
        binding.wheel.setTextColorOut(Color.parseColor("#D8D8D8"))
        binding.wheel.setTextColorCenter(Color.parseColor("#282639"))
        binding.wheel.setTextSize(18f)
        binding.wheel.adapter = ArrayWheelAdapter(data)
        // Each opening starts at the first item, not at the relation chosen earlier.
        binding.wheel.currentItem = 0
        binding.ivCancel.onClick {
            dialog.dismiss()
        }
        binding.tvFinish.onClick {

            // The selection is read from the wheel only on confirm, so scrolling without tapping
            // finish changes nothing. The label goes to the view and the key to the entity, with a
            // null key stored as "".
            if(type == 0) {
                vb.tvRelation.text = data[binding.wheel.currentItem]
                mContactInfoEntity?.userRelation = data1[binding.wheel.currentItem].key ?: ""
            }else if(type == 1){
                vb.tvRelationTwo.text = data[binding.wheel.currentItem]
                mContactInfoTwoEntity?.userRelation = data1[binding.wheel.currentItem].key ?: ""
            }
            dialog.dismiss()
            change()
        }
        binding.wheel.setOnItemSelectedListener {

        }

        dialog.show()
    }

    /**
     * Next is enabled only when both entities exist and each has a non-empty name, mobile and
     * relation code; whether the numbers are valid is left to userUpdate.
     */
    fun change(){
        if(mContactInfoEntity == null || mContactInfoTwoEntity == null ||  mContactInfoEntity?.name.isNullOrEmpty() || mContactInfoEntity?.mobile.isNullOrEmpty() || mContactInfoEntity?.userRelation.isNullOrEmpty() || mContactInfoTwoEntity?.name.isNullOrEmpty() || mContactInfoTwoEntity?.mobile.isNullOrEmpty() || mContactInfoTwoEntity?.userRelation.isNullOrEmpty()){
            vb.tvNext.alpha = 0.4f
            vb.tvNext.isEnabled = false
        }else{
            vb.tvNext.alpha = 1f
            vb.tvNext.isEnabled = true
        }
    }
}
