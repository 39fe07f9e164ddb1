/*
 * Opens UCrop on one picked print photo and passes UCrop's output back to the screen that started
 * this one. The ratio follows the photo's frame when that frame has an area. onCreate reads the
 * file, makes the destination and starts UCrop, and onActivityResult passes the output uri on and
 * finishes on every answer.
 */
package com.dradalia.talsaro.image.editer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dradalia.talsaro.image.AppConfig;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.image.picker.PickerManager;
import com.dradalia.talsaro.network.model.photoprint.Frame;
import com.yalantis.ucrop.UCrop;

/**
 * Crops a print photo to its frame's window (in UCrop) and answers the photo print screen's
 * request 2000 with the cropped file's uri as "cropPath"; a cancelled crop answers nothing.
 */
public class ImageCropActivity extends AppCompatActivity {
    public static final int REQUEST_CROP_EDITOR = 2000;
    private static final String EXTRA_PICKER_FILE = "pickerFile";

    public static void openEditor(Activity activity, PickerFile pickerFile) {
        Intent intent = new Intent(activity, ImageCropActivity.class).putExtra(EXTRA_PICKER_FILE, pickerFile);
        activity.startActivityForResult(intent, REQUEST_CROP_EDITOR);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation UCrop is already open and its answer still arrives in onActivityResult, so
        // starting it again would stack a second crop screen.
        if (savedInstanceState != null) {
            return;
        }
        PickerFile pickerFile = getIntent().getParcelableExtra(EXTRA_PICKER_FILE);
        if (pickerFile == null || pickerFile.getUri() == null) {
            finish();
            return;
        }
        // The cropped JPEG goes to a new uri that PickerManager makes with the order's user hash
        // from AppConfig.
        Uri destination = PickerManager.createNewUri(this, AppConfig.getInstance().userHash, false, Bitmap.CompressFormat.JPEG);
        UCrop crop = UCrop.of(pickerFile.getUri(), destination);
        Frame frame = PickerManager.getInstance().getFrame(pickerFile.getFrameId());
        // A frame without positive width and height leaves UCrop's ratio free. A frame from 0,0 to
        // 300,200 fixes the ratio at 300:200.
        if (frame.right > frame.left && frame.bottom > frame.top) {
            crop.withAspectRatio(frame.right - frame.left, frame.bottom - frame.top);
        }
        crop.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK && data != null && UCrop.getOutput(data) != null) {
            setResult(RESULT_OK, new Intent().putExtra("cropPath", UCrop.getOutput(data).toString()));
        }
        // Finishing on every answer keeps this empty screen from staying on top; when setResult
        // was not called the caller gets RESULT_CANCELED.
        finish();
    }
}
