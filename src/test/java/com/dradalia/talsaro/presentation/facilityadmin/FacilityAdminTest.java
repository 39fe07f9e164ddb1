/*
 * Robolectric tests that drive the centre head's administration screens, and one teacher's child
 * detail, through their widgets, then check the session's server store for the effect. Each test
 * gets a SignedIn session, opens screens with open(), acts by clicks, menu items and dialogs, and
 * where the result arrives later it polls with idle() until the store or a view changes or 300
 * turns pass. Tests that must change store data before the app loads it use SignedIn.seeded and
 * call signIn() afterwards. The other tests use SignedIn.as. Shared state between steps is the
 * main looper and ShadowDialog's latest dialog, so dialog helpers must run right after the click
 * that opens a dialog.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import static com.dradalia.talsaro.SignedIn.awaitSeen;
import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentAdminClassListBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity;
import com.dradalia.talsaro.widget.button.ToggleMenuButton;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** The centre head's administration screens, opened as the admin hub opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class FacilityAdminTest {

    @Test
    public void theHeadSeesTheAdminEntriesWithTheCentreCounts() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            AdminActivity hub = open(AdminActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminActivity.class));
            assertNotNull("the children entry shows", awaitSeen(hub.getWindow().getDecorView(), "Manage children", 15000));
            TextView children = hub.findViewById(R.id.lblBabyCount);
            // The count fills in after the entry text, so this waits on it. At 50 ms of looper
            // time per idle(), 300 turns give about 15 s of simulated time. The assertion below
            // reports the value if it never reaches "1".
            for (int i = 0; i < 300 && !"1".contentEquals(children.getText()); i++) {
                idle();
            }
            assertEquals("the centre's one approved child is counted", "1", children.getText().toString());
            assertTrue("beside the entry", SignedIn.seen(children));
        } finally {
            // The server is stopped in finally, so a failed assertion still shuts it down before
            // the next test signs in.
            s.server.stop();
        }
    }

    @Test
    public void theHeadApprovesAParentsEnrolmentRequest() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            // A child of the parent account is enrolled and then marked unapproved, so the head's
            // list shows a waiting request. The server later flips the approved field on this same
            // object, which the loop below reads.
            Store.Child leo = s.store.addChild(s.store.account("parent"), "Leo", "2023-07-02", "male");
            Store.Enrollment request = s.store.enroll(leo, s.classRoom);
            request.approved = false;

            AdminBabyActivity children = open(AdminBabyActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminBabyActivity.class));
            // clickRow only returns the Intent that the row tap started, because Robolectric
            // records it without launching anything. The detail screen is then opened by hand from
            // that Intent.
            Intent detail = clickRow(children, awaitText(children.getWindow().getDecorView(), "Leo", 15000));
            assertEquals(AdminBabyDetailActivity.class.getName(), detail.getComponent().getClassName());

            AdminBabyDetailActivity child = open(AdminBabyDetailActivity.class, detail);
            assertNotNull("the waiting class shows", awaitText(child.getWindow().getDecorView(), "Stars", 15000));
            View accept = child.getWindow().getDecorView().findViewById(R.id.lblAccept);
            accept.performClick();
            // The accept click sends its request off the main thread, so the flag is polled rather
            // than read once.
            for (int i = 0; i < 300 && !request.approved; i++) {
                idle();
            }
            assertTrue("the server approved the enrolment", request.approved);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void anAcademyTeacherSeesBothEnrolmentsOfAChildInHerClass() throws Exception {
        SignedIn s = SignedIn.seeded("teacher");
        try {
            // The centre kind and a second, unapproved enrolment in the same class are set before
            // signIn(), so the app loads them on sign-in. The result is one approved membership
            // and one waiting request for the same class.
            s.center.kind = "academy";
            s.store.enroll(s.child, s.classRoom).approved = false;
            signIn();
            // The screen reads the child from a JSON string extra. Only id and name are given
            // here.
            AdminBabyDetailActivity child = open(AdminBabyDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminBabyDetailActivity.class)
                    .putExtra("child", "{\"id\":" + s.child.id + ",\"name\":\"Mia\"}"));
            // Members are awaited first. The wait list is read only once they are in.
            for (int i = 0; i < 300 && child.getMembers().isEmpty(); i++) {
                idle();
            }
            assertEquals("her class", 1, child.getMembers().size());
            assertEquals("and the waiting request for it", 1, child.getWaitList().size());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadSeesTheClassTeacherAndOpensHerDetail() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            // A teacher account is added and employed in the seeded class, so the teachers list
            // has a row for her.
            Store.Account tia = s.store.addAccount("tia", "tia12345", "teacher", "Tia Teach");
            s.store.employ(tia, s.classRoom);

            AdminTeacherActivity teachers = open(AdminTeacherActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminTeacherActivity.class));
            Intent detail = clickRow(teachers, awaitText(teachers.getWindow().getDecorView(), "Tia Teach", 15000));
            assertEquals(AdminTeacherDetailActivity.class.getName(), detail.getComponent().getClassName());

            AdminTeacherDetailActivity teacher = open(AdminTeacherDetailActivity.class, detail);
            assertNotNull("her name shows", awaitText(teacher.getWindow().getDecorView(), "Tia Teach", 15000));
            assertNotNull("her class shows", awaitText(teacher.getWindow().getDecorView(), "Stars", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadTurnsOfficeHoursOnAndSeesTheCentresHours() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            // An office hour with an id and start and end times is added to the centre's list
            // before the screen opens, so the screen's first load includes it.
            JsonObject hour = new JsonObject();
            hour.addProperty("id", 100);
            hour.addProperty("time_start", "09:00");
            hour.addProperty("time_end", "11:00");
            s.center.officeHours.add(hour);

            AdminWorkTimeActivity hours = open(AdminWorkTimeActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminWorkTimeActivity.class));
            // Clicking the state row turns office hours on, which shows the hour list that the
            // awaits below search.
            hours.findViewById(R.id.layoutState).performClick();
            View root = hours.getWindow().getDecorView();
            assertNotNull("the centre's hour starts at 9:00", awaitText(root, "9:00", 15000));
            assertNotNull("and ends at 11:00", awaitText(root, "11:00", 5000));
            // The option is read at once, without polling, so this checks what the server holds
            // right after the hours load.
            assertTrue("the server keeps office hours on", s.center.option.get("office_hour").getAsBoolean());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aCentreWhoseOfficeHoursAreUnsetOpensTheHoursScreenWithThemOff() throws Exception {
        SignedIn s = SignedIn.seeded("admin");
        try {
            // The key is removed before sign-in, so the screen meets an absent option rather than
            // a false one. It must then leave the on-layout GONE.
            s.center.option.remove("office_hour");
            signIn();
            AdminWorkTimeActivity hours = open(AdminWorkTimeActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminWorkTimeActivity.class));
            assertEquals("the hours are off", View.GONE, hours.findViewById(R.id.layoutStateOn).getVisibility());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadMovesAChildToAnotherClass() throws Exception {
        SignedIn s = headWithTwoClasses();
        try {
            // headWithTwoClasses adds the Moons after the seeded class, so index 1 is expected to
            // be the Moons. theHeadAddsAClass relies on the same order.
            Store.ClassRoom moons = s.store.classesOf(s.center.id).get(1);
            Store.Enrollment mia = s.store.enrollmentsOf(s.child.id).get(0);
            MoveClassesActivity move = open(MoveClassesActivity.class, classAction(MoveClassesActivity.class));
            // The first tap only selects the row for the move. No screen starts, so tapRow is used
            // instead of clickRow.
            tapRow(awaitText(move.getWindow().getDecorView(), "Mia", 15000));
            View mark = move.findViewById(ViewIdConstants.btnSelect);
            assertTrue("the row's selection mark shows, chosen", SignedIn.seen(mark) && mark.isSelected());
            // The menu action is fired through the activity's shadow. The choice at index 1 in the
            // following class dialog is the second class.
            shadowOf(move).clickMenuItem(ViewIdConstants.menu_move);
            chooseInLatestDialog(1);
            for (int i = 0; i < 300 && mia.classId != moons.id; i++) {
                idle();
            }
            assertEquals("the server moved Mia to the Moons", moons.id, mia.classId);
            // A move must replace the enrolment, so the child still has exactly one.
            assertEquals(1, s.store.enrollmentsOf(s.child.id).size());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadAddsAChildToASecondClass() throws Exception {
        SignedIn s = headWithTwoClasses();
        try {
            Store.ClassRoom moons = s.store.classesOf(s.center.id).get(1);
            AddClassesActivity add = open(AddClassesActivity.class, classAction(AddClassesActivity.class));
            tapRow(awaitText(add.getWindow().getDecorView(), "Mia", 15000));
            shadowOf(add).clickMenuItem(ViewIdConstants.menu_add);
            chooseInLatestDialog(1);
            // Adding keeps the first enrolment, so the wait is for a second one. The new one is
            // expected at index 1.
            for (int i = 0; i < 300 && s.store.enrollmentsOf(s.child.id).size() < 2; i++) {
                idle();
            }
            assertEquals("Mia is in both classes", 2, s.store.enrollmentsOf(s.child.id).size());
            assertEquals(moons.id, s.store.enrollmentsOf(s.child.id).get(1).classId);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadLetsAChildLeaveTheCentre() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            // Two confirmLatest calls follow the menu action because leaving raises two
            // confirmation dialogs in turn. Each one shows on a later looper turn.
            ChildGraduationActivity leave = open(ChildGraduationActivity.class, classAction(ChildGraduationActivity.class));
            tapRow(awaitText(leave.getWindow().getDecorView(), "Mia", 15000));
            shadowOf(leave).clickMenuItem(ViewIdConstants.menu_graduation);
            confirmLatest();
            confirmLatest();
            // Polls until the child has no enrolment left in the store.
            for (int i = 0; i < 300 && !s.store.enrollmentsOf(s.child.id).isEmpty(); i++) {
                idle();
            }
            assertTrue("Mia is in no class of the centre", s.store.enrollmentsOf(s.child.id).isEmpty());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadPutsAChildInAnotherClassFromItsDetailAndTakesItOut() throws Exception {
        SignedIn s = headWithTwoClasses();
        try {
            AdminBabyActivity children = open(AdminBabyActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminBabyActivity.class));
            AdminBabyDetailActivity child = open(AdminBabyDetailActivity.class, clickRow(children, awaitText(children.getWindow().getDecorView(), "Mia", 15000)));
            assertNotNull("her class shows", awaitText(child.getWindow().getDecorView(), "Stars", 15000));
            // The add-class dialog is an AlertDialog list: item 0 is chosen and the positive
            // button applies it.
            child.getWindow().getDecorView().findViewById(R.id.lblAddClass).performClick();
            AlertDialog classes = (AlertDialog) ShadowDialog.getLatestDialog();
            classes.getListView().performItemClick(null, 0, 0);
            classes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Waiting for the Moons to show means the server has answered, so the count below can
            // be read without polling. Two approved enrolments mean the head's addition needs no
            // separate accept.
            assertNotNull("the second class shows", awaitText(child.getWindow().getDecorView(), "Moons", 15000));
            assertEquals("the head's enrolment is approved at once", 2, s.store.enrollmentsOf(s.child.id).stream().filter(e -> e.approved).count());

            // findViewById returns the first delete icon in view order, and the confirm dialog
            // that follows must be accepted.
            child.getWindow().getDecorView().findViewById(ViewIdConstants.imgDelete).performClick();
            confirmLatest();
            for (int i = 0; i < 300 && s.store.enrollmentsOf(s.child.id).size() > 1; i++) {
                idle();
            }
            assertEquals("one class is left", 1, s.store.enrollmentsOf(s.child.id).size());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadApprovesATeachersRequest() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            Store.Account tia = s.store.addAccount("tia", "tia12345", "teacher", "Tia Teach");
            Store.Employment request = s.store.employ(tia, s.classRoom);
            request.approved = false;
            // The detail Intent is built by hand with the same account id as both id and user_id,
            // skipping the teachers list.
            Intent detail = new Intent(RuntimeEnvironment.getApplication(), AdminTeacherDetailActivity.class)
                    .putExtra("teacher", "{\"id\":" + tia.id + ",\"user_id\":" + tia.id + ",\"name\":\"Tia Teach\"}");
            AdminTeacherDetailActivity teacher = open(AdminTeacherDetailActivity.class, detail);
            assertNotNull("the waiting class shows", awaitText(teacher.getWindow().getDecorView(), "Stars", 15000));
            TextView accept = teacher.getWindow().getDecorView().findViewById(R.id.lblAccept);
            // Unlike the child's accept, the teacher's accept asks for confirmation, hence
            // confirmLatest before polling.
            assertTrue("the accept button shows its word", SignedIn.seen(accept) && accept.getText().length() > 0);
            accept.performClick();
            confirmLatest();
            for (int i = 0; i < 300 && !request.approved; i++) {
                idle();
            }
            assertTrue("the server approved her", request.approved);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadRefusesATeachersRequestAndThenLetsHerResign() throws Exception {
        SignedIn s = headWithTwoClasses();
        try {
            Store.Account tia = s.store.addAccount("tia", "tia12345", "teacher", "Tia Teach");
            s.store.employ(tia, s.classRoom);
            // The teacher is approved in the Stars and has a waiting request for the Moons, so a
            // refusal must remove only the Moons entry.
            s.store.employ(tia, s.store.classesOf(s.center.id).get(1)).approved = false;
            AdminTeacherActivity teachers = open(AdminTeacherActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminTeacherActivity.class));
            AdminTeacherDetailActivity teacher = open(AdminTeacherDetailActivity.class,
                    clickRow(teachers, awaitText(teachers.getWindow().getDecorView(), "Tia Teach", 15000)));
            assertNotNull("her waiting class shows", awaitText(teacher.getWindow().getDecorView(), "Moons", 15000));
            TextView reject = teacher.getWindow().getDecorView().findViewById(R.id.lblReject);
            assertTrue("the reject button shows its word", SignedIn.seen(reject) && reject.getText().length() > 0);
            reject.performClick();
            confirmLatest();
            // Polls until the refused request is gone. The one left must be the approved Stars
            // employment.
            for (int i = 0; i < 300 && s.store.employmentsOf(tia).size() > 1; i++) {
                idle();
            }
            assertEquals("the server refused the request", 1, s.store.employmentsOf(tia).size());
            assertTrue("the class she teaches is left", s.store.employmentsOf(tia).get(0).approved);

            // Dismissal removes her remaining class and then finishes the screen. The loop waits
            // on isFinishing, so both checks below run after the server's answer.
            teacher.getWindow().getDecorView().findViewById(R.id.lblDismissal).performClick();
            confirmLatest();
            for (int i = 0; i < 300 && !teacher.isFinishing(); i++) {
                idle();
            }
            assertTrue("the screen closes once she has left", teacher.isFinishing());
            assertTrue("she teaches no class of the centre", s.store.employmentsOf(tia).isEmpty());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadOpensAnInstructorsContracts() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            // An instructor account is added, and its detail screen reads the instructor from the
            // jsonInstructorModel extra as JSON with id and name.
            Store.Account ina = s.store.addAccount("ina", "ina12345", "instructor", "Ina Struct");
            com.dradalia.talsaro.AdminInstructorDetailActivity detail = open(com.dradalia.talsaro.AdminInstructorDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), com.dradalia.talsaro.AdminInstructorDetailActivity.class)
                            .putExtra("jsonInstructorModel", "{\"id\":" + ina.id + ",\"name\":\"Ina Struct\"}"));
            assertNotNull("her name shows", awaitSeen(detail.getWindow().getDecorView(), "Ina Struct", 5000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadAddsAClass() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            // fromHub opens the class list the way the hub's class entry does, so the test checks
            // that the entry reaches this screen too.
            TalvaRiaActivity list = open(TalvaRiaActivity.class, fromHub(R.id.layoutClass));
            assertNotNull(awaitText(list.getWindow().getDecorView(), "Stars", 15000));
            // The list lives in a fragment in the container, and its data-binding object is
            // fetched from the fragment's root view to reach the add row and the edit field.
            Fragment page = list.getSupportFragmentManager().findFragmentById(ViewIdConstants.container);
            FragmentAdminClassListBinding b = DataBindingUtil.getBinding(page.requireView());
            b.vAdd.performClick();
            // One idle turn lets the edit row appear and lay out after the add click, so its save
            // button has a height.
            idle();
            b.includeEdit.customEdittext.setContents("Moons");
            assertTrue("the save button shows", b.includeEdit.tvComplete.getHeight() > 0);
            b.includeEdit.tvComplete.performClick();
            assertNotNull("the new class is listed", awaitText(list.getWindow().getDecorView(), "Moons", 15000));
            // The new class is appended after the seeded one, at index 1.
            assertEquals("Moons", s.store.classesOf(s.center.id).get(1).name);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadTurnsTheWeatherMarkOnInTheFeatureSettings() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            AdminFeatureActivity features = open(AdminFeatureActivity.class, fromHub(R.id.layoutFeatureSettings));
            // assertOnScreen also checks that the label lies inside the window, not just that it
            // exists.
            assertOnScreen(features, features.getString(R.string.allow_load_weather_mark));
            features.findViewById(R.id.toggleLoadWeatherMark).performClick();
            // Polls on the key being present, which means the server had no report_weather option
            // before the toggle's request arrived.
            for (int i = 0; i < 300 && !s.center.option.has("report_weather"); i++) {
                idle();
            }
            assertTrue("the server keeps the weather mark on", s.center.option.get("report_weather").getAsBoolean());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aToggleWithoutAnOffTextShowsTheOneGivenLater() {
        // Runs without a server: the toggle is built from the application context, and the off
        // text is given only after construction.
        ToggleMenuButton toggle = new ToggleMenuButton(RuntimeEnvironment.getApplication());
        toggle.setTextOff("Pushes stay off");
        TextView desc = toggle.findViewById(R.id.lblDesc);
        // The description view must become visible and take the text, even though none was set
        // when the toggle was built.
        assertTrue(desc.getVisibility() == View.VISIBLE && "Pushes stay off".contentEquals(desc.getText()));
    }

    @Test
    public void theHubsAlarmEntryShowsThePushTogglesAndTurnsTheNoticePushOff() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            AdminNurseryPushActivity push = open(AdminNurseryPushActivity.class, fromHub(R.id.layoutAdminAlarm));
            assertTrue("the report toggle shows its switch", push.findViewById(R.id.togglePushReport).findViewById(R.id.imgToggle).isShown());
            assertOnScreen(push, push.getString(R.string.toggle_album_push_name));
            ToggleMenuButton notice = push.findViewById(R.id.togglePushNotice);
            // The notice toggle stays disabled until the head's push settings load, so being
            // enabled marks the end of the load.
            for (int i = 0; i < 300 && !notice.isEnabled(); i++) {
                idle();
            }
            assertTrue("the head's settings loaded: the notice push is on", notice.isEnabled() && notice.isChecked());
            notice.performClick();
            // Polls until the server's notice flag turns false. The report flag is read afterwards
            // to check that only one setting changed.
            for (int i = 0; i < 300 && s.user.pushSettings.get("push_notice").getAsBoolean(); i++) {
                idle();
            }
            assertFalse("the server turned the notice push off", s.user.pushSettings.get("push_notice").getAsBoolean());
            assertTrue("the report push stays on", s.user.pushSettings.get("push_report").getAsBoolean());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadTurnsTheMemoBoardOffAfterSeeingItsScheduledPosts() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            Store.Account tia = s.store.addAccount("tia", "tia12345", "teacher", "Tia Teach");
            s.store.employ(tia, s.classRoom);
            // A teacher's report draft with a scheduled time is what the memo popup counts. The
            // format arguments "1" and "0" below expect that one draft in the first slot.
            s.store.draft(tia, s.center, "report", "{}").scheduled = "2030-01-01T09:00:00Z";
            AdminMenuActivity menu = Robolectric.buildActivity(AdminMenuActivity.class, fromHub(R.id.layoutMenuSettings)).setup().visible().get();
            View row = awaitText(menu.getWindow().getDecorView(), menu.getString(R.string.memo), 15000);
            assertNotNull("the memo board is listed", row);
            // The matched text may sit deeper than the row, so this climbs parents until it
            // reaches a view that holds the switch's click area.
            while (row.findViewById(R.id.layoutSwitchClickArea) == null) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.layoutSwitchClickArea).performClick();
            // The popup shows only after the server reports the drafts, so the loop waits until
            // the latest dialog is an AlertDialog.
            for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
                idle();
            }
            AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull("the teacher's scheduled memo is counted", awaitText(popup.getWindow().getDecorView(),
                    menu.getString(R.string.do_you_want_to_turn_off_report_menu, "1", "0"), 1000));
            popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            // After the positive button the switch is off locally, but nothing is sent until the
            // save menu item is fired.
            assertFalse("the switch is off", ((CompoundButton) row.findViewById(R.id.switchMenu)).isChecked());
            shadowOf(menu).clickMenuItem(ViewIdConstants.menu_save);
            for (int i = 0; i < 300 && s.center.option.get("report").getAsBoolean(); i++) {
                idle();
            }
            assertFalse("the server turned the memo board off", s.center.option.get("report").getAsBoolean());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHomepageScreenShowsTheCentresHomepage() throws Exception {
        SignedIn s = SignedIn.seeded("admin");
        try {
            // The homepage JSON is set before sign-in, and the screen's Intent comes from its
            // companion's newIntent.
            s.center.homepage = new JsonObject();
            s.center.homepage.addProperty("url", "https://sunny.example");
            signIn();
            AdminHomepageSettingActivity page = open(AdminHomepageSettingActivity.class, AdminHomepageSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
            assertNotNull("the centre's address shows", awaitText(page.getWindow().getDecorView(), "https://sunny.example", 5000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHomepageScreenShowsTheHomepagesUsagePeriod() throws Exception {
        SignedIn s = SignedIn.seeded("admin");
        try {
            s.center.homepage = new JsonObject();
            s.center.homepage.addProperty("url", "https://sunny.example");
            s.center.homepage.addProperty("start_date", "2026-01-01");
            s.center.homepage.addProperty("end_date", "2026-12-31");
            signIn();
            AdminHomepageSettingActivity page = open(AdminHomepageSettingActivity.class, AdminHomepageSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
            // The start and end dates are expected joined by " ~ " in one text.
            assertNotNull("the period shows", awaitText(page.getWindow().getDecorView(), "2026-01-01 ~ 2026-12-31", 5000));
        } finally {
            s.server.stop();
        }
    }

    /** The head signed in; her centre has a second class, the Moons, that the app has loaded. */
    private static SignedIn headWithTwoClasses() throws Exception {
        // seeded defers sign-in, so the class is in the store before signIn() loads the centre.
        SignedIn s = SignedIn.seeded("admin");
        s.store.addClass(s.center, "Moons");
        signIn();
        return s;
    }

    private static void signIn() throws Exception {
        // login returns the Intent it ended on. If that is not the main screen, pickDisplayName
        // finishes the display-name step. A null return skips it.
        Intent main = SignedIn.login("user", "pass1234");
        if (main != null && !main.getComponent().getClassName().endsWith(".MainActivity")) {
            SignedIn.pickDisplayName(main);
        }
    }

    /** The Intent with which the children screen's class button opens a class action, for all classes. */
    private static Intent classAction(Class<? extends Activity> type) {
        // sourceClass -1 selects all classes. childCnt 1 matches the single seeded child that
        // these screens list.
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("sourceClass", -1L)
                .putExtra("title", "All classes")
                .putExtra("childCnt", 1);
    }

    /** Picks the item at the index of the list in the dialog that shows last. */
    private static void chooseInLatestDialog(int index) {
        // A row view is built from the adapter so the click carries a view, position and id like a
        // real tap.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(index, null, items), index, items.getItemIdAtPosition(index));
    }

    /** Confirms the confirmation dialog that shows last (it shows on the main looper's next turn). */
    private static void confirmLatest() throws InterruptedException {
        // Ten idle turns give 500 ms of looper time, so the dialog posted by the previous click
        // exists before the latest dialog is read. Otherwise an earlier dialog could be confirmed.
        for (int i = 0; i < 10; i++) {
            idle();
        }
        // The confirm control is a view with the lblConfirm id, not an AlertDialog button.
        ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
    }

    /** Opens the admin hub and taps its entry; returns the screen that the tap started. */
    private static Intent fromHub(int entry) throws InterruptedException {
        AdminActivity hub = open(AdminActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminActivity.class));
        awaitText(hub.getWindow().getDecorView(), "Manage children", 15000);
        hub.findViewById(entry).performClick();
        // The tapped entry's Intent is waited for up to 3 s. A null result fails the calling test
        // here.
        Intent next = awaitNextActivity(hub, 3000);
        assertNotNull("the entry opens a screen", next);
        return next;
    }

    /** The text shows inside the screen's window, where the user can read it. */
    private static void assertOnScreen(Activity screen, String text) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        View shown = awaitSeen(root, text, 5000);
        assertNotNull(text + " shows", shown);
        // The window y plus the height must not pass the root's bottom. At 800 dp of height, a
        // label at y 700 and 60 high ends at 760 and passes, while one at 780 does not.
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        assertTrue(text + " lies in the window", at[1] + shown.getHeight() <= root.getHeight());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so views are laid
        // out when the test reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() throws InterruptedException {
        // idleFor advances the main looper's clock 50 ms and runs due tasks. The real 20 ms sleep
        // lets background threads talking to the server progress between turns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }

    /** Clicks the list row that shows the view, as a tap on it does; returns the screen that it started. */
    private static Intent clickRow(Activity activity, View shown) throws InterruptedException {
        tapRow(shown);
        Intent next = awaitNextActivity(activity, 3000);
        assertNotNull("a tap on the row opens the next screen", next);
        return next;
    }

    /** Taps the list row that shows the view. */
    private static void tapRow(View shown) {
        assertNotNull("the row shows", shown);
        View row = shown;
        // Climbs from the matched view to the list's direct child, because getPositionForView and
        // performItemClick need the row itself.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick calls the list's item-click listener with the row's position and
        // adapter id, as a tap does.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }
}
