package com.dradalia.talsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.data.repository.DomainConfigImpl;
import com.dradalia.talsaro.network.model.mobile.DomainInfo;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.presentation.login.LoginFragment;
import com.dradalia.talsaro.presentation.login.LoginViewModel;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.Server;
import server.Store;

/**
 * Test helper: a stand-in server with one centre (a class, a child with its parent) and a user of
 * the given type, signed in through the login screen itself, so the app holds the session
 * (tokens, InfoManager) that its screens read. Stop the server at the end: {@code s.server.stop()}.
 */
public final class SignedIn {
    public final Server server;
    public final Store store;
    public final Store.Account user;
    public final Store.Center center;
    public final Store.ClassRoom classRoom;
    public final Store.Child child;
    /** The Intent that login started: the main screen's. */
    public Intent main;

    private SignedIn(Server server, Store.Account user, Store.Center center, Store.ClassRoom classRoom, Store.Child child) {
        this.server = server;
        this.store = server.store();
        this.user = user;
        this.center = center;
        this.classRoom = classRoom;
        this.child = child;
    }

    /** A user of type admin, teacher or parent (ID "user", password "pass1234"), signed in. */
    public static SignedIn as(String type) throws Exception {
        SignedIn s = seeded(type);
        s.main = login(s.user.username, "pass1234");
        assertNotNull("login moved on to the next screen", s.main);
        if (UserDisplayNameActivity.class.getName().equals(s.main.getComponent().getClassName())) {
            s.main = pickDisplayName(s.main);
            assertNotNull("the name screen moved on", s.main);
        }
        assertEquals(MainActivity.class.getName(), s.main.getComponent().getClassName());
        return s;
    }

    /** The server and its records, with the app's host pointed at it, nobody signed in. */
    public static SignedIn seeded(String type) throws Exception {
        grantAskedPermissions();
        // Material's snackbar queue is a static that outlives a test: a notice still showing from an
        // earlier test would keep this test's first notice waiting, held only weakly, where a
        // collection may drop it. Each test starts with an empty queue, as a new process does.
        java.lang.reflect.Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        queue.setAccessible(true);
        queue.set(null, null);
        Server server = Server.start(0);
        Store st = server.store();
        Store.Account user = st.addAccount("user", "pass1234", type, "Uma User");
        Store.Account head = "admin".equals(type) ? user : st.addAccount("head", "head1234", "admin", "Hana Head");
        Store.Account parent = "parent".equals(type) ? user : st.addAccount("parent", "parent1234", "parent", "Pia Parent");
        Store.Center center = st.addCenter(head, "Sunny Days Nursery", "nursery");
        Store.ClassRoom cls = st.addClass(center, "Stars");
        if ("teacher".equals(type)) {
            st.employ(user, cls);
        }
        Store.Child child = st.addChild(parent, "Mia", "2022-03-14", "female");
        st.enroll(child, cls);
        pointAppAt(server);
        return new SignedIn(server, user, center, cls, child);
    }

    /** The user allows what the app asks for: the host shows no permission dialog to answer. */
    public static void grantAskedPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
    }

    /** Sets the app's host setting (its stored DomainInfo) to the server's address, as a restart would read it. */
    public static void pointAppAt(Server server) {
        DomainConfigImpl domains = new DomainConfigImpl();
        DomainInfo info = domains.createProdDomainInfo();
        info.setServiceApi(server.baseUrl());
        domains.storeDomainInfo(info);
        MyApp.initService();
    }

    /**
     * Opens the login screen as the splash does, types the ID and password into its view model and
     * presses login; returns the Intent that login started next, or null if it started none.
     */
    public static Intent login(String id, String password) throws Exception {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginViewModel vm = loginFragment(c.get()).getViewModel();
        vm.getId().setValue(id);
        vm.getPwd().setValue(password);
        vm.clickLogin();
        return awaitNextActivity(c.get(), 15000);
    }

    /** A user's first login on a device asks for a display name: picks the first one offered and confirms. */
    public static Intent pickDisplayName(Intent nameScreen) throws Exception {
        UserDisplayNameActivity names = Robolectric.buildActivity(UserDisplayNameActivity.class, nameScreen).setup().get();
        RecyclerView list = names.findViewById(ViewIdConstants.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        shadowOf(names).clickMenuItem(ViewIdConstants.menu_confirm);
        return awaitNextActivity(names, 15000);
    }

    public static LoginFragment loginFragment(LoginActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(ViewIdConstants.loginNavHost);
        return (LoginFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    /** Runs the main looper (and lets the app's background calls work) until the activity starts another. */
    public static Intent awaitNextActivity(android.app.Activity activity, long millis) throws InterruptedException {
        Intent next = null;
        for (long t = 0; t < millis && next == null; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the main looper until a shown TextView under root has the text; null if none comes in time. */
    public static View awaitText(View root, String text, long millis) throws InterruptedException {
        View found = null;
        for (long t = 0; t < millis && found == null; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            found = findText(root, text);
        }
        return found;
    }

    /** As awaitText, for a text that the user sees: laid out with a size, not hidden. */
    public static View awaitSeen(View root, String text, long millis) throws InterruptedException {
        View found = null;
        for (long t = 0; t < millis && found == null; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            found = findSeen(root, text);
        }
        return found;
    }

    private static View findSeen(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && seen(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findSeen(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Whether the view is shown and laid out with a size (Robolectric's legacy graphics measure text taller than a device does, so it may lie below the window). */
    public static boolean seen(View v) {
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    public static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Runs the main looper for about the given time, letting the app's background work come back. */
    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Sets up a list screen once the rows that it asks for when created have come back, so that its
     * first layout draws them. Set up at once, the reply may land between the list's replacement and
     * its posted change notice, and the notice then meets a list already laid out with the new rows.
     */
    public static <T extends android.app.Activity> ActivityController<T> setupLoaded(ActivityController<T> screen, int listId) throws InterruptedException {
        RecyclerView list = screen.create().get().findViewById(listId);
        int created = list.getAdapter().getItemCount();
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == created; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return screen.start().postCreate(null).resume().visible().topActivityResumed(true);
    }

    /** The first view of the given type under v, itself included. */
    public static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
