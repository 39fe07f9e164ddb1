package com.dradalia.talsaro.fenvatro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.LoungeStandInActivity;
import com.dradalia.talsaro.SchemeActivity;
import com.dradalia.talsaro.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "chatbot" link opens the support chat's messenger for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ChatbotLinkTest {

    @Test
    public void theChatbotLinkOpensTheSupportChatOfTheSignedInUser() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("talsaro://chatbot"))).setup().get();
            Intent chat = SignedIn.awaitNextActivity(scheme, 5000);
            assertEquals(FenvaTroFakeActivity.class.getName(), chat.getComponent().getClassName());
            FenvaTroFakeActivity fake = Robolectric.buildActivity(FenvaTroFakeActivity.class, chat).setup().get();
            assertEquals("the messenger opened on the link's page", "FenvaTroFakeActivity", ChannelIO.INSTANCE.getPage());
            Intent lounge = SignedIn.awaitNextActivity(fake, 5000);
            assertEquals(LoungeStandInActivity.class.getName(), lounge.getComponent().getClassName());
        } finally {
            s.server.stop();
        }
    }
}
