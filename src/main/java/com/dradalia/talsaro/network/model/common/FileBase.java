package com.dradalia.talsaro.network.model.common;

import com.dradalia.talsaro.util.StringUtil;

import com.google.gson.annotations.Expose;

import java.io.File;
import java.util.HashMap;

/**
 * An attachment of a post (image, video or document): what the server knows of it (id, Kage
 * access key, name, size, status) and the local state of its upload (file, path, original uri).
 * An attachment is uploaded to Kage first, which gives it an access key; then it can go to the
 * server with its post.
 */
public abstract class FileBase extends CommonClass {
    @Expose
    public Long id;
    @Expose
    public String access_key;
    @Expose
    public String original_file_name;
    @Expose
    public Long file_size;
    @Expose
    public String status;

    public File file;
    public String original_file_path;
    public String fileOriginalUri;

    /** 0 for a video, 1 for an image, 2 for a document; set by the screens that show it. */
    public transient int mFileType = -1;
    /** Position among the attachments of a post. */
    public transient int sequence;
    /** How the local copy was loaded from fileOriginalUri: 1 for an image, 2 for a video. */
    public transient int originUriLoadType;
    /** Set when its Kage upload failed. */
    public transient Boolean isUploadFail;

    /** Clears the server and upload state, so the object can be filled again. */
    public abstract void requestInit();

    public abstract String getImageUrl();

    public abstract String getThumbnailUrl();

    public abstract String getOriginalImageUrl();

    public abstract String getOriginalUrlForDownload();

    public abstract String getStreamingUrl();

    /** The Kage upload is done when it gave the attachment an access key. */
    public boolean isSuccessfullyUploadedFromKage() {
        return StringUtil.isNotNull(access_key);
    }

    /** Only an attachment with an access key can be sent to the server with its post. */
    public boolean isUploadableToServer() {
        return StringUtil.isNotNull(access_key);
    }

    public boolean hasAccessKey() {
        return StringUtil.isNotNull(access_key);
    }

    public String getFileOriginalUri() {
        return fileOriginalUri;
    }

    public void setFileOriginalUri(String fileOriginalUri) {
        this.fileOriginalUri = fileOriginalUri;
    }

    public String getOriginalFilePath() {
        return original_file_path;
    }

    public void setOriginalFilePath(String originalFilePath) {
        this.original_file_path = originalFilePath;
    }

    public void setOriginal_file_name(String originalFileName) {
        this.original_file_name = originalFileName;
    }

    public void setFile_size(Long fileSize) {
        this.file_size = fileSize;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getOriginUriLoadType() {
        return originUriLoadType;
    }

    public void setOriginUriLoadType(int originUriLoadType) {
        this.originUriLoadType = originUriLoadType;
    }

    public String getStatus() {
        return status;
    }

    /** The last part of a path or URL ("/a/b/c.jpg" gives "c.jpg"). */
    public String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The fields that the server keeps, by their JSON names. */
    public HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("access_key", access_key);
        map.put("original_file_name", original_file_name);
        map.put("file_size", file_size);
        map.put("status", status);
        return map;
    }
}
