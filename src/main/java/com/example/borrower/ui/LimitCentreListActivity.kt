/*
 * Lists the records of changes to the user's amount in a RecyclerView inside a pull-to-refresh
 * container with load-more turned off. Both the first init and each pull call amountRecord, which
 * posts the request and hands the returned list to the adapter. `vb` is assigned in onInit and
 * read by initView and the callback, so onInit has to come first.
 */
package com.example.borrower.ui

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.borrower.R
import com.example.borrower.adapter.LimitCentreListAdapter
import com.example.borrower.databinding.BActivityLimitCenterListBinding
import com.scwang.smartrefresh.header.MaterialHeader
import com.xc.base.entity.LimitCentreListEntity
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity

import java.util.HashMap

class LimitCentreListActivity : BaseActivity() {

    private lateinit var vb : BActivityLimitCenterListBinding

    /**
     * Created lazily on first access in initView, and the same instance then receives every later
     * reload.
     */
    private val mAdapter : LimitCentreListAdapter by lazy { LimitCentreListAdapter() }

    override fun getLayoutId(): Int = R.layout.b_activity_limit_center_list

    override fun onUserDataBind(): Boolean = true

    override fun onInit(savedInstanceState: Bundle?) {
        vb = getDataBinding() as BActivityLimitCenterListBinding
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("额度变化记录") {
            finish()
        }
        vb.hnvHead.setTransBg()
        vb.refresh.setRefreshHeader(MaterialHeader(this))
        vb.refresh.setEnableLoadMore(false)
        vb.refresh.setOnRefreshListener {
            amountRecord()
            // Runs right after the request is sent, not when it returns, so the refresh header can
            // close before the list updates.
            vb.refresh.finishRefresh()
        }
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
    }

    override fun init() {
        super.init()
        amountRecord()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initViewEvent() {
        super.initViewEvent()
    }

    fun amountRecord(){
        val map : MutableMap<String,Any> = HashMap()
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_AMOUNT_RECORD, map, false, "额度列表",
            object: NetRespCallBack<List<LimitCentreListEntity>>() {
                override fun onSuccess(code: String, data: List<LimitCentreListEntity>?) {
                    if (data != null) {
                        // Passes the adapter a mutable copy of the response; null data leaves the
                        // rows already shown.
                        mAdapter.setNewInstance(data.toMutableList())
                    }
                }
                // Only defers to the base callback, so a failed load keeps the current list.
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            }, true)
    }
}
