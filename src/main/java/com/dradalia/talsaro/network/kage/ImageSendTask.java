/*
 * Uploads a batch of ImageInfo files through MyApp.mKageService.image_upload, with a bounded
 * number of requests out at once, and reports each result and then a single finish. send starts up
 * to mThreadCount chains. Each chain takes the next queued item, gives it a key from getKey and
 * uploads it. When the reply comes, updateStatus records the item in mTargetStatus under that key
 * and starts the next item. The batch ends when the recorded results reach the item count, or,
 * after cancel, when every key already handed out has a result.
 */
package com.dradalia.talsaro.network.kage;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.kage.ImageResponse;
import logging.AppLog;
import app.date.UrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageSendTask {
    /**
     * The constructor replaces this value; the constructor without a count uses twice the
     * processor count, e.g. 8 on four cores.
     */
    private int mThreadCount = 2;
    private int mTotalCount;
    private LinkedBlockingQueue<ImageInfo> mTargetQueue;
    /**
     * Counts the keys handed out, so it equals the number of items started; updateStatus compares
     * the recorded results against it.
     */
    private volatile int mCursorIndex;
    private HashMap<Integer, ImageInfo> mTargetStatus;
    private iImageSendCallback mCallback;
    private boolean mIsCancel;

    public interface iImageSendCallback {
        void updateStatus(ImageInfo result);
        void finish();
    }

    public ImageSendTask(ArrayList<ImageInfo> queue, iImageSendCallback callback) {
        this(Runtime.getRuntime().availableProcessors() * 2, queue, callback);
    }

    public ImageSendTask(int threadCount, ArrayList<ImageInfo> queue, iImageSendCallback callback) {
        mTotalCount = queue.size();
        mTargetQueue = new LinkedBlockingQueue<ImageInfo>(queue);
        mTargetStatus = new HashMap<Integer, ImageInfo>();
        mCallback = callback;
        mThreadCount = threadCount;
    }

    private synchronized int getKey() {
        return mCursorIndex++;
    }

    private void sendTask() {
        ImageInfo target = null;
        int cursor = -1;
        // If the queue is empty nothing is taken, cursor stays -1 and the chain stops.
        if (mTargetQueue != null && !mTargetQueue.isEmpty()) {
            target = mTargetQueue.poll();
            cursor = getKey();
        }
        if (cursor > -1) {
            if(target != null){
                // An item without a file is recorded at once, which starts the next item
                // synchronously through updateStatus.
                if(target.file == null){
                    updateStatus(cursor, target);
                }else {
                    RequestBody reqBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), target.file);
                    // The file goes out as part file_1 with its name URL-encoded as UTF-8, next to
                    // a text part called name.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file_1", UrlUtil.encodeUrlUtf8(target.file.getName()), reqBody);
                    RequestBody name = RequestBody.create(MediaType.parse("text/plain"), "talsaro");
                    final ImageInfo uploadImage = target;
                    final int uploadKey = cursor;
                    Call<ImageResponse> call = MyApp.mKageService.image_upload(body, name);

                    call.enqueue(new Callback<ImageResponse>() {
                        @Override
                        public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                            // A failed upload, or a reply without an access key, is still
                            // reported, with the item's fields left as they were.
                            final ImageResponse res = response.body();

                            if (res != null && res.getAccessKey() != null) {
                                uploadImage.access_key = res.getAccessKey();
                                if (res.getInfo() != null && res.getInfo().getImg() != null) {
                                    uploadImage.file_size = res.getInfo().getImg().getLength();
                                    uploadImage.setWidth(res.getInfo().getImg().getWidth());
                                    uploadImage.setHeight(res.getInfo().getImg().getHeight());
                                    uploadImage.setOriginal_file_name(res.getInfo().getImg().getFilename());
                                    uploadImage.setFile_size(res.getInfo().getImg().getLength());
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
                // A key was taken but poll returned null. Recording null keeps the result count in
                // step with mCursorIndex.
                updateStatus(cursor, null);
            }
        }
    }

    private void updateStatus(int cursor, ImageInfo image){
        // Keys are unique within one send, so the map size counts finished items. Example: 5 items
        // and 2 chains; after the fifth result the size is 5, equal to both mTotalCount and
        // mCursorIndex, so finish runs.
        mTargetStatus.put(cursor, image);
        int targetStatusSize = mTargetStatus.size();
        AppLog.v("ImageSendTask", "key:"+cursor+", mIsCancel:"+mIsCancel+", mTotalCount:"+mTotalCount+", targetStatusSize:"+targetStatusSize);
        if(mCallback != null) {
            mCallback.updateStatus(image);
        }

        if(mIsCancel || targetStatusSize >= mTotalCount){
            // Finish is called once, after every request still in flight has returned, and only
            // then is the cancel flag cleared, so those requests stop instead of chaining on.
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
     * Takes effect at the next result: no new item is started, and finish waits for the requests
     * still out.
     */
    public void cancel(){
        mIsCancel = true;
    }

    /**
     * The queue is not refilled, so a second call handles only the items never taken. It always
     * returns true.
     */
    public boolean send(){
        mCursorIndex = 0;
        mTargetStatus.clear();
        mIsCancel = false;
        mTotalCount = mTargetQueue.size();

        if(mTotalCount > 0){
            // Starts the smaller of mThreadCount and mTotalCount chains, e.g. 2 chains for 2 items
            // and 8 threads.
            for(int i = 0 ; i < mThreadCount ; i++){
                if(i < mTotalCount){
                    sendTask();
                }else{
                    break;
                }
            }
        }else{
            // An empty queue finishes at once, without any network call.
            if(mCallback != null) {
                mCallback.finish();
            }
        }

        return true;
    }

}
