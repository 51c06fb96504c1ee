package cpm.xc.mall.bean;

/**
 * 订单支付结果，页面不读取其中字段
 */
public class OrderPayEntity {
}
