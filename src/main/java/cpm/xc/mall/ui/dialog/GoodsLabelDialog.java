/*
 * A bottom sheet listing product service labels in a vertical RecyclerView. setData hands a list
 * to the adapter, and the confirm button only dismisses the sheet.
 */
package cpm.xc.mall.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xc.base.helper.RecyclerViewHelper;
import com.xc.base.ui.BottomDialog;
import com.xc.base.view.RoundTextView;
import com.xc.mall.R;

import cpm.xc.mall.adapter.GoodsLabelAdapter;
import cpm.xc.mall.bean.ProductService;

import java.util.List;

public class GoodsLabelDialog extends BottomDialog {

    private RecyclerView mRvLabel;
    private RoundTextView mTvConfirm;
    private GoodsLabelAdapter mGoodsLabelAdapter;

    public GoodsLabelDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_goods_label);
        mRvLabel = findViewById(R.id.rv_label);
        mTvConfirm = findViewById(R.id.tv_to_confirm);
        // The adapter starts with null data until setData supplies a list.
        mGoodsLabelAdapter = new GoodsLabelAdapter(null);
        // Runs after the adapter exists, since the helper attaches it to the RecyclerView with a
        // spacing argument of 10.
        RecyclerViewHelper.initRecyclerViewSpaceV(getContext(), mRvLabel, mGoodsLabelAdapter, 10);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The list goes straight to the adapter, so it can be set before or after the sheet is shown.
     */
    public void setData(List<ProductService> list) {
        mGoodsLabelAdapter.setList(list);
    }
}
