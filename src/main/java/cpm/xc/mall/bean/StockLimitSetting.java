/*
 * Serializable stock settings for an item: how stock is deducted, alert settings, and several
 * counts such as total, sold, remaining, expired and linked-product stock. It holds data only,
 * with one getter and setter per field and no checks between them. So nothing here keeps remaining
 * equal to total minus sold; whoever fills the object sets each value. Several counts are typed
 * Object rather than a number type.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;

/**
 * 库存相关
 */
public class StockLimitSetting implements Serializable {

    /**
     * 是否是关联产品
     */
    private Boolean relationSkuFlag;
    /**
     * AUTO自动扣减
     * MANUAL手动扣减
     */
    private String stockType;
    /**
     * No type or range is enforced; any string, or null, is kept as given.
     */
    private String stockRemind;
    /**
     * Typed Object, so the stored value may be a number, a string or null; check its type before
     * any arithmetic or cast.
     */
    private Object stockAlarmValue;
    /**
     * 加库存
     */
    private Object appendStock;
    /**
     * 总库存
     */
    private Object stock;
    /**
     * 已售库存，一般情况下这里是待发货数量
     */
    private Integer soldStock;
    /**
     * 剩余库存
     */
    private Object remainderStock;
    /**
     * 过期数量
     */
    private Integer expiredStock;
    /**
     * Typed Object like the other counts; its runtime type depends on whoever set it.
     */
    private Object stockPlenty;
    /**
     * 关联库存
     */
    private Object relationSkuSoldStock;
    /**
     * 实际剩余库存【总库存-已售往关联的其他产品库存】
     */
    private Object projectRemainderStock;

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getStockRemind() {
        return stockRemind;
    }

    public void setStockRemind(String stockRemind) {
        this.stockRemind = stockRemind;
    }

    public Object getStockAlarmValue() {
        return stockAlarmValue;
    }

    public void setStockAlarmValue(Object stockAlarmValue) {
        this.stockAlarmValue = stockAlarmValue;
    }

    public Object getAppendStock() {
        return appendStock;
    }

    public void setAppendStock(Object appendStock) {
        this.appendStock = appendStock;
    }

    public Object getStock() {
        return stock;
    }

    public void setStock(Object stock) {
        this.stock = stock;
    }

    /**
     * Boxed Integer that may be null; unboxing it into an int throws NullPointerException.
     */
    public Integer getSoldStock() {
        return soldStock;
    }

    public void setSoldStock(Integer soldStock) {
        this.soldStock = soldStock;
    }

    public Object getRemainderStock() {
        return remainderStock;
    }

    public void setRemainderStock(Object remainderStock) {
        this.remainderStock = remainderStock;
    }

    public Integer getExpiredStock() {
        return expiredStock;
    }

    public void setExpiredStock(Integer expiredStock) {
        this.expiredStock = expiredStock;
    }

    public Object getStockPlenty() {
        return stockPlenty;
    }

    public void setStockPlenty(Object stockPlenty) {
        this.stockPlenty = stockPlenty;
    }

    public Object getRelationSkuSoldStock() {
        return relationSkuSoldStock;
    }

    public void setRelationSkuSoldStock(Object relationSkuSoldStock) {
        this.relationSkuSoldStock = relationSkuSoldStock;
    }

    public Object getProjectRemainderStock() {
        return projectRemainderStock;
    }

    public void setProjectRemainderStock(Object projectRemainderStock) {
        this.projectRemainderStock = projectRemainderStock;
    }

    /**
     * Boxed Boolean that may be null; testing it directly in an if statement throws
     * NullPointerException when unset.
     */
    public Boolean getRelationSkuFlag() {
        return relationSkuFlag;
    }

    public void setRelationSkuFlag(Boolean relationSkuFlag) {
        this.relationSkuFlag = relationSkuFlag;
    }
}
