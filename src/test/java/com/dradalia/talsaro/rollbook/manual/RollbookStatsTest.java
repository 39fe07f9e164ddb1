/*
 * Stores one month of attendance in the server's book: one present day and one absence for the
 * class child. It opens the statistics screen with the class number as "cs_no" and the month as
 * "cal", then checks the single row's name and both counts. status() builds the per-child record
 * objects, and lastWord() reads the number at the end of a count label.
 */
package com.dradalia.talsaro.rollbook.manual;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The monthly attendance statistics of a class, opened with the extras the rollbook main gives them. */
@RunWith(RobolectricTestRunner.class)
public class RollbookStatsTest {

    @Test
    public void theTeacherSeesTheChildsPresentAndAbsentDaysOfTheMonth() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Calendar month = Calendar.getInstance();
            // The calendar is moved to the first of the month before it is used for both the book
            // key and the screen's extra.
            month.set(Calendar.DATE, 1);
            Map<Integer, Map<Long, JsonObject>> book = new TreeMap<>();
            // Day 1 holds a present and day 2 an absence for the same child, so each count should
            // be 1.
            book.put(1, Map.of(s.child.id, status("present")));
            book.put(2, Map.of(s.child.id, status("absence")));
            // put replaces any book already under this key, so the month holds only these two
            // days.
            s.store.attendanceBooks.put(s.classRoom.id + "/" + String.format(Locale.ROOT, "%tY-%<tm", month), book);

            Intent open = new Intent(RuntimeEnvironment.getApplication(), RollbookStatsActivity.class);
            open.putExtra("cs_no", s.classRoom.id);
            open.putExtra("cal", month);
            RollbookStatsActivity stats = Robolectric.buildActivity(RollbookStatsActivity.class, open).setup().get();
            ListView list = stats.findViewById(R.id.listView);
            // The adapter stays empty until the server answers; up to 300 rounds wait for a row.
            for (int i = 0; i < 300 && list.getAdapter().getCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals("the class's child is listed", 1, list.getAdapter().getCount());
            // getView builds the first row straight from the adapter, without depending on the
            // list having laid it out.
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("Mia", ((TextView) row.findViewById(R.id.lblName)).getText().toString());
            assertEquals("one day present", "1", lastWord(row, R.id.lblPresentCount));
            assertEquals("one day absent", "1", lastWord(row, R.id.lblAbsentCount));
        } finally {
            s.server.stop();
        }
    }

    /**
     * Builds a record object carrying only a status value, as stored per child for each day.
     */
    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    private static String lastWord(View row, int id) {
        // Splits the trimmed label on single spaces and takes the last piece; a label such as
        // "Present 1" gives "1", and a label with no space gives its whole text.
        String[] words = ((TextView) row.findViewById(id)).getText().toString().trim().split(" ");
        return words[words.length - 1];
    }
}
