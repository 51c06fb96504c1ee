/*
 * Shows a fixed list of account-closing reasons, lets the user pick one or type their own, and
 * then shows a retention dialog before opening LoginOffLoginUserActivity with the chosen reason.
 * Two paths keep the Next button's enabled state up to date: the text watcher on etMsg and the
 * adapter's onILoginOffClick callback. Pressing Next fetches a customer service number, and the
 * dialog is built only when that request succeeds. Analytics events record the page view, the
 * button clicks and how long the user stayed; isShow makes sure the stay time is sent once, either
 * on back press or on confirm.
 */
package com.xc.user.logout

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.toast
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.widthScale
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.UserUtil
import com.xc.bean.CustomerServiceNumberEntity
import com.xc.bean.LoginOffTypeEntity
import com.xc.user.R
import com.xc.user.databinding.UActivityLoginOffOneBinding
import com.xc.user.databinding.UDialogLogoutBinding
import com.xc.user.logout.adapter.LoginOffAdapter

import java.util.HashMap

class NewLoginOffActivity : BaseActivity(), LoginOffAdapter.Callback {

    /**
     * Created lazily with this activity as its Callback. Its pos field holds the selected row, and
     * -1 means nothing is selected yet, as the Next handler checks.
     */
    val mAdapter by lazy { LoginOffAdapter(this) }
    val mList = mutableListOf<LoginOffTypeEntity>()

    lateinit var vb: UActivityLoginOffOneBinding
    var startTime = 0L
    /**
     * Set to true once the user confirms in the dialog, so a later back press does not send a
     * second stay-time event.
     */
    private var isShow: Boolean = false

    override fun getLayoutId(): Int = R.layout.u_activity_login_off_one

    override fun onInit(savedInstanceState: Bundle?) {
        // vb is lateinit, so any access before this cast of the base class's dataBinding throws.
        vb = dataBinding as UActivityLoginOffOneBinding
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.apply {
            setHead("注销账号") { onBackPressed() }
            setTransBg()
        }
        // The free-text option must stay last in this list, because the Next handler and the
        // dialog test for it by index (size - 1) while onILoginOffClick tests for it by its text.
        val item1 = LoginOffTypeEntity("不想接收营销短信/电话")
        val item2 = LoginOffTypeEntity("已在其他平台借到款")
        val item3 = LoginOffTypeEntity("暂时无借款需求")
        val item4 = LoginOffTypeEntity("隐私考虑")
        val item5 = LoginOffTypeEntity("借款流程繁琐")
        val item6 = LoginOffTypeEntity("额度较小不够用")
        val item7 = LoginOffTypeEntity("其它")
        mList.add(item1)
        mList.add(item2)
        mList.add(item3)
        mList.add(item4)
        mList.add(item5)
        mList.add(item6)
        mList.add(item7)

        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Next starts dimmed and disabled until a reason is chosen or text is typed.
        vb.tvNext.alpha = 0.4f
        vb.tvNext.isEnabled = false

        /*数据埋点-曝光*/
        GrowingTrackCustomManager.getInstance().setCancelReasonPageViewCustom()
        startTime = System.currentTimeMillis()
    }

    override fun onBackPressed() {
        /*数据埋点-页面停留时长*/
        if (!isShow) {
            // Integer division gives whole seconds, with a floor of 1. For example, 800 ms gives
            // 0, which becomes "1s", and 65,400 ms gives "65s".
            var duration = (System.currentTimeMillis() - startTime) / 1000
            if (duration == 0L) {
                duration = 1
            }
            GrowingTrackCustomManager.getInstance().setCancelReasonPageDurationCustom("注销原因选择页", "${duration}s")
        }
        finish()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field itself rather than s. The counter shows the length, for example
                // "12/100"; this code does not enforce the 100 limit.
                val text = vb.etMsg.text.toString()
                val count = text.length
                vb.tvNum.text = "$count/100"
                // Each edit resets the enabled state from whether the text is empty alone,
                // whichever reason is selected.
                if (text.isEmpty()) {
                    vb.tvNext.alpha = 0.4f
                    vb.tvNext.isEnabled = false
                } else {
                    vb.tvNext.alpha = 1f
                    vb.tvNext.isEnabled = true
                }
            }

        })
        vb.tvNext.onClick {
            if (mAdapter.pos == -1) {
                toast("请选择注销原因！")
                return@onClick
            }
            // The last row is the free-text option, so it also needs typed text before the request
            // goes out.
            if (mAdapter.pos == (mAdapter.data.size - 1)) {
                if (vb.etMsg.text.toString().isEmpty()) {
                    toast("请输入具体原因！")
                    return@onClick
                }
            }

            /*数据埋点-点击下一步*/
            GrowingTrackCustomManager.getInstance().setNextButtonClickCustom("注销原因选择页", "", "下一步")
            commonConfig()
        }
    }

    fun commonConfig() {
        val params = HashMap<String, Any>()
        // The request sends an empty parameter map, and the dialog appears only from onSuccess.
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_MINE_COMMON_CONFIG, params, false, "获取客服电话", object : NetRespCallBack<CustomerServiceNumberEntity>() {
            override fun onSuccess(code: String, b: CustomerServiceNumberEntity?) {
                // A null body skips the dialog, so Next then has no visible effect.
                b?.apply {
                    val dialog = Dialog(this@NewLoginOffActivity)
                    val binding = UDialogLogoutBinding.inflate(layoutInflater)
                    dialog.setContentView(binding.root)

                    with(dialog) {
                        // The dialog takes 77% of the width, its height wraps its content, and the
                        // screen behind is dimmed by half.
                        widthScale(0.77f)
                        height(ViewGroup.LayoutParams.WRAP_CONTENT)
                        transparentBackground()
                        dimAmount(0.5f)
                    }

                    /*数据埋点-弹窗曝光*/
                    GrowingTrackCustomManager.getInstance().setPopupExposureCustom("注销原因选择页", "注销挽留弹窗")

                    // Falls back to UserUtil.PHONE when the response has no number.
                    binding.tvTips.text = "如您在借款过程中遇到任何问题咨询客服:${customerServiceNumber ?: UserUtil.PHONE}。"

                    binding.tvYes.onClick {
                        /*数据埋点-点击仍要注销*/
                        GrowingTrackCustomManager.getInstance().setNextButtonClickCustom("注销原因选择页", "注销挽留弹窗", "仍要注销")
                        val intent = Intent(this@NewLoginOffActivity, LoginOffLoginUserActivity::class.java)
                        // The pos extra is 0 with the typed text for the free-text option, or 1
                        // with the preset reason's text.
                        if (mAdapter.pos == (mAdapter.data.size - 1)) {
                            intent.putExtra("reason", vb.etMsg.text.toString())
                            intent.putExtra("pos", 0)
                        } else {
                            intent.putExtra("reason", mAdapter.data[mAdapter.pos].text)
                            intent.putExtra("pos", 1)
                        }
                        startActivity(intent)
                        dialog.dismiss()
                        isShow = true

                        // The stay time is sent here, with the same one-second floor, because
                        // isShow stops onBackPressed from sending it again.
                        var duration = (System.currentTimeMillis() - startTime) / 1000
                        if (duration == 0L) {
                            duration = 1
                        }
                        GrowingTrackCustomManager.getInstance().setCancelReasonPageDurationCustom("注销原因选择页", "${duration}s")
                    }
                    binding.tvCancel.onClick {
                        /*数据埋点-点击再想想*/
                        GrowingTrackCustomManager.getInstance().setNextButtonClickCustom("注销原因选择页", "注销挽留弹窗", "再想想")
                        // Only closes the dialog, so the selection and any typed text stay in
                        // place for another try.
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }

            // Only passes the error to the base callback, so no dialog is shown.
            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
            }
        }, true)
    }

    override fun onUserDataBind(): Boolean = true

    /**
     * Chooses by the row's text: the free-text option shows the input panel and enables Next only
     * if text is already there, while any preset reason enables Next at once.
     */
    override fun onILoginOffClick(position: Int) {
        if (mAdapter.data[position].text == "其它") {
            vb.llSpecific.show()
            if (vb.etMsg.text.toString().isNotEmpty()) {
                vb.tvNext.alpha = 1f
                vb.tvNext.isEnabled = true
            } else {
                vb.tvNext.alpha = 0.4f
                vb.tvNext.isEnabled = false
            }
        } else {
            // Hiding the panel leaves any typed text in etMsg, so it comes back if the free-text
            // option is chosen again.
            vb.llSpecific.hide()
            vb.tvNext.alpha = 1f
            vb.tvNext.isEnabled = true
        }
    }

}
