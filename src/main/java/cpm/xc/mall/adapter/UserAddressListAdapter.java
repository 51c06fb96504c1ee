/*
 * Shows the user's addresses in swipeable rows with delete and edit buttons, registered as
 * child-click views for the host's listener. Every bound row gets a swipe delegate that reports to
 * the adapter. When a row starts opening or finishes opening, the delegate first closes all rows
 * recorded in mOpenedSil, and a fully opened row is then recorded. This keeps at most one row
 * recorded as open at a time. closeOpenedSwipeItemLayoutWithAnim is public, so the host can also
 * close the open row.
 */
package cpm.xc.mall.adapter;

import androidx.annotation.Nullable;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xc.mall.R;

import cpm.xc.mall.bean.AddressEntity;

import java.util.ArrayList;
import java.util.List;

public class UserAddressListAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    private boolean isDefault;
    /**
     * Rows currently swiped open; this list is emptied each time they are closed through
     * closeOpenedSwipeItemLayoutWithAnim.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public UserAddressListAdapter(@Nullable List<AddressEntity> data) {
        super(R.layout.item_user_address, data);
        addChildClickViewIds(R.id.tv_item_bgaswipe_delete, R.id.iv_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        BGASwipeItemLayout swipeItemLayout = helper.getView(R.id.sil_item_bgaswipe_root);
        swipeItemLayout.setSwipeAble(true);
        // The delegate is set again on every bind, so a recycled row always reports to this
        // adapter's list.
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Closing and clearing before adding leaves this row as the only entry in the
                // list.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });

        helper.setText(R.id.tv_name, item.getConsigneeName());
        helper.setText(R.id.tv_phone, item.getConsigneePhone());
        // The default badge is hidden unless the address is flagged as default.
        helper.setGone(R.id.btn_status, !item.isDefaultFlag());
        // Parts are joined with single spaces; a null part appears as the text "null" through
        // string concatenation.
        helper.setText(R.id.tv_address, item.getProvinceName() + " " + item.getCityName() + " " + item.getAreaName() + " " + item.getTownName() + " " + item.getAddress());
    }

    /**
     * 关闭打开的 item
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        // Each recorded row is closed with animation, and the list is cleared afterwards rather
        // than per row.
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }
}
