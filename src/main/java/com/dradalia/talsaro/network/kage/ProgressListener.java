package com.dradalia.talsaro.network.kage;

/**
 * Told how many bytes of a file an upload has sent so far (VideoUploadManager's chunked upload).
 */
public interface ProgressListener {
    void transferred(long num);
}
