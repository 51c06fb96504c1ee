/*
 * Binds each ProductService to one row of the item_goods_label layout, showing its item name in
 * the tvDeviceName text and its item value in the tvDeviceIntroduction text, with no other per-row
 * state.
 */
package cpm.xc.mall.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xc.mall.R;

import cpm.xc.mall.bean.ProductService;

import java.util.List;

public class GoodsLabelAdapter extends BaseQuickAdapter<ProductService,BaseViewHolder> {



    public GoodsLabelAdapter(@Nullable List<ProductService> data) {
        super(R.layout.item_goods_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductService item) {
        helper.setText(R.id.tvDeviceName,item.getItemName());
        helper.setText(R.id.tvDeviceIntroduction,item.getItemValue());
    }
}
