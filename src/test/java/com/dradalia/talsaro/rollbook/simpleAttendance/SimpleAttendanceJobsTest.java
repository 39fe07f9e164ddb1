package com.dradalia.talsaro.rollbook.simpleAttendance;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.calendar.CalendarContainer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keypad attendance as the home menu opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SimpleAttendanceJobsTest {

    @Test
    public void aTeacherOpensHerClassAndSeesItsChildren() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            SimpleAttendanceActivity book = Robolectric.buildActivity(SimpleAttendanceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SimpleAttendanceActivity.class)).setup().get();
            View cls = awaitText(book.getWindow().getDecorView(), "Stars", 15000);
            assertNotNull("the teacher's class is listed", cls);
            while (!(cls.getParent() instanceof RecyclerView)) {
                cls = (View) cls.getParent();
            }
            cls.performClick();
            assertNotNull("the class's child shows", awaitText(book.getWindow().getDecorView(), "Mia", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentOpensHerChildsMonth() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            SimpleAttendanceActivity book = Robolectric.buildActivity(SimpleAttendanceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SimpleAttendanceActivity.class)).setup().get();
            CalendarContainer month = null;
            for (int i = 0; i < 200 && month == null; i++) {
                SignedIn.idle(50);
                month = SignedIn.find(book.getWindow().getDecorView(), CalendarContainer.class);
            }
            assertNotNull("the month's calendar shows", month);
            assertTrue("with its days", month.getChildCount() >= 28);
            SignedIn.idle(200);
            TextView day = month.getChildAt(10).findViewById(ViewIdConstants.lblDay);
            assertTrue("drawn in their cells", day.getWidth() > 0 && day.getHeight() > 0);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadsKeypadSettingShowsTheCentresCode() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            SimpleAttdSettingActivity a = Robolectric.buildActivity(SimpleAttdSettingActivity.class,
                    SimpleAttdSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup().get();
            SimpleAttdSettingViewModel vm = (SimpleAttdSettingViewModel) a.getVM();
            for (int i = 0; i < 200 && vm.getSfQrCode().getValue() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertNotNull("the centre's token made a code", vm.getSfQrCode().getValue());
        } finally {
            s.server.stop();
        }
    }
}
