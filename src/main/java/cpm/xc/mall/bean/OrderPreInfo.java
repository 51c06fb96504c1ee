/*
 * Holds an order's amounts, point balances, flags, product, consignee address and sale type, and
 * lets Android components pass it around as a Parcelable. writeToParcel flattens a fixed subset of
 * fields in one order, and the protected constructor, reached through CREATOR, reads them back in
 * that same order. The nested product and address are written with writeParcelable and rebuilt by
 * their own creators. Fields outside that subset, including every Object-typed field,
 * stockLimitSetting and the coupon list, are not written, so a copy rebuilt from a parcel has them
 * null; everything else is plain get/set access.
 */
package cpm.xc.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderPreInfo implements Parcelable {

    /**
     * Nullable tri-state flag; in a parcel it becomes one byte, 0 for null, 1 for true and 2 for
     * false, the same scheme used for isRemarkMust, equityRequire and limitTimeFlag.
     */
    private Boolean activeFlag;
    private Object rebateAmount;
    private Object paypebateAmount;
    /**
     * Nullable amount; in a parcel it is a presence byte followed by the int only when present,
     * like payAmount, buyAmount, times, usePoint and remainPoint.
     */
    private Integer totalAmount;
    private Object totalAmount4Member;
    private Object totalAmount4NonMember;
    private Integer payAmount;
    private Object profitAmount;
    private Integer buyAmount;
    private Object userCouponDiscount;
    private Object userQualityDtoList;
    private Object allAvailableQuality;
    private Object qualityUse;
    private Integer times;
    private OrderProductInfo productInfo;
    private Object cancelableTime;
    private Object cancellable;
    private Object telephone;
    /**
     * Kept only in memory; writeToParcel does not write it, so it is null in a copy rebuilt from a
     * parcel.
     */
    private StockLimitSetting stockLimitSetting;
    private Object purchaseLimitSetting;
    private Object bookStartTime;
    private Object bookEndTime;
    private Boolean isRemarkMust;
    private String remarkMustDesc;
    private Boolean equityRequire;
    private Integer usePoint;
    private Object grantPoint;
    private Object memberDesc;
    private Object memberDesc1;
    private Integer remainPoint;
    private Object pointRatio;
    private Object maxDiscountToast;
    private Object expressAmount;
    private Object signMerchantOrigin;
    private Object thirdPartyProductRspDTO;
    private Object seasons;
    private Boolean limitTimeFlag;
    private String salePriceType;
    private AddressEntity userConsigneeResp;
    private String sendType;
    /**
     * Element type is left open as a wildcard; the list is not parceled, so it is null after a
     * parcel round trip.
     */
    private List<?> allAvailableCoupon;

    /**
     * Must read exactly the fields writeToParcel writes, in the same order and with the same
     * encodings; a field added to only one side, or moved, makes every later read consume bytes
     * that belong to a different field.
     */
    protected OrderPreInfo(Parcel in) {
        byte tmpActiveFlag = in.readByte();
        // Any byte other than 0 or 1 decodes as false; the writer only produces 2 for that case,
        // so false round-trips as false.
        activeFlag = tmpActiveFlag == 0 ? null : tmpActiveFlag == 1;
        // A 0 presence byte means the writer had null and wrote no int; reading an int regardless
        // would shift all following fields by four bytes.
        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readInt();
        }
        if (in.readByte() == 0) {
            payAmount = null;
        } else {
            payAmount = in.readInt();
        }
        if (in.readByte() == 0) {
            buyAmount = null;
        } else {
            buyAmount = in.readInt();
        }
        if (in.readByte() == 0) {
            times = null;
        } else {
            times = in.readInt();
        }
        // Uses the product class's loader so the nested creator can be resolved; a null product
        // written by writeParcelable comes back as null.
        productInfo = in.readParcelable(OrderProductInfo.class.getClassLoader());
        byte tmpIsRemarkMust = in.readByte();
        isRemarkMust = tmpIsRemarkMust == 0 ? null : tmpIsRemarkMust == 1;
        byte tmpEquityRequire = in.readByte();
        equityRequire = tmpEquityRequire == 0 ? null : tmpEquityRequire == 1;
        if (in.readByte() == 0) {
            usePoint = null;
        } else {
            usePoint = in.readInt();
        }
        if (in.readByte() == 0) {
            remainPoint = null;
        } else {
            remainPoint = in.readInt();
        }
        byte tmpLimitTimeFlag = in.readByte();
        limitTimeFlag = tmpLimitTimeFlag == 0 ? null : tmpLimitTimeFlag == 1;
        // readString returns null when null was written, so these strings keep their nullness
        // across the parcel.
        salePriceType = in.readString();
        remarkMustDesc = in.readString();
        // Rebuilt with its own class's loader, in the same slot writeToParcel uses, between
        // remarkMustDesc and sendType.
        userConsigneeResp = in.readParcelable(AddressEntity.class.getClassLoader());
        sendType = in.readString();
    }

    /**
     * The Parcelable machinery looks up this static field by name to rebuild instances;
     * createFromParcel simply delegates to the protected constructor.
     */
    public static final Creator<OrderPreInfo> CREATOR = new Creator<OrderPreInfo>() {
        @Override
        public OrderPreInfo createFromParcel(Parcel in) {
            return new OrderPreInfo(in);
        }

        @Override
        public OrderPreInfo[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, used when a typed array
            // of these objects is unparceled.
            return new OrderPreInfo[size];
        }
    };

    public Boolean getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(Boolean activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Object getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(Object rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public Object getPaypebateAmount() {
        return paypebateAmount;
    }

    public void setPaypebateAmount(Object paypebateAmount) {
        this.paypebateAmount = paypebateAmount;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Object getTotalAmount4Member() {
        return totalAmount4Member;
    }

    public void setTotalAmount4Member(Object totalAmount4Member) {
        this.totalAmount4Member = totalAmount4Member;
    }

    public Object getTotalAmount4NonMember() {
        return totalAmount4NonMember;
    }

    public void setTotalAmount4NonMember(Object totalAmount4NonMember) {
        this.totalAmount4NonMember = totalAmount4NonMember;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public Object getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(Object profitAmount) {
        this.profitAmount = profitAmount;
    }

    /**
     * Unlike the other Integer getters, this one turns a null field into 0; the field itself stays
     * null, so writeToParcel still writes presence byte 0, the rebuilt copy holds null again, and
     * its getter again returns 0.
     */
    public Integer getBuyAmount() {
        return buyAmount != null ? buyAmount : 0;
    }

    public void setBuyAmount(Integer buyAmount) {
        this.buyAmount = buyAmount;
    }

    /**
     * No defensive copy; the caller receives and shares the stored list.
     */
    public List<?> getAllAvailableCoupon() {
        return allAvailableCoupon;
    }

    public void setAllAvailableCoupon(List<?> allAvailableCoupon) {
        this.allAvailableCoupon = allAvailableCoupon;
    }

    public Object getUserCouponDiscount() {
        return userCouponDiscount;
    }

    public void setUserCouponDiscount(Object userCouponDiscount) {
        this.userCouponDiscount = userCouponDiscount;
    }

    public Object getUserQualityDtoList() {
        return userQualityDtoList;
    }

    public void setUserQualityDtoList(Object userQualityDtoList) {
        this.userQualityDtoList = userQualityDtoList;
    }

    public Object getAllAvailableQuality() {
        return allAvailableQuality;
    }

    public void setAllAvailableQuality(Object allAvailableQuality) {
        this.allAvailableQuality = allAvailableQuality;
    }

    public Object getQualityUse() {
        return qualityUse;
    }

    public void setQualityUse(Object qualityUse) {
        this.qualityUse = qualityUse;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public OrderProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(OrderProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public Object getCancelableTime() {
        return cancelableTime;
    }

    public void setCancelableTime(Object cancelableTime) {
        this.cancelableTime = cancelableTime;
    }

    public Object getCancellable() {
        return cancellable;
    }

    public void setCancellable(Object cancellable) {
        this.cancellable = cancellable;
    }

    public Object getTelephone() {
        return telephone;
    }

    public void setTelephone(Object telephone) {
        this.telephone = telephone;
    }

    public StockLimitSetting getStockLimitSetting() {
        return stockLimitSetting;
    }

    public void setStockLimitSetting(StockLimitSetting stockLimitSetting) {
        this.stockLimitSetting = stockLimitSetting;
    }

    public Object getPurchaseLimitSetting() {
        return purchaseLimitSetting;
    }

    public void setPurchaseLimitSetting(Object purchaseLimitSetting) {
        this.purchaseLimitSetting = purchaseLimitSetting;
    }

    public Object getBookStartTime() {
        return bookStartTime;
    }

    public void setBookStartTime(Object bookStartTime) {
        this.bookStartTime = bookStartTime;
    }

    public Object getBookEndTime() {
        return bookEndTime;
    }

    public void setBookEndTime(Object bookEndTime) {
        this.bookEndTime = bookEndTime;
    }

    /**
     * Getter and setter drop the "is" prefix of the field name; they read and write isRemarkMust
     * unchanged, null included.
     */
    public Boolean getRemarkMust() {
        return isRemarkMust;
    }

    public void setRemarkMust(Boolean remarkMust) {
        isRemarkMust = remarkMust;
    }

    public String getRemarkMustDesc() {
        return remarkMustDesc;
    }

    public void setRemarkMustDesc(String remarkMustDesc) {
        this.remarkMustDesc = remarkMustDesc;
    }

    public Boolean getEquityRequire() {
        return equityRequire;
    }

    public void setEquityRequire(Boolean equityRequire) {
        this.equityRequire = equityRequire;
    }

    public Integer getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(Integer usePoint) {
        this.usePoint = usePoint;
    }

    public Object getGrantPoint() {
        return grantPoint;
    }

    public void setGrantPoint(Object grantPoint) {
        this.grantPoint = grantPoint;
    }

    public Object getMemberDesc() {
        return memberDesc;
    }

    public void setMemberDesc(Object memberDesc) {
        this.memberDesc = memberDesc;
    }

    public Object getMemberDesc1() {
        return memberDesc1;
    }

    public void setMemberDesc1(Object memberDesc1) {
        this.memberDesc1 = memberDesc1;
    }

    public Integer getRemainPoint() {
        return remainPoint;
    }

    public void setRemainPoint(Integer remainPoint) {
        this.remainPoint = remainPoint;
    }

    public Object getPointRatio() {
        return pointRatio;
    }

    public void setPointRatio(Object pointRatio) {
        this.pointRatio = pointRatio;
    }

    public Object getMaxDiscountToast() {
        return maxDiscountToast;
    }

    public void setMaxDiscountToast(Object maxDiscountToast) {
        this.maxDiscountToast = maxDiscountToast;
    }

    public Object getExpressAmount() {
        return expressAmount;
    }

    public void setExpressAmount(Object expressAmount) {
        this.expressAmount = expressAmount;
    }

    public Object getSignMerchantOrigin() {
        return signMerchantOrigin;
    }

    public void setSignMerchantOrigin(Object signMerchantOrigin) {
        this.signMerchantOrigin = signMerchantOrigin;
    }

    public Object getThirdPartyProductRspDTO() {
        return thirdPartyProductRspDTO;
    }

    public void setThirdPartyProductRspDTO(Object thirdPartyProductRspDTO) {
        this.thirdPartyProductRspDTO = thirdPartyProductRspDTO;
    }

    public Object getSeasons() {
        return seasons;
    }

    public void setSeasons(Object seasons) {
        this.seasons = seasons;
    }

    public Boolean getLimitTimeFlag() {
        return limitTimeFlag;
    }

    public void setLimitTimeFlag(Boolean limitTimeFlag) {
        this.limitTimeFlag = limitTimeFlag;
    }

    public String getSalePriceType() {
        return salePriceType;
    }

    public void setSalePriceType(String salePriceType) {
        this.salePriceType = salePriceType;
    }

    public AddressEntity getUserConsigneeResp() {
        return userConsigneeResp;
    }

    public void setUserConsigneeResp(AddressEntity userConsigneeResp) {
        this.userConsigneeResp = userConsigneeResp;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    /**
     * Returning 0 declares that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: activeFlag false gives (byte) 2, true gives 1, and null gives 0, matching the
        // decoding in the constructor.
        dest.writeByte((byte) (activeFlag == null ? 0 : activeFlag ? 1 : 2));
        // Null writes only the byte 0; a value such as 1500 writes byte 1 and then the int 1500,
        // which the constructor's matching branch reads back.
        if (totalAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(totalAmount);
        }
        if (payAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(payAmount);
        }
        if (buyAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(buyAmount);
        }
        if (times == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(times);
        }
        // flags are passed through unchanged to the nested product's own writeToParcel.
        dest.writeParcelable(productInfo, flags);
        // Two tri-state flags in a row, in the same order the constructor reads them right after
        // productInfo.
        dest.writeByte((byte) (isRemarkMust == null ? 0 : isRemarkMust ? 1 : 2));
        dest.writeByte((byte) (equityRequire == null ? 0 : equityRequire ? 1 : 2));
        if (usePoint == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(usePoint);
        }
        if (remainPoint == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(remainPoint);
        }
        // Last tri-state flag; the three strings and the address that follow must stay in this
        // order for the constructor.
        dest.writeByte((byte) (limitTimeFlag == null ? 0 : limitTimeFlag ? 1 : 2));
        dest.writeString(salePriceType);
        dest.writeString(remarkMustDesc);
        dest.writeParcelable(userConsigneeResp, flags);
        // Final slot of the layout; any new parceled field appended here must also be appended at
        // the end of the constructor.
        dest.writeString(sendType);
    }

}
