package com.dradalia.talsaro.presentation.report;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.manager.InfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.Store;

import static com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest.runUpload;

/** Reading and writing a daily report as the report list opens those screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportReadWriteTest {

    @Test
    public void aParentReadsHerChildsReport() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Post day = s.store.post("report", s.store.account("head"), s.center, s.classRoom, s.child, "Mia's day", "Mia painted and slept well.");

            Intent open = new Intent(RuntimeEnvironment.getApplication(), ReportReadActivity.class)
                    .putExtra("wr_id", day.id)
                    .putExtra("pastReport", false)
                    .putExtra("isDirectComment", false)
                    .putExtra("contentIdList", new long[]{day.id})
                    .putExtra("next", (String) null)
                    .putExtra("child_id", InfoManager.getSelectedChildNo())
                    .putExtra("class_id", InfoManager.getMyClassNo());
            ReportReadActivity read = Robolectric.buildActivity(ReportReadActivity.class, open).setup().get();
            assertNotNull("the report's text shows", awaitText(read.getWindow().getDecorView(), "Mia painted and slept well.", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherWritesAReportAboutAChildOfHerClass() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            ReportWriteActivity write = Robolectric.buildActivity(ReportWriteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ReportWriteActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            write.findViewById(ViewIdConstants.layoutSelectKid).performClick();
            for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.list1) != null); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            ListView kids = ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.list1);
            kids.performItemClick(kids.getAdapter().getView(1, null, kids), 1, kids.getAdapter().getItemId(1));
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.btnOk).performClick();
            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("Mia painted and slept well.");
            shadowOf(write).clickMenuItem(ViewIdConstants.menu_confirm);

            runUpload();
            Store.Post written = s.store.posts("report").get(0);
            assertEquals(s.child.id, written.childId);
            assertEquals("Mia painted and slept well.", written.content);
        } finally {
            s.server.stop();
        }
    }
}
