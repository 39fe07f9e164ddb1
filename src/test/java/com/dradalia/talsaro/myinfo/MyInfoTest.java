package com.dradalia.talsaro.myinfo;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.MainViewModel;
import com.dradalia.talsaro.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's own profile, opened from the main screen's side menu, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    @Test
    public void theSideMenuOpensTheProfileWithTheServersNameAndId() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            new ViewModelProvider(main).get(MainViewModel.class).openMyInformation();
            Intent next = awaitNextActivity(main, 3000);
            assertNotNull("the profile entry opens a screen", next);
            assertEquals(MyInfoActivity.class.getName(), next.getComponent().getClassName());

            MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, next).setup().get();
            View root = info.getWindow().getDecorView();
            assertNotNull("the name shows", awaitText(root, "Uma User", 10000));
            assertNotNull("the ID shows", awaitText(root, "user", 5000));
        } finally {
            s.server.stop();
        }
    }
}
