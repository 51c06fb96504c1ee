/*
 * Binds each order row to its list cell, with the status title and the two buttons chosen by the
 * row's order status. convert first calls travelOrderBtnUi, which writes the title and button
 * labels into three adapter fields, and then reads those fields back to set the status text and to
 * show or hide each button. The product picture, brand, product name, SKU with quantity and points
 * used come straight from the row. The three fields are overwritten on every bind, so they only
 * ever hold the values for the row being bound at that moment.
 */
package com.xc.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xc.base.custom_view.RoundCornerImageView;
import com.xc.base.imgload.ImgLoader;
import com.xc.base.imgload.ResizeEmue;
import com.xc.base.utils.Utility;
import com.xc.mall.bean.ProductOrderPageBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<ProductOrderPageBean.RowsBean, BaseViewHolder> {


    /**
     * Scratch values shared by convert and travelOrderBtnUi; an empty string means the title is
     * blank or the button is hidden.
     */
    String statusTitle = "";
    String rightBtnStr = "";
    String leftBtnStr = "";

    public OrderAdapter(@Nullable List<ProductOrderPageBean.RowsBean> data) {
        super(R.layout.ucm_order_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductOrderPageBean.RowsBean item) {

        Context context = getContext();
        ImgLoader.Builder build = new ImgLoader.Builder(context);
        build.setErrorId(R.drawable.base_def_pic_small);
        build.setPlaceholderId(R.drawable.base_def_pic_small);
        build.setUrl(item.getProductInfo().getProductAttach());
        build.setResizeType(ResizeEmue.Companion.getS_512());
        RoundCornerImageView iv_shop_icon = helper.getView(R.id.iv_shop_icon);
        build.into(iv_shop_icon);

        // Must run before the fields below are read, otherwise the cell would show the previous
        // row's title and buttons.
        travelOrderBtnUi(item.getOrderStatus());
        helper.setText(R.id.tv_order_status_1, statusTitle);
        TextView order_btn2 = helper.getView(R.id.order_btn2);
        // Both branches set visibility because cells are recycled: a cell that was GONE for an
        // earlier row has to be made VISIBLE again.
        if (TextUtils.isEmpty(leftBtnStr)) {
            order_btn2.setVisibility(View.GONE);
        } else {
            order_btn2.setVisibility(View.VISIBLE);
            helper.setText(R.id.order_btn2, leftBtnStr);
        }

        TextView order_btn1 = helper.getView(R.id.order_btn1);
        if (TextUtils.isEmpty(rightBtnStr)) {
            order_btn1.setVisibility(View.GONE);
        } else {
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText(rightBtnStr);
        }

        int m_brand_icon = R.drawable.m_brand_icon;
        helper.setText(R.id.tv_shop_name, item.getProductInfo().getBrandName());
        helper.setText(R.id.tv_hotel_info, item.getProductInfo().getProductName());
        // Joins the SKU name and the amount bought, e.g. SKU "A" with buyAmount 2 gives "A，2份 ".
        helper.setText(R.id.tv_hotel_time, item.getProductInfo().getSkuName() + "，" + item.getBuyAmount() + "份 ");
        helper.setBackgroundResource(R.id.iv_order_type, m_brand_icon);
        helper.setText(R.id.tv_order_status_1, statusTitle);
        // Zero points show a literal "0"; any other value is formatted by Utility.doubleTrans.
        helper.setText(R.id.tv_order_pay_amount, item.getUsePoint() == 0 ? "0" : Utility.doubleTrans(item.getUsePoint()));
    }

    /**
     * Maps an order status code from UCMConstants to a title and button labels. Every listed
     * status gets the same left label. SUCCESS is the only status with a right label, so it is the
     * only row that shows order_btn1.
     */
    private void travelOrderBtnUi(String type) {
        // All three are reset, so a status with no case shows no title and no buttons.
        statusTitle = "";
        rightBtnStr = "";
        leftBtnStr = "";
        // type must be non-null, because a switch on a null String throws NullPointerException.
        // Matching uses String equality against the constants.
        switch (type) {
            case UCMConstants.BOOKING:
                statusTitle = "待确认";
                rightBtnStr = "";
                leftBtnStr = "查看详情";
                break;
            case UCMConstants.CANCELED:
                statusTitle = "退款成功";
                rightBtnStr = "";
                leftBtnStr = "查看详情";
                break;
            case UCMConstants.WAIT_PAYMENT:
                statusTitle = "待支付";
                rightBtnStr = "";
                leftBtnStr = "查看详情";
                break;
            case UCMConstants.REFUNDING:
                statusTitle = "退款中";
                rightBtnStr = "";
                leftBtnStr = "查看详情";
                break;
            case UCMConstants.REFUND_SUCCESS:
                statusTitle = "退款成功";
                rightBtnStr = "";
                leftBtnStr = "查看详情";
                break;
            case UCMConstants.SUCCESS:
                statusTitle = "待收货";
                rightBtnStr = "确认收货";
                leftBtnStr = "查看详情";
                break;


            case UCMConstants.COMPLETED:
                statusTitle = "已完成";
                rightBtnStr = "";
                leftBtnStr = "查看详情";
                break;
            case UCMConstants.BOOKING_FAIL:
                statusTitle = "确认失败";
                rightBtnStr = "";
                leftBtnStr = "查看详情";
                break;
        }
    }


}
