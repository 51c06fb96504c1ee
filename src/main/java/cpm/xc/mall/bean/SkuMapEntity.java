/*
 * Holds one sku's id, joined spec name, points price and exchange state.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;

/**
 * skuMap 中的一个 sku，skuName 为规格名以全角逗号拼接
 */
public class SkuMapEntity implements Serializable {

    /**
     * Boxed Integer, so an absent id stays null, unlike the primitive price.
     */
    private Integer skuId;
    private String skuName;
    private long pointPrice;
    private String predeterminedState;

    public Integer getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public long getPointPrice() {
        return pointPrice;
    }

    public String getPredeterminedState() {
        return predeterminedState;
    }
}
