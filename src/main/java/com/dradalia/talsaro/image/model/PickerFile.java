/*
 * Models one picked media item: a URI with selection, error, upload and header flags, plus list
 * position and selection order. Edit state (crop, filter, size, location, decode status) lives in
 * an ImageEditInfo, and most getters pass through it with a fallback when it is null. Building
 * from a Uri registers decodeListener on that ImageEditInfo, so a finished decode starts a
 * TaskManager task for this item and reports the item's position and the result to the
 * DecodeCompletedCallback, if one is set. Instances can be sent through a Parcel, are sorted by
 * selectedIndex, and some setters mark the Observable as changed.
 */
package com.dradalia.talsaro.image.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.image.AppConfig;
import com.dradalia.talsaro.image.DecodeCompletedCallback;
import com.dradalia.talsaro.image.editer.filter.data.ImageEditInfo;
import com.dradalia.talsaro.image.editer.loader.path.ImagePathType;
import com.dradalia.talsaro.network.kage.KageException;
import com.dradalia.talsaro.network.kage.iKageResponse;
import com.dradalia.talsaro.network.model.photoprint.Frame;
import com.dradalia.talsaro.task.TaskManager;
import com.dradalia.talsaro.util.FileUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.io.File;
import java.util.Locale;
import java.util.Observable;

public class PickerFile extends Observable implements Parcelable, Cloneable, Comparable<PickerFile> {
    /**
     * 고유 값을 확보하기 위한 값.
     */
    private int id;

    private Uri uri;
    private boolean checked, errored, invalid, alreadyUploaded, needHeader;

    private int position;

    private int selectedIndex;

    private boolean resizingTask;

    private String hashValue;

    private ImageEditInfo imageInfo;
    private long frameId;
    private String thumbnailUrl;
    private DecodeCompletedCallback decodeCompletedListener;

    /**
     * Crop size in pixels; the Uri constructor seeds both values from AppConfig's minWidth and
     * minHeight, and the other constructors leave them at 0.
     */
    private int productCropWidth, productCropHeight;

    public int getProductCropHeight() {
        return productCropHeight;
    }

    public void setProductHeight(int productCropHeight) {
        this.productCropHeight = productCropHeight;
    }

    public int getProductCropWidth() {
        return productCropWidth;
    }

    public void setProductWidth(int productCropWidth) {
        this.productCropWidth = productCropWidth;
    }

    private Frame frame;

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    private ImageType imageType;

    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Field initializers run before this body, so decodeListener is already set when it is
     * registered here. position and selectedIndex start at -1 only on this path; the other two
     * constructors leave them at 0 and leave uri and imageInfo null. uri must be non-null because
     * toString() is called on it.
     */
    public PickerFile(Uri uri){
        this.uri = uri;
        this.checked = false;
        this.errored = false;
        this.invalid = false;
        this.alreadyUploaded = false;
        this.resizingTask = false;
        this.position = -1;
        this.selectedIndex = -1;
        this.imageInfo = new ImageEditInfo(this.uri.toString());
        this.imageInfo.setDecodedListener(decodeListener);
        TaskManager taskManager = new TaskManager();
        this.hashValue = uri.toString();
        productCropWidth = AppConfig.getInstance().minWidth;
        productCropHeight = AppConfig.getInstance().minHeight;
    }

    public PickerFile(){

    }

    /**
     * A header row starts out checked exactly when it needs a header; no URI or edit info is set.
     */
    public PickerFile(boolean needHeader){
        this.needHeader = needHeader;
        checked = needHeader;
    }

    public long getFrameId() {
        return frameId;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares its imageInfo, uri, frame and
     * listeners with the source. Because the class implements Cloneable, the catch branch is not
     * reached.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        }catch(CloneNotSupportedException c) {
            return null;
        }
    }

    /**
     * Invoked by ImageEditInfo once decoding ends. The shared TaskManager is initialized and then
     * runs task 1 for this item. success and fail both notify decodeCompletedListener with the
     * position read at callback time, so a position changed during the task is the one that gets
     * reported.
     */
    ImageEditInfo.b decodeListener = new ImageEditInfo.b() {
        @Override
        public void onDecoded(final String hashKey) {
            TaskManager.getsInstance().initialize();
            TaskManager.getsInstance().startTask(PickerFile.this, 1, new iKageResponse() {

                @Override
                public void success(Object callbackData) {
                    if(decodeCompletedListener != null) {
                        decodeCompletedListener.onDecodeCompleted(getPosition(), true);
                    }
                }

                @Override
                public void fail(KageException e) {
                    if(decodeCompletedListener != null) {
                        decodeCompletedListener.onDecodeCompleted(getPosition(), false);
                    }
                }

                @Override
                public void onProgressUpdate(Object sendData, boolean isCallback) {

                }

            });
        }
    };



    /**
     * The int id is widened to long on return.
     */
    public long getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * When imageInfo is null, a fresh instance built from an empty path is returned but not
     * stored, so changes made to it are lost. Because this never returns null, the null branches
     * in the getters below are not reached; they return the fresh instance's values instead.
     */
    public ImageEditInfo getImageInfo() {
        if(imageInfo == null) {
            return new ImageEditInfo("");
        }

        return imageInfo;
    }

    public boolean isEdited() {
        if(imageInfo == null) {
            return false;
        }else {
            return imageInfo.isEdited();
        }
    }

    public boolean needSaveAsFile() {
        if(imageInfo == null) {
            return false;
        }else {
            return imageInfo.needSaveAsFile();
        }
    }

    public float getCrorpRotation() {
        if(getImageInfo() != null) {
            return getImageInfo().getCropRotation();
        }else {
            return 0.0f;
        }
    }

    public float getIntensity() {
        if(getImageInfo() != null) {
            return getImageInfo().getFilterIntensity();
        }else {
            return 0.0f;
        }
    }

    public String getFilterId() {
        if(getImageInfo() != null) {
            return getImageInfo().getFilterId();
        }else {
            return "";
        }
    }

    public boolean hasCroppedImage() {
        return (imageInfo == null)?false:imageInfo.isCropped();
    }

    public String getOriginalFilePath() {
        if(imageInfo != null) {
            return  imageInfo.getFilePath();
        }else {
            return "";
        }
    }

    /**
     * Starts from the original path and switches to the cropped path when a crop exists;
     * hasCroppedImage already proved imageInfo non-null. Only FILE-type paths go through
     * ImagePathType.FILE.crop, and every other type is returned unchanged.
     */
    public String getFilePath() {
        String convertedPath = getOriginalFilePath();

        if(hasCroppedImage()) {
            convertedPath = imageInfo.getCroppedPath();
        }

        ImagePathType type = ImagePathType.ofUri(convertedPath);

        if(type == ImagePathType.FILE) {
            convertedPath = ImagePathType.FILE.crop(convertedPath);
        }
        return convertedPath;
    }

    /**
     * Resolves the given uri, not this item's, through MediaPathUtils using the application
     * context.
     */
    public String getFilePathFromUri(Uri uri) {
        String convertedPath = mediaprocessing.MediaPathUtils.getPath(MyApp.get(), uri);
        return convertedPath;
    }

    public int getWidth() {
        return imageInfo == null ? 0 : imageInfo.getImageWidth();
    }

    public int getHeight() {
        return imageInfo == null ? 0 : imageInfo.getImageHeight();
    }

    public void setImageHeight(int originalHeight) {
        if(imageInfo != null) {
            imageInfo.setImageHeight(originalHeight);
        }
    }

    public void setImageWidth(int originalWidth) {
        if(imageInfo != null) {
            imageInfo.setImageWidth(originalWidth);
        }
    }

    public boolean isDecoded() {
        return ((imageInfo != null) && imageInfo.isDecoded());
    }

    public boolean isCreatedFilteredFile() {
        return (imageInfo != null) ? imageInfo.isCreatedFilteredFile() :  false;
    }

    public void setCreatedFilteredFile(boolean isCreated) {
        if(imageInfo != null) {
            imageInfo.setCreatedFilteredFile(isCreated);
        }
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isErrored() {
        return this.errored;
    }

    public boolean isInvalied() {
        return this.invalid;
    }

    public boolean isAlreadyUploaded() {
        return this.alreadyUploaded;
    }

    public boolean isNeedHeader() {
        return needHeader;
    }

    public String getHashValue() {
        return hashValue == null?"":hashValue;
    }

    public int getSelectedIndex() {
        return  this.selectedIndex;
    }

    public boolean isResizingTask() {
        return this.resizingTask;
    }

    public Uri getUri() {
        return this.uri == null ? Uri.parse("") : this.uri;
    }

    public void setChecked(boolean aChecked) {
        this.checked = aChecked;
    }

    public void setErrored(boolean aErrored) {
        this.errored = aErrored;
    }

    public void setInvalied(boolean aInvalied) {
        this.invalid = aInvalied;
    }

    public void setAlreadyUploaded(boolean aAlreadyUploaded) {
        this.alreadyUploaded = aAlreadyUploaded;
    }

    public void setNeedHeader(boolean aNeedHeader) {
        this.needHeader = aNeedHeader;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setResizingTask(boolean isResizing) {
        this.resizingTask = isResizing;
    }

    /**
     * setChanged only flags the Observable; observers are not told anything until notifyObservers
     * is called.
     */
    public void reload() {
        setChanged();
    }

    public void setImageInfo(ImageEditInfo imageInfo) {
        this.imageInfo = imageInfo;

        setChanged();
    }

    /**
     * Copies the state and selection fields from aItem, but not id, needHeader, frameId,
     * thumbnailUrl, frame, imageType, duration or the crop sizes. Edit info is not copied: a new
     * ImageEditInfo is built from the copied uri and the decode listener is attached again, so
     * aItem.uri must be non-null.
     */
    public void setPickerFile(PickerFile aItem) {
        this.uri = aItem.uri;
        this.checked = aItem.checked;
        this.errored = aItem.errored;
        this.invalid = aItem.invalid;
        this.alreadyUploaded = aItem.alreadyUploaded;
        this.position  = aItem.position;
        this.hashValue = aItem.hashValue;
        this.selectedIndex = aItem.selectedIndex;
        this.resizingTask = aItem.resizingTask;

        this.imageInfo = new ImageEditInfo(this.uri.toString());
        this.imageInfo.setDecodedListener(decodeListener);

    }

    /**
     * imageType must be set first; it is null after the no-arg and needHeader constructors, and a
     * null here throws.
     */
    public int getImageType() {
        return imageType.getValue();
    }

    /**
     * A cropped path that is FILE, HTTP or HTTPS is parsed as is, and an UNKNOWN one is first
     * wrapped as a file path. Any other type, such as CONTENT, falls through to the source URI, as
     * does the uncropped case.
     */
    public Uri getImageUri() {

        if(getImageInfo() != null && getImageInfo().isCropped()) {
            switch (ImagePathType.ofUri(getImageInfo().getCroppedPath())) {
                case FILE:
                case HTTP:
                case HTTPS:
                    return Uri.parse(getImageInfo().getCroppedPath());
                case UNKNOWN:
                    return Uri.parse(ImagePathType.FILE.wrap(getImageInfo().getCroppedPath()));
                default:
                    break;
            }
        }
        return getUri();
    }

    /**
     * Because && binds tighter than ||, the test reads (driveMode 4 and a FILE path) or a CONTENT
     * path. imageInfo must be non-null here.
     */
    public void onDecoded() {

        // Local files in drive mode 4, or any content URI, are decoded right away.
        if((AppConfig.getInstance().driveMode == 4)
                && ImagePathType.FILE.equals(ImagePathType.ofUri(imageInfo.getFilePath()))
                || ImagePathType.CONTENT.equals(ImagePathType.ofUri(imageInfo.getFilePath()))) {

            imageInfo.onDecoded(imageInfo.getFilePath());
        }
    }

    /**
     * Deletes the cropped file through the MediaStore helper only when a cropped path is set, then
     * clears the path and flag. imageInfo must be non-null, which resetEditInfo checks before
     * calling this.
     */
    public void resetCropImage() {
        if(StringUtil.isNotNull(imageInfo.getCroppedPath())) {
            FileUtil.deleteFileFromMediaStore(MyApp.get().getContentResolver(), new File(imageInfo.getCroppedPath()), 1);
        }

        imageInfo.setCroppedPath("");
        imageInfo.setCropped(false);
    }

    /**
     * Unchecks the item and puts filter intensity 1.0, the original filter, zero rotation and zero
     * coordinates back into the edit info before dropping any crop.
     */
    public void resetEditInfo() {
        setChecked(false);
        if(imageInfo != null) {
            imageInfo.setFilterIntensity(1.0f);
            imageInfo.setFilterId(imagefilter.Constants.ORIGINAL);
            imageInfo.setCropRotation(0);
            imageInfo.setImageLat(0.0);
            imageInfo.setImageLng(0.0);
            resetCropImage();
        }
    }

    public void setOnDecodeCompletedListener(DecodeCompletedCallback listener) {
        this.decodeCompletedListener = listener;
    }

    /**
     * A value that matches none of the four types leaves imageType unchanged.
     */
    public void setImageTypeByValue(int type) {
        if(type == ImageType.UNKNOWN.getValue()) {
            imageType = ImageType.UNKNOWN;
        }else if(type == ImageType.REPORTS.getValue()) {
            imageType = ImageType.REPORTS;
        }else if(type == ImageType.ALBUMS.getValue()) {
            imageType = ImageType.ALBUMS;
        }else if(type == ImageType.DEVICE.getValue()) {
            imageType = ImageType.DEVICE;
        }
    }


    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public void setThumbnailUrl(String url) {
        this.thumbnailUrl = url;
    }

    /**
     * Besides storing the id, marks the Observable as changed without notifying anyone.
     */
    public void setFrameId(long frameId) {
        this.frameId = frameId;
        setChanged();
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        // Tab-separated debug line; numbers are formatted with the device's default locale.
        return String.format(Locale.getDefault(), "PickerFile, id:%d\tw:%d\th:%d\texifR:%3d\tcropR:%.1f\tpath:%s", id, getWidth(), getHeight(), getImageInfo().getExifRotation(), getCrorpRotation(), getFilePath());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, or every later read shifts.
     * Booleans are written as single bytes, and imageType is written as its ordinal, not
     * getValue(), with -1 for null. The callback listeners are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeParcelable(this.uri, flags);
        dest.writeInt(this.position);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.errored ? (byte) 1 : (byte) 0);
        dest.writeByte(this.invalid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alreadyUploaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needHeader ? (byte) 1 : (byte) 0);
        dest.writeString(this.hashValue);
        dest.writeInt(this.selectedIndex);
        dest.writeByte(this.resizingTask ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.imageInfo, flags);
        dest.writeLong(this.frameId);
        dest.writeString(this.thumbnailUrl);
        dest.writeParcelable(this.frame, flags);
        dest.writeInt(this.imageType == null ? -1 : this.imageType.ordinal());
        dest.writeLong(this.duration);
        dest.writeInt(productCropWidth);
        dest.writeInt(productCropHeight);
    }

    /**
     * Reads in writeToParcel's order. The decode listener is not registered on the restored
     * imageInfo, and decodeCompletedListener starts null, so a decode finishing after unparcelling
     * starts no task from here. The imageType ordinal relies on the declaration order of
     * ImageType.
     */
    protected PickerFile(Parcel in) {
        this.id = in.readInt();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.position = in.readInt();
        this.checked = in.readByte() != 0;
        this.errored = in.readByte() != 0;
        this.invalid = in.readByte() != 0;
        this.alreadyUploaded = in.readByte() != 0;
        this.needHeader = in.readByte() != 0;
        this.hashValue = in.readString();
        this.selectedIndex = in.readInt();
        this.resizingTask = in.readByte() != 0;
        this.imageInfo = in.readParcelable(ImageEditInfo.class.getClassLoader());
        this.frameId = in.readLong();
        this.thumbnailUrl = in.readString();
        this.frame = in.readParcelable(Frame.class.getClassLoader());
        int tmpImageType = in.readInt();
        this.imageType = tmpImageType == -1 ? null : ImageType.values()[tmpImageType];
        this.duration = in.readLong();
        productCropWidth = in.readInt();
        productCropHeight = in.readInt();
    }

    public static final Creator<PickerFile> CREATOR = new Creator<PickerFile>() {
        @Override
        public PickerFile createFromParcel(Parcel source) {
            return new PickerFile(source);
        }

        @Override
        public PickerFile[] newArray(int size) {
            return new PickerFile[size];
        }
    };

    /**
     * Orders items by selectedIndex, smallest first. For example 2 against 5 returns -1, and an
     * item left at -1 sorts before any selected one; equal indices compare as 0.
     */
    @Override
    public int compareTo(PickerFile aItem) {
        if(this.selectedIndex > aItem.selectedIndex) {
            return 1;
        }else if(this.selectedIndex < aItem.selectedIndex) {
            return -1;
        }

        return 0;
    }

}
