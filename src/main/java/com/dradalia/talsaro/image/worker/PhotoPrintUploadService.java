/*
 * Uploads the picked images of one photo-print order in the background and reports progress
 * through notifications. onStartCommand reads the order keys from the intent, restores the picker
 * ids already sent from AppPreferences, and posts one message to a handler on its own thread. That
 * handler first writes filtered copies of edited images. It then builds a PhotoPrint record per
 * remaining image, renders a rotated and cropped JPEG, sends it with ImageUploadTask and registers
 * it with the server. The order's status code is kept under photoPk + userHash and the ids already
 * sent under photoHash, so a redelivered start can skip finished images.
 */
package com.dradalia.talsaro.image.worker;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.image.AppConfig;
import com.dradalia.talsaro.util.FileUtil;
import com.dradalia.talsaro.image.editer.filter.data.FilterManager;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.image.picker.PickerManager;
import com.dradalia.talsaro.network.kage.ImageUploadTask;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.photoprint.PhotoPrint;
import com.dradalia.talsaro.network.model.photoprint.PhotoPrintQuantity;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.FilePathHelper;
import logging.AppLog;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import imagefilter.Constants;
import imagefilter.ImageFilterManager;
import net.daum.mf.imagefilter.loader.Filter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps per-start state in fields that the handler thread and the upload callbacks share.
 * onStartCommand must fill them before it posts the message that starts the pipeline.
 */
public class PhotoPrintUploadService extends Service {
    private static final String TAG = PhotoPrintUploadService.class.getSimpleName();

    /**
     * Order keys copied from the intent extras. photoPk must parse as an int, because it is used
     * as the notification id and as the API argument; otherwise Integer.valueOf or parseInt throws
     * NumberFormatException.
     */
    protected String photoPk;
    protected String userHash;
    protected String photoHash;

    /**
     * One-based seq positions to retry, set only when the intent carries an int array under
     * "restartIndex". While it is null, checkAlreadyUploadedIndex returns false for every
     * position.
     */
    protected ArrayList<Integer> restartIndexes;

    private ServiceHandler handler;
    private Looper looper;

    /**
     * Picker ids, not positions, parsed from the "_"-joined string saved under photoHash. It is
     * filled only in onStartCommand, so ids saved later in the same run are not added here.
     */
    private ArrayList<Long> uploadedIndexes = new ArrayList<>();
    private WeakReference<Bitmap> previewBitmapRef = null;
    /**
     * Shared count of single-image failures, from rendering in uploadImages and from
     * ImageUploadTask status. uploadImages compares it with the number of prints, and
     * uploadPhotoPrint compares it with the photos still missing.
     */
    private int failCount = 0;

    private ArrayList<PickerFile> pickerFiles;
    /**
     * Zero-based positions in pickerFiles that still need a filtered file. When filterDoneCount
     * reaches this list's size, filterCallback.onComplete runs.
     */
    private ArrayList<Integer> filterTargetIndexes = new ArrayList<>();
    private int filterDoneCount;
    /**
     * Final outcome of the whole order. onComplete clears the saved state, and onFailed routes to
     * failUpload.
     */
    interface UploadCallback {
        void onComplete();
        void onFailed(String error);
    }
    /**
     * Result of the filter pass. On success it receives the full picker list, including files that
     * needed no filter.
     */
    interface FilterTaskListener {
        void onComplete(ArrayList<PickerFile> results);
        void onFailed(String error);
    }
    private UploadCallback uploadCallback;
    private FilterTaskListener filterCallback;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return null
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.i(TAG, "[onDestroy]");
    }

    /**
     * Runs on the main thread and only prepares state; the slow work is posted to the handler
     * thread. START_REDELIVER_INTENT makes the system deliver the same intent again if the process
     * dies, so the extras and the saved id string let a rerun resume.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.i(TAG, "onStartCommand");
        // Counters restart at zero for each start, because the success and failure thresholds
        // compare against them.
        filterDoneCount = 0;
        failCount = 0;

        photoPk = intent.getStringExtra("photo_pk");
        userHash = intent.getStringExtra("userHash");
        photoHash = intent.getStringExtra("photoHash");
        if (intent.hasExtra("restartIndex")) {
            int[] restartIndex = intent.getIntArrayExtra("restartIndex");
            if (restartIndex != null) {
                restartIndexes = new ArrayList<>();
                for (int index : restartIndex) {
                    restartIndexes.add(index);
                }
            }
        }

        // Example: a saved value of "101_102_" splits on "_" into ["101","102"]. String.split
        // drops the trailing empty piece, so uploadedIndexes gets 101 and 102. An empty or missing
        // value adds nothing.
        String savedUploadedList = AppPreferences.getInstance().getString(photoHash, "");
        if (StringUtil.isNotNull(savedUploadedList)) {
            String[] arrayIndexes = savedUploadedList.split("_");
            if (arrayIndexes.length > 0) {
                for (String id : arrayIndexes) {
                    uploadedIndexes.add(Long.valueOf(id));
                }
            }
        }

        // A background-priority looper thread, so the blocking Glide get() calls and the sleeps in
        // the pipeline never run on the main thread.
        HandlerThread thread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        looper = thread.getLooper();
        handler = new ServiceHandler(looper);
        // On success it posts the completion notice, sets status 30, and clears the working
        // contents and both preference keys, so a later start of this order does not skip images.
        // It then stops the service.
        uploadCallback = new UploadCallback() {
            @Override
            public void onComplete() {
                showCompletionNotification();
                markCompleted();

                PickerManager.getInstance().clearWorkingContents();
                PickerManager.getInstance().setDirEmpty(userHash);

                AppPreferences.getInstance().remove(photoHash);
                AppPreferences.getInstance().remove(userHash + photoPk);

                AppConfig.getInstance().clear();
                AppLog.i(TAG, "clearWorkingContent complete upload");

                stopSelf();
            }

            @Override
            public void onFailed(String error) {
                failUpload();
                AppLog.i("onFailed", error);
            }
        };

        // what = 1 is the only code ServiceHandler acts on.
        Message msg = handler.obtainMessage();
        msg.what = 1;
        handler.sendMessage(msg);
        return START_REDELIVER_INTENT;

    }

    /**
     * Runs the whole pipeline on the HandlerThread's looper: a progress notification first, then
     * the filter pass, which continues into the upload.
     */
    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper _looper) {
            super(_looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                showProgressNotification();
                startProcessImageFilter();
            }
        }
    }
    /**
     * Indeterminate, ongoing progress notification. On API 26 and later it promotes the service to
     * the foreground under the photoPk id; earlier versions only post it under the same id.
     */
    private void showProgressNotification() {
        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(this, AlarmScheduler.getDefaultChannelId())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary));

        Bitmap largeIconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        if (largeIconBitmap != null)
            mNotifyBuilder.setLargeIcon(largeIconBitmap);

        mNotifyBuilder
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.photoprint_upload_foreground_service_noti_content))
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setProgress(100, 0, true)
                .setOngoing(true)
                .setOnlyAlertOnce(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(Integer.valueOf(photoPk), mNotifyBuilder.build());
        } else {
            MyApp.mNotiMgr.notify(Integer.parseInt(photoPk), mNotifyBuilder.build());
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to the content uri and copies the origin's EXIF
     * with the new width and height. It then refreshes the gallery entry and returns the resolved
     * file path, or uri.getPath() when no path resolves. Any exception is swallowed and "" is
     * returned, which callers treat as failure; the stream is closed in every case.
     */
    private String saveBitmapToUri(Bitmap bitmap, Uri uri, Uri origin) throws IOException, IllegalStateException {
        OutputStream outputStream = null;
        try {
            outputStream = getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);

            FileUtil.copyExifInfo(this, origin, uri, bitmap.getWidth(), bitmap.getHeight());
            FileUtil.updateGalleryInfo(this, uri);
            String path = mediaprocessing.MediaPathUtils.getPath(this, uri);
            if (StringUtil.isNull(path)) {
                return uri.getPath();
            }
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtil.closeQuietly(outputStream);
        }
        return "";
    }

    /**
     * True only when the picker id was restored from the saved list; an empty list gives false
     * without a lookup.
     */
    private boolean isAlreadyUploaded(long pickerId) {
        boolean contain = false;
        if (!uploadedIndexes.isEmpty()) {
            contain = uploadedIndexes.contains(pickerId);
            AppLog.i(TAG, "[isAlreadyUploadedIndex_daemon] index=" + pickerId + " contain=" + contain);
            return contain;
        }
        return false;
    }
    /**
     * A file needs no filtered copy if it is a header, is not edited, or has no filter or the
     * ORIGINAL filter. Example: an edited, non-header file with a non-original filter id returns
     * false and is filtered.
     */
    private boolean skipsFilter(PickerFile pickerFile) {
        return (pickerFile.isNeedHeader() ||
                !pickerFile.isEdited() || (
                pickerFile.getFilterId() == null || Constants.ORIGINAL.equals(pickerFile.getFilterId())));
    }

    /**
     * Builds the target list, then filters each target synchronously on the handler thread. After
     * the last file it hands the whole list on through filterCallback, which saves it and starts
     * the upload in the same call.
     */
    public void startProcessImageFilter() {
        filterCallback = new FilterTaskListener() {
            @Override
            public void onComplete(ArrayList<PickerFile> results) {
                AppLog.i(TAG, "onFilterTaskListener onComplete=" + results.size());
                // Persists the updated paths and flags before uploading, so a redelivered start
                // sees isCreatedFilteredFile and does not filter the same file again.
                PickerManager.getInstance().cleanAndSaveWorkingContents(userHash, photoPk, results);
                if (DeviceUtil.isNetworkAvailable()) {
                    uploadImages(results);
                } else {
                    failUpload();
                }
            }

            @Override
            public void onFailed(String error) {
                failUpload();
                AppLog.i(TAG, error);
            }
        };

        pickerFiles = PickerManager.getInstance().loadWorkingContents(photoPk);
        for (int i = 0; i < pickerFiles.size(); i++) {
            PickerFile photoPrint = pickerFiles.get(i);
            // Passes i + 1 because restart indexes are one-based seq values, matching the seq set
            // in uploadImages.
            if (!skipsFilter(photoPrint) && !checkAlreadyUploadedIndex(i + 1)) {
                if (!photoPrint.isCreatedFilteredFile())
                    filterTargetIndexes.add(i);
            }
        }
        // With nothing to filter, it goes straight to the upload with the unchanged list.
        if (filterTargetIndexes.isEmpty()) {
            filterCallback.onComplete(pickerFiles);
            return;
        }

        try {
            for (int i = 0; i < filterTargetIndexes.size(); i++) {
                PickerFile photoPrint = pickerFiles.get(filterTargetIndexes.get(i));
                // Blocking Glide load, scaled by FilePathHelper from the image size and the
                // product crop size, with results kept in the disk cache.
                Bitmap resizedBitmap = Glide.with(this)
                        .asBitmap()
                        .load(photoPrint.getFilePath())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(FilePathHelper.getScaledImageSize(photoPrint.getWidth(), photoPrint.getHeight(), photoPrint.getProductCropWidth(), photoPrint.getProductCropHeight()))).submit().get();
                Filter selectedFilter = FilterManager.getInstance(this).getFilterById(photoPrint.getFilterId());
                Bitmap filterImage = resizedBitmap;
                // The ORIGINAL filter keeps the resized bitmap as is; any other filter goes
                // through ImageFilterManager at the file's intensity.
                if (!selectedFilter.getId().equals(Constants.ORIGINAL)) {
                    filterImage = ImageFilterManager.getInstance().filterSyncWithImage(resizedBitmap, selectedFilter, photoPrint.getIntensity());
                }

                if (filterImage != null) {
                    try {
                        Uri uri = PickerManager.createNewUri(this, userHash, false, Bitmap.CompressFormat.JPEG);
                        String createdNewFile = saveBitmapToUri(filterImage, uri, Uri.parse(photoPrint.getFilePath()));
                        // An empty path is raised as IllegalStateException. It is not caught by
                        // the inner IOException handler, so it reaches the outer catch, which
                        // stops the loop and fails the order.
                        if (StringUtil.isNull(createdNewFile))
                            throw new IllegalStateException("filtered file not created");
                        // The PickerFile now points at the filtered file. The uri is cleared and
                        // the crop reset so that later steps read the new file, and the flag marks
                        // it done for reruns.
                        photoPrint.setUri(null);
                        photoPrint.resetCropImage();
                        photoPrint.getImageInfo().setFilePath(createdNewFile);
                        photoPrint.setCreatedFilteredFile(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (!filterImage.isRecycled())
                        filterImage.isRecycled();
                }

                // The count rises even when the save threw IOException, so one unsaved file does
                // not stop the pass from finishing.
                filterDoneCount++;
                if (filterDoneCount >= filterTargetIndexes.size()) {
                    filterCallback.onComplete(pickerFiles);
                }
                // The sleep runs after each file, including the last. By then onComplete has
                // already run the upload synchronously.
                Thread.sleep(500);
            }

        } catch (Exception e) {
            e.printStackTrace();
            filterCallback.onFailed(e.getMessage());
            AppLog.i(TAG, "startProcessImageFilter1");
        }
    }
    /**
     * Turns each remaining picker file into a PhotoPrint, renders it, and starts its upload. Files
     * are paced 500 ms apart, and the upload results come back later in callbacks.
     */
    private void uploadImages(ArrayList<PickerFile> pickerFiles) {
        try {
            // Status 20 is written only when the network is available, as markUploading checks.
            markUploading();

            PhotoPrint photoPrintImage;
            ArrayList<PhotoPrint> photoPrints = new ArrayList<>();

            if (!pickerFiles.isEmpty()) {
                for (int i = 0; i < pickerFiles.size(); i++) {
                    PickerFile pickerFile = pickerFiles.get(i);
                    if (pickerFile.isNeedHeader())
                        continue;
                    // The seq is the one-based position in the full list, header entries included.
                    // Example: a header at position 0 means the first photo gets seq 2.
                    int index = i + 1;
                    if (checkAlreadyUploadedIndex(index))
                        continue;

                    if (isAlreadyUploaded(pickerFile.getId()))
                        continue;

                    // Edited files are sent with is_origin false and has_crop true, and unedited
                    // ones with the reverse. reportFailure checks this pair.
                    if (pickerFile.isEdited()) {
                        photoPrintImage = new PhotoPrint(
                                pickerFile.getCrorpRotation(),
                                pickerFile.getIntensity(),
                                pickerFile.getFilterId());
                        photoPrintImage.id = pickerFile.getId();
                        photoPrintImage.frame = pickerFile.getFrameId();
                        photoPrintImage.original_file_path = pickerFile.getFilePath();
                        photoPrintImage.seq = index;
                        photoPrintImage.type = pickerFile.getImageType();
                        photoPrintImage.intensity = pickerFile.getIntensity();
                        photoPrintImage.is_origin = false;
                        photoPrintImage.has_crop = true;
                        photoPrintImage.cropWidth = pickerFile.getProductCropWidth();
                        photoPrintImage.cropHeight = pickerFile.getProductCropHeight();
                        photoPrintImage.uri = pickerFile.getUri();
                        photoPrints.add(photoPrintImage);
                    } else {
                        photoPrintImage = new PhotoPrint(
                                pickerFile.getCrorpRotation(),
                                pickerFile.getIntensity(),
                                pickerFile.getFilterId());
                        photoPrintImage.id = pickerFile.getId();
                        photoPrintImage.frame = pickerFile.getFrameId();
                        photoPrintImage.original_file_path = pickerFile.getFilePath();
                        photoPrintImage.seq = index;
                        photoPrintImage.type = pickerFile.getImageType();
                        photoPrintImage.is_origin = true;
                        photoPrintImage.has_crop = false;
                        photoPrintImage.intensity = pickerFile.getIntensity();
                        photoPrintImage.cropWidth = pickerFile.getProductCropWidth();
                        photoPrintImage.cropHeight = pickerFile.getProductCropHeight();
                        photoPrintImage.uri = pickerFile.getUri();
                        photoPrints.add(photoPrintImage);
                    }
                }
            }
            AppLog.i(TAG, "photoprint uploadImage Size" + photoPrints.size() + "_PickerFile=" + pickerFiles.size());

            // Each print is rendered by onCalculateViewListener and, when that succeeds, handed
            // straight to apiImageUploadToKage.
            if (!photoPrints.isEmpty()){
                for (PhotoPrint photoPrintObj : photoPrints) {
                    onCalculateViewListener(photoPrintObj, new PhotoPrintResizeCallback() {
                        @Override
                        public void onCompleted(PhotoPrint photoPrintImage) {
                            apiImageUploadToKage(photoPrintImage);
                        }

                        @Override
                        public void onFailed(String errMsg) {
                            // Example: with 3 prints, the third render failure makes failCount 3,
                            // which is at least 3, so failUpload runs. Upload failures counted
                            // elsewhere also bring it nearer the limit.
                            failCount++;
                            if (failCount >= photoPrints.size())
                                failUpload();
                            AppLog.i(TAG, "error=" + errMsg);
                        }
                    });
                    Thread.sleep(500);
                }
            } else {
                // No eligible file (all headers, skipped or already sent) counts as a failure of
                // the order.
                uploadCallback.onFailed("photoprint uploadImage Size = 0");
            }

        } catch (Exception e) {
            e.printStackTrace();
            uploadCallback.onFailed(e.getMessage());
        }
    }

    /**
     * Sends a single print through ImageUploadTask. finish() then registers it with the server via
     * uploadPhotoPrint.
     */
    public void apiImageUploadToKage(PhotoPrint photoPrintObj) {
        ArrayList<PhotoPrint> list = new ArrayList<>();
        list.add(photoPrintObj);
        new ImageUploadTask<>(list, new ImageUploadTask.iImageUploadCallback<PhotoPrint>() {
            @Override
            public void finish() {
                uploadPhotoPrint(photoPrintObj);
                AppLog.i(TAG, "[ImageUploadTask]apiUploadPhotoPrintImages finish");
            }

            @Override
            public void updateStatus(PhotoPrint photoPrint) {
                if (photoPrint == null) {
                    AppLog.i(TAG, "fail apiImageUploadToKage");
                    // A null status means that one print failed. With the flag pairs set in
                    // uploadImages, reportFailure's condition holds, so this also ends the order
                    // while the network is up.
                    reportFailure(photoPrintObj.has_crop, photoPrintObj.is_origin, false);
                    failCount++;
                }
            }
        }).send();
    }
    /**
     * Example: with restartIndexes [2, 5], index 3 returns true and is skipped, while index 5
     * returns false and is sent.
     */
    public boolean checkAlreadyUploadedIndex(int index) {
        // On a restart, indexes outside the restart list count as already uploaded
        if (restartIndexes != null && !restartIndexes.contains(index)) {
            return true;
        } else {
            return false;
        }
    }
    public String getUploadInfo() {
        return "UploadInfo" +
                " userHash=" + userHash +
                " photoHash=" + photoHash +
                " photoPk=" + photoPk;
    }

    /**
     * Forces the failure path whatever the crop flags are.
     */
    protected void failUpload() {
        reportFailure(false, false, true);
    }

    /**
     * Without network it only records status 21 and leaves the service running. Otherwise it fails
     * the order when the crop and origin flags differ, or when forced. It then records 21, sends
     * the fail call asynchronously with its result only logged, and stops the service without
     * waiting for the reply.
     */
    protected void reportFailure(boolean originHasCrop, boolean checkIsOrigin, boolean force_fail) {
        if (!DeviceUtil.isNetworkAvailable()) {
            markFailed();
            return;
        }

        if (originHasCrop && !checkIsOrigin || !originHasCrop && checkIsOrigin || force_fail) {
            markFailed();
            MyApp.mSbService.fail(userHash, photoHash, Integer.valueOf(photoPk)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
                    AppLog.i(TAG, "fail api fail...");
                }

                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {
                    AppLog.i(TAG, "apiFail onResponse  " + response.message());
                }
            });
            stopSelf();
        }
    }

    /**
     * Registers one uploaded print with the server and moves the order forward from the returned
     * quantities.
     */
    protected void uploadPhotoPrint(PhotoPrint photoPrintObj) {
        ArrayList<PhotoPrint> photoPrintList = new ArrayList<>();
        photoPrintList.add(photoPrintObj);
        AppLog.i(TAG, "[photoprint] apiUploadPhotoPrintImages= " + photoPrintObj.getId() + " seq=" + photoPrintObj.seq + " photoSpace=" + photoPk + " isOrigin=" + photoPrintObj.is_origin + "url=" + KageFileManager.INSTANCE.getImageOriginalUrl(photoPrintObj.access_key));
        MyApp.mSbService.uploadPhotoPrintImages(userHash, photoHash, Integer.parseInt(photoPk), photoPrintList)
                .enqueue(new Callback<PhotoPrintQuantity>() {
                    @Override
                    public void onFailure(@NonNull Call<PhotoPrintQuantity> call, Throwable t) {
                        reportFailure(photoPrintObj.has_crop, photoPrintObj.is_origin, false);
                        uploadCallback.onFailed("ImageUploadCallback error=" + t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<PhotoPrintQuantity> call, Response<PhotoPrintQuantity> response) {
                        if (response.isSuccessful()) {
                            PhotoPrintQuantity quantity = response.body();
                            // Example: received_photos 3 of selected_photos 8 gives 0.375, times
                            // 100 is 37.5, shown as 37%. With selected_photos 0 the double
                            // division gives NaN or infinity, which the int cast turns into 0 or
                            // Integer.MAX_VALUE.
                            showNotification(getApplicationContext().getString(R.string.app_name), getApplicationContext().getString(R.string.photoprint_upload_foreground_service_noti_content) + (int) (((double) quantity.received_photos / (double) quantity.selected_photos) * 100) + "%");

                            AppLog.i(TAG, "imageUploadCallback = receivedPhoto= " + quantity.received_photos + " selectedPhoto=" + ((double) quantity.selected_photos));

                            if (quantity.onCompleted()) {
                                uploadCallback.onComplete();
                            } else {
                                // Appends the id and "_" to the saved string. Example: "101_"
                                // becomes "101_102_", which onStartCommand splits again on a
                                // rerun.
                                String uploadedIndexList = AppPreferences.getInstance().getString(photoHash, "");
                                if (photoPrintObj.getId() != -1)
                                    AppPreferences.getInstance().putString(photoHash, uploadedIndexList + photoPrintObj.getId() + "_").apply();
                                // Fails once the photos received plus the failed ones cover the
                                // selection. Example: selected 5, received 3 and failCount 2 gives
                                // 5 >= 5, so the order fails.
                                if (quantity.received_photos + failCount >= quantity.selected_photos) {
                                    uploadCallback.onFailed("api fail.. total fail count=" + failCount);
                                }
                            }

                        } else {
                            AppLog.i(TAG, "fail... ImageUploadCallback =" + photoPrintObj.toJson());
                            // An unsuccessful response first runs reportFailure with the print's
                            // flags, then the order-level failure path through uploadCallback.
                            reportFailure(photoPrintObj.has_crop, photoPrintObj.is_origin, false);
                            uploadCallback.onFailed("ImageUploadCallback error=" + response.message());
                        }
                    }
                });
    }
    /**
     * Replaces the progress notification under the same photoPk id with the given text and no
     * progress bar. Tapping it opens the photo-print link with its parent stack, and
     * createNotificationId supplies a request code for each PendingIntent.
     */
    protected void showNotification(String title, String contentText) {
        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(getApplicationContext(), AlarmScheduler.getDefaultChannelId())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

        Bitmap largeIconBitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
        if (largeIconBitmap != null)
            mNotifyBuilder.setLargeIcon(largeIconBitmap);

        PendingIntent resultPendingIntent = TaskStackBuilder.create(getApplicationContext())
                .addNextIntentWithParentStack(SchemeUtil.getIntentByTalsaroScheme(getApplicationContext(), Uri.parse(InfoManager.getPhotoPrintLink()), null, false))
                .getPendingIntent(KFirebaseMessagingService.createNotificationId(), PendingIntent.FLAG_UPDATE_CURRENT);
        mNotifyBuilder.setContentTitle(title)
                .setContentText(contentText)
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setOnlyAlertOnce(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(Integer.valueOf(photoPk), mNotifyBuilder.build());
        } else {
            MyApp.mNotiMgr.notify(Integer.parseInt(photoPk), mNotifyBuilder.build());
        }
    }
    /**
     * Removes the progress notification and posts the success notice under photoPk + 1, so it is
     * separate from the foreground notification id. On both API branches it posts with the same
     * call.
     */
    protected void showCompletionNotification() {
        MyApp.mNotiMgr.cancel(Integer.parseInt(photoPk));

        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(getApplicationContext(), AlarmScheduler.getDefaultChannelId())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setColor(ContextCompat.getColor(PhotoPrintUploadService.this, R.color.colorPrimary));

        Bitmap largeIconBitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
        if (largeIconBitmap != null)
            mNotifyBuilder.setLargeIcon(largeIconBitmap);

        PendingIntent resultPendingIntent = TaskStackBuilder.create(getApplicationContext())
                .addNextIntentWithParentStack(SchemeUtil.getIntentByTalsaroScheme(getApplicationContext(), Uri.parse(InfoManager.getPhotoPrintLink()), null, false))
                .getPendingIntent(KFirebaseMessagingService.createNotificationId(), PendingIntent.FLAG_UPDATE_CURRENT);
        mNotifyBuilder
                .setContentTitle(getApplicationContext().getString(R.string.app_name))
                .setContentText(getApplicationContext().getString(R.string.photoprint_upload_noti_content_success))
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setOnlyAlertOnce(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyApp.mNotiMgr.notify(Integer.parseInt(photoPk) + 1, mNotifyBuilder.build());
        } else {
            MyApp.mNotiMgr.notify(Integer.parseInt(photoPk) + 1, mNotifyBuilder.build());
        }
    }

    /**
     * Renders the final upload image for one print. It loads the file path, or the uri when the
     * path is empty, applies RotateCropTransform at a size FilePathHelper derives from the path
     * and crop size, and saves the result as a new JPEG. Success replaces original_file_path so
     * the upload sends the rendered file. Every error, including an empty save path, goes to
     * listener.onFailed.
     */
    public void onCalculateViewListener(PhotoPrint photoPrintObj, PhotoPrintResizeCallback listener) {
        int view_width = photoPrintObj.cropWidth;
        int view_height = photoPrintObj.cropHeight;

        try {
            Bitmap viewBitmap = Glide.with(PhotoPrintUploadService.this)
                    .asBitmap()
                    .load(StringUtil.isNotNull(photoPrintObj.getFilePath()) ?
                            photoPrintObj.getFilePath() : photoPrintObj.uri)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .transforms(new RotateCropTransform(photoPrintObj, photoPrintObj.getCrorpRotation()))
                            .override(FilePathHelper.getScaledImageSize(photoPrintObj.getFilePath(), view_width, view_height))).submit().get();

            if (viewBitmap != null) {
                try {
                    PhotoPrintUploadService instance = PhotoPrintUploadService.this;
                    Uri uri = PickerManager.createNewUri(instance, userHash, false, Bitmap.CompressFormat.JPEG);
                    String createdNewFile = saveBitmapToUri(viewBitmap, uri, Uri.parse(photoPrintObj.getFilePath()));

                    if (StringUtil.isNull(createdNewFile)) {
                        listener.onFailed("not found create newFile");
                    } else {
                        AppLog.i(TAG, "[photoprint] daem0n createdNewFile =" + createdNewFile);
                        AppLog.i("cropImage", "[daem0n] getNativeHeapSize]" + (float) ((Debug.getNativeHeapSize() / 1000) * 1000) +
                                " getNativeHeapFreeSize]" + (float) ((Debug.getNativeHeapFreeSize() / 1000) * 1000) +
                                " getNativeHeapAllocatedSize]" + (float) ((Debug.getNativeHeapAllocatedSize() / 1000) * 1000));
                        photoPrintObj.original_file_path = createdNewFile;
                        listener.onCompleted(photoPrintObj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailed(e.getMessage());
                }
            } else {
                listener.onFailed("decode resizing bitmap fail");
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailed(e.getMessage());
            AppLog.i(TAG, "onCalculateViewListener=" + CommonClass.toJson(photoPrintObj));
        }
    }

    /**
     * Rotates the decoded bitmap by the print's rotation, then center-crops it to cropWidth by
     * cropHeight only when DisplayUtil.getRatioN_N gives different points for the crop and for the
     * image. Example: a 4000×3000 bitmap rotated 90 degrees becomes 3000×4000 before the ratio
     * check.
     */
    public class RotateCropTransform extends BitmapTransformation {
        private float rotationDegrees = 0f;
        private PhotoPrint print;
        public RotateCropTransform(PhotoPrint photoPrint, float rotate) {
            this.print = photoPrint;
            this.rotationDegrees = rotate;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap result = toTransform;
            try {
                // The result always points at the newest stage, so it falls back to the
                // input or the rotated bitmap if a later step fails.
                previewBitmapRef = new WeakReference<>(toTransform);
                if (rotationDegrees != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationDegrees);
                    Bitmap crop = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, false);
                    result = crop;
                    previewBitmapRef = new WeakReference<>(crop);
                }

                // The crop side values are rounded up with Math.ceil before the ratio is compared.
                Point ratioSidePoint = DisplayUtil.getRatioN_N((int) Math.ceil(print.cropWidth), (int) Math.ceil(print.cropHeight));
                Point imageRatioSizePoint = DisplayUtil.getRatioN_N(result.getWidth(), result.getHeight());
                if (!ratioSidePoint.equals(imageRatioSizePoint)) {
                    Bitmap crop = TransformationUtils.centerCrop(pool, result, print.cropWidth, print.cropHeight);
                    if (crop != null) {
                        result = crop;
                        previewBitmapRef = new WeakReference<>(crop);
                    }
                }
                AppLog.i(TAG, "image transform= cropRatio=" + ratioSidePoint.toString() + " imageRatio=" + imageRatioSizePoint.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * The disk cache key covers the rotation only; onCalculateViewListener loads with
         * DiskCacheStrategy.NONE.
         */
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(("rotate" + rotationDegrees).getBytes());
        }
    }
    /**
     * Status codes are stored under photoPk + userHash: 30 completed, 21 failed, 20 uploading.
     */
    protected void markCompleted() {
        int updateCode = 30;
        AppPreferences.getInstance().putInt(photoPk + userHash, updateCode).apply();
    }

    protected void markFailed() {
        int updateCode = 21;
        AppPreferences.getInstance().putInt(photoPk + userHash, updateCode).apply();
    }

    /**
     * Without network nothing is written, so the previous status stays in place.
     */
    protected void markUploading() {
        if (DeviceUtil.isNetworkAvailable()) {
            int updateCode = 20;
            AppPreferences.getInstance().putInt(photoPk + userHash, updateCode).apply();
        }
    }
}
