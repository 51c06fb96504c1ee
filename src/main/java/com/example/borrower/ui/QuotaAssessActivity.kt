/*
 * Runs a waiting page while a loan application is assessed: an icon spins, a 30-second countdown
 * lights five step markers and finally opens a continue-or-home dialog, and the application status
 * is polled every 3 seconds until it is rejected or passed. A credit-report banner is loaded
 * alongside, and its entity is kept for the banner's click. The binding vb, the handler-runnable
 * pair and the wake lock are shared across these paths. onInit must run before initView, and
 * onDestroy cancels a pending poll and releases the wake lock.
 */
package com.example.borrower.ui

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.borrower.R
import com.example.borrower.databinding.BActivityQuotaAssessBinding
import com.xc.base.databinding.BDialogQuotaAssessBinding
import com.xc.base.entity.ObtainImagesEntity
import com.xc.base.entity.QuotaAssessEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.hide
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.toast
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.widthScale
import com.xc.base.imgload.GlideUtil
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.H5WebManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.router.PageRoute
import com.xc.base.ui.BaseActivity
import com.xc.base.ui.BaseApp
import com.xc.base.ui.CXAlertDialog
import com.xc.base.utils.singleOnClickListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 页面：   额度评估
 */
class QuotaAssessActivity : BaseActivity() {
    lateinit var vb: BActivityQuotaAssessBinding
    override fun onUserDataBind(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.b_activity_quota_assess
    }
    override fun onInit(savedInstanceState: Bundle?) {
        // Must run before initView, whose first use of vb would otherwise throw for an
        // uninitialized lateinit; the cast fails if dataBinding is not this page's binding.
        vb = dataBinding as BActivityQuotaAssessBinding
    }
    /**
     * 重写返回键
     */
    override fun onBackPressed() {
        // The back key only asks for confirmation, while the header's back action and 完成 finish
        // the page directly.
        CXAlertDialog(activity)
                .setDialogTitle("权限提示")
                .setMessage("是否退出")
                .setPositiveButton("确认") { di, it ->
                    finish()
                    di?.dismiss()
                }
                .setNegativeButton("取消") { di, _ -> di?.dismiss() }
                .show()
    }
    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("额度评估") { finish() }
        vb.hnvHead.setTransBg()
        vb.hnvHead.setRightTitle("完成") { finish() }

        //属性动画：无限匀速旋转
        val valueAnimator = ValueAnimator.ofFloat(0F, 360F)
        valueAnimator.setTarget(vb.ivQuotaAssess)
        // -1 is ValueAnimator.INFINITE; with a 1000 ms duration and a linear interpolator the icon
        // makes one full turn per second at constant speed.
        valueAnimator.repeatCount = -1
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as Float
            vb.ivQuotaAssess.rotation = currentValue
        }
        valueAnimator.start()
        // Schedules the first status check 3 seconds after setup; quotaAssess then reschedules
        // itself.
        mHandler.postDelayed(runnable, 3000)
        //倒计时
        countDownCodeBtn(activity, vb.tvTime)
        obtainImages()

        vb.ivImg.setOnClickListener(object : singleOnClickListener() {
            override fun singleOnClick(v: View?) {
                GrowingTrackCustomManager.getInstance().setCreditReportClick("Creditapprovalpage")
                // imagesEntity is read when the banner is clicked, so it is null until
                // obtainImages has succeeded.
                H5WebManager.getInstance().thirdQueryH5Url(context, imagesEntity?.h5UrlScene)
            }

        })
    }

    /** 保持cpu一直运行不休眠要用到的WakeLock  */
    var mWakeLock: PowerManager.WakeLock? = null
    /**
     * 倒计时计数器  便于复用
     */
    fun countDownCodeBtn(activity: BaseActivity, codeBtn: TextView) {
        val pm = BaseApp.appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        //新建立一个wakeLook
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, activity.javaClass.name)
        //在acquire和releas之间CPU不会休眠
        mWakeLock?.acquire()
        val count = 30
        // interval emits 0, 1, 2… starting at once; 30 - t - 1 maps these to 29, 28, … and
        // take(30) stops after t = 29, so the label shows 29s down to 0s.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .map { t -> count - t.toInt() - 1 }.take(count.toLong())
                .compose(BaseApp.workerThreadChange())
                .subscribe(object : Observer<Int> {
                    override fun onSubscribe(d: Disposable) {
                        // Registers the subscription with the activity through addDisposable.
                        activity.addDisposable(d)
                    }

                    override fun onNext(t: Int) {
                        codeBtn.text = t.toString() + "s"
                        codeBtn.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                        // Markers light at 24, 18, 12, 6 and 0, e.g. 24 arrives at t = 5, about 5
                        // seconds after the start.
                        when (t) {
                            24 -> {
                                vb.ivOne.setImageResource(R.drawable.img_base_select)
                            }
                            18 -> {
                                vb.ivTwo.setImageResource(R.drawable.img_base_select)
                            }
                            12 -> {
                                vb.ivThree.setImageResource(R.drawable.img_base_select)
                            }
                            6 -> {
                                vb.ivFour.setImageResource(R.drawable.img_base_select)
                            }
                            0 -> {
                                vb.ivFive.setImageResource(R.drawable.img_base_select)
                                // The dialog opens on the last tick, just before onComplete
                                // releases the wake lock.
                                dialogWithdrawSchedule()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Nulling the field keeps onDestroy or a restarted countdown from
                        // releasing a lock that has already been let go.
                        if (mWakeLock != null) {
                            mWakeLock?.release()
                            mWakeLock = null
                        }
                    }

                    override fun onComplete() {
                        if (mWakeLock != null) {
                            mWakeLock?.release()
                            mWakeLock = null
                        }
                    }
                })
    }

    /**
     * 倒计时结束弹窗：继续等待或返回首页
     */
    fun dialogWithdrawSchedule() {
        val inflater = LayoutInflater.from(this)
        // This local vb shadows the activity's binding for the rest of the method.
        val vb = BDialogQuotaAssessBinding::class.java.invokeInflateMethod(inflater)
        val builder = Dialog(this)
        builder.setContentView(vb.root)
        builder.transparentBackground()
        builder.widthScale(0.75f)
        builder.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        builder.dimAmount(0.5f)

        vb.tvGo.onClick {
            // this.vb is the activity's binding, so a fresh 30-second countdown runs on the page
            // label; markers already lit are not reset, and reaching 0 opens this dialog again.
            countDownCodeBtn(activity, this.vb.tvTime)
            builder.dismiss()
        }
        vb.tvSee.onClick {
            // The dialog is dismissed after routing, and this page is not finished here.
            PageRoute.startMainTopActivity(activity)
            builder.dismiss()
        }

        builder.show()

    }
    override fun init() {
        super.init()

    }

    override fun initViewEvent() {
        super.initViewEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending status check so it does not run after the page is gone, and lets the
        // CPU sleep again if the countdown was cut short.
        mHandler.removeCallbacks(runnable)
        mWakeLock?.release()
        mWakeLock = null
    }

    /** 后台请求计时  */
    private val mHandler: Handler by lazy {
        // Uses the main looper so the polling runnable runs on the main thread, where it may touch
        // views.
        Handler(Looper.getMainLooper())
    }

    /**
     * The same Runnable instance is posted each time so that removeCallbacks(runnable) in
     * onDestroy can drop the pending post.
     */
    private val runnable = Runnable { quotaAssess() }

    /**
     * 额度评估--检测是否通过
     */
    fun quotaAssess() {
        // The status request sends an empty body.
        val map = HashMap<String, Any>()
        NetReqUtils.getInstance().ReqPostAsyn<QuotaAssessEntity>(Urls.USER_ORDER_APPLY_PROCESS, map, false, "进件等待接口", object : NetRespCallBack<QuotaAssessEntity>() {
            override fun onSuccess(code: String?, data: QuotaAssessEntity?) {
                // A request still in flight when onDestroy ran could otherwise post the runnable
                // again after removeCallbacks.
                if (this@QuotaAssessActivity.isDestroyed) return
                // If data or applyStatus is null nothing is posted, so polling stops silently.
                if (data != null && data?.applyStatus != null) {
                    when (data?.applyStatus) {
                        "AUDITING" -> {
                            //审核中
                            mHandler.postDelayed(runnable, 3000)
                        }
                        "AUDIT_REJECT" -> {
                            //审核拒绝
                            val intent = Intent()
                            // A rejection swaps this page for the failure page.
                            intent.setClass(activity, GetQuotaFailActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                        "AUDIT_PASS" -> {
                            //审核通过
                            vb.ivFive.setImageResource(R.drawable.img_base_select)
                            // AUDIT_PASS posts nothing further, so polling ends here; all five
                            // markers are lit regardless of how far the countdown has got.
                            vb.ivFour.setImageResource(R.drawable.img_base_select)
                            vb.ivThree.setImageResource(R.drawable.img_base_select)
                            vb.ivTwo.setImageResource(R.drawable.img_base_select)
                            vb.ivOne.setImageResource(R.drawable.img_base_select)
                            toast("恭喜，您的借款已审核通过,即将去往提现页面", 1)
                            // The order id from the response is passed on with the LOAN_H5 key.
                            H5WebManager.getInstance().getH5Url(context, "LOAN_H5", data?.orderId)
                        }
                        else -> {
                            // Any unrecognised status is treated like AUDITING and checked again
                            // in 3 seconds.
                            mHandler.postDelayed(runnable, 3000)
                        }
                    }
                }
            }

            override fun onError(code: String?, msg: String?) {
                super.onError(code, msg)
                // Network or server errors keep polling at the same 3-second pace unless the page
                // is destroyed.
                if (!this@QuotaAssessActivity.isDestroyed) mHandler.postDelayed(runnable, 3000)

            }
        }, true)
    }
    private var imagesEntity: ObtainImagesEntity? = null

    /**信用报告banner**/
    fun obtainImages() {
        val map = HashMap<String, Any>()
        NetReqUtils.getInstance().ReqPostAsyn<List<ObtainImagesEntity>>(Urls.USER_ORDER_obtainImages, map, false, "信用报告banner", object : NetRespCallBack<List<ObtainImagesEntity>>() {
            override fun onSuccess(code: String?, data: List<ObtainImagesEntity>) {
                // An empty list gives null, which makes the URL check below fail and hides the
                // banner.
                imagesEntity = data.firstOrNull()
                // The show event is tracked only when there is an image URL to display.
                if (!(TextUtils.isEmpty(imagesEntity?.imagesUrl))) {
                    GrowingTrackCustomManager.getInstance().setCreditReportShow("Creditapprovalpage")
                    vb.ivImg.show()
                    GlideUtil.loadDefLoad(vb.ivImg, imagesEntity?.imagesUrl, false)
                } else {
                    vb.ivImg.hide()
                }
            }
        }, true)
    }
}
