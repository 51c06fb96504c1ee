/*
 * Bank card data recognised by the OCR service: card number, issuing bank, identification number,
 * card name and card type, all as strings. It is Parcelable so it can be passed between Android
 * components. SNBankcardParser fills it through the setters, and the Parcel constructor and
 * writeToParcel mirror each other field by field.
 */
package cn.beltadex.bankcard;

import android.os.Parcel;
import android.os.Parcelable;

import cn.beltadex.ocr.SNCard;

/**
 * 银行卡信息
 */
public class SNBankCard extends SNCard {

    // 正面
    public static final int FRONT = 0x2;

    //银行卡号
    private String cardNumber;
    //开户行
    private String bankName;
    private String bankIdentificationNumber;
    private String cardName;
    //卡类型
    private String cardType;

    public static final Parcelable.Creator<SNBankCard> CREATOR = new Parcelable.Creator<SNBankCard>() {

        @Override
        public SNBankCard createFromParcel(Parcel source) {
            return new SNBankCard(source);
        }

        @Override
        public SNBankCard[] newArray(int size) {
            return new SNBankCard[size];
        }
    };

    public SNBankCard() {
    }

    /**
     * Reads must follow the exact order used in writeToParcel; swapping two lines would silently
     * put one field's value into another.
     */
    protected SNBankCard(Parcel in) {
        cardNumber = in.readString();
        bankName = in.readString();
        bankIdentificationNumber = in.readString();
        cardName = in.readString();
        cardType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNumber);
        dest.writeString(this.bankName);
        dest.writeString(this.bankIdentificationNumber);
        dest.writeString(this.cardName);
        dest.writeString(this.cardType);
    }

    public String getBankIdentificationNumber() {
        return bankIdentificationNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setBankIdentificationNumber(String bankIdentificationNumber) {
        this.bankIdentificationNumber = bankIdentificationNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

}
