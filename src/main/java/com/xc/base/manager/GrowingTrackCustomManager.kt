/*
 * Turns app events into GrowingIO custom events: each method builds a HashMap of string attributes
 * from its arguments and makes one call on GrowingAutotracker.get(). Null arguments are replaced
 * with fixed placeholders, usually "-" and sometimes "", so most events keep a fixed set of keys.
 * The class keeps no state, so methods can be called in any order; the only sequencing is inside
 * setLoginUserId, which sets the login user id and then attaches the JPush registration id as a
 * user attribute. Several methods read app-wide values such as login state, channel code or stored
 * user info at the moment the event fires.
 */
package com.xc.base.manager

import cn.jpush.android.api.JPushInterface
import com.growingio.android.sdk.autotrack.GrowingAutotracker
import com.xc.base.entity.UserInfoEntity
import com.xc.base.ui.BaseApp
import com.xc.base.utils.DeviceIdUtil
import com.xc.base.utils.LogUtils
import com.xc.base.utils.UserUtil

/**
 * Having no fields, every method maps its arguments straight to the tracker, so any instance
 * behaves the same; callers normally go through the shared companion instance.
 */
class GrowingTrackCustomManager {

    companion object {
        /**
         * Lets Java callers write GrowingTrackCustomManager.getInstance() as a static call; it
         * returns the same object as the instance property.
         */
        @JvmStatic fun getInstance() = instance
        @JvmField val Companion_2 = this
        /**
         * The getter is renamed for the JVM because the property's default getter, getInstance,
         * would clash with the explicit getInstance() function above.
         */
        @get:JvmName("instanceProperty")
        val instance: GrowingTrackCustomManager by lazy {
            // lazy in its default synchronized mode builds the object once on first access, even
            // if several threads ask at once, and hands back that same object afterwards.
            GrowingTrackCustomManager()
        }
    }

    /**
     * Sends the bare privacyExposure event with no attribute map.
     */
    fun setPrivacyExposureCustom() {
        GrowingAutotracker.get().trackCustomEvent("privacyExposure")
    }

    /**
     * Delegates with both keys null, so the map stays empty and the event goes out with a null
     * attribute map.
     */
    fun setGrowingCustom(eventName: String) {
        setGrowingCustom(null, null,null,null,eventName)
    }

    /**
     * With a key but a null value, the event still carries the key, with "-" as its value; with a
     * null key, no attributes are sent.
     */
    fun setGrowingCustom(key: String?, value: String?, eventName: String) {
        setGrowingCustom(key, value,null,null,eventName)
    }

    /**
     * Each non-null key is added with its value, or "-" if that value is null. Example: ("page",
     * null, "btn", "ok", "click") sends click with {page="-", btn="ok"}. If key and key2 are
     * equal, the second entry overwrites the first.
     */
    fun setGrowingCustom(
        key: String?,
        value: String?,
        key2: String?,
        value2: String?,
        eventName: String,
    ) {
        val map = HashMap<String, String>()
        key?.let {
            map[key] = value ?: "-"
        }
        key2?.let {
            map[it] = value2 ?: "-"
        }
        // An empty map is passed as null, giving the same call as the no-attribute form of
        // trackCustomEvent.
        GrowingAutotracker.get().trackCustomEvent(eventName, if (map.isEmpty()) null else map)

    }

    /**
     * A non-empty user id becomes the login id. A null or empty id falls back to the mobile
     * number, registered with the key type "phoneNumber". For example, ("", m) takes the phone
     * branch because empty is treated like null.
     */
    fun setLoginUserId(userId: String?, mobile: String) {
        if (userId == null || userId.isEmpty()) {
            GrowingAutotracker.get().setLoginUserId(mobile, "phoneNumber")
        } else {
            GrowingAutotracker.get().setLoginUserId(userId)
        }

        // The push id step runs only for a non-empty mobile, even when a user id was given, so an
        // empty mobile means no cid_jg attribute is set by this call.
        if (mobile.isNotEmpty()){
            var uroraPushInfo = JPushInterface.getRegistrationID(BaseApp.appContext)
            setUroraPushInfoCustom(uroraPushInfo,mobile)
        }
    }

    /**
     * 打开APP
     */
    fun setEnterAppCustom() {
        // enterApp carries one attribute: the channel name that DeviceIdUtil reads for the
        // application context when the event fires.
        val map = HashMap<String, String>()
        map["applicationSource_var"] = DeviceIdUtil.getChannelName(BaseApp.appContext)

        GrowingAutotracker.get().trackCustomEvent("enterApp", map)

    }

    /**
     *进入APP主页面
     */
    fun setEnterAppHomeCustom() {
        val map = HashMap<String, String>()
        // loadFinished is always "true" and the two timing fields are fixed "-" placeholders, so
        // only isLogin_var varies between calls.
        map["loadFinished_var"] = "true"
        map["loadTime_var"] = "-"
        map["stayTime_var"] = "-"
        // Login state is read when the event fires, so a call made before login completes reports
        // "false".
        map["isLogin_var"] = if (UserUtil.isLogin()) "true" else "false"

        GrowingAutotracker.get().trackCustomEvent("enterAppHome", map)

    }

    /**
     * 查看关闭原因页面
     */
    fun setCancelReasonPageViewCustom() {
        val map = HashMap<String, String>()
        // A fixed source label; the same literal is also sent by the identity confirmation and
        // login success events.
        map["utmSource_var"] = "示例应用"

        GrowingAutotracker.get().trackCustomEvent("cancelReasonPageView", map)

    }

    /**
     * 页面停留埋点
     */
    fun setCancelReasonPageDurationCustom(stayingPage: String, browsingTime: String?) {
        val map = HashMap<String, String>()
        map["pageName_var"] = stayingPage
        // A null browsing time is reported as "1s", so the event never lacks a duration; the log
        // line below prints the raw argument, which may be null.
        map["browsingTime_var"] = browsingTime?: "1s"

        GrowingAutotracker.get().trackCustomEvent("pageDuration", map)
        LogUtils.error("digitalCollection    =========22222222" + browsingTime)
    }

    /**
     * 按钮事件
     */
    fun setNextButtonClickCustom(stayingPage: String, popupName: String, buttonName: String) {
        // All three arguments are non-null and sent unchanged. The pageName_var and
        // popupwindow_var keys match those used by popupExposure.
        val map = HashMap<String, String>()
        map["pageName_var"] = stayingPage
        map["popupwindow_var"] = popupName
        map["ctaName_var"] = buttonName

        GrowingAutotracker.get().trackCustomEvent("buttonClick", map)

    }

    /**
     * 弹窗曝光
     */
    fun setPopupExposureCustom(stayingPage: String, popupwindow: String) {
        // Both names are required non-null strings and are sent as given.
        val map = HashMap<String, String>()
        map["pageName_var"] = stayingPage
        map["popupwindow_var"] = popupwindow

        GrowingAutotracker.get().trackCustomEvent("popupExposure", map)

    }

    /**
     * 页面确认身份埋点
     */
    fun setIdentityConfirmationPageViewCustom() {
        val map = HashMap<String, String>()
        map["utmSource_var"] = "示例应用"
        GrowingAutotracker.get().trackCustomEvent("identityConfirmationPageView", map)

    }

    /**
     * 原因选择后二级页面详细选择结果
     */
    fun setCancelReasonSelectCustom(cancelReason: String?,customReason: String?) {
        // Null reasons become empty strings here rather than "-", so a missing selection and an
        // empty custom text look the same in the event.
        val map = HashMap<String, String>()
        map["cancelReason_var"] = cancelReason?: ""
        map["customReason_var"] = customReason?: ""
        GrowingAutotracker.get().trackCustomEvent("cancelReasonSelect", map)
        LogUtils.error("digitalCollection    =========22222222" + cancelReason)
    }

    /**
     * 更多埋点记录
     */
    fun setAppMenuClickCustom(clickItem: String?) {
        val map = HashMap<String, String>()
        // A null item is sent as an empty string, not "-".
        map["clickItem_var"] = clickItem?:""
        GrowingAutotracker.get().trackCustomEvent("appMenuClick", map)
    }

    /**
     * 会员广告展示埋点
     */
    fun setMemberAdShowCustom(clickItem: String) {
        // memberAdShow and memberAdClick build the same single-key map and differ only in event
        // name.
        val map = HashMap<String, String>()
        map["currentPageName_var"] = clickItem
        GrowingAutotracker.get().trackCustomEvent("memberAdShow", map)
    }

    /**
     * 会员广告点击埋点
     */
    fun setMemberAdClickCustom(clickItem: String) {
        val map = HashMap<String, String>()
        map["currentPageName_var"] = clickItem
        GrowingAutotracker.get().trackCustomEvent("memberAdClick", map)
    }


    /**
     * 会员区二部分展示
     */
    fun setMemberAreaShowCustom(clickItem: String) {
        val map = HashMap<String, String>()
        // The argument named clickItem is stored under memberPackageAmt_var; the key is what the
        // event reports, not the parameter name.
        map["memberPackageAmt_var"] = clickItem
        GrowingAutotracker.get().trackCustomEvent("memberAreaShow", map)
    }

    /**
     * 会员区二部分点击
     */
    fun setMemberAreaClickCustom(clickItem: String) {
        val map = HashMap<String, String>()
        map["memberPackageAmt_var"] = clickItem
        GrowingAutotracker.get().trackCustomEvent("memberAreaClick", map)

    }

    /**
     * tab栏点击埋点
     */

    fun setTabBtnClickCustom(clickItem: String) {
        val map = HashMap<String, String>()
        map["clickItem_var"] = clickItem
        GrowingAutotracker.get().trackCustomEvent("tabBtnClick", map)
    }

    /**
     * 钱包-卡片/我的-卡片 展示
     */
    fun setWalletCardShowCustom(amountType: String, cardName: String?) {
        val map = HashMap<String, String>()
        // amountType is sent verbatim and a missing card name becomes "-". Keys reach the tracker
        // exactly as written, so cardName_Var with its capital V must keep that spelling to stay
        // the same attribute.
        map["amountType_var"] = amountType
        map["cardName_Var"] = cardName?:"-"
        GrowingAutotracker.get().trackCustomEvent("walletCardShow", map)
    }

    /**
     * 钱包-卡片/我的-卡片 点击
     */
    fun setWalletCardClickCustom(amountType: String, cardName: String?) {
        val map = HashMap<String, String>()
        map["amountType_var"] = amountType
        map["cardName_Var"] = cardName?:"-"
        GrowingAutotracker.get().trackCustomEvent("walletCardClick", map)
    }

    /**
     * 金额账单区域点击
     */
    fun setAmountBillAreaClickCustom(statusName: String?) {
        val map = HashMap<String, String>()
        // This key has no _var suffix, unlike most keys here; a null status becomes "-".
        map["statusName"] = statusName?:"-"
        GrowingAutotracker.get().trackCustomEvent("amountBillAreaClick", map)
    }

    /**
     * 拼团区域展示埋点
     */

    fun setGroupAreaShowCustom(currentPageName: String) {
        val map = HashMap<String, String>()
        // The caller's currentPageName string is stored under goodsSellAmount_var; groupAreaClick
        // and homeAreaShow use the same key and shape.
        map["goodsSellAmount_var"] = currentPageName
        GrowingAutotracker.get().trackCustomEvent("groupAreaShow", map)
    }

    /**
     * 拼团区域点击埋点
     */
    fun setGroupAreaClickCustom(currentPageName: String) {
        val map = HashMap<String, String>()
        map["goodsSellAmount_var"] = currentPageName
        GrowingAutotracker.get().trackCustomEvent("groupAreaClick", map)
    }

    /**
     * 主页-还款区域展示埋点
     */
    fun setRepayAreaShowCustom() {
        // The repay area show and click events carry no attributes, so they can be counted but not
        // broken down.
        GrowingAutotracker.get().trackCustomEvent("repayAreaShow")

    }

    /**
     * 主页-还款区域点击埋点
     */
    fun setRepayAreaClickCustom() {
        GrowingAutotracker.get().trackCustomEvent("repayAreaClick")
    }

    /**
     * 商品区域点击
     */
    fun setGoodsAreaClickCustom(
        goodsPackageId: String?,
        goodsType: String?,
        goodsPackageAmt: String?,
        goodsPackageName: String?,
        goodsSupplier: String?,
    ) {
        // Every goods field is optional and defaults to "-", so the event always has five keys;
        // goodsType is the one key without the _var suffix.
        val map = HashMap<String, String>()
        map["goodsPackageId_var"] = goodsPackageId ?: "-"
        map["goodsType"] = goodsType ?: "-"
        map["goodsPackageAmt_var"] = goodsPackageAmt ?: "-"
        map["goodsPackageName_var"] = goodsPackageName ?: "-"
        map["goodsSupplier_var"] = goodsSupplier ?: "-"
        GrowingAutotracker.get().trackCustomEvent("goodsAreaClick", map)

    }
    /**
     * 首页区域展示
     */
    fun setHomeAreaShowCustom(currentPageName: String) {
        val map = HashMap<String, String>()
        map["goodsSellAmount_var"] = currentPageName
        GrowingAutotracker.get().trackCustomEvent("homeAreaShow", map)
    }

    /**
     * 首页内容区域展示埋点
     */
    fun setHomeAreaContentShowCustom(pageAreaName: String?, pageContentName: String?) {
        val map = HashMap<String, String>()
        // The show variant accepts nulls and fills in "-", while the click variant below takes
        // non-null strings, so click callers must supply both names.
        map["pageAreaName_var"] = pageAreaName ?: "-"
        map["pageContentName_var"] = pageContentName ?: "-"
        GrowingAutotracker.get().trackCustomEvent("homeAreaContentShow", map)
    }

    /**
     * 首页内容区域点击埋点
     */
    fun setHomeAreaContentClickCustom(pageAreaName: String, pageContentName: String) {
        val map = HashMap<String, String>()
        map["pageAreaName_var"] = pageAreaName
        map["pageContentName_var"] = pageContentName

        GrowingAutotracker.get().trackCustomEvent("homeAreaContentClick", map)

    }

    /**
     * 拼团广告展示埋点
     */
    fun setGroupAdShowCustom(currentPageName: String) {
        val map = HashMap<String, String>()
        map["currentPageName_var"] = currentPageName

        GrowingAutotracker.get().trackCustomEvent("groupAdShow", map)
    }
    /**
     * 拼团广告点击埋点
     */
    fun setGroupAdClickCustom(currentPageName: String) {
        val map = HashMap<String, String>()
        map["currentPageName_var"] = currentPageName
        GrowingAutotracker.get().trackCustomEvent("groupAdClick", map)

    }

    /**
     * 首页广告的点击
     */
    fun setAdareaClickCustom(currentPageName: String?) {
        val map = HashMap<String, String>()
        // Ad click and ad show use different keys, clickItem_var and showItem_var, and both send a
        // null as an empty string; the event names begin with a capital A as written.
        map["clickItem_var"] = currentPageName ?:""
        GrowingAutotracker.get().trackCustomEvent("AdareaClick", map)
    }

    /**
     * 首页广告的展示
     */
    fun setAdareaShowCustom(currentPageName: String?) {
        val map = HashMap<String, String>()
        map["showItem_var"] = currentPageName?:""
        GrowingAutotracker.get().trackCustomEvent("AdareaShow", map)
    }
    /**
     * 身份证拍照
     */
    fun setIdCardPageShowCustom(prePageName: String) {
        val map = HashMap<String, String>()
        map["prePageName_var"] = prePageName
        GrowingAutotracker.get().trackCustomEvent("idCardPageShow", map)

    }

    /**
     * 信用报告入口展示
     */
    fun setCreditReportShow(prePageName: String) {
        val map = HashMap<String, String>()
        // Credit report show and click store the entrance name under reportentrancename and use
        // all-lowercase event names.
        map["reportentrancename"] = prePageName
        GrowingAutotracker.get().trackCustomEvent("creditreportshow", map)

    }

    /**
     * 信用报告入口点击
     */
    fun setCreditReportClick(prePageName: String) {
        val map = HashMap<String, String>()
        map["reportentrancename"] = prePageName
        GrowingAutotracker.get().trackCustomEvent("creditreportclick", map)

    }

    /**
     * 点击弹窗确定按钮
     */
    fun setPopupConfirmationCustom(popupType: String, ctaName: String?,popupwindow: String?) {
        val map = HashMap<String, String>()
        // couponType_var is always an empty string here, so a plain confirmation carries the same
        // keys as the coupon version below, which posts to the same popupConfirmation event.
        map["popupType_var"] = popupType
        map["ctaName_var"] = ctaName ?: ""
        map["couponType_var"] = ""
        map["popupwindow_var"] = popupwindow ?: ""

        GrowingAutotracker.get().trackCustomEvent("popupConfirmation", map)
    }

    /**
     * 点击优惠券弹窗确定按钮
     */
    fun setPopupCouponConfirmationCustom(
        popupType: String,
        couponTypeVar: String?,
        ctaName: String?,
        popupwindow: String?,
    ) {
        // Same event and keys as setPopupConfirmationCustom; the only difference is that
        // couponType_var takes the caller's value, or "" when null.
        val map = HashMap<String, String>()
        map["popupType_var"] = popupType
        map["couponType_var"] = couponTypeVar ?: ""
        map["ctaName_var"] = ctaName ?: ""
        map["popupwindow_var"] = popupwindow ?: ""

        GrowingAutotracker.get()
            .trackCustomEvent("popupConfirmation", map)
    }

    /**
     * 点击弹窗关闭按钮
     */
    fun setPopupCloseCustom(
        popupType: String,
        popCloseType: String?,
        popupwindow: String?,
        showDuration: String?,
    ) {
        val map = HashMap<String, String>()
        // popupClose always includes showDuration_var, empty when unknown. couponType_var is
        // forced empty here, while the coupon variant below fills it and posts to the same event.
        map["popupType_var"] = popupType
        map["popCloseType_var"] = popCloseType ?: ""
        map["couponType_var"] = ""
        map["popupwindow_var"] = popupwindow ?: ""
        map["showDuration_var"] = showDuration ?: ""

        GrowingAutotracker.get().trackCustomEvent("popupClose", map)
    }


    /**
     * 点击优惠券弹窗关闭按钮
     */
    fun setPopupCouponCloseCustom(
        popupType: String,
        couponTypeVar: String?,
        popCloseType: String?,
        popupwindow: String?,
        showDuration: String?,
    ) {
        val map = HashMap<String, String>()
        map["popupType_var"] = popupType
        map["couponType_var"] = couponTypeVar ?: ""
        map["popCloseType_var"] = popCloseType ?: ""
        map["popupwindow_var"] = popupwindow ?: ""
        map["showDuration_var"] = showDuration ?: ""

        GrowingAutotracker.get().trackCustomEvent("popupClose", map)
    }


    /**
     * 登录成功埋点
     */
    fun setLoginSuccessCustom(ifRegister: Boolean, userAffiliation: String?,loginType:String? = null) {
        LogUtils.error("digitalCollection  =========")
        val map = HashMap<String, String>()
        // A true register flag becomes "是" and false becomes "否"; loginType falls back to "-" when
        // its default null is used.
        map["ifRegister_var"] = if (ifRegister) "是" else "否"
        map["utmSource_var"] = "示例应用"
        // The channel code is read from UserUtil when the event fires instead of being passed in
        // by the caller.
        map["utmCampaign_var"] = UserUtil.getChannelCode()
        map["utmMedium_var"] = "-"
        map["loginType_var"] = loginType ?: "-"
        map["utmContent_var"] = "-"
        map["utmTerm_var"] = "-"
        // The JPush registration id is read fresh on each call and sent as cid_jg, the same name
        // setUroraPushInfoCustom uses for the login user attribute.
        var uroraPushInfo = JPushInterface.getRegistrationID(BaseApp.appContext)
        map["cid_jg"] = uroraPushInfo
        map["userAffiliation_var"] = userAffiliation ?: "-"

        GrowingAutotracker.get()
            .trackCustomEvent("loginSuccess", map)

        LogUtils.error("digitalCollection    =========22222222")
    }

    /**
     * 身份认证-身份证识别-下一步
     */
    fun setIdCardRecognitionNextStepClickCustom() {
        // The ID card, face and bank card step clicks are all bare events with no attributes.
        GrowingAutotracker.get().trackCustomEvent("idCardRecognitionNextStepClick")

    }

    /**
     * 身份认证-人脸识别-下一步
     */
    fun setFaceRecognitionNextStepClickCustom() {
        GrowingAutotracker.get().trackCustomEvent("faceRecognitionNextStepClick")

    }

    /**
     * 身份认证-银行卡页-下一步
     */
    fun setBankCardPageNextStepClickCustom() {
        GrowingAutotracker.get().trackCustomEvent("bankCardPageNextStepClick")
    }

    /**
     * 身份认证-个人信息-下一步
     */
    fun setPersonalInformationPageNextStepClickCustom(mUserInfoEntity: UserInfoEntity) {
        // Copies fourteen profile fields from the entity into _var keys, turning each null field
        // into "-". The residence entries are the province, city and district codes.
        val map = HashMap<String, String>()
        map["educationInformation_var"] = mUserInfoEntity.education ?: "-"
        map["maritalStatus_var"] = mUserInfoEntity.marriage ?: "-"
        map["residenceProvince_var"] = mUserInfoEntity.livingProvinceCode ?: "-"
        map["residenceCity_var"] = mUserInfoEntity.livingCityCode ?: "-"
        map["residenceDistrict_var"] =  mUserInfoEntity.livingDistrictCode ?: "-"
        map["addressDetail_var"] = mUserInfoEntity.livingAddress ?: "-"
        map["monthlyIncome_var"] = mUserInfoEntity.monthIncome ?: "-"
        map["housingType_var"] = mUserInfoEntity.houseInfo ?: "-"
        map["carOwnershipStatus_var"] = mUserInfoEntity.carInfo ?: "-"
        map["industryCategory_var"] = mUserInfoEntity.industryType ?: "-"
        map["jobCategory_var"] = mUserInfoEntity.workType ?: "-"
        map["workplace_var"] = mUserInfoEntity.workUnit ?: "-"
        map["workplaceAddress_var"] = mUserInfoEntity.workAddress ?: "-"
        map["workplacePhoneNumber_var"] = mUserInfoEntity.workPhone ?: "-"
        GrowingAutotracker.get().trackCustomEvent("personalInformationPageNextStepClick", map)
    }


    /**
     * Sends the same personalInformationPageNextStepClick event with the fourteen profile keys
     * plus relationship_var and name_var, so the event name alone does not show which overload
     * produced it.
     */
    fun setPersonalInformationPageNextStepClickCustom(mUserInfoEntity: UserInfoEntity,relationship: String?,name: String?) {
        val map = HashMap<String, String>()
        map["educationInformation_var"] = mUserInfoEntity.education ?: "-"
        map["maritalStatus_var"] = mUserInfoEntity.marriage ?: "-"
        map["residenceProvince_var"] = mUserInfoEntity.livingProvinceCode ?: "-"
        map["residenceCity_var"] = mUserInfoEntity.livingCityCode ?: "-"
        map["residenceDistrict_var"] =  mUserInfoEntity.livingDistrictCode ?: "-"
        map["addressDetail_var"] = mUserInfoEntity.livingAddress ?: "-"
        map["monthlyIncome_var"] = mUserInfoEntity.monthIncome ?: "-"
        map["housingType_var"] = mUserInfoEntity.houseInfo ?: "-"
        map["carOwnershipStatus_var"] = mUserInfoEntity.carInfo ?: "-"
        map["industryCategory_var"] = mUserInfoEntity.industryType ?: "-"
        map["jobCategory_var"] = mUserInfoEntity.workType ?: "-"
        map["workplace_var"] = mUserInfoEntity.workUnit ?: "-"
        map["workplaceAddress_var"] = mUserInfoEntity.workAddress ?: "-"
        map["workplacePhoneNumber_var"] = mUserInfoEntity.workPhone ?: "-"
        map["relationship_var"] = relationship ?: "-"
        map["name_var"] = name ?: "-"
        GrowingAutotracker.get().trackCustomEvent("personalInformationPageNextStepClick", map)
    }

    /**
     *身份认证-联系人信息- 下一步
     */
    fun setContactInformationPageNextStepClickCustom(relationship: String?,name: String?) {
        // The contact step reports only relationship and name, each "-" when null.
        val map = HashMap<String, String>()
        map["relationship_var"] = relationship?: "-"
        map["name_var"] = name?: "-"
        GrowingAutotracker.get().trackCustomEvent("contactInformationPageNextStepClick",map)
    }

    /**
     * APP截屏埋点
     */
    fun setAPPScreenshot() {
        val map = HashMap<String, String>()
        // The screenshot time is the current epoch time in milliseconds, written as a decimal
        // string.
        map.put("screenshotTime", System.currentTimeMillis().toString())
        // phoneNumber is added only when stored user info exists and has a non-empty mobile;
        // otherwise the event carries just screenshotTime. getUserInfo() is called twice, so the
        // checked value and the sent value come from separate reads.
        if (!UserUtil.getUserInfo()?.mobile.isNullOrEmpty()) {
            map.put("phoneNumber", UserUtil.getUserInfo()?.mobile ?: "")
        }
        GrowingAutotracker.get()
            .trackCustomEvent("APP_screenshot", map)

    }


    /**
     * 风控审批
     */
    fun setRiskControlApplicationCustom(mUserInfoEntity: UserInfoEntity?,relationship: String?,name: String?) {
        // The entity may be null here, in which case every profile field becomes "-". The coupon
        // fields are fixed to "false" and "-" on every call.
        val map = HashMap<String, String>()
        map["educationInformation_var"] = mUserInfoEntity?.education ?: "-"
        map["maritalStatus_var"] = mUserInfoEntity?.marriage ?: "-"
        map["residenceProvince_var"] = mUserInfoEntity?.livingProvinceCode ?: "-"
        map["residenceCity_var"] = mUserInfoEntity?.livingCityCode ?: "-"
        map["residenceDistrict_var"] =  mUserInfoEntity?.livingDistrictCode ?: "-"
        map["addressDetail_var"] = mUserInfoEntity?.livingAddress ?: "-"
        map["monthlyIncome_var"] = mUserInfoEntity?.monthIncome ?: "-"
        map["housingType_var"] = mUserInfoEntity?.houseInfo ?: "-"
        map["carOwnershipStatus_var"] = mUserInfoEntity?.carInfo ?: "-"
        map["industryCategory_var"] = mUserInfoEntity?.industryType ?: "-"
        map["jobCategory_var"] = mUserInfoEntity?.workType ?: "-"
        map["workplace_var"] = mUserInfoEntity?.workUnit ?: "-"
        map["workplaceAddress_var"] = mUserInfoEntity?.workAddress ?: "-"
        map["workplacePhoneNumber_var"] = mUserInfoEntity?.workPhone ?: "-"
        map["relationship_var"] = relationship ?: "-"
        map["name_var"] = name ?: "-"
        map["ifCoupon_var"] = "false"
        map["couponName_var"] = "-"
        GrowingAutotracker.get().trackCustomEvent("riskControlApplication", map)

    }

    /**
     * 立即提现
     */
    fun setImmediateWithdrawalClickCustom(ifMember: String, creditLimit: String) {
        // Both values are required strings and are sent unchanged, with no formatting applied.
        val map = HashMap<String, String>()
        map.put("ifMember_var", ifMember)
        map.put("creditLimit_var", creditLimit)
        GrowingAutotracker.get().trackCustomEvent("immediateWithdrawalClick", map)
    }


    /**
     * 借款申请页面view
     */
    fun setLoanApplicationPageViewCustom(prePageUrl: String, prePageName: String) {
        val map = HashMap<String, String>()
        map["prePageUrl_var"] = prePageUrl
        map["prePageName_var"] = prePageName
        GrowingAutotracker.get().trackCustomEvent("loanApplicationPageView", map)

    }


    /**
     * 借款确认点击
     */
    fun setLoanConfirmClickCustom(
        creditLimit: String,
        lendAmount: String,
        lendPeriods: String,
        LendingInstitution: String,
        comprehensiveInterestRate_var: String,
    ) {
        val map = HashMap<String, String>()
        // Keys are lowercase _var names whatever the parameter spelling; for example, the
        // LendingInstitution argument lands under lendingInstitution_var.
        map.put("creditLimit_var", creditLimit)
        map.put("lendAmount_var", lendAmount)
        map.put("lendPeriods_var", lendPeriods)
        map.put("lendingInstitution_var", LendingInstitution)
        map.put(
            "comprehensiveInterestRate_var",
            comprehensiveInterestRate_var
        )

        GrowingAutotracker.get().trackCustomEvent("loanConfirmClick", map)

    }

    /**
     *账单详情
     */
    fun setBillingDetailsPageViewCustom(trafficChannel: String?) {
        // The page name is fixed to the bill details label and electronicChannel_var to "app", so
        // only trafficChannel varies, with null sent as "".
        val map = HashMap<String, String>()
        map["currentPageName_var"] = "账单详情页"
        map["trafficChannel_var"] = trafficChannel?:""
        map["electronicChannel_var"] = "app"
        GrowingAutotracker.get().trackCustomEvent("billingDetailsPageView", map)
    }

    /**
     * 立即替换按钮点击
     */
    fun setReplaceCardClickCustom(trafficChannel: String?) {
        val map = HashMap<String, String>()
        map["currentPageName_var"] = "账单详情页"
        map["trafficChannel_var"] =trafficChannel?:""
        map["electronicChannel_var"] = "app"
        GrowingAutotracker.get().trackCustomEvent("replaceCardClick", map)

    }

    /**
     * 还款埋点
     */
    fun setRepaymentClickTrafficCustom(currentPageName: String,trafficChannel: String?,repaymentAmount: String?,loanOrderId: String?,
                          loanPeriods: String?,
                          currentRepaymentPeriod: String?,
                          dueDate: String?,
                          remainPeriod: String?){
        // One of three methods that post repaymentClick; this one adds trafficChannel_var and
        // electronicChannel_var. A null order id or loan period count becomes "-", while a null
        // amount, current period, due date or remaining period becomes "".
        val map = HashMap<String, String>()
        map["currentPageName_var"] = currentPageName
        map["trafficChannel_var"] =trafficChannel?:""
        map["electronicChannel_var"] = "app"
        map["repaymentAmount_var"] = repaymentAmount ?:""
        map["loanOrderId_var"] =loanOrderId?:"-"
        map["loanPeriods_var"] =loanPeriods?:"-"
        map["currentRepaymentPeriod_var"] =currentRepaymentPeriod?:""
        map["dueDate_var"] = dueDate ?:""
        map["remainPeriod_var"] = remainPeriod?:""
        GrowingAutotracker.get().trackCustomEvent("repaymentClick", map)
    }
    /**
     * 卡状态弹窗曝光
     */
    fun setCardStatusPopupExposureCustom(
        currentPageName: String,
        trafficChannel: String?,
        triggerButton: Int,
        repaymentAmount: String?,
        loanOrderId: String?,
        loanPeriods: String?,
        currentRepaymentPeriod: String?,
        dueDate: String?,
        remainPeriod: String?
    ) {
        // triggerButton picks the label: 0 means early settlement ("提前结清"), and any other value,
        // negatives included, means go to repay ("去还款").
        val map = HashMap<String, String>()
        map["currentPageName_var"] = currentPageName
        map["trafficChannel_var"] =trafficChannel?:""
        map["electronicChannel_var"] = "app"
        /* 0：提前结清，其他：去还款 */
        if (triggerButton == 0) {
            // In the settlement branch all five period and amount fields are forced to "-". For
            // example, triggerButton=0 with dueDate="x" still sends dueDate_var="-", while
            // triggerButton=1 with dueDate=null sends "".
            map["triggerButton_var"] = "提前结清"
            map["loanPeriods_var"] ="-"
            map["currentRepaymentPeriod_var"] = "-"
            map["dueDate_var"] = "-"
            map["remainPeriod_var"] = "-"
            map["repaymentAmount_var"] = "-"
        } else {
            map["triggerButton_var"] = "去还款"
            map["loanPeriods_var"] = loanPeriods ?:"-"
            map["currentRepaymentPeriod_var"] = currentRepaymentPeriod ?:""
            map["dueDate_var"] = dueDate ?:""
            map["remainPeriod_var"] = remainPeriod?: ""
            map["repaymentAmount_var"] = repaymentAmount ?:""
        }
        // Set outside the branch, so the order id appears in both cases, as "-" when null.
        map["loanOrderId_var"] = loanOrderId?:"-"
        GrowingAutotracker.get().trackCustomEvent("cardStatusPopupExposure", map)

        LogUtils.error("digitalCollection    =========cardStatusPopupExposure")
    }
    /**
     * 立即替换点击
     */
    fun setReplaceNowClickCustom(
        currentPageName: String,
        trafficChannel: String?,
        triggerButton: Int,
        repaymentAmount: String?,
        loanOrderId: String?,
        loanPeriods: String?,
        currentRepaymentPeriod: String?,
        dueDate: String?,
        remainPeriod: String?
    ) {
        // Builds the same map as setCardStatusPopupExposureCustom but posts it as replaceNowClick;
        // the different insertion order has no effect because a HashMap keeps no order.
        val map = HashMap<String, String>()
        map["currentPageName_var"] = currentPageName
        map["trafficChannel_var"] =trafficChannel?:""
        map["electronicChannel_var"] = "app"
        if (triggerButton == 0) {
            map["triggerButton_var"] = "提前结清"
            map["loanPeriods_var"] = "-"
            map["currentRepaymentPeriod_var"] = "-"
            map["remainPeriod_var"] = "-"
            map["dueDate_var"] = "-"
            map["repaymentAmount_var"] = "-"
        } else {
            map["triggerButton_var"] = "去还款"
            map["loanPeriods_var"] = loanPeriods ?:"-"
            map["currentRepaymentPeriod_var"] = currentRepaymentPeriod ?: ""
            map["remainPeriod_var"] = remainPeriod?: ""
            map["dueDate_var"] = dueDate ?: ""
            map["repaymentAmount_var"] = repaymentAmount ?: ""
        }
        map["loanOrderId_var"] =loanOrderId?:"-"
        GrowingAutotracker.get().trackCustomEvent("replaceNowClick", map)
        LogUtils.error("digitalCollection    =========replaceNowClick"+dueDate)

    }
    /**
     * 暂不替换
     */
    fun setTryLaterClickCustom(
        currentPageName: String,
        trafficChannel: String?,
        triggerButton: Int,
        repaymentAmount: String?,
        loanOrderId: String?,
        loanPeriods: String?,
        currentRepaymentPeriod: String?,
        dueDate: String?,
        remainPeriod: String?
    ) {
        // A third copy of the trigger-button mapping, posted as tryLaterClick. Keeping the three
        // events alike means changing all three methods together.
        val map = HashMap<String, String>()
        map["currentPageName_var"] = currentPageName
        map["trafficChannel_var"] =trafficChannel?:""
        map["electronicChannel_var"] = "app"
        if (triggerButton == 0) {
            map["triggerButton_var"] = "提前结清"
            map["loanPeriods_var"] = "-"
            map["currentRepaymentPeriod_var"] = "-"
            map["remainPeriod_var"] = "-"
            map["dueDate_var"] = "-"
            map["repaymentAmount_var"] = "-"
        } else {
            map["triggerButton_var"] = "去还款"
            map["loanPeriods_var"] = loanPeriods ?:"-"
            map["currentRepaymentPeriod_var"] = currentRepaymentPeriod ?:""
            map["remainPeriod_var"] = remainPeriod?:""
            map["dueDate_var"] = dueDate ?: ""
            map["repaymentAmount_var"] = repaymentAmount ?: ""
        }
        map["loanOrderId_var"] =loanOrderId?:"-"
        GrowingAutotracker.get().trackCustomEvent("tryLaterClick", map)
    }

    /**
     * 提前还款点击
     */
    fun setEarlyRepaymentClickCustom(currentPageName: String, trafficChannel: String?,loanOrderId: String?) {
        // remainPeriod_var is a fixed "-". Unlike the card status events, a null order id here
        // becomes "" rather than "-".
        val map = HashMap<String, String>()
        map["currentPageName_var"] = currentPageName
        map["trafficChannel_var"] =trafficChannel?:""
        map["electronicChannel_var"] = "app"
        map["loanOrderId_var"] = loanOrderId ?: ""
        map["remainPeriod_var"] = "-"
        GrowingAutotracker.get().trackCustomEvent("earlyRepaymentClick", map)

    }
    /**
     * 账单详情页卡状态结果
     */
    fun setCardStatusResultCustom(cardStatusResult: String) {
        val map = HashMap<String, String>()
        // Only the exact string "N" is reported as abnormal ("异常"); anything else, including "n"
        // or an empty string, is reported as normal ("正常").
        map["cardStatusResult_var"] = if (cardStatusResult =="N") "异常" else "正常"
        GrowingAutotracker.get().trackCustomEvent("cardStatusResult", map)
    }



    /**
     * 还款点击埋点
     */
    fun setRepaymentClickCustom(
        currentPageName: String,
        repaymentAmount: String,
        loanOrderId: String,
        lendAmount: String,
        loanPeriods: String,
        currentRepaymentPeriod: String,
        dueDate: String,
        remainPeriod: String,
    ) {
        // Posts repaymentClick without the trafficChannel_var and electronicChannel_var keys that
        // setRepaymentClickTrafficCustom adds, and includes lendAmount_var, which that method does
        // not send.
        val map = HashMap<String, String>()
        map["currentPageName_var"] = currentPageName
        map["repaymentAmount_var"] = repaymentAmount
        map["loanOrderId_var"] = loanOrderId
        map["lendAmount_var"] = lendAmount
        map["loanPeriods_var"] = "-"
        map["currentRepaymentPeriod_var"] = currentRepaymentPeriod
        map["dueDate_var"] = dueDate
        map["remainPeriod_var"] = "-"
        GrowingAutotracker.get().trackCustomEvent("repaymentClick", map)

    }
    /**
     * 还款点击埋点
     */
    fun setNewRepaymentClickCustom(
        currentPageName: String,
        repaymentAmount: String,
        loanOrderId: String,
        lendAmount: String,
        loanPeriods: String,
        currentRepaymentPeriod: String,
        dueDate: String,
        remainPeriod: String,
    ) {
        // Posts repaymentClick with every argument passed straight through; all parameters are
        // non-null, so no placeholders are involved.
        val map = HashMap<String, String>()
        map["currentPageName_var"] = currentPageName
        map["repaymentAmount_var"] = repaymentAmount
        map["loanOrderId_var"] = loanOrderId
        map["lendAmount_var"] = lendAmount
        map["loanPeriods_var"] = loanPeriods
        map["currentRepaymentPeriod_var"] = currentRepaymentPeriod
        map["dueDate_var"] = dueDate
        map["remainPeriod_var"] = remainPeriod
        GrowingAutotracker.get().trackCustomEvent("repaymentClick", map)

    }


    /**
     * 优惠券核销后跳转页面
     */
    fun setCouponVerificationCustom(prePageUrl: String, prePageName: String) {
        val map = HashMap<String, String>()
        map["couponType_var"] = prePageUrl
        map["couponName_var"] = prePageName
        GrowingAutotracker.get().trackCustomEvent("couponVerification", map)

    }

    /**
     * 设置页面点击
     */
    fun setSettingPageClickCustom(clickItem: String) {
        val map = HashMap<String, String>()
        // settingPageClick uses the clickItem_var key, as tabBtnClick and appMenuClick do.
        map["clickItem_var"] = clickItem
        GrowingAutotracker.get().trackCustomEvent("settingPageClick", map)
    }


    /**
     * 登录用户设置极光推送cid 用户属性
     */
    fun setUroraPushInfoCustom(cid: String, phoneNumber: String) {
        // Sets cid_jg as a login user attribute instead of sending an event; phoneNumber appears
        // only in the log line, not in the attribute map.
        val map = HashMap<String, String>()
        map["cid_jg"] = cid
        GrowingAutotracker.get().setLoginUserAttributes(map)
        LogUtils.error("JPushInterface:${cid}===${phoneNumber}")
    }

}
