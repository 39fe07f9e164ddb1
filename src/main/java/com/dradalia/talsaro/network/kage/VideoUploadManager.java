/*
 * Uploads a local video file to the kage service in chunks: startUpload either resumes with a
 * stored access key and offset or asks ready_up for a new key, offset_up then loops on an
 * AsyncTask worker thread sending one chunk per request and moving to the offset the server
 * returns, and finalize_up closes the upload once the server answers "completed". mStatus,
 * mCurrentOffset and mAccessKey are shared by these steps. The static KAGE_EXIT_SUCCESS flag,
 * raised by cancel and cleared by the constructor, stops the loop. Progress goes to a Handler as a
 * percentage message and to the UI callback as VideoUploadInfo snapshots.
 */
package com.dradalia.talsaro.network.kage;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.util.DateUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import app.date.UrlUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;

import retrofit2.Call;
import retrofit2.Response;

public class VideoUploadManager {

    public static final String MINE_TYPE_IMAGE = "image/jpeg";
    public static final String MINE_TYPE_VIDEO = "video/mp4";
    /**
     * Status codes kept in mStatus: ready_up sets READY, offset_up sets UPLODING, failures set
     * UPLOAD_ERROR, and a finished or stopped upload sets IDLE; the other codes are not set by any
     * method of this class.
     */
    public static final int _STATUS_UPLOAD_READY = 0;
    public static final int _STATUS_UPLOAD_SUCCESS = 2;
    public static final int _STATUS_IDLE = -1;
    public static final int _STATUS_IMAGE_UPLODING = 3;
    public static final int _STATUS_UPLODING = 1;
    public static final int _STATUS_ERROR_FILELEN = -2;
    public static final int _STATUS_UPLOAD_ERROR = -3;


    private static String TAG = VideoUploadManager.class.getSimpleName();

    private int mStatus;
    private VideoInfo mVideoInfo;
    private String mAccessKey;
    /**
     * Byte offset of the next chunk: 0 for a new upload, taken from VideoInfo.uploadingOffset on
     * resume, then replaced by each offset the server returns.
     */
    private int mCurrentOffset;
    private File mUploadFile;
    /**
     * Static, so cancel on any manager stops the loop of every manager, and constructing a new
     * manager clears the flag for all of them; the loop checks it before each chunk.
     */
    public static boolean KAGE_EXIT_SUCCESS;
    private Handler mHandler;

    private iKageResponse<String, VideoUploadInfo> mUICallback;

    /**
     * Only raises the flag: a chunk already in flight still completes, then the loop ends with
     * IDLE status and onPostExecute calls fail with the offset reached, skipping the extra
     * progress update.
     */
    public void cancel()
    {
        KAGE_EXIT_SUCCESS = true;
    }

    /**
     * Builds the File from info.original_file_path right away, so info must be non-null here.
     */
    public VideoUploadManager(VideoInfo info, iKageResponse<String,VideoUploadInfo> uiCallback,Handler handler)
    {
        mVideoInfo = info;
        mUploadFile = new File(info.original_file_path);
        mUICallback = uiCallback;
        mHandler = handler;
        KAGE_EXIT_SUCCESS = false;
        mCurrentOffset = 0;

    }

    /**
     * Resumes only when both a stored key and a positive stored offset exist; e.g. a key with
     * uploadingOffset 4194304 goes straight to offset_up from byte 4194304, while a key with
     * offset 0, or no VideoInfo, goes through ready_up for a fresh key.
     */
    public void startUpload()
    {
        if(mVideoInfo != null)
        {
            if(StringUtil.isNotNull(mVideoInfo.assignedAccessKey))
                 mAccessKey = mVideoInfo.assignedAccessKey;

             if(mVideoInfo.uploadingOffset > 0)
                 mCurrentOffset = (int)mVideoInfo.uploadingOffset;

            // resume an interrupted upload instead of requesting a new access key
            if(StringUtil.isNotNull(mAccessKey) && mCurrentOffset > 0)
            {
                offset_up();
                return;
            }

        }
        ready_up();

    }


    ProgressListener progressListener = new ProgressListener() {
        @Override
        public void transferred(long num) {
            // Percentage of the file length; e.g. num 2097152 of an 8388608-byte file gives 25.
            // num is the start offset of the chunk being sent, so a chunk counts only once the
            // next one starts, and finalize_up passes the full length to reach 100.
            int currently_progress = (mUploadFile != null)?(int) ((num / (float) mUploadFile.length()) * 100):0;

             if(mHandler != null)
             {
                 // arg1 carries the percentage and obj the File being uploaded.
                 Message msg = mHandler.obtainMessage();
                 msg.arg1 = currently_progress;
                 msg.obj = mUploadFile;
                 mHandler.sendMessage(msg);
             }
        }

    };

    /**
     * Sends one chunk of at most BUFFER_SIZE bytes (2 MiB) of mFile, starting at currentOffset;
     * offset_up builds one instance and moves its offset before each request.
     */
    private static class ProgressRequestBody extends RequestBody {
        public static final int BUFFER_SIZE = 2048 * 1024;
        /**
         * Static, so this one buffer is shared by every ProgressRequestBody.
         */
        private static byte[] buffer = new byte[BUFFER_SIZE];
        private final ProgressListener listner;
        public int currentOffset;
        public File mFile;

        public ProgressRequestBody(File ifile,int offset,ProgressListener listner)
        {
            mFile = ifile;
            this.listner = listner;
            this.currentOffset = offset;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/x-www-form-urlencoded");
        }

        @Override
        public long contentLength() throws IOException {
            // Bytes left after currentOffset, capped at BUFFER_SIZE; e.g. a 5000000-byte file at
            // offset 4194304 gives 805696, the size of the last chunk.
            long remain =  mFile.length() - currentOffset;
            if (remain > BUFFER_SIZE)
                remain = BUFFER_SIZE;
            return remain;
        }

        public void setCurrentOffset(int i)
        {
            currentOffset = i;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // writes one chunk of the file starting at currentOffset
            RandomAccessFile inputStream = new RandomAccessFile(mFile,"r");
            try
            {
                inputStream.seek(currentOffset);
                // Reads up to a full buffer from the offset but writes only contentLength bytes,
                // so the last chunk carries just the file's tail; progress is reported with the
                // chunk's start offset before the write.
                inputStream.read(buffer);
                listner.transferred(currentOffset);
                sink.write(buffer, 0, (int)contentLength());
            }
            catch (Exception e)
            {
                // Read and write errors are logged here, and finally closes the file.
                AppLog.e(TAG, e.toString());
            }
            finally

            {
                inputStream.close();
            }
        }
    }

    public int getStatus()
    {
        return  mStatus;
    }

    public void setStatus(int i)
    {
        mStatus = i;
    }

    /**
     * Snapshot given to the UI callback: the access key, the byte offset reached and the total
     * file length.
     */
    public class VideoUploadInfo
    {
        private String assignedAccessKey;
        private int currentOffset;
        private int totalSize;

        public VideoUploadInfo(String key,int offset,int totlen)
        {
            assignedAccessKey = key;
            currentOffset = offset;
            totalSize = totlen;

        }

        public String getAssignedAccessKey() {
            return assignedAccessKey;
        }

        public int getCurrentOffset() {
            return currentOffset;
        }

        public int getTotalSize() {
            return totalSize;
        }

    }

    /**
     * Runs after the server reports "completed": success sets IDLE, pushes progress to 100 with
     * the full length and passes the access key to the UI; failure sets UPLOAD_ERROR and hands the
     * response message to fail.
     */
    private void finalize_up()
    {

        MyApp.mKageService.finalize_up(mAccessKey).enqueue(new ApiCallback<VideoResponse>(MyApp.get()) {
            @Override
            public boolean onFailure(ApiResponse<VideoResponse> body) {
                setStatus(_STATUS_UPLOAD_ERROR);
                if (mUICallback != null)
                    mUICallback.fail(new KageException(body.getMessage(), DateUtil.getCurrentDateString2()));
                return false;
            }

            @Override
            public boolean onSuccess(VideoResponse response, Response<VideoResponse> body, Call<VideoResponse> call) {
                setStatus(_STATUS_IDLE);
                progressListener.transferred(mUploadFile.length());
                if (mUICallback != null)
                    mUICallback.success(mAccessKey);
                return false;
            }

        });
    }
    /**
     * Needs mAccessKey, set either by startUpload on resume or by ready_up. Status becomes
     * UPLODING before the file check, so a missing file returns without starting the task.
     */
    public void offset_up()
    {

        setStatus(_STATUS_UPLODING);

        if(mUploadFile == null)
            return;


        final ProgressRequestBody requestBody = new ProgressRequestBody(mUploadFile,mCurrentOffset,progressListener);

        // The multipart part is built once around requestBody, so only that body's offset changes
        // between requests; the file name is URL-encoded as UTF-8 under the form field file_1.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file_1", UrlUtil.encodeUrlUtf8(mUploadFile.getName()), requestBody);

        new AsyncTask<Void, Void,Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {

                try {

                    // send chunks until the server reports completion or the upload is cancelled
                    while(!KAGE_EXIT_SUCCESS)
                    {

                        // The body reads currentOffset only when it is written, so the offset must
                        // be set before each execute.
                        requestBody.setCurrentOffset(mCurrentOffset);
                        // Blocking call on the worker thread; the same offset is also sent as a
                        // separate parameter with the access key.
                        VideoResponse respo = MyApp.mKageService.offset_up(filePart,mCurrentOffset,mAccessKey).execute().body();


                        if(respo == null)
                            throw new Exception("null");


                        // Three outcomes: msg "ok" with offset "completed" ends with true, any
                        // other msg throws into the error path, and "ok" with a numeric offset
                        // continues from it; e.g. "2097152" after the first 2 MiB chunk.
                        if("ok".equals(respo.getMsg()) && "completed".equals(respo.getOffset()) )
                            return true;
                        else if(!"ok".equals(respo.getMsg()))
                            throw new Exception("null");
                        else
                        {
                            Log.i("offset", "offset=" + respo.getOffset() + " totallen = " + mUploadFile.length());
                            // A non-numeric offset makes Integer.valueOf throw, which the catch
                            // turns into UPLOAD_ERROR.
                            mCurrentOffset = Integer.valueOf(respo.getOffset());
                            // Called on the worker thread, not the main thread.
                            if (mUICallback != null)
                                mUICallback.onProgressUpdate(new VideoUploadInfo(mAccessKey,mCurrentOffset,(int)mUploadFile.length()),true);
                        }
                    }



                }catch (Exception uploadError)
                {
                    // Any exception, including a null body or a msg other than "ok", sets
                    // UPLOAD_ERROR and reports the upload as not completed.
                    uploadError.printStackTrace();
                    setStatus(_STATUS_UPLOAD_ERROR);
                    return false;
                }

                // Reached only when the loop ends because cancel raised the flag.
                setStatus(_STATUS_IDLE);
                return false;
            }

            @Override
            protected void onPostExecute(Boolean completed) {

                // Runs on the main thread; only a completed upload goes on to finalize_up.
                if(completed) {
                    finalize_up();
                    return;
                }
                else
                {
                    // Unless cancelled, a last progress update carries the offset reached before
                    // the failure; fail then follows in both cases with that same offset.
                    if(mUICallback != null && !KAGE_EXIT_SUCCESS)
                       mUICallback.onProgressUpdate(new VideoUploadInfo(mAccessKey,mCurrentOffset,(int)mUploadFile.length()),true);

                    if (mUICallback != null)
                        mUICallback.fail(new KageException(null,  DateUtil.getCurrentDateString2(),mCurrentOffset));

                }

            }
        }.execute();



    }

    /**
     * Registers the upload by file name and its length as a decimal string to get an access key.
     * On success the UI gets success(null), whereas finalize_up passes the key, and the chunk loop
     * starts from mCurrentOffset; a null response body leaves the status at READY and starts
     * nothing.
     */
    private void ready_up()
    {
        setStatus(_STATUS_UPLOAD_READY);

        MyApp.mKageService.ready_up(mUploadFile.getName(),String.valueOf(mUploadFile.length())).enqueue(new ApiCallback<VideoResponse>(MyApp.get()) {
            @Override
            public boolean onFailure(ApiResponse<VideoResponse> body) {
                AppLog.i(TAG,"[FAIL][STATUS]"+mStatus+"[accessKey] "+mAccessKey);
                setStatus(_STATUS_UPLOAD_ERROR);

                if (mUICallback != null)
                    mUICallback.fail(new KageException(body.getMessage(),DateUtil.getCurrentDateString2()));
                return false;
            }

            @Override
            public boolean onSuccess(VideoResponse response, Response<VideoResponse> body, Call<VideoResponse> call) {
                if (response != null) {
                    AppLog.i(TAG,"daem0m= AccessKey= " + response.getAccess_key());
                    mAccessKey = response.getAccess_key();
                    if (mUICallback != null)
                        mUICallback.success(null);

                    offset_up();


                }
                return false;
            }

        });

    }
}
