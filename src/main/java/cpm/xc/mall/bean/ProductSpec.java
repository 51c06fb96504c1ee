/*
 * Serializable spec entry that carries an id, the id of the spec category it belongs to, and a
 * display name, with plain accessors and no checks.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;

/**
 * 规格相关
 */
public class ProductSpec implements Serializable {

    private Integer  id;
    /**
     * Boxed Integer, so it stays null until set; compare ids with equals rather than ==, since ==
     * on Integer objects compares identity.
     */
    private Integer specCategoryId;
    private String specName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSpecCategoryId() {
        return specCategoryId;
    }

    public void setSpecCategoryId(Integer specCategoryId) {
        this.specCategoryId = specCategoryId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}
