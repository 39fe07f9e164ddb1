package com.dradalia.talsaro.fragment;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.UserDisplayNameActivity;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.data.repository.DomainConfigImpl;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.dradalia.talsaro.network.model.mobile.DomainInfo;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's home tab shortcuts and its web tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void theHomeNoticeShortcutOpensTheNoticeBoard() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, s.main).setup().get();
            View icon = awaitText(main.getWindow().getDecorView(), main.getString(R.string.notice), 10000);
            assertNotNull("the home tab shows the notice shortcut", icon);
            while (!icon.isClickable()) {
                icon = (View) icon.getParent();
            }
            icon.performClick();
            Intent next = awaitNextActivity(main, 3000);
            assertNotNull("the shortcut opens a screen", next);
            assertEquals(NoticeListActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theNewsTabLoadsTheEventBoardFromTheAdsHost() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            s.center.tabs.add(SettingModel.TAB_NEWS);
            DomainConfigImpl domains = new DomainConfigImpl();
            DomainInfo info = domains.getDomainInfo();
            info.setAdsApi(s.server.baseUrl());
            domains.storeDomainInfo(info);
            Intent next = SignedIn.login(s.user.username, "pass1234");
            if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = SignedIn.pickDisplayName(next);
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            TabLayout tabs = main.findViewById(ViewIdConstants.layoutTab);
            awaitNextActivity(main, 1000);
            TabLayout.Tab news = null;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (main.getString(R.string.main_tab_news).contentEquals(tabs.getTabAt(i).getText())) {
                    news = tabs.getTabAt(i);
                }
            }
            assertNotNull("the settings' news menu has its tab", news);
            news.select();
            String url = null;
            for (int t = 0; t < 5000 && url == null; t += 100) {
                awaitNextActivity(main, 100);
                for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                    if (page instanceof MainNewsFragment && page.getView() != null) {
                        url = shadowOf(((MainNewsFragment) page).getWebView()).getLastLoadedUrl();
                    }
                }
            }
            assertNotNull("the news tab loads a page", url);
            assertTrue(url, url.startsWith(s.server.baseUrl()));
        } finally {
            s.server.stop();
        }
    }
}
