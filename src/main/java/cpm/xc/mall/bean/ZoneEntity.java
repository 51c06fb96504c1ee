/*
 * Groups carousel items and products under one title; each getter returns the stored list itself.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 专区：标题、轮播图、商品
 */
public class ZoneEntity implements Serializable {

    private String title;
    private List<BannerEntity> imgList;
    private List<ProductEntity> productList;

    public String getTitle() {
        return title;
    }

    public List<BannerEntity> getImgList() {
        return imgList;
    }

    public List<ProductEntity> getProductList() {
        return productList;
    }
}
