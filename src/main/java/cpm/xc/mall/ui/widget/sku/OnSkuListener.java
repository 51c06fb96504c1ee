/*
 * Declares callbacks that receive a chosen Sku, and a SkuAttribute when it is selected or
 * unselected.
 */
package cpm.xc.mall.ui.widget.sku;

import cpm.xc.mall.ui.widget.sku.bean.Sku;
import cpm.xc.mall.ui.widget.sku.bean.SkuAttribute;

public interface OnSkuListener {
    void onSkuSelected(Sku sku);
    void onSelect(SkuAttribute attribute);
    void onUnselected(SkuAttribute attribute);
}
