package com.dradalia.talsaro.network.model.common;

import com.dradalia.talsaro.network.kage.KageFileManager;

import com.google.gson.annotations.Expose;

/**
 * A document attached to a post; original is its download URL, else the Kage URL of its access
 * key is used.
 */
public class FileInfo extends FileBase {
    @Expose
    public String original;

    public FileInfo() {
        requestInit();
    }

    @Override
    public void requestInit() {
        id = null;
        file = null;
        original_file_path = null;
        original_file_name = null;
        file_size = null;
        original = null;
        status = null;
        fileOriginalUri = null;
    }

    @Override
    public String getImageUrl() {
        return getOriginalImageUrl();
    }

    @Override
    public String getThumbnailUrl() {
        return getOriginalImageUrl();
    }

    @Override
    public String getOriginalImageUrl() {
        return null == original ? KageFileManager.INSTANCE.getImageOriginalUrl(access_key) : original;
    }

    @Override
    public String getOriginalUrlForDownload() {
        return null == original
                ? KageFileManager.INSTANCE.getOriginalUrlForDownload(access_key, getFileName(original_file_name))
                : original;
    }

    @Override
    public String getStreamingUrl() {
        return getOriginalUrlForDownload();
    }

    @Override
    public boolean isUploadableToServer() {
        // A document also needs its file name before it can be sent to the server.
        return super.isUploadableToServer() && original_file_name != null;
    }
}
