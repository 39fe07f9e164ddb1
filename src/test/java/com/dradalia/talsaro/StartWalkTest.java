/*
 * Walks the app from its launcher intent to the main screen against a local Server, using only
 * taps sent to each screen's window. The Intent that each screen starts is carried forward by the
 * test method and passed to open, which checks the target class and builds that activity. Every
 * touch goes through inWindow and topClickable before a down and up event is sent and the main
 * looper is drained, so an unreachable control fails an assertion rather than being clicked
 * directly. The type and nth methods reach text fields through the same touch. The server is
 * stopped in finally whether the walk passes or fails.
 */
package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.Server;

/**
 * The way in from the launcher on a phone of 360 x 740 dp, by touch alone: the login screen, the
 * name screen of a first login, each tab of the main screen and its drawer. Each control is touched
 * at its centre through the window, so one that is 0 px, off the window or covered is not reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {

    @Test
    public void aParentSignsInAndGoesThroughEachTabAndTheDrawerByTouch() throws Exception {
        // Port 0 lets the server take any free port. The store is seeded and the app pointed at
        // this server before the splash activity is built, so the first screen already talks to
        // it.
        Server server = Server.start(0);
        try {
            Server.seedDemo(server.store());
            SignedIn.pointAppAt(server);
            SignedIn.grantAskedPermissions();
            MyApp app = (MyApp) RuntimeEnvironment.getApplication();
            // The package manager's launch intent is used, so EntryActivity starts exactly as a
            // tap on the launcher icon would start it.
            Activity splash = Robolectric.buildActivity(EntryActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            Activity login = open(SignedIn.awaitNextActivity(splash, 10000), LoginActivity.class);

            View form = SignedIn.loginFragment((LoginActivity) login).requireView();
            // Fields 0 and 1 are the first and second shown EditTexts, counted in the depth-first
            // order that nth walks the form.
            type(login, form, 0, "parent");
            type(login, form, 1, "parent1");
            touch(login, SignedIn.findText(form, login.getString(R.string.login)));
            Intent next = SignedIn.awaitNextActivity(login, 15000);
            assertNotNull("the login button signed in", next);

            // Only a login that leads to the name screen takes this branch. Any other next screen
            // goes straight to the main-screen check, where open asserts its class.
            if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
                Activity names = open(next, UserDisplayNameActivity.class);
                // Touching row 0 of the list picks the first offered name before the confirm item
                // is touched.
                touch(names, ((RecyclerView) names.findViewById(ViewIdConstants.recyclerView)).getChildAt(0));
                touch(names, names.findViewById(ViewIdConstants.menu_confirm));
                next = SignedIn.awaitNextActivity(names, 15000);
                assertNotNull("the name screen moved on", next);
            }

            Activity main = open(next, MainActivity.class);
            SignedIn.idle(2000);
            TabLayout tabs = main.findViewById(ViewIdConstants.layoutTab);
            ViewPager pages = main.findViewById(ViewIdConstants.viewPager);
            assertTrue("the main screen has tabs", tabs.getTabCount() > 1);
            // The tabs are touched from last to first so that each touch changes the page.
            // Touching tab 0 first would find the pager already on page 0 and would prove nothing
            // about that tab.
            for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
                touch(main, tabs.getTabAt(i).view);
                SignedIn.idle(500);
                assertEquals("the tab " + tabs.getTabAt(i).getText() + " shows its page", i, pages.getCurrentItem());
            }

            touch(main, main.findViewById(ViewIdConstants.layout_profile));
            DrawerLayout drawer = main.findViewById(ViewIdConstants.layoutDrawer);
            // The drawer slides only as frames are drawn, so three rounds of idling and drawing
            // let it finish opening before isDrawerOpen is asked.
            for (int frame = 0; frame < 3; frame++) {
                SignedIn.idle(400);
                drawFrame(main);
            }
            assertTrue("the profile opened the drawer", drawer.isDrawerOpen(GravityCompat.START));
            ViewGroup roles = main.findViewById(ViewIdConstants.list_drawer);
            assertTrue("the drawer lists the roles", roles.getChildCount() > 1);
            // Rows of zero height are skipped. Every other row must lie wholly inside the window,
            // or inWindow fails the test.
            for (int i = 0; i < roles.getChildCount(); i++) {
                if (roles.getChildAt(i).getHeight() > 0) {
                    inWindow(main, roles.getChildAt(i));
                }
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Asserts that an intent exists and names the expected class, builds that activity through
     * setup, and idles 500 ms so its first work runs before it is used.
     */
    private static Activity open(Intent next, Class<? extends Activity> screen) throws Exception {
        assertNotNull(screen.getSimpleName() + " opens", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(screen, next).setup().get();
        SignedIn.idle(500);
        return a;
    }

    /** Touches the n-th text field of the form and types into it. */
    private static void type(Activity a, View form, int n, String text) {
        // The one-element array carries a running match count through the recursion, because an
        // int argument would not keep its value between sibling calls.
        EditText field = nth(form, EditText.class, n, new int[1]);
        assertNotNull("text field " + n, field);
        touch(a, field);
        // Focus shows that the tap reached the field itself and not a view lying over it.
        assertTrue("the touch put the cursor in text field " + n, field.isFocused());
        field.setText(text);
    }

    private static <T extends View> T nth(View v, Class<T> type, int n, int[] count) {
        // The count is pre-order and counts only shown instances of the type, so the view is
        // counted before its children. For example, n = 1 returns the second shown EditText met in
        // the walk.
        if (type.isInstance(v) && v.isShown() && count[0]++ == n) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T f = nth(((ViewGroup) v).getChildAt(i), type, n, count);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Asserts that the view is shown with a size, wholly inside the window, and returns its place in it. */
    private static int[] inWindow(Activity a, View v) {
        View decor = a.getWindow().getDecorView();
        String name = name(v);
        assertTrue(name + " is shown with a size", SignedIn.seen(v));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue(name + " lies inside the " + decor.getWidth() + "x" + decor.getHeight() + " window",
                at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= decor.getWidth() && at[1] + v.getHeight() <= decor.getHeight());
        return at;
    }

    /** The topmost clickable view under a point of the window: the one that a tap there reaches. */
    private static View topClickable(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The hit test uses window coordinates, with the right and bottom edges excluded. A view
        // that is not VISIBLE answers null, and so does everything beneath it.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        // Children are tried from last to first because later children draw on top, so the first
        // hit found is the topmost one. A plain View starts at -1 and skips the loop.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View hit = topClickable(((ViewGroup) v).getChildAt(i), x, y);
            if (hit != null) {
                return hit;
            }
        }
        // When no child claims the point, the view answers for itself only if it is clickable. A
        // non-clickable container returns null so that an ancestor can answer.
        return v.isClickable() ? v : null;
    }

    private static String name(View v) {
        // A view without an id is named by its class, so messages stay readable.
        return v == null ? "nothing" : v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }

    /** Draws the window once, as the screen's next frame does; it moves the drawer's slide on. */
    private static void drawFrame(Activity a) {
        View decor = a.getWindow().getDecorView();
        // The bitmap matches the decor's size. Bitmap.createBitmap throws on a width or height of
        // 0, so the window must have been laid out before this is called.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** A finger's tap at the centre of the view, dispatched to the window. */
    private static void touch(Activity a, View v) {
        assertNotNull("the control is there", v);
        int[] at = inWindow(a, v);
        // The tap lands at the centre: a view at (40, 100) that is 80 x 20 px is tapped at (80,
        // 110).
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View decor = a.getWindow().getDecorView();
        // The hit test takes the point truncated to int, while the events keep the float values.
        View top = topClickable(decor, (int) x, (int) y);
        // Walks up from the view that was hit toward the root. If v is never met, p becomes null
        // and the assertion fails; if nothing clickable was hit, top is null and it fails at once.
        for (View p = top; p != v; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            assertNotNull(name(v) + " is not covered: the tap lands on " + name(top), p);
        }
        long t = SystemClock.uptimeMillis();
        // Both events share down time t, and the up comes 50 ms later, so together they are a
        // short tap.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Draining the main looper runs the click handlers before touch returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
