/*
 * Reads the device's albums from MediaStore on a new thread and posts the list to the callback on
 * the main thread. It also launches the system content chooser, whose result arrives at the
 * fragment as request 2 for photos and 3 for videos.
 */
package com.dradalia.talsaro.image.picker;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.dradalia.talsaro.image.ImageQueryCallback;
import com.dradalia.talsaro.image.model.PickerDir;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The device's photo or video albums for the device albums page (each with its newest file as
 * thumbnail and its count), read off the main thread and completed on it; and the other apps'
 * pickers, whose answer comes back to the page as request 2 (photo) or 3 (video).
 */
public class ImageQueryController {
    private final Activity activity;
    private final ImageQueryCallback<ArrayList<PickerDir>> callback;

    public ImageQueryController(Activity activity, ImageQueryCallback<ArrayList<PickerDir>> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void queryImageDirs() {
        queryDirs(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public void queryVideoDirs() {
        queryDirs(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    private void queryDirs(final Uri table) {
        new Thread(() -> {
            // A LinkedHashMap keeps each album in the order its first row appears.
            LinkedHashMap<Long, PickerDir> dirs = new LinkedHashMap<>();
            String[] columns = {MediaStore.MediaColumns._ID, "bucket_id", "bucket_display_name"};
            // Because rows come newest first, each bucket's first row supplies its thumbnail, and
            // albums are ordered by their newest file. Example: rows for buckets A, B, A give [A
            // (count 2, thumbnail = first A row), B (count 1)].
            try (Cursor cursor = activity.getContentResolver().query(table, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                // A null cursor leaves the map empty, so the callback receives an empty list.
                // try-with-resources closes the cursor.
                while (cursor != null && cursor.moveToNext()) {
                    long bucketId = cursor.getLong(1);
                    PickerDir dir = dirs.get(bucketId);
                    if (dir == null) {
                        String thumbnail = ContentUris.withAppendedId(table, cursor.getLong(0)).toString();
                        dir = new PickerDir(bucketId, cursor.getString(2), thumbnail, 0, null);
                        dirs.put(bucketId, dir);
                    }
                    dir.counter++;
                }
            }
            final ArrayList<PickerDir> results = new ArrayList<>(dirs.values());
            // The list is built on the worker thread and delivered on the main thread.
            activity.runOnUiThread(() -> callback.onImageQueryComplete(results));
        }).start();
    }

    public void choosePicture(Activity activity, Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 2);
    }

    public void chooseVideo(Activity activity, Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), 3);
    }
}
