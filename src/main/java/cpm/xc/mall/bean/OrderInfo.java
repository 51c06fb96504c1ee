/*
 * Carries one order's data as a mutable JavaBean with no logic beyond plain field access. Each
 * private field has a getter and setter that read or overwrite it, and no setter validates or
 * converts its input. Only getCountdownTime and getUsePoint change what they hand back, turning a
 * stored null into 0. Several Boolean fields carry an "is" prefix that their accessors drop, and
 * many fields are typed Object, so their content is fixed only by whatever a caller stores.
 * Nothing is shared between instances, and no call order is required.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * With Serializable and no declared serialVersionUID, Java serialization computes one from the
 * class shape, so adding, removing or retyping a field can stop older serialized instances from
 * being read back. Every value placed in the Object fields must itself be serializable at write
 * time, or ObjectOutputStream throws NotSerializableException.
 */
public class OrderInfo implements Serializable {

    /**
     * userId and most other numbers are boxed types, so an unset field reads as null and unboxing
     * it into an int or double throws NullPointerException.
     */
    private Integer userId;
    private String orderNum;
    private String orderType;
    private String orderStatus;
    /**
     * Stored exactly as given, null included; only the getter maps null to 0.
     */
    private Integer countdownTime;
    /**
     * Money-like values use three numeric types: payAmount, forfeitAmount and marketProfitAmount
     * are BigDecimal, totalAmount is Double and profitAmount is Integer. Arithmetic across them
     * needs explicit conversion, for example BigDecimal.valueOf(totalAmount) before adding it to
     * payAmount.
     */
    private BigDecimal payAmount;
    private Double totalAmount;
    private Integer usePoint;
    private String salePriceType;
    private String payWay;
    private String orderPayStatus;
    /**
     * Times and dates such as createTime, payTime, bookStartTime, checkInDate and goingDate are
     * raw strings. Nothing here parses or checks their format, and comparing them as strings
     * orders them by characters rather than by time.
     */
    private String createTime;
    private String payTime;
    /**
     * Object-typed fields such as profitInfo, shopId and shopName accept any value. A reader must
     * test the runtime type with instanceof before casting, since a wrong cast fails with
     * ClassCastException.
     */
    private Object profitInfo;
    /**
     * The accessors for isOrderComplete are named getOrderComplete and setOrderComplete. Bean
     * introspection therefore sees a property called orderComplete, while field-based mapping sees
     * isOrderComplete. The same split applies to isShowDeleteOrderButton, isApplyinvoice and
     * isSecKillOrder, so renaming either side changes which name a mapper uses.
     */
    private Boolean isOrderComplete;
    private String buyAppointmentWay;
    private Integer buyAmount;
    private String cancelType;
    private String orderAfterSaleStatus;
    private String afterSaleApplyStatus;
    private String buyAppointment;
    private String bookStartTime;
    private String bookEndTime;
    private String profitType;
    private String orderSupplier;
    private Integer profitAmount;
    private BigDecimal forfeitAmount;
    private Boolean cancellable;
    private Object shopId;
    private Object shopName;
    /**
     * productId, productSkuId and skuId, and their matching name fields, are separate; setting one
     * never updates the others.
     */
    private Integer productId;
    private String productName;
    private String productAttach;
    private Integer productSkuId;
    private String productSkuName;
    private Integer skuId;
    private String skuName;
    /**
     * The list is stored and returned by reference, so changes made through the getter's result
     * are seen by this object and by anyone else holding the same list.
     */
    private List<String> orderContentList;
    private String checkInDate;
    private String checkOutDate;
    /**
     * Nested object held by reference; it stays null until setProductInfo is called.
     */
    private OrderProductInfo productInfo;
    private Boolean codeFlag;
    private BigDecimal marketProfitAmount;
    private Boolean businessTripFlag;
    private String hotelOrderType;
    private Object verifyCodeInfo;
    private String sendCodeWay;
    private String goingDate;
    private Boolean isShowDeleteOrderButton;

    /**
     * isApplyinvoice, canApplyInvoiceFlag and applyInvoiceFlag are three independent fields; no
     * setter updates another, so callers must keep them consistent themselves.
     */
    private Boolean isApplyinvoice;        //是否已申请发票 true-是，false-否
    private Boolean canApplyInvoiceFlag;        //是否可以申请发票 true-是，false-否
    private Boolean isSecKillOrder;        //是否为秒杀订单 true-是，false-否
    private String productType;    //商品类型
    private Object productSpecsDetail;
    private String refundDesc;     //退款描述

    private String afterSaleCreateTime;//售后订单提交时间
    private String afterSaleCompleteTime;//售后订单完成时间


    /**
     * Kept by reference like every other object-valued field, so editing the returned consignee or
     * logistics object changes this order's data as well.
     */
    private AddressEntity consigneeResp;
    private OrderLogisticsResp orderLogisticsResp;
    /**
     * canAfterSaleApplyFlag and alreadyApplyAfterSaleFlag are independent Booleans; nothing ties
     * them to each other or to orderAfterSaleStatus and afterSaleApplyStatus.
     */
    private Boolean canAfterSaleApplyFlag;
    private Boolean alreadyApplyAfterSaleFlag;
    private Boolean applyInvoiceFlag;
    private String appointmentDesc;//预约描述
    private String phone;
    private String contactName;
    private String userNotes;


    /**
     * Object-typed like refusedReason below; these descriptive and nested values carry no type
     * checks and may hold null.
     */
    private Object refusedReason;
    private String confirmWayDesc;
    private String confirmWayIntroduce;
    private String skuRoomCancelDesc;
    private String cancelPolicyIntroduce;

    private Object virtualOrderProductResp;
    private Object singleProduct;


    /**
     * verificationCodeList and suborderList are typed Object, not List, so a caller must check and
     * cast before iterating them.
     */
    private Object verificationCodeList;
    private Object suborderList;
    private Object squareImage;
    private Object verificationCodeType;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns 0 for a stored null, so a caller cannot tell an unset countdown from one set to 0.
     * For example, after setCountdownTime(null) this yields 0 while the field still holds null.
     */
    public Integer getCountdownTime() {
        return countdownTime != null ? countdownTime : 0;
    }

    /**
     * Accepts null and any integer; no range is enforced, so a negative value is stored and
     * returned unchanged.
     */
    public void setCountdownTime(Integer countdownTime) {
        this.countdownTime = countdownTime;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Returns the boxed Double with no null default, unlike getUsePoint, so unboxing an unset
     * total throws NullPointerException.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Maps null to 0: setUsePoint(null) then getUsePoint() gives 0, and setUsePoint(5) gives 5.
     * The field keeps null, so serialization writes null, not 0.
     */
    public Integer getUsePoint() {
        return usePoint != null ? usePoint : 0;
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

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getOrderPayStatus() {
        return orderPayStatus;
    }

    public void setOrderPayStatus(String orderPayStatus) {
        this.orderPayStatus = orderPayStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public Object getProfitInfo() {
        return profitInfo;
    }

    public void setProfitInfo(Object profitInfo) {
        this.profitInfo = profitInfo;
    }

    /**
     * May return null, so test it with Boolean.TRUE.equals(getOrderComplete()) instead of unboxing
     * it in an if.
     */
    public Boolean getOrderComplete() {
        return isOrderComplete;
    }

    /**
     * The bare assignment works because the parameter name orderComplete differs from the field
     * name isOrderComplete, so no this. is needed.
     */
    public void setOrderComplete(Boolean orderComplete) {
        isOrderComplete = orderComplete;
    }

    public String getBuyAppointmentWay() {
        return buyAppointmentWay;
    }

    public void setBuyAppointmentWay(String buyAppointmentWay) {
        this.buyAppointmentWay = buyAppointmentWay;
    }

    public Integer getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(Integer buyAmount) {
        this.buyAmount = buyAmount;
    }

    /**
     * profitAmount is an Integer while marketProfitAmount is a BigDecimal; the two are not linked
     * and neither is derived from the other.
     */
    public Integer getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(Integer profitAmount) {
        this.profitAmount = profitAmount;
    }

    public BigDecimal getForfeitAmount() {
        return forfeitAmount;
    }

    public void setForfeitAmount(BigDecimal forfeitAmount) {
        this.forfeitAmount = forfeitAmount;
    }

    /**
     * Three-state: TRUE, FALSE or null when never set; unboxing null throws.
     */
    public Boolean getCancellable() {
        return cancellable;
    }

    public void setCancellable(Boolean cancellable) {
        this.cancellable = cancellable;
    }

    /**
     * Returns whatever object was stored, of any type, or null; the same holds for getShopName.
     */
    public Object getShopId() {
        return shopId;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public Object getShopName() {
        return shopName;
    }

    public void setShopName(Object shopName) {
        this.shopName = shopName;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductAttach() {
        return productAttach;
    }

    public void setProductAttach(String productAttach) {
        this.productAttach = productAttach;
    }

    public Integer getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(Integer productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getProductSkuName() {
        return productSkuName;
    }

    public void setProductSkuName(String productSkuName) {
        this.productSkuName = productSkuName;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Hands out the stored list itself, not a copy, and may return null.
     */
    public List<String> getOrderContentList() {
        return orderContentList;
    }

    /**
     * Keeps the caller's list, so later changes the caller makes to it appear here too.
     */
    public void setOrderContentList(List<String> orderContentList) {
        this.orderContentList = orderContentList;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getOrderAfterSaleStatus() {
        return orderAfterSaleStatus;
    }

    public void setOrderAfterSaleStatus(String orderAfterSaleStatus) {
        this.orderAfterSaleStatus = orderAfterSaleStatus;
    }

    public String getAfterSaleApplyStatus() {
        return afterSaleApplyStatus;
    }

    public void setAfterSaleApplyStatus(String afterSaleApplyStatus) {
        this.afterSaleApplyStatus = afterSaleApplyStatus;
    }

    public String getBuyAppointment() {
        return buyAppointment;
    }

    public void setBuyAppointment(String buyAppointment) {
        this.buyAppointment = buyAppointment;
    }

    public String getBookStartTime() {
        return bookStartTime;
    }

    public void setBookStartTime(String bookStartTime) {
        this.bookStartTime = bookStartTime;
    }

    public String getBookEndTime() {
        return bookEndTime;
    }

    public void setBookEndTime(String bookEndTime) {
        this.bookEndTime = bookEndTime;
    }

    public String getProfitType() {
        return profitType;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public String getOrderSupplier() {
        return orderSupplier;
    }

    public void setOrderSupplier(String orderSupplier) {
        this.orderSupplier = orderSupplier;
    }

    /**
     * Returns the nested object itself; changes made through it are changes to this order.
     */
    public OrderProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(OrderProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * Like the other Boolean getters, returns null when the flag was never set.
     */
    public Boolean getCodeFlag() {
        return codeFlag;
    }

    public void setCodeFlag(Boolean codeFlag) {
        this.codeFlag = codeFlag;
    }

    public Boolean getBusinessTripFlag() {
        return businessTripFlag;
    }

    public void setBusinessTripFlag(Boolean businessTripFlag) {
        this.businessTripFlag = businessTripFlag;
    }

    public String getHotelOrderType() {
        return hotelOrderType;
    }

    public void setHotelOrderType(String hotelOrderType) {
        this.hotelOrderType = hotelOrderType;
    }

    public Object getVerifyCodeInfo() {
        return verifyCodeInfo;
    }

    public void setVerifyCodeInfo(Object verifyCodeInfo) {
        this.verifyCodeInfo = verifyCodeInfo;
    }

    public String getSendCodeWay() {
        return sendCodeWay;
    }

    public void setSendCodeWay(String sendCodeWay) {
        this.sendCodeWay = sendCodeWay;
    }

    public String getGoingDate() {
        return goingDate;
    }

    public void setGoingDate(String goingDate) {
        this.goingDate = goingDate;
    }

    /**
     * Reads isShowDeleteOrderButton; under bean naming the property is showDeleteOrderButton.
     */
    public Boolean getShowDeleteOrderButton() {
        return isShowDeleteOrderButton;
    }

    public void setShowDeleteOrderButton(Boolean showDeleteOrderButton) {
        isShowDeleteOrderButton = showDeleteOrderButton;
    }

    /**
     * Reads isApplyinvoice, exposed as the property applyinvoice with a lowercase i, which differs
     * from applyInvoiceFlag handled by getApplyInvoiceFlag.
     */
    public Boolean getApplyinvoice() {
        return isApplyinvoice;
    }

    public void setApplyinvoice(Boolean applyinvoice) {
        isApplyinvoice = applyinvoice;
    }

    public Boolean getCanApplyInvoiceFlag() {
        return canApplyInvoiceFlag;
    }

    public void setCanApplyInvoiceFlag(Boolean canApplyInvoiceFlag) {
        this.canApplyInvoiceFlag = canApplyInvoiceFlag;
    }

    /**
     * Reads isSecKillOrder; the accessor drops the "is", giving the property secKillOrder.
     */
    public Boolean getSecKillOrder() {
        return isSecKillOrder;
    }

    public void setSecKillOrder(Boolean secKillOrder) {
        isSecKillOrder = secKillOrder;
    }

    /**
     * squareImage is typed Object, so its content depends entirely on what was stored.
     */
    public Object getSquareImage() {
        return squareImage;
    }

    public void setSquareImage(Object squareImage) {
        this.squareImage = squareImage;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Returns refusedReason as Object; callers must check its runtime type before use.
     */
    public Object getRefusedReason() {
        return refusedReason;
    }

    public void setRefusedReason(Object refusedReason) {
        this.refusedReason = refusedReason;
    }

    public String getConfirmWayDesc() {
        return confirmWayDesc;
    }

    public void setConfirmWayDesc(String confirmWayDesc) {
        this.confirmWayDesc = confirmWayDesc;
    }

    public String getConfirmWayIntroduce() {
        return confirmWayIntroduce;
    }

    public void setConfirmWayIntroduce(String confirmWayIntroduce) {
        this.confirmWayIntroduce = confirmWayIntroduce;
    }

    public String getSkuRoomCancelDesc() {
        return skuRoomCancelDesc;
    }

    public void setSkuRoomCancelDesc(String skuRoomCancelDesc) {
        this.skuRoomCancelDesc = skuRoomCancelDesc;
    }

    public String getCancelPolicyIntroduce() {
        return cancelPolicyIntroduce;
    }

    public void setCancelPolicyIntroduce(String cancelPolicyIntroduce) {
        this.cancelPolicyIntroduce = cancelPolicyIntroduce;
    }

    /**
     * productSpecsDetail is held as Object with no structure enforced here.
     */
    public Object getProductSpecsDetail() {
        return productSpecsDetail;
    }

    public void setProductSpecsDetail(Object productSpecsDetail) {
        this.productSpecsDetail = productSpecsDetail;
    }

    /**
     * verificationCodeType is an Object, not a String or enum, so comparisons need equals on the
     * actual stored type.
     */
    public Object getVerificationCodeType() {
        return verificationCodeType;
    }

    public void setVerificationCodeType(Object verificationCodeType) {
        this.verificationCodeType = verificationCodeType;
    }

    /**
     * Returns suborderList as Object; cast only after an instanceof check.
     */
    public Object getSuborderList() {
        return suborderList;
    }

    public void setSuborderList(Object suborderList) {
        this.suborderList = suborderList;
    }

    /**
     * Returns verificationCodeList as Object, not as a typed list.
     */
    public Object getVerificationCodeList() {
        return verificationCodeList;
    }

    public void setVerificationCodeList(Object verificationCodeList) {
        this.verificationCodeList = verificationCodeList;
    }

    /**
     * Plain string with no default; returns null if never set.
     */
    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public String getAppointmentDesc() {
        return appointmentDesc;
    }

    public void setAppointmentDesc(String appointmentDesc) {
        this.appointmentDesc = appointmentDesc;
    }

    /**
     * phone and contactName are stored as given, with no format check.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getUserNotes() {
        return userNotes;
    }

    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    /**
     * BigDecimal keeps exact decimal values; compare amounts with compareTo, since equals also
     * checks scale, so 1.0 and 1.00 are not equal.
     */
    public BigDecimal getMarketProfitAmount() {
        return marketProfitAmount;
    }

    public void setMarketProfitAmount(BigDecimal marketProfitAmount) {
        this.marketProfitAmount = marketProfitAmount;
    }

    /**
     * The after-sale time fields are raw strings, like createTime and payTime.
     */
    public String getAfterSaleCreateTime() {
        return afterSaleCreateTime;
    }

    public void setAfterSaleCreateTime(String afterSaleCreateTime) {
        this.afterSaleCreateTime = afterSaleCreateTime;
    }

    public String getAfterSaleCompleteTime() {
        return afterSaleCompleteTime;
    }

    public void setAfterSaleCompleteTime(String afterSaleCompleteTime) {
        this.afterSaleCompleteTime = afterSaleCompleteTime;
    }

    /**
     * singleProduct and virtualOrderProductResp are both held as Object with no link between them.
     */
    public Object getSingleProduct() {
        return singleProduct;
    }

    public void setSingleProduct(Object singleProduct) {
        this.singleProduct = singleProduct;
    }

    public Object getVirtualOrderProductResp() {
        return virtualOrderProductResp;
    }

    public void setVirtualOrderProductResp(Object virtualOrderProductResp) {
        this.virtualOrderProductResp = virtualOrderProductResp;
    }

    /**
     * Returns the stored AddressEntity by reference, or null.
     */
    public AddressEntity getConsigneeResp() {
        return consigneeResp;
    }

    public void setConsigneeResp(AddressEntity consigneeResp) {
        this.consigneeResp = consigneeResp;
    }

    /**
     * Returns the stored logistics object by reference, or null.
     */
    public OrderLogisticsResp getOrderLogisticsResp() {
        return orderLogisticsResp;
    }

    public void setOrderLogisticsResp(OrderLogisticsResp orderLogisticsResp) {
        this.orderLogisticsResp = orderLogisticsResp;
    }

    /**
     * Null when the flag was never set; treat null apart from FALSE when deciding on after-sale
     * actions.
     */
    public Boolean getCanAfterSaleApplyFlag() {
        return canAfterSaleApplyFlag;
    }

    public void setCanAfterSaleApplyFlag(Boolean canAfterSaleApplyFlag) {
        this.canAfterSaleApplyFlag = canAfterSaleApplyFlag;
    }

    /**
     * Independent of canAfterSaleApplyFlag; both may be TRUE at once, since nothing here prevents
     * it.
     */
    public Boolean getAlreadyApplyAfterSaleFlag() {
        return alreadyApplyAfterSaleFlag;
    }

    public void setAlreadyApplyAfterSaleFlag(Boolean alreadyApplyAfterSaleFlag) {
        this.alreadyApplyAfterSaleFlag = alreadyApplyAfterSaleFlag;
    }

    /**
     * applyInvoiceFlag is a separate field from isApplyinvoice and canApplyInvoiceFlag; setting it
     * changes neither of those.
     */
    public Boolean getApplyInvoiceFlag() {
        return applyInvoiceFlag;
    }

    public void setApplyInvoiceFlag(Boolean applyInvoiceFlag) {
        this.applyInvoiceFlag = applyInvoiceFlag;
    }
}
