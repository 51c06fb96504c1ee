/*
 * Shows banner pages built from config entries. onCreateHolder inflates the repay layout, and the
 * holder binds it through data binding. onBindView then parses each entry's JSON content with Gson
 * into a RepayDataEntity and fills in the repay date, days left, amount and button text. Tapping
 * the button routes using the config entry and records a click event.
 */
package com.example.borrower.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.borrower.R
import com.example.borrower.databinding.ViewBorrowerRepayBinding
import com.google.gson.Gson
import com.xc.base.entity.BorrowerConfigsDataEntity
import com.xc.base.entity.RepayDataEntity
import com.xc.base.extension.onClick
import com.xc.base.utils.StringUtil
import com.youth.banner.adapter.BannerAdapter
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager

class HomeBannerAdapter(datas: List<BorrowerConfigsDataEntity?>?) :
    BannerAdapter<BorrowerConfigsDataEntity, HomeBannerAdapter.BannerViewHolder>(datas) {

    class BannerViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Null when the view has no data-binding layout; onBindView casts it to
         * ViewBorrowerRepayBinding, which matches because onCreateHolder only inflates
         * view_borrower_repay.
         */
        val bing: ViewDataBinding? =
            DataBindingUtil.bind<ViewDataBinding>(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BorrowerConfigsDataEntity,
        position: Int,
        size: Int
    ) {
        var bing = holder.bing as ViewBorrowerRepayBinding?
        var configsDataEntity = data.content?.let { Gson().fromJson(it, RepayDataEntity::class.java) }
        bing?.tvRepayTime?.text = "还款日 ${configsDataEntity?.planRepayDate}"
        bing?.tvRepayDay?.text = "${configsDataEntity?.leftDays}"
        bing?.tvMoneyGroup?.text =
            StringUtil.formatPrice4Up(configsDataEntity?.amount ?: "200,000")
        bing?.tvBtn?.text = data.buttonText
        bing?.tvBtn?.onClick {
            // The whole config entry, not the parsed content, goes to the router, with empty
            // lambdas for both callbacks.
            RouterManager.getInstance().goPageOrH5Router(bing?.tvBtn!!.context,data,{},{})
            GrowingTrackCustomManager.getInstance().setRepayAreaClickCustom()
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_borrower_repay, parent, false)
        )
    }
}
