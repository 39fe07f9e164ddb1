package com.dradalia.talsaro.network.model.photoprint;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

/**
 * One print frame of a photo print product: its art (original), its size and the window (left,
 * top, right, bottom) where the photo shows through.
 */
public class Frame extends CommonClass implements Parcelable {
    @Expose public long id = -1;
    @Expose public String original;
    @Expose public int width;
    @Expose public int height;
    @Expose public int left;
    @Expose public int top;
    @Expose public int right;
    @Expose public int bottom;

    public Frame() {
    }

    /**
     * A frame without art prints the photo as it is.
     */
    public boolean isOriginalPhotoPrint() {
        return original == null || original.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(original);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(right);
        dest.writeInt(bottom);
    }

    protected Frame(Parcel in) {
        id = in.readLong();
        original = in.readString();
        width = in.readInt();
        height = in.readInt();
        left = in.readInt();
        top = in.readInt();
        right = in.readInt();
        bottom = in.readInt();
    }

    public static final Creator<Frame> CREATOR = new Creator<Frame>() {
        @Override
        public Frame createFromParcel(Parcel source) {
            return new Frame(source);
        }

        @Override
        public Frame[] newArray(int size) {
            return new Frame[size];
        }
    };
}
