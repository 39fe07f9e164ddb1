/*
 * Signs in a seeded parent, opens the main screen's last tab and follows its parent call button to
 * the teacher call list, using the in-process server that SignedIn holds. The setup runs before
 * login in a fixed order: a teacher is added to the class, the calls tab is added to the centre's
 * settings, and the tab's user-guide flag is stored. Only then is MainActivity built. The finally
 * block stops the server even when an assertion fails.
 */
package com.dradalia.talsaro.datacall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.UserDisplayNameActivity;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** The calls tab of the main screen and the call lists that it opens. */
@RunWith(RobolectricTestRunner.class)
public class DataCallTest {

    @Test
    public void aParentCallsFromTheListOfTheCentreHeadAndTheClassTeachers() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            Store.Account tom = s.store.addAccount("tom", "tom12345", "teacher", "Tom Teacher");
            // Employing the new teacher in the class gives the list a class-teachers row to show
            // beside the head.
            s.store.employ(tom, s.classRoom);
            s.center.tabs.add(SettingModel.TAB_DATACALL);
            // The flag is committed before login, so the main screen built afterwards already
            // finds it stored.
            KidsPreferences.getInstance().putBoolean("datacall_tab_user_guide", true);
            KidsPreferences.getInstance().commit();
            Intent next = SignedIn.login(s.user.username, "pass1234");
            // Login can route to the display-name screen first; that step is completed so the
            // Intent passed on opens MainActivity.
            if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = SignedIn.pickDisplayName(next);
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            TabLayout tabs = main.findViewById(ViewIdConstants.layoutTab);
            // The returned Intent is dropped; the call is used only to wait up to 1000 ms before a
            // tab is selected.
            SignedIn.awaitNextActivity(main, 1000);
            // The test takes the last tab to be the calls tab added above.
            tabs.getTabAt(tabs.getTabCount() - 1).select();
            View call = null;
            // Polls in 100 ms steps for at most 5000 ms (50 rounds) and stops once the layout
            // exists and is shown; if it never appears, call stays null and the assertion below
            // throws.
            for (int t = 0; t < 5000 && (call == null || !call.isShown()); t += 100) {
                SignedIn.awaitNextActivity(main, 100);
                call = main.findViewById(R.id.layoutCallParent);
            }
            assertTrue("the calls tab offers a parent the call", call.isShown());
            call.performClick();
            Intent list = SignedIn.awaitNextActivity(main, 5000);
            assertEquals(CallListTeacherActivity.class.getName(), list.getComponent().getClassName());
            CallListTeacherActivity calls = Robolectric.buildActivity(CallListTeacherActivity.class, list).setup().get();
            View rows = calls.findViewById(R.id.recyclerView);
            assertNotNull("the centre's head", SignedIn.awaitText(rows, "Hana Head", 10000));
            // Checked at once after the head's row appears; the row's text is the class name
            // "Stars" followed by the localized teachers string.
            assertNotNull("the class's teachers", SignedIn.findText(rows, "Stars " + calls.getString(R.string.teachers)));
        } finally {
            s.server.stop();
        }
    }
}
