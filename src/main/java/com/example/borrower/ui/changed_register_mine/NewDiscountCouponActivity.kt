/*
 * Builds a three-tab coupon screen from two index-aligned lists, titles in mList and type codes in
 * list. Each code becomes one DiscountCouponFragment page. Tapping a tab title moves the pager to
 * that index, and ViewPagerHelper keeps the indicator in step with swipes.
 */
package com.example.borrower.ui.changed_register_mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.borrower.R
import com.example.borrower.databinding.UActivityDiscountCouponBinding
import com.xc.base.adapter.CommPageAdapter
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.BaseTabCreateUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import java.util.ArrayList

class NewDiscountCouponActivity : BaseActivity() {
    private lateinit var vb: UActivityDiscountCouponBinding
    private val mList = mutableListOf(
        "未使用", "已使用", "已过期"
    )

    private val list = mutableListOf(
        0, 1, 2
    )
    val fragments: MutableList<Fragment> = ArrayList()
    override fun getLayoutId(): Int = R.layout.u_activity_discount_coupon
    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as UActivityDiscountCouponBinding
        vb.hnvHead.setHead("优惠券") {
            finish()
        }
        vb.hnvHead.setTransBg()
        //TabHead
        BaseTabCreateUtils.setDiscountCouponTab(this, vb.tab, mList, false, object :
            BaseTabCreateUtils.onTitleClickListener {
            override fun onTitleClick(index: Int) {
                vb.viewpager.currentItem = index
            }
        })
        // Fragments are added in the order of list, so page i shows the status named by mList[i];
        // the two lists must stay the same length and order.
        for (item in list) {
            fragments.add(DiscountCouponFragment(item))
        }
        val baseAdapter = CommPageAdapter(supportFragmentManager, fragments)
        vb.viewpager.adapter = baseAdapter
        // Binds after the adapter is set, so the indicator follows the pager's scroll and
        // selection.
        ViewPagerHelper.bind(vb.tab, vb.viewpager)
        vb.viewpager.setCurrentItem(0)
    }

    override fun init() {
        super.init()

    }

    override fun onUserDataBind(): Boolean = true

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        super.initView()
    }


}
