package com.dradalia.talsaro.fenvatro;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.ChatStandInActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SchemeActivity;
import com.dradalia.talsaro.SignedIn;

import io.channel.plugin.android.feature.lounge.LoungeActivity;
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "chatbot" link opens the support chat's messenger (its lounge, on the home screen) for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class ChatbotLinkTest {

    @Test
    public void theChatbotLinkOpensTheSupportChatOfTheSignedInUser() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("talsaro://chatbot"))).setup().get();
            // Waits up to 5000 ms for the scheme screen to start the next activity.
            Intent chat = SignedIn.awaitNextActivity(scheme, 5000);
            assertEquals(FenvaTroFakeActivity.class.getName(), chat.getComponent().getClassName());
            FenvaTroFakeActivity fake = Robolectric.buildActivity(FenvaTroFakeActivity.class, chat).setup().get();
            // Read from the ChannelIO singleton after the fake activity is set up; the page must
            // equal that activity's simple name.
            assertEquals("the messenger opened on the link's page", "FenvaTroFakeActivity", ChannelIO.INSTANCE.getPage());
            Intent lounge = SignedIn.awaitNextActivity(fake, 5000);
            assertEquals(LoungeActivity.class.getName(), lounge.getComponent().getClassName());

            LoungeActivity messenger = Robolectric.buildActivity(LoungeActivity.class, lounge).setup().get();
            // Runs the pending main-looper tasks so the pager has its screens before the pager is
            // inspected.
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = messenger.findViewById(R.id.ch_pagerScreen);
            // Takes the pager's child at the current item's index to be the screen on show.
            assertEquals(HomeScreenView.class, pager.getChildAt(pager.getCurrentItem()).getClass());
            assertEquals("the home, loaded with no chat, offers a new chat", View.VISIBLE,
                    messenger.findViewById(R.id.ch_cardHomeScreenWelcomeChatCard).getVisibility());
            View root = messenger.getWindow().getDecorView();
            assertNotNull("with the team's response time", SignedIn.awaitSeen(root, "Response status instant", 3000));
            // A null result means no view shows that text, so no error screen was drawn.
            assertNull("and no error, as nothing failed", SignedIn.findText(root, "ch.error.default.title"));
            assertTrue("and its close button shows", SignedIn.seen(messenger.findViewById(R.id.ch_buttonHomeScreenClose)));

            // A tap on the welcome card's new-chat label opens the chat page.
            View label = SignedIn.awaitSeen(root, "Chat start new chat", 3000);
            // Dispatches a real DOWN/UP pair at the root view, 2 px inside the label's top-left
            // corner in window coordinates, so the tap goes through normal touch dispatch rather
            // than performClick. Both events share downTime t, and the UP comes 20 ms later.
            int[] at = new int[2];
            label.getLocationInWindow(at);
            long t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + 2, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, at[0] + 2, at[1] + 2, 0));
            Intent newChat = SignedIn.awaitNextActivity(messenger, 3000);
            assertEquals(ChatStandInActivity.class.getName(), newChat.getComponent().getClassName());
        } finally {
            s.server.stop();
        }
    }
}
