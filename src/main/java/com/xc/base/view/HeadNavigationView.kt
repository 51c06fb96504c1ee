/*
 * A top navigation bar that inflates a data-bound layout, sizes its status-bar spacer to the
 * device's status bar height, and adds that layout as its child. Every setter writes straight into
 * the shared binding, so a later call replaces the text, color or listener set by an earlier one.
 * The setHead overloads set or hide the title and point both the back and close icons at one
 * callback, while setRightTitle does the same for the right-side text.
 */
package com.xc.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.xc.base.R
import com.xc.base.databinding.ViewHeadNavigationBinding
import com.xc.base.extension.hide
import com.xc.base.ui.BaseApp
import com.xc.base.utils.StatusBarUtil

class HeadNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding:ViewHeadNavigationBinding

    init {

        // Passing this as parent with attachToRoot false builds the root's layout params for a
        // LinearLayout; the root is attached later by addView.
        mBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_head_navigation,this,false)
        val height = StatusBarUtil.getStatusBarHeight(context)
        // The params are assigned back so the spacer is laid out again with the new height.
        val layoutParams = mBinding.vStatusBar.layoutParams
        layoutParams.height=height
        mBinding.vStatusBar.layoutParams=layoutParams
        addView(mBinding.root)
    }

    /**
     * 设置头部title
     * @param title String?
     * @return Unit
     */
    fun setHead(title: String?){
        // A null or empty title only hides the view; the old text is kept.
        if(TextUtils.isEmpty(title)) mBinding.tvHead.visibility = View.GONE else{
            mBinding.tvHead.visibility = View.VISIBLE
            mBinding.tvHead.text = title
        }
    }

    /**
     * 设置左右两侧图标的点击事件
     * @param click Function0<Unit>
     * @return Unit
     */
    fun setHead(click:()->Unit){
        // The close icon gets this listener, but its visibility is left as it is.
        mBinding.goBack.setOnClickListener{click()}
        mBinding.ivcloseX.setOnClickListener{click()}
    }

    /**
     * 设置头部title，以及左右两侧图标的点击事件
     * @param title String?
     * @param onClickLeftAction Function0<Unit>
     * @return Unit
     */
    fun setHead(title: String?, onClickLeftAction:()->Unit){
        if(TextUtils.isEmpty(title)) mBinding.tvHead.visibility = View.GONE else{
            mBinding.tvHead.visibility = View.VISIBLE
            mBinding.tvHead.text = title
        }
        mBinding.goBack.setOnClickListener{onClickLeftAction()}
        mBinding.ivcloseX.setOnClickListener{onClickLeftAction()}
    }

    /**
     * 隐藏返回按钮
     */
    fun setBackHide(){
        mBinding.goBack.hide()
    }

    /**
     * 设置头部右侧title
     * @param rightTitle String?
     * @param click Function0<Unit>
     * @return Unit
     */
    fun setRightTitle(rightTitle: String?, click:()->Unit){
        if(TextUtils.isEmpty(rightTitle)) mBinding.rightTitle.visibility = View.GONE else{
            mBinding.rightTitle.visibility = View.VISIBLE
            mBinding.rightTitle.text = rightTitle
        }
        // The listener is set even when the text is empty; the view is then gone and cannot be
        // tapped.
        mBinding.rightTitle.setOnClickListener{click()}
    }

    /**
     * 设置头部右侧title、文字颜色及点击事件
     */
    fun setRightTitle(rightTitle: String?,color:Int, click:()->Unit){
        if(TextUtils.isEmpty(rightTitle)) mBinding.rightTitle.visibility = View.GONE else{
            mBinding.rightTitle.visibility = View.VISIBLE
            mBinding.rightTitle.text = rightTitle
        }
        // color must be a resolved ARGB value, not a color resource id.
        mBinding.rightTitle.setTextColor(color)
        mBinding.rightTitle.setOnClickListener{click()}
    }

    /**
     * 设置透明背景
     */
    fun setTransBg(){
        mBinding.llroot.setBackgroundColor(BaseApp.appContext.resources.getColor(R.color.transparent))
    }

    fun setHeadColor(){
    }

    /**
     * 设置返回图标、白色title，以及左右两侧图标的点击事件
     */
    fun setHead(title: String?, backDrawable:Int,click:()->Unit){
        // backDrawable is a drawable resource id; the white color is applied even when the title
        // ends up hidden.
        mBinding.goBack.setImageDrawable(resources.getDrawable(backDrawable))
        mBinding.tvHead.setTextColor(resources.getColor(R.color.white))
        if(TextUtils.isEmpty(title)) mBinding.tvHead.visibility = View.GONE else{
            mBinding.tvHead.visibility = View.VISIBLE
            mBinding.tvHead.text = title
        }
        mBinding.goBack.setOnClickListener{click()}
        mBinding.ivcloseX.setOnClickListener{click()}
    }

    /**
     * 显示关闭按钮并设置其点击事件
     */
    fun setCloseBack(click:()->Unit){
        // This is the one method that makes the close icon visible.
        mBinding.ivcloseX.visibility = View.VISIBLE
        mBinding.ivcloseX.setOnClickListener{click()}
    }
}
