/*
 * Serializable holder that pairs a product's detail with its SKU page data, so both can be passed
 * together as one object through plain getters and setters.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;

public class ProductInfoEntity implements Serializable{

    private ProductEntity productDetail;
    private SkuPageEntity skuPage;

    public ProductEntity getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(ProductEntity productDetail) {
        this.productDetail = productDetail;
    }

    public SkuPageEntity getSkuPage() {
        return skuPage;
    }

    public void setSkuPage(SkuPageEntity skuPage) {
        this.skuPage = skuPage;
    }
}
