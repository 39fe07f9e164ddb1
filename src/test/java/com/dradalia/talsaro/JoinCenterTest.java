/*
 * Drives the join flows end to end against the fixture's server and store. Each test logs in an
 * account, clicks through real activities that Robolectric builds from each started Intent, and
 * then reads the store to see what the app sent. Screens that load over the network are awaited by
 * polls of up to 10 s. Each poll round advances the main looper 50 ms and sleeps 20 ms of real
 * time, so background work can post its results back. The private helpers pick from the latest
 * list dialog, lay out role lists so their rows exist, wait for a teacher's class list, and finish
 * a new centre's class screen. Every test stops the server in its finally block.
 */
package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity;
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog;
import com.dradalia.talsaro.widget.CustomEditContentsView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/**
 * A new account joins a centre from role selection: as a teacher of a class, a parent of a child in a class, or the head of a
 * new centre (in Korea or abroad); an instructor answers her invitation; a parent answers another centre's invitation from
 * the main screen's drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinCenterTest {

    @Test
    public void aTeacherAsksToTeachAClassOfTheCentreFoundByName() throws Exception {
        // The seeded fixture supplies the centre and class (s.classRoom) that the search finds.
        // The new account is given role "unknown" so that login leads to role selection.
        SignedIn s = SignedIn.seeded("parent");
        try {
            Store.Account fresh = s.store.addAccount("fresh", "abcd1234", "unknown", "Fay Fresh");
            fresh.countryCode = "us"; // outside Korea the search asks for no region
            JoinSelectRoleActivity role = Robolectric.buildActivity(JoinSelectRoleActivity.class, SignedIn.login("fresh", "abcd1234")).setup().get();
            ListView roles = role.findViewById(R.id.inviteListView);
            // Without a measure and layout pass the ListView has no row views, and findViewById
            // could not reach the role rows.
            layOut(roles);
            roles.findViewById(R.id.layoutTeacher).performClick();

            // The role click only records a started Intent; building an activity from it continues
            // the flow.
            SearchAdminActivity search = Robolectric.buildActivity(SearchAdminActivity.class, shadowOf(role).getNextStartedActivity()).setup().get();
            ((EditText) search.findViewById(R.id.edtSearchCenter)).setText("sunny");
            search.findViewById(R.id.btnSearch).performClick();
            ListView found = search.findViewById(R.id.listView);
            // The search goes to the server, so awaitText polls up to 10 s for the centre's name
            // among the results.
            assertNotNull("the centre is found", SignedIn.awaitText(found, "Sunny Days Nursery", 10000));
            // Row 0 is the result that was just awaited.
            found.performItemClick(found.getChildAt(0), 0, 0);
            Intent next = SignedIn.awaitNextActivity(search, 5000);
            assertEquals(TeacherRegisterActivity.class.getName(), next.getComponent().getClassName());

            ActivityController<TeacherRegisterActivity> screen = Robolectric.buildActivity(TeacherRegisterActivity.class, next).setup();
            // The class choice can only be used once getClassList has entries.
            TeacherRegisterActivity register = awaitClasses(screen.get());
            assertTrue("the class choice shows", SignedIn.seen(register.findViewById(R.id.layoutSelectClass)));
            register.findViewById(R.id.layoutSelectClass).performClick();
            pickFirst();
            register = awaitClasses(screen.recreate().get()); // the chosen class outlasts recreation
            register.findViewById(R.id.btnOk).performClick();

            assertNotNull("the request is sent and the screen moves on", SignedIn.awaitNextActivity(register, 15000));
            // The request is read back from the store, not from the screen.
            List<Store.Employment> asked = s.store.employmentsOf(fresh);
            assertEquals(1, asked.size());
            assertEquals(s.classRoom.id, asked.get(0).classId);
            assertFalse("it waits for the centre's approval", asked.get(0).approved);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentRegistersAChildInAClassOfTheCentreFoundByName() throws Exception {
        SignedIn s = SignedIn.seeded("teacher");
        try {
            Store.Account fresh = s.store.addAccount("fresh", "abcd1234", "unknown", "Fay Fresh");
            fresh.countryCode = "us";
            JoinSelectRoleActivity role = Robolectric.buildActivity(JoinSelectRoleActivity.class, SignedIn.login("fresh", "abcd1234")).setup().get();
            ListView roles = role.findViewById(R.id.inviteListView);
            layOut(roles);
            roles.findViewById(R.id.layoutParent).performClick();

            SearchAdminActivity search = Robolectric.buildActivity(SearchAdminActivity.class, shadowOf(role).getNextStartedActivity()).setup().get();
            ((EditText) search.findViewById(R.id.edtSearchCenter)).setText("sunny");
            search.findViewById(R.id.btnSearch).performClick();
            ListView found = search.findViewById(R.id.listView);
            assertNotNull("the centre is found", SignedIn.awaitText(found, "Sunny Days Nursery", 10000));
            found.performItemClick(found.getChildAt(0), 0, 0);
            Intent next = SignedIn.awaitNextActivity(search, 5000);
            assertEquals(BabyRegisterActivity.class.getName(), next.getComponent().getClassName());

            BabyRegisterActivity register = Robolectric.buildActivity(BabyRegisterActivity.class, next).setup().get();
            // Waits up to 10 s for the progress indicator to go away, which means the class data
            // has loaded and the choice rows are usable.
            for (int t = 0; t < 10000 && register.isProgressShowing(); t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertTrue("the class, birthday and gender choices show", SignedIn.seen(register.findViewById(R.id.layoutSelectClass))
                    && SignedIn.seen(register.findViewById(R.id.layoutBirthDay)) && SignedIn.seen(register.findViewById(R.id.layoutFeMale)));
            register.findViewById(R.id.layoutSelectClass).performClick();
            pickFirst();
            ((EditText) register.findViewById(R.id.edtKidName)).setText("Mia");
            register.findViewById(R.id.layoutBirthDay).performClick();
            ((CustomAlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            register.findViewById(R.id.layoutFeMale).performClick();
            register.findViewById(R.id.btnOk).performClick();
            // Confirming opens another dialog, and its second button carries the registration on.
            ShadowDialog.getLatestDialog().findViewById(R.id.lblButton2).performClick();

            assertNotNull("the child is registered and the app moves on", SignedIn.awaitNextActivity(register, 15000));
            List<Store.Child> kids = s.store.childrenOf(fresh);
            assertEquals(1, kids.size());
            assertEquals("Mia", kids.get(0).name);
            // Choosing layoutFeMale is stored as the gender "girl".
            assertEquals("girl", kids.get(0).gender);
            List<Store.Enrollment> asked = s.store.enrollmentsOf(kids.get(0).id);
            assertEquals(s.classRoom.id, asked.get(0).classId);
            assertFalse("it waits for the centre's approval", asked.get(0).approved);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aHeadCreatesACentreWithItsClasses() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            // Gives the store one region with two districts for the address pickers to offer.
            s.store.divisions.put("Seoul", List.of("Jongno-gu", "Mapo-gu"));
            Store.Account kim = s.store.addAccount("kimhead", "abcd1234", "unknown", "Kim Head");
            // This account has no country code set, unlike the abroad test's "us", so the
            // kindergarten choice leads to the detail form.
            JoinAdminActivity kinds = kindergartenChosen("kimhead");

            JoinAdminDetailActivity detail = Robolectric.buildActivity(JoinAdminDetailActivity.class, shadowOf(kinds).getNextStartedActivity()).setup().get();
            // Polls until the first zone list has loaded, because the second and third address
            // buttons depend on it.
            for (int t = 0; t < 10000 && detail.getMZone1List().isEmpty(); t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // Each address button opens a list dialog, and pickFirst takes its first entry: the
            // region first, then a district within it.
            detail.findViewById(R.id.btnAddress2).performClick();
            pickFirst();
            detail.findViewById(R.id.btnAddress3).performClick();
            pickFirst();
            ((EditText) detail.findViewById(R.id.edtCenterName)).setText("Rainbow Kindergarten");
            ((EditText) detail.findViewById(R.id.edtAdminPhone)).setText("0212345678");
            // The form is submitted through the options menu's confirm item, not a button.
            shadowOf(detail).clickMenuItem(R.id.menu_confirm);
            Intent next = SignedIn.awaitNextActivity(detail, 10000);
            assertEquals(JoinRegisterClassNewActivity.class.getName(), next.getComponent().getClassName());

            // madeWithClass adds "Sun" and then "Moon", so the first stored class is "Sun".
            Store.Center made = madeWithClass(s, next, kim.id, "Sun", "Moon");
            assertEquals("Rainbow Kindergarten", made.name);
            assertEquals("kindergarten", made.kind);
            assertEquals("0212345678", made.phone);
            assertEquals(2, s.store.classesOf(made.id).size());
            assertEquals("Sun", s.store.classesOf(made.id).get(0).name);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentAcceptsAnotherCentresInvitationForHerChild() throws Exception {
        // SignedIn.as provides the signed-in user, the user's child and the main screen's Intent,
        // all used below.
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Account moonHead = s.store.addAccount("moonhead", "moon1234", "admin", "Mo Head");
            Store.ClassRoom moon = s.store.addClass(s.store.addCenter(moonHead, "Moon Kindergarten", "kindergarten"), "Moon");
            // The invitation goes to the signed-in parent's email, so the main screen's drawer
            // lists it.
            s.store.invite(moonHead, moon, s.user.email, "parent");
            MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            // Polls until the drawer's invite layout has a row for the invitation.
            for (int t = 0; t < 10000 && main.getLayoutInvite().getChildCount() == 0; t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals("the drawer lists the invitation", "Moon Kindergarten",
                    ((TextView) main.getLayoutInvite().findViewById(R.id.lblCenterName)).getText().toString());
            main.getLayoutInvite().getChildAt(0).performClick();
            Intent pick = shadowOf(main).getNextStartedActivity();
            assertEquals(SelectChildFromInvitationActivity.class.getName(), pick.getComponent().getClassName());

            SelectChildFromInvitationActivity select = Robolectric.buildActivity(SelectChildFromInvitationActivity.class, pick).setup().get();
            ListView kids = select.findViewById(R.id.listview);
            // getView builds row 0 directly because this list has not been laid out.
            kids.performItemClick(kids.getAdapter().getView(0, null, kids), 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
            // The confirm dialog accepts the invitation for the chosen child.
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
            Intent next = SignedIn.awaitNextActivity(select, 15000);
            assertEquals("the app goes on to its start", MainActivity.class.getName(), next.getComponent().getClassName());

            List<Store.Enrollment> classes = s.store.enrollmentsOf(s.child.id);
            // The child keeps the seeded class and gains the invited one, so the new enrollment is
            // second.
            assertEquals(2, classes.size());
            assertEquals(moon.id, classes.get(1).classId);
            assertTrue("the invitation admits the child", classes.get(1).approved);
            assertNull("and is used up", s.store.invitation(s.user.email));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aHeadAbroadCreatesACentreWithItsClass() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            Store.Account lee = s.store.addAccount("leehead", "abcd1234", "unknown", "Lee Head");
            // The country code "us" sends the kindergarten choice to the abroad form instead of
            // the detail form.
            lee.countryCode = "us";
            JoinAdminActivity kinds = kindergartenChosen("leehead");
            // No wait is needed here: kindergartenChosen's click has already recorded this Intent.
            Intent form = shadowOf(kinds).getNextStartedActivity();
            assertEquals(JoinAbroadAdminActivity.class.getName(), form.getComponent().getClassName());

            JoinAbroadAdminActivity abroad = Robolectric.buildActivity(JoinAbroadAdminActivity.class, form).setup().get();
            ((EditText) abroad.findViewById(R.id.edtName)).setText("Maple Kindergarten");
            ((EditText) abroad.findViewById(R.id.edtPhoneNumber)).setText("4155550123");
            ((EditText) abroad.findViewById(R.id.edtDetailAddress)).setText("1 Maple Street");
            abroad.findViewById(R.id.btnNext).performClick();
            Intent next = SignedIn.awaitNextActivity(abroad, 10000);
            assertEquals(JoinRegisterClassNewActivity.class.getName(), next.getComponent().getClassName());

            // One class is enough for the abroad centre. Its name is checked as the first stored
            // class.
            Store.Center made = madeWithClass(s, next, lee.id, "Maple");
            assertEquals("Maple Kindergarten", made.name);
            assertEquals("4155550123", made.phone);
            assertEquals("1 Maple Street", made.address);
            assertEquals("us", made.countryCode);
            assertEquals("Maple", s.store.classesOf(made.id).get(0).name);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void anInstructorAsksToTeachTheActivitySheIsInvitedTo() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            Store.Account ian = s.store.addAccount("ianteach", "abcd1234", "unknown", "Ian Teach");
            // The seeded centre gets an activity, and its "head" account invites the new account
            // to it by email.
            Store.Activity art = s.store.addActivity(s.center, "Art club");
            s.store.inviteInstructor(s.store.account("head"), art, ian.email);
            JoinSelectRoleActivity role = Robolectric.buildActivity(JoinSelectRoleActivity.class, SignedIn.login("ianteach", "abcd1234")).setup().get();
            ListView invites = role.findViewById(R.id.inviteListView);
            // Polls until the list has at least two rows. Clicking row 0 must then open instructor
            // registration for the invitation.
            for (int t = 0; t < 10000 && invites.getAdapter().getCount() < 2; t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            invites.performItemClick(invites.getAdapter().getView(0, null, invites), 0, 0);
            Intent next = shadowOf(role).getNextStartedActivity();
            assertEquals(InstructorRegisterActivity.class.getName(), next.getComponent().getClassName());

            InstructorRegisterActivity register = Robolectric.buildActivity(InstructorRegisterActivity.class, next).setup().get();
            register.findViewById(R.id.btnOk).performClick();
            assertNotNull("the request is sent and the app moves on", SignedIn.awaitNextActivity(register, 15000));
            // The first contract in the store is taken as the one this request made.
            Store.Contract asked = s.store.contracts.values().iterator().next();
            assertEquals(art.id, asked.activityId);
            assertEquals(ian.id, asked.instructorId);
            assertTrue("the invitation admits her", asked.approved);
            // Accepting the invitation also turns the account's type from "unknown" into
            // "instructor".
            assertEquals("instructor", ian.type);
        } finally {
            s.server.stop();
        }
    }

    /** Picks the first item of the list dialog on screen. */
    /** A head signs in for the first time and chooses to run a kindergarten; returns the centre-kind screen. */
    private static JoinAdminActivity kindergartenChosen(String id) throws Exception {
        // All accounts passed here use the password "abcd1234".
        JoinSelectRoleActivity role = Robolectric.buildActivity(JoinSelectRoleActivity.class, SignedIn.login(id, "abcd1234")).setup().get();
        ListView roles = role.findViewById(R.id.inviteListView);
        layOut(roles);
        // layoutNursery is the row that leads to the centre-kind screen.
        roles.findViewById(R.id.layoutNursery).performClick();
        JoinAdminActivity kinds = Robolectric.buildActivity(JoinAdminActivity.class, shadowOf(role).getNextStartedActivity()).setup().get();
        // Only the click is made here; callers read the Intent it started from the returned
        // activity.
        kinds.findViewById(R.id.layoutKindergarten).performClick();
        return kinds;
    }

    /** Names the new centre's first class on the class screen and finishes; returns the centre the head made. */
    /** Adds each class on the class screen, sees each listed, and finishes: the centre that the director made. */
    private static Store.Center madeWithClass(SignedIn s, Intent classScreen, long directorId, String... classNames) throws Exception {
        JoinRegisterClassNewActivity classes = Robolectric.buildActivity(JoinRegisterClassNewActivity.class, classScreen).setup().get();
        // 600 ms of looper time lets the screen's posted setup run before names are typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Each name is put into the editor and added with the complete label, in the order given.
        for (String className : classNames) {
            ((CustomEditContentsView) classes.findViewById(R.id.customEdittext)).setContents(className);
            classes.findViewById(R.id.tvComplete).performClick();
        }
        // Before finishing, each name must show in the recycler within 2 s.
        for (String className : classNames) {
            assertNotNull(className + " is listed", SignedIn.awaitSeen(classes.findViewById(R.id.rv_join_class), className, 2000));
        }
        shadowOf(classes).clickMenuItem(R.id.menu_finish);
        assertNotNull("the centre is made and the app moves on", SignedIn.awaitNextActivity(classes, 15000));
        // Scans every centre for the one whose directorId matches. If several match, the last in
        // iteration order is kept, and null is returned if none does.
        Store.Center made = null;
        for (Store.Center c : s.store.centers.values()) {
            made = c.directorId == directorId ? c : made;
        }
        return made;
    }

    private static TeacherRegisterActivity awaitClasses(TeacherRegisterActivity register) throws InterruptedException {
        // Polls up to 10 s until getClassList has entries, then runs 500 ms more of looper time so
        // the screen can act on them. It returns the same activity so calls can be chained.
        for (int t = 0; t < 10000 && register.getClassList().isEmpty(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return register;
    }

    private static void pickFirst() {
        // The latest dialog must be a CustomAlertDialog that shows a list. Its adapter builds row
        // 0 and that row is clicked, which works whether or not the list was laid out.
        ListView items = ((CustomAlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
    }

    private static void layOut(ListView list) {
        // A spec of 0 is MeasureSpec.UNSPECIFIED. layout then gives a fixed 480 by 1600 frame, so
        // the ListView creates its row views.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
    }
}
