/*
 * Round-trips java.util.Date through a Gson that has the app's DateSerializer and DateDeserializer
 * registered for Date, covering what the server sends and what the app writes.
 */
package com.dradalia.talsaro.network.custom.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateJsonTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateSerializer())
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .create();

    /** The server's date-times (micro-second fractions, UTC), plain dates and empty values. */
    @Test
    public void readsTheServerDates() {
        // The fraction .123456 reads back as 123 ms; the digits below one millisecond are dropped.
        assertEquals(1709285400123L, gson.fromJson("\"2024-03-01T09:30:00.123456Z\"", Date.class).getTime());
        // A date without a time is compared with midnight of that day in the default time zone,
        // unlike the Z-suffixed value above.
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 1).getTime(), gson.fromJson("\"2024-03-01\"", Date.class));
        // An empty string reads as null, not as an error.
        assertNull(gson.fromJson("\"\"", Date.class));
    }

    /** What the app writes, it reads back to the same millisecond. */
    @Test
    public void writtenDateReadsBack() {
        Date date = new Date(1709285400123L);
        assertEquals(date, gson.fromJson(gson.toJson(date), Date.class));
    }
}
