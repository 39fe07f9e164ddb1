/*
 * Checks DateHelper.INSTANCE in two ways: parsing text into a Calendar by a pattern, which gives
 * null for blank or unparsable text, and the whole-day and minute differences between two such
 * calendars.
 */
package app.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Calendar;

public class DateHelperTest {
    @Test
    public void parsesByPatternAndRefusesBlankOrBadInput() {
        Calendar calendar = DateHelper.INSTANCE.getCalendar("2024-03-05 14:30:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals(2024, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH));
        assertEquals(14, calendar.get(Calendar.HOUR_OF_DAY));
        assertNull(DateHelper.INSTANCE.getCalendar(" ", "yyyy-MM-dd"));
        assertNull(DateHelper.INSTANCE.getCalendar("not a date", "yyyy-MM-dd"));
    }

    @Test
    public void dayAndMinuteDifferences() {
        Calendar begin = DateHelper.INSTANCE.getCalendar("2024-03-05 10:00:59", "yyyy-MM-dd HH:mm:ss");
        Calendar end = DateHelper.INSTANCE.getCalendar("2024-03-07 10:01:00", "yyyy-MM-dd HH:mm:ss");
        // From 10:00:59 on one day to 10:01:00 two days later counts as 2 days, with the later
        // calendar passed first. A null argument gives 0 rather than an exception.
        assertEquals(2, DateHelper.INSTANCE.getDayDiff(end, begin));
        assertEquals(0, DateHelper.INSTANCE.getDayDiff(null, end));
        // Here begin comes first. The one second from 10:00:59 to 10:01:00 counts as a whole
        // minute, so the result is 2*24*60 + 1 and seconds are not what is measured.
        assertEquals(2 * 24 * 60 + 1, DateHelper.INSTANCE.getExactMinuteDiff(begin, end));
    }
}
