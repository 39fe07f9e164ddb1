/*
 * Holds one picked image's edit settings and measured size, and carries them between screens as a
 * Parcelable. isEdited and needSaveAsFile decide from the crop flag, crop rotation and filter id
 * whether a new file must be made. onDecoded measures the image's bounds and then calls the
 * listener, and getImageUri picks the path to show, adding the file scheme when none is present.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.dradalia.talsaro.image.editer.filter.data;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.image.editer.loader.path.ImagePathType;

import java.io.InputStream;

import imagefilter.Constants;

/**
 * The edit state of one picked image: its path, crop (path and rotation), filter (id and
 * intensity), size, EXIF rotation and location, and whether it has been decoded.
 */
public class ImageEditInfo implements Parcelable {

    /** Told once the image has been decoded, with the decoded path. */
    public interface b {
        void onDecoded(String hashKey);
    }

    private String filePath;
    /**
     * Empty until a crop is saved; getImageUri uses it only while cropped is true.
     */
    private String croppedPath = "";
    private boolean cropped;
    private float cropRotation;
    /**
     * The original filter id means no filter, so isEdited counts any other id as an edit.
     */
    private String filterId = Constants.ORIGINAL;
    private float filterIntensity = 1.0f;
    private int imageWidth, imageHeight, exifRotation;
    private double imageLat, imageLng;
    private boolean decoded, createdFilteredFile;
    /**
     * Not written to the parcel, so a copy read back from one has no listener until it is set
     * again.
     */
    private transient b decodedListener;

    public ImageEditInfo(String filePath) {
        this.filePath = filePath;
    }

    public void setDecodedListener(b listener) {
        this.decodedListener = listener;
    }

    /** Cropped, rotated or filtered. */
    public boolean isEdited() {
        // Any one of the three is enough: a 90 degree rotation with no crop and the original
        // filter still counts as edited.
        return cropped || cropRotation != 0 || !Constants.ORIGINAL.equals(filterId);
    }

    /** An edited image is saved as a new file before it is sent. */
    public boolean needSaveAsFile() {
        return isEdited();
    }

    /**
     * Reads the image's size from its file or content path (without loading its pixels), marks
     * it decoded and tells the listener.
     */
    public void onDecoded(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are read, so no pixels are loaded however large the image is.
        options.inJustDecodeBounds = true;
        ImagePathType type = ImagePathType.ofUri(path);
        // A content uri is read through the content resolver. A failed open or decode sets
        // outWidth to 0, so the size stays unchanged below.
        if (type == ImagePathType.CONTENT) {
            try (InputStream in = MyApp.get().getContentResolver().openInputStream(Uri.parse(path))) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                options.outWidth = 0;
            }
        } else {
            BitmapFactory.decodeFile(type == ImagePathType.FILE ? ImagePathType.FILE.crop(path) : path, options);
        }
        // A width of 0 means the bounds could not be read, and the sizes set earlier are kept. The
        // image is still marked decoded and the listener still runs.
        if (options.outWidth > 0) {
            imageWidth = options.outWidth;
            imageHeight = options.outHeight;
        }
        decoded = true;
        if (decodedListener != null) {
            decodedListener.onDecoded(path);
        }
    }

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getCroppedPath() { return croppedPath; }
    /** The image to show as a uri: the cropped one when there is one, else the file (paths get the file scheme). */
    public String getImageUri() {
        // The cropped path is shown only when the cropped flag is set and that path is not null;
        // otherwise the file path is shown.
        String path = cropped && croppedPath != null ? croppedPath : filePath;
        if (path == null) return null;
        ImagePathType type = ImagePathType.ofUri(path);
        return type == ImagePathType.UNKNOWN ? ImagePathType.FILE.wrap(path) : path;
    }
    public void setCroppedPath(String croppedPath) { this.croppedPath = croppedPath; }
    public boolean isCropped() { return cropped; }
    public void setCropped(boolean cropped) { this.cropped = cropped; }
    public float getCropRotation() { return cropRotation; }
    public void setCropRotation(float cropRotation) { this.cropRotation = cropRotation; }
    /** Turns the crop a quarter turn clockwise. */
    public void cropRotate90degrees() { cropRotation = (cropRotation + 90) % 360; }
    public String getFilterId() { return filterId; }
    public void setFilterId(String filterId) { this.filterId = filterId; }
    public float getFilterIntensity() { return filterIntensity; }
    public void setFilterIntensity(float filterIntensity) { this.filterIntensity = filterIntensity; }
    public int getImageWidth() { return imageWidth; }
    public void setImageWidth(int imageWidth) { this.imageWidth = imageWidth; }
    public int getImageHeight() { return imageHeight; }
    public void setImageHeight(int imageHeight) { this.imageHeight = imageHeight; }
    public int getExifRotation() { return exifRotation; }
    public void setExifRotation(int exifRotation) { this.exifRotation = exifRotation; }
    public void setImageLat(double imageLat) { this.imageLat = imageLat; }
    public void setImageLng(double imageLng) { this.imageLng = imageLng; }
    public boolean isDecoded() { return decoded; }
    public boolean isCreatedFilteredFile() { return createdFilteredFile; }
    public void setCreatedFilteredFile(boolean createdFilteredFile) { this.createdFilteredFile = createdFilteredFile; }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field but the listener is written, and the Parcel constructor must read them in
        // exactly this order. Booleans go as one byte, 1 or 0.
        dest.writeString(filePath);
        dest.writeString(croppedPath);
        dest.writeByte(cropped ? (byte) 1 : (byte) 0);
        dest.writeFloat(cropRotation);
        dest.writeString(filterId);
        dest.writeFloat(filterIntensity);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeInt(exifRotation);
        dest.writeDouble(imageLat);
        dest.writeDouble(imageLng);
        dest.writeByte(decoded ? (byte) 1 : (byte) 0);
        dest.writeByte(createdFilteredFile ? (byte) 1 : (byte) 0);
    }

    protected ImageEditInfo(Parcel in) {
        filePath = in.readString();
        croppedPath = in.readString();
        // Any non-zero byte reads as true, matching the 1 written for true.
        cropped = in.readByte() != 0;
        cropRotation = in.readFloat();
        filterId = in.readString();
        filterIntensity = in.readFloat();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        exifRotation = in.readInt();
        imageLat = in.readDouble();
        imageLng = in.readDouble();
        decoded = in.readByte() != 0;
        createdFilteredFile = in.readByte() != 0;
    }

    /**
     * Android needs this static CREATOR to rebuild ImageEditInfo objects, and arrays of them, from
     * a parcel.
     */
    public static final Creator<ImageEditInfo> CREATOR = new Creator<ImageEditInfo>() {
        @Override
        public ImageEditInfo createFromParcel(Parcel source) {
            return new ImageEditInfo(source);
        }

        @Override
        public ImageEditInfo[] newArray(int size) {
            return new ImageEditInfo[size];
        }
    };
}
