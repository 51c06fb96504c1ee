/*
 * Wraps ARouter navigation so callers open pages through named methods instead of building routes.
 * Each method builds a route from an Address path, adds extras under fixed keys such as "type",
 * "OCR", "page", "orderId", "goodsId" and "pos", and calls navigation. The identity-card entry
 * first asks OCRManager for the OCR client type and then picks a screen. The contacts entry calls
 * ConfigUtils.queryRelationship before it opens its page.
 */
package com.xc.base.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.xc.base.ocr.OCRManager
import com.xc.base.utils.ConfigUtils

object PageRoute {
    /**
     * activity 跳转页面
     * @param type 页面id
     */
    fun startContainerActivity(activity: Context?, type: Int) {
        // The extra key is uppercase "TYPE", not the lowercase "type" used by other routes, so the
        // container page must read that exact key; a null context falls back to ARouter's own
        // context.
        ARouter.getInstance().build(Address.Base.container)
            .withInt("TYPE",type)
            .navigation(activity)
    }

    fun startCommonActivity(activity: Activity, path:String) {
        // Opens any path the caller supplies, so the path must be one registered with ARouter,
        // such as a value from Address.
        ARouter.getInstance().build(path).navigation()
    }

    /** 首页 */
    fun homeFragment(): Fragment {
       // For a fragment route, navigation() returns an instance instead of opening a page; the
       // cast throws if that result is null.
       return ARouter.getInstance().build(Address.Home.home).navigation() as Fragment
    }

    /** TEST */
    fun startTextActivity() {
        ARouter.getInstance().build(Address.Borrower.text).navigation()
    }

    /** 首页 */
    fun startMainActivity() {
        ARouter.getInstance().build(Address.Main.main).navigation()
    }
    /** 首页 */
    fun startMainTopActivity(activity: Activity) {
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing main activity in the
        // task, so the user returns to it instead of stacking a new copy.
        ARouter.getInstance().build(Address.Main.main).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(activity)
    }
    /** 首页 */
    fun startMainTopActivity(activity: Activity,pos: Int) {
        ARouter.getInstance().build(Address.Main.main).withInt("pos",pos).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(activity)
    }

    /** 账单 */
    fun startBillActivity() {
        ARouter.getInstance().build(Address.Mine.bill).navigation()
    }


    /** 认证中心(先获取ocr类型) */
    fun startIdentityCardAttestationActivity(type: Int) {
        // The page is opened inside the callback: "KUANGSHI" opens the Ks screen, any other value
        // opens the plain one, and either way the value is forwarded as the "OCR" extra.
        OCRManager.instance.getOcrIDClientType {
            if ("KUANGSHI"==it) {
                startIdentityCardAttestationKsActivity(type,it)
            } else {
                startIdentityCardAttestationActivityOld(type,it)
            }
        }
    }

    /** 认证中心 */
    fun startIdentityCardAttestationActivityOld(type: Int,ocr:String) {
        ARouter.getInstance().build(Address.Borrower.IdentityCardAttestation).withInt("type",type).withString("OCR",ocr).navigation()
    }

    /** 认证中心 */
    fun startIdentityCardAttestationKsActivity(type: Int,ocr:String) {
        ARouter.getInstance().build(Address.Borrower.IdentityCardAttestationKs).withInt("type",type).withString("OCR",ocr).navigation()
    }

    /** 认证中心(群接单) */
    fun startIdentityCardAttestationGroupActivity(page: String) {
        ARouter.getInstance().build(Address.Borrower.IdentityCardAttestationGroup).withString("page",page).navigation()
    }

    /** 人脸认证 */
    fun startFaceAttestationActivity() {
        ARouter.getInstance().build(Address.Borrower.FaceAttestation).navigation()
    }

     /** 银行卡设置 */
    fun startBankCardSettingActivity() {
        ARouter.getInstance().build(Address.Borrower.BankCardSetting).navigation()
    }

    /** 优惠券 */
    fun startDiscountCouponActivity() {
        ARouter.getInstance().build(Address.Borrower.DiscountCoupon).navigation()
    }

    /** 提额中心 */
    fun startLimitCentreListActivity() {
        ARouter.getInstance().build(Address.Borrower.LimitCentreList).navigation()
    }

    /** 验证码登录 */
    fun startCodeLoginActivity(type:Int) {
        ARouter.getInstance().build(Address.Login.CodeLogin).withInt("type",type).navigation()
    }

    /** 个人认证信息 */
    fun startAttestationPersonalDetailsActivity() {
        ARouter.getInstance().build(Address.Borrower.AttestationPersonalDetails).navigation()
    }

    /** 联系人认证信息 */
    fun startAttestationContactsActivity() {
        // This runs before navigation on every call, so each visit to the contacts page triggers
        // it again.
        ConfigUtils.queryRelationship()
        ARouter.getInstance().build(Address.Borrower.AttestationContacts).navigation()
    }


    /** 更换银行卡 */
    fun startBankCardChangeActivity(orderId:String) {
        ARouter.getInstance().build(Address.Borrower.BankCardChange).withString("orderId",orderId).navigation()
    }

    /** 消息中心 */
    fun startMessageCentreActivity() {
        ARouter.getInstance().build(Address.Borrower.MessageCentre).navigation()
    }

    /** 商品详情 */
    fun startGoodsDetailsActivity(goodsId: Int) {
        // goodsId is sent as a String (42 becomes "42"), so the detail page must read it as a
        // string.
        ARouter.getInstance().build(Address.Home.GoodsDetails).withString("goodsId",goodsId.toString()).navigation()
    }
}
