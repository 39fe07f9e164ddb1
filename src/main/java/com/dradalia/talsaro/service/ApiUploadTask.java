/*
 * Builds the request for an upload whose service-side task is KApiUploadTask, carrying one
 * UploadFile inside an ApiUploadParameters object. The full constructors set the task id, post id
 * and file, and take the center and class numbers from InfoManager at construction time.
 * putTaskExtras then adds the parameter object to the service intent after the superclass's
 * extras.
 */
package com.dradalia.talsaro.service;

import android.content.Context;
import android.content.Intent;

import com.dradalia.talsaro.manager.InfoManager;

public class ApiUploadTask extends FileUploadRequestBuilder {
    private ApiUploadParameters apiParams = new ApiUploadParameters();

    @Override
    protected Class getTaskClass() {
        return KApiUploadTask.class;
    }

    @Override
    protected void putTaskExtras(Intent intent) {
        super.putTaskExtras(intent);
        intent.putExtra("ApiUploadParameters", apiParams);
    }

    public UploadFile getUploadFile() {
        return apiParams.uploadFile;
    }

    public ApiUploadTask setUploadFile(UploadFile uploadFile) {
        apiParams.uploadFile = uploadFile;
        return this;
    }

    public ApiUploadTask(final Context context, final String uuid) {
        super(context, uuid);
    }

    public ApiUploadTask(final Context context, final String uuid, int task_id, final long post_id, UploadFile uploadFile) {
        super(context, uuid);
        // With a null file nothing but the context and uuid is set, so task, post, center and
        // class keep their defaults.
        if (uploadFile != null) {
            setTaskId(task_id);
            setPostId(post_id);
            setUploadFile(uploadFile);

            setCenterId(InfoManager.getActiveCenterNo());
            setClassId(InfoManager.getMyClassNo());
        }
    }

    public ApiUploadTask(final Context context, final String uuid, int task_id, Long post_id, int upload_type, Object upload_data) {
        super(context, uuid);
        setTaskId(task_id);
        setPostId(post_id);
        setUploadFile(new UploadFile(upload_type, upload_data));

        setCenterId(InfoManager.getActiveCenterNo());
        setClassId(InfoManager.getMyClassNo());
    }

    public ApiUploadParameters getParams() {
        return apiParams;
    }

    public ApiUploadTask setParams(final ApiUploadParameters apiParams) {
        // Replaces the whole parameter object, so a file set earlier through setUploadFile is
        // dropped unless the new object carries it.
        this.apiParams = apiParams;
        return this;
    }
}
