/*
 * Runs the same bounded, chained upload as ImageSendTask, but over any KageBase item that names
 * its file by original_file_path. Each chain takes an item, gets a key from getKey and posts the
 * file through image_upload. On a reply carrying an access key, it writes the access key,
 * file_size, width, height and original_file_name into the item. updateStatus records every result
 * under its key and either starts the next item or, once all results are in or a cancel has
 * drained the requests still out, calls finish once.
 */
package com.dradalia.talsaro.network.kage;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.kage.ImageResponse;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import app.date.UrlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageUploadTask<T extends KageBase> {
    private int mThreadCount = 2;
    private int mTotalCount;
    private LinkedBlockingQueue<T> mTargetQueue;
    private volatile int mCursorIndex;
    private HashMap<Integer, T> mTargetStatus;
    private iImageUploadCallback mCallback;
    private boolean mIsCancel;

    public interface iImageUploadCallback<T extends KageBase> {
        void updateStatus(T result);
        void finish();
    }

    public ImageUploadTask(ArrayList<T> queue, iImageUploadCallback callback) {
        this(Runtime.getRuntime().availableProcessors() * 2, queue, callback);
    }

    public ImageUploadTask(int threadCount, ArrayList<T> queue, iImageUploadCallback callback) {
        mTotalCount = queue.size();
        mTargetQueue = new LinkedBlockingQueue<>(queue);
        mTargetStatus = new HashMap<Integer, T>();
        mCallback = callback;
        // Clamped to the item count: 3 items with 8 requested gives 3 chains, and an empty list
        // gives 0.
        mThreadCount = getFindFitThreadCount(threadCount);
    }

    private int getFindFitThreadCount(int threadCount) {
        return (mTotalCount < threadCount) ? mTotalCount : threadCount;
    }

    /**
     * Synchronized so that two chains never receive the same key.
     */
    private synchronized int getKey() {
        return mCursorIndex++;
    }

    private void sendTask() {
        T target = null;
        int cursor = -1;
        if (mTargetQueue != null && !mTargetQueue.isEmpty()) {
            target = mTargetQueue.poll();
            cursor = getKey();
        }
        if (cursor > -1) {
            if(target != null){
                // An item with no path, as StringUtil.isNull judges it, is recorded without an
                // upload, and the next item starts at once.
                if(StringUtil.isNull(target.original_file_path)){
                    updateStatus(cursor, target);
                }else {
                    // The path is opened as a File and streamed as the file_1 part, with its name
                    // URL-encoded as UTF-8.
                    File file = new File(target.original_file_path);
                    RequestBody reqBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file_1", UrlUtil.encodeUrlUtf8(file.getName()), reqBody);
                    RequestBody name = RequestBody.create(MediaType.parse("text/plain"), "talsaro");
                    final T uploadImage = target;
                    final int uploadKey = cursor;
                    Call<ImageResponse> call = MyApp.mKageService.image_upload(body, name);

                    call.enqueue(new Callback<ImageResponse>() {
                        @Override
                        public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                            final ImageResponse res = response.body();

                            // Only a reply with an access key changes the item; the image fields
                            // are copied only when info and img are both present.
                            if (res != null && res.getAccessKey() != null) {
                                uploadImage.access_key = res.getAccessKey();
                                if (res.getInfo() != null && res.getInfo().getImg() != null) {
                                    uploadImage.file_size = res.getInfo().getImg().getLength();
                                    uploadImage.width = res.getInfo().getImg().getWidth();
                                    uploadImage.height = res.getInfo().getImg().getHeight();
                                    uploadImage.original_file_name = res.getInfo().getImg().getFilename();
                                }
                                AppLog.i("KagedoInBackground", "success=" + uploadImage.original_file_name);
                            }

                            updateStatus(uploadKey, uploadImage);
                        }

                        @Override
                        public void onFailure(Call<ImageResponse> call, Throwable t) {
                            updateStatus(uploadKey, uploadImage);
                        }
                    });
                }
            }else{
                // poll gave nothing after a key was taken. Recording null keeps the count of
                // results equal to the keys handed out.
                updateStatus(cursor, null);
            }
        }
    }

    private void updateStatus(int cursor, T image){
        // Cancel example: 3 keys handed out, 2 still in flight, then cancel(). The next result
        // makes the size 2, below 3, so nothing happens. The last result makes it 3, and finish
        // runs once and clears the flag.
        mTargetStatus.put(cursor, image);
        int targetStatusSize = mTargetStatus.size();
        AppLog.v("ImageSendTask", "key:"+cursor+", mIsCancel:"+mIsCancel+", mTotalCount:"+mTotalCount+", targetStatusSize:"+targetStatusSize);
        if(mCallback != null) {
            mCallback.updateStatus(image);
        }

        if(mIsCancel || targetStatusSize >= mTotalCount){
            // Finish and reset run only once every request already sent has finished.
            if(targetStatusSize >= mCursorIndex) {
                if(mCallback != null) {
                    mCallback.finish();
                }
                mIsCancel = false;
            }
        }else{
            sendTask();
        }
    }

    /**
     * Only sets the flag; requests already sent are not stopped and still report through
     * updateStatus.
     */
    public void cancel(){
        mIsCancel = true;
    }

    /**
     * The queue is not refilled, so calling this again sends only the items a cancel left unsent.
     */
    public boolean send(){
        mCursorIndex = 0;
        mTargetStatus.clear();
        mIsCancel = false;
        mTotalCount = mTargetQueue.size();

        if(mTotalCount > 0){
            // mThreadCount was clamped against the size at construction, so the check on
            // mTotalCount still limits the chains after a partial earlier send.
            for(int i = 0 ; i < mThreadCount ; i++){
                if(i < mTotalCount){
                    sendTask();
                }else{
                    break;
                }
            }
        }else{
            // With nothing left to send, finish is reported at once.
            if(mCallback != null) {
                mCallback.finish();
            }
        }

        return true;
    }

}
