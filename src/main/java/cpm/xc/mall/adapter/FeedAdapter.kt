/*
 * Binds each FeedHomeEntity row to a horizontal ViewPager2 of tab pages and a TabLayout whose
 * titles come from each tab's tabName. Recycled holders reuse the same views. For that reason the
 * TabLayoutMediator linking the pager and tabs is stored as a tag on the pager, and it is detached
 * on the next bind before a new one is attached.
 */
package cpm.xc.mall.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.xc.mall.R

import cpm.xc.mall.adapter.home.FeedViewPagerAdapter
import cpm.xc.mall.bean.FeedHomeEntity

class FeedAdapter : BaseQuickAdapter<FeedHomeEntity, BaseViewHolder> {

    private var activity: FragmentActivity

    constructor(fragmentActivity: FragmentActivity, data: MutableList<FeedHomeEntity>?) : super(R.layout.item_mall_feed, data) {
        this.activity = fragmentActivity
    }

    override fun convert(helper: BaseViewHolder, item: FeedHomeEntity) {
        val viewpager = helper!!.getView<ViewPager2>(R.id.main_feeds_view_pager)!!
        val tabLayout = helper.getView<TabLayout>(R.id.tab_feed)!!
        val tabs = item!!.tabs
        (viewpager.getTag(R.id.tab_feed) as? TabLayoutMediator)?.detach()
        viewpager.setTag(R.id.tab_feed, null)
        // Null or empty tabs clear the pager and tab strip, and no mediator is attached.
        if (tabs != null && tabs.size > 0) {
            val adapter = FeedViewPagerAdapter(activity, tabs)
            viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewpager.adapter = adapter
            // The position indexes into the same tabs list the pager adapter was built from, so
            // the titles line up with the pages.
            val mediator = TabLayoutMediator(tabLayout, viewpager, TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.setText(tabs[position].tabName) })
            mediator.attach()
            // Stored so the next convert on this holder can find and detach it.
            viewpager.setTag(R.id.tab_feed, mediator)
        } else {
            viewpager.adapter = null
            tabLayout.removeAllTabs()
        }
    }

}
