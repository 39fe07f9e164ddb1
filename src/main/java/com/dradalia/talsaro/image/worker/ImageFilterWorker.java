/*
 * Applies each picked photo's chosen image filter in a background WorkManager job and writes the
 * filtered JPEGs back into the saved working contents. startWork wraps runWork in a
 * CallbackToFutureAdapter future; runWork builds a FilterCallback that resolves the completer,
 * starts a HandlerThread and posts message 1, whose handler runs startProcessImageFilter on that
 * thread. That method loads the working list, collects the indexes that still need filtering, and
 * starts one Glide load per index. Each load's listener filters, saves and counts itself in
 * processedCount, and the last one to finish calls onComplete with the whole list. A failed load
 * calls onFailed, which ends the work as a failure.
 */
package com.dradalia.talsaro.image.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.common.util.concurrent.ListenableFuture;
import mediaprocessing.MediaPathUtils;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.util.FileUtil;
import com.dradalia.talsaro.image.editer.filter.data.FilterManager;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.image.picker.PickerManager;
import com.dradalia.talsaro.util.FilePathHelper;
import logging.AppLog;

import imagefilter.Constants;
import imagefilter.ImageFilterManager;
import net.daum.mf.imagefilter.loader.Filter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageFilterWorker extends PhotoPrintUploadWoker {

    private static final String TAG = "ImageFilterWorker";
    /**
     * Zero-based positions in the loaded working list whose entries still need a filtered file;
     * its size is the target that processedCount must reach.
     */
    private ArrayList<Integer> pendingIndexes = new ArrayList<Integer>();
    /**
     * Counts loads that reached onResourceReady, whether or not saving worked. Failed loads never
     * add to it, because they end the work through onFailed instead.
     */
    private int processedCount;

    private Looper looper;
    private FilterHandler handler;
    private FilterCallback callback;

    public ImageFilterWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);

        // The filter library is initialised here, so it is ready before filterSyncWithImage runs.
        // ImageUploadWorker finalises it after a complete upload.
        ImageFilterManager.getInstance().initializeLibrary(MyApp.get());
    }

    private Object runWork(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) throws Exception {
        callback = new FilterCallback() {
            @Override
            public void onComplete(ArrayList<PickerFile> files) {
                // Saving the list persists the new uris, paths and created-filtered flags that the
                // load listeners set on the PickerFile objects.
                PickerManager.getInstance().cleanAndSaveWorkingContents(userHash, photoPk, files);
                Data.Builder builder = new Data.Builder().putString("photoHash", photoHash)
                        .putString("userHash", userHash)
                        .putString("photo_pk", photoPk);
                // The restartIndex array is copied from this worker's own input data, and only
                // when restartIndexes is non-null.
                if (restartIndexes != null) {
                    builder.putIntArray("restartIndex", getInputData().getIntArray("restartIndex"));
                }
                AppLog.i(TAG, "[ImageFilterWorker] doWork end");
                // Resolving the completer is what finishes the future returned by startWork;
                // nothing else ends the work on success.
                completer.set(ListenableWorker.Result.success(builder.build()));
            }

            @Override
            public void onFailed(String message) {
                reportFailure();
                completer.set(ListenableWorker.Result.failure());
            }
        };

        // Filtering runs on a background handler thread
        HandlerThread thread = new HandlerThread("ServiceStartArguments", 10);
        thread.start();
        looper = thread.getLooper();
        // callback is assigned above before the message is sent, because startProcessImageFilter
        // calls it and may do so at once when nothing needs filtering.
        handler = new FilterHandler(looper);
        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessage(message);
        // CallbackToFutureAdapter uses this returned object only as a debug tag; the worker's
        // result comes from the completer.
        return callback;
    }

    /**
     * Compresses the bitmap as JPEG at quality 90 into fileUri and copies EXIF from destUri, the
     * source image, with the new width and height. On OutOfMemoryError it returns null, which
     * leaves the caller's entry unchanged. IOException propagates to the caller.
     */
    private Uri saveFilteredBitmap(Bitmap bitmap, Uri fileUri, Uri destUri) throws IOException, IllegalStateException {

        OutputStream out = null;
        try {
            out = MyApp.get().getContentResolver().openOutputStream(fileUri);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

            FileUtil.copyExifInfo(MyApp.get(), destUri, fileUri, bitmap.getWidth(), bitmap.getHeight());
            FileUtil.updateGalleryInfo(MyApp.get(), fileUri);

            return fileUri;

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on every path, including the null return after
            // OutOfMemoryError.
            FileUtil.closeQuietly(out);
        }
    }

    /**
     * True when the entry needs a header, was not edited, has no filter id, or uses the ORIGINAL
     * filter; such entries are never loaded.
     */
    private boolean isFilterNotRequired(PickerFile filePicked) {
        return filePicked.isNeedHeader() || !filePicked.isEdited() || filePicked.getFilterId() == null
                || Constants.ORIGINAL.equals(filePicked.getFilterId());
    }

    @Override
    public void onStopped() {
        // Stopping the work reports a failure but does not touch the completer.
        super.onStopped();
        AppLog.i(TAG, "[ImageFilterWorker] doWork fail");
        reportFailure();
    }

    public void startProcessImageFilter() {
        AppLog.i(TAG, "[ImageFilterWorker] doWork start");
        AppPreferences.getInstance().putInt(photoPk + userHash, 20).apply();
        final ArrayList<PickerFile> files = PickerManager.getInstance().loadWorkingContents(photoPk);
        for (int index = 0; index < files.size(); index++) {
            PickerFile file = files.get(index);
            // checkAlreadyUploadedIndex takes a one-based sequence, matching seq = index + 1 in
            // ImageUploadWorker. Entries that already have a filtered file are skipped so a rerun
            // does not filter them twice.
            if (!isFilterNotRequired(file) && !checkAlreadyUploadedIndex(index + 1) && !file.isCreatedFilteredFile()) {
                pendingIndexes.add(Integer.valueOf(index));
            }
        }
        // With nothing pending, the unchanged list is saved and the work succeeds immediately,
        // since no listener would ever reach the count.
        if (pendingIndexes.isEmpty()) {
            callback.onComplete(files);
        } else {
            for (int i = 0; i < pendingIndexes.size(); i++) {
                final PickerFile pickerFile = files.get(pendingIndexes.get(i).intValue());
                try {
                    // Each pending file is decoded with a center crop at the size from
                    // getScaledImageSize of its image and product-crop dimensions. submit() runs
                    // the request without a view, so the listener is the only consumer of the
                    // bitmap.
                    Glide.with(MyApp.get()).asBitmap().load(pickerFile.getFilePath())
                            .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(FilePathHelper.getScaledImageSize(pickerFile.getWidth(), pickerFile.getHeight(),
                            pickerFile.getProductCropWidth(), pickerFile.getProductCropHeight())))
                            .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                boolean isFirstResource) {
                            // One failed decode fails the whole job; a null exception yields a
                            // null message.
                            callback.onFailed(e != null ? e.getMessage() : null);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                DataSource dataSource, boolean isFirstResource) {
                            Filter filter = FilterManager.getInstance(MyApp.get())
                                    .getFilterById(pickerFile.getFilterId());
                            // The filter looked up by id is checked again, so a lookup that
                            // returns the ORIGINAL filter saves the decoded bitmap unfiltered.
                            if (!filter.getId().equals(Constants.ORIGINAL)) {
                                resource = ImageFilterManager.getInstance()
                                        .filterSyncWithImage(resource, filter, pickerFile.getIntensity());
                                // A null filter result still counts as processed, so the remaining
                                // loads can still reach completion; this entry keeps its old uri
                                // and flag.
                                if (resource == null) {
                                    ++processedCount;
                                    if (processedCount >= pendingIndexes.size()) {
                                        callback.onComplete(files);
                                    }
                                    return false;
                                }
                            }
                            Uri uri = null;
                            try {
                                // The output goes to a fresh JPEG uri under userHash, and the
                                // original file path, parsed as a uri, is the EXIF source.
                                uri = saveFilteredBitmap(resource,
                                        PickerManager.createNewUri(MyApp.get(), userHash, false,
                                        Bitmap.CompressFormat.JPEG), Uri.parse(pickerFile.getFilePath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (!resource.isRecycled()) {
                                resource.isRecycled();
                            }
                            // Only a successful save repoints the entry and sets its flag;
                            // otherwise the flag stays false and the entry is picked again on the
                            // next run.
                            if (uri != null) {
                                pickerFile.setUri(uri);
                                pickerFile.getImageInfo().setFilePath(MediaPathUtils.getPath(MyApp.get(), uri));
                                pickerFile.setCreatedFilteredFile(true);
                            }
                            ++processedCount;
                            // For example, with 3 pending indexes the third listener to finish
                            // raises processedCount to 3 and completes the work.
                            if (processedCount >= pendingIndexes.size()) {
                                callback.onComplete(files);
                            }
                            return false;
                        }
                    }).submit();
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailed(e.getMessage());
                }
            }
        }
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> runWork(completer));
    }

    /**
     * Handler bound to the HandlerThread's looper, so startProcessImageFilter runs off the
     * worker's calling thread.
     */
    private final class FilterHandler extends Handler {
        public FilterHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                startProcessImageFilter();
            }
        }
    }

    /**
     * The one path by which filtering reports its outcome to the WorkManager completer.
     */
    interface FilterCallback {
        void onComplete(ArrayList<PickerFile> files);

        void onFailed(String message);
    }
}
