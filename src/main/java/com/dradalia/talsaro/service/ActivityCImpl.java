/*
 * Builds a file upload request. Callers chain addFiles, addPhotos and addVideo to fill one shared
 * FileUploadParameters object. getTaskClass names FileUploadTask as the task to run, and
 * putTaskExtras copies the collected parameters into the task Intent alongside the superclass
 * extras.
 */
package com.dradalia.talsaro.service;

import android.content.Context;
import android.content.Intent;

import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityCImpl extends UploadRequest {

    protected final FileUploadParameters fileUploadParameters = new FileUploadParameters();

    public ActivityCImpl(Context ctx, String uploadUriToUse) {
        super(ctx, uploadUriToUse);
    }

    @Override
    protected Class getTaskClass() {
        return FileUploadTask.class;
    }

    /**
     * Add FileInfo files to the request
     */
    public ActivityCImpl addFiles(ArrayList<FileInfo> files) {
        fileUploadParameters.addFiles(files);
        // Casts self() to this type so that chained calls can still reach the add methods of this
        // class.
        return (ActivityCImpl) self();
    }

    /**
     * Add multiple ImageInfo files to the request
     */
    public ActivityCImpl addPhotos(ArrayList<ImageInfo> photoInfo, HashMap<String, String> mapPostPhotoSize) {
        fileUploadParameters.addImages(photoInfo, mapPostPhotoSize);
        return (ActivityCImpl) self();
    }

    /**
     * Add a VideoInfo to the request, if it has detail info or an access key
     */
    public ActivityCImpl addVideo(VideoInfo videoInfo) {
        // A null video is skipped, and so is one that has neither detail info nor a non-empty
        // access key; the builder is returned either way.
        if (videoInfo != null && (videoInfo.detailinfo != null || StringUtil.isNotNull(videoInfo.access_key))) {
            fileUploadParameters.addVideo(videoInfo);
        }
        return (ActivityCImpl) self();
    }


    @Override
    protected void putTaskExtras(Intent intent) {
        // Superclass extras are added first, then the parameters under a fixed key that the task
        // side must read with the same name.
        super.putTaskExtras(intent);

        intent.putExtra("fileUploadParameters", fileUploadParameters);
    }

}
