/*
 * Identity-verification screen that only binds its layout and sets a transparent header titled
 * "身份认证", whose back action finishes the activity. initView adds nothing beyond the base
 * behaviour.
 */
package com.xc.user

import android.os.Bundle
import com.xc.base.ui.BaseActivity
import com.xc.user.databinding.UActivitySafetyAttestationBinding

/**
 *  Used 【未启用】 实名认证
 */
@Deprecated(message = "历史代码，暂无调用")
class SafetyAttestationActivity : BaseActivity() {

    private lateinit var vb: UActivitySafetyAttestationBinding

    override fun getLayoutId(): Int {
        return R.layout.u_activity_safety_attestation
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as UActivitySafetyAttestationBinding

        vb.hnvHead.setHead("身份认证") {
            finish()
        }
        vb.hnvHead.setTransBg()

    }

    override fun initView() {
        super.initView()
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

}
