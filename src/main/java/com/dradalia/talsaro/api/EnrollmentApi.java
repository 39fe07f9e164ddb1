/*
 * Queues picked images for resizing through the shared TaskManager, and separately reloads the
 * centre's class list page by page. The resize path builds one KageBase per file and starts one
 * task per file, passing the batch size so results can be matched by sequence. The class-list path
 * reuses one parameter map and one callback for every page.
 */
package com.dradalia.talsaro.api;

import android.content.Context;
import android.net.Uri;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.classes.ClassListResponse;
import com.dradalia.talsaro.network.kage.KageBase;
import com.dradalia.talsaro.network.kage.iKageResponse;
import com.dradalia.talsaro.task.TaskManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import mediaprocessing.MediaPathUtils;

/**
 * Prepares picked files for upload through TaskManager at the chosen resolution (1 small, 2
 * original): each file's sequence is its index in the list, and success gets all of them.
 */
public class EnrollmentApi {

    /**
     * Wraps the file in a one-element list, so it takes the list path with sequence 0 and a batch
     * size of 1.
     */
    public static void imageResizingTask(Context context, PickerFile file, int resolutionType, iKageResponse<ArrayList<KageBase>, KageBase> response) {
        ArrayList<PickerFile> files = new ArrayList<>();
        files.add(file);
        imageResizingTask(context, files, resolutionType, response);
    }

    public static void imageResizingTask(Context context, ArrayList<PickerFile> files, int resolutionType, iKageResponse<ArrayList<KageBase>, KageBase> response) {
        // Null or empty input reports success at once with an empty list and never touches the
        // TaskManager.
        if (files == null || files.isEmpty()) {
            response.success(new ArrayList<>());
            return;
        }
        // The shared manager is initialised and given the resolution once per call, before any
        // task starts.
        TaskManager manager = TaskManager.getsInstance();
        manager.initialize();
        manager.setResolutionType(resolutionType);
        for (int i = 0; i < files.size(); i++) {
            PickerFile file = files.get(i);
            KageBase base = new KageBase();
            String path = file.getFilePath();
            // A content URI is read through the file that the media store keeps for it.
            base.original_file_path = path != null && path.startsWith("content:") ? MediaPathUtils.getPath(context, Uri.parse(path)) : path;
            base.original_file_name = base.original_file_path == null ? null : new File(base.original_file_path).getName();
            // String.valueOf turns a null URI into the text "null" rather than a null field.
            base.fileOriginalUri = String.valueOf(file.getUri());
            base.seq = i;
            // Each task gets the batch size: for three files the sequences are 0, 1 and 2, each
            // sent with a total of 3.
            manager.startTask(base, files.size(), response);
        }
    }

    /** Reloads the centre's class list (InfoManager.mNewClassList) page by page in the background. */
    public static void requestClassChildInfo() {
        final long centerNo = InfoManager.getCenterNo();
        final HashMap<String, Integer> params = new HashMap<>();
        params.put("page", 1);
        params.put("page_size", 500);
        MyApp.mApiService.class_list(centerNo, params).enqueue(new ApiCallback<ClassListResponse>(MyApp.getMyApp()) {
            @Override
            public boolean onSuccess(ClassListResponse result, retrofit2.Response<ClassListResponse> response,
                                     retrofit2.Call<ClassListResponse> call) {
                // A previous value below 1 marks the first page, so only that page clears the list
                // and later pages append.
                if (result.previous < 1) {
                    InfoManager.mNewClassList.clear();
                }
                InfoManager.mNewClassList.addAll(result.results);
                // With page_size 500, 1200 classes take pages 1, 2 and 3; each follow-up reuses
                // this callback and map, and the chain stops when next is not positive.
                if (result.next > 0) {
                    params.put("page", result.next);
                    MyApp.mApiService.class_list(centerNo, params).enqueue(this);
                }
                return true;
            }
        });
    }
}
