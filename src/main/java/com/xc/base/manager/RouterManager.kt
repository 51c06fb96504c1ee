/*
 * Dispatches a screen configuration entry to a native page, an H5 page, a phone call, an event or
 * a dialog, based on its routeType and route strings. goPageOrH5Router is the entry point. It
 * records a tracking event, sends routeType H5 straight to a scheme jump, and hands every other
 * listed routeType to goPageRouter, which switches on route. Many branches first pass
 * isFirstAndAgreeLogin, which defers to the hosting BaseActivity, and one lazily created instance
 * is shared through the companion.
 */
package com.xc.base.manager

import android.content.Context
import com.xc.base.entity.BaseConfigsEntity
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.event.ManStoreClickEvent
import com.xc.base.extension.toast
import com.xc.base.net.Urls
import com.xc.base.router.PageRoute
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.SchemeUtils
import com.xc.base.utils.UserUtil
import com.xc.base.utils.Utility
import org.greenrobot.eventbus.EventBus

class RouterManager {

    companion object {
        /**
         * Java callers reach the shared instance through getInstance(); the JvmName on the
         * property getter keeps it from clashing with this method's JVM signature.
         */
        @JvmStatic fun getInstance() = instance

        @get:JvmName("instanceProperty")
        val instance: RouterManager by lazy {
            RouterManager()
        }
    }

    /**
     * The two callbacks are forwarded as goPageRouter's showDialog and dismissDialog, and only its
     * LOAN_H5 route uses them.
     */
    fun goPageOrH5Router(context: Context?, configs: BaseConfigsEntity?,onNoneH5: () -> Unit,onNonePage: () -> Unit) {
        // Tracking fires only when the entry has a parent area name, and it runs before routing,
        // so it is recorded even if the route then does nothing.
        if (configs != null && configs.nameParent != null) {
            GrowingTrackCustomManager.instance.setGrowingCustom("pageAreaName_var", configs!!.nameParent ?: "-", "pageContentName_var", configs!!.name, "homeAreaContentClick")
        }
        // A null configs or an unlisted routeType matches no branch, so nothing happens. For H5,
        // configs.route is used as the scheme URL rather than as a route name.
        when (configs?.routeType) {
            "NONE" -> goPageRouter(context, configs,onNoneH5, onNonePage)
            "API" -> goPageRouter(context, configs,onNoneH5, onNonePage)
            "H5" -> if (isFirstAndAgreeLogin(context, configs.needLogin)) SchemeUtils.jumpPageByScheme(context, configs.route)
            "API_H5" -> goPageRouter(context, configs,onNoneH5, onNonePage)
            "NATIVE" -> goPageRouter(context, configs,onNoneH5, onNonePage)
            "THIRD_API_H5" -> goPageRouter(context, configs,onNoneH5, onNonePage)
        }
    }

    /**
     * Maps route names to actions, and a null configs or an unlisted route is silently ignored.
     * Guarded branches run only when the activity's check returns true for configs.needLogin.
     */
    fun goPageRouter(context: Context?, configs: BaseConfigsEntity?, showDialog: () -> Unit,dismissDialog: () -> Unit) {
        when (configs?.route) {
            "CALL_PHONE" -> if (isFirstAndAgreeLogin(context, configs.needLogin)) Utility.callTel(context, UserUtil.PHONE)
            "COUPON" -> if (isFirstAndAgreeLogin(context, configs.needLogin)) PageRoute.startDiscountCouponActivity()
            "MESSAGE_CENTER" -> PageRoute.startMessageCentreActivity()
            "LOGIN" -> UserUtil.goLogin()
            "CONTACTS" -> PageRoute.startAttestationContactsActivity()
            "OCR_ID" -> PageRoute.startIdentityCardAttestationActivity(0)
            "OCR_FACE" -> PageRoute.startFaceAttestationActivity()
            "EMPTY" -> if (UserUtil.getUserStatus()?.cardRouter == "NOT_LOAN" && context != null) context!!.toast("抱歉，您暂时不可以申请")
            "GOODS" -> if (isFirstAndAgreeLogin(context, configs.needLogin)) H5WebManager.instance.getH5Url(context)
            "RIGHTS" -> EventBus.getDefault().post(ManStoreClickEvent(2))
            // handled by showGroupOrVirtualDialogTip
            "GROUP_POPUP" -> {}
            "GROUP_LANDING" -> if (isFirstAndAgreeLogin(context, configs.needLogin)) H5WebManager.instance.getH5Url(context, configs.modelType)
            "GROUP_OCR_ID" -> PageRoute.startIdentityCardAttestationGroupActivity("")
            "GROUP_GOODS_DETAIL" -> if (isFirstAndAgreeLogin(context, configs.needLogin)) H5WebManager.instance.getH5Url(context, configs.modelType, null, configs.id ?: "")
            "HOME" -> PageRoute.startContainerActivity(context,1)
            "AMOUNT_CENTER" -> if (isFirstAndAgreeLogin(context, configs.needLogin)) PageRoute.startLimitCentreListActivity()
            "BANK_LIST" -> if (isFirstAndAgreeLogin(context, configs.needLogin)) H5WebManager.instance.getH5Url(context, configs.modelType)
            "REPAY_LIST" -> if (isFirstAndAgreeLogin(context, configs.needLogin)) H5WebManager.instance.getH5Url(context, configs.modelType)
            "USER_INFO" -> PageRoute.startAttestationPersonalDetailsActivity()
            "USE_EXPLAIN" -> if (isFirstAndAgreeLogin(context,  configs.needLogin)) SchemeUtils.jumpPageByScheme(context, Urls.URL_INTRO)
            "BIND_CARD" -> PageRoute.startBankCardSettingActivity()
            "BIND_CARD_H5" -> H5WebManager.instance.getH5Url(context, configs.modelType, configs.id)
            "CUSTOMER_SERVICE_PHONE" -> if (isFirstAndAgreeLogin(context,  configs.needLogin)) Utility.callTel(context, UserUtil.PHONE)
            "LOAN_H5" -> {
                // Unlike most H5 routes, LOAN_H5 skips the login check and hands the caller's
                // showDialog and dismissDialog callbacks to H5WebManager.
                H5WebManager.instance.getLoanUrl(context, configs.modelType, configs.id,showDialog, dismissDialog)
            }
            "API_H5" -> if (isFirstAndAgreeLogin(context,  configs.needLogin)) H5WebManager.instance.getH5Url(context, configs.modelType)
            "THIRD_API" -> if (isFirstAndAgreeLogin(context,  configs.needLogin)) H5WebManager.instance.thirdQueryH5Url(context, configs.modelType)
        }
    }

    /**
     * Shows the group dialog (isGroup true, the default) or the virtual dialog with the given
     * group data. This happens only for a NATIVE entry whose route is GROUP_POPUP, and only after
     * the login check passes.
     */
    fun showGroupOrVirtualDialogTip(context: Context?, configs: BaseConfigsEntity, group: GroupAdDataEntity?, isGroup: Boolean = true) {
        if (configs.routeType == "NATIVE" && configs.route == "GROUP_POPUP") {
            if (isFirstAndAgreeLogin(context, configs.needLogin)) {
                if (isGroup) {
                    DialogManager.instance.showGroupBaseDialogTip(context, group)
                } else {
                    DialogManager.instance.showVirtualBaseDialogTip(context, group)
                }
            }
        }
    }

    /**
     * needLogin defaults to false. The context is cast to BaseActivity, so callers must pass that
     * activity.
     */
    fun isFirstAndAgreeLogin(context: Context?,  needLogin: Boolean = false): Boolean {
        return (context as BaseActivity).isFirstAndAgreeLogin(needLogin)
    }

}
