/*
 * Binds each PointResponse to a ucm_order_pay_item cell: the data string goes into tvNum, and the
 * select flag picks between the highlighted stroke background with theme-colored text and the
 * plain white background with dark text for both labels.
 */
package com.xc.user;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xc.base.entity.PointResponse;

import java.util.List;

/**
 * Holds no selection state of its own; PayActivity flips the select flags and refreshes the whole
 * adapter.
 */
public class PayAdapter extends BaseQuickAdapter<PointResponse, BaseViewHolder> {

    public PayAdapter(List<PointResponse> data) {
        super(R.layout.ucm_order_pay_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PointResponse item) {
        String data = item.data;
        TextView tvjffu = (TextView) holder.getView(R.id.tvNum);
        TextView tvnor = (TextView) holder.getView(R.id.tvnormal);
        RelativeLayout rvRoot = (RelativeLayout) holder.getView(R.id.root);
        tvjffu.setText(data);
        if (item.select) {
            rvRoot.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner_stroke_pay_select));
            tvjffu.setTextColor(getContext().getResources().getColor(R.color.theme_FFDC4D));
            tvnor.setTextColor(getContext().getResources().getColor(R.color.theme_FFDC4D));
        } else {
            rvRoot.setBackground(getContext().getResources().getDrawable(R.drawable.shape_8corner_white_bg));
            tvjffu.setTextColor(getContext().getResources().getColor(R.color.color_24242A));
            tvnor.setTextColor(getContext().getResources().getColor(R.color.color_24242A));
        }
    }
}
