/*
 * Shows the user's discount coupons for one status and lets the user try to use one. mType picks
 * the status sent to the coupon query: 0 unused, 1 used, 2 expired. The query runs on init and on
 * pull-to-refresh, and a successful reply replaces the adapter's whole list. The adapter calls
 * back onImmediateUseClick, which checks the coupon with the server, then sends a logged-in user
 * into the borrowing flow or a guest to login.
 */
package com.example.borrower.ui.changed_register_mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.R
import com.example.borrower.adapter.DiscountCouponAdapter
import com.example.borrower.databinding.UFragmentDiscountCouponBinding
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.xc.base.entity.DiscountCouponBean
import com.xc.base.manager.UserStatusManager
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseFragment
import com.xc.base.utils.UserUtil
import java.util.HashMap

/**
 * mType is a var with a default, so the fragment also has a no-argument constructor; onInit
 * overwrites it from saved state.
 */
class DiscountCouponFragment(var mType: Int = 0) : BaseFragment(), DiscountCouponAdapter.Callback {
    private lateinit var vb: UFragmentDiscountCouponBinding

    //适配器
    private val mAdapter: DiscountCouponAdapter by lazy {
        DiscountCouponAdapter(mType, this)
    }

    private var mPage = 1
    private var mPageSize = 10


    override fun getLayoutId(): Int = R.layout.u_fragment_discount_coupon
    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as UFragmentDiscountCouponBinding
        // Restores the type written in onSaveInstanceState; without a saved bundle the constructor
        // value stays.
        savedInstanceState?.let { mType = it.getInt("mType", mType) }
        vb.refresh.setRefreshHeader(MaterialHeader(requireContext()))
        vb.refresh.setEnableLoadMore(false)//取消加载更多
        vb.recycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("mType", mType)
    }

    override fun init() {
        super.init()
        tabProduct()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            tabProduct()
            vb.refresh.finishRefresh()
        }
    }

    /**
     * 优惠券查询
     */
    fun tabProduct() {
        val map = HashMap<String, Any>()
        // Any mType other than 0, 1 or 2 sends the query with no status key.
        if (mType == 0) {
            map["status"] = "UNUSED"
        } else if (mType == 1) {
            map["status"] = "USED"
        } else if (mType == 2) {
            map["status"] = "EXPIRED"
        }
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_COUPON_QUERY,
            map,
            false,
            "优惠券查询",
            object : NetRespCallBack<List<DiscountCouponBean>>() {
                override fun onSuccess(code: String, data: List<DiscountCouponBean>?) {
                    // Load-more is switched off in onInit and is only switched on once a query
                    // succeeds.
                    vb.refresh.setEnableLoadMore(true)
                    data?.let {
                        // A null data leaves the current list in place, while an empty list clears
                        // it.
                        mAdapter.setNewInstance(it.toMutableList())
                    }
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            },
            true
        )
    }

    /**
     * 立即使用click
     */
    override fun onImmediateUseClick(position: Int) {
        val id = mAdapter.data[position].id
        // A coupon with a null id is validated with an empty string.
        couponValidate(id ?: "")
    }

    /**
     * 优惠券使用判断
     */
    fun couponValidate(id: String) {
        // The loading dialog opened here is closed on both the success and the error path below.
        showCDialog()
        val map = HashMap<String, Any>()
        map["couponId"] = id
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_COUPON_VALIDATE,
            map,
            false,
            "优惠券使用判断",
            object : NetRespCallBack<String>() {
                override fun onSuccess(code: String, data: String?) {
                    data?.let {
                        // The server reports the check as the text "true"; any other non-null text
                        // shows the not-usable toast, and a null body shows nothing.
                        if (it == "true") {

                            // Both dialog callbacks passed on are empty, so the borrowing flow
                            // shows no loading dialog of its own.
                            goBorrower({

                            }, {})
                        } else {
                            ToastUtils.show("优惠券暂不可使用~")
                        }
                    }
                    dismissCDialog()
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissCDialog()
                }
            }, true
        )
    }

    fun goBorrower(showDialog: () -> Unit, dismissDialog: () -> Unit) {
        // A logged-in user is routed by the stored user status; anyone else goes to login.
        if (UserUtil.isLogin()) {
            UserStatusManager.getInstance().goBorrowerLoanStatus(
                requireContext(),
                UserUtil.getUserStatus(),
                showDialog,
                dismissDialog
            )
        } else {
            UserUtil.goLogin()
        }
    }

    override fun lazyInitData() {
    }

    override fun onUserDataBind(): Boolean = true
}
