/*
 * Holds the metadata of one stored image (access key, size in pixels and bytes, original and
 * cropped paths, order, status, source URI and load type) and moves it between Android components
 * as a Parcelable. Gson fills the Expose-marked fields. writeToParcel and the Parcel constructor
 * must visit the fields in the same order, since a Parcel carries no field names.
 */
package com.dradalia.talsaro.network.kage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.io.Serializable;

public class KageBase extends CommonClass implements Parcelable, Serializable {
    @Expose
    public String access_key;

    @Expose
    public Integer width;

    @Expose
    public Integer height;

    @Expose
    public Long file_size;

    @Expose
    public String original_file_name;

    @Expose
    public String original_file_path;

    @Expose
    public Integer seq;

    @Expose
    public Integer status;

    @Expose
    public String crop_file_path;

    @Expose
    public String fileOriginalUri;

    @Expose
    public int imageLoadType;

    public KageBase(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString and the nullable boxed numbers through writeValue, which
        // stores a type tag so that a null Integer or Long survives the round trip.
        dest.writeString(this.access_key);
        dest.writeValue(this.width);
        dest.writeValue(this.height);
        dest.writeValue(this.file_size);
        dest.writeString(this.original_file_name);
        dest.writeString(this.original_file_path);
        dest.writeValue(this.seq);
        dest.writeValue(this.status);
        dest.writeString(this.crop_file_path);
        dest.writeString(this.fileOriginalUri);
        // imageLoadType is a primitive int; writeValue boxes it, so the reader casts the value
        // back to Integer and unboxes it.
        dest.writeValue(this.imageLoadType);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding a field means adding it
     * at the same position in both methods, or every later field is read from the wrong slot.
     */
    protected KageBase(Parcel in) {
        this.access_key = in.readString();
        this.width = (Integer) in.readValue(Integer.class.getClassLoader());
        this.height = (Integer) in.readValue(Integer.class.getClassLoader());
        this.file_size = (Long) in.readValue(Long.class.getClassLoader());
        this.original_file_name = in.readString();
        this.original_file_path = in.readString();
        this.seq = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.crop_file_path = in.readString();
        this.fileOriginalUri = in.readString();
        this.imageLoadType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<KageBase> CREATOR = new Parcelable.Creator<KageBase>() {
        @Override
        public KageBase createFromParcel(Parcel source) {
            return new KageBase(source);
        }

        @Override
        public KageBase[] newArray(int size) {
            return new KageBase[size];
        }
    };
}
