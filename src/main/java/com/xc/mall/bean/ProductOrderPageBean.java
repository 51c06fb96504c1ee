/*
 * Holds one page of order rows together with paging counters; each row carries order status texts,
 * amounts, dates and a nested product description with SKU settings and applicable shops. Most
 * String getters turn null into "", so callers can show or compare values without null checks,
 * while numeric fields read as zero when never set. A few getters (sendCodeWay, profitType,
 * brandName, telephone, skuName and the two product lists) return the raw value and can yield
 * null. isExChange derives the exchange mode from profitType through its getter.
 */
package com.xc.mall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Paging values are three independent ints; nothing here keeps pageNum, totalPage and totalCount
 * consistent with each other or with the size of rows. Only the nested beans implement
 * Serializable, not this outer class.
 */
public class ProductOrderPageBean {
    private int pageNum;
    private int totalPage;
    private int totalCount;
    private List<RowsBean> rows;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<RowsBean> getRows() {
        // Never returns null, but when rows is unset the empty list is created fresh on every call
        // and not stored, so items added to it are lost; call setRows to attach a list.
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One order entry: order, pay, after-sale and supplier status are plain texts, and the product
     * snapshot sits in productInfo, which may be null.
     */
    public static class RowsBean implements Serializable {

        private String bookStartTime;
        private ProductInfoBean productInfo;
        private int buyAmount;
        private String buyAppointment;
        /**
         * payAmount is a number while totalAmount below is text; the two are kept separately with
         * no link between them.
         */
        private double payAmount;
        private String orderStatus;
        private String orderNum;
        private long userId;
        /**
         * Kept as text; because its getter yields "" when unset, check for empty before handing it
         * to Double.parseDouble, which rejects "".
         */
        private String totalAmount;
        private String payWay;
        private String orderStatus4Supplier;
        private String orderAfterSaleStatus;
        private String orderPayStatus;
        private String checkInDate;
        private String checkOutDate;
        private String orderType;
        private String orderSupplier;
        private String createTime;

        private long countdownTime;

        private double usePoint;

        public double getUsePoint() {
            return usePoint;
        }

        public void setUsePoint(double usePoint) {
            this.usePoint = usePoint;
        }

        private String sendCodeWay;//发送验证码方式

        public String getSendCodeWay() {
            return sendCodeWay;
        }

        public void setSendCodeWay(String sendCodeWay) {
            this.sendCodeWay = sendCodeWay;
        }

        private String payTime;
        public String getPayTime() {
            // Null becomes "" here and in the same pattern on the other text getters, so an absent
            // value and an empty value look the same to callers.
            if(payTime==null){
                return "";
            }
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        private String profitType;//（空为普通模式,“EXCHANGE”为积分兑换模式）
        public String getProfitType() {
            return profitType;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        /**
         * The literal is on the left of equals, so a null profitType gives false instead of
         * throwing; the match is case-sensitive, so "exchange" also gives false.
         */
        public boolean isExChange(){
            String profitType = getProfitType();
            if ("EXCHANGE".equals(profitType)){
                return true;
            }else {
                return false;
            }
        }


        private String qrCodeContent ;//二维码内容

        public String getQrCodeContent() {
            // Same null-to-"" rule as the other text getters, written as a ternary.
            return qrCodeContent==null?"":qrCodeContent;
        }

        public void setQrCodeContent(String qrCodeContent) {
            this.qrCodeContent = qrCodeContent;
        }

        private double profitAmount; //收益金额

        public double getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(double profitAmount) {
            this.profitAmount = profitAmount;
        }
        private boolean codeFlag;//是否需要离券核销（true需要，false不需要）

        public boolean isCodeFlag() {
            return codeFlag;
        }

        public void setCodeFlag(boolean codeFlag) {
            this.codeFlag = codeFlag;
        }

        public String getBookStartTime() {
            if(bookStartTime==null){
                return "";
            }
            return bookStartTime;
        }

        public void setBookStartTime(String bookStartTime) {
            this.bookStartTime = bookStartTime;
        }

        public String getBuyAppointment() {
            if(buyAppointment==null){
                return "";
            }
            return buyAppointment;
        }

        public void setBuyAppointment(String buyAppointment) {
            this.buyAppointment = buyAppointment;
        }

        public String getOrderNum() {
            if(orderNum==null){
                return "";
            }
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(ProductInfoBean productInfo) {
            this.productInfo = productInfo;
        }

        public int getBuyAmount() {
            return buyAmount;
        }

        public void setBuyAmount(int buyAmount) {
            this.buyAmount = buyAmount;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public String getTotalAmount() {
            if(totalAmount==null){
                return "";
            }
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getOrderStatus() {
            if(orderStatus==null){
                return "";
            }
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderAfterSaleStatus() {
            if(orderAfterSaleStatus==null){
                return "";
            }
            return orderAfterSaleStatus;
        }

        public void setOrderAfterSaleStatus(String orderAfterSaleStatus) {
            this.orderAfterSaleStatus = orderAfterSaleStatus;
        }

        public String getPayWay() {
            if(payWay==null){
                return "";
            }
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getOrderStatus4Supplier() {
            if(orderStatus4Supplier==null){
                return "";
            }
            return orderStatus4Supplier;
        }

        public void setOrderStatus4Supplier(String orderStatus4Supplier) {
            this.orderStatus4Supplier = orderStatus4Supplier;
        }

        public String getOrderPayStatus() {
            if(orderPayStatus==null){
                return "";
            }
            return orderPayStatus;
        }

        public void setOrderPayStatus(String orderPayStatus) {
            this.orderPayStatus = orderPayStatus;
        }

        public String getOrderType() {
            if(orderType==null){
                return "";
            }
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderSupplier() {
            if(orderSupplier==null){
                return "";
            }
            return orderSupplier;
        }

        public void setOrderSupplier(String orderSupplier) {
            this.orderSupplier = orderSupplier;
        }

        public String getCreateTime() {
            if(createTime==null){
                return "";
            }
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCheckInDate() {
            if(checkInDate==null){
                return "";
            }
            return checkInDate;
        }

        public void setCheckInDate(String checkInDate) {
            this.checkInDate = checkInDate;
        }

        public String getCheckOutDate() {
            if(checkOutDate==null){
                return "";
            }
            return checkOutDate;
        }

        public void setCheckOutDate(String checkOutDate) {
            this.checkOutDate = checkOutDate;
        }

        public long getCountdownTime() {
            return countdownTime;
        }

        public void setCountdownTime(long countdownTime) {
            this.countdownTime = countdownTime;
        }

        /**
         * Product snapshot attached to an order row; text fields read as "" when unset, ids read
         * as 0.
         */
        public static class ProductInfoBean implements Serializable {
            /**
             * Both constants hold their own names as values; they are static but not final, so an
             * assignment anywhere changes them for every reader.
             */
            public static String NON_STANDARD_TRAVEL="NON_STANDARD_TRAVEL";
            public static String NON_STANDARD_HOTEL="NON_STANDARD_HOTEL";
            private String merchantName;

            private long productId;
            private String productName;
            private String productGroupName;
            private String productAttach;
            private String address;
            private String latitude;
            private String longitude;
            private String shopName;
            private long shopId;
            private long supplierId ;//商品供应商ID

            private boolean ishotel;


            /**
             * The boolean is read through ishotel(), not a bean-style isIshotel(), so callers must
             * use this exact name.
             */
            public boolean ishotel() {
                return ishotel;
            }

            public void setIshotel(boolean ishotel) {
                this.ishotel = ishotel;
            }

            public long getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(long supplierId) {
                this.supplierId = supplierId;
            }

            public String getProductName() {
                if(productName==null){
                    return "";
                }
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductGroupName() {
                if(productGroupName==null){
                    return "";
                }
                return productGroupName;
            }

            public void setProductGroupName(String productGroupName) {
                this.productGroupName = productGroupName;
            }

            public String getProductAttach() {
                if(productAttach==null){
                    return "";
                }
                return productAttach;
            }

            public void setProductAttach(String productAttach) {
                this.productAttach = productAttach;
            }

            public String getAddress() {
                if(address==null){
                    return "";
                }
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * Coordinates are stored as text; an unset value reads as "", so convert to a number
             * only after an emptiness check.
             */
            public String getLatitude() {
                if(latitude==null){
                    return "";
                }
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                if(longitude==null){
                    return "";
                }
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getShopName() {
                if(shopName==null){
                    return "";
                }
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public long getShopId() {
                return shopId;
            }

            public void setShopId(long shopId) {
                this.shopId = shopId;
            }
            private String skuName;
            private String telephone;


            /*
             sku 规格
             */
            private List<SettingsDesc> settingsDescList;

            /**
             * 适用门店
             */
            private List<SuitableShop> suitableShopList;

            /**
             * Unlike most neighbouring getters this returns the field as-is, so it can be null;
             * the field itself is declared further down.
             */
            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            private String brandName;

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            /**
             * Can return null, unlike the outer getRows, so callers iterating it need their own
             * null check.
             */
            public List<SettingsDesc> getSettingsDescList() {
                return settingsDescList;
            }

            public void setSettingsDescList(List<SettingsDesc> settingsDescList) {
                this.settingsDescList = settingsDescList;
            }

            /**
             * Can return null when no shop list was set.
             */
            public List<SuitableShop> getSuitableShopList() {
                return suitableShopList;
            }

            public void setSuitableShopList(List<SuitableShop> suitableShopList) {
                this.suitableShopList = suitableShopList;
            }

            /**
             * Returns null when unset, unlike productName and the other guarded text getters.
             */
            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getMerchantName() {
                return merchantName==null?"":merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            /**
             * 有效期结束时间
             */
            private String validityEndTime;
            /**
             * 有效期起始时间
             */
            private String validityStartTime;

            /**
             * Validity bounds are kept as text and read as "" when unset; no parsing or ordering
             * between start and end happens here.
             */
            public String getValidityEndTime() {
                return validityEndTime==null?"":validityEndTime;
            }

            public void setValidityEndTime(String validityEndTime) {
                this.validityEndTime = validityEndTime;
            }

            public String getValidityStartTime() {
                return validityStartTime==null?"":validityStartTime;
            }

            public void setValidityStartTime(String validityStartTime) {
                this.validityStartTime = validityStartTime;
            }

            public long getProductId() {
                return productId;
            }

            public void setProductId(long productId) {
                this.productId = productId;
            }


            /**
             * Plain holder with public fields and no accessors; both fields stay null unless
             * filled directly.
             */
            public static class SettingsDesc implements Serializable {
                public String iconUrl;
                public String settingsDesc;
            }

            /**
             * Plain holder with public fields; both can be null.
             */
            public static class SuitableShop implements Serializable {
                public String suitableShopName;//适用门店
                public String suitableShopUid;
            }
            /**
             * Public text field with no getter, so it is read directly and may be null, unlike the
             * guarded getters above.
             */
            public String productPrice;//商品价格

            public String backendCategoryType;//商品种类

        }
    }
}
