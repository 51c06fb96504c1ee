/*
 * Serializable holder of a promotion text and an int type code.
 */
package com.xc.mall.bean;

import java.io.Serializable;

public class PromotionBean implements Serializable {
    public String text;
    public int type;
}
