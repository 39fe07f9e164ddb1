package com.dradalia.talsaro.presentation.report;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradalia.talsaro.FilterClassChildActivity;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.UserDisplayNameActivity;
import com.dradalia.talsaro.ViewIdConstants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.Store;

/** The daily reports' child filter, opened from the report board's menu, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportFilterTest {

    @Test
    public void aTeacherFiltersHerClassReportsByOneChild() throws Exception {
        SignedIn s = SignedIn.seeded("teacher");
        try {
            Store.Child leo = s.store.addChild(s.store.account("parent"), "Leo", "2023-07-02", "male");
            s.store.enroll(leo, s.classRoom);
            Intent next = SignedIn.login("user", "pass1234");
            if (UserDisplayNameActivity.class.getName().equals(next.getComponent().getClassName())) {
                SignedIn.pickDisplayName(next);
            }
            s.store.post("report", s.user, s.center, s.classRoom, s.child, "Mia's day", "Mia painted and slept well.");
            s.store.post("report", s.user, s.center, s.classRoom, leo, "Leo's day", "Leo built a tower.");
            ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class).putExtra("isFromMainMenu", true)).setup().get();
            View board = list.getWindow().getDecorView();
            assertNotNull("the class's reports are listed", awaitText(board, "Mia painted and slept well.", 15000));

            shadowOf(list).clickMenuItem(ViewIdConstants.menuFilter);
            ShadowActivity.IntentForResult toFilter = shadowOf(list).getNextStartedActivityForResult();
            assertEquals(FilterClassChildActivity.class.getName(), toFilter.intent.getComponent().getClassName());
            FilterClassChildActivity filter = Robolectric.buildActivity(FilterClassChildActivity.class, toFilter.intent).setup().get();
            View row = null;
            for (int i = 0; i < 100 && row == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                row = startingWith(filter.getWindow().getDecorView(), "Leo(");
            }
            assertNotNull("the filter lists the class's children", row);
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            shadowOf(filter).clickMenuItem(ViewIdConstants.menuApply);
            assertEquals(leo.id, shadowOf(filter).getResultIntent().getLongExtra("child", -2));
            shadowOf(list).receiveResult(toFilter.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());

            for (int i = 0; i < 300 && findText(board, "Mia painted and slept well.") != null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertNull("another child's report is filtered out", findText(board, "Mia painted and slept well."));
            assertNotNull("the chosen child's report stays", awaitText(board, "Leo built a tower.", 5000));
        } finally {
            s.server.stop();
        }
    }

    private static View startingWith(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = startingWith(((ViewGroup) v).getChildAt(i), prefix);
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
