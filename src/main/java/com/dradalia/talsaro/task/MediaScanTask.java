package com.dradalia.talsaro.task;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Adds a file that the camera has just written to the media store; the listener gets its path and
 * content URI (on the scanner's thread).
 */
public class MediaScanTask {

    public MediaScanTask(Context context, File file, MediaScanListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                (path, uri) -> listener.onScanCompleted(path, uri));
    }
}
