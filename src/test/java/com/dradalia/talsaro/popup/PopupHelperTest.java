/*
 * Checks how PopupHelper.showSimpleConfirmDialog reports the user's answer through
 * ConfirmCallback. Each callback call appends one word to answers. A test can show several dialogs
 * and then assert the whole ordered list of calls once at the end.
 */
package com.dradalia.talsaro.popup;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupHelperTest {
    /**
     * JUnit creates a new instance for each test, so this list starts empty in every test.
     */
    private final List<String> answers = new ArrayList<>();
    private final PopupHelper.ConfirmCallback callback = new PopupHelper.ConfirmCallback() {
        @Override
        public void onCompleted(String value) {
            answers.add("completed");
        }

        @Override
        public void onCancelled(boolean cancelByBackBtn) {
            // The flag is written into the entry. This tells a negative-button answer ("cancelled
            // false") apart from a cancel of the dialog ("cancelled true").
            answers.add("cancelled " + cancelByBackBtn);
        }
    };

    private AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, because an AppCompat AlertDialog needs an
        // AppCompat theme on its activity.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return controller.setup().get();
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling runs any work the click posts to the main looper, so the callback has fired
        // before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void confirmAndOtherButtonAnswerOnce() {
        AppCompatActivity activity = activity();
        AlertDialog dialog = PopupHelper.showSimpleConfirmDialog(activity, "title", "message", "Yes", "No", callback, true, true, -1, -1);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog = PopupHelper.showSimpleConfirmDialog(activity, "title", "message", "Yes", "No", callback, true, true, -1, -1);
        // The negative button is reported as a cancel with false, which is the second entry
        // expected below.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("completed", "cancelled false"), answers);
    }

    @Test
    public void oneButtonDialogConfirmsAndBackCancels() {
        AppCompatActivity activity = activity();
        // There is no confirm text, and "OK" is given as the other text. The asserts below show
        // that "OK" lands on the positive button, the negative one is GONE, and clicking OK counts
        // as completed.
        AlertDialog dialog = PopupHelper.showSimpleConfirmDialog(activity, null, "message", null, "OK", callback, true, true, -1, -1);
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        click(dialog, DialogInterface.BUTTON_POSITIVE);

        dialog = PopupHelper.showSimpleConfirmDialog(activity, null, "message", "Yes", "No", callback, true, true, -1, -1);
        // cancel() takes the path of a back press, which the callback reports as "cancelled true".
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("completed", "cancelled true"), answers);
    }
}
