/*
 * Uploads the filtered photo-print images of the working list to storage, registers each one with
 * the server, and clears the saved job state once the server reports that all photos were
 * received. runWork builds a PhotoPrint for each entry that is not yet uploaded and has a filtered
 * file. For each print, onCalculateViewListener decodes, rotates and crops it with Glide and saves
 * a resized JPEG, then apiImageUploadToKage uploads it and uploadPhotoPrintImages posts it to the
 * service. pendingPrints counts prints still without an outcome, failCount counts failures, and
 * UploadCallback resolves the WorkManager completer. Registered ids persist in preferences under
 * photoHash as an underscore-joined string, so a rerun skips them.
 */
package com.dradalia.talsaro.image.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Debug;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.common.util.concurrent.ListenableFuture;
import mediaprocessing.MediaPathUtils;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.image.AppConfig;
import com.dradalia.talsaro.util.FileUtil;
import com.dradalia.talsaro.image.editer.loader.path.ImagePathType;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.image.picker.PickerManager;
import com.dradalia.talsaro.network.kage.ImageUploadTask;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.network.model.photoprint.PhotoPrint;
import com.dradalia.talsaro.network.model.photoprint.PhotoPrintQuantity;
import com.dradalia.talsaro.util.FilePathHelper;
import logging.AppLog;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.StringUtil;

import imagefilter.ImageFilterManager;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles one upload job per WorkManager run.
 */
public class ImageUploadWorker extends PhotoPrintUploadWoker {
    private static final String TAG = "ImageUploadWorker";
    /**
     * Assigned in runWork before any print starts; every asynchronous path ends the work through
     * it.
     */
    private UploadCallback uploadCallback;
    private WeakReference<Bitmap> bitmapRef = null;
    /**
     * Ids already registered with the server, loaded once in the constructor and read by
     * isAlreadyUploadedId.
     */
    private ArrayList<Long> uploadedIds = new ArrayList<>();
    /**
     * Counts resize failures and upload tasks that reported a null result. uploadPhotoPrintImages
     * adds it to the server's received count to decide when to give up.
     */
    private int failCount;
    /**
     * Prints whose resize or server registration has not yet produced a result.
     */
    private final AtomicInteger pendingPrints = new AtomicInteger();

    public ImageUploadWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        failCount = 0;
        // Ids already uploaded are stored under the photo hash, joined by "_"
        String savedIds = AppPreferences.getInstance().getString(photoHash, "");
        // For example, a saved "12_34_" splits into "12" and "34", because split drops trailing
        // empty strings. A non-numeric part makes Long.valueOf throw from the constructor.
        if (StringUtil.isNotNull(savedIds)) {
            String[] ids = savedIds.split("_");
            if (ids.length > 0) {
                for (String id : ids) {
                    uploadedIds.add(Long.valueOf(id));
                }
            }
        }
    }

    /**
     * Returns the written file's path, falling back to the uri path. On any exception it returns
     * an empty string, which the caller checks with StringUtil.isNull.
     */
    private String saveResizedBitmap(Bitmap bitmap, Uri fileUri, Uri sourceUri) throws IOException, IllegalStateException {
        OutputStream stream = null;
        try {
            stream = MyApp.get().getContentResolver().openOutputStream(fileUri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            FileUtil.copyExifInfo(MyApp.get(), sourceUri, fileUri, bitmap.getWidth(), bitmap.getHeight());
            FileUtil.updateGalleryInfo(MyApp.get(), fileUri);
            String path = MediaPathUtils.getPath(MyApp.get(), fileUri);
            // Uses the path resolved from the content uri when there is one, else the uri's own
            // path component.
            return StringUtil.isNull(path) ? fileUri.getPath() : path;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            FileUtil.closeQuietly(stream);
        }
    }

    private boolean isAlreadyUploadedId(long id) {
        // An empty list returns false without logging.
        if (!uploadedIds.isEmpty()) {
            AppLog.i(TAG, "[isAlreadyUploadedIndex_daemon] index=" + id);
            return uploadedIds.contains(id);
        }
        return false;
    }

    private Object runWork(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) throws Exception {
        AppLog.i(TAG, "[ImageCropWorker] doWork start =" + getUploadInfo());
        uploadCallback = new UploadCallback() {
            @Override
            public void onComplete() {
                showPhotoPrintNotification();
                markUploadCompleted();
                PickerManager.getInstance().clearWorkingContents();
                PickerManager.getInstance().setDirEmpty(userHash);
                AppPreferences.getInstance().remove(photoHash);
                AppPreferences.getInstance().remove(userHash + photoPk);
                AppConfig.getInstance().clear();
                AppLog.i(TAG, "clearWorkingContent complete upload");
                // Releases the filter library that the ImageFilterWorker constructor initialised.
                ImageFilterManager.getInstance().finalizeLibrary();
                completer.set(ListenableWorker.Result.success());
            }

            @Override
            public void onFailed(String message) {
                reportFailure();
                completer.set(ListenableWorker.Result.failure());
                AppLog.i("onFailed", message);
            }
        };
        try {
            ArrayList<PickerFile> files = PickerManager.getInstance().loadWorkingContents(photoPk);
            ArrayList<PhotoPrint> prints = new ArrayList<>();
            if (!files.isEmpty()) {
                for (int index = 0; index < files.size(); index++) {
                    PickerFile file = files.get(index);
                    // Header entries are skipped, but seq still counts them because it comes from
                    // the index in the full list.
                    if (!file.isNeedHeader()) {
                        int seq = index + 1;
                        if (!checkAlreadyUploadedIndex(seq) && !isAlreadyUploadedId(file.getId())
                                && file.isCreatedFilteredFile()) {
                            // Edited entries are sent as cropped, non-original prints and point at
                            // the cropped image when there is one. Unedited entries are sent as
                            // the original without a crop.
                            if (file.isEdited()) {
                                PhotoPrint print = new PhotoPrint(file.getCrorpRotation(), file.getIntensity(),
                                        file.getFilterId());
                                print.id = file.getId();
                                print.frame = file.getFrameId();
                                print.original_file_path = file.getOriginalFilePath();
                                if (file.hasCroppedImage()) {
                                    print.original_file_path = ImagePathType.FILE.crop(file.getImageUri().toString());
                                }
                                print.seq = seq;
                                print.type = file.getImageType();
                                print.intensity = file.getIntensity();
                                print.is_origin = Boolean.FALSE;
                                print.has_crop = Boolean.TRUE;
                                print.cropWidth = file.getProductCropWidth();
                                print.cropHeight = file.getProductCropHeight();
                                prints.add(print);
                            } else {
                                PhotoPrint print = new PhotoPrint(file.getCrorpRotation(), file.getIntensity(),
                                        file.getFilterId());
                                print.id = file.getId();
                                print.frame = file.getFrameId();
                                print.original_file_path = file.getOriginalFilePath();
                                print.seq = seq;
                                print.type = file.getImageType();
                                print.is_origin = Boolean.TRUE;
                                print.has_crop = Boolean.FALSE;
                                print.intensity = file.getIntensity();
                                print.cropWidth = file.getProductCropWidth();
                                print.cropHeight = file.getProductCropHeight();
                                prints.add(print);
                            }
                        }
                    }
                }
            }
            AppLog.i(TAG, "photoprint uploadImage Size" + prints.size() + "_PickerFile=" + files.size());
            if (!prints.isEmpty()) {
                // The counter is filled before any resize starts, so an early failure callback
                // cannot bring it to zero while other prints are still being started.
                pendingPrints.set(prints.size());
                for (PhotoPrint print : prints) {
                    onCalculateViewListener(print, new PhotoPrintResizeCallback() {
                        @Override
                        public void onCompleted(PhotoPrint resized) {
                            apiImageUploadToKage(resized);
                        }

                        @Override
                        public void onFailed(String message) {
                            // Only resize failures decrement here; a successful resize decrements
                            // later, when the server answers. For example, with 2 prints, one
                            // failed resize leaves 1, and the other print's non-final server
                            // response brings the count to 0 and fails the work.
                            failCount++;
                            AppLog.i(TAG, "error=" + message);
                            if (pendingPrints.decrementAndGet() <= 0) {
                                uploadCallback.onFailed("resize fail.. total fail count=" + failCount);
                            }
                        }
                    });
                }
            } else {
                // An empty print list fails the work, including a rerun where every entry is
                // already uploaded or has no filtered file.
                uploadCallback.onFailed("photoprint uploadImage Size = 0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            uploadCallback.onFailed(e.getMessage());
        }
        // Returned only as the future's debug tag; the completer carries the result.
        return uploadCallback;
    }

    /**
     * synchronized serialises calls from concurrent resize callbacks on this worker. The single
     * print is wrapped in a list because ImageUploadTask takes a list, and its finish hands the
     * print on to server registration.
     */
    public synchronized void apiImageUploadToKage(final PhotoPrint photoPrint) {
        ArrayList<PhotoPrint> list = new ArrayList<>();
        list.add(photoPrint);
        new ImageUploadTask<>(list, new ImageUploadTask.iImageUploadCallback<PhotoPrint>() {
            @Override
            public void finish() {
                uploadPhotoPrintImages(photoPrint);
                AppLog.i(TAG, "[ImageUploadTask]apiUploadPhotoPrintImages finish");
            }

            @Override
            public void updateStatus(PhotoPrint result) {
                // A null status records a conditional failure report and one more failure in
                // failCount.
                if (result == null) {
                    AppLog.i(TAG, "fail apiImageUploadToKage");
                    reportFailureConditionally(photoPrint.has_crop, photoPrint.is_origin, false);
                    failCount++;
                }
            }
        }).send();
    }

    protected synchronized void uploadPhotoPrintImages(final PhotoPrint photoPrint) {
        ArrayList<PhotoPrint> list = new ArrayList<>();
        list.add(photoPrint);
        AppLog.i(TAG,
                "[photoprint] apiUploadPhotoPrintImages= " + photoPrint.getId() + " seq=" + photoPrint.seq
                + " photoSpace=" + photoPk + " isOrigin=" + photoPrint.is_origin + "url="
                + KageFileManager.INSTANCE.getImageOriginalUrl(photoPrint.access_key));
        // photoPk must parse as an int; otherwise parseInt throws before the request is sent.
        MyApp.mSbService.uploadPhotoPrintImages(userHash, photoHash, Integer.parseInt(photoPk), list)
                .enqueue(new Callback<PhotoPrintQuantity>() {
            @Override
            public void onFailure(Call<PhotoPrintQuantity> call, Throwable t) {
                reportFailureConditionally(photoPrint.has_crop, photoPrint.is_origin, false);
                uploadCallback.onFailed("ImageUploadCallback error=" + t.getMessage());
            }

            @Override
            public void onResponse(Call<PhotoPrintQuantity> call, Response<PhotoPrintQuantity> response) {
                if (response.isSuccessful()) {
                    PhotoPrintQuantity quantity = response.body();
                    // The progress percentage is truncated: 3 received of 8 selected gives 37.5,
                    // shown as 37%.
                    showNotification(getApplicationContext().getString(2131822401),
                            getApplicationContext().getString(2131823220)
                            + (int) ((double) quantity.received_photos.intValue() / quantity.selected_photos.intValue()
                            * 100.0) + "%");
                    AppLog.i(TAG,
                            "imageUploadCallback = receivedPhoto= " + quantity.received_photos + " selectedPhoto="
                            + (double) quantity.selected_photos.intValue());
                    // Server-side completion ends the job as a success no matter how many local
                    // failures occurred.
                    if (quantity.onCompleted()) {
                        uploadCallback.onComplete();
                    } else {
                        String savedIds = AppPreferences.getInstance().getString(photoHash, "");
                        if (photoPrint.getId().longValue() != -1L) {
                            // Appends the id and a separator, so "12_" becomes "12_34_"; ids of -1
                            // are not stored.
                            AppPreferences.getInstance().putString(photoHash, savedIds + photoPrint.getId() + "_")
                                    .apply();
                        }
                        // Fails once no print is left pending, or once received plus failed
                        // reaches selected. For example, with 5 selected, 4 received and 1
                        // failure, 4 + 1 >= 5 ends the work.
                        if (pendingPrints.decrementAndGet() <= 0
                                || quantity.received_photos.intValue() + failCount >= quantity.selected_photos.intValue()) {
                            uploadCallback.onFailed("api fail.. total fail count=" + failCount);
                        }
                    }
                } else {
                    // A non-2xx response fails the whole job at once, without decrementing
                    // pendingPrints.
                    AppLog.i(TAG, "fail... ImageUploadCallback =" + photoPrint.toJson());
                    reportFailureConditionally(photoPrint.has_crop, photoPrint.is_origin, false);
                    uploadCallback.onFailed("ImageUploadCallback error=" + response.message());
                }
            }
        });
    }

    /**
     * Decodes the print's file through RotateTransformation at the size from getScaledImageSize of
     * the path and crop size. It then saves a new JPEG and replaces original_file_path with the
     * saved path before calling onCompleted, so the later upload sends the resized file.
     */
    public void onCalculateViewListener(final PhotoPrint photoPrint, final PhotoPrintResizeCallback resizeCallback) {
        int cropWidth = photoPrint.cropWidth;
        int cropHeight = photoPrint.cropHeight;
        try {
            Glide.with(MyApp.get()).asBitmap().load(photoPrint.getFilePath())
                    .apply(new RequestOptions().centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transforms(new RotateTransformation(photoPrint, photoPrint.getCrorpRotation()))
                    .override(FilePathHelper.getScaledImageSize(photoPrint.getFilePath(), cropWidth, cropHeight)))
                    .listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                        boolean isFirstResource) {
                    if (resizeCallback != null) {
                        resizeCallback.onFailed("decode resizing bitmap fail");
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target,
                        DataSource dataSource, boolean isFirstResource) {
                    if (bitmap != null) {
                        try {
                            String path = saveResizedBitmap(bitmap,
                                    PickerManager.createNewUri(MyApp.get(), userHash, false,
                                    Bitmap.CompressFormat.JPEG), Uri.parse(photoPrint.getFilePath()));
                            // saveResizedBitmap returns an empty string on any exception, which
                            // ends up here.
                            if (StringUtil.isNull(path)) {
                                resizeCallback.onFailed("not found create newFile");
                                return false;
                            }
                            AppLog.i(TAG, "[photoprint] daem0n createdNewFile =" + path);
                            // Dividing and then multiplying by 1000 in long arithmetic rounds the
                            // heap sizes down to thousands, for example 12,345,678 becomes
                            // 12,345,000.
                            AppLog.i("cropImage",
                                    "[daem0n] getNativeHeapSize]" + (float) (Debug.getNativeHeapSize() / 1000L * 1000L)
                                    + " getNativeHeapFreeSize]"
                                    + (float) (Debug.getNativeHeapFreeSize() / 1000L * 1000L)
                                    + " getNativeHeapAllocatedSize]"
                                    + (float) (Debug.getNativeHeapAllocatedSize() / 1000L * 1000L));
                            photoPrint.original_file_path = path;
                            resizeCallback.onCompleted(photoPrint);
                        } catch (Exception e) {
                            e.printStackTrace();
                            resizeCallback.onFailed(e.getMessage());
                        }
                    } else {
                        resizeCallback.onFailed("decode resizing bitmap fail");
                    }
                    return false;
                }
            }).submit();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            resizeCallback.onFailed(e.getMessage());
        }
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> runWork(completer));
    }

    // Rotates the bitmap, then center-crops it when its ratio differs from the print's crop size
    public class RotateTransformation extends BitmapTransformation {
        /**
         * Angle in degrees passed to Matrix.postRotate; 0 skips rotation.
         */
        private float rotation = 0.0F;
        /**
         * Supplies the crop width and height that the rotated bitmap is compared with and cropped
         * to.
         */
        private PhotoPrint photoPrint;

        public RotateTransformation(PhotoPrint photoPrint, float rotation) {
            this.photoPrint = photoPrint;
            this.rotation = rotation;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap result = toTransform;
            try {
                // result tracks the latest stage: input, then rotated, then cropped. The last
                // stage reached is returned.
                if (rotation != 0.0F) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    Bitmap rotated = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(),
                            toTransform.getHeight(), matrix, false);
                    result = rotated;
                }
                // Compares what getRatioN_N returns for the crop size with what it returns for the
                // current bitmap size; the crop only runs when the two are not equal.
                if (!DisplayUtil.getRatioN_N((int) Math.ceil(photoPrint.cropWidth.intValue()),
                        (int) Math.ceil(photoPrint.cropHeight.intValue()))
                        .equals(DisplayUtil.getRatioN_N(result.getWidth(), result.getHeight()))) {
                    // Center-crops to exactly cropWidth by cropHeight using a pooled bitmap; a
                    // null result keeps the rotated or input stage.
                    Bitmap cropped = TransformationUtils.centerCrop(pool, result, photoPrint.cropWidth,
                            photoPrint.cropHeight);
                    if (cropped != null) {
                        result = cropped;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest digest) {
            // The cache key is "rotate" followed by the angle, for example "rotate90.0".
            digest.update(("rotate" + rotation).getBytes());
        }
    }

    /**
     * Resolves the WorkManager completer: onComplete after server-side completion, onFailed on any
     * job-ending error.
     */
    interface UploadCallback {
        void onComplete();

        void onFailed(String message);
    }
}
