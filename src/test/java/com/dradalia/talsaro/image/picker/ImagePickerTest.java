/*
 * Opens the picker the way app code would: ImagePicker's builder starts it for a result from a
 * host activity. The test takes that started intent and builds the picker activity from it. It
 * then picks the original-size row in the resolution popup and checks both the label on the picker
 * and the value held by AppConfig.
 */
package com.dradalia.talsaro.image.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.image.AppConfig;
import com.dradalia.talsaro.image.ImagePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older picker, opened through ImagePicker on the device's albums. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    @Test
    public void theOriginalSizeRowPicksTheOriginalSize() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startPicker only records an activity start for a result under Robolectric. The next line
        // takes its intent so the picker can be built by hand.
        ImagePicker.with(host).setPickMode(2).startPicker();
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, open).setup().get();
        picker.imgResolutionType.performClick();
        // The resolution choices appear in a popup window. The latest popup is the one the click
        // above opened.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.mLayoutOriginal).performClick();
        assertEquals(picker.getString(R.string.image_resize_original), picker.imgResolutionType.getText().toString());
        // AppConfig is reached through getInstance, so the choice made in the picker can be read
        // here outside it.
        assertEquals("pictures keep their own size", 2, AppConfig.getInstance().getResolutionType());
    }
}
