/*
 * Sets up the home screen of the points mall: a list, a pull-down refresh layout and two entry
 * buttons. onViewCreated creates the UI handler and the list adapter, attaches the adapter to
 * main_recycler_view, and links the list and the refresh layout through one SyncScrollHelper. A
 * pull-down refresh posts a message to uiHandler, and the handler ends the refresh 500 ms later.
 * onDestroyView clears any pending messages. Both button listeners do nothing unless
 * UserUtil.isLogin() returns true.
 */
package cpm.xc.mall

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.xc.base.event.LoginEvent
import com.xc.base.manager.SecretDialogManager
import com.xc.base.ui.BaseFragment
import com.xc.base.utils.UserUtil
import com.xc.mall.R
import com.xc.user.PointRecodeActivity

import cpm.xc.mall.adapter.home.MallHomeAdapter
import cpm.xc.mall.helper.SyncScrollHelper

import kotlinx.android.synthetic.main.fragment_mall_home.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("积分商城")
class MallHomeFragment : BaseFragment() {
    companion object {
        private const val MSG_TYPE_REFRESH_FINISHED = 0
        private const val MSG_TYPE_TABS_LOADED = 1
    }

    /**
     * Created in initHandler and used with ?. so that a refresh can never reach a null handler.
     */
    private var uiHandler: Handler? = null

    /**
     * lateinit, so it must be assigned by initAdapter before it is set as the recycler view's
     * adapter, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: MallHomeAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_mall_home
    }

    override fun lazyInitData() {
    }

    override fun onInit(savedInstanceState: Bundle?) {
    }

    override fun onUserDataBind(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initHandler()
        // Has to run before the adapter is assigned below, because listAdapter is lateinit.
        initAdapter()

        main_recycler_view.layoutManager = LinearLayoutManager(activity)
        main_recycler_view.adapter = listAdapter

        val syncHelper = SyncScrollHelper(this)
        syncHelper.initLayout()
        syncHelper.syncRecyclerViewScroll(main_recycler_view)
        syncHelper.syncRefreshPullDown(main_refresh_layout)
        main_refresh_layout.setOnRefreshListener {
            // No data is reloaded here. The MSG_TYPE_REFRESH_FINISHED message only stops the
            // refresh animation half a second later.
            uiHandler?.sendEmptyMessageDelayed(MSG_TYPE_REFRESH_FINISHED, 500)
        }
        tv_order.setOnClickListener {
            if (UserUtil.isLogin()) {
                val isFirstAndAgree = isFirstAndAgree()
                // If isFirstAndAgree() returns true, the secret dialog opens instead of the goods
                // details page.
                if (isFirstAndAgree) {
                    SecretDialogManager.getInstance().secretAlertDialog(context)
                } else {
                    GoodsDetailsActivity.start(activity, 3601336)
                }
            }
        }
        tv_login.setOnClickListener {
            if (UserUtil.isLogin()) {
                startActivity(Intent(activity, PointRecodeActivity::class.java))
            }
        }
        getConfig()
    }

    /**
     * Called on the main thread for each LoginEvent, and runs the same getConfig call that
     * onViewCreated makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent) {
        getConfig()
    }

    private fun initHandler() {
        uiHandler = Handler(Handler.Callback { msg ->
            when (msg.what) {
                MSG_TYPE_REFRESH_FINISHED -> {
                    main_refresh_layout.finishRefresh()
                }
            }
            // Returning false means the Handler's own handleMessage still receives the message
            // after this callback.
            false
        })
    }

    private fun initAdapter() {
        listAdapter = MallHomeAdapter(activity, null)
    }

    override fun onDestroyView() {
        // Removes every pending message, so a delayed refresh-finished message cannot call
        // main_refresh_layout after the view is gone.
        uiHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


    private fun getConfig() {
    }

}
