/*
 * Lets the user pick one value in each spec category and a quantity, then reports the matching
 * in-stock sku. setData derives the categories from the product's skus, builds a row of value
 * buttons per category, preselects the default sku if it has stock, and calls refresh. Each click
 * toggles a value in mSelected and calls refresh again. refresh marks chosen buttons, disables
 * values no in-stock sku allows with the other picks, and shows price and stock once every
 * category is chosen. confirm checks selection, stock and minimum quantity before dismissing and
 * calling onAdded.
 */
package cpm.xc.mall.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.xc.base.imgload.ImgLoader;
import com.xc.base.ui.BottomDialog;
import com.xc.base.utils.ToastUtil;
import com.xc.mall.R;

import cpm.xc.mall.ui.widget.NumberPickerView;
import cpm.xc.mall.ui.widget.sku.bean.ProductData;
import cpm.xc.mall.ui.widget.sku.bean.Sku;
import cpm.xc.mall.ui.widget.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择规格和数量；每个规格分类选一项后确定得到对应的 sku
 */
public class GoodsSkuDialog extends BottomDialog {

    private final ImageView mIvLogo;
    private final TextView mTvPrice;
    private final TextView mTvSelected;
    private final LinearLayout mLlAttrs;
    private final NumberPickerView mNumberPicker;
    private ProductData mProduct;
    private SkuCallback mCallback;
    /**
     * 规格分类 -> 该分类下的规格名，按 sku 中出现的顺序
     */
    private final Map<String, Set<String>> mAttrs = new LinkedHashMap<>();
    /**
     * Category to chosen value; a category with no pick has no entry.
     */
    private final Map<String, String> mSelected = new LinkedHashMap<>();
    /**
     * Category to its value buttons in display order; refresh walks these to update state.
     */
    private final Map<String, List<TextView>> mValueViews = new LinkedHashMap<>();

    public GoodsSkuDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_goods_sku);
        mIvLogo = findViewById(R.id.iv_sku_logo);
        mTvPrice = findViewById(R.id.tv_sku_price);
        mTvSelected = findViewById(R.id.tv_sku_selected);
        mLlAttrs = findViewById(R.id.ll_sku_attrs);
        mNumberPicker = findViewById(R.id.npv_sku_num);
        findViewById(R.id.iv_sku_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sku_confirm).setOnClickListener(v -> confirm());
        // The picker reports out-of-range input here; each warning becomes a centered toast with
        // the limit it received.
        mNumberPicker.setOnClickInputListener(new NumberPickerView.OnClickInputListener() {
            @Override
            public void onWarningForInventory(int currentInventory) {
                ToastUtil.showCenterShortToast("最多可兑换" + currentInventory + "份");
            }

            @Override
            public void onWarningMinInput(int minInventory) {
                ToastUtil.showCenterShortToast("至少兑换" + minInventory + "份");
            }

            @Override
            public void onWarningMaxInput(int maxNum) {
                ToastUtil.showCenterShortToast("最多可兑换" + maxNum + "份");
            }
        });
    }

    public void setData(ProductData product, SkuCallback callback) {
        mProduct = product;
        mCallback = callback;
        new ImgLoader.Builder(getContext())
                .setErrorId(R.drawable.ic_errorholder)
                .setPlaceholderId(R.drawable.bg_placeholder)
                .setUrl(product.getPictureUrl())
                .into(mIvLogo);
        // A minimum below 1 is raised to 1, so 0 gives 1 and 3 stays 3; confirm applies the same
        // floor again.
        int min = Math.max(1, product.getMinBuyAmount());
        mNumberPicker.setMinDefaultNum(min);
        mNumberPicker.setCurrentNum(min);

        // Categories and values come from the skus themselves in first-seen order. Example: skus
        // White-S, Black-S, White-M give Color {White, Black} and Size {S, M}.
        mAttrs.clear();
        for (Sku sku : product.getSkus()) {
            for (SkuAttribute attr : sku.getAttributes()) {
                Set<String> values = mAttrs.get(attr.getKey());
                if (values == null) mAttrs.put(attr.getKey(), values = new LinkedHashSet<>());
                values.add(attr.getValue());
            }
        }
        // Old rows and button lists are cleared so a second setData leaves no buttons from the
        // previous product.
        mLlAttrs.removeAllViews();
        mValueViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Map.Entry<String, Set<String>> entry : mAttrs.entrySet()) {
            View group = inflater.inflate(R.layout.item_goods_sku_group, mLlAttrs, false);
            ((TextView) group.findViewById(R.id.tv_sku_group_name)).setText(entry.getKey());
            FlexboxLayout flexbox = group.findViewById(R.id.fl_sku_values);
            List<TextView> views = new ArrayList<>();
            for (String value : entry.getValue()) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_goods_sku_value, flexbox, false);
                tv.setText(value);
                // Each button captures its category and value, and its click goes through
                // onValueClick.
                tv.setOnClickListener(v -> onValueClick(entry.getKey(), value));
                flexbox.addView(tv);
                views.add(tv);
            }
            mValueViews.put(entry.getKey(), views);
            mLlAttrs.addView(group);
        }

        // The default sku preselects all its attributes only when it has stock; otherwise nothing
        // starts chosen.
        mSelected.clear();
        Sku defaultSku = product.getDefaultSku();
        if (defaultSku != null && defaultSku.getStockQuantity() > 0) {
            for (SkuAttribute attr : defaultSku.getAttributes()) {
                mSelected.put(attr.getKey(), attr.getValue());
            }
        }
        refresh();
    }

    private void onValueClick(String key, String value) {
        // Clicking the chosen value of a category clears it, and any other value replaces it;
        // refresh runs before the callback so the views are current when the caller reacts.
        if (value.equals(mSelected.get(key))) {
            mSelected.remove(key);
            refresh();
            if (mCallback != null) mCallback.reUnSelect();
        } else {
            mSelected.put(key, value);
            refresh();
            if (mCallback != null) mCallback.onSelect(getSelectedText());
        }
    }

    /**
     * 有库存且与其他已选规格相符的 sku 中含有 key=value 时，该项可选
     */
    private boolean isAvailable(String key, String value) {
        // A sku counts only if it has stock, has key=value and agrees with every other chosen
        // category. The current pick for key itself is ignored, so switching within a category
        // stays possible. Example: with White chosen, Size M is enabled only if a White-M sku has
        // stock. A sku lacking key gives null from valueOf and is skipped.
        for (Sku sku : mProduct.getSkus()) {
            if (sku.getStockQuantity() <= 0 || !value.equals(valueOf(sku, key))) continue;
            boolean match = true;
            for (Map.Entry<String, String> e : mSelected.entrySet()) {
                if (!e.getKey().equals(key) && !e.getValue().equals(valueOf(sku, e.getKey()))) {
                    match = false;
                    break;
                }
            }
            if (match) return true;
        }
        return false;
    }

    private static String valueOf(Sku sku, String key) {
        for (SkuAttribute attr : sku.getAttributes()) {
            if (attr.getKey().equals(key)) return attr.getValue();
        }
        // null when the sku has no attribute for key; no value equals it.
        return null;
    }

    /**
     * 每个分类都选了时对应的 sku，否则为 null
     */
    private Sku getSelectedSku() {
        // Fewer picks than categories means at least one category is still unchosen.
        if (mSelected.size() < mAttrs.size()) return null;
        // Returns the first sku matching every pick, even one out of stock, since confirm checks
        // stock separately; null if no sku has that combination.
        for (Sku sku : mProduct.getSkus()) {
            boolean match = true;
            for (Map.Entry<String, String> e : mSelected.entrySet()) {
                if (!e.getValue().equals(valueOf(sku, e.getKey()))) {
                    match = false;
                    break;
                }
            }
            if (match) return sku;
        }
        return null;
    }

    private String getSelectedText() {
        // Values come in the order they first entered mSelected, not category order. Picking Size
        // M then Color White gives M，White, and a cleared then re-picked value moves to the end.
        return TextUtils.join("，", mSelected.values());
    }

    private void refresh() {
        for (Map.Entry<String, List<TextView>> entry : mValueViews.entrySet()) {
            for (TextView tv : entry.getValue()) {
                // The value is read back from the button text, so that text must equal the
                // attribute value.
                String value = tv.getText().toString();
                tv.setSelected(value.equals(mSelected.get(entry.getKey())));
                // A chosen button stays enabled even if no in-stock sku matches it, so it can
                // still be clicked to clear it.
                tv.setEnabled(tv.isSelected() || isAvailable(entry.getKey(), value));
            }
        }
        Sku sku = getSelectedSku();
        if (sku != null) {
            mTvPrice.setText(sku.getPrice() + "积分");
            mTvSelected.setText("已选：" + getSelectedText());
            // The chosen sku's stock goes to the picker as its inventory.
            mNumberPicker.setCurrentInventory(sku.getStockQuantity());
        } else {
            // Lists unchosen categories in category order; if all are chosen but no sku matches,
            // the list is empty and only the prompt prefix shows.
            List<String> missing = new ArrayList<>();
            for (String key : mAttrs.keySet()) {
                if (!mSelected.containsKey(key)) missing.add(key);
            }
            mTvPrice.setText("");
            mTvSelected.setText("请选择 " + TextUtils.join(" ", missing));
        }
    }

    private void confirm() {
        Sku sku = getSelectedSku();
        if (sku == null) {
            // Reuses the prompt that refresh put in the summary text.
            ToastUtil.showCenterShortToast(mTvSelected.getText().toString());
            return;
        }
        if (sku.getStockQuantity() <= 0) {
            ToastUtil.showCenterShortToast("本商品暂无库存!");
            return;
        }
        int num = mNumberPicker.getNumText();
        // Same floor as setData, so a minimum of 0 still requires at least 1.
        if (num < Math.max(1, mProduct.getMinBuyAmount())) {
            ToastUtil.showCenterShortToast("至少兑换" + Math.max(1, mProduct.getMinBuyAmount()) + "份");
            return;
        }
        // Dismisses before the callback, so the caller already sees the dialog closed.
        dismiss();
        if (mCallback != null) mCallback.onAdded(sku, num, getSelectedText());
    }

    /**
     * 页面销毁时释放
     */
    public void release() {
        // Call when the owning page is destroyed; since mProduct becomes null, setData is needed
        // again before any reuse.
        if (isShowing()) dismiss();
        mCallback = null;
        mProduct = null;
    }

    public interface SkuCallback {
        /**
         * 选中一项规格，content 为已选规格
         */
        void onSelect(String content);

        /**
         * 确定：选中的 sku、数量、已选规格
         */
        void onAdded(Sku sku, int num, String specText);

        /**
         * 取消选中一项规格
         */
        void reUnSelect();
    }
}
