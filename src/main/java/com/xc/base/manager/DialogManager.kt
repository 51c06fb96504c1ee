/*
 * Builds and shows the app's modal dialogs: a confirm/cancel prompt through CXAlertDialog, and
 * custom Dialog windows inflated from view-binding layouts. Each custom method repeats the same
 * setup: inflate the binding, set it as content, give a transparent background, match-parent
 * width, wrap-content height and 50% dim, then fill texts and wire clicks before show(). Join-tip
 * confirm buttons dismiss and hand the group to UserStatusManager.joinGroup, while succeed confirm
 * buttons dismiss and ask H5WebManager for the "GROUP_ORDER_LIST" page. No state is kept between
 * calls, since every call builds a new Dialog, and one shared instance is reached through the lazy
 * companion property.
 */
package com.xc.base.manager

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.xc.base.databinding.BDialogBorrowerHintBinding
import com.xc.base.databinding.BaseDialogTipBinding
import com.xc.base.entity.GroupAdDataEntity
import com.xc.base.extension.dimAmount
import com.xc.base.extension.height
import com.xc.base.extension.onClick
import com.xc.base.extension.show
import com.xc.base.extension.transparentBackground
import com.xc.base.extension.width
import com.xc.base.ui.CXAlertDialog
import com.xc.base.utils.StringUtil

class DialogManager {

    /**
     * The block runs only from the positive button; the negative button just closes the dialog.
     */
    fun show(activity: Context, content: String, block: () -> Unit) {
        CXAlertDialog(activity)
            .setDialogTitleShow()
            .setDialogTitle("权限提示")
            .setMessage(content)
            .setPositiveButton("确认") { dialog, which ->
                block()
                // The dialog closes only after block returns, so if block throws, the dialog stays
                // open.
                dialog.dismiss()
            }.setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
            }.show()
    }

    companion object {
        /**
         * Gives Java callers a static accessor to the same lazily created instance.
         */
        @JvmStatic fun getInstance() = instance
        /**
         * The property getter would otherwise compile to getInstance() and clash with the method
         * above, so it gets a different JVM name.
         */
        @get:JvmName("instanceProperty")
        val instance: DialogManager by lazy { DialogManager() }
    }

    /**
     * Returns silently on a null context. An empty goods list is shown the same as a null one.
     */
    fun showGroupBaseDialogTip(context: Context?, group: GroupAdDataEntity?) {

        context ?: return
        val binding = BaseDialogTipBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)
        // With cancel off, back press and outside taps do nothing, so only tvBtn or llDelete can
        // close this dialog.
        dialog.setCancelable(false)

        binding.run {
            tvTitle.text = "拼心仪好物 值得更快享受"
            // Only the first goods entry is shown, and the quantity is always written as 1.
            tvContent.text = "已选${group?.goods?.firstOrNull()?.goodsName}*1"
            tvBtn.text = "确认信息"
            tvTips.show()
            // takeLast(4) keeps the card tail, e.g. "6222001234" gives "1234", and a shorter
            // number is kept whole.
            tvTips.text =
                "订单金额¥${StringUtil.formatPrice0(group?.goods?.firstOrNull()?.sellAmount)}将在拼团成功后次日从${group?.bankCard?.bankName}(${group?.bankCard?.cardNo?.takeLast(4)})扣取款项"
            // The dialog is dismissed before joinGroup starts, and null is passed as its third
            // argument.
            tvBtn.onClick {
                dialog.dismiss()
                UserStatusManager.instance.joinGroup(context, group, null)
            }
            llDelete.onClick {
                dialog.dismiss()
            }
            dialog.show()
        }


    }

    /**
     * Same flow as showGroupBaseDialogTip, including the non-cancelable window and the joinGroup
     * call; only the title and sentence wording differ.
     */
    fun showVirtualBaseDialogTip(context: Context?, group: GroupAdDataEntity?) {

        context ?: return
        val binding = BaseDialogTipBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)
        dialog.setCancelable(false)


        binding.run {
            tvTitle.text = "最快五分钟 享超值好礼"
            tvContent.text = "您已选择${group?.goods?.firstOrNull()?.goodsName}*1"
            tvBtn.text = "确认信息"
            tvTips.show()
            tvTips.text =
                "订单金额¥${StringUtil.formatPrice0(group?.goods?.firstOrNull()?.sellAmount)}将在开通成功后次日从${group?.bankCard?.bankName}(${group?.bankCard?.cardNo?.takeLast(4)})扣取款项"
            tvBtn.onClick {
                dialog.dismiss()
                UserStatusManager.instance.joinGroup(context, group, null)
            }

            llDelete.onClick {
                dialog.dismiss()
            }
            dialog.show()
        }


    }

    /**
     * Unlike the tip dialogs, this one stays cancelable, and tvTips is left in whatever state the
     * layout gives it.
     */
    fun showGroupBaseDialogSucceed(context: Context?) {

        context ?: return
        val binding = BaseDialogTipBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)

        binding.run {
            tvTitle.text = "参团成功"
            tvContent.text = "您可以在：我的-拼好物 查看拼好物订单信息"
            tvBtn.text = "确认并查看"
            tvBtn.onClick {
                dialog.dismiss()
                // Both succeed dialogs open the same order list key.
                H5WebManager.instance.getH5Url(context, "GROUP_ORDER_LIST")
            }
            llDelete.onClick {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    fun showVirtualBaseDialogSucceed(context: Context?) {

        context ?: return
        val binding = BaseDialogTipBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)

        binding.run {
            tvTitle.text = "购买成功"
            tvContent.text = "您可以在 我的-优选甄品卡 点击查看详情信息"
            tvBtn.text = "确认并查看"
            tvBtn.onClick {
                dialog.dismiss()
                H5WebManager.instance.getH5Url(context, "GROUP_ORDER_LIST")
            }
            llDelete.onClick {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Takes a non-null context and uses a different layout from the other custom dialogs; a null
     * content leaves the layout's own text in place.
     */
    fun dialogHint(context: Context, content: String?) {
        val binding = BDialogBorrowerHintBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.transparentBackground()
        dialog.width(ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.dimAmount(0.5f)

        content?.let {
            binding.tvContent.text = it
        }

        binding.tvSee.onClick {
            dialog.dismiss()
        }
        // Since clRoot is the root view, a tap anywhere on the dialog closes it, not only on
        // tvSee.
        binding.clRoot.onClick {
            dialog.dismiss()
        }
        dialog.show()
    }

}
