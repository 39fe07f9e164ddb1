/*
 * Parcelable model for one photo picked for printing: target frame, type, rotation, filter and
 * intensity, crop flag and size. It also carries local state: whether it was tasked, whether the
 * image is filtered, and its Uri. Getters turn null fields into defaults such as -1, 0 and an
 * empty string. writeToParcel and the Parcel constructor must keep the same field order, after the
 * KageBase part, or values are read into the wrong fields.
 */
package com.dradalia.talsaro.network.model.photoprint;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dradalia.talsaro.network.kage.KageBase;
import com.dradalia.talsaro.util.StringUtil;

import com.google.gson.annotations.Expose;

public class PhotoPrint extends KageBase {
    @Expose public Long id;
    @Expose public Long frame;
    @Expose public Integer type;
    @Expose public Boolean is_origin;
    @Expose public Float degree;
    @Expose public Float intensity;
    @Expose public String filterId;
    @Expose public Boolean has_crop;
    @Expose public Integer cropWidth;
    @Expose public Integer cropHeight;
    /**
     * Set only through setTasked and written to the parcel as a single byte.
     */
    private boolean isTasked;
    private boolean isFilteredImage;
    public Uri uri;

    public PhotoPrint() {

    }

    /**
     * Creates an unedited entry: is_origin is true and has_crop false, with the given rotation,
     * intensity and filter; id and frame stay null.
     */
    public PhotoPrint(float degree, float intensity, String filterId) {
        this.degree = degree;
        this.intensity = intensity;
        this.filterId = filterId;
        this.is_origin = true;
        this.has_crop = false;
    }

    public Long getId() {
        // -1 stands for a missing id, so callers can skip null checks.
        return this.id == null ? -1 : this.id;
    }

    public float getCrorpRotation() {
        return this.degree != null ? this.degree : 0.0F;
    }

    public float getIntensity() {
        return this.intensity != null ? this.intensity : 0.0F;
    }

    public String getFilterId() {
        return this.filterId != null ? this.filterId : "";
    }

    public String getFilePath() {
        // original_file_path belongs to KageBase; when StringUtil treats it as unset, an empty
        // string comes back.
        return StringUtil.isNotNull(this.original_file_path) ? this.original_file_path : "";
    }


    public boolean isTasked() {
        return this.isTasked;
    }

    public void setTasked(boolean tasked) {
        this.isTasked = tasked;
    }

    public boolean isFilteredImage() {
        return this.isFilteredImage;
    }

    public void setFilteredImage(boolean filteredImage) {
        this.isFilteredImage = filteredImage;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields go first; the Parcel constructor calls super(in) first to match.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        dest.writeValue(this.frame);
        dest.writeValue(this.type);
        dest.writeValue(this.is_origin);
        dest.writeValue(this.degree);
        dest.writeValue(this.intensity);
        dest.writeString(this.filterId);
        dest.writeValue(this.has_crop);
        // Each boolean takes one byte and is read back with != 0.
        dest.writeByte(this.isTasked ? (byte) 1 : 0);
        dest.writeByte(this.isFilteredImage ? (byte) 1 : 0);
        // uri sits between the byte flags and the crop sizes, and cropWidth and cropHeight come
        // last; a new field must go at the same spot in both methods.
        dest.writeParcelable(this.uri, flags);
        dest.writeValue(this.cropWidth);
        dest.writeValue(this.cropHeight);
    }

    protected PhotoPrint(Parcel in) {
        super(in);
        // writeValue records nulls, and readValue returns them as null, so the boxed fields keep
        // their null state across the parcel.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.frame = (Long) in.readValue(Long.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.is_origin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.degree = (Float) in.readValue(Float.class.getClassLoader());
        this.intensity = (Float) in.readValue(Float.class.getClassLoader());
        this.filterId = in.readString();
        this.has_crop = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isTasked = in.readByte() != 0;
        this.isFilteredImage = in.readByte() != 0;
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.cropWidth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cropHeight = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<PhotoPrint> CREATOR = new Parcelable.Creator<PhotoPrint>() {
        public PhotoPrint createFromParcel(Parcel source) {
            return new PhotoPrint(source);
        }

        public PhotoPrint[] newArray(int size) {
            return new PhotoPrint[size];
        }
    };
}
