/*
 * Order status codes as plain strings. They are matched against each row's orderStatus in
 * OrderAdapter, and OrderListFragment writes COMPLETED back after confirming receipt. WAIT_BOOK,
 * TRAVELLING, PAYED and EXPIRED have no case in OrderAdapter, so such rows show no title and no
 * buttons.
 */
package com.xc.mall;

public class UCMConstants {
    //创建订单完成，等待支付,
    public static final String WAIT_PAYMENT = "WAIT_PAYMENT";
    //支付完成后，待订单成功，
    public static final String WAIT_BOOK = "WAIT_BOOK";
    //支付成功
    public static final String SUCCESS = "SUCCESS";

    // 出行中
    public static final String TRAVELLING = "TRAVELLING";

    //支付完成，等待确认中（下单成功，发短信后，未收到确认短信前）
    public static final String PAYED = "PAYED";
    //订单已过期
    public static final String EXPIRED = "EXPIRED";
    //支付失败的订单、异常订单
    public static final String CANCELED = "CANCELED";
    //待预订
    public static final String BOOKING = "BOOKING";
    //退款中
    public static final String REFUNDING = "REFUNDING";
    //退款成功
    public static final String REFUND_SUCCESS = "REFUND_SUCCESS";
    //已完成
    public static final String COMPLETED = "COMPLETED";
    //确认失败
    public static final String BOOKING_FAIL = "BOOKING_FAIL";

}
