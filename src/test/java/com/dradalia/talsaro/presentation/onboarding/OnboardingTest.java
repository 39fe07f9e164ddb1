package com.dradalia.talsaro.presentation.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.UserDisplayNameActivity;
import com.dradalia.talsaro.data.UserPreferences;
import com.dradalia.talsaro.network.model.login.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** After sign-up (the role screen leaves the onboarding flag set), a parent's login (through the display name) leads to the guide, whose last page (the family invitation) opens the main screen once. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void aNewParentIsGuidedOnceAfterPickingHerName() throws Exception {
        SignedIn s = SignedIn.seeded("parent");
        try {
            Intent guide = SignedIn.login("user", "pass1234");
            assertEquals(UserDisplayNameActivity.class.getName(), guide.getComponent().getClassName());
            // the guide that a new parent's sign-up leaves to be shown, in the signed-in user's settings
            UserPreferences.getInstance().putBoolean("is_shown_onboarding", true).commit();
            guide = SignedIn.pickDisplayName(guide);
            assertEquals(OnboardingActivity.class.getName(), guide.getComponent().getClassName());

            OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, guide).setup().get();
            // The buttons are bound by their place in the layout: next (one-button pages), previous, next (two-button pages).
            ViewGroup buttons = (ViewGroup) onboarding.findViewById(R.id.indicator).getParent();
            Intent next = null;
            View start = onboarding.findViewById(R.id.tv_go_talsaro);
            for (int page = 0; page < 8 && next == null && !start.isShown(); page++) {
                View one = buttons.getChildAt(0);
                (one.getVisibility() == View.VISIBLE ? one : buttons.getChildAt(2)).performClick();
                next = SignedIn.awaitNextActivity(onboarding, 500);
            }
            // A parent's last page offers the family invitation; starting without sharing opens the main screen.
            assertTrue("the last page offers the family invitation", start.isShown());
            ViewPager2 pages = onboarding.findViewById(R.id.vpOnboarding);
            assertEquals("and only the last", pages.getAdapter().getItemCount() - 1, pages.getCurrentItem());
            assertEquals(onboarding.getString(R.string.start_talsaro_for_parent), ((TextView) start).getText().toString());
            start.performClick();
            SignedIn.idle(200);
            SignedIn.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), onboarding.getString(R.string.dont_share_to_family)).performClick();
            next = SignedIn.awaitNextActivity(onboarding, 500);
            assertNotNull("the last page opens the main screen", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("the guide is not shown again", MainActivity.class.getName(),
                    LoginModel.processingTargetActivity(RuntimeEnvironment.getApplication()).getComponent().getClassName());
        } finally {
            s.server.stop();
        }
    }
}
