/*
 * Serializable container for a product's SKU selection data: a list of spec categories plus a map
 * of SKU entries keyed by string.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SkuPageEntity implements Serializable{

    private List<SkuSpecEntity> specCategoryList;
    /**
     * Entries can be found only by the exact key string; a missing key, or a map never set, gives
     * null to the caller.
     */
    private Map<String, SkuMapEntity> skuMap;

    public List<SkuSpecEntity> getSpecCategoryList() {
        return specCategoryList;
    }

    public void setSpecCategoryList(List<SkuSpecEntity> specCategoryList) {
        this.specCategoryList = specCategoryList;
    }

    public Map<String, SkuMapEntity> getSkuMap() {
        return skuMap;
    }

    public void setSkuMap(Map<String, SkuMapEntity> skuMap) {
        this.skuMap = skuMap;
    }
}
