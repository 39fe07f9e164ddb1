/*
 * Collects the photos, video and files of an upload in one FileUploadParameters object and adds it
 * to the task intent next to the extras UploadRequest already writes. A caller chains the
 * UploadRequest setters and the add calls in any order, and each add call appends to the same
 * uploadParams. The getters read back the taskParameters that UploadRequest keeps, so they report
 * what the setters stored.
 */
package com.dradalia.talsaro.service;

import android.content.Context;
import android.content.Intent;

import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An upload request with files: the photos, video and files go to the task as its
 * FileUploadParameters ("fileUploadParameters", read by FileUploadTask). The setters of
 * UploadRequest return this type here, so a chain can add files after them.
 */
public abstract class FileUploadRequestBuilder extends UploadRequest {
    /**
     * One instance per builder, filled by every add call. getUploadParams returns this same
     * object, so changes made through it before the intent is built go out with the upload.
     */
    protected FileUploadParameters uploadParams = new FileUploadParameters();

    public FileUploadRequestBuilder(final Context context, final String uuid) {
        super(context, uuid);
    }

    @Override
    protected void putTaskExtras(Intent intent) {
        // The parent's task extras are written first and kept; this only adds the file parameters
        // to them.
        super.putTaskExtras(intent);
        intent.putExtra("fileUploadParameters", uploadParams);
    }

    public FileUploadParameters getUploadParams() {
        return uploadParams;
    }

    public FileUploadRequestBuilder addPhotos(ArrayList<ImageInfo> images) {
        // No edit-origin path map is given for these photos; null goes on to addImages as it is.
        return addPhotos(images, null);
    }

    /**
     * Both arguments pass straight to FileUploadParameters.addImages; the builder keeps no copy of
     * them.
     */
    public FileUploadRequestBuilder addPhotos(ArrayList<ImageInfo> images, HashMap<String, String> editOriginPathMap) {
        uploadParams.addImages(images, editOriginPathMap);
        return this;
    }

    /**
     * A null video is skipped as well. For example, a video whose detailinfo is null and whose
     * access_key fails StringUtil.isNotNull adds nothing. Either way the builder is returned, so
     * the chain goes on.
     */
    public FileUploadRequestBuilder addVideo(VideoInfo video) {
        // A video with neither detail info nor an access key is the preview's empty slot: no video.
        if (video != null && (video.detailinfo != null || com.dradalia.talsaro.util.StringUtil.isNotNull(video.access_key))) {
            uploadParams.addVideo(video);
        }
        return this;
    }

    public FileUploadRequestBuilder addFiles(ArrayList<FileInfo> files) {
        uploadParams.addFiles(files);
        return this;
    }

    /**
     * These three getters read the fields that the UploadRequest setters fill in taskParameters,
     * not anything in uploadParams.
     */
    public int getMaxRetries() {
        return taskParameters.getMaxRetries();
    }

    public String getTitle() {
        return taskParameters.uploadInfoTitle;
    }

    public boolean isAutoDeleteSuccessfullyUploadedFiles() {
        return taskParameters.autoDeleteSuccessfullyUploadedFiles;
    }

    /**
     * Each override only calls the UploadRequest setter and returns this with the narrower type,
     * so a chain can still reach addPhotos, addVideo and addFiles after it.
     */
    @Override
    public FileUploadRequestBuilder addStoreSentLastOption(HashMap<String, Object> storeSentLastParam) {
        super.addStoreSentLastOption(storeSentLastParam);
        return this;
    }

    @Override
    public FileUploadRequestBuilder setClearUnsentData(String clearUnsentData) {
        super.setClearUnsentData(clearUnsentData);
        return this;
    }

    @Override
    public FileUploadRequestBuilder setMaxRetries(int maxRetries) {
        super.setMaxRetries(maxRetries);
        return this;
    }

    @Override
    public FileUploadRequestBuilder setNotificationConfig(UploadNotificationConfig uploadNotificationConfig) {
        super.setNotificationConfig(uploadNotificationConfig);
        return this;
    }

    @Override
    public FileUploadRequestBuilder setAutoDeleteSuccessfullyUploadedFiles(boolean autoDeleteSuccessfullyUploadedFiles) {
        super.setAutoDeleteSuccessfullyUploadedFiles(autoDeleteSuccessfullyUploadedFiles);
        return this;
    }

    @Override
    public FileUploadRequestBuilder setDelegate(final UploadListener delegate) {
        super.setDelegate(delegate);
        return this;
    }

    @Override
    public FileUploadRequestBuilder setTitle(String uploadInfoTitle) {
        super.setTitle(uploadInfoTitle);
        return this;
    }

    @Override
    public FileUploadRequestBuilder setCenterId(long center_id) {
        super.setCenterId(center_id);
        return this;
    }

    @Override
    public FileUploadRequestBuilder setClassId(long class_id) {
        super.setClassId(class_id);
        return this;
    }

    @Override
    public FileUploadRequestBuilder setTaskId(int task_id) {
        super.setTaskId(task_id);
        return this;
    }

    /**
     * The id is a boxed Long, and a null is passed on to UploadRequest unchanged.
     */
    @Override
    public FileUploadRequestBuilder setPostId(Long post_id) {
        super.setPostId(post_id);
        return this;
    }
}
