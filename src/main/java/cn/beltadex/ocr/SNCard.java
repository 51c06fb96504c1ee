/*
 * Abstract parcelable card result that carries a request ID and a preallocated int buffer for the
 * rectified image; each subclass supplies writeToParcel.
 */
package cn.beltadex.ocr;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SNCard implements Parcelable {
    /**
     * 标准化图像数据
     */
    protected int[] rectifiedImage = new int[1024000];
    /**
     * 获取标准化图像
     *
     * @return int[] 标准化图像
     */
    public int[] getRectifiedImage() {
        // Returns the internal array itself, so a caller that writes to it changes the card.
        return rectifiedImage;
    }

    @Override
    public abstract void writeToParcel(Parcel dest, int flags);

    @Override
    public int describeContents() {
        return 0;
    }

    private String requestID; // 请求ID

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }
}
