/*
 * Plain holder for one product as the sku widget receives it: its picture, minimum buy amount,
 * stock, list of skus and default sku, set and read through setters and getters.
 */
package cpm.xc.mall.ui.widget.sku.bean;

import java.util.List;

/**
 * sku 控件用的整个商品
 */
public class ProductData {

    private int pid;
    private String pictureUrl;
    private int minBuyAmount;
    private int stockQuantity;
    private List<Sku> skus;
    /**
     * Held as its own reference; nothing here ties it to an entry of skus.
     */
    private Sku defaultSku;

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getMinBuyAmount() {
        return minBuyAmount;
    }

    public void setMinBuyAmount(int minBuyAmount) {
        this.minBuyAmount = minBuyAmount;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }

    public Sku getDefaultSku() {
        return defaultSku;
    }

    public void setDefaultSku(Sku defaultSku) {
        this.defaultSku = defaultSku;
    }
}
