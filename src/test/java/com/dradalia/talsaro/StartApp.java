/*
 * Walks the app from its launch Intent through the splash and login to the screen after, printing
 * each screen's class name, then draws the last one into a PNG. Each activity is built from the
 * Intent its predecessor started, found by awaitNextActivity, so control passes screen to screen
 * as the platform would pass it. The server is seeded with demo records and stopped in finally.
 */
package com.dradalia.talsaro;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.presentation.login.LoginViewModel;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

/**
 * The README's start command: runs the app as Android starts it (the manifest's application, then
 * its launcher) against the stand-in server seeded with Server.seedDemo, logs in as
 * -Dstart.user / -Dstart.password (default parent / parent1), prints each screen that it reaches
 * and saves a PNG of the last one in target/start/last-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the address actually used is printed below.
        Server server = Server.start(0);
        try {
            Server.seedDemo(server.store());
            // The host and the permissions are set before the first screen is built, so the splash
            // talks to this server and no permission dialog stops it.
            SignedIn.pointAppAt(server);
            SignedIn.grantAskedPermissions();
            System.out.println("stand-in server: " + server.baseUrl());
            MyApp app = (MyApp) RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            // The package manager answers with the manifest's launcher entry.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = show(Robolectric.buildActivity(EntryActivity.class, launch).setup().get());
            Intent next = SignedIn.awaitNextActivity(screen, 10000);
            assertNotNull("the splash moved on", next);
            screen = show(Robolectric.buildActivity(LoginActivity.class, next).setup().get());
            if (screen instanceof LoginActivity) {
                // Falls back to parent / parent1 when the system properties are unset.
                String user = System.getProperty("start.user", "parent");
                System.out.println("  logging in as " + user);
                LoginViewModel vm = SignedIn.loginFragment((LoginActivity) screen).getViewModel();
                vm.getId().setValue(user);
                vm.getPwd().setValue(System.getProperty("start.password", "parent1"));
                vm.clickLogin();
                next = SignedIn.awaitNextActivity(screen, 15000);
                assertNotNull("login moved on", next);
                if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
                    System.out.println("screen: " + UserDisplayNameActivity.class.getName() + " (first login here: a display name is picked)");
                    next = SignedIn.pickDisplayName(next);
                    assertNotNull("the name screen moved on", next);
                }
                // The class is resolved by name from the started Intent, so whichever screen login
                // leads to gets built.
                screen = show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get());
                // Used only as a wait: lets the new screen run its startup work for up to 2 s; the
                // returned Intent is ignored.
                SignedIn.awaitNextActivity(screen, 2000);
                // tabs is null on a screen without that view, and the loop then prints nothing.
                TabLayout tabs = screen.findViewById(ViewIdConstants.layoutTab);
                for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
                    System.out.println("  tab: " + tabs.getTabAt(i).getText());
                }
            }
            save(screen, new File("target/start/last-screen.png"));
        } finally {
            server.stop();
        }
    }

    private static Activity show(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        return activity;
    }

    /** Draws the screen's window into a bitmap (Robolectric's native graphics) and writes it as PNG. */
    private static void save(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // An unlaid-out root measures 0 by 0, which createBitmap rejects; Math.max keeps each side
        // at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates target/start when missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
