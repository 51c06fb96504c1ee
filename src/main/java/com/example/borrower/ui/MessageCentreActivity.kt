/*
 * Shows the logged-in user's in-app messages as a paged list fetched by queryMsg, with
 * pull-to-refresh and load-more driving the request. Refresh resets the shared page counter to 1,
 * load-more advances it, and a failed request rolls it back. A page-1 response replaces the list
 * and later pages are appended. Tapping a message opens SpecialRepaymentActivity with that
 * message's id, amount and read flag, and an unread message is also reported as read through
 * readMsg.
 */
package com.example.borrower.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.borrower.R
import com.example.borrower.adapter.MessageCentreAdapter
import com.example.borrower.databinding.BActivityMessageCentreBinding
import com.example.borrower.entity.MessageEntity
import com.example.borrower.entity.MessageListEntity
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.UserUtil

class MessageCentreActivity : BaseActivity() {
    private lateinit var vb: BActivityMessageCentreBinding
    private val mAdapter by lazy { MessageCentreAdapter() }
    private val mList = mutableListOf<MessageEntity>()
    /**
     * 1-based page number shared by refresh, load-more and the error rollback in queryMsg.
     */
    private var page = 1
    /**
     * Also the end-of-list test: a response with fewer items than this marks that no more data
     * exists.
     */
    private var pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.b_activity_message_centre
    }

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BActivityMessageCentreBinding
    }

    override fun initView() {
        super.initView()
        vb.hnvHead.setHead("消息中心") { finish() }
        vb.hnvHead.setTransBg()

        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter

        vb.refresh.setRefreshHeader(MaterialHeader(this))
        vb.refresh.setRefreshFooter(ClassicsFooter(this))
        vb.refresh.setEnableLoadMore(true)
        vb.recycler.setHasFixedSize(true)

        // One blank MessageEntity is listed until a page-1 response replaces the adapter data
        // through setNewInstance.
        val entity = MessageEntity()
        mList.add(entity)
        mAdapter.setNewInstance(mList)
    }

    override fun init() {
        super.init()
        queryMsg()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@MessageCentreActivity, SpecialRepaymentActivity::class.java)
            intent.putExtra("msgId", mAdapter.data[position].id)
            intent.putExtra("repayAmount", mAdapter.data[position].repayAmount)
            intent.putExtra("isRead", mAdapter.data[position].isRead)
            startActivity(intent)
            // The read request is only sent for "N", and it is sent after the next screen has
            // already received the old flag.
            if (mAdapter.data[position].isRead == "N") {
                readMsg(mAdapter.data[position].id)
            }
        }

        vb.refresh.setOnRefreshListener {
            page = 1
            queryMsg()
            // Called at once, so the refresh indicator closes before the asynchronous response
            // arrives.
            vb.refresh.finishRefresh()
        }

        vb.refresh.setOnLoadMoreListener {
            // The page only advances when logged in, because queryMsg returns early otherwise and
            // the counter would climb with no request sent.
            if (UserUtil.isLogin()) page++
            queryMsg()
            vb.refresh.finishLoadMore()
        }
    }

    /**
     *  获取站内消息列表
     */
    fun queryMsg() {
        if (!UserUtil.isLogin()) return

        val map = hashMapOf<String, Any>()
        // The user token is sent as userId, or an empty string when it is null.
        map["userId"] = UserUtil.getUserToken() ?: ""
        map["page"] = page
        map["pageSize"] = pageSize
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_MESSAGE_QUERY, map, false, "获取站内消息列表",
            object : NetRespCallBack<MessageListEntity>() {
                override fun onError(code: String, msg: String?) {
                    // Rolls the page back so the next load-more asks again, e.g. page 3 fails,
                    // page becomes 2, and the next load-more requests 3 again; page 1 stays at 1.
                    if (page > 1) page--
                    super.onError(code, msg)
                }

                override fun onSuccess(code: String, data: MessageListEntity?) {
                    data?.let { res ->
                        if (page == 1) {
                            mAdapter.setNewInstance(res.appStationMsgVOList)
                        } else {
                            mAdapter.addData(res.appStationMsgVOList)
                            vb.refresh.finishLoadMore()
                        }
                        // With pageSize 10, a page of 7 items ends loading, while a full page of
                        // 10 keeps load-more on; if the next page is then empty, that response
                        // ends it.
                        if (res.appStationMsgVOList.size < pageSize) {
                            vb.refresh.finishLoadMoreWithNoMoreData()
                        } else {
                            vb.refresh.setEnableLoadMore(true)
                        }
                    }
                }
            }, true)
    }

    /**
     *  站内消息列表单条消息点击后将消息置为已读
     */
    fun readMsg(messageId: String?) {
        val map = hashMapOf<String, Any>()
        // A null id is sent as an empty string.
        map["messageId"] = messageId ?: ""
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.USER_MESSAGE_READ_MSG, map, false, "获取站内消息列表",
            object : NetRespCallBack<Any>() {
                // The local item is not updated, so its read flag only changes after the list is
                // fetched again.
                override fun onSuccess(code: String, data: Any?) {
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                }
            }, true)
    }

    override fun onUserDataBind(): Boolean {
        return true
    }
}
