/*
 * Binds the FOOTER component of the borrower home list. convert captures the host activity and the
 * row's data binding, stores the entity and calls initViewEvent, which fills the footer and wires
 * up the phone tap. onRefresh shows or hides the login view by login state and writes the title,
 * label and phone of the first data entry, also publishing the phone through UserUtil.PHONE.
 * setBorrowerData lets a caller push new data later, but it uses the binding captured by convert,
 * so convert must run first.
 */
package com.example.borrower.ui.home

import androidx.databinding.DataBindingUtil
import com.example.borrower.R
import com.example.borrower.databinding.BFragmentBorrowerFooterBinding
import com.xc.base.adapter.recyclerview.base.ItemViewDelegate
import com.xc.base.adapter.recyclerview.base.ViewHolder
import com.xc.base.entity.BorrowerConfigsEntity
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.extension.hide
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager
import com.xc.base.ui.BaseActivity
import com.xc.base.utils.UserUtil

class BorrowerFooterItemDelegate: ItemViewDelegate<BorrowerConfigsEntity> {

    /**
     * Rebound on every convert, so it points at the most recently bound row, and reading it before
     * the first convert throws.
     */
    private lateinit var vb: BFragmentBorrowerFooterBinding
    private lateinit var baseActivity: BaseActivity

    private var group: GroupAdDataEntity? = null
    //显示首页资源位数据
    private var borrowerConfigsEntity: BorrowerConfigsEntity? = null

    override fun getItemViewLayoutId(): Int {
        return R.layout.b_fragment_borrower_footer
    }

    override fun convert(holder: ViewHolder, data: BorrowerConfigsEntity, position: Int) {
        baseActivity = holder.itemView.context as BaseActivity
        vb = DataBindingUtil.bind<BFragmentBorrowerFooterBinding>(holder.itemView)!!
        borrowerConfigsEntity = data
        initViewEvent()

    }

    override fun isForViewType(item: BorrowerConfigsEntity, position: Int): Boolean {
        // A null componentType gives false through Kotlin's nullable equals, so such entries are
        // not claimed here.
        return item.componentType.equals("FOOTER")
    }

    /**
     * 展示首页数据
     */
    private fun onRefresh() {
        if (UserUtil.isLogin()) {
            vb.viewLogin.hide()
        } else {
            vb.viewLogin.show()
        }

        borrowerConfigsEntity?.data?.let {
            // Only index 0 has a branch, so a list of three entries renders just the first one and
            // ignores the rest.
            for (i in it.indices) {
                when (i) {
                    0 -> {
                        vb.tvFooterTitle.text = it[i].title
                        vb.tvLabel.text = it[i].label

                        // Written into shared UserUtil state, so other code that reads PHONE sees
                        // this footer's number.
                        UserUtil.PHONE = it[i].content.toString()
                        vb.tvPhone.text = UserUtil.PHONE
                        //埋点
                        GrowingTrackCustomManager.getInstance()
                            .setHomeAreaContentShowCustom(borrowerConfigsEntity?.name, it[i].name)
                    }
                }
            }
        }
    }

    fun initViewEvent() {
        borrowerConfigsEntity?.let {
            onRefresh()
        }

        vb.tvPhone.onClick {
            borrowerConfigsEntity?.let {
                it.data?.getOrNull(0)?.let {data ->
                    RouterManager.getInstance().goPageOrH5Router(baseActivity, data, {}, {})
                }
            }
        }
    }

    fun setBorrowerData(data: BorrowerConfigsEntity){
        borrowerConfigsEntity = data
        if (!isBorrowerData()){
            onRefresh()
        }
    }

    /**
     * 初始数据为空
     */
    private fun isBorrowerData(): Boolean {
        // True when the entity is missing, is not FOOTER, or has a null or empty data list;
        // setBorrowerData negates it, so only a filled FOOTER entity triggers a refresh.
        return (borrowerConfigsEntity?.componentType.equals("FOOTER") && borrowerConfigsEntity?.data != null && (borrowerConfigsEntity?.data?.size ?: 0) > 0).not()
    }

}
