/*
 * Supplies pages for a banner carousel from a list of ObtainImagesEntity. Each page inflates
 * mine_banner_image, and its holder keeps the data binding for that view. On bind, the entry's
 * imagesUrl is loaded into the image with GlideUtil; when the URL is empty or null, the view is
 * left as it was.
 */
package com.xc.xcstore

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.xc.base.entity.ObtainImagesEntity
import com.xc.base.imgload.GlideUtil
import com.xc.xcstore.databinding.MineBannerImageBinding
import com.youth.banner.adapter.BannerAdapter

class MineBannerAdAdapter (datas: MutableList<ObtainImagesEntity>) :
    BannerAdapter<ObtainImagesEntity, MineBannerAdAdapter.BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mine_banner_image, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: ObtainImagesEntity,
        position: Int,
        size: Int
    ) {
            // This cast relies on mine_banner_image being a data-binding layout, which makes its
            // binding a MineBannerImageBinding.
            val bing = holder.bing as MineBannerImageBinding
            if (!TextUtils.isEmpty(data.imagesUrl)) {
                GlideUtil.loadDefLoad(bing.image, data.imagesUrl)
            }
    }


    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null when the view is not the root of a data-binding
         * layout.
         */
        val bing: ViewDataBinding? = DataBindingUtil.bind(view)
    }


}
