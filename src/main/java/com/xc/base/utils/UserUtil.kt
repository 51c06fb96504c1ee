/*
 * Keeps the app's user session, permission flags, tokens and cached server data in two key-value
 * stores, and formats amount strings. Most values go to SharedPreferences through PreferenceUtil
 * under fixed keys. User status, the login flag and user info are written to MMKV and read from
 * MMKV first, with a fallback to the same key in preferences. Stored JSON is turned back into
 * entities with GsonUtils, and an empty stored string yields null. In-memory switches such as
 * loginOpen, isFlag and isAuditingSubmit are set from getTempToken's network answers, and goLogin
 * and goLoginDialog branch on them.
 */
package com.xc.base.utils

import android.text.TextUtils
import com.xc.base.entity.LoginRsp
import com.xc.base.entity.MainUpgradeEntity
import com.xc.base.entity.OrderInfoEntity
import com.xc.base.entity.ScoreQueryEntity
import com.xc.base.entity.UserStatusEntity
import com.xc.base.event.LoginEvent
import com.xc.base.extension.getVersionName
import com.xc.base.manager.OneClickLoginManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseApp
import org.greenrobot.eventbus.EventBus

/**
 * Holds no instance state: every member sits in the companion object, so all callers share one set
 * of fields for the life of the process.
 */
class UserUtil {
    companion object {

        /**
         * Each switch comes as a property plus explicit isX/setX functions. The property's own
         * accessors would compile to those same JVM names, so JvmName renames them to avoid a
         * signature clash. The value lives only in memory, starts false and is lost on process
         * restart.
         */
        @get:JvmName("isShowDiscountProp") @set:JvmName("setShowDiscountProp") var isShowDiscount = false
        /**
         * This alias has no storage of its own. Its getter is free of clashes, but its setter is
         * renamed because setShowDiscount is already taken by the function below.
         */
        @set:JvmName("showDiscountSet") var showDiscount: Boolean
            get() = isShowDiscount; set(show) { isShowDiscount = show }
        fun isShowDiscount() = isShowDiscount
        fun setShowDiscount(show: Boolean) { isShowDiscount = show }
        /**
         * Same property, alias and function pattern as the discount switch, applied to repayment.
         */
        @get:JvmName("isShowRepaymentProp") @set:JvmName("setShowRepaymentProp") var isShowRepayment = false
        @set:JvmName("showRepaymentSet") var showRepayment: Boolean
            get() = isShowRepayment; set(show) { isShowRepayment = show }
        fun isShowRepayment() = isShowRepayment
        fun setShowRepayment(show: Boolean) { isShowRepayment = show }
        /**
         * Same pattern again, for group booking.
         */
        @get:JvmName("isShowGroupBookingProp") @set:JvmName("setShowGroupBookingProp") var isShowGroupBooking = false
        @set:JvmName("showGroupBookingSet") var showGroupBooking: Boolean
            get() = isShowGroupBooking; set(show) { isShowGroupBooking = show }
        fun isShowGroupBooking() = isShowGroupBooking
        fun setShowGroupBooking(show: Boolean) { isShowGroupBooking = show }
        /**
         * Same pattern again, for marketing.
         */
        @get:JvmName("isShowMarketingProp") @set:JvmName("setShowMarketingProp") var isShowMarketing = false
        @set:JvmName("showMarketingSet") var showMarketing: Boolean
            get() = isShowMarketing; set(show) { isShowMarketing = show }
        fun isShowMarketing() = isShowMarketing
        fun setShowMarketing(show: Boolean) { isShowMarketing = show }
        var mGroupUrl: String? = null
        var curentPosition: Int = 0

        /**
         * Maps a type code to a preference key: 0 file, 1 location, 2 contacts, 3 camera, 4 audio
         * recording, 5 SMS receipt. Any other code, e.g. 9 or -1, lands on the camera key and
         * overwrites the value saved for type 3.
         */
        fun savePermission(permission: Int, type: Int) {
            when (type) {
                0 ->
                    PreferenceUtil.setSpInt(BaseApp.appContext, "PermissionFile", permission)
                1 ->
                    PreferenceUtil.setSpInt(BaseApp.appContext, "PermissionLOCATION", permission)
                2 ->
                    PreferenceUtil.setSpInt(BaseApp.appContext, "PermissionCONTACTS", permission)
                3 ->
                    PreferenceUtil.setSpInt(BaseApp.appContext, "PermissionCAMERA", permission)
                4 ->
                    PreferenceUtil.setSpInt(BaseApp.appContext, "RECORD_AUDIO", permission)
                5 ->
                    PreferenceUtil.setSpInt(BaseApp.appContext, "PermissionRECEIVE_SMS", permission)
                else ->
                    PreferenceUtil.setSpInt(BaseApp.appContext, "PermissionCAMERA", permission)
            }
        }

        /**
         * Uses the same type-to-key mapping as savePermission and returns 0 when nothing was
         * stored. An unknown type reads the camera entry, so both methods must keep their mappings
         * in step.
         */
        fun getPermission(type: Int): Int {
            return when (type) {
                0 ->
                    PreferenceUtil.getSpInt(BaseApp.appContext, "PermissionFile", 0)
                1 ->
                    PreferenceUtil.getSpInt(BaseApp.appContext, "PermissionLOCATION", 0)
                2 ->
                    PreferenceUtil.getSpInt(BaseApp.appContext, "PermissionCONTACTS", 0)
                3 ->
                    PreferenceUtil.getSpInt(BaseApp.appContext, "PermissionCAMERA", 0)
                4 ->
                    PreferenceUtil.getSpInt(BaseApp.appContext, "RECORD_AUDIO", 0)
                5 ->
                    PreferenceUtil.getSpInt(BaseApp.appContext, "PermissionRECEIVE_SMS", 0)
                else -> PreferenceUtil.getSpInt(BaseApp.appContext, "PermissionCAMERA", 0)
            }
        }

        /**
         * Read by goLoginDialog; while it is true, the dialog path does nothing.
         */
        var showLoginOpen = false
        /**
         * Despite the parameter name, this stores the phone string that getTempToken later sends
         * as mobile. userLogout removes this entry, but logout does not.
         */
        fun savePhone(orderInfo: String) {
            PreferenceUtil.setSpData(BaseApp.appContext, "phone", orderInfo)
        }

        fun getPhone(): String? {
            return PreferenceUtil.getSpData(BaseApp.appContext, "phone", "")
        }

        /**
         * Kept under a separate key from savePhone, and neither logout path clears it.
         */
        fun saveLoginPhone(phone: String) {
            PreferenceUtil.setSpData(BaseApp.appContext, "phoneLogin", phone)
        }

        fun getLoginPhone(): String? {
            return PreferenceUtil.getSpData(BaseApp.appContext, "phoneLogin", "")
        }

        fun saveName(orderInfo: String) {
            PreferenceUtil.setSpData(BaseApp.appContext, "name", orderInfo)
        }

        fun getName(): String? {
            return PreferenceUtil.getSpData(BaseApp.appContext, "name", "")
        }

        /**
         * Takes the order as a JSON string, which getOrderInfo parses back into OrderInfoEntity.
         */
        fun saveOrderInfo(orderInfo: String) {
            PreferenceUtil.setSpData(BaseApp.appContext, "OrderInfo", orderInfo)
        }

        fun getOrderInfo(): OrderInfoEntity? {
            var orderInfo =
                PreferenceUtil.getSpData(
                    BaseApp.appContext,
                    "OrderInfo",
                    ""
                )

            // An empty or missing entry returns null without calling the parser.
            if (!TextUtils.isEmpty(orderInfo))
                return GsonUtils.parseJsonToBean(
                    orderInfo,
                    OrderInfoEntity::class.java
                )
            return null
        }

        /**
         * Stores raw JSON that getScoreQuery parses into ScoreQueryEntity, with the same
         * empty-means-null rule as the order info.
         */
        fun saveScoreQuery(userStatus: String) {
            PreferenceUtil.setSpData(BaseApp.appContext, "ScoreQuery", userStatus)
        }

        fun getScoreQuery(): ScoreQueryEntity? {
            var userStatus =
                PreferenceUtil.getSpData(
                    BaseApp.appContext,
                    "ScoreQuery",
                    ""
                )

            if (!TextUtils.isEmpty(userStatus))
                return GsonUtils.parseJsonToBean(
                    userStatus,
                    ScoreQueryEntity::class.java
                )
            return null
        }

        /**
         * Writes only to MMKV; the preferences copy that getUserStatus falls back to is never
         * written here.
         */
        fun saveUserStatus(userStatus: String) {
            MMKVUtils.put("UserStatus", userStatus)
        }

        /**
         * These computed properties call the matching getter on every read, so each access goes
         * back to storage and re-parses JSON, with no caching. JvmName keeps their getters from
         * clashing with the same-named functions.
         */
        val userStatus @JvmName("userStatusProp") get() = getUserStatus()
        val userInfo @JvmName("userInfoProp") get() = getUserInfo()
        val isLogin @JvmName("isLoginProp") get() = isLogin()
        val name @JvmName("nameProp") get() = getName()
        val scoreQuery @JvmName("scoreQueryProp") get() = getScoreQuery()
        val channelCode @JvmName("channelCodeProp") get() = getChannelCode()
        val orderInfo @JvmName("orderInfoProp") get() = getOrderInfo()
        val phone @JvmName("phonePropLower") get() = getPhone()

        fun getUserStatus(): UserStatusEntity? {
            var userStatus =
                MMKVUtils.getString(
                    "UserStatus",
                    ""
                )

            //如果有则从MM中读取 没有则读取老版本
            if (!TextUtils.isEmpty(userStatus)) {
                return GsonUtils.parseJsonToBean(
                    userStatus,
                    UserStatusEntity::class.java
                )
            } else {
                // Falls back to the preferences entry under the same key; when both stores are
                // empty the method returns null.
                userStatus =
                    PreferenceUtil.getSpData(
                        BaseApp.appContext,
                        "UserStatus",
                        ""
                    )
                if (!TextUtils.isEmpty(userStatus))
                    return GsonUtils.parseJsonToBean(
                        userStatus,
                        UserStatusEntity::class.java
                    )
            }
            return null
        }

        /**
         * Returns true unless both first_in and agree_in hold non-empty values. For example,
         * first_in set but agree_in empty still returns true.
         */
        fun isFirstAndAgree(): Boolean {
            return TextUtils.isEmpty(PreferenceUtil.getSpData(BaseApp.appContext, "first_in", "")) || TextUtils.isEmpty(
                PreferenceUtil.getSpData(
                    BaseApp.appContext,
                    "agree_in",
                    ""
                )
            )
        }

        /**
         * Counts as logged in when the MMKV flag written by setUserInfo is true or a legacy
         * user_info string remains in preferences. The token is not checked.
         */
        fun isLogin(): Boolean {
            return MMKVUtils.getBoolean("user_login", false) || !TextUtils.isEmpty(
                PreferenceUtil.getSpData(
                    BaseApp.appContext,
                    "user_info",
                    ""
                )
            )
        }

        /**
         * Trims, truncates to at most two decimals, then drops trailing zeros: " 12.345 " becomes
         * "12.34", "12.50" becomes "12.5" and "12.00" becomes "12". Any string containing a minus
         * sign is returned untouched, without trimming.
         */
        fun takeOutDecimals(s: String): String {
            if (s.contains("-")) {
                return s
            }

            var val_real = s
            var startIndex = 0
            var endIndex = val_real.length - 1
            var isCharacter = false

            // Advances startIndex past leading characters at or below 0x20, then, once a visible
            // character is found, moves endIndex back over trailing ones. For empty or all-blank
            // input the indices cross and the result is empty.
            loop@ while (startIndex <= endIndex) {
                var c = val_real[if (!isCharacter) startIndex else endIndex]

                // space && control characters
                when {
                    !isCharacter -> {
                        if (c.toInt() <= 0x20) startIndex++ else isCharacter = true
                    }
                    else -> {
                        if (c.toInt() <= 0x20) endIndex-- else break@loop
                    }
                }
            }

            val_real = val_real.subSequence(startIndex, endIndex + 1).toString()
            var index = val_real.indexOf(".")
            if (index != -1) {
                // val_q is the integer part plus the dot; removing it leaves the fraction, which
                // is padded to two digits and cut to exactly two. So 3.7 gives 70 and 3.789 gives
                // 78, truncating rather than rounding.
                var val_q = val_real.substring(0, index + 1)
                var val_h = val_real.replace(val_q, "")
                while (val_h.length < 2) {
                    val_h += "0"
                }
                val_q = val_real.substring(0, index)
                val_h = val_h.substring(0, 2)

                val_real = "$val_q.$val_h"

                // Strips one trailing zero. If another zero is then last, the fraction was 00, so
                // the dot and that zero are both removed: 5.00 becomes 5.0, then 5.
                val lastChar = val_real.substring(val_real.length - 1)
                if (lastChar == "0") {
                    val_real = val_real.substring(0, val_real.length - 1)
                }
                val lastChar2 = val_real.substring(val_real.length - 1)
                if (lastChar2 == "0") {
                    val_real = val_real.substring(0, val_real.length - 2)

                }
            }
            return val_real
        }

        /**
         * 补充小数点
         */
        fun replenishDecimals(s: String): String {
            // Forces exactly two decimals without dropping zeros: "7" becomes "7.00", " 3.1 "
            // becomes "3.10" and "3.456" becomes "3.45". Input with a minus sign comes back
            // unchanged, and empty or blank input yields ".00".
            if (s.contains("-")) {
                return s
            }
            var val_real = s
            var startIndex = 0
            var endIndex = val_real.length - 1
            var isCharacter = false

            // Same control-character trim as in takeOutDecimals.
            loop@ while (startIndex <= endIndex) {
                val c = val_real[if (!isCharacter) startIndex else endIndex]

                // space && control characters
                if (!isCharacter) {
                    if (c.toInt() <= 0x20) startIndex++ else isCharacter = true
                } else {
                    if (c.toInt() <= 0x20) endIndex-- else break@loop
                }
            }

            val_real = val_real.subSequence(startIndex, endIndex + 1).toString()
            var real: String? = null
            val index = val_real.indexOf(".")
            if (index != -1) {
                var val_q = val_real.substring(0, index + 1)
                var val_h = val_real.replace(val_q, "")
                while (val_h.length < 2) {
                    val_h += "0"
                }
                val_q = val_real.substring(0, index)
                val_h = val_h.substring(0, 2)
                real = "$val_q.$val_h"
            } else {
                // With no dot, two zeros are appended after a new dot.
                real = "$val_real.00"
            }
            return real

        }

        /**
         * Set from the PUSH_QUERY answer in getTempToken. It stays false until that answer
         * arrives, so earlier login requests take the EventBus path.
         */
        var loginOpen: Boolean = false

        /**
         * With one-click login open, starts the auth flow through OneClickLoginManager; otherwise
         * posts LoginEvent(2) on the default EventBus for a subscriber to handle.
         */
        fun goLogin() {
            when (loginOpen) {
                true -> OneClickLoginManager.getInstance().toLoginAuth()
                false -> EventBus.getDefault().post(LoginEvent(2))
            }
        }

        /**
         * Opens the one-click dialog only when loginOpen is true and showLoginOpen is false. In
         * every other case it does nothing; unlike goLogin, it has no EventBus fallback.
         */
        fun goLoginDialog() {
            when (loginOpen && !showLoginOpen) {
                true -> OneClickLoginManager.getInstance().toLoginAuthDialog()
                false -> {}
            }
        }


        /**
         * In-memory coordinates that stay 0.0 until something assigns them.
         */
        var longitude: Double = 0.0;
        var latitude: Double = 0.0;

        /**
         * logout, userLogout, and getTempToken for a logged-out user all delete this entry, while
         * the first request in getTempToken overwrites it.
         */
        fun getUserToken(): String {
            return PreferenceUtil.getSpData(
                BaseApp.appContext,
                "Access-Token",
                ""
            )
        }

        fun saveToken(token: String) {
            PreferenceUtil.setSpData(BaseApp.appContext, "Access-Token", token)
        }

        /**
         * Of the two logout paths, only userLogout removes this token.
         */
        fun getUserQHToken(): String {
            return PreferenceUtil.getSpData(
                BaseApp.appContext,
                "qhToken",
                ""
            )
        }

        fun saveQHToken(token: String) {
            PreferenceUtil.setSpData(BaseApp.appContext, "qhToken", token)
        }

        /**
         * Neither logout path removes the stored user id.
         */
        fun saveUserId(token: String) {
            PreferenceUtil.setSpData(BaseApp.appContext, "userId", token)
        }

        fun getUserId(): String {
            return PreferenceUtil.getSpData(
                BaseApp.appContext,
                "userId",
                ""
            )
        }

        /**
         * Defaults to true and is replaced by the USER_APP_TMP_QUERY answer. The Java-style
         * function beside it returns the same value, so the property getter is renamed out of its
         * way.
         */
        @get:JvmName("isFlagProp") var isFlag = true
        fun isFlag() = isFlag
        /**
         * Defaults to true until the PUSH_QUERY answer sets it from auditingSubmit, true only for
         * the exact string true.
         */
        @get:JvmName("isAuditingSubmitProp") var isAuditingSubmit = true
        fun isAuditingSubmit() = isAuditingSubmit
        /**
         * Writes the login flag and raw user JSON to MMKV, which isLogin and getUserInfo check
         * before preferences.
         */
        fun setUserInfo(info: String) {
            MMKVUtils.put("user_login", true)
            MMKVUtils.put("user_info", info)
        }

        fun saveChannelCode(channelCode: String) {
            PreferenceUtil.setSpData(BaseApp.appContext, "channelCode", channelCode)
        }

        /**
         * Returns a fixed default code when none was saved. getTempToken sends DeviceIdUtil's
         * channel name instead of this value.
         */
        fun getChannelCode(): String {
            return PreferenceUtil.getSpData(
                BaseApp.appContext,
                "channelCode",
                "qhyp_yysc"
            )
        }

        /**
         * Reads MMKV first, then the legacy preferences entry of the same key, and returns null
         * when both are empty.
         */
        fun getUserInfo(): LoginRsp? {
            var userInfo = MMKVUtils.getString("user_info", "")

            if (!TextUtils.isEmpty(userInfo))
                return GsonUtils.parseJsonToBean(
                    userInfo,
                    LoginRsp::class.java
                )
            else {
                userInfo =
                    PreferenceUtil.getSpData(
                        BaseApp.appContext,
                        "user_info",
                        ""
                    )
                if (!TextUtils.isEmpty(userInfo))
                    return GsonUtils.parseJsonToBean(
                        userInfo,
                        LoginRsp::class.java
                    )
            }
            return null
        }

        /**
         * Removes only the preferences token and user_info. userLogout is the path that also
         * clears the MMKV entries that isLogin checks first.
         */
        fun logout() {
            PreferenceUtil.removeToSP(BaseApp.appContext, "Access-Token")
            PreferenceUtil.removeToSP(BaseApp.appContext, "user_info")
        }

        /**
         * Starts as an empty string; the property getter and setter are renamed so getAmountType
         * and setAmountType can exist beside them.
         */
        @get:JvmName("amountTypeProp") @set:JvmName("amountTypeSet") var amountType: String = ""
        fun getAmountType() = amountType
        fun setAmountType(type: String) { amountType = type }
        var amountTypeMine: String = ""

        /**
         * A fixed in-memory contact number; getPHONE returns it, and the property getter is
         * renamed to avoid the same JVM name.
         */
        @get:JvmName("phoneProp") var PHONE: String =
            "400-000-0000"
        fun getPHONE() = PHONE


        /**
         * Clears both tokens, the phone and user_info from preferences, plus the MMKV flag and
         * user info, and only then reports false through the callback.
         */
        fun userLogout(callBack: LoginOutCallBack) {
            PreferenceUtil.removeToSP(BaseApp.appContext, "Access-Token")
            PreferenceUtil.removeToSP(BaseApp.appContext, "qhToken")
            PreferenceUtil.removeToSP(BaseApp.appContext, "phone")
            PreferenceUtil.removeToSP(BaseApp.appContext, "user_info")
            MMKVUtils.removes("user_info")
            MMKVUtils.removes("user_login")
            callBack.status(false)
        }

        /**
         * Fires three requests one after another without waiting between them: a token for the
         * stored phone, the isFlag switch, and the auditing and login switches. Only the third
         * reports back, calling status(false) on success and on error alike.
         */
        fun getTempToken(callBack: LoginOutCallBack) {
            val map = HashMap<String, Any>()
            val phone = UserUtil.getPhone()
            // A missing phone is sent as an empty mobile value.
            map["mobile"] = phone ?: ""
            NetReqUtils.getInstance().doSimpleQh(Urls.USER_LOAN_GET_WY_TOKEN, map, object :
                    NetRespCallBack<String>() {
                override fun onSuccess(code: String, data: String?) {
                    // Null data leaves the stored token unchanged.
                    data?.let {
                        UserUtil.saveToken(it)
                    }
                }

            })

            /**
             * 判断是否是特殊渠道临时域名切换上传
             */

            NetReqUtils.getInstance().doSimpleQh(
                Urls.USER_APP_TMP_QUERY,
                HashMap(),
                object : NetRespCallBack<String>() {
                    override fun onSuccess(code: String, data: String?) {
                        data?.let {
                            // Any value other than the exact string true turns isFlag off, while
                            // null data keeps the previous value.
                            isFlag = it == "true"
                        }
                    }

                })

            /**
             * Queries the auditing and one-click login switches for this channel and version
             */

            NetReqUtils.getInstance()
                .doSimpleQh(Urls.PUSH_QUERY, HashMap<String, Any>().apply {
                    // Sends the channel name from DeviceIdUtil, together with the app's version
                    // name.
                    put(
                        "channelCode",
                        DeviceIdUtil.getChannelName(BaseApp.appContext)
                    )
                    put("versionNum", BaseApp.appContext.getVersionName())
                }, object : NetRespCallBack<MainUpgradeEntity>() {
                    override fun onSuccess(code: String, data: MainUpgradeEntity?) {
                        data?.let {
                            isAuditingSubmit = it.auditingSubmit == "true"
                            loginOpen = it.loginOpen == "true"
                            // The privacy and registration URLs in Urls are switched only if
                            // isFlag is true when this answer is handled. That value is whatever
                            // the second request has set by then, or the default true.
                            if (isFlag) {
                                Urls.URL_PRIVATE = "https://web.example/sett/private/pb.html"
                                Urls.URL_REGIST = "https://web.example/sett/register/pb.html"
                            }
                        }
                        callBack.status(false)
                    }

                    // Runs the base handler first, then releases the caller with the same false
                    // status as success.
                    override fun onError(code: String, msg: String?) {
                        super.onError(code, msg)
                        callBack.status(false)
                    }
                })
            // The callback fires once, when the switch query has answered.
            if (!UserUtil.isLogin()) {
                // For a user with no recorded login, the Access-Token entry is removed right after
                // the three requests are issued.
                PreferenceUtil.removeToSP(BaseApp.appContext, "Access-Token")
            }
        }


    }
}
