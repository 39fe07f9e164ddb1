package com.dradalia.talsaro.task;

import android.net.Uri;

/** Told when a new file has been added to the media store. */
public interface MediaScanListener {
    void onScanCompleted(String filePath, Uri contentUri);
}
