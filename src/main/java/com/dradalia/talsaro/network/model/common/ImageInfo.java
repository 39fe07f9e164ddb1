/*
 * Models an image file: Gson fills the exposed size and URL fields, and the URL getters prefer
 * those server URLs, falling back to ones KageFileManager builds from access_key when a field is
 * null. requestInit clears the object to an empty state, and both constructors run it before
 * anything else, so the values the FileInfo constructor copies survive. Before upload,
 * resizingCropImage may swap file for a compressed JPEG, and isUploadableToServer adds a file-name
 * requirement to the base check.
 */
package com.dradalia.talsaro.network.model.common;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.util.ImageUtil;

import logging.AppLog;

import java.io.File;
import java.util.HashMap;

public class ImageInfo extends FileBase {

    @Expose
    private Integer height;
    @Expose
    public String original;
    @Expose
    public String large;
    @Expose
    public String small;
    @Expose
    private Integer width;

    /**
     * Transient, so Gson skips it; -1 is its starting value here.
     */
    public transient int resolutionType = -1;

    public ImageInfo(){
        requestInit();
    }

    public ImageInfo(FileInfo fileInfo) {
        requestInit();

        if (fileInfo != null) {
            // The single original URL fills original, large and small, so all three URL getters
            // return it instead of building Kage URLs from access_key.
            this.large = this.original = fileInfo.original;
            this.small = this.original;

            this.access_key = fileInfo.access_key;
            this.file_size = fileInfo.file_size;
            this.original_file_name = fileInfo.original_file_name;
            this.status = fileInfo.status;
            this.fileOriginalUri = fileInfo.getFileOriginalUri();
        }
    }

    @Override
    public boolean isUploadableToServer() {
        // Requires original_file_name on top of the FileBase check, so an image without one is
        // neither reported uploadable nor matched by equalsForMatch.
        return super.isUploadableToServer() && StringUtil.isNotNull(original_file_name);
    }

    @Override
    public boolean isSuccessfullyUploadedFromKage() {

        // Success from Kage is judged by the same test as uploadability, so it needs
        // original_file_name too.
        return isUploadableToServer();
    }

    /** The same picture, matched by its original file name (as the restored images are). */
    public boolean equalsForMatch(ImageInfo other) {
        // False when other is null or this name is null; two images with the same
        // original_file_name match even if their URLs or keys differ.
        return other != null && original_file_name != null && original_file_name.equals(other.original_file_name);
    }

    public int getHeight() {
        // A missing height reads as 0, which getLongLengthStandardRatio treats as an unknown size.
        return null != height ? height : 0;
    }

    @Override
    public String getImageUrl() {
        return null == large ? KageFileManager.INSTANCE.getImageUrl(access_key) : large;
    }

    public String getImageUrlForDownload(){
        return null == large ? KageFileManager.INSTANCE.getImageUrl(access_key) : large;
    }

    /**
     * Ratio of the longer side to the shorter, so at least 1 when both sides are known: 1920x1080
     * and 1080x1920 both give 1920/1080 ≈ 1.78. It is 0 when either side is missing or not
     * positive.
     */
    public float getLongLengthStandardRatio(){
        float value = 0;
        if(0 < getWidth() && 0 < getHeight()){
            // Both fields are non-null here, because getWidth and getHeight return 0 for null and
            // the check above needs both to be positive.
            if(width > height){
                value = (float)width/height;
            } else {
                value = (float)height/width;
            }
        }
        return value;
    }

    @Override
    public HashMap<String, Object> getMap() {
        // Adds the raw Integer sizes to the base map, and either may be null when the size is
        // unknown.
        HashMap<String, Object> map = super.getMap();
        map.put("width", width);
        map.put("height", height);
        return map;
    }

    @Override
    public String getOriginalImageUrl() {
        return null == original ? KageFileManager.INSTANCE.getImageOriginalUrl(access_key) : original;
    }

    @Override
    public String getOriginalUrlForDownload(){
        return getOriginalImageUrl();
    }

    @Override
    public String getStreamingUrl() {
        return KageFileManager.INSTANCE.getStreamingUrl(access_key, "video_high.mp4");
    }

    @Override
    public String getThumbnailUrl() {
        // The server's small URL wins, and only when it is null is a thumbnail URL built from
        // access_key.
        return null == small ? KageFileManager.INSTANCE.getImageThumbnailUrl(access_key) : small;
    }

    public int getWidth() {
        return null != width ? width : 0;
    }

    @Override
    public void requestInit() {
        // Resets to an empty image with id -1 and leaves access_key as it is.
        id = -1L;
        file = null;
        original_file_path = null;
        original_file_name = null;
        file_size = null;
        width = null;
        height = null;

        original = null;
        large = null;
        small = null;

        status = null;
        fileOriginalUri = null;
    }

    public void resizingCropImage() {

        // A stored mResolutionType of 2 skips resizing, while with no stored value the default 1
        // lets it run.
        if (KidsPreferences.getInstance().getInt("mResolutionType", 1) == 2)
            return;


        File resized = null;
        if (null != file) {
            resized = ImageUtil.createJpgFileCompressAndResizing(file.getAbsolutePath());
        }

        // file is replaced only when the resize returns a file, so a null result leaves the
        // original in place.
        if (null != resized) {
            file = resized;
            AppLog.info("<ImageInfo>", "resizingImageTask=" + file.getName());
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
