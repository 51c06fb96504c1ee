/*
 * Holds one shipping address and moves it between components as a Parcelable: consignee name and
 * phone, code and name for each of province, city, area and town, the street address and a default
 * flag. The Parcel constructor and writeToParcel must handle the same fields in the same order,
 * and CREATOR rebuilds instances from a Parcel.
 */
package cpm.xc.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class AddressEntity implements Parcelable {

    private int id;
    private String consigneeName;
    private String consigneePhone;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;
    private String townCode;
    private String townName;
    private String address;
    private boolean defaultFlag;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, dropping or reordering
     * a field on one side only shifts every later value.
     */
    protected AddressEntity(Parcel in) {
        id = in.readInt();
        consigneeName = in.readString();
        consigneePhone = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        areaCode = in.readString();
        areaName = in.readString();
        townCode = in.readString();
        townName = in.readString();
        address = in.readString();
        // The boolean travels as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        defaultFlag = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(consigneeName);
        dest.writeString(consigneePhone);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeString(townCode);
        dest.writeString(townName);
        dest.writeString(address);
        dest.writeByte((byte) (defaultFlag ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    /**
     * Used by the platform to rebuild single instances and arrays when unparceling, for example
     * from an Intent extra.
     */
    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel in) {
            return new AddressEntity(in);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public String getAddress() {
        return address;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }
}
