package com.dradalia.talsaro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.data.OAuthToken;
import com.dradalia.talsaro.data.repository.DomainConfigImpl;
import com.dradalia.talsaro.network.model.mobile.DomainInfo;
import com.dradalia.talsaro.network.model.oauth.OAuthModel;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.google.gson.Gson;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

/** The splash of a signed-in user asks the ad server for its slot before it moves on. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void withNoSplashAdTheSplashShowsItsLogoAndOpensHome() throws Exception {
        Server server = Server.start(0);
        try {
            Server.seedDemo(server.store());
            DomainConfigImpl domains = new DomainConfigImpl();
            DomainInfo info = domains.createProdDomainInfo();
            info.setServiceApi(server.baseUrl());
            info.setAdsApi(server.baseUrl());
            domains.storeDomainInfo(info);
            MyApp.initService();
            String reply = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/o/token/")
                    .post(new FormBody.Builder().add("grant_type", "password").add("username", "parent").add("password", "parent1").build())
                    .build()).execute().body().string();
            OAuthModel token = new Gson().fromJson(reply, OAuthModel.class);
            OAuthToken.setOAuthToken(token.access_token);
            OAuthToken.setRefreshToken(token);

            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            EntryActivity splash = Robolectric.buildActivity(EntryActivity.class, launch).setup().get();
            Intent next = null;
            for (int i = 0; i < 150 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertNotNull("the splash moved on", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(server.store().adRequests.stream().anyMatch(r -> r.startsWith("banner_splash") && r.endsWith("/splash")));
        } finally {
            server.stop();
        }
    }
}
