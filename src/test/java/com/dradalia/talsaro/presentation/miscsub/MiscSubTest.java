/*
 * Opens the app's settings from the main screen's view model, then walks the settings list to each
 * page and checks what the page does. Rows are found by their capitalised titles and clicked as
 * list items; the nav host then shows the page, and the page's fragment is read back for its
 * binding. Some tests check preferences, alarms, notifications or intents the page starts; others
 * check records the server's store receives. Preferences are cleared and remote config is
 * published empty after each test, and every test stops its server in finally.
 */
package com.dradalia.talsaro.presentation.miscsub;

import static com.dradalia.talsaro.SignedIn.awaitSeen;
import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.ExtraServiceBinding;
import app.databinding.FragmentImageVideoSettingBinding;
import app.databinding.ImageSettingFragmentBinding;
import app.databinding.TeacherCheersBinding;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.MainViewModel;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersFragment;
import com.dradalia.talsaro.util.StringUtil;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The app settings, opened from the main screen's side menu, with the pages that its list opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MiscSubTest {

    /** The app's preferences outlive a test here: the settings changed are put back as a fresh install has them. */
    @After
    public void freshSettings() {
        // @After runs even when a test fails, so a failed test cannot leave a switch changed for
        // the next one.
        KidsPreferences.getInstance().clear().commit();
        FirebaseRemoteConfig.publish(null, null);
    }

    @Test
    public void theSideMenuOpensTheSettingsListAndItsVersionPage() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            MiscSubActivity settings = openSettings(s);
            // List titles show in capitalised words, so every search passes the string through
            // StringUtil.toCapWords.
            assertNotNull("the push entry shows", awaitSeen(settings.getWindow().getDecorView(), StringUtil.toCapWords(settings.getString(R.string.setting_push)), 10000));
            assertEquals(R.id.appVersionCheckFragment, openRow(settings, R.string.app_version_info).getCurrentDestination().getId());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeachersCheerIsSpellCheckedAndLandsOnTheServer() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            MiscSubActivity settings = openSettings(s);
            NavController nav = openRow(settings, R.string.teacher_cheers);
            assertEquals(R.id.teacherCheersFragment, nav.getCurrentDestination().getId());
            TeacherCheersBinding cheers = ((TeacherCheersFragment) shown(settings)).getBinding();
            // The spell check is expected to change this text; the loop below waits for the
            // corrected word, and the final message asserts the whole corrected sentence.
            cheers.edtLoadingMsg.setText("선생님 몇일 동안 고마웠어요");
            cheers.btnSpellCheck.performClick();
            idle(500);
            assertEquals(R.id.grammarCheckFragment, nav.getCurrentDestination().getId());
            TextView checked = settings.findViewById(ViewIdConstants.lblGrammarContent);
            // Up to 300 rounds of 50 ms looper time plus 20 ms real sleep, stopping as soon as the
            // checked text holds the corrected word.
            for (int i = 0; i < 300 && !checked.getText().toString().contains("며칠"); i++) {
                idle(50);
            }
            // Confirming the check takes the corrected text back to the cheers page.
            shadowOf(settings).clickMenuItem(ViewIdConstants.menu_confirm);
            idle(500);
            assertEquals(R.id.teacherCheersFragment, nav.getCurrentDestination().getId());
            // The binding is fetched again from the fragment now shown instead of reusing the one
            // fetched before the check.
            cheers = ((TeacherCheersFragment) shown(settings)).getBinding();
            cheers.edtWriterMsg.setText("Uma");
            assertEquals("선생님 며칠 동안 고마웠어요", cheers.edtLoadingMsg.getText().toString());

            idle(2000); // the screen takes one menu click in two seconds
            shadowOf(settings).clickMenuItem(ViewIdConstants.menu_confirm);
            idle(300);
            // The send asks for confirmation in a dialog, whose confirm label is clicked.
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
            // Waits up to 300 rounds for the server to record the cheer.
            for (int i = 0; i < 300 && s.store.cheers.isEmpty(); i++) {
                idle(50);
            }
            assertEquals("the cheer reached the server", 1, s.store.cheers.size());
            JsonObject cheer = s.store.cheers.get(0);
            assertEquals("선생님 며칠 동안 고마웠어요", cheer.get("message").getAsString());
            assertEquals("Uma", cheer.get("teacher").getAsString());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theTranslationSettingTakesALanguageFromTheServersList() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            MiscSubActivity settings = openSettings(s);
            NavController nav = openRow(settings, R.string.setting_translate);
            // Turns translation on; the state image being selected is what shows it is on.
            settings.findViewById(ViewIdConstants.layoutState).performClick();
            idle(300);
            assertTrue("translation is on", settings.findViewById(ViewIdConstants.imgState).isSelected());
            settings.findViewById(ViewIdConstants.btnSelectLanguage).performClick();
            // The language list names languages in English, as the server's list gives them, while
            // the button below shows the name in the device's default locale.
            View vietnamese = awaitText(settings.getWindow().getDecorView(), new Locale("vi").getDisplayLanguage(Locale.ENGLISH), 10000);
            assertNotNull("the server's languages are listed", vietnamese);
            clickRow(vietnamese);
            // Picking a language returns to the translate page rather than leaving the settings.
            assertEquals(R.id.translateSettingFragment, nav.getCurrentDestination().getId());
            assertEquals(new Locale("vi").getDisplayLanguage(), ((TextView) settings.findViewById(ViewIdConstants.btnSelectLanguage)).getText().toString());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aPushThatArrivesWhilePushesAreSwitchedOffShowsNothing() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            MiscSubActivity settings = openSettings(s);
            openRow(settings, R.string.setting_push);
            ((AppAlarmSettingFragment) shown(settings)).getBinding().layoutPush.performClick();
            idle(300);
            // The night rule is turned off so that only the push switch can be the reason no
            // notification appears.
            KidsPreferences.getInstance().putBoolean("pushNightOff", false).commit();
            // The messaging service is built and fed a data message directly, as a push would
            // reach it.
            Robolectric.buildService(KFirebaseMessagingService.class).create().get().onMessageReceived(
                    new RemoteMessage.Builder("talsaro@fcm").addData("target", "notice").addData("message", "A new notice").build());
            assertEquals(0, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).size());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentsReportReminderIsScheduledWhileItsSwitchIsOn() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            MiscSubActivity settings = openSettings(s);
            NavController nav = openRow(settings, R.string.setting_push);
            ((AppAlarmSettingFragment) shown(settings)).getBinding().layoutReminder.performClick();
            idle(500);
            assertEquals(R.id.reminderSettingFragment, nav.getCurrentDestination().getId());
            CompoundButton on = ((ReminderSettingFragment) shown(settings)).getBinding().switchEndDate;
            ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
            // The switch is turned off first so that the on state is the change that schedules the
            // alarm.
            on.setChecked(false);
            assertNull("no reminder while off", reminder(alarms));
            on.setChecked(true);
            ShadowAlarmManager.ScheduledAlarm reminder = reminder(alarms);
            assertNotNull("the reminder is scheduled", reminder);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(reminder.triggerAtTime);
            // The reminder fires at 20 o'clock in the device's local calendar.
            assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void thePushProblemPageOpensTheAppsSystemDetails() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            MiscSubActivity settings = openSettings(s);
            NavController nav = openRow(settings, R.string.setting_push);
            ((AppAlarmSettingFragment) shown(settings)).getBinding().layoutPushTest.performClick();
            idle(500);
            assertEquals(R.id.appPushProblemFragment, nav.getCurrentDestination().getId());
            ((AppPushProblemFragment) shown(settings)).getBinding().btnAppInfoTalsaro.performClick();
            Intent details = awaitNextActivity(settings, 2000);
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
            // The data is the package URI of this app, so the system opens this app's details.
            assertEquals("package:" + settings.getPackageName(), details.getDataString());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theOriginalPhotoQualityIsSavedAndShownOnTheVideoPage() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            MiscSubActivity settings = openSettings(s);
            NavController nav = openRow(settings, R.string.setting_video);
            ((ImageVideoSettingFragment) shown(settings)).getBinding().layoutResolution.performClick();
            idle(500);
            assertEquals(R.id.imageSettingFragment, nav.getCurrentDestination().getId());
            ImageSettingFragmentBinding quality = ((ImageSettingFragment) shown(settings)).getBinding();
            quality.layoutOrigType.performClick();
            idle(300);
            assertEquals(View.VISIBLE, quality.imgOrig.getVisibility());
            // Picking the original quality stores 2 under mResolutionType; the default of 1 makes
            // a missing value fail.
            assertEquals("the uploads keep the original", 2, KidsPreferences.getInstance().getInt("mResolutionType", 1));
            // Going back shows the video page again, which must show the saved quality.
            settings.getOnBackPressedDispatcher().onBackPressed();
            idle(500);
            FragmentImageVideoSettingBinding video = ((ImageVideoSettingFragment) shown(settings)).getBinding();
            assertEquals(settings.getString(R.string.resolution_orig), video.lblResolutionType.getText().toString());
            video.layoutWifi.performClick();
            idle(300);
            // The default of true makes a missing value fail, so the Wi-Fi row must have stored
            // false.
            assertFalse("no mobile-data warning", KidsPreferences.getInstance().getBoolean("WifiAlertOn", true));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theDownloadsPageMarksAnInstalledViewerAndOpensTheStoreForAnother() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            MiscSubActivity settings = openSettings(s);
            // Installs two packages, one of them the pdf viewer's, into the shadow package manager
            // before the downloads page opens and checks them.
            install(settings, "com.android.vending");
            install(settings, "com.adobe.reader");
            NavController nav = openRow(settings, R.string.material_room);
            assertEquals(R.id.appLinkFragment, nav.getCurrentDestination().getId());
            View pdf = awaitText(settings.getWindow().getDecorView(), StringUtil.toCapWords(settings.getString(R.string.pdfviewer)), 10000);
            // The installed label is looked for inside the pdf viewer's own row, not anywhere on
            // the page.
            assertNotNull("the pdf viewer shows as installed", findText(rowOf(pdf), settings.getString(R.string.installed)));
            // The office viewer's package is not installed, so its row opens a market link
            // instead.
            clickRow(findText(settings.getWindow().getDecorView(), StringUtil.toCapWords(settings.getString(R.string.polaris_office))));
            Intent store = awaitNextActivity(settings, 2000);
            assertEquals("market://details?id=com.infraware.office.link", store.getDataString());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theLabRowOpensTheLabPage() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            MiscSubActivity settings = openSettings(s);
            assertEquals(R.id.appLabFragment, openRow(settings, R.string.setting_talsaro_lab).getCurrentDestination().getId());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aNewerBuildOnTheServerOffersAnUpdateThatOpensTheStore() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // The server's build code is one above the running app's, so it counts as newer.
            s.store.setVersion("latest", "99.0", MyApp.mVersionCode + 1, "A newer build");
            // The version page reads from cdn_api, pointed here at this server.
            KidsPreferences.getInstance().putString("cdn_api", s.server.baseUrl()).commit();
            MiscSubActivity settings = openSettings(s);
            openRow(settings, R.string.app_version_info);
            View update = awaitText(settings.getWindow().getDecorView(), settings.getString(R.string.update_now), 10000);
            assertNotNull("the update button shows", update);
            update.performClick();
            Intent store = awaitNextActivity(settings, 2000);
            assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theRemoteSwitchShowsTheExtraServiceWhereABoxIsAdded() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // The extra-service row shows only while this remote switch is published as true.
            FirebaseRemoteConfig.publish(RemoteConfigManager.CONFIG_ENABLE_ADDITIONAL_SERVICE, "true");
            MiscSubActivity settings = openSettings(s);
            NavController nav = openRow(settings, R.string.setting_extra_service);
            assertEquals(R.id.extraServiceSettingFragment, nav.getCurrentDestination().getId());
            ExtraServiceBinding page = ((ExtraServiceSettingFragment) shown(settings)).getBinding();
            page.edtIptvSaid.setText("SAID-0042");
            // Waits up to 1000 for the confirm button to show its word before it is clicked.
            assertNotNull("the confirm button shows its word", awaitSeen(page.btnConfirm, settings.getString(R.string.confirm), 1000));
            page.btnConfirm.performClick();
            idle(300);
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
            // Waits up to 200 rounds for the server to record the box.
            for (int i = 0; i < 200 && s.store.stbs.isEmpty(); i++) {
                idle(50);
            }
            assertEquals("SAID-0042", s.store.stbs.get(0).get("said").getAsString());
        } finally {
            s.server.stop();
        }
    }

    /**
     * Registers a bare package of that name, so the page sees the package as installed.
     */
    private static void install(MiscSubActivity settings, String pkg) {
        PackageInfo app = new PackageInfo();
        app.packageName = pkg;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = pkg;
        shadowOf(settings.getPackageManager()).installPackage(app);
    }

    /**
     * Returns the first scheduled alarm whose pending intent carries the reminder action, or null
     * when none does.
     */
    private static ShadowAlarmManager.ScheduledAlarm reminder(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            if (AlarmScheduler.SCHEDULED_SEND_REMINDER_ALARM.equals(shadowOf(a.operation).getSavedIntent().getAction())) {
                return a;
            }
        }
        return null;
    }

    private static MiscSubActivity openSettings(SignedIn s) throws Exception {
        // Builds the main screen from the intent the sign-in produced.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
        // Asks the main view model to open the settings, the same way the side menu's entry does.
        new ViewModelProvider(main).get(MainViewModel.class).openAppSetting();
        // Waits up to 3000 for the intent the main screen starts and checks it is the settings
        // screen.
        Intent next = awaitNextActivity(main, 3000);
        assertNotNull("the settings entry opens a screen", next);
        assertEquals(MiscSubActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MiscSubActivity.class, next).setup().get();
    }

    /** Clicks the settings list's row of that title; the nav controller then shows its page. */
    private static NavController openRow(MiscSubActivity settings, int title) throws Exception {
        // Waits up to 10000 for the row's title; a missing row fails the test here.
        View row = awaitText(settings.getWindow().getDecorView(), StringUtil.toCapWords(settings.getString(title)), 10000);
        assertNotNull("the entry shows", row);
        clickRow(row);
        // The nav controller comes from the settings list's nav host, whatever page it now shows.
        return Navigation.findNavController(settings, R.id.miscSubListNavHost);
    }

    /** Clicks the list row that holds the view. */
    private static void clickRow(View view) throws Exception {
        // Clicks the row itself, not the text view found inside it, as the list's item click
        // needs.
        View row = rowOf(view);
        ListView list = (ListView) row.getParent();
        // The item id passed is 0; the position comes from the list, so it stays right after
        // scrolling.
        list.performItemClick(row, list.getPositionForView(row), 0);
        // Gives the navigation half a second of looper time to show the new page.
        idle(500);
    }

    private static View rowOf(View view) {
        // Walks up from the view until its parent is a list view; a view outside any list view
        // breaks the loop with an exception once a parent is not a View.
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static Fragment shown(MiscSubActivity settings) {
        // The page shown is the primary navigation fragment of the nav host's child fragment
        // manager.
        return settings.getSupportFragmentManager().findFragmentById(R.id.miscSubListNavHost).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle(long millis) throws InterruptedException {
        // Moves the main looper's clock on by the given time, then sleeps 20 ms in real time so
        // work on other threads can progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }
}
