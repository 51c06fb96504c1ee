package com.xc.mall.bean;

import java.io.Serializable;

/**
 * 商城分类标签，HomeUIControl.updateLabel 的参数
 */
public class StoreTypeNode implements Serializable {
}
