/*
 * Groups eight order values, namely two amounts, a countdown, a point count and four strings, as a
 * mutable JavaBean. Each field is read and overwritten through its own getter and setter, with no
 * checks, defaults or derived values. Unlike OrderInfo, getCountdownTime and getUsePoint here
 * return null when unset.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;

public class OrderConfirmInfo implements Serializable {
    private String orderNum;
    /**
     * totalAmount and payAmount are Integer here but Double and BigDecimal in OrderInfo, so
     * copying between the two needs conversion, for example BigDecimal.valueOf(payAmount) and
     * totalAmount.doubleValue().
     */
    private Integer totalAmount;
    private Integer payAmount;
    private Integer countdownTime;
    private String orderSupplier;
    private String buyAppointment;
    private Integer usePoint;
    private String salePriceType;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(Integer countdownTime) {
        this.countdownTime = countdownTime;
    }

    public String getOrderSupplier() {
        return orderSupplier;
    }

    public void setOrderSupplier(String orderSupplier) {
        this.orderSupplier = orderSupplier;
    }

    public String getBuyAppointment() {
        return buyAppointment;
    }

    public void setBuyAppointment(String buyAppointment) {
        this.buyAppointment = buyAppointment;
    }

    public Integer getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(Integer usePoint) {
        this.usePoint = usePoint;
    }

    public String getSalePriceType() {
        return salePriceType;
    }

    public void setSalePriceType(String salePriceType) {
        this.salePriceType = salePriceType;
    }
}
