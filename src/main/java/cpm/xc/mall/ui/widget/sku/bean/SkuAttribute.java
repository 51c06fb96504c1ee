/*
 * Plain holder for one key-value pair of an sku's attributes, with a getter and setter for each
 * field.
 */
package cpm.xc.mall.ui.widget.sku.bean;

/**
 * 一项规格：key 为规格分类名，value 为规格名
 */
public class SkuAttribute {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
