/*
 * Hands a list of picked files to PhotoEditorActivity and writes its saved edits back into those
 * same PickerFile objects. The start methods fill the static editFiles and single and then launch
 * this screen. onCreate turns the list into path bundles for the editor, and onActivityResult
 * matches the returned bundles to the list by index. Because the list and the flag are static, a
 * second start before the first answer replaces them.
 */
package com.dradalia.talsaro.image.editer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dradalia.talsaro.PhotoEditorActivity;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.image.picker.PickerManager;

import java.util.ArrayList;

/**
 * The picker's editor: it edits the given picked files in the app's photo editor
 * (PhotoEditorActivity, which pages through the files by their paths) and keeps each saved edit
 * as the file's cropped image. When the editor was confirmed it answers RESPONSE_EDIT_CONFIRM (20)
 * with the first file's "picker_position", or, for a single file, RESULT_OK with the file as
 * "picker_files".
 */
public class ImageEditorActivity extends AppCompatActivity {
    private static final int REQUEST_EDIT = 1;
    private static final int RESPONSE_EDIT_CONFIRM = 20;
    private static ArrayList<PickerFile> editFiles = new ArrayList<>();
    private static boolean single;

    public static void startSingleFileEditActivity(Activity activity, PickerFile file, int requestCode) {
        ArrayList<PickerFile> files = new ArrayList<>();
        files.add(file);
        start(activity, files, requestCode);
        // start() resets single to false, so the flag has to be set after it; the screen reads it
        // only later, when the editor answers.
        single = true;
    }

    /** The open page's files (PickerManager's working files) from the index on. */
    public static void startEditActivity(Activity activity, int index, int requestCode) {
        ArrayList<PickerFile> files = PickerManager.getInstance().getWorkingFiles();
        // The index is clamped to 0..size: with five files, index 7 gives an empty list and index
        // -2 gives all five. Copying the sublist keeps the edited list apart from the working
        // list.
        start(activity, new ArrayList<>(files.subList(Math.max(0, Math.min(index, files.size())), files.size())), requestCode);
    }

    public static void startSelectedFileEditActivity(Activity activity, ArrayList<PickerFile> files, int index, int requestCode) {
        start(activity, new ArrayList<>(files.subList(Math.max(0, Math.min(index, files.size())), files.size())), requestCode);
    }

    private static void start(Activity activity, ArrayList<PickerFile> files, int requestCode) {
        editFiles = files;
        single = false;
        activity.startActivityForResult(new Intent(activity, ImageEditorActivity.class), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the photo editor is already running and will still answer here, so
        // launching it again would open a second one.
        if (savedInstanceState != null) {
            return;
        }
        // Each file becomes a bundle holding only its path, in list order. onActivityResult relies
        // on that order to pair each answer with its file.
        ArrayList<Bundle> infoList = new ArrayList<>();
        for (PickerFile file : editFiles) {
            Bundle info = new Bundle();
            info.putString("path", file.getFilePath());
            infoList.add(info);
        }
        Intent intent = new Intent(this, PhotoEditorActivity.class);
        intent.putParcelableArrayListExtra("fileInfoList", infoList);
        startActivityForResult(intent, REQUEST_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Bundle> infoList = data != null ? data.getParcelableArrayListExtra("fileInfoList") : null;
        // A cancelled editor, or an answer without the list, ends as RESULT_CANCELED and leaves
        // every file untouched.
        if (resultCode != RESULT_OK || infoList == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Bundles and files are paired by index up to the shorter list. Only a bundle that carries
        // editOriginPath has its path taken as the file's cropped image.
        for (int i = 0; i < infoList.size() && i < editFiles.size(); i++) {
            String editOriginPath = infoList.get(i).getString("editOriginPath");
            if (editOriginPath != null && editFiles.get(i).getImageInfo() != null) {
                editFiles.get(i).getImageInfo().setCroppedPath(infoList.get(i).getString("path"));
                editFiles.get(i).getImageInfo().setCropped(true);
            }
        }
        Intent result = new Intent();
        // A single file goes back whole. A list answers only its first file's position, or -1 when
        // the list was empty.
        if (single) {
            result.putExtra("picker_files", editFiles.get(0));
            setResult(RESULT_OK, result);
        } else {
            result.putExtra("picker_position", editFiles.isEmpty() ? -1 : editFiles.get(0).getPosition());
            setResult(RESPONSE_EDIT_CONFIRM, result);
        }
        finish();
    }
}
