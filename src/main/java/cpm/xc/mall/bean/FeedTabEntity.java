/*
 * Carries one home page product tab, an int id and a display name, as a Parcelable.
 */
package cpm.xc.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页商品 tab
 */
public class FeedTabEntity implements Parcelable {

    private int id;
    private String tabName;

    /**
     * Reads id then tabName, the order writeToParcel writes them, so both sides must change
     * together.
     */
    protected FeedTabEntity(Parcel in) {
        id = in.readInt();
        tabName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(tabName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds single tabs and arrays of tabs when the platform unparcels them.
     */
    public static final Creator<FeedTabEntity> CREATOR = new Creator<FeedTabEntity>() {
        @Override
        public FeedTabEntity createFromParcel(Parcel in) {
            return new FeedTabEntity(in);
        }

        @Override
        public FeedTabEntity[] newArray(int size) {
            return new FeedTabEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTabName() {
        return tabName;
    }
}
