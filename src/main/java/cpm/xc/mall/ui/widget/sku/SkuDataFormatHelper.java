/*
 * Converts a SkuPageEntity into the ProductData that the sku widget uses, building one Sku per
 * skuMap entry that has a non-empty sku name. Each sku name is a list of spec names separated by
 * full-width commas. Spec names that contain commas are rewritten to use "+", both in that string
 * and on the shared ProductSpec objects. Each segment is then matched by exact name against every
 * spec category to give the Sku its attributes. An IdentityHashMap remembers each ProductSpec's
 * name from before the rewrite, because the objects are changed in place while the entries are
 * processed. Stock for each sku and for the whole product comes from a predetermined-state string.
 */
package cpm.xc.mall.ui.widget.sku;

import android.text.TextUtils;

import cpm.xc.mall.bean.ProductSpec;
import cpm.xc.mall.bean.SkuMapEntity;
import cpm.xc.mall.bean.SkuPageEntity;
import cpm.xc.mall.bean.SkuSpecEntity;
import cpm.xc.mall.ui.widget.sku.bean.ProductData;
import cpm.xc.mall.ui.widget.sku.bean.Sku;
import cpm.xc.mall.ui.widget.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class SkuDataFormatHelper {

    /**
     * 将sku页面数据转换成sku控件使用的ProductData格式
     */
    public static ProductData data2sku(int productId, String productPicUrl, String predeterminedState, String skuName, int buyMax, SkuPageEntity skuPageEntity) {
        List<Sku> skuList = new ArrayList<>();
        ProductData data = new ProductData();
        Sku defaultSku;
        List<SkuSpecEntity> skuSpecEntityList = skuPageEntity.getSpecCategoryList();
        Map<String, SkuMapEntity> skuMapEntityMap = skuPageEntity.getSkuMap();
        // Keyed by object identity, so each ProductSpec's original name can be found again in
        // later entries after setSpecName has replaced it.
        Map<ProductSpec, String> originalSpecNames = new IdentityHashMap<>();
        for (String key : skuMapEntityMap.keySet()) {
            SkuMapEntity skuMapEntity = skuMapEntityMap.get(key);
            String skuStr = skuMapEntity.getSkuName();
            // Entries without a sku name are dropped and produce no Sku.
            if (TextUtils.isEmpty(skuStr)) {
                continue;
            }
            Sku sku = new Sku();
            sku.setSid(skuMapEntity.getSkuId().intValue());
            sku.setPictureUrl(productPicUrl);//整个商品用同一张图
            sku.setPrice(skuMapEntity.getPointPrice());
            // A null state throws NullPointerException from the String switch, and any unlisted
            // value leaves the stock untouched; sold-out and non-reserve give 0, reserve gives
            // 9999.
            switch (skuMapEntity.getPredeterminedState()) {
                case "SELL_OUT":
                    sku.setStockQuantity(0);
                    break;
                case "NON_RESERVE":
                    sku.setStockQuantity(0);
                    break;
                case "RESERVE":
                    sku.setStockQuantity(9999);
                    break;
            }// 库存

            //规格
            // 数据为：红色，XL型号
            List<SkuAttribute> attrs = new ArrayList<>();
            //规格名称中的半角/全角逗号替换为+号，避免与分隔符冲突
            if (null != skuSpecEntityList && skuSpecEntityList.size() > 0) {
                for (int i = 0; i < skuSpecEntityList.size(); i++) {
                    int size = 0;
                    if (null != skuSpecEntityList.get(i).getSpecList() && skuSpecEntityList.get(i).getSpecList().size() > 0) {
                        size = skuSpecEntityList.get(i).getSpecList().size();
                        for (int j = 0; j < size; j++) {
                            ProductSpec productSpec = skuSpecEntityList.get(i).getSpecList().get(j);
                            if (null != productSpec) {
                                // After its first rewrite the ProductSpec holds the "+" form, so
                                // the original name is read from the map to keep matching the raw
                                // sku strings of later entries.
                                String productSpecName = originalSpecNames.containsKey(productSpec) ? originalSpecNames.get(productSpec) : productSpec.getSpecName();
                                // This is a substring match on the current sku string; for
                                // example, spec "红,蓝" in "红,蓝，XL" becomes "红+蓝", and the string
                                // becomes "红+蓝，XL".
                                if (skuStr.contains(productSpecName)) {
                                    String specName = productSpecName.replace(",", "+").replace("，", "+");
                                    originalSpecNames.put(productSpec, productSpecName);
                                    productSpec.setSpecName(specName);
                                    skuStr = skuStr.replace(productSpecName, specName);
                                }
                            }
                        }
                    }

                }
            }

            //红色，XL型号
            if (skuStr.contains("，")) {
                String[] skuStrArr = skuStr.split("，");
                for (String skuStrTemp : skuStrArr) {
                    if (null != skuSpecEntityList && skuSpecEntityList.size() > 0) {
                        for (SkuSpecEntity temp2 : skuSpecEntityList) {
                            List<ProductSpec> productSpecList = temp2.getSpecList();
                            if (null != productSpecList && productSpecList.size() > 0) {
                                for (ProductSpec productSpec : productSpecList) {
                                    // Exact name match; a segment equal to specs in several
                                    // categories yields one attribute per match, each keyed by its
                                    // category name.
                                    if (productSpec.getSpecName().equals(skuStrTemp)) {
                                        SkuAttribute attr = new SkuAttribute();
                                        attr.setKey(temp2.getSpecCategoryName());
                                        attr.setValue(skuStrTemp);
                                        attrs.add(attr);
                                    }
                                }
                            }

                        }
                    }

                }
            } else {
                // With no separator, the whole string must equal a single spec name, otherwise the
                // Sku gets no attributes.
                if (null != skuSpecEntityList && skuSpecEntityList.size() > 0) {
                    for (SkuSpecEntity temp2 : skuSpecEntityList) {
                        List<ProductSpec> productSpecList = temp2.getSpecList();
                        if (null != productSpecList && productSpecList.size() > 0) {
                            for (ProductSpec productSpec : productSpecList) {
                                if (productSpec.getSpecName().equals(skuStr)) {
                                    SkuAttribute attr = new SkuAttribute();
                                    attr.setKey(temp2.getSpecCategoryName());
                                    attr.setValue(skuStr);
                                    attrs.add(attr);
                                }
                            }
                        }
                    }
                }
            }

            sku.setAttributes(attrs);
            skuList.add(sku);

            // The comparison uses the rewritten string; if several entries match, the last one
            // iterated becomes the default, and if none matches no default is set.
            if (skuStr.equals(skuName)) {
                //默认的那个
                defaultSku = sku;
                data.setDefaultSku(defaultSku);
            }

        }

        //整个商品的
        data.setPid(productId);
        data.setPictureUrl(productPicUrl);
        data.setMinBuyAmount(buyMax);
        data.setSkus(skuList);

        // Uses the same state-to-stock mapping as each sku; a null predeterminedState throws
        // NullPointerException.
        switch (predeterminedState) {
            case "SELL_OUT":
                data.setStockQuantity(0);
                break;
            case "NON_RESERVE":
                data.setStockQuantity(0);
                break;
            case "RESERVE":
                data.setStockQuantity(9999);
                break;
        }

        return data;
    }
}
