/*
 * Describes one product in an order, with ids, merchant and product names, prices, category,
 * points and a minimum purchase count, and makes it Parcelable so it can travel inside
 * OrderPreInfo or on its own. writeToParcel writes a fixed subset of fields, ids, names, market
 * price, point and minimum count, and the protected constructor reads them in the identical order.
 * Nullable numbers travel as a presence byte plus value, strings as nullable strings, and the
 * primitive point is always written. Every Object-typed field is left out of the parcel and is
 * null in a rebuilt copy.
 */
package cpm.xc.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderProductInfo implements Parcelable {

	private Integer productId;
	private Integer skuId;
	private Integer signMerchantId;
	private String merchantName;
	private String productName;
	private Object productPrice;
	private Object nonmemberProductPrice;
	private Double marketPrice;
	private Object shopId;
	private Object shopName;
	private String skuName;
	private String brandName;
	private Object validityStartTime;
	private Object validityEndTime;
	private Object cancellationPolicy;
	private String productAttach;
	private Object address;
	private Object latitude;
	private Object longitude;
	private Object suitableShopList;
	private Object buyAmount;
	private Object settingsDescList;
	private Object defaultImage;
	private Object discount;
	private Object thirdProductId;
	private Object thirdProductName;
	private String validityDesc;
	/**
	 * Primitive, so it defaults to 0 and is parceled as a bare int with no presence byte.
	 */
	private int point;
	private String backendCategoryType;
	private Object frontCategoryType;
	private Object backDisplayCategory;
	private String backendCategoryName;
	private Object enterTypeDesc;
	private Object buyPolicy;
	private Object unUseDate;
	private Object settlementObjectName;
	private Object settlementObjectId;
	private Object squareImage;
	private Object sendType;
	/**
	 * Nullable in storage, but its getter reports 0 for null.
	 */
	private Integer minBuyAmount;
	/**
	 * Typed as Object here while OrderPreInfo stores its own salePriceType as a String; this field
	 * is not parceled.
	 */
	private Object salePriceType;

	/**
	 * Reads fields in exactly the order writeToParcel writes them; a mismatch in order or encoding
	 * misaligns every later field.
	 */
	protected OrderProductInfo(Parcel in) {
		// Presence byte: 0 means null and no int follows, any other value means an int follows.
		if (in.readByte() == 0) {
			productId = null;
		} else {
			productId = in.readInt();
		}
		if (in.readByte() == 0) {
			skuId = null;
		} else {
			skuId = in.readInt();
		}
		if (in.readByte() == 0) {
			signMerchantId = null;
		} else {
			signMerchantId = in.readInt();
		}
		merchantName = in.readString();
		productName = in.readString();
		// Same presence-byte scheme, but the payload is an 8-byte double.
		if (in.readByte() == 0) {
			marketPrice = null;
		} else {
			marketPrice = in.readDouble();
		}
		skuName = in.readString();
		brandName = in.readString();
		productAttach = in.readString();
		validityDesc = in.readString();
		// Read unconditionally because the writer always writes it, even when it is 0.
		point = in.readInt();
		backendCategoryType = in.readString();
		backendCategoryName = in.readString();
		// Last field of the layout; reading here must stay in step with the final write in
		// writeToParcel.
		if (in.readByte() == 0) {
			minBuyAmount = null;
		} else {
			minBuyAmount = in.readInt();
		}
	}

	/**
	 * Static creator that the Parcelable machinery, including OrderPreInfo's readParcelable call,
	 * uses to rebuild instances through the protected constructor.
	 */
	public static final Creator<OrderProductInfo> CREATOR = new Creator<OrderProductInfo>() {
		@Override
		public OrderProductInfo createFromParcel(Parcel in) {
			return new OrderProductInfo(in);
		}

		@Override
		public OrderProductInfo[] newArray(int size) {
			// Produces a null-filled array of the requested length for typed-array unparceling.
			return new OrderProductInfo[size];
		}
	};

	/**
	 * Returns 0 instead of null; the field stays null, so it is still parceled as absent, e.g. an
	 * unset id is written as byte 0 and read back as null.
	 */
	public Integer getProductId() {
		return productId != null ? productId : 0;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	/**
	 * Same null-to-0 rule as getProductId, so callers never unbox null from this getter.
	 */
	public Integer getSkuId() {
		return skuId != null ? skuId : 0;
	}

	public void setSkuId(Integer skuId) {
		this.skuId = skuId;
	}

	/**
	 * Unlike the product and sku ids, this getter returns null unchanged.
	 */
	public Integer getSignMerchantId() {
		return signMerchantId;
	}

	public void setSignMerchantId(Integer signMerchantId) {
		this.signMerchantId = signMerchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Object getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(Object productPrice) {
		this.productPrice = productPrice;
	}

	public Object getNonmemberProductPrice() {
		return nonmemberProductPrice;
	}

	public void setNonmemberProductPrice(Object nonmemberProductPrice) {
		this.nonmemberProductPrice = nonmemberProductPrice;
	}

	/**
	 * May return null, since the parcel encoding and the setter both allow an absent price.
	 */
	public Double getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(Double marketPrice) {
		this.marketPrice = marketPrice;
	}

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

	public String getSkuName() {
		return skuName;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public Object getValidityStartTime() {
		return validityStartTime;
	}

	public void setValidityStartTime(Object validityStartTime) {
		this.validityStartTime = validityStartTime;
	}

	public Object getValidityEndTime() {
		return validityEndTime;
	}

	public void setValidityEndTime(Object validityEndTime) {
		this.validityEndTime = validityEndTime;
	}

	public Object getCancellationPolicy() {
		return cancellationPolicy;
	}

	public void setCancellationPolicy(Object cancellationPolicy) {
		this.cancellationPolicy = cancellationPolicy;
	}

	public String getProductAttach() {
		return productAttach;
	}

	public void setProductAttach(String productAttach) {
		this.productAttach = productAttach;
	}

	public Object getAddress() {
		return address;
	}

	public void setAddress(Object address) {
		this.address = address;
	}

	public Object getLatitude() {
		return latitude;
	}

	public void setLatitude(Object latitude) {
		this.latitude = latitude;
	}

	public Object getLongitude() {
		return longitude;
	}

	public void setLongitude(Object longitude) {
		this.longitude = longitude;
	}

	public Object getSuitableShopList() {
		return suitableShopList;
	}

	public void setSuitableShopList(Object suitableShopList) {
		this.suitableShopList = suitableShopList;
	}

	/**
	 * Stored as an untyped Object, unlike the Integer buyAmount of OrderPreInfo, and not parceled.
	 */
	public Object getBuyAmount() {
		return buyAmount;
	}

	public void setBuyAmount(Object buyAmount) {
		this.buyAmount = buyAmount;
	}

	public Object getSettingsDescList() {
		return settingsDescList;
	}

	public void setSettingsDescList(Object settingsDescList) {
		this.settingsDescList = settingsDescList;
	}

	public Object getDefaultImage() {
		return defaultImage;
	}

	public void setDefaultImage(Object defaultImage) {
		this.defaultImage = defaultImage;
	}

	public Object getDiscount() {
		return discount;
	}

	public void setDiscount(Object discount) {
		this.discount = discount;
	}

	public Object getThirdProductId() {
		return thirdProductId;
	}

	public void setThirdProductId(Object thirdProductId) {
		this.thirdProductId = thirdProductId;
	}

	public Object getThirdProductName() {
		return thirdProductName;
	}

	public void setThirdProductName(Object thirdProductName) {
		this.thirdProductName = thirdProductName;
	}

	public String getValidityDesc() {
		return validityDesc;
	}

	public void setValidityDesc(String validityDesc) {
		this.validityDesc = validityDesc;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public String getBackendCategoryType() {
		return backendCategoryType;
	}

	public void setBackendCategoryType(String backendCategoryType) {
		this.backendCategoryType = backendCategoryType;
	}

	public Object getFrontCategoryType() {
		return frontCategoryType;
	}

	public void setFrontCategoryType(Object frontCategoryType) {
		this.frontCategoryType = frontCategoryType;
	}

	public Object getBackDisplayCategory() {
		return backDisplayCategory;
	}

	public void setBackDisplayCategory(Object backDisplayCategory) {
		this.backDisplayCategory = backDisplayCategory;
	}

	public String getBackendCategoryName() {
		return backendCategoryName;
	}

	public void setBackendCategoryName(String backendCategoryName) {
		this.backendCategoryName = backendCategoryName;
	}

	public Object getEnterTypeDesc() {
		return enterTypeDesc;
	}

	public void setEnterTypeDesc(Object enterTypeDesc) {
		this.enterTypeDesc = enterTypeDesc;
	}

	public Object getBuyPolicy() {
		return buyPolicy;
	}

	public void setBuyPolicy(Object buyPolicy) {
		this.buyPolicy = buyPolicy;
	}

	public Object getUnUseDate() {
		return unUseDate;
	}

	public void setUnUseDate(Object unUseDate) {
		this.unUseDate = unUseDate;
	}

	public Object getSettlementObjectName() {
		return settlementObjectName;
	}

	public void setSettlementObjectName(Object settlementObjectName) {
		this.settlementObjectName = settlementObjectName;
	}

	public Object getSettlementObjectId() {
		return settlementObjectId;
	}

	public void setSettlementObjectId(Object settlementObjectId) {
		this.settlementObjectId = settlementObjectId;
	}

	public Object getSquareImage() {
		return squareImage;
	}

	public void setSquareImage(Object squareImage) {
		this.squareImage = squareImage;
	}

	/**
	 * Object here while OrderPreInfo keeps sendType as a String; this one is not parceled.
	 */
	public Object getSendType() {
		return sendType;
	}

	public void setSendType(Object sendType) {
		this.sendType = sendType;
	}

	/**
	 * Null becomes 0 in the result, but the stored field keeps null and is parceled with presence
	 * byte 0.
	 */
	public Integer getMinBuyAmount() {
		return minBuyAmount != null ? minBuyAmount : 0;
	}

	public void setMinBuyAmount(Integer minBuyAmount) {
		this.minBuyAmount = minBuyAmount;
	}

	public Object getSalePriceType() {
		return salePriceType;
	}

	public void setSalePriceType(Object salePriceType) {
		this.salePriceType = salePriceType;
	}

	/**
	 * Returning 0 declares that no file descriptors are part of the flattened form.
	 */
	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
		// Write order must mirror the constructor: three nullable ids, two names, market price,
		// four strings, point, two category strings, then minBuyAmount.
		if (productId == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(productId);
		}
		if (skuId == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(skuId);
		}
		if (signMerchantId == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(signMerchantId);
		}
		dest.writeString(merchantName);
		dest.writeString(productName);
		// Example: a price of 19.9 writes byte 1 then the double 19.9; null writes only byte 0.
		if (marketPrice == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeDouble(marketPrice);
		}
		dest.writeString(skuName);
		dest.writeString(brandName);
		dest.writeString(productAttach);
		dest.writeString(validityDesc);
		// Always written, with no presence byte, matching the constructor's direct readInt.
		dest.writeInt(point);
		dest.writeString(backendCategoryType);
		dest.writeString(backendCategoryName);
		// Final field; appending new parceled data belongs after this block and at the end of the
		// constructor.
		if (minBuyAmount == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(minBuyAmount);
		}
    }
}
