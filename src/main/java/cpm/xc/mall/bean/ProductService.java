/*
 * Holds one service-policy line of a product as a name and value pair.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;

/**
 * 服务说明
 */
public class ProductService implements Serializable {

    private String itemName;
    private String itemValue;

    public String getItemName() {
        return itemName;
    }

    public String getItemValue() {
        return itemValue;
    }
}
