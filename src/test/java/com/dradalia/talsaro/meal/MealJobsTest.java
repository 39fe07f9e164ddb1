/*
 * Covers the meal plans. Each test signs in, posts menus through the REST endpoint as the head
 * account, opens the list screen, and reads the view model's private meals list by reflection. The
 * open helper and the write test advance the main looper in fixed rounds until data arrives or the
 * screen finishes. The push test sends a message to the messaging service and opens the read
 * screen from the posted notification's content intent. The shared field s is set by each test and
 * stopped after it.
 */
package com.dradalia.talsaro.meal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.calendar.CalendarJobsTest;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.presentation.meal.MealReadActivity;
import com.dradalia.talsaro.network.model.meal.MealModel;

import app.databinding.ActivityMealWriteBinding;
import app.databinding.MealListBinding;
import app.date.DateHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The meal plans, opened as the main menu opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MealJobsTest {

    private SignedIn s;

    /**
     * s stays null if a test fails before signing in, hence the check.
     */
    @After
    public void stop() {
        if (s != null) {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherSeesTheDaysNewestFirstWithTheMealsTheCentreServes() throws Exception {
        s = SignedIn.as("teacher");
        menu("2026-05-04", "Rice");
        menu("2026-05-05", "Noodles");
        MealListActivity list = open();
        List<MealModel> meals = meals(list);
        assertEquals(2, meals.size());
        assertEquals("2026-05-05", meals.get(0).getDateMenu());
        assertTrue("the centre serves lunch", meals.get(0).hasLunch());
        // Every menu is posted with "Soup" as dinner, so a false hasDinner does not come from
        // missing dinner text.
        assertFalse("and no dinner", meals.get(0).hasDinner());
        // The write button is visible to the teacher, and the parent test below expects it hidden.
        assertEquals(Boolean.TRUE, list.getViewModel().getBtnWriteVisible().getValue());
    }

    @Test
    public void aParentReadsButWritesNoMenu() throws Exception {
        s = SignedIn.as("parent");
        menu("2026-05-05", "Noodles");
        MealListActivity list = open();
        assertEquals(1, meals(list).size());
        assertEquals(Boolean.FALSE, list.getViewModel().getBtnWriteVisible().getValue());
    }

    @Test
    public void aMealPushOpensTheDaysMenu() throws Exception {
        s = SignedIn.as("parent");
        long id = menu("2026-05-05", "Noodles");
        // The preference is committed before the message is handled, since the test needs a
        // notification to be posted.
        KidsPreferences.getInstance().putBoolean("pushNightOff", false).commit();
        KFirebaseMessagingService service = Robolectric.buildService(KFirebaseMessagingService.class).create().get();
        // The data payload names the meal target, the centre and the menu id. The content intent
        // of the resulting notification carries the menu id to the read screen.
        service.onMessageReceived(new RemoteMessage.Builder("talsaro@fcm").addData("target", "meal").addData("title", "Stars")
                .addData("message", "Today's menu").addData("center_id", "" + s.center.id).addData("id", "" + id).build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification. Robolectric's shadow of its PendingIntent returns
        // the intent it wraps.
        Intent read = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        MealReadActivity a = Robolectric.buildActivity(MealReadActivity.class, read).setup().get();
        assertNotNull("the push opens the day's menu", SignedIn.awaitText(a.getWindow().getDecorView(), "Noodles", 10000));
    }

    @Test
    public void aTeacherWritesTodaysMenuFromTheListsWriteButton() throws Exception {
        s = SignedIn.as("teacher");
        MealListActivity list = Robolectric.buildActivity(MealListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MealListActivity.class)).setup().get();
        ((MealListBinding) list.getBinding()).fltWrite.performClick();
        // The write screen is built from whatever intent the write button started, awaited for up
        // to 10000 ms.
        MealWriteActivity w = Robolectric.buildActivity(MealWriteActivity.class, SignedIn.awaitNextActivity(list, 10000)).setup().get();
        ActivityMealWriteBinding b = (ActivityMealWriteBinding) w.getBinding();
        assertFalse("the centre serves no dinner", b.mealWriteDinner.isShown());
        // The write screen shows a dialog on opening, and it is accepted through its positive
        // button (android.R.id.button1).
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // A fixed 40 rounds of 50 ms, about 2 s of looper time, with no early exit, so the
        // screen's load can settle.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        b.mealWriteLunch.setMealContent("Bibimbap");
        b.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping confirm raises a second dialog, and its confirm label sends the menu.
        ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
        // Up to 200 rounds until the write screen finishes after saving.
        for (int i = 0; i < 200 && !w.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // 301 is the result code the write screen sets when it finishes after saving.
        assertEquals(301, shadowOf(w).getResultCode());
        MealModel today = meals(open()).get(0);
        // The menu was written without choosing a day, so it lands on today's date as "yyyy-MM-dd"
        // and lists first.
        assertEquals(DateHelper.INSTANCE.getCurrentDateString("yyyy-MM-dd"), today.getDateMenu());
        assertEquals("Bibimbap", today.getLunch());
    }

    /**
     * Posts through CalendarJobsTest.post as the head account and returns the new menu's id from
     * the JSON response. The dinner is always "Soup".
     */
    private long menu(String day, String lunch) throws Exception {
        return JsonParser.parseString(CalendarJobsTest.post(s, "head", "head1234", "/v1/menu/", "{\"center\":" + s.center.id
                + ",\"date_menu\":\"" + day + "\",\"lunch\":\"" + lunch + "\",\"dinner\":\"Soup\"}")).getAsJsonObject().get("id").getAsLong();
    }

    private MealListActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MealListActivity.class);
        MealListActivity a = Robolectric.buildActivity(MealListActivity.class, intent).setup().get();
        // Waits until the list is non-empty. For a centre with no menus it spends all 200 rounds
        // before returning.
        for (int i = 0; i < 200 && meals(a).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return a;
    }

    @SuppressWarnings("unchecked")
    private static List<MealModel> meals(MealListActivity a) throws Exception {
        // Reads the view model's private "meals" field. Copying it into a new list fixes its
        // contents before later looper work can change it.
        Field f = MealListViewModel.class.getDeclaredField("meals");
        f.setAccessible(true);
        return new ArrayList<>((List<MealModel>) f.get(a.getViewModel()));
    }
}
