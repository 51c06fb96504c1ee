/*
 * Shows the screen confirming the account was cancelled, with the service hotline from UserUtil in
 * the tip text. initView stamps the start time. Every exit, whether the header back arrow, the
 * system back key or the next button, runs onBackPressed, which reports the close click and time
 * spent, posts LoginEvent(0) and finishes.
 */
package com.xc.user.logout

import android.os.Bundle
import com.xc.base.event.LoginEvent
import com.xc.base.extension.onClick
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.router.PageRoute
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.UserUtil
import com.xc.user.R
import com.xc.user.databinding.UActivityLoginOffThreeBinding
import org.greenrobot.eventbus.EventBus

class LoginOffSuccessActivity : BaseActivity() {
    private lateinit var vb: UActivityLoginOffThreeBinding
    var startTime = 0L
    override fun getLayoutId(): Int = R.layout.u_activity_login_off_three

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as UActivityLoginOffThreeBinding
    }

    override fun onUserDataBind() = true

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("注销账号") { onBackPressed() }
        vb.hnvHead.setTransBg()
        vb.tvTips.text = "感谢您的使用，账号已成功注销。后续如有借款需求，欢迎致电客服热线：${UserUtil.PHONE}"
        startTime = System.currentTimeMillis()
    }

    override fun onBackPressed() {
        GrowingTrackCustomManager.getInstance().setNextButtonClickCustom("注销结果页","","关闭")
        // Whole seconds, rounded down and floored at 1, so a stay under a second (800 ms gives 0)
        // is reported as 1s.
        var secondDiffer = (System.currentTimeMillis() - startTime) / 1000 // 秒
        if (secondDiffer == 0L){
            secondDiffer = 1
        }
        GrowingTrackCustomManager.getInstance().setCancelReasonPageDurationCustom("注销结果页","${secondDiffer}s")
        EventBus.getDefault().post(LoginEvent(0))
        finish()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvNext.onClick {
            // Routes first, then reuses the back path so the tracking calls and the event still
            // fire.
            PageRoute.startMainTopActivity(this,0)
            onBackPressed()
        }
    }


}
