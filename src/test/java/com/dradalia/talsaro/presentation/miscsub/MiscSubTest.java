package com.dradalia.talsaro.presentation.miscsub;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.MainViewModel;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.util.StringUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app settings, opened from the main screen's side menu, with the pages that its list opens. */
@RunWith(RobolectricTestRunner.class)
public class MiscSubTest {

    @Test
    public void theSideMenuOpensTheSettingsListAndItsVersionPage() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            new ViewModelProvider(main).get(MainViewModel.class).openAppSetting();
            Intent next = awaitNextActivity(main, 3000);
            assertNotNull("the settings entry opens a screen", next);
            assertEquals(MiscSubActivity.class.getName(), next.getComponent().getClassName());

            MiscSubActivity settings = Robolectric.buildActivity(MiscSubActivity.class, next).setup().get();
            View root = settings.getWindow().getDecorView();
            assertNotNull("the push entry shows", awaitText(root, StringUtil.toCapWords(settings.getString(R.string.setting_push)), 10000));
            View version = awaitText(root, StringUtil.toCapWords(settings.getString(R.string.app_version_info)), 10000);
            assertNotNull("the version entry shows", version);

            View row = version;
            while (!(row.getParent() instanceof ListView)) {
                row = (View) row.getParent();
            }
            ListView list = (ListView) row.getParent();
            list.performItemClick(row, list.getPositionForView(row), 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            NavController nav = Navigation.findNavController(settings, R.id.miscSubListNavHost);
            assertEquals(R.id.appVersionCheckFragment, nav.getCurrentDestination().getId());
        } finally {
            s.server.stop();
        }
    }
}
