/*
 * Holds one folder entry for an image picker: bucket id, name, thumbnail path, item count and
 * drive type. It travels between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same order (long, string, string, int, string). Changing one without
 * the other shifts and corrupts every field read after the change.
 */
package com.dradalia.talsaro.image.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PickerDir implements Parcelable {
    public long bucketId;
    public String bucketName;
    public String thumbnailPath;
    public String driveType;
    public int counter;

    public PickerDir(long bucketId, String bucketName, String thumbnailPath, int counter, String driveType) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.thumbnailPath = thumbnailPath;
        this.counter = counter;
        this.driveType = driveType;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bucketId);
        dest.writeString(this.bucketName);
        dest.writeString(this.thumbnailPath);
        dest.writeInt(this.counter);
        dest.writeString(this.driveType);
    }

    public PickerDir(long bucketId, String bucketName, String thumbnailPath, String driveType) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.thumbnailPath = thumbnailPath;
        this.driveType = driveType;
        // This constructor starts the count at 1, while the no-argument one leaves it at 0.
        this.counter = 1;
    }

    public PickerDir() {
    }

    protected PickerDir(Parcel in) {
        this.bucketId = in.readLong();
        this.bucketName = in.readString();
        this.thumbnailPath = in.readString();
        this.counter = in.readInt();
        this.driveType = in.readString();
    }

    /**
     * Parcelable requires this CREATOR field to rebuild instances; it delegates to the Parcel
     * constructor above.
     */
    public static final Creator<PickerDir> CREATOR = new Creator<PickerDir>() {
        @Override
        public PickerDir createFromParcel(Parcel source) {
            return new PickerDir(source);
        }

        @Override
        public PickerDir[] newArray(int size) {
            return new PickerDir[size];
        }
    };
}
