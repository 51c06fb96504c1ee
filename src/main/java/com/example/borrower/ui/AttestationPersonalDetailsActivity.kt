/*
 * Collects personal, residence and work details and two emergency contacts, enables the next
 * button only when the required values are present, then saves them and files a loan order. init
 * loads the province tree from assets and fills the shared ConfigUtils dictionaries from the
 * server. Rows open pickers built from those maps, and text watchers copy typed input into the two
 * ContactInfoEntity objects, calling change() each time. userUpdate validates, sends tracking
 * events and posts the form. On reported success, orderApply opens QuotaAssessActivity and closes
 * this screen.
 */
package com.example.borrower.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.example.borrower.R
import com.example.borrower.databinding.BActivityAttestationPersonalDetailsBinding
import com.example.borrower.databinding.BDialogPickviewBinding
import com.example.borrower.entity.EditSuccessEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.xc.base.entity.BaseDictionaryEntity
import com.xc.base.entity.CityEntity
import com.xc.base.entity.CityNewEntity
import com.xc.base.entity.ContactInfoEntity
import com.xc.base.entity.DictionaryEntity
import com.xc.base.entity.UserInfoEntity
import com.xc.base.extension.dialog
import com.xc.base.extension.hasPermissionsFile
import com.xc.base.extension.onClick
import com.xc.base.extension.toast
import com.xc.base.manager.DeviceManager
import com.xc.base.manager.DialogManager
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.UdeskManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.tool.controller.LauncherStartActivityForResult
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.tool.controller.launcherStartActivityForResult
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.ConfigUtils
import com.xc.base.utils.PickViewUtils
import com.xc.base.utils.StringUtil
import com.xc.base.utils.UserUtil

/**
 * 认证-个人信息（含工作信息与两位紧急联系人）
 */
class AttestationPersonalDetailsActivity : BaseActivity() {

    /**
     * Set in onInit by casting the base class's dataBinding. It is lateinit, so any access before
     * then throws.
     */
    lateinit var vb: BActivityAttestationPersonalDetailsBinding
    /**
     * Created in init. The text watchers use safe calls and userUpdate returns early, so input
     * arriving while these are null is dropped.
     */
    var mContactInfoEntity: ContactInfoEntity? = null
    var mContactInfoTwoEntity: ContactInfoEntity? = null
    val mLauncherRequestPermission: LauncherRequestPermission = launcherRequestPermission()
    private val mLauncherStartActivityForResult: LauncherStartActivityForResult = launcherStartActivityForResult()
    var permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    var permissionsTwo = arrayOf(
        Manifest.permission.READ_CONTACTS
    )

    /** 省市区数据 */
    var listCity: List<CityNewEntity?> = listOf()
    /**
     * Area codes go into the save request, and the matching names go only into the tracking copy.
     * The city picker sets all six values together and uses empty strings for a missing level.
     */
    var mProvinceCode = ""
    var mCityCode = ""
    var mDistrictCode = ""
    var mProvinceName = ""
    var mCityName = ""
    var mDistrictName = ""

    /**
     * Selected dictionary keys. change() requires each one to be non-empty, and userUpdate sends
     * them as the request values.
     */
    var mEducationType = ""
    var mMaritalStatus = ""
    var mMonthlyIncomeType = ""
    var mHousingType = ""
    var mCarType = ""
    var mIndustryType = ""
    var mJobCategoryType = ""

    override fun getLayoutId(): Int {
        return R.layout.b_activity_attestation_personal_details
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BActivityAttestationPersonalDetailsBinding
    }

    /**
     * There is no super call. Back leaves through completeCertification with OpenMainTopPage, the
     * same path as the header's back arrow.
     */
    override fun onBackPressed() {
        DeviceManager.getInstance().completeCertification(this, OpenMainTopPage(this))
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("个人信息") {
            DeviceManager.getInstance().completeCertification(this, OpenMainTopPage(this))
        }
        vb.hnvHead.setTransBg()
        vb.hnvHead.setRightTitle("帮助") {
            // An empty or missing name for the help chat is replaced by the user's mobile number,
            // or by an empty string if that is missing too.
            val name = UserUtil.getName() ?: ""
            if (name.isEmpty()) {
                UdeskManager.getInstance().entryChat(context, UserUtil.getUserInfo()?.mobile ?: "", "", UserUtil.getUserInfo()?.mobile ?: "")
            } else {
                UdeskManager.getInstance().entryChat(context, name, "", UserUtil.getUserInfo()?.mobile ?: "")
            }
        }
        vb.tvMoney.text = "${StringUtil.addComma(UserUtil.getUserStatus()?.amount)}元"
        // Starts dimmed and disabled. Only change() enables it, once the required values are
        // filled.
        vb.tvNext.alpha = 0.4f
        vb.tvNext.isEnabled = false
    }

    override fun init() {
        super.init()
        mContactInfoEntity = ContactInfoEntity()
        mContactInfoTwoEntity = ContactInfoEntity()
        // Parses the bundled province_new.json on the calling thread. use closes the reader even
        // if Gson throws, and the TypeToken keeps the List<CityEntity> element type that a plain
        // class literal would lose.
        val cityList: List<CityEntity> = assets.open("province_new.json").reader().use {
            Gson().fromJson(
                it,
                object : TypeToken<List<CityEntity>>() {}.type
            )
        }
        listCity = cityList.toCityNew()
        setInfoConfig()
    }

    /**
     * Recursively copies name, areaCode and the child list into CityNewEntity, so a province, city
     * and district tree keeps its depth. A null list becomes an empty one.
     */
    private fun List<CityEntity>?.toCityNew(): MutableList<CityNewEntity> =
        this?.mapTo(mutableListOf()) { CityNewEntity(it.name, it.areaCode, it.list.toCityNew()) } ?: mutableListOf()

    /**
     * 字典查询，填入各选择项
     */
    private fun setInfoConfig() {
        // Posts an empty body. For each returned entity with a non-null dictionary, the name
        // selects which ConfigUtils map is replaced, and unknown names are ignored. No error
        // handler is overridden here. Maps that stay empty make setDialog and setContactsDialog
        // return without opening a picker.
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_DICTIONARY_QUERY, HashMap<String, Any>(), false, "字典查询",
            object : NetRespCallBack<List<BaseDictionaryEntity>>() {
                override fun onSuccess(code: String, data: List<BaseDictionaryEntity>?) {
                    data?.forEach { entity ->
                        val map = entity.dictionary?.toMutableMap() ?: return@forEach
                        when (entity.name) {
                            "education" -> ConfigUtils.educationMap = map
                            "marriage" -> ConfigUtils.maritalStatusMap = map
                            "monthIncome" -> ConfigUtils.monthlyIncomeMap = map
                            "houseInfo" -> ConfigUtils.housingMap = map
                            "carInfo" -> ConfigUtils.carMap = map
                            "industryType" -> ConfigUtils.industryMap = map
                            "workType" -> ConfigUtils.jobCategoryMap = map
                            "relationship" -> ConfigUtils.relationshipMap = map
                        }
                    }
                }
            }, true)
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Each map is read when the row is tapped, not at setup, so dictionary data that arrives
        // later is still used.
        vb.llEducation.onClick { setDialog("学历信息", ConfigUtils.educationMap) }
        vb.llMaritalStatus.onClick { setDialog("婚姻状况", ConfigUtils.maritalStatusMap) }
        vb.llMonthlyIncome.onClick { setDialog("月收入", ConfigUtils.monthlyIncomeMap) }
        vb.llHousing.onClick { setDialog("住房性质", ConfigUtils.housingMap) }
        vb.llCar.onClick { setDialog("购车情况", ConfigUtils.carMap) }
        vb.llIndustry.onClick { setDialog("行业类别", ConfigUtils.industryMap) }
        vb.llJobCategory.onClick { setDialog("工作类别", ConfigUtils.jobCategoryMap) }
        vb.llRelation.onClick { setContactsDialog(0) }
        vb.llRelationTwo.onClick { setContactsDialog(1) }
        vb.llCity.onClick {
            // Shows three levels, preselected by the current codes. A level returned as null
            // becomes an empty code and name, and an empty district code keeps change() from
            // enabling the button.
            PickViewUtils.cityPickView(this, listCity.filterNotNull(), 3, mProvinceCode, mCityCode, mDistrictCode) { province, city, district, areaName ->
                mProvinceCode = province?.code ?: ""
                mCityCode = city?.code ?: ""
                mDistrictCode = district?.code ?: ""
                mProvinceName = province?.name ?: ""
                mCityName = city?.name ?: ""
                mDistrictName = district?.name ?: ""
                vb.tvCity.text = areaName
                change()
            }
        }
        //定位
        vb.ivAddress.onClick {
            // getPermission(1) holds the location prompt state. A value of 0 shows an explanation,
            // then RequestLocationPermission. A value of 1 locates at once. Any other value checks
            // the system grant: if granted, it calls savePermission(1, 1) and locates; otherwise
            // it asks the user to enable it.
            if (UserUtil.getPermission(1) == 0) {
                DialogManager.getInstance().show(context, "开启定位权限用来显示位置", RequestLocationPermission(this))
            } else if (UserUtil.getPermission(1) == 1) {
                setLocation()
            } else if (hasPermissionsFile(context, permissions)) {
                UserUtil.savePermission(1, 1)
                setLocation()
            } else {
                toast("请开启定位权限用来显示位置~")
            }
        }
        vb.ivContacts.onClick { contacts(0) }
        vb.ivContactsTwo.onClick { contacts(1) }
        vb.etName.doAfterTextChanged {
            mContactInfoEntity?.name = it.toString()
            change()
        }
        vb.etNameTwo.doAfterTextChanged {
            mContactInfoTwoEntity?.name = it.toString()
            change()
        }
        vb.tvPhone.doAfterTextChanged {
            // Spaces are stripped, so an entry such as 139 1234 5678 is stored as 13912345678, the
            // form the regex in userUpdate checks.
            mContactInfoEntity?.mobile = it.toString().replace(" ", "")
            change()
        }
        vb.tvPhoneTwo.doAfterTextChanged {
            mContactInfoTwoEntity?.mobile = it.toString().replace(" ", "")
            change()
        }
        vb.etDetailedAddress.doAfterTextChanged { change() }
        vb.tvNext.onClick { userUpdate() }
    }

    /**
     * 选择弹框，键与显示文字按同一顺序
     */
    private fun setDialog(title: String, map: Map<String, String>) {
        // Labels are mapped from the same entity list, so the label at index i belongs to
        // entities[i]. An empty map, for example before the dictionary query returns, opens
        // nothing.
        val entities = map.map { DictionaryEntity(it.key, it.value) }
        if (entities.isEmpty()) return
        dialog<BDialogPickviewBinding>(AttestationPickerDialog(title, entities.map { it.value ?: "" }, this, entities)).show()
    }

    private fun setContactsDialog(type: Int) {
        // Builds the list from the relationship dictionary, and type is passed through unchanged
        // with the labels and entities.
        val entities = ConfigUtils.relationshipMap.map { DictionaryEntity(it.key, it.value) }
        if (entities.isEmpty()) return
        dialog<BDialogPickviewBinding>(AttestationContactsPickerDialog("关系", entities.map { it.value ?: "" }, type, this, entities)).show()
    }

    /**
     * 定位：取最近一次位置，反查省市区与详细地址
     */
    @SuppressLint("MissingPermission")
    fun setLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Takes the last known fix of the first enabled provider that has one. No fresh fix is
        // requested, so a device with no cached location gets the failure toast.
        val location = locationManager.getProviders(true).firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }
        if (location == null) {
            toast("定位失败，请手动选择所在城市~")
            return
        }
        PickViewUtils.getAddressFromLatLong(this, location.latitude, location.longitude, LocationResolvedCallback(this))
    }

    /**
     * 通讯录权限状态存于 2：0 未询问时先说明再申请，否则按系统授权状态
     */
    fun contacts(type: Int) {
        // A value of 0 means the user has not been asked yet: the code explains, then requests
        // READ_CONTACTS with a ContactsPermissionResult carrying type. Otherwise, if the
        // permission is granted, it calls savePermission(1, 2) and opens the list; type 0 goes to
        // contactsTwo and any other value to contactsThree.
        if (UserUtil.getPermission(2) == 0) {
            DialogManager.getInstance().show(context, "开启通讯录权限用来获取联系人列表") {
                mLauncherRequestPermission.launch(permissionsTwo, ContactsPermissionResult(type, this))
            }
        } else if (hasPermissionsFile(context, permissionsTwo)) {
            UserUtil.savePermission(1, 2)
            if (type == 0) contactsTwo() else contactsThree()
        } else {
            toast("请开启通讯录权限用来获取联系人列表~")
        }
    }

    fun contactsTwo() {
        // contactsTwo and contactsThree open the same contact list and differ only in the result
        // callback they register.
        mLauncherStartActivityForResult.launch(Intent(this, AttestationContactsListActivity::class.java), ContactTwoResultCallback(this))
    }

    fun contactsThree() {
        mLauncherStartActivityForResult.launch(Intent(this, AttestationContactsListActivity::class.java), ContactThreeResultCallback(this))
    }

    private fun userUpdate() {
        val contactsOne = mContactInfoEntity ?: return
        val contactsTwo = mContactInfoTwoEntity ?: return
        // Checks run in order, and the first failure shows its toast and stops. The order is equal
        // names, then for each contact in turn the mobile format and a match with the user's own
        // phone, then equal mobiles.
        if (contactsOne.name == contactsTwo.name) {
            ToastUtils.show("不可填写相同的联系人~")
            return
        }
        for (contacts in listOf(contactsOne, contactsTwo)) {
            // Requires eleven digits starting with 1 and then 3 to 9. For example, 13912345678
            // passes and 12912345678 fails on the second digit. A null mobile is tested as an
            // empty string and fails.
            if (!Regex("^1[3456789]\\d{9}$").matches(contacts.mobile ?: "")) {
                ToastUtils.show("请输入正确的手机号~~")
                return
            }
            if (contacts.mobile == UserUtil.getPhone()) {
                ToastUtils.show("输入的手机号不能与本人手机号相同~~")
                return
            }
        }
        if (contactsOne.mobile == contactsTwo.mobile) {
            ToastUtils.show("两个手机号不能重复~~")
            return
        }
        val userInfo = UserInfoEntity(
            education = mEducationType,
            marriage = mMaritalStatus,
            livingProvinceCode = mProvinceCode,
            livingCityCode = mCityCode,
            livingDistrictCode = mDistrictCode,
            livingAddress = vb.etDetailedAddress.text.toString(),
            monthIncome = mMonthlyIncomeType,
            houseInfo = mHousingType,
            carInfo = mCarType,
            industryType = mIndustryType,
            workType = mJobCategoryType,
            workUnit = vb.etWorkUnit.text.toString(),
            workAddress = vb.etWorkAddress.text.toString(),
            workPhone = vb.etWorkPhone.text.toString(),
            contactInfos = listOf(contactsOne, contactsTwo)
        )
        //埋点：以显示文字记录
        val growing = userInfo.copy(
            education = vb.tvEducation.text.toString(),
            marriage = vb.tvMaritalStatus.text.toString(),
            livingProvinceCode = mProvinceName,
            livingCityCode = mCityName,
            livingDistrictCode = mDistrictName,
            monthIncome = vb.tvMonthlyIncome.text.toString(),
            houseInfo = vb.tvHousing.text.toString(),
            carInfo = vb.tvCar.text.toString(),
            industryType = vb.tvIndustry.text.toString(),
            workType = vb.tvJobCategory.text.toString()
        )
        // The tracking copy swaps keys for visible labels and codes for area names. Relations and
        // contact names are joined with a comma, so labels A and B become A,B.
        val relation = "${vb.tvRelation.text},${vb.tvRelationTwo.text}"
        val contactsName = "${contactsOne.name},${contactsTwo.name}"
        // Both tracking events fire before the save request, so they are sent even if saving later
        // fails.
        GrowingTrackCustomManager.getInstance().setPersonalInformationPageNextStepClickCustom(growing, relation, contactsName)
        GrowingTrackCustomManager.getInstance().setRiskControlApplicationCustom(growing, relation, contactsName)

        // Each callback path dismisses this loading dialog: a failed save, an error here, or
        // either callback in orderApply.
        showDialog()
        // Round-trips the data class through Gson to get a map keyed by its JSON field names. Gson
        // leaves null properties out by default, so they are absent from the body.
        val params: MutableMap<String, Any?> = Gson().fromJson(Gson().toJson(userInfo), object : TypeToken<MutableMap<String, Any?>>() {}.type)
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_USER_INFO_UPDATE, params, false, "用户信息修改", object : NetRespCallBack<EditSuccessEntity>() {
            override fun onSuccess(code: String, data: EditSuccessEntity?) {
                // Success means editSuccess equals the string true. Null data or any other value
                // counts as failure.
                if (data?.editSuccess == "true") {
                    orderApply()
                } else {
                    dismissDialog()
                    ToastUtils.show("个人信息保存失败~")
                }
            }

            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
                dismissDialog()
            }
        }, true)
    }

    private fun orderApply() {
        // When UserUtil.isAuditingSubmit is set, an empty body is sent; otherwise the device map
        // from DeviceManager is sent.
        val map = if (UserUtil.isAuditingSubmit) mutableMapOf<String, Any?>() else DeviceManager.getInstance().getDeviceMap(this)
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_ORDER_APPLY, map, false, "订单申请", object : NetRespCallBack<Any>() {
            override fun onSuccess(code: String, data: Any?) {
                dismissDialog()
                startActivity(Intent(this@AttestationPersonalDetailsActivity, QuotaAssessActivity::class.java))
                // finish removes this screen, so going back from QuotaAssessActivity does not
                // return to the form.
                finish()
            }

            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
                dismissDialog()
            }
        }, true)
    }

    fun change() {
        val contacts = listOf(mContactInfoEntity, mContactInfoTwoEntity)
        // The area counts as filled through mDistrictCode alone, since the city picker writes all
        // three codes together.
        val filled = listOf(
            mEducationType, mMaritalStatus, mDistrictCode, vb.etDetailedAddress.text.toString(), mMonthlyIncomeType,
            mHousingType, mCarType, mIndustryType, mJobCategoryType
        ).all { it.isNotEmpty() } && contacts.all {
            // A null entity yields null fields and so counts as unfilled. For example, if
            // everything is set except the second contact's userRelation, the result is false and
            // the button stays disabled at 0.4 alpha.
            !it?.name.isNullOrEmpty() && !it?.mobile.isNullOrEmpty() && !it?.userRelation.isNullOrEmpty()
        }
        vb.tvNext.alpha = if (filled) 1f else 0.4f
        vb.tvNext.isEnabled = filled
    }
}
