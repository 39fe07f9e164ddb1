/*
 * Lists one album's photos or videos from MediaStore on a new thread, newest first. Each row
 * becomes a PickerFile sent to the callback's progress one at a time; files already in the shared
 * picked list are reused as those same objects. When the cursor is done, completion is posted to
 * the main thread with null. Camera capture into the public pictures folder is handed to a
 * CameraCapture helper.
 */
package com.dradalia.talsaro.image.picker;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dradalia.talsaro.image.DecodeCompletedCallback;
import com.dradalia.talsaro.image.ImageQueryCallback;
import com.dradalia.talsaro.image.model.ImageType;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.util.CameraCapture;

import java.util.ArrayList;

/**
 * Lists the photos or videos of one device album (newest first) for the device files page, off
 * the main thread: each file goes to the callback's progress as it is read (a picked one as the
 * picked object), then the callback completes on the main thread. It also takes a photo or video
 * with the camera (requests 4 and 5) into the device's pictures folder.
 */
public class PickerFileHelper {
    private final Activity activity;
    private final ImageQueryCallback<PickerFile[]> callback;
    /**
     * This is the list passed in and is read on the worker thread; it is not copied.
     */
    private final ArrayList<PickerFile> pickedFiles;
    private final DecodeCompletedCallback decodeCallback;
    private final CameraCapture camera = new CameraCapture();

    public PickerFileHelper(Activity activity, ImageQueryCallback<PickerFile[]> callback, ArrayList<PickerFile> pickedFiles, DecodeCompletedCallback decodeCallback) {
        this.activity = activity;
        this.callback = callback;
        this.pickedFiles = pickedFiles;
        this.decodeCallback = decodeCallback;
    }

    public void queryImages(long bucketId) {
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, bucketId, false);
    }

    public void queryVideos(long bucketId) {
        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, bucketId, true);
    }

    private void query(final Uri table, final long bucketId, final boolean video) {
        new Thread(() -> {
            String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT};
            // The bucket id is bound as a selection argument, and rows are sorted by DATE_ADDED,
            // newest first.
            try (Cursor cursor = activity.getContentResolver().query(table, columns, "bucket_id = ?",
                    new String[]{String.valueOf(bucketId)}, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    Uri uri = ContentUris.withAppendedId(table, cursor.getLong(0));
                    // Reusing the already-picked object keeps its check state and edits. That is
                    // also why such files are not re-read: their size and duration are kept as
                    // they were.
                    PickerFile file = picked(uri.toString());
                    if (file == null) {
                        file = new PickerFile(uri);
                        file.setImageType(ImageType.DEVICE);
                        file.setImageWidth(cursor.getInt(1));
                        file.setImageHeight(cursor.getInt(2));
                        if (video) {
                            // Reads the video's metadata on this worker thread, once per video,
                            // which can be slow for large albums.
                            file.setDuration(getDuration(uri));
                        }
                    }
                    // Set on reused files as well, so every listed file reports its decode to this
                    // page's callback.
                    file.setOnDecodeCompletedListener(decodeCallback);
                    // Each file is reported on its own, on the worker thread, before onDecoded is
                    // called.
                    callback.onImageQueryProgress(new PickerFile[]{file});
                    file.onDecoded();
                }
            }
            // Completion carries no data, because the files were already delivered through
            // progress.
            activity.runOnUiThread(() -> callback.onImageQueryComplete(null));
        }).start();
    }

    private PickerFile picked(String hashValue) {
        for (PickerFile file : pickedFiles) {
            // Matches by the content URI string against each picked file's hash value, with a
            // linear scan.
            if (hashValue.equals(file.getHashValue())) {
                return file;
            }
        }
        return null;
    }

    /** A video's length in milliseconds, 0 when it can't be read. */
    public long getDuration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(activity, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A non-numeric value throws NumberFormatException, which is caught below and becomes
            // 0.
            return duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Exceptions from release are swallowed so that they can't replace the duration
                // already returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public String getSavePath() {
        return camera.getSavePath();
    }

    public void takePickture(Activity activity) {
        camera.takePicture(activity, saveDir());
    }

    public void takeVideo(Activity activity) {
        camera.takeVideo(activity, saveDir());
    }

    private String saveDir() {
        // Photos and videos from the camera go to the shared public pictures directory, not to
        // app-private storage.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
