/*
 * Carries the state of one upload: its ids, its title, when it started, its progress and its
 * outcome flags, along with the server's response. The constructor fixes the ids and the start
 * time, and the setters change progress and outcome as the upload goes on. As a Parcelable it is
 * written and read field by field, and the Parcel constructor must read in exactly the order
 * writeToParcel writes.
 */
package com.dradalia.talsaro.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The state of one upload as UploadService broadcasts it and DbHelper keeps it (as JSON) for the
 * failed-upload list: which post of which center and class, how far it got and how it ended.
 */
public class UploadInfo implements Parcelable {
    private String uploadId;
    private long centerId;
    private long classId;
    private long postId;
    private int taskId;
    private String title;
    /**
     * Milliseconds since the epoch, taken once in the public constructor. There is no setter, so
     * only the parcel carries it to another copy.
     */
    private long startTime;
    private long uploadedBytes;
    /**
     * Returned by getProgressMax. It stays zero until setProgress first runs.
     */
    private long totalBytes;
    /**
     * Starts empty rather than null, so getProgressText has a value before the first setProgress
     * call.
     */
    private String progressText = "";
    private String thumbnailPath;
    private int defaultIconRes;
    /**
     * success and failed are separate flags, and each is kept and parcelled on its own. A new
     * upload starts with success true and failed false.
     */
    private boolean success;
    public boolean failed;
    private boolean nonStopUploading;
    public boolean progressAnimation;
    private boolean autoDeleteSuccessfullyUploadedFiles;
    /** The server's answer to the upload, once it has ended. */
    public ServerResponse serverResponse;

    public UploadInfo(String uploadId, long centerId, long classId, long postId, int taskId) {
        this.uploadId = uploadId;
        this.centerId = centerId;
        this.classId = classId;
        this.postId = postId;
        this.taskId = taskId;
        this.startTime = System.currentTimeMillis();
        // A new upload stands as running, not failed: the lists and the upload table take an
        // upload that is not successful for a failed one.
        this.success = true;
    }

    public String getUploadId() { return uploadId; }

    public long getCenterId() { return centerId; }

    public long getClassId() { return classId; }

    public long getPostId() { return postId; }

    public void setPostId(long postId) { this.postId = postId; }

    public int getTaskId() { return taskId; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public long getStartTime() { return startTime; }

    public String getStartTimeString() {
        // Formats startTime as a four-digit year, then month and day, then 24-hour hours and
        // minutes. It uses the device's default locale and time zone, and builds a new formatter
        // on each call.
        return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(new Date(startTime));
    }

    public long getUploadedBytes() { return uploadedBytes; }

    public long getProgressMax() { return totalBytes; }

    public String getProgressText() { return progressText; }

    /** Records how far the upload got: uploaded of total units, and the text that shows it. */
    public void setProgress(long uploaded, long total, String text) {
        // The three values are stored as given. For example, setProgress(512, 2048, "25%") leaves
        // getUploadedBytes at 512, getProgressMax at 2048 and the text at "25%".
        this.uploadedBytes = uploaded;
        this.totalBytes = total;
        this.progressText = text;
    }

    public String getThumbnailPath() { return thumbnailPath; }

    public void setThumbnailPath(String thumbnailPath) { this.thumbnailPath = thumbnailPath; }

    public int getDefaultIconRes() { return defaultIconRes; }

    public void setDefaultIconRes(int defaultIconRes) { this.defaultIconRes = defaultIconRes; }

    public boolean isSuccess() { return success; }

    public void setSuccess(boolean success) { this.success = success; }

    public boolean isFailed() { return failed; }

    public void setFailed(boolean failed) { this.failed = failed; }

    public boolean isNonStopUploading() { return nonStopUploading; }

    public void setNonStopUploading(boolean nonStopUploading) { this.nonStopUploading = nonStopUploading; }

    public boolean isProgressAnimation() { return progressAnimation; }

    public void setProgressAnimation(boolean progressAnimation) { this.progressAnimation = progressAnimation; }

    public boolean isAutoDeleteSuccessfullyUploadedFiles() { return autoDeleteSuccessfullyUploadedFiles; }

    public void setAutoDeleteSuccessfullyUploadedFiles(boolean autoDelete) { this.autoDeleteSuccessfullyUploadedFiles = autoDelete; }

    public ServerResponse getResponse() { return serverResponse; }

    /**
     * Reads fields in the same order writeToParcel writes them. A new field must go at the same
     * place in both, or every field after it is read shifted.
     */
    private UploadInfo(Parcel in) {
        uploadId = in.readString();
        centerId = in.readLong();
        classId = in.readLong();
        postId = in.readLong();
        taskId = in.readInt();
        title = in.readString();
        startTime = in.readLong();
        uploadedBytes = in.readLong();
        totalBytes = in.readLong();
        progressText = in.readString();
        thumbnailPath = in.readString();
        defaultIconRes = in.readInt();
        // Each boolean travels as one byte, 1 for true. Any other byte reads back as false.
        success = in.readByte() == 1;
        failed = in.readByte() == 1;
        nonStopUploading = in.readByte() == 1;
        progressAnimation = in.readByte() == 1;
        autoDeleteSuccessfullyUploadedFiles = in.readByte() == 1;
        // ServerResponse's own class loader is used to rebuild the nested Parcelable. A null
        // response that was written reads back as null.
        serverResponse = in.readParcelable(ServerResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uploadId);
        dest.writeLong(centerId);
        dest.writeLong(classId);
        dest.writeLong(postId);
        dest.writeInt(taskId);
        dest.writeString(title);
        dest.writeLong(startTime);
        dest.writeLong(uploadedBytes);
        dest.writeLong(totalBytes);
        dest.writeString(progressText);
        dest.writeString(thumbnailPath);
        dest.writeInt(defaultIconRes);
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeByte((byte) (failed ? 1 : 0));
        dest.writeByte((byte) (nonStopUploading ? 1 : 0));
        dest.writeByte((byte) (progressAnimation ? 1 : 0));
        dest.writeByte((byte) (autoDeleteSuccessfullyUploadedFiles ? 1 : 0));
        // The flags are passed on, so the nested response is written under the same conditions as
        // this object.
        dest.writeParcelable(serverResponse, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform calls createFromParcel to rebuild an UploadInfo from a parcel, and newArray to
     * make typed arrays of it.
     */
    public static final Creator<UploadInfo> CREATOR = new Creator<UploadInfo>() {
        @Override
        public UploadInfo createFromParcel(Parcel in) {
            return new UploadInfo(in);
        }

        @Override
        public UploadInfo[] newArray(int size) {
            return new UploadInfo[size];
        }
    };
}
