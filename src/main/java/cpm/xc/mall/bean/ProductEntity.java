/*
 * Holds a product's detail data: names, points price, exchange state, image, video and tag lists,
 * service and spec lists, minimum purchase amount and a description, plus img, price and labelName
 * for list cells. It is Serializable, so every object kept in its lists must be serializable too
 * for the whole graph to serialize.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情；专区列表也用它（img、price、labelName）
 */
public class ProductEntity implements Serializable {

    private int productId;
    private String productName;
    private String sellingPoint;
    /**
     * Points price as a long; the list-cell price further down is a separate String.
     */
    private long pointPrice;
    /**
     * RESERVE 可兑换，SELL_OUT 已兑完，NON_RESERVE 不可兑换
     */
    private String predeterminedState;
    /**
     * Typed as ArrayList rather than List, so it fits ArrayList parameters such as the urls of
     * ImageBrowserHelper.showImageBrowser as is.
     */
    private ArrayList<String> imageUrlList;
    private List<String> videoList;
    private List<String> tagList;
    private List<ProductService> servicePolicyList;
    private List<ProductSpec> specList;
    private String sendTypeStr;
    private int minBuyAmount;
    /**
     * Base64 编码的 html
     */
    private String descriptionCn;
    private String img;
    private String price;
    private String labelName;

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public long getPointPrice() {
        return pointPrice;
    }

    public String getPredeterminedState() {
        return predeterminedState;
    }

    public ArrayList<String> getImageUrlList() {
        return imageUrlList;
    }

    public List<String> getVideoList() {
        return videoList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public List<ProductService> getServicePolicyList() {
        return servicePolicyList;
    }

    public List<ProductSpec> getSpecList() {
        return specList;
    }

    public String getSendTypeStr() {
        return sendTypeStr;
    }

    public int getMinBuyAmount() {
        return minBuyAmount;
    }

    /**
     * Returns the stored text still encoded; decoding is up to the caller.
     */
    public String getDescriptionCn() {
        return descriptionCn;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getLabelName() {
        return labelName;
    }
}
