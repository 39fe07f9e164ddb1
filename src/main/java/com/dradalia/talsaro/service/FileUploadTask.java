/*
 * Runs the service side of an upload as a chain of steps over one FileUploadParameters object.
 * onServiceIntent reads the parameters from the intent and buildCommandQueue turns them into
 * command codes. processNextCommand polls the smallest code and starts the video, image, file or
 * subclass upload, and each step calls processNextCommand again when it finishes, so the steps run
 * one at a time. When the queue empties, a completed broadcast with code 200 is sent. Images and
 * files already marked uploaded in the parameters count as done, and cleanupUploadedFiles later
 * removes local copies.
 */
package com.dradalia.talsaro.service;

import android.content.Intent;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.network.kage.KageException;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.network.kage.iKageResponse;
import com.dradalia.talsaro.network.model.common.FileBase;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.network.model.common.VideoUploadInfo;
import com.dradalia.talsaro.data.StoragePaths;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.util.StringUtil;
import logging.AppLog;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.PriorityQueue;
import java.util.Queue;

public abstract class FileUploadTask extends UploadTask {
    /**
     * Replaced by the parcel from the intent in onServiceIntent; the initializer only holds until
     * then.
     */
    private FileUploadParameters uploadParams = new FileUploadParameters();
    /**
     * Images counted as done for this run: seeded from the parameters' already uploaded images,
     * grown by each successful progress callback, and sorted by sequence when the step succeeds.
     */
    protected ArrayList<ImageInfo> uploadedImages = new ArrayList<>();
    protected ArrayList<FileInfo> uploadedFiles = new ArrayList<>();
    /**
     * Created only in buildCommandQueue, so processNextCommand depends on onServiceIntent having
     * run first. A PriorityQueue hands out the lowest code first, not the insertion order.
     */
    private Queue<Integer> pendingCommands;

    public FileUploadParameters getFileParams() {
        return uploadParams;
    }

    public ArrayList<ImageInfo> getUploadedImages() {
        // An empty list gives a new empty list while a non-empty one is the live field, so callers
        // changing a non-empty result change this task's state.
        return (uploadedImages.isEmpty()) ? new ArrayList<>() : uploadedImages;
    }

    public ArrayList<FileInfo> getUploadedFiles() {
        return (uploadedFiles.isEmpty()) ? new ArrayList<>() : uploadedFiles;
    }

    public VideoInfo getUploadedVideo() {
        return uploadParams.getVideos();
    }

    /**
     * 추가 업로드가 필요할 경우 override !!
     */
    public abstract void childUpload();

    /**
     * Wraps the file in a throwaway VideoInfo only to carry its path into the progress broadcast,
     * with 100 as the total. It returns Unit.INSTANCE so the method reference fits the Kotlin
     * function parameter of KageFileManager.uploadVideo.
     */
    private Unit onVideoProgress(File file, Integer progress) {
        VideoInfo movie = new VideoInfo();
        movie.setFile(file);
        movie.original_file_path = file.getAbsolutePath();
        broadcastFileProgress(movie, progress, 100, "[[PROGRESS]]");
        return Unit.INSTANCE;
    }

    private void uploadVideo() {

        if (!uploadParams.hasVideo()) {
            processNextCommand();
            return;
        }

        final VideoInfo video = uploadParams.getVideos();

        // Loads any stored upload record for this video from the database. An access key found
        // there means an earlier run already uploaded it, so the step is skipped.
        DbHelper.get().kageUpload_getInfo(video);
        if(StringUtil.isNotNull(video.access_key)) {
            processNextCommand();
            return;
        }

        KageFileManager.INSTANCE.uploadVideo(video, new iKageResponse() {
            @Override
            public void success(Object result) {
                success((String) result);
            }

            public void success(String access_key) {
                try {
                    if (access_key != null) {
                        video.access_key = access_key;
                        // Stores the key so a later run of the same task skips the video through
                        // the check above.
                        DbHelper.get().kageUpload_update(video);
                        processNextCommand();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void fail(KageException e) {
                try {
                    // Failure is broadcast with code 4100 but the chain still moves on, so images
                    // and files are tried after a failed video.
                    broadcastFailed(video, new ServerResponse(4100, null, e.getMessage()));
                    processNextCommand();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onProgressUpdate(Object info, boolean isSuccess) {
                onProgressUpdate((VideoUploadInfo) info, isSuccess);
            }

            // Keeps the server-assigned key, offset and total size on the video object so it
            // reflects how far the upload got.
            public void onProgressUpdate(VideoUploadInfo info, boolean isSuccess) {
                if(info!=null) {
                    video.assignedAccessKey = info.getAssignedAccessKey();
                    video.uploadingOffset = info.getCurrentOffset();
                    video.totalSize = info.getTotalSize();
                }
                // upload was stopped
                if (!shouldContinue) {
                    // Once the task is stopped, each progress callback cancels the video upload in
                    // KageFileManager and broadcasts a cancellation with code -1.
                    KageFileManager.INSTANCE.uploadVideoCancel();
                    broadcastCancelled(video, new ServerResponse(-1, null, context.getString(StringResourceIds.canceled)));
                }
            }
        }, this::onVideoProgress);
    }

    private void uploadImages() {
        // Starts from images already uploaded in the parameters so a rerun counts them, and hands
        // only the not-sent ones to uploadImageList.
        uploadedImages.clear();
        uploadedImages.addAll(getUploadedImagesInParams());
        uploadImageList(getNotSentImageList(), new iKageResponse() {

            // The retry counter starts at 0 and is incremented on each failure. Retries continue
            // while it does not exceed the configured maximum.
            private int retries = 0;

            private static int compareBySequence(ImageInfo l, ImageInfo r) {
                if (l.sequence > r.sequence) {
                    return 1;
                } else if (l.sequence < r.sequence) {
                    return -1;
                }
                return 0;
            }

            @Override
            public void success(Object result) {
                // The raw ArrayList cast forwards to the typed overload. Its list argument goes
                // unused, since uploadedImages already holds the results.
                success((ArrayList) result);
            }

            public void success(ArrayList<ImageInfo> uploadImageFiles) {
                try {

                    // Progress callbacks append in completion order; this puts the list back in
                    // ascending sequence, and equal sequences keep their relative order since
                    // Collections.sort is stable.
                    Collections.sort(uploadedImages, (l, r) -> compareBySequence(l, r));

                    processNextCommand();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(KageException e) {
                ArrayList<ImageInfo> uploadImageFiles = getNotSentImageList();
                // Each retry recomputes the not-sent list, so images finished in an earlier
                // attempt are not resent. With a maximum of 2, failures one and two retry and the
                // third broadcasts failure on the first unsent image. No next command follows, so
                // the chain stops there.
                ++retries;
                if (retries <= taskParameters.getMaxRetries()) {
                    uploadImageList(uploadImageFiles, this);
                } else {
                    ImageInfo img = (uploadImageFiles != null && !uploadImageFiles.isEmpty()) ? uploadImageFiles.get(0) : null;
                    broadcastFailed(img, new ServerResponse(4100, null, e.getMessage()));
                }
            }

            @Override
            public void onProgressUpdate(Object imageInfo, boolean isSuccess) {
                onProgressUpdate((ImageInfo) imageInfo, isSuccess);
            }

            public void onProgressUpdate(ImageInfo imageInfo, boolean isSuccess) {
                // upload was stopped
                if (!shouldContinue) {
                    // A stopped task reports a failure with the cancelled message on the first
                    // unsent image instead of counting progress.
                    ArrayList<ImageInfo> uploadImageFiles = getNotSentImageList();
                    ImageInfo img = (uploadImageFiles != null && !uploadImageFiles.isEmpty()) ? uploadImageFiles.get(0) : null;
                    broadcastFailed(img, new ServerResponse(4100, null, context.getString(StringResourceIds.canceled)));
                    return;
                }
                if (isSuccess) {
                    uploadedImages.add(imageInfo);
                }
                // Progress is counted in images, not bytes: with 5 images and 2 done, total is set
                // to 5 and uploaded to 2.
                int all_files_count = uploadParams.getImages().size();
                setTotalBytes(all_files_count);
                setUploadedBytes(uploadedImages.size());
                broadcastProgress(imageInfo, uploadedImages.size(), all_files_count);
            }
        });
    }

    private void uploadFiles() {
        // Same pattern as images: start from files already uploaded in the parameters and send
        // only the others.
        uploadedFiles.clear();
        uploadedFiles.addAll(getUploadedFilesInParams());
        uploadFileList(getNotSentFileList(), new iKageResponse() {

            // Uses the same retry rule as images: retries continue while the counter does not
            // exceed the configured maximum.
            private int retries = 0;

            private static int compareBySequence(FileInfo l, FileInfo r) {
                if (l.sequence > r.sequence) {
                    return 1;
                } else if (l.sequence < r.sequence) {
                    return -1;
                }
                return 0;
            }

            @Override
            public void success(Object result) {
                success((ArrayList) result);
            }

            public void success(ArrayList<FileInfo> uploadFiles) {
                try {

                    // Restores ascending sequence order after completion-order appends.
                    Collections.sort(uploadedFiles, (l, r) -> compareBySequence(l, r));

                    processNextCommand();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(KageException e) {
                ArrayList<FileInfo> uploadFiles = getNotSentFileList();

                ++retries;
                // Same limit as images: the first attempt plus up to the maximum number of
                // retries, after which failure is broadcast and the chain ends.
                if (retries <= taskParameters.getMaxRetries()) {
                    uploadFileList(uploadFiles, this);
                } else {
                    FileInfo fileInfo = (uploadFiles != null && !uploadFiles.isEmpty()) ? uploadFiles.get(0) : null;
                    broadcastFailed(fileInfo, new ServerResponse(4100, null, e.getMessage()));
                }
            }

            @Override
            public void onProgressUpdate(Object fileInfo, boolean isSuccess) {
                onProgressUpdate((FileInfo) fileInfo, isSuccess);
            }

            public void onProgressUpdate(FileInfo fileInfo, boolean isSuccess) {
                // upload was stopped
                if (!shouldContinue) {
                    ArrayList<FileInfo> uploadFiles = getNotSentFileList();

                    FileInfo fileInfo_ = (uploadFiles != null && !uploadFiles.isEmpty()) ? uploadFiles.get(0) : null;
                    broadcastFailed(fileInfo_, new ServerResponse(4100, null, context.getString(StringResourceIds.canceled)));
                    return;
                }
                if (isSuccess) {
                    uploadedFiles.add(fileInfo);
                }

                // Counts files, not bytes, as in the image step.
                int all_files_count = uploadParams.getFiles().size();
                setTotalBytes(all_files_count);
                setUploadedBytes(uploadedFiles.size());
                broadcastProgress(fileInfo, uploadedFiles.size(), all_files_count);
            }
        });
    }

    /**
     * Adds a code for each kind of content present. The numeric order fixes the run order as
     * video, images, files, then the subclass step.
     */
    private void buildCommandQueue() {
        pendingCommands = new PriorityQueue<>();

        if (uploadParams.hasVideo())
            pendingCommands.add(4000);
        if (uploadParams.hasImages())
            pendingCommands.add(4001);
        if (uploadParams.hasFile())
            pendingCommands.add(4002);
        // True when the runtime class is KApiUploadTask or a superclass of it, which adds the
        // childUpload step last.
        if (this.getClass().isAssignableFrom(KApiUploadTask.class))
            pendingCommands.add(4003);
    }

    /**
     * 임시폴더에 생성된 업로드용 필터링 이미지들을 삭제 한다.
     */
    private void deleteUploadedTempFiles() {
        File uploadFile;
        int size = getUploadedImages().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                FileBase fileBase = getUploadedImages().get(i);
                if (fileBase == null || fileBase.file == null)
                    continue;
                uploadFile = fileBase.file;

                String path = uploadFile.getAbsolutePath();
                // Only files under the upload storage path are removed. For an image, the matching
                // file under the temp path, found by swapping the upload path for the temp path in
                // its absolute path, is removed as well.
                if (StringUtil.isNotNull(path) && path.contains(StoragePaths.PATH_UPLOAD)) {

                    if (fileBase.file.exists()) {
                        fileBase.file.delete();
                        AppLog.debug(className, "[UPLOAD_FILE_DELETED] " + path);
                    }

                    File tempFile = new File(path.replace(StoragePaths.PATH_TALSARO_UPLOAD, StoragePaths.PATH_TALSARO_TEMP));

                    if (tempFile.exists()) {
                        tempFile.delete();
                        AppLog.debug(className, "[TEMP_FILE_DELETEED]" + tempFile.getAbsolutePath());
                    }
                }
            }
        }

        size = getUploadedFiles().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                FileBase uploadedFile = getUploadedFiles().get(i);
                if (uploadedFile == null || uploadedFile.file == null)
                    continue;
                uploadFile = uploadedFile.file;

                String path = uploadFile.getAbsolutePath();
                // Plain files get the same path check, but no temp counterpart is removed.
                if (StringUtil.isNotNull(path) && path.contains(StoragePaths.PATH_UPLOAD)) {
                    if (!uploadedFile.file.exists())
                        continue;
                    uploadedFile.file.delete();
                    AppLog.debug(className, "[UPLOAD_FILE_DELETED] " + path);
                }
            }
        }
    }

    private void uploadFileList(ArrayList<FileInfo> mFiles, iKageResponse mCallback) {
        // An empty list reports success right away with that same list, so a step with nothing
        // left to send still advances the chain.
        if (!mFiles.isEmpty()) {
            KageFileManager.INSTANCE.uploadFile(mFiles, new iKageResponse() {
                @Override
                public void success(Object result) {
                    success((ArrayList) result);
                }

                public void success(ArrayList<FileInfo> h) {
                    if (mCallback != null) {
                        // Passes the caller the list this call was given, not the result from
                        // KageFileManager.
                        mCallback.success(mFiles);
                    }
                }

                @Override
                public void fail(KageException e) {
                    if (mCallback != null) {
                        mCallback.fail(e);
                    }
                }

                @Override
                public void onProgressUpdate(Object fileInfo, boolean isSuccess) {
                    onProgressUpdate((FileInfo) fileInfo, isSuccess);
                }

                public void onProgressUpdate(FileInfo fileInfo, boolean isSuccess) {
                    if (mCallback != null) {
                        mCallback.onProgressUpdate(fileInfo, isSuccess);
                    }
                }
            });
        } else {
            if (mCallback != null) {
                mCallback.success(mFiles);
            }
        }
    }

    private void uploadImageList(ArrayList<ImageInfo> mImages, iKageResponse mCallback) {
        // Same forwarding as uploadFileList, for images.
        if (!mImages.isEmpty()) {
            KageFileManager.INSTANCE.uploadImage(mImages, new iKageResponse() {
                @Override
                public void success(Object result) {
                    success((ArrayList) result);
                }

                public void success(ArrayList<ImageInfo> h) {
                    if (mCallback != null) {
                        mCallback.success(mImages);
                    }
                }

                @Override
                public void fail(KageException e) {
                    if (mCallback != null) {
                        mCallback.fail(e);
                    }
                }

                @Override
                public void onProgressUpdate(Object imageInfo, boolean isSuccess) {
                    onProgressUpdate((ImageInfo) imageInfo, isSuccess);
                }

                public void onProgressUpdate(ImageInfo imageInfo, boolean isSuccess) {
                    if (mCallback != null) {
                        mCallback.onProgressUpdate(imageInfo, isSuccess);
                    }
                }
            });
        } else {
            if (mCallback != null) {
                mCallback.success(mImages);
            }
        }
    }

    /* Kage 업로드가 완료되지 않은 사진들만 미전송 이미지 리스트로 간주 한다. */
    public ArrayList<ImageInfo> getNotSentImageList() {
        ArrayList<ImageInfo> notSentImages = new ArrayList<>();
        for (ImageInfo image : uploadParams.getImages()) {
            // Null entries are skipped, so they are never sent nor counted as uploaded.
            if (image == null) {
                continue;
            }
            if (!image.isSuccessfullyUploadedFromKage()) {
                notSentImages.add(image);
            }
        }
        AppLog.verbose(className, "getNotSentImageList:" + notSentImages.size());
        return notSentImages;
    }

    private ArrayList<FileInfo> getUploadedFilesInParams() {
        ArrayList<FileInfo> successFiles = new ArrayList<>();
        for (FileInfo file : uploadParams.getFiles()) {
            if (file == null) {
                continue;
            }
            if (file.isSuccessfullyUploadedFromKage()) {
                successFiles.add(file);
            }
        }
        AppLog.verbose(className, "getUploadedFilesInParams:" + successFiles.size());
        return successFiles;
    }

    private ArrayList<FileInfo> getNotSentFileList() {
        ArrayList<FileInfo> notSentFiles = new ArrayList<>();
        for (FileInfo file : uploadParams.getFiles()) {
            if (file == null) {
                continue;
            }
            if (!file.isSuccessfullyUploadedFromKage()) {
                notSentFiles.add(file);
            }
        }
        AppLog.verbose(className, "getNotSentFileList:" + notSentFiles.size());
        return notSentFiles;
    }

    private ArrayList<ImageInfo> getUploadedImagesInParams() {
        ArrayList<ImageInfo> successImages = new ArrayList<>();
        for (ImageInfo image : uploadParams.getImages()) {
            if (image == null) {
                continue;
            }
            if (image.isSuccessfullyUploadedFromKage()) {
                successImages.add(image);
            }
        }
        AppLog.verbose(className, "getUploadedImagesInParams:" + successImages.size());
        return successImages;
    }

    @Override
    protected void processNextCommand() {
        // Polls the lowest remaining code. An empty queue means every step has finished, and
        // completion is broadcast with code 200.
        Integer command = pendingCommands.poll();
        if (command == null) {
            broadcastCompleted(null, new ServerResponse(200, null, ""));
        } else {
            if (command == 4000) {
                uploadVideo();
            } else if (command == 4001) {
                uploadImages();
            } else if (command == 4002) {
                uploadFiles();
            } else if (command == 4003) {
                childUpload();
            } else {
                // A code outside 4000 to 4003 reports an error with code 400, and the chain stops.
                broadcastError(new ServerResponse(400, null, "not known command"));
            }
        }
    }

    @Override
    protected void onServiceIntent(UploadService service, Intent intent) {
        super.onServiceIntent(service, intent);
        // Parameters must be read before buildCommandQueue, which decides the steps from them.
        uploadParams = intent.getParcelableExtra("fileUploadParameters");
        buildCommandQueue();
    }

    @Override
    protected void cleanupUploadedFiles() {
        super.cleanupUploadedFiles();
        // delete de uploaded files if requested in parameters
        try {
            // Only with auto-delete set are the video, the images and their edit origin files, and
            // each plain file's original path deleted. Video calls pass 0 and image calls pass 1
            // to the delete helpers.
            if (taskParameters.autoDeleteSuccessfullyUploadedFiles) {
                if (uploadParams.hasVideo()) {
                    final FileBase video = uploadParams.getVideos();
                    if (video != null) {
                        deleteUploadedFile(video, 0);

                        if (uploadParams.existsEditOriginPath(video.getOriginalFilePath()))
                            deleteEditOriginFile(uploadParams.getEditOriginPath(video.getOriginalFilePath()), 0);
                    }
                }
                if (uploadParams.hasImages()) {
                    for (final ImageInfo image : uploadParams.getImages()) {
                        deleteUploadedFile(image, 1);
                        if (uploadParams.existsEditOriginPath(image.getOriginalFilePath()))
                            deleteEditOriginFile(uploadParams.getEditOriginPath(image.getOriginalFilePath()), 1);
                    }
                }
                // Plain files are deleted by original path, with no edit origin lookup.
                if (uploadParams.hasFile()) {
                    for (final FileBase file : uploadParams.getFiles()) {
                        deleteFile(new File(file.getOriginalFilePath()));
                    }
                }
            }
            // Temp cleanup runs whether or not auto-delete is set, and any exception is printed
            // and swallowed so it does not propagate out of cleanup.
            deleteUploadedTempFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
