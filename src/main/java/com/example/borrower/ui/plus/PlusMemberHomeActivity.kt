/*
 * Shows a PLUS member home screen: a transparent title bar with a back arrow and an info dialog,
 * an agreement line built from a server-fetched agreement list, and an open button that only
 * proceeds once the agreement toggle is selected. init() calls agreementList, which posts the
 * request and passes the parsed list back to build clickable text on tvAgreement. The open button
 * and the toggle share the ivAgree selected state. A main-looper Handler hides the
 * unchecked-agreement hint after a delay, and onDestroy clears any pending hide.
 */
package com.example.borrower.ui.plus

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.borrower.R
import com.example.borrower.databinding.BActivityPlusMemberHomeBinding
import com.example.borrower.databinding.BDialogPlusMemberBinding
import com.example.borrower.dialog.BankCardDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.xc.base.entity.AgreementListEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.hide
import com.xc.base.extension.invokeInflateMethod
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.tool.setAgreementClickSpan
import com.xc.base.ui.AgreementActivity
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.UserUtil

@Deprecated("废弃，没用上")
class PlusMemberHomeActivity : BaseActivity() {

    /**
     * Every override below reads vb, so it must be assigned in onInit before they run, or the
     * lateinit access throws.
     */
    lateinit var vb: BActivityPlusMemberHomeBinding
    override fun getLayoutId(): Int {
        return R.layout.b_activity_plus_member_home
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // The cast only succeeds if the layout from getLayoutId produces this binding class.
        vb = dataBinding as BActivityPlusMemberHomeBinding
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Passing false keeps the status bar icons light, to suit the white title and arrow.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.3f).init()
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("PLUS会员", com.xc.base.R.drawable.ic_base_white_arrow) { finish() }
        vb.hnvHead.setRightTitle("会员说明", Color.parseColor("#FFFFFF")) {
            // Each tap inflates a new binding and builds a new Dialog, so nothing is kept between
            // taps.
            val binding = BDialogPlusMemberBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
            val dialog = Dialog(this)
            dialog.setContentView(binding.root)
            dialog.transparentBackground()
            // The dialog is full width, sized to its content, and dims the screen behind it by
            // half.
            dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.dimAmount(0.5f)
            // The support phone number from UserUtil is appended to the fixed tips text.
            binding.tvTips.text =
                "1、本服务由第三方公司提供。2、本服务开通成功后7日内，若未\u9cb3:支持无理由退货，如有任何请联系宾服" +
                        UserUtil.getPHONE() +
                        "."
            binding.ivClose.onClick { dialog.dismiss() }
            dialog.show()
        }
        vb.hnvHead.setTransBg()
    }

    override fun init() {
        super.init()
        //协议文字设置
        val s = "我已阅读并同意"
        // s1 starts with the prefix, so every link span is offset past it. For example, the
        // 7-character prefix followed by a 4-character name gives a span from 7 to 11.
        val s1 = SpannableStringBuilder().append(s)
        agreementList({
            it?.let {
                // A single group holding a single item links straight to AgreementActivity. Any
                // other shape links each group name to a dialog listing that group's items. If the
                // group's items are null, only the prefix is shown.
                if (it.size == 1) {
                    it[0].items?.let { urlEntityList ->
                        if (urlEntityList.size == 1) {
                            val name = urlEntityList[0].name.toString()
                            s1.append(name)
                            setAgreementClickSpan(
                                s1, Color.parseColor("#24242A"),
                                s.length, s.length + name.length
                            ) { _ ->
                                //跳转协议页面
                                val intent = Intent(this, AgreementActivity::class.java)
                                // AgreementActivity receives the item's url and name under the
                                // "url" and "urlTitle" keys.
                                intent.putExtra("url", urlEntityList[0].url)
                                intent.putExtra("urlTitle", urlEntityList[0].name)
                                startActivity(intent)
                            }
                        } else {
                            // The outer list has exactly one group here, so this produces one link
                            // named after the group.
                            for (index in it.indices) {
                                val name = it[index].name.toString()
                                // start is taken before the append so that the span covers only
                                // the newly appended name.
                                val start = s1.length
                                s1.append(name)
                                setAgreementClickSpan(
                                    s1, Color.parseColor("#24242A"),
                                    start, start + name.length
                                ) { _ ->
                                    //弹窗
                                    it[index].items?.let {
                                        BankCardDialogFragment(it).show(
                                            this.supportFragmentManager, "BankCardDialogFragment"
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Group names are appended back to back with no separator. An empty list
                    // leaves only the prefix.
                    for (index in it.indices) {
                        val name = it[index].name.toString()
                        val start = s1.length
                        s1.append(name)
                        setAgreementClickSpan(
                            s1, Color.parseColor("#24242A"),
                            start, start + name.length
                        ) { _ ->
                            it[index].items?.let { itV ->
                                BankCardDialogFragment(itV).show(
                                    this.supportFragmentManager,
                                    "BankCardDialogFragment"
                                )

                            }
                        }
                    }
                }
                // Without LinkMovementMethod, taps on the click spans would not reach their
                // handlers.
                vb.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
                vb.tvAgreement.text = s1
            }
        }, {}
        )
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // The selected state of ivAgree stands in for a checkbox. While it is unselected, the hint
        // is shown and hidden again after 1000 ms.
        vb.ivOpen.onClick {
            //未勾选协议时提示，否则进入PLUS会员页面
            if (!vb.ivAgree.isSelected) {
                show(vb.llCheckAgreement)
                // Repeated taps post extra runnables, and each of them hides the same hint.
                mHandler.postDelayed(mAgreementRunnable, 1000L)
            } else {
                startActivity(Intent(this, PlusMemberActivity::class.java))
            }

        }
        vb.llAgree.onClick {
            vb.ivAgree.isSelected = !vb.ivAgree.isSelected
        }
    }

    override fun onUserDataBind(): Boolean {
        return true
    }

    private val mAgreementRunnable = Runnable {
        hide(vb.llCheckAgreement)
    }

    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }


    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending hide stops it from touching the views after the activity is
        // destroyed.
        mHandler.removeCallbacks(mAgreementRunnable)
    }

    /*******************************************************
     * 业务
     ********************************************************/


    /**
     * 协议列表
     */
    fun agreementList(
        block: (List<AgreementListEntity>?) -> Unit, error: (errorMsg: String) -> Unit
    ) {
        val reqParams: MutableMap<String, Any?> = HashMap()
        // The server selects which agreements to return by this scene value.
        reqParams["scene"] = 9
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.AGREEMENT_LIST, reqParams, false, "协议查询",
            object : NetRespCallBack<List<AgreementListEntity>?>() {
                override fun onSuccess(code: String, data: List<AgreementListEntity>?) {
                    // data may be null, and init's it?.let then leaves tvAgreement unchanged.
                    block.invoke(data)
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    // A null message is passed on as an empty string. init's error handler ignores
                    // it.
                    error.invoke(msg ?: "")
                }
            }, true
        )
    }
}
