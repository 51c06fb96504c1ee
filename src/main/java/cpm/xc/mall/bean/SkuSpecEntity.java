/*
 * Pairs a spec category name with the list of specs offered under it.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 规格分类，如 颜色：白色、黑色
 */
public class SkuSpecEntity implements Serializable {

    private String specCategoryName;
    private List<ProductSpec> specList;

    public String getSpecCategoryName() {
        return specCategoryName;
    }

    public List<ProductSpec> getSpecList() {
        return specList;
    }
}
