/*
 * Shows the device's Android release version and a header whose back action finishes the screen;
 * tapping the icon row opens a one-column picker with two environment entries. The stored index
 * under "environment_switch" is read once into environment, which both labels the picker and
 * decides whether a pick changes anything. Picking a different index saves it and then, depending
 * on login state, either logs the user out or requests a temporary token. Both callbacks clear
 * local login state and exit the app on the main thread.
 */
package com.xc.user

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.xc.base.ui.BaseActivity
import com.xc.base.ui.BaseApp
import com.xc.base.utils.AppManager
import com.xc.base.utils.BaseSpUtils
import com.xc.base.utils.LoginOutCallBack
import com.xc.base.utils.UserUtil
import com.xc.base.view.HeadNavigationView

/**
 *  Used 关于我们
 */
@Deprecated(message = "积分兑换规则,没发现被引用")
class AboutUsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var hnv: HeadNavigationView
    private lateinit var version: TextView

    private val environmentList = arrayListOf(
        "正式环境",
        "测试环境"
    )

    override fun getLayoutId(): Int {
        return R.layout.u_activity_about
    }

    override fun onInit(savedInstanceState: Bundle?) {
        setViewClickListeners(R.id.llIcon)
        hnv = findViewById(R.id.hnvHead)
        version = findViewById(R.id.version)
        hnv.setHead("积分兑换规则") {
            finish()
        }

        // Build.VERSION.RELEASE is the OS release string, not the app's version name.
        version.text = "版本 %s".format(Build.VERSION.RELEASE)
    }


    override fun onUserDataBind(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        ViewClickInjector.viewOnClick(this, v)
        when (v.id) {
            R.id.llIcon -> {
                mPvEnvironment.show()
            }
        }
    }

    /**
     * Built on the first tap only. Its button listeners refer to mPvEnvironment itself, which
     * works because they run after the lazy value has been set.
     */
    private val mPvEnvironment: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(
            this@AboutUsActivity
        ) { options1: Int, option2: Int, options3: Int, v: View? ->
            if (environment!=options1){
                logOut(options1)
            }
        }
            .setLayoutRes(R.layout.ue_pickerview_custom_single) { v ->
                val tvFinish = v!!.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                val tvCur = v.findViewById<TextView>(R.id.tvCur)

                // The stored value has to be 0 or 1, because it indexes this two-entry list.
                tvCur.text = "当前环境：${environmentList[environment]}"

                tvFinish.setOnClickListener {
                    // returnData hands the currently selected index to the select callback above,
                    // so confirming is what can trigger logOut.
                    mPvEnvironment.returnData()
                    mPvEnvironment.dismiss()
                }
                ivCancel.setOnClickListener {
                    mPvEnvironment.dismiss()
                }
            }
            .build<String>().apply {
                setPicker(environmentList)
            }
    }


    /**
     * Read once when the activity is created. The picker reads it lazily, so it is already set
     * before the picker is built.
     */
    private var environment = BaseSpUtils.getInt(BaseApp.appContext, "environment_switch", 0)

    fun logOut(env: Int) {
        showDialog()
        // Saved before either network call, so the new environment is kept whatever the call
        // returns.
        BaseSpUtils.putInt(BaseApp.appContext, "environment_switch", env)
        if (UserUtil.isLogin()) {
            // The status argument is ignored. Both branches clear the login state and exit the
            // same way.
            UserUtil.userLogout(callBack = object : LoginOutCallBack {
                override fun status(status: Boolean) {
                    dismissDialog()
                    UserUtil.logout()
                    // exit is posted to the UI thread so it runs there whichever thread invokes
                    // the callback.
                    runOnUiThread {
                        AppManager.getInstance().exit(this@AboutUsActivity)
                    }
                }
            })
        } else {
            UserUtil.getTempToken(callBack = object : LoginOutCallBack {
                override fun status(status: Boolean) {
                    dismissDialog()
                    UserUtil.logout()
                    runOnUiThread {
                        AppManager.getInstance().exit(this@AboutUsActivity)
                    }
                }
            })
        }

    }
}
