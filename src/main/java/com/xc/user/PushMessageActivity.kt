/*
 * Notification settings screen with four switches, each mirroring one boolean preference: "msg",
 * "sound", "shake" and "push_individuation". init loads each saved value, treating an unset value
 * as true, and initViewEvent attaches listeners that write every toggle straight back, with no
 * separate save step. initView and the later hooks use vb, so they rely on onInit having assigned
 * it first.
 */
package com.xc.user

import android.os.Bundle
import com.xc.base.ui.BaseActivity
import com.xc.base.ui.BaseApp
import com.xc.base.utils.PreferenceUtil
import com.xc.user.databinding.UActivityPushMessageBinding

/**
 *  Used 通知设置
 */
class PushMessageActivity() : BaseActivity() {

    private lateinit var vb: UActivityPushMessageBinding

    override fun getLayoutId(): Int {
        return R.layout.u_activity_push_message
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as UActivityPushMessageBinding

    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("消息推送") {
            finish()
        }
        vb.hnvHead.setTransBg()
    }

    override fun init() {
        super.init()

        // Defaulting to true means that on a fresh install every switch shows as on until the user
        // turns it off.
        vb.scMessage.isChecked = PreferenceUtil.getSpBoolean(BaseApp.appContext, "msg", true)
        vb.scVoice.isChecked = PreferenceUtil.getSpBoolean(BaseApp.appContext, "sound", true)
        vb.scShake.isChecked = PreferenceUtil.getSpBoolean(BaseApp.appContext, "shake", true)
        vb.scIndividuation.isChecked = PreferenceUtil.getSpBoolean(BaseApp.appContext, "push_individuation", true)

    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.apply {

            // Each listener writes only its own key. Keeping these keys identical to the ones read
            // in init is what keeps the switches and the stored values in step.
            scMessage.setOnSwitchChangedListener { switchView, b ->
                PreferenceUtil.setSpBoolean(BaseApp.appContext, "msg", b)
            }

            scVoice.setOnSwitchChangedListener { switchView, b ->
                PreferenceUtil.setSpBoolean(BaseApp.appContext, "sound", b)
            }

            scShake.setOnSwitchChangedListener { switchView, b ->
                PreferenceUtil.setSpBoolean(BaseApp.appContext, "shake", b)
            }
            scIndividuation.setOnSwitchChangedListener { switchView, b ->
                PreferenceUtil.setSpBoolean(BaseApp.appContext, "push_individuation", b)
            }

        }
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

}
