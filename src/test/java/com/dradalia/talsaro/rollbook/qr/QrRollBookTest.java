/*
 * Robolectric tests that drive the QR rollbook screens against a server that SignedIn starts for a
 * given role. Each test signs in with SignedIn.as or SignedIn.seeded and builds the activity under
 * test with Robolectric. It then polls the main looper until the awaited view, dialog or next
 * Intent appears, and asserts on it. The finally block stops that test's server, so no server
 * outlives its test. To reach a next screen, a test captures the Intent with awaitNextActivity and
 * builds that activity itself from the captured Intent.
 */
package com.dradalia.talsaro.rollbook.qr;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivity;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Calendar;

import repository.CenterApi;
import retrofit2.Response;
import server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The QR rollbook, opened from home as the main menu opens it: its month, today's attendance, and its menu that follows the user's role. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class QrRollBookTest {

    /**
     * Returns the QR rollbook's options menu as a signed-in user of the given role would get it.
     * It fills a fresh MenuBuilder by calling onCreateOptionsMenu and then onPrepareOptionsMenu,
     * in the framework's order, because no toolbar builds a menu for the test.
     */
    private static Menu openAs(String type) throws Exception {
        SignedIn s = SignedIn.as(type);
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity.class);
            QrRollBookMainActivity book = Robolectric.buildActivity(QrRollBookMainActivity.class, open).setup().get();
            Menu menu = new MenuBuilder(book);
            book.onCreateOptionsMenu(menu);
            book.onPrepareOptionsMenu(menu);
            return menu;
        } finally {
            // The server is stopped before the caller reads the menu, so anything asserted on it
            // must already be settled once setup() returns.
            s.server.stop();
        }
    }

    /**
     * Follows the real path from home: tap the rollbook entry, capture the Intent, open the book,
     * check the calendar layout, then confirm today's write dialog.
     */
    @Test
    public void aTeacherOpensTodaysAttendanceFromHomesRollbook() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            View menu = SignedIn.awaitSeen(home.getWindow().getDecorView(), home.getString(R.string.rollbook), 10000);
            assertNotNull("the home menu offers the rollbook", menu);
            // awaitSeen returns the view that carries the text, which may sit inside a clickable
            // row, so the walk climbs the parents until it reaches the view that takes the click.
            while (!menu.isClickable()) {
                menu = (View) menu.getParent();
            }
            menu.performClick();
            Intent open = awaitNextActivity(home, 3000);
            assertEquals(QrRollBookMainActivity.class.getName(), open.getComponent().getClassName());

            QrRollBookMainActivity book = Robolectric.buildActivity(QrRollBookMainActivity.class, open).setup().get();
            // Today's day of the month as the calendar cell shows it; the 7th, for example,
            // becomes "7".
            String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            assertNotNull("the month's days show", SignedIn.awaitSeen(book.getWindow().getDecorView(), today, 10000));
            GridView days = book.findViewById(R.id.viewMonthView).findViewById(ViewIdConstants.gridCalendar);
            // The grid's last child is the month's final cell. Its bottom in window coordinates
            // must not pass the pager's bottom: a cell at y=600 with height 80 ends at 680, which
            // fits a pager at y=100 with height 620, ending at 720.
            View lastWeek = days.getChildAt(days.getChildCount() - 1);
            int[] at = new int[2];
            lastWeek.getLocationInWindow(at);
            View pager = book.findViewById(R.id.viewpager);
            int[] pagerAt = new int[2];
            pager.getLocationInWindow(pagerAt);
            assertTrue("the month's last week is in view", at[1] + lastWeek.getHeight() <= pagerAt[1] + pager.getHeight());
            // Counts only visible "Monday" labels, so a second weekday header row would give 2 and
            // fail.
            assertEquals("one weekday row", 1, seenTimes(book.getWindow().getDecorView(), "Monday"));
            assertTrue("the month arrows show", SignedIn.seen(book.findViewById(R.id.imgPrev)) && SignedIn.seen(book.findViewById(R.id.imgNext)));
            SignedIn.idle(1000);
            book.findViewById(R.id.fltRollbookWrite).performClick();
            View confirm = null;
            // Polls for up to 100 rounds of 50 ms. A dialog counts only once it holds lblConfirm,
            // so an unrelated dialog shown first does not end the wait.
            for (int i = 0; i < 100 && confirm == null; i++) {
                SignedIn.idle(50);
                Dialog d = ShadowDialog.getLatestDialog();
                confirm = d == null ? null : d.findViewById(R.id.lblConfirm);
            }
            assertNotNull("today's attendance asks first", confirm);
            confirm.performClick();
            Intent day = awaitNextActivity(book, 3000);
            assertNotNull("and opens today's rollbook", day);
            assertEquals(RollBookDetailActivity.class.getName(), day.getComponent().getClassName());
            // The default of 0 makes a missing "cs_no" extra fail against the signed-in class's
            // id.
            assertEquals(s.classRoom.id, day.getLongExtra("cs_no", 0));
        } finally {
            s.server.stop();
        }
    }

    /**
     * Counts a node as 1 when it is a TextView whose text equals the given text exactly and
     * SignedIn.seen reports it visible, then adds the counts of its children. For a view that is
     * not a ViewGroup, the loop condition fails at once, which ends the recursion. contentEquals
     * compares any CharSequence, so styled text also matches.
     */
    private static int seenTimes(View v, String text) {
        int n = v instanceof TextView && text.contentEquals(((TextView) v).getText()) && SignedIn.seen(v) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += seenTimes(((ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }

    /**
     * Each openAs call signs in and stops its own server, so the two menus come from separate
     * sign-ins.
     */
    @Test
    public void aTeacherGetsTheSettingsAndTheHeadTheStatistics() throws Exception {
        Menu teacher = openAs("teacher");
        assertTrue(teacher.findItem(ViewIdConstants.menu_settings).isVisible());
        assertFalse(teacher.findItem(ViewIdConstants.menu_statistics).isVisible());
        Menu head = openAs("admin");
        assertTrue(head.findItem(ViewIdConstants.menu_statistics).isVisible());
    }

    @Test
    public void theQrSettingShowsTheCentresCodeWithItsTimeLeft() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            QrAttdSettingActivity a = Robolectric.buildActivity(QrAttdSettingActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QrAttdSettingActivity.class)).setup().get();
            QrAttdSettingViewModel vm = (QrAttdSettingViewModel) a.getVM();
            // The code is set from a network answer, so the loop advances looper time by 50 ms and
            // also sleeps 20 ms of real time, letting the background thread deliver. It tries up
            // to 200 rounds before the assertion below reports the failure.
            for (int i = 0; i < 200 && vm.getSfQrCode().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // A last idle flushes updates posted after the code arrived, so the remaining time and
            // the expired flag are read in their settled state.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("the centre's token made a code", vm.getSfQrCode().getValue());
            assertEquals("3:00", vm.getSfRemainTime().getValue());
            assertFalse(vm.getSfExpiredQrCode().getValue());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadPicksAClassFromHomesRollbookAndItsBookOpens() throws Exception {
        // seeded leaves the login to the test, so the store can be changed before signing in.
        SignedIn s = SignedIn.seeded("admin");
        try {
            Store.ClassRoom moons = s.store.addClass(s.center, "Moons");
            // The class is added before logging in, so whatever the session loads already includes
            // it.
            SignedIn.login(s.user.username, "pass1234");
            QrRollBookSelectClassActivity classes = Robolectric.buildActivity(QrRollBookSelectClassActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QrRollBookSelectClassActivity.class)).setup().visible().get();
            View row = awaitText(classes.getWindow().getDecorView(), "Moons", 10000);
            assertNotNull("the centre's classes are listed", row);
            ListView list = classes.findViewById(ViewIdConstants.list);
            // Gets the row's position from the view itself. performItemClick with that position
            // and its adapter id then goes through the list's item-click listener, as a tap would.
            int at = list.getPositionForView(row);
            list.performItemClick(row, at, list.getItemIdAtPosition(at));
            Intent book = awaitNextActivity(classes, 2000);
            // The "cls" extra must carry the id of the class that was picked, not the signed-in
            // default class.
            assertEquals(moons.id, book.getLongExtra("cls", 0));

            // Building the main activity from that Intent alone must show the chosen class's name.
            QrRollBookMainActivity main = Robolectric.buildActivity(QrRollBookMainActivity.class, book).setup().get();
            assertNotNull("the class's book opens", awaitText(main.getWindow().getDecorView(), "Moons", 10000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theAlarmsDayRowOpensTheDaysOfTheWeek() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            RollbookAlarmSettingActivity alarm = Robolectric.buildActivity(RollbookAlarmSettingActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), RollbookAlarmSettingActivity.class)).setup().get();
            ((CompoundButton) alarm.findViewById(ViewIdConstants.switchUseAlarm)).setChecked(true);
            // The alarm switch is turned on before the day row is tapped, as a user would do.
            alarm.findViewById(ViewIdConstants.layoutSetDate).performClick();
            Intent days = awaitNextActivity(alarm, 2000);
            // resolveActivity checks the captured Intent against the app's manifest, so an
            // undeclared day picker fails here.
            assertNotNull("the manifest lists the day picker", alarm.getPackageManager().resolveActivity(days, 0));

            DateSettingActivity picker = Robolectric.buildActivity(DateSettingActivity.class, days).setup().get();
            assertNotNull("the week's days are listed", awaitText(picker.getWindow().getDecorView(), "Monday", 5000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theTimeSettingClosesWhenTheSavedCentreComesBackWithoutABody() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            RollbookTimeSettingActivity screen = Robolectric.buildActivity(RollbookTimeSettingActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), RollbookTimeSettingActivity.class)).setup().get();
            // Reflection replaces the view model's private centerRepository field with a dynamic
            // proxy of CenterApi. Every method of the proxy returns a success that wraps a
            // response with a null body, which is the case named in the test. The field name must
            // match exactly, or getDeclaredField throws NoSuchFieldException.
            Field api = RollbookTimeSettingViewModel.class.getDeclaredField("centerRepository");
            api.setAccessible(true);
            api.set(screen.getViewModel(), Proxy.newProxyInstance(CenterApi.class.getClassLoader(), new Class<?>[] {CenterApi.class},
                    (proxy, method, args) -> new ApiResult.Success(Response.success(null))));
            // The list must be bound first, because findViewHolderForAdapterPosition returns null
            // for a position with no bound holder.
            shadowOf(Looper.getMainLooper()).idle();
            ((RecyclerView) screen.findViewById(R.id.listview)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutRoot).performClick();
            // Going back after the change starts the save. The loop then waits up to 200 rounds
            // for the screen to finish on the empty-body answer.
            screen.onBackPressed();
            for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
                SignedIn.idle(50);
            }
            assertTrue("the screen closes once saved", screen.isFinishing());
        } finally {
            s.server.stop();
        }
    }
}
