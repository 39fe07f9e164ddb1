/*
 * Covers saving the centre's attendance time interval from its setting screen. Picking the second
 * row and pressing back must store 5 in the centre's options and then close the screen. A centre
 * holding 20 must open on the default and store 15 on leaving. Both tests press back, then poll
 * isFinishing in a bounded loop, and read the result from the server's centre options.
 */
package com.dradalia.talsaro.rollbook.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.UserDisplayNameActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The attendance time interval, opened as the rollbook main's setting menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class RollbookTimeSettingTest {

    @Test
    public void theChosenIntervalIsSavedToTheCentreOnLeaving() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollbookTimeSettingActivity.class);
            RollbookTimeSettingActivity screen = Robolectric.buildActivity(RollbookTimeSettingActivity.class, open).setup().get();
            RecyclerView list = screen.findViewById(R.id.listview);
            // One idle lets the RecyclerView bind its rows, so findViewHolderForAdapterPosition(1)
            // finds a holder.
            shadowOf(Looper.getMainLooper()).idle();
            // Position 1, the second choice, must map to 5, as the final assertion checks.
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutRoot).performClick();
            // Back does not close the screen at once; the loop waits up to 300 rounds for it to
            // finish.
            screen.onBackPressed();
            for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertTrue("the screen closes once saved", screen.isFinishing());
            // The value is read from the server's centre options, so the choice must have been
            // sent there.
            assertEquals(5, s.center.option.get("attendance_interval").getAsInt());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aCentreIntervalOutsideTheChoicesOpensTheScreenOnTheDefault() throws Exception {
        SignedIn s = SignedIn.seeded("teacher");
        try {
            // The out-of-range value 20 is put on the centre before login.
            s.center.option.addProperty("attendance_interval", 20);
            Intent next = SignedIn.login(s.user.username, "pass1234");
            if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
                SignedIn.pickDisplayName(next);
            }
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollbookTimeSettingActivity.class);
            RollbookTimeSettingActivity screen = Robolectric.buildActivity(RollbookTimeSettingActivity.class, open).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // No row is tapped, so what is saved is the value the screen opened on.
            screen.onBackPressed();
            for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // 15 is the value the screen falls back to when the centre's interval is not among its
            // choices.
            assertEquals(15, s.center.option.get("attendance_interval").getAsInt());
        } finally {
            s.server.stop();
        }
    }
}
