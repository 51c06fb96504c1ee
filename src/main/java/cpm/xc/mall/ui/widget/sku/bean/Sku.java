/*
 * Plain holder for one sku: its id, picture, price in points as the class comment says, stock and
 * the list of key-value attributes.
 */
package cpm.xc.mall.ui.widget.sku.bean;

import java.util.List;

/**
 * sku 控件用的一个 sku，price 为积分
 */
public class Sku {

    private int sid;
    private String pictureUrl;
    private long price;
    /**
     * Stock of this sku alone, kept apart from the product-level stockQuantity in ProductData.
     */
    private int stockQuantity;
    private List<SkuAttribute> attributes;

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }
}
