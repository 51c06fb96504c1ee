/*
 * Shows AddressSelector inside a bottom dialog and forwards the listener to it; getSelector lets
 * callers feed it region lists.
 */
package cpm.xc.mall.ui.dialog.address;

import android.content.Context;

import com.xc.base.ui.BottomDialog;
import com.xc.mall.R;

/**
 * 底部弹出的省市区街道选择
 */
public class BottomAddressSelectorDialog extends BottomDialog {

    private final AddressSelector mSelector;

    public BottomAddressSelectorDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        // Content must be set before the selector is built, because AddressSelector looks up its
        // views under the decor view.
        setContentView(R.layout.dialog_address_selector);
        mSelector = new AddressSelector(getWindow().getDecorView());
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mSelector.setOnAddressSelectedListener(listener);
    }

    public AddressSelector getSelector() {
        return mSelector;
    }
}
