package com.xc.base.probe

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.ImageView
import com.xc.base.databinding.BaseDialogTipBinding
import com.xc.base.databinding.BaseActivityWebBinding
import com.xc.base.entity.UserLoanStatusEntity
import com.xc.base.entity.MainUpgradeEntity
import com.xc.base.extension.*
import com.xc.base.imgload.GlideUtil
import com.xc.base.imgload.ResizeEmue
import com.xc.base.manager.*
import com.xc.base.net.NetRespCallBack
import com.xc.base.tool.beanToString
import com.xc.base.tool.controller.LauncherRequestPermission
import com.xc.base.tool.controller.launcherRequestPermission
import com.xc.base.tool.controller.launcherStartActivityForResult
import com.xc.base.tool.drawable.gradientDrawable
import com.xc.base.tool.setAgreementClickSpan
import com.xc.base.ui.BaseActivity
import com.xc.base.ui.BaseFragment
import com.xc.base.utils.BaseCallback
import com.xc.base.utils.ConfigUtils
import com.xc.base.utils.UserUtil
import com.xc.base.view.HeadNavigationView

class CloseClickP : (ImageView) -> Unit { override fun invoke(p1: ImageView) {} }

class PA : BaseActivity() {
    val l1 = launcherRequestPermission()
    val l2 = launcherRequestPermission(this)
    val l3 = launcherStartActivityForResult(this)
    val l4: LauncherRequestPermission = this.launcherRequestPermission()
    override fun onInit(savedInstanceState: Bundle?) { val vb = dataBinding as BaseActivityWebBinding; vb.hnvHead.setHead("x", onClickLeftAction = {}) }
    override fun getLayoutId() = 0
    override fun onUserDataBind() = true
    fun t(ctx: Context, iv: ImageView, u: String?) {
        OneClickLoginManager.getInstance(); OneClickLoginManager.instance; DialogManager.getInstance(); RouterManager.instance
        DeviceManager.getInstance().completeCertification(this) {}; DeviceManager.instance.getDeviceMap(this)
        val a: Boolean = UserUtil.isFlag() || UserUtil.isFlag || UserUtil.isAuditingSubmit() || UserUtil.isAuditingSubmit
        UserUtil.isShowDiscount(); UserUtil.setShowDiscount(true); UserUtil.showDiscount = true; UserUtil.isShowDiscount = false
        val b = UserUtil.isShowDiscount && UserUtil.isShowMarketing() && UserUtil.isShowRepayment && UserUtil.isShowGroupBooking()
        UserUtil.setShowGroupBooking(true); UserUtil.showRepayment = false; UserUtil.showMarketing = true
        UserUtil.getAmountType(); UserUtil.setAmountType("x"); UserUtil.amountType = "y"; val at: String = UserUtil.amountType
        UserUtil.getPHONE(); UserUtil.PHONE = "1"; val p: String = UserUtil.PHONE
        UserUtil.userStatus?.amount; UserUtil.userInfo; val il: Boolean = UserUtil.isLogin && UserUtil.isLogin(); UserUtil.name; UserUtil.scoreQuery
        UserUtil.channelCode.isNotEmpty(); UserUtil.orderInfo; UserUtil.phone
        GlideUtil.load(iv, ctx, u, false); GlideUtil.load(iv, ctx, u); GlideUtil.loadDefLoad(iv, u); GlideUtil.loadDefLoad(iv, u, false)
        GlideUtil.loadShadowLoad(iv, u, true)
        GlideUtil.loadRoundedCorners(iv, ctx, u, 8, false); GlideUtil.loadRoundedCorners(iv, ctx, u, getPx(8))
        GlideUtil.loadRoundedCorners(iv, ctx, u, roundingRadius = getPx(8), isGif = false,)
        GlideUtil.loadRoundedCorners(iv, ctx, url = u, 8.px, false)
        GlideUtil.loadRoundedCorners(iv, context = this, url = u, radius = 8.getPx(), crop = false)
        GlideUtil.loadRoundedCorners(iv, this, imageUrl = u, radius = 8.getPx(),)
        with(GlideUtil) { iv.loadDefLoad(u); iv.load(ctx, u) }
        iv.background = gradientDrawable(strokeWidth = 1.getPx(), strokeColor = Color.RED, cornerRadius = 23.getPx())
        iv.background = gradientDrawable(color = Color.RED, radius = 24.getPx())
        iv.background = gradientDrawable(color = Color.RED, campHeight = 17.px, strokeColor = Color.RED,)
        iv.background = gradientDrawable(solidColor = Color.RED, radius = 22.px)
        iv.background = gradientDrawable(solidColor = Color.RED, cornersRadius = 2f)
        iv.onClick { }; onClick(iv) { it.show() }; onClick(iv, CloseClickP()); iv.onClick(CloseClickP())
        iv.hide(); iv.showIf(null); val v: String = versionName; getScreenWidth()
        ConfigUtils.setBorrowPurposeMap(mapOf("a" to "b")); ConfigUtils.getRelationshipMap().forEach { (k, v2) -> }
        ConfigUtils.borrowPurposeMap["x"] = "y"
        ResizeEmue.s_512; ResizeEmue.S_512
        setAgreementClickSpan(SpannableStringBuilder(), Color.RED, 0, 1) { }
        beanToString(this); ctx.hasPermissionsFile(arrayOf("a")); "".getStringToDate("yyyy"); toast(ctx, "x"); ctx.toast("y")
        val d: Dialog = ctx.dialog(BaseDialogTipBinding::class.java) { it.apply { tvTitle.text = ""; dismiss() } }
        UserStatusManager.getInstance().getUserLoanStatus(object : BaseCallback<UserLoanStatusEntity?> {
            override fun onFail(errorMsg: String?) { super.onFail(errorMsg) }
            override fun onSuccess(params: UserLoanStatusEntity?) {}
        })
        object : NetRespCallBack<MainUpgradeEntity>() {
            override fun onSuccess(code: String?, data: MainUpgradeEntity) {}
            override fun onError(code: String?, msg: String?) { super.onError(code, msg) }
        }
        object : NetRespCallBack<String>() {
            override fun onSuccess(code: String, data: String?) {}
            override fun onError(code: String, msg: String?) {}
        }
    }
}

class PF : BaseFragment() {
    val l = launcherRequestPermission()
    val l2 = launcherRequestPermission(this)
    override fun getLayoutId() = 0
    override fun onUserDataBind() = true
    override fun onInit(savedInstanceState: Bundle?) {
        val a = dataBinding as BaseDialogTipBinding
        val b = getDataBinding() as BaseDialogTipBinding
        val c = getDataBinding<BaseDialogTipBinding>()
        baseActivity?.assets; val x = baseActivity as Context
        if (isFirstAndAgree()) secretAlertDialog()
        if (isFirstAndAgreeLogin() && isLoginTo()) showCDialog()
        l.launch(arrayOf("a")); l.launch(arrayOf("a")) { ok -> }
        GlideUtil.loadDefLoad(a.root as ImageView, "")
        RouterManager.getInstance().goPageOrH5Router(baseActivity, null, this::showCDialog, this::dismissCDialog)
    }
    override fun lazyInitData() {}
    override fun initViewEvent() {}
    override fun init() {}
    override fun useEventBus() = true
}

fun probeReq(m: MutableMap<String, Any>) {
    com.xc.base.net.NetReqUtils.getInstance().ReqPostAsyn<List<MainUpgradeEntity>>("u", m, false, "x", object : NetRespCallBack<List<MainUpgradeEntity>>() {
        override fun onSuccess(code: String?, data: List<MainUpgradeEntity>) {}
    }, true)
    com.xc.base.net.NetReqUtils.getInstance().ReqPostAsyn("u", m, false, "x", object : NetRespCallBack<String>() {
        override fun onSuccess(code: String, data: String?) {}
    }, true)
}
