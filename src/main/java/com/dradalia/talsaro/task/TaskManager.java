package com.dradalia.talsaro.task;

import android.graphics.BitmapFactory;

import com.dradalia.talsaro.image.model.GallerySelectedFile;
import com.dradalia.talsaro.network.kage.KageBase;
import com.dradalia.talsaro.network.kage.KageException;
import com.dradalia.talsaro.network.kage.iKageResponse;
import com.dradalia.talsaro.util.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Prepares picked pictures for upload, one after another on its own thread: at resolution type 2
 * (original) a picture is sent as it is, otherwise it is resized to the upload size
 * (ImageUtil.createJpgFileCompressAndResizing) and the copy's path stands in crop_file_path.
 * Each prepared picture is reported through onProgressUpdate; once as many pictures as the run's
 * total are done, success gets all of them. A picture that can't be read fails the run.
 */
public class TaskManager {
    private static final TaskManager sInstance = new TaskManager();

    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ArrayList<KageBase> results = new ArrayList<>();
    private int resolutionType = 1;

    public static TaskManager getsInstance() {
        return sInstance;
    }

    /** Starts a new run: the pictures prepared so far are forgotten. */
    public synchronized void initialize() {
        results.clear();
    }

    /** Drops the queued pictures and what was prepared. */
    public synchronized void clear() {
        executor.shutdownNow();
        executor = Executors.newSingleThreadExecutor();
        results.clear();
    }

    public void setResolutionType(int resolutionType) {
        this.resolutionType = resolutionType;
    }

    /** Queues one picture (a GallerySelectedFile or a KageBase with its original path) of a run of total pictures. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized void startTask(Object file, int total, iKageResponse response) {
        final int type = resolutionType;
        executor.execute(() -> {
            KageBase base = toKageBase(file);
            if (base == null || !prepare(base, type)) {
                response.fail(new KageException("Can't prepare the picture: " + (base != null ? base.original_file_path : file)));
                return;
            }
            response.onProgressUpdate(base, false);
            ArrayList<KageBase> done;
            synchronized (TaskManager.this) {
                results.add(base);
                if (results.size() < total) return;
                done = new ArrayList<>(results);
                results.clear();
            }
            response.success(done);
        });
    }

    private static KageBase toKageBase(Object file) {
        if (file instanceof KageBase) return (KageBase) file;
        if (file instanceof GallerySelectedFile) {
            GallerySelectedFile selected = (GallerySelectedFile) file;
            KageBase base = new KageBase();
            base.original_file_path = selected.getPath();
            base.original_file_name = new File(selected.getPath()).getName();
            base.fileOriginalUri = selected.getUri().toString();
            base.seq = selected.getSelectedIndex();
            return base;
        }
        return null;
    }

    private static boolean prepare(KageBase base, int resolutionType) {
        if (base.original_file_path == null) return false;
        File prepared = resolutionType == 2 ? new File(base.original_file_path)
                : ImageUtil.createJpgFileCompressAndResizing(base.original_file_path);
        if (prepared == null || !prepared.exists()) return false;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(prepared.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return false;
        base.crop_file_path = prepared.getAbsolutePath();
        base.width = bounds.outWidth;
        base.height = bounds.outHeight;
        base.file_size = prepared.length();
        if (base.seq == null) base.seq = 0;
        return true;
    }
}
