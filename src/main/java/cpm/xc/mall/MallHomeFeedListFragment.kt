/*
 * Shows one feed tab's goods in a two-column staggered grid, loading ten items per page with a
 * POST request and adding further pages on load-more. create stores the tab in the arguments, and
 * onViewCreated reads it back before the first queryFeeds call, because the request URL uses its
 * id. dataList is shared between the fragment and the adapter. mPageIndex is the page the next
 * request asks for: it advances only after a successful response with data, so a failed or empty
 * page is requested again on the next load-more.
 */
package cpm.xc.mall

import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.View

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xc.base.entity.GoodsBean
import com.xc.base.entity.HomeGoodsList
import com.xc.base.helper.dp2px
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.ui.BaseFragment
import com.xc.base.view.recyclerview.ChildRecyclerView
import com.xc.mall.R

import cpm.xc.mall.adapter.FeedGoodsAdapter
import cpm.xc.mall.bean.FeedTabEntity
import cpm.xc.mall.ui.widget.GridItemDecoration
import cpm.xc.mall.ui.widget.PersistentStaggeredGridLayoutManager

class MallHomeFeedListFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_mall_home_feed_list

    companion object {
        /**
         * onViewCreated force-unwraps the "tab" argument, so a fragment built without this factory
         * throws there.
         */
        fun create(tab: FeedTabEntity) =
            MallHomeFeedListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("tab", tab)
                }
            }
    }

    private lateinit var mTab: FeedTabEntity

    private lateinit var mFeedGoodsAdapter: FeedGoodsAdapter

    /**
     * The adapter is given this same list and it is edited in place, so each change here is
     * followed by a notify call.
     */
    private val dataList = mutableListOf<GoodsBean>()

    /**
     * Starts at 1; page 1 replaces the list and higher pages append to it.
     */
    var mPageIndex = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTab = arguments?.getParcelable("tab")!!

        val layoutManager = PersistentStaggeredGridLayoutManager(
            2
        )
        requireView().findViewById<ChildRecyclerView>(R.id.rv_feed)
            .layoutManager = layoutManager
        requireView().findViewById<ChildRecyclerView>(R.id.rv_feed)
            .addItemDecoration(GridItemDecoration(requireActivity().dp2px(8F)))
        mFeedGoodsAdapter = FeedGoodsAdapter(dataList)
        requireView().findViewById<ChildRecyclerView>(R.id.rv_feed)
            .adapter = mFeedGoodsAdapter

        // Loads the first page; later pages are requested only from the load-more listener.
        queryFeeds(mPageIndex)

        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
            .setOnLoadMoreListener {
                // Passes mPageIndex, which was already advanced by the last successful response.
                queryFeeds(mPageIndex)
            }
    }

    private fun queryFeeds(page: Int) {
        showCDialog()
        val map: MutableMap<String, Any> = ArrayMap()
        map["pageNum"] = page
        map["pageSize"] = 10
        NetReqUtils.getInstance().ReqPostAsyn(
            Urls.HOME_GOODS_LIST + "?tabId=" + mTab.id,
            map,
            false,
            "首页tab栏商品分页查询",
            object : NetRespCallBack<HomeGoodsList>() {
                override fun onSuccess(code: String, data: HomeGoodsList?) {
                    dismissCDialog()
                    // With no data the page index stays the same, and the load-more indicator is
                    // closed only for pages after the first.
                    data ?: run {
                        if (mPageIndex > 1)
                            view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishLoadMore(100)
                        return
                    }
                    Log.e("zc", data.toString())
                    // mPageIndex, not the page argument, decides between replacing and appending.
                    if (mPageIndex == 1) {
                        dataList.clear()
                        dataList.addAll(data.rows)
                        mFeedGoodsAdapter.notifyDataSetChanged()
                    } else {
                        // Yields dataList.size, or 0 for an empty list; with 10 items held, a
                        // 10-row page goes in at index 10 and the range 10 to 19 is announced.
                        val index = dataList.takeIf { it.size > 0 }
                            ?.let { dataList.size } ?: 0
                        dataList.addAll(index, data.rows)
                        mFeedGoodsAdapter.notifyItemRangeInserted(index, data.rows.size)
                        // Only the append branch closes the load-more indicator, here after a 100
                        // ms delay.
                        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishLoadMore(100)
                    }
                    mPageIndex++
                }

                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    dismissCDialog()
                    // An error leaves mPageIndex unchanged, so the next load-more requests the
                    // same page again.
                    if (mPageIndex > 1)
                        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.finishLoadMore(100)
                }

                override fun preResponse() {
                }
            })
    }

    override fun useEventBus(): Boolean = false

    override fun lazyInitData() {
    }

    override fun onInit(savedInstanceState: Bundle?) {
    }

    override fun onUserDataBind(): Boolean {
        return false
    }

}
