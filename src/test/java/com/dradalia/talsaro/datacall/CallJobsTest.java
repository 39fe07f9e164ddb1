/*
 * Drives the teacher's calls tab of the main screen under Robolectric against a seeded local
 * server. openCallsTab enables the tab for the centre, sets whether the guide was seen, logs in,
 * passes the display-name step when it appears and selects the last tab. The tests then follow
 * each started intent by building the next activity themselves. Waits combine fake main-looper
 * time with short real sleeps, through idle, awaitDialog and SignedIn.awaitNextActivity, so server
 * replies from other threads can arrive. The tests cover calling a parent's device and finding the
 * call in recent history, saving consultation days, and the first-visit guide with its demo video.
 */
package com.dradalia.talsaro.datacall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.UserDisplayNameActivity;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity;
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.datacall.ui.guide.DataCallUserGuideActivity;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity;

import app.databinding.CallConnectTryBinding;
import app.databinding.ConsultationSettingBinding;
import app.databinding.PermissionGuideBindingBase;
import app.databinding.ViewDataCallUserGuideDefaultBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** The teacher's side of the calls tab: calling a child's parent, the call records, consultation hours. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {

    @Test
    public void aTeacherCallsAChildsParentAndFindsTheCallInTheRecentHistory() throws Exception {
        // seeded gives an account whose centre, class and child are already on the server; the
        // finally stops the server.
        SignedIn s = SignedIn.seeded("teacher");
        try {
            // Gives the seeded parent exactly one device, so the device sheet shows a single name.
            s.store.addDevice(s.store.account("parent"), "pia-phone", "Pia's phone");
            // A second parent whose child joins the same class, so the list must show both
            // children.
            Store.Account lou = s.store.addAccount("lou", "lou12345", "parent", "Lou Parent");
            s.store.enroll(s.store.addChild(lou, "Leo", "2023-07-02", "male"), s.classRoom);
            s.store.addDevice(lou, "lou-phone", "Lou's phone");
            KidsPreferences.getInstance().putBoolean("kinolink_first_call_menu", true);
            MainActivity main = openCallsTab(s);
            main.findViewById(R.id.layoutCallTeacher).performClick();
            // no consultation hours yet: the prompt offers to set them or to call now
            awaitDialog(ViewIdConstants.lblCancel).findViewById(ViewIdConstants.lblCancel).performClick();
            Intent list = SignedIn.awaitNextActivity(main, 5000);
            assertEquals(CallListChildActivity.class.getName(), list.getComponent().getClassName());

            CallListChildActivity calls = Robolectric.buildActivity(CallListChildActivity.class, list).setup().visible().get();
            // Ten seconds, since the children load from the server.
            View mia = SignedIn.awaitText(calls.findViewById(R.id.recyclerView), "Mia", 10000);
            assertNotNull("the teacher's class's child", mia);
            assertNotNull("and the other child of the class", SignedIn.awaitText(calls.findViewById(R.id.recyclerView), "Leo", 3000));
            // The name text has no listener of its own, so the click goes to the nearest ancestor
            // that has one.
            clickableParent(mia).performClick();
            TextView name = awaitDialog(ViewIdConstants.tvName).findViewById(ViewIdConstants.tvName);
            // The sheet's name joins the child's name and the device name with a space.
            assertEquals("the parent's one device", "Mia Pia's phone", name.getText().toString());
            CallConnectTryBinding sheet = DataBindingUtil.getBinding((View) name.getParent());
            sheet.tvCallConnect.performClick();
            Intent connecting = SignedIn.awaitNextActivity(calls, 10000);
            assertEquals(ConnectingActivity.class.getName(), connecting.getComponent().getClassName());
            // One call record in the store shows the call was checked with the server before the
            // connecting screen started.
            assertEquals("the call was checked with the server", 1, s.store.calls.size());

            // The lock is set before the call screen is built, because that screen shows over the
            // lock screen.
            lockScreen();
            ConnectingActivity call = Robolectric.buildActivity(ConnectingActivity.class, connecting).setup().get();
            assertNotNull("the call screen names the callee's device",
                    SignedIn.awaitText(call.getWindow().getDecorView(), "Pia's phone", 5000));

            main.findViewById(R.id.layoutRecehtHistory).performClick();
            Intent history = shadowOf(main).getNextStartedActivity();
            RecentHistoryListActivity records = Robolectric.buildActivity(RecentHistoryListActivity.class, history).setup().visible().get();
            assertNotNull("the call is among the recent calls",
                    SignedIn.awaitText(records.findViewById(R.id.recyclerView), "Mia Pia Parent", 10000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherSetsConsultationHoursFromTheFirstCallPrompt() throws Exception {
        SignedIn s = SignedIn.seeded("teacher");
        try {
            MainActivity main = openCallsTab(s);
            main.findViewById(R.id.layoutCallTeacher).performClick();
            // Confirm on the first-call prompt leads to the consultation settings instead of the
            // child list.
            awaitDialog(ViewIdConstants.lblConfirm).findViewById(ViewIdConstants.lblConfirm).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(ConsultationSettingActivity.class.getName(), next.getComponent().getClassName());

            ConsultationSettingActivity form = Robolectric.buildActivity(ConsultationSettingActivity.class, next).setup().visible().get();
            // The binding is taken from the content view's first child, the root view the screen
            // inflated.
            ConsultationSettingBinding b = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
            // Waits up to 5 s in 100 ms steps until the start time is filled in; awaitNextActivity
            // serves only as a timed wait here, and its result is ignored.
            for (int t = 0; t < 5000 && b.tvStartTime.getText().length() == 0; t += 100) {
                SignedIn.awaitNextActivity(form, 100);
            }
            // Monday and Wednesday are toggled on; the saved record must have them on and Tuesday
            // off.
            b.tvMonday.performClick();
            b.tvWednesday.performClick();
            SignedIn.awaitNextActivity(form, 200);
            b.tvSave.performClick();
            // The form finishing shows that the server accepted the save.
            for (int t = 0; t < 5000 && !form.isFinishing(); t += 100) {
                SignedIn.awaitNextActivity(form, 100);
            }
            // The store keeps consultation hours keyed by centre id.
            JsonObject saved = s.store.consultations.get(s.center.id);
            assertNotNull("the hours reached the server", saved);
            assertTrue(saved.get("on_mon").getAsBoolean() && saved.get("on_wed").getAsBoolean());
            assertFalse(saved.get("on_tue").getAsBoolean());
            assertTrue("the screen closes once the hours are saved", form.isFinishing());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theFirstVisitShowsTheGuideAndTheDemoVideoPlays() throws Exception {
        SignedIn s = SignedIn.seeded("teacher");
        try {
            // false leaves the guide unseen, so opening the tab starts the guide screen.
            MainActivity main = openCallsTab(s, false);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(DataCallUserGuideActivity.class.getName(), next.getComponent().getClassName());
            DataCallUserGuideActivity guide = Robolectric.buildActivity(DataCallUserGuideActivity.class, next).setup().visible().get();
            ViewPager2 pager = (ViewPager2) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
            // ViewPager2 keeps its pages in a RecyclerView as its first child, and the view
            // holders give each page's binding.
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            // Steps through every page but the last, clicking whichever next button that page
            // shows; each click moves the pager on by one page.
            for (int page = 0; page < pager.getAdapter().getItemCount() - 1; page++) {
                ViewDataCallUserGuideDefaultBinding b = DataBindingUtil.getBinding(pages.findViewHolderForAdapterPosition(page).itemView);
                (b.tvNextOne.getVisibility() == View.VISIBLE ? b.tvNextOne : b.tvNextTwo).performClick();
                SignedIn.awaitNextActivity(guide, 500);
            }
            // The last page uses the permission guide layout, and its start button asks for the
            // permissions and closes the guide.
            PermissionGuideBindingBase last = DataBindingUtil.getBinding(pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView);
            last.tvStart.performClick();
            for (int t = 0; t < 3000 && !guide.isFinishing(); t += 100) {
                SignedIn.awaitNextActivity(guide, 100);
            }
            assertTrue("the guide closes once the permissions are asked", guide.isFinishing());

            main.findViewById(R.id.layoutExperience).performClick();
            Intent demo = SignedIn.awaitNextActivity(main, 3000);
            assertEquals(ExperienceVideoActivity.class.getName(), demo.getComponent().getClassName());
            ExperienceVideoActivity video = Robolectric.buildActivity(ExperienceVideoActivity.class, demo).setup().get();
            // The play button must start a view intent with a video type.
            video.findViewById(R.id.ivPlay).performClick();
            Intent play = SignedIn.awaitNextActivity(video, 2000);
            assertEquals(Intent.ACTION_VIEW, play.getAction());
            assertEquals("video/*", play.getType());
        } finally {
            s.server.stop();
        }
    }

    /**
     * Defaults to the guide already seen, so no guide screen comes in between.
     */
    static MainActivity openCallsTab(SignedIn s) throws Exception {
        return openCallsTab(s, true);
    }

    /** Logs in, as the centre shows the calls tab, and opens it. */
    static MainActivity openCallsTab(SignedIn s, boolean guideSeen) throws Exception {
        // The tab is added to the centre's settings before login, so the main screen builds it.
        s.center.tabs.add(SettingModel.TAB_DATACALL);
        KidsPreferences.getInstance().putBoolean("datacall_tab_user_guide", guideSeen);
        KidsPreferences.getInstance().commit();
        Intent next = SignedIn.login(s.user.username, "pass1234");
        // An account without a display name goes through the name screen first; pickDisplayName
        // returns the intent that follows it.
        if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = SignedIn.pickDisplayName(next);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(ViewIdConstants.layoutTab);
        SignedIn.awaitNextActivity(main, 1000);
        // The calls tab is the last tab.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        // Waits up to 5 s until the call button is shown, then idles another second for the tab's
        // load to settle.
        for (int t = 0; t < 5000 && !main.findViewById(R.id.layoutCallTeacher).isShown(); t += 100) {
            idle(100);
        }
        idle(1000);
        return main;
    }

    /** The phone is locked, as the call screen shows over the lock screen. */
    static void lockScreen() {
        shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
    }

    /**
     * Returns the latest dialog once it is showing and contains the view; it checks every 100 ms
     * for 5 s and then fails the test.
     */
    static Dialog awaitDialog(int viewId) throws InterruptedException {
        for (int t = 0; t < 5000; t += 100) {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
            idle(100);
        }
        throw new AssertionError("no dialog with the view came");
    }

    static void idle(long millis) throws InterruptedException {
        // Each 50 ms of fake time comes with 20 ms of real sleep, so idle(1000) runs 20 passes in
        // about 400 ms of real time.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static View clickableParent(View v) {
        // Climbs up the parent views until one has a click listener, so a tap on a row's text
        // reaches the row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }
}
