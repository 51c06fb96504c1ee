/*
 * One node of the region tree; chinaAreaList nests the child nodes, so a whole province can be
 * held as one tree.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区街道，chinaAreaList 为下一级
 */
public class ShengShiQuEntity implements Serializable {

    private String areaCode;
    private String name;
    private String parent_adcode;
    private List<ShengShiQuEntity> chinaAreaList;

    public String getAreaCode() {
        return areaCode;
    }

    public String getName() {
        return name;
    }

    public List<ShengShiQuEntity> getChinaAreaList() {
        return chinaAreaList;
    }

    /**
     * The field has this setter but no getter in this class.
     */
    public void setParent_adcode(String parent_adcode) {
        this.parent_adcode = parent_adcode;
    }
}
