/*
 * Identity card fields recognised by the OCR service, held as strings plus an int side marker. The
 * class is Parcelable so it can be passed between Android components. SNIDCardParser fills the
 * fields from the response's info object, and SNIDCardResultPresenter hands the card to its
 * caller. The constants FRONT, BACK and SMART are the side values the presenter compares with its
 * side argument.
 */
package cn.beltadex.idcard;

import android.os.Parcel;
import android.os.Parcelable;

import cn.beltadex.ocr.SNCard;

public class SNIDCard extends SNCard {

    public static final Parcelable.Creator<SNIDCard> CREATOR = new Parcelable.Creator<SNIDCard>() {
        @Override
        public SNIDCard createFromParcel(Parcel source) {
            return new SNIDCard(source);
        }

        @Override
        public SNIDCard[] newArray(int size) {
            return new SNIDCard[size];
        }
    };

    private String name;
    private String sex;
    private String nation;
    private String year;
    private String month;
    private String day;
    private String address;
    private String number;
    private String authority;
    private String timelimit;
    /**
     * SNIDCardParser only stores FRONT or BACK here, depending on whether the response's side
     * string is exactly "front".
     */
    private int side;                   //0:正面 1:反面 2:银行卡面 3:智能模式

    // 正面
    public static final int FRONT = 0x0;
    // 反面
    public static final int BACK = 0x1;
    // 智能模式
    public static final int SMART = 0x3;

    public SNIDCard() {
    }

    /**
     * Reads ten strings and then one int, in the same order writeToParcel writes them, so the two
     * methods must change together.
     */
    protected SNIDCard(Parcel in) {
        name = in.readString();
        sex = in.readString();
        nation = in.readString();
        year = in.readString();
        month = in.readString();
        day = in.readString();
        address = in.readString();
        number = in.readString();
        authority = in.readString();
        timelimit = in.readString();
        side = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.nation);
        dest.writeString(this.year);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeString(this.address);
        dest.writeString(this.number);
        dest.writeString(this.authority);
        dest.writeString(this.timelimit);
        dest.writeInt(this.side);
    }

    public String getAddress() {
        return address;
    }

    public String getAuthority() {
        return authority;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNumber() {
        return number;
    }

    public String getSex() {
        return sex;
    }

    public int getSide() {
        return side;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public String getYear() {
        return year;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "姓名" + name + "\n性别:" + sex + "\n名族:" + nation + "\n年:" + year + "\n月:" + month + "\n日:" + day
                + "\n地址:" + address + "\n身份证号:" + number + "\n姓名:" + authority + "\n截止日期:" + timelimit
                + "\n方向:" + side;
    }
}
