/*
 * Drives the calendar list and write screens under Robolectric against a local server, seeded by
 * posting events through its HTTP API as other accounts. Tests check which events and birthdays a
 * teacher or parent sees, whether the write button shows, and whether an event carries an id. A
 * null id marks an event the account may not change. Other tests check that a written event, with
 * or without a place picked on the map, comes back into the list. The list is read by reflection
 * from its private calendarList field. Waits pair fake looper time with short real sleeps so
 * server replies can arrive.
 */
package com.dradalia.talsaro.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.dradalia.talsaro.MyMapActivity;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.network.model.calendar.CalendarModel;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** The calendar of events, opened as the main menu opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

    /**
     * Set by each test and read by stop(), so the server is shut down even when an assertion
     * fails.
     */
    private SignedIn s;

    @After
    public void stop() {
        if (s != null) {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherSeesTheCentreAndHerClassEventsAndBirthdaysAndMayChangeOnlyHerOwn() throws Exception {
        s = SignedIn.as("teacher");
        // A second class in the same centre: an event sent only to it must stay hidden from the
        // teacher.
        long moons = s.store.addClass(s.center, "Moons").id;
        // Posted as the head account, so it is a centre-wide event the teacher sees but may not
        // change.
        post("head", "head1234", "{\"center\":" + s.center.id + ",\"title\":\"Sports day\",\"date_event\":\"2026-05-05\",\"is_center_event\":true}");
        post("head", "head1234", "{\"center\":" + s.center.id + ",\"title\":\"Moon walk\",\"date_event\":\"2026-05-06\",\"classes_to\":[" + moons + "]}");
        // Posted as the teacher's own account for her class, so it is the one event she may
        // change.
        post("user", "pass1234", "{\"center\":" + s.center.id + ",\"title\":\"Picnic\",\"date_event\":\"2026-05-07\",\"classes_to\":[" + s.classRoom.id + "]}");

        CalendarListActivity list = open();
        assertEquals(View.VISIBLE, list.findViewById(com.dradalia.talsaro.R.id.fltWrite).getVisibility());
        CalendarModel sports = find(list, "Sports day");
        CalendarModel picnic = find(list, "Picnic");
        assertNull("another's event can't be changed", sports.id);
        assertNotNull("her own can", picnic.id);
        assertNull("another class's event stays hidden", find(list, "Moon walk"));
        boolean birthday = false;
        // OR-ed over every item, so a single matching birthday row makes it true.
        for (CalendarModel m : items(list)) {
            birthday |= m.isBirthDay && m.title.startsWith("Mia");
        }
        assertTrue("the centre shows all birthdays: Mia's is listed", birthday);
    }

    @Test
    public void aParentWritesNothingAndChangesNoEvent() throws Exception {
        s = SignedIn.as("parent");
        post("head", "head1234", "{\"center\":" + s.center.id + ",\"title\":\"Sports day\",\"date_event\":\"2026-05-05\",\"is_center_event\":true}");
        CalendarListActivity list = open();
        assertEquals(View.GONE, list.findViewById(com.dradalia.talsaro.R.id.fltWrite).getVisibility());
        assertNull(find(list, "Sports day").id);
        View events = list.findViewById(com.dradalia.talsaro.R.id.listView);
        // With the write button gone, the list must start in the upper half of the window.
        assertTrue("the events start right under the month row", events.getTop() < list.getWindow().getDecorView().getHeight() / 2);
    }

    @Test
    public void aTeacherWritesAnEventForHerClassAndTheListShowsIt() throws Exception {
        s = SignedIn.as("teacher");
        post("head", "head1234", "{\"center\":" + s.center.id + ",\"title\":\"Sports day\",\"date_event\":\"2026-05-05\",\"is_center_event\":true}");
        CalendarListActivity list = open();
        CalendarWriteActivity write = writeForHerClass(list);
        write.getBinding().edtSubject.setText("Picnic");
        write.getBinding().edtContent.setText("Bring a hat");
        CalendarModel picnic = send(list, write, "Picnic");
        assertNotNull("the new event is listed", picnic);
        assertFalse("it is for her class only", picnic.is_center_event);
    }

    @Test
    @Config(shadows = HostGeocoder.class)
    public void aPlacePickedOnTheMapIsWrittenWithTheEvent() throws Exception {
        s = SignedIn.as("teacher");
        // Granted on the shadow application, so any location permission check the map screen makes
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        post("head", "head1234", "{\"center\":" + s.center.id + ",\"title\":\"Sports day\",\"date_event\":\"2026-05-05\",\"is_center_event\":true}");
        CalendarListActivity list = open();
        CalendarWriteActivity write = writeForHerClass(list);
        write.getBinding().edtSubject.setText("Zoo trip");
        write.getBinding().edtContent.setText("We meet at the gate.");
        write.getBinding().layoutPickMap.performClick();
        // The write screen starts the map for a result; this same intent is handed back later with
        // receiveResult.
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        MyMapActivity map = Robolectric.buildActivity(MyMapActivity.class, pick).setup().get();
        // The host has no maps module to make marker icons: it stands in for it.
        BitmapDescriptorFactory.zza((zze) Proxy.newProxyInstance(zze.class.getClassLoader(), new Class<?>[] {zze.class}, (p, m, a) -> ObjectWrapper.wrap(a)));
        Address place = new Address(Locale.KOREA);
        place.setAddressLine(0, "12 Park Road");
        place.setCountryCode("KR");
        // Set before the long press, so the shadow geocoder answers the lookup with this address.
        HostGeocoder.found = place;
        map.onMapLongClick(new LatLng(37.5, 127.0)); // a long press on the map
        map.getBinding().btnPopupSelect.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // Hands the map's result intent back to the write screen as if the map had finished; the
        // idle below runs its handling.
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        CalendarModel trip = send(list, write, "Zoo trip");
        // The address line and the long-press coordinates must reach the server and come back in
        // the listed event.
        assertEquals("12 Park Road", trip.address_summary);
        assertEquals(37.5, trip.lat, 1e-9);
        assertEquals(127.0, trip.lng, 1e-9);
    }

    /** The host's geocoder: it finds the address set here at any point, in a list as a device's geocoder gives. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Static because Robolectric creates the shadow itself; the test sets it before the lookup
         * happens.
         */
        static Address found;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // List.of rejects null, so a lookup before found is set throws; the copy into an
            // ArrayList gives a list the caller can change.
            return new ArrayList<>(List.of(found));
        }
    }

    /** Opens the write screen from the list's write button and picks the teacher's class. */
    private CalendarWriteActivity writeForHerClass(CalendarListActivity list) {
        list.findViewById(com.dradalia.talsaro.R.id.fltWrite).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        CalendarWriteActivity write = Robolectric.buildActivity(CalendarWriteActivity.class, open).setup().get();
        write.getBinding().layoutSelectClass.performClick();
        AlertDialog classes = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = classes.getListView();
        // Clicks row 1 through the ListView so the dialog's item listener fires as it would for a
        // tap.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, rows.getAdapter().getItemId(1));
        // A dialog still showing after the row click needs OK to confirm the choice; one that
        // closed on the click needs nothing more.
        if (classes.isShowing()) {
            classes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        return write;
    }

    /** Picks the day, sends the event and returns it as the list shows it once the write screen closed. */
    private CalendarModel send(CalendarListActivity list, CalendarWriteActivity write, String title) throws Exception {
        // OK on the day picker takes its preset day.
        write.getBinding().btnSelectDay.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The options menu is built by hand on a MenuBuilder, so the send item can be selected
        // without an action bar.
        Menu menu = new MenuBuilder(write);
        write.onCreateOptionsMenu(menu);
        write.onPrepareOptionsMenu(menu);
        write.onOptionsItemSelected(menu.findItem(com.dradalia.talsaro.R.id.menu_send));
        // Up to 200 passes of 50 ms fake looper time and 20 ms real sleep, ending once the write
        // screen finishes after the server answers.
        for (int i = 0; i < 200 && !write.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The write screen must finish with result code 301, and the list is given that same code
        // so it reloads.
        assertEquals(301, shadowOf(write).getResultCode());
        shadowOf(list).receiveResult(write.getIntent(), 301, null);
        // The reload is asynchronous, so the list is polled until the title shows up.
        for (int i = 0; i < 200 && find(list, title) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return find(list, title);
    }

    private CalendarListActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarListActivity.class);
        CalendarListActivity a = Robolectric.buildActivity(CalendarListActivity.class, intent).setup().get();
        // Waits until calendarList has items; the assertion below fails the test if none arrive
        // within 200 passes.
        for (int i = 0; i < 200 && items(a).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertFalse("the list loaded", items(a).isEmpty());
        return a;
    }

    @SuppressWarnings("unchecked")
    private static List<CalendarModel> items(CalendarListActivity a) throws Exception {
        // Reads the private field by name, so renaming it breaks these tests; the copy keeps later
        // reloads from changing a list the caller is iterating.
        Field f = CalendarListActivity.class.getDeclaredField("calendarList");
        f.setAccessible(true);
        return new ArrayList<>((List<CalendarModel>) f.get(a));
    }

    private static CalendarModel find(CalendarListActivity a, String title) throws Exception {
        for (CalendarModel m : items(a)) {
            // Returns the first exact title match, or null when there is none, which the tests use
            // to assert that an event is hidden.
            if (title.equals(m.title)) {
                return m;
            }
        }
        return null;
    }

    /** Posts the JSON to the path as the account, through the stand-in server's own API. */
    public static String post(SignedIn s, String user, String password, String path, String json) throws Exception {
        // Gets a password-grant token from /o/token/ with form-encoded, URL-escaped credentials,
        // then sends the JSON with it as a bearer token.
        String token = call(s, "/o/token/", "application/x-www-form-urlencoded", null, "grant_type=password&username="
                + URLEncoder.encode(user, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"));
        token = com.google.gson.JsonParser.parseString(token).getAsJsonObject().get("access_token").getAsString();
        return call(s, path, "application/json", token, json);
    }

    private void post(String user, String password, String json) throws Exception {
        // Events are always posted to /v1/calendar/ on this test's server.
        post(s, user, password, "/v1/calendar/", json);
    }

    private static String call(SignedIn s, String path, String type, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(s.server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        // The body is written in UTF-8 and the stream is closed before the response code is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any status of 300 or more fails with the path and status in the message.
        assertTrue(path + " answered " + c.getResponseCode(), c.getResponseCode() < 300);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
