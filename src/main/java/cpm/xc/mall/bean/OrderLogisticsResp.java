/*
 * Holds the carrier name and tracking number of an order as plain strings.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;

/**
 * 物流信息
 */
public class OrderLogisticsResp implements Serializable {

    private String expressCompanyName;
    private String expressNum;

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public String getExpressNum() {
        return expressNum;
    }
}
