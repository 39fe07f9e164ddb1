/*
 * Exercises logging in from several starting points. MainActivity is built from the intent
 * SignedIn supplies and must show tabs. A Korean-locale start goes from EntryActivity through the
 * access-permission notice to a login that moves on. The login button is found by its displayed
 * word, and empty fields must produce their toasts. An ID row written in an older database layout
 * must still be read by DbHelper. Each server-backed test takes its server from SignedIn and stops
 * it in finally; the database test starts none.
 */
package com.dradalia.talsaro.presentation.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.LoginFragmentBinding;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.util.DbHelper;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in: an account that the server holds reaches the main screen; empty fields stay on login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void anAccountOfTheServerReachesTheMainScreenWithItsTabs() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            // Gives MainActivity up to 2 s of looper time to run its start-up before its tabs are
            // counted.
            SignedIn.awaitNextActivity(main, 2000);
            TabLayout tabs = main.findViewById(ViewIdConstants.layoutTab);
            assertTrue("the main screen shows its tabs", tabs.getTabCount() > 0);
            assertFalse(main.isFinishing());
        } finally {
            s.server.stop();
        }
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    public void aKoreanFirstStartConfirmsTheAccessNoticeAndLogsIn() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The package manager's launch intent is what a real first start delivers, and it is
            // given to EntryActivity here.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            EntryActivity splash = Robolectric.buildActivity(EntryActivity.class, launch).setup().get();
            // The 15 s limit allows for the entry screen's delays before it starts login.
            Intent next = SignedIn.awaitNextActivity(splash, 15000);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
            // The notice is taken as the latest dialog once login is set up. Its view tree is
            // searched for the storage permission title.
            Dialog notice = ShadowDialog.getLatestDialog();
            assertNotNull("the access notice lists the storage permission",
                    SignedIn.findText(notice.getWindow().getDecorView(), app.getString(R.string.access_permission_storage_title)));
            notice.findViewById(R.id.button_ok).performClick();
            assertFalse(notice.isShowing());
            assertFalse(login.isFinishing());

            LoginViewModel vm = SignedIn.loginFragment(login).getViewModel();
            // Setting the view model's id and pwd directly skips typing into the fields, and
            // clickLogin then runs the login.
            vm.getId().setValue("user");
            vm.getPwd().setValue("pass1234");
            vm.clickLogin();
            assertNotNull("login goes on", SignedIn.awaitNextActivity(login, 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void theButtonThatReadsLoginSignsIn() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            LoginFragmentBinding fields = SignedIn.loginFragment(login).getBinding();
            assertEquals("the ID field asks for the ID", login.getString(R.string.enter_id), String.valueOf(fields.edtId.getHint()));
            assertEquals("the password field asks for it", login.getString(R.string.enter_password), String.valueOf(fields.edtPwd.getHint()));
            LoginViewModel vm = SignedIn.loginFragment(login).getViewModel();
            vm.getId().setValue("user");
            vm.getPwd().setValue("pass1234");
            // The button is located by its displayed login word rather than by id, so this fails
            // if that label stops showing.
            View button = SignedIn.awaitSeen(login.getWindow().getDecorView(), login.getString(R.string.login), 2000);
            assertNotNull("the login button reads its word", button);
            button.performClick();
            assertNotNull("login goes on", SignedIn.awaitNextActivity(login, 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void anEmptyIdOrPasswordShowsTheMessageAndStaysOnLogin() throws Exception {
        SignedIn s = SignedIn.seeded("teacher");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            LoginViewModel vm = SignedIn.loginFragment(login).getViewModel();
            // Each pair is an ID and a password. Messages holds the expected toast text at the
            // same index: both empty gives enter_id_or_password, a missing password gives
            // enter_password, and a missing ID gives enter_id.
            String[][] cases = {{"", ""}, {"user", ""}, {"", "pass1234"}};
            int[] messages = {StringResourceIds.enter_id_or_password, StringResourceIds.enter_password, StringResourceIds.enter_id};
            for (int i = 0; i < cases.length; i++) {
                vm.getId().setValue(cases[i][0]);
                vm.getPwd().setValue(cases[i][1]);
                vm.clickLogin();
                // Null after a 500 ms wait means no next activity was started.
                assertNull("stays on login", SignedIn.awaitNextActivity(login, 500));
                Toast toast = ShadowToast.getLatestToast();
                // The toast uses a custom view, so its lblMessage text is read rather than the
                // toast's own text.
                TextView text = toast.getView().findViewById(ViewIdConstants.lblMessage);
                assertEquals(login.getString(messages[i]), text.getText().toString());
            }
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void anIdSavedByAnOlderVersionStaysInTheLoginHistoryAfterTheUpgrade() {
        Application app = RuntimeEnvironment.getApplication();
        // talsaro.db is written directly in the old tbl_id layout at version 31 before DbHelper
        // opens it, so DbHelper starts from that older version.
        File path = app.getDatabasePath("talsaro.db");
        path.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        // Dropping first keeps a table left from an earlier run in the same file from breaking the
        // create.
        old.execSQL("DROP TABLE IF EXISTS tbl_id");
        old.execSQL("CREATE TABLE tbl_id (_id integer primary key autoincrement, id text, pwd text, login_count integer, last_login_date date, nickname text)");
        old.execSQL("INSERT INTO tbl_id (id, pwd, login_count, last_login_date, nickname) VALUES ('user', '', 3, '2020-01-02 10:00:00', 'Una')");
        old.setVersion(31);
        old.close();
        // TblId_getTable returns one Bundle per row; the single saved user must keep its ID and
        // its login count of 3.
        ArrayList<Bundle> saved = new DbHelper(app).TblId_getTable();
        assertEquals(1, saved.size());
        assertEquals("user", saved.get(0).getString("id"));
        assertEquals(3, saved.get(0).getInt("login_count"));
    }
}
