/*
 * Shows a finished-submission screen, pops a top-anchored dialog when launched with type 0, and
 * polls the user status endpoint every ten seconds. init posts runnable to a main-looper handler.
 * Each successful response either opens a result activity and finishes, or calls userStatus to
 * post the same runnable again. An error response or a null body posts nothing more, so polling
 * stops there. onDestroy removes any pending post.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.borrower.R
import com.example.borrower.databinding.BActivityAttestationCompleteBinding
import com.example.borrower.databinding.BDialogCompleteLookBinding
import com.xc.base.entity.UserStatusEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.gravity
import com.xc.base.extension.height
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.SchemeUtils
import okhttp3.Callback

/**
 * 功能说明：提交资料完成
 */
@Deprecated("没被引用到")
class AttestationCompleteActivity : BaseActivity() {
    private lateinit var vb: BActivityAttestationCompleteBinding

    /**
     * Delayed checks are posted to the main thread; the handler is created on first use in
     * userStatus.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * A launch intent without the "type" extra gives 0, which is the case that shows the dialog in
     * init.
     */
    private val mType by lazy {
        intent.getIntExtra("type", 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.b_activity_attestation_complete
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Every later use of vb depends on this cast having run first.
        vb = getDataBinding() as BActivityAttestationCompleteBinding
    }

    override fun initView() {
        super.initView()
        // The back button is hidden below, so the right-side title is this screen's way out.
        vb.hnvHead.setHead("") {
        }
        vb.hnvHead.setBackHide()
        vb.hnvHead.setTransBg()
        vb.hnvHead.setRightTitle("完成") {
            finish()
        }
    }

    override fun init() {
        super.init()
        // Only type 0 shows the dialog; polling starts below for every type.
        if (mType == 0) {
            val mResultDialog = Dialog(this)
            val binding = BDialogCompleteLookBinding::class.java.invokeInflateMethod(
                LayoutInflater.from(this)
            )
            mResultDialog.setContentView(binding.root)
            mResultDialog.transparentBackground()
            mResultDialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
            mResultDialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
            mResultDialog.dimAmount(0.5f)
            // Full width, wrap-content height, pinned to the top, with the screen behind dimmed by
            // half.
            mResultDialog.gravity(Gravity.TOP)
            binding.ivClose.onClick {
                mResultDialog.dismiss()
            }
            binding.tvLook.onClick {
                // Opens the Urls.URL_FX scheme through the dialog's context before dismissing.
                SchemeUtils.jumpPageByScheme(mResultDialog.context, Urls.URL_FX)
                mResultDialog.dismiss()
            }
            // Tapping the root, the close icon, or the look button all dismiss the dialog.
            binding.clRoot.onClick {
                mResultDialog.dismiss()
            }
            mResultDialog.show()
        }
        userStatus()
    }

    private fun userStatus() {
        // Each call schedules exactly one check, 10000 ms later, and is invoked again from the
        // callback to keep polling.
        mHandler.postDelayed(runnable, 10000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending post stops new requests, but a request already sent can still
        // answer, which is why onSuccess checks isDestroyed.
        mHandler.removeCallbacks(runnable)
    }

    private val runnable = Runnable {
        val map: MutableMap<String, Any> = HashMap()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_STATUS, map, false, "用户状态查询",
            object : NetRespCallBack<UserStatusEntity>() {
                override fun onSuccess(code: String, data: UserStatusEntity?) {
                    // Avoids starting activities or rescheduling after the screen is gone.
                    if (this@AttestationCompleteActivity.isDestroyed) return
                    data?.apply {
                        if (!orderStage.isNullOrEmpty()) {
                            // For example, "300012" opens GetQuotaSucceedActivity and finishes,
                            // while "300011" or "200011" opens GetQuotaFailActivity. Any other
                            // non-empty stage, or an empty one, waits another ten seconds.
                            when (orderStage) {
                                //提额失败
                                "300011","200011" -> {
                                    startActivity(
                                        Intent(
                                            this@AttestationCompleteActivity,
                                            GetQuotaFailActivity::class.java
                                        )
                                    )
                                    finish()
                                }
                                //提额成功
                                "300012" -> {
                                    startActivity(
                                        Intent(
                                            this@AttestationCompleteActivity,
                                            GetQuotaSucceedActivity::class.java
                                        )
                                    )
                                    finish()
                                }
                                else -> {
                                    userStatus()
                                }
                            }
                        } else {
                            userStatus()
                        }
                    }
                }

                // Only the base handling runs and userStatus is not called, so an error ends the
                // polling.
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            } as Callback?, true)
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivVip.onClick {
            // Passes "fromCredit" and 3 through to SchemeUtils.jumpActivityUrl.
            SchemeUtils.jumpActivityUrl(
                context, "fromCredit", 3
            )
        }
    }

    override fun onUserDataBind(): Boolean {
        return true
    }
}
