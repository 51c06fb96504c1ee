/*
 * Fills the borrower home page footer from the first entry of a config entity: title, label and
 * phone text, with a content-shown tracking event sent. The entity comes from the constructor or
 * setBorrowerData. initViewEvent refreshes once if the entity is present and makes a phone click
 * route by the first entry. vb is assigned in onInit, so a refresh before that throws on the
 * lateinit binding.
 */
package com.example.borrower.ui.home

import android.os.Bundle
import com.example.borrower.R
import com.example.borrower.databinding.BFragmentBorrowerFooterBinding
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.extension.onClick
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseFragment
import com.xc.base.utils.UserUtil

/**
 * des: 借款人首页底部
 */
@Deprecated(message = "请使用 BorrowerFooterItemDelegate，废弃，碎片化写法 留着备用")
class BorrowerFooterFragment(data: BorrowerConfigsEntity) : BaseFragment() {
    private var borrowerConfigsEntity: BorrowerConfigsEntity? = data
    private lateinit var vb: BFragmentBorrowerFooterBinding
    override fun getLayoutId(): Int = R.layout.b_fragment_borrower_footer

    override fun onInit(savedInstanceState: Bundle?) {
        vb = dataBinding as BFragmentBorrowerFooterBinding
    }

    private fun onRefresh() {
        borrowerConfigsEntity?.data?.let {
            // Only index 0 is used, so this acts on the first entry, and an empty list changes
            // nothing.
            it.forEachIndexed { index, borrowerConfigsDataEntity ->
                if (index == 0) {
                    vb.tvFooterTitle.text = borrowerConfigsDataEntity.title
                    vb.tvLabel.text = borrowerConfigsDataEntity.label
                    // The value is written to the shared UserUtil.PHONE, and that stored value is
                    // what the phone view shows.
                    UserUtil.PHONE = borrowerConfigsDataEntity.content.toString()
                    vb.tvPhone.text = UserUtil.PHONE
                    GrowingTrackCustomManager.getInstance()
                        .setHomeAreaContentShowCustom(
                            borrowerConfigsEntity?.name,
                            borrowerConfigsDataEntity.name
                        )
                }
            }
        }
    }

    override fun initViewEvent() {
        if (borrowerConfigsEntity != null) {
            onRefresh()
        }
        vb.tvPhone.onClick {
            // Null or empty data makes the click do nothing; otherwise the first entry picks the route.
            borrowerConfigsEntity?.data?.firstOrNull()?.let {
                RouterManager.getInstance().goPageOrH5Router(
                    context,
                    it,
                    {},
                    {})

            }

        }
    }

    override fun onUserDataBind(): Boolean = true
    override fun lazyInitData() {}

    fun setBorrowerData(data: BorrowerConfigsEntity) {
        borrowerConfigsEntity = data
        // Refreshes only when the entity is FOOTER with at least one entry. Otherwise the new
        // entity is still kept for the click handler, which reads it at click time, but the views
        // stay unchanged.
        if (!isBorrowerData()) {
            onRefresh()
        }
    }

    /**
     * 类型为 FOOTER 且数据不为空时返回 false，否则返回 true
     */
    private fun isBorrowerData(): Boolean {
        return if (borrowerConfigsEntity?.componentType.equals("FOOTER")) {
            borrowerConfigsEntity?.data == null || (borrowerConfigsEntity?.data?.size ?: 0) <= 0
        } else {
            true
        }
    }

}
