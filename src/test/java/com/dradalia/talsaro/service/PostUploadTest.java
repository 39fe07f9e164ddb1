package com.dradalia.talsaro.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.data.OAuthToken;
import com.dradalia.talsaro.data.repository.DomainConfigImpl;
import com.dradalia.talsaro.manager.ApiCodes;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.mobile.DomainInfo;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;
import server.Store;

/** A board's write screen hands its post to the background upload (as SendingTypeWritingController does). */
@RunWith(RobolectricTestRunner.class)
public class PostUploadTest {

    private Server server;
    private Store.ClassRoom stars;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInAsTeacher() throws Exception {
        server = Server.start(0);
        Store s = server.store();
        Store.Account teacher = s.addAccount("teacher", "teacher1", "teacher", "Toni Teach");
        stars = s.addClass(s.addCenter(s.addAccount("director", "director1", "admin", "Dana Head"), "Sunny Days", "nursery"), "Stars");
        s.employ(teacher, stars);
        DomainConfigImpl domains = new DomainConfigImpl();
        DomainInfo info = domains.createProdDomainInfo();
        info.setServiceApi(server.baseUrl());
        domains.storeDomainInfo(info);
        KidsPreferences.getInstance().putString("kage_default_api", server.baseUrl()).commit();
        MyApp.initService();
        String reply = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/o/token/")
                .post(new FormBody.Builder().add("grant_type", "password").add("username", "teacher").add("password", "teacher1").build())
                .build()).execute().body().string();
        OAuthToken.setOAuthToken(JsonParser.parseString(reply).getAsJsonObject().get("access_token").getAsString());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Uploads a notice to the Stars class with one attached file; returns the final broadcast status. */
    private int upload(String title, File attached) throws Exception {
        NoticeModel notice = new NoticeModel();
        notice.title = title;
        notice.content = "Photos from the park.";
        notice.center = stars.centerId;
        notice.cls = stars.id;
        ImageInfo photo = new ImageInfo();
        photo.file = attached;
        ArrayList<ImageInfo> photos = new ArrayList<>();
        photos.add(photo);
        new ApiUploadTask(app, UUID.randomUUID().toString(), 1400, 0L, ApiCodes.API_NOTICE_WRITE, notice)
                .setMaxRetries(0)
                .addPhotos(photos, null)
                .startUpload();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UploadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                int status = sent.getIntExtra(UploadService.EXTRA_STATUS, 0);
                if (status == UploadService.STATUS_COMPLETED || status == UploadService.STATUS_ERROR) {
                    return status;
                }
            }
        }
        throw new AssertionError("the upload never ended");
    }

    @Test
    public void aFileTheUploadServerRejectsEndsInAnErrorAndNothingIsPosted() throws Exception {
        File text = new File(app.getCacheDir(), "notes.png");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(UploadService.STATUS_ERROR, upload("Broken", text));
        assertTrue(server.store().posts("notice").isEmpty());
    }
}
