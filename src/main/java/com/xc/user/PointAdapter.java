/*
 * Binds each GBean points-flow entry to a list row. The title, creation time and case id go into
 * text views. The points change gets a "积分" suffix and the theme color for INCOME entries, and is
 * shown plain in black otherwise. A copy button puts the case id on the clipboard.
 */
package com.xc.user;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xc.base.utils.Utility;
import com.xc.bean.GBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class PointAdapter extends BaseQuickAdapter<GBean, BaseViewHolder> {
    public PointAdapter(@Nullable List<GBean> data) {
        super(R.layout.ucm_order_point_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GBean item) {


        String desc = item.getFlowEventCaseTitle();
        String time = item.getCreateTime();
        String id = item.getFlowEventCaseId();
        String index = item.getChangePoints();

        TextView tvDesc = helper.getView(R.id.tvName);
        TextView tvTime = helper.getView(R.id.tvTimeDesc);
        TextView tvID = helper.getView(R.id.orderNo);
        TextView tvIndex = helper.getView(R.id.tvOrderNum);

        tvDesc.setText(desc);
        tvTime.setText(time);
        tvID.setText(id);
        // The comparison is case-sensitive and calls equals on the flow type, so that value must
        // be non-null. For example, "INCOME" with points "50" shows "50积分".
        if(item.getFlowType().equals("INCOME")){
            tvIndex.setText(index + "积分");
            tvIndex.setTextColor(getContext().getResources().getColor(R.color.theme_FFDC4D));
        }else{
            tvIndex.setText(index );
            tvIndex.setTextColor(getContext().getResources().getColor(R.color.colorAppBlack));
        }


        //复制订单号
        helper.getView(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.SystemCopy(id);
            }
        });



    }
}
