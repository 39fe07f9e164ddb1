/*
 * Drives the education program screens under Robolectric for parent, teacher and admin sign-ins,
 * and checks both the screens and s.store. Tests chain screens by hand. An action on one screen is
 * read back with getNextStartedActivity or getNextStartedActivityForResult, the next screen is
 * built from that Intent, and results are handed back with receiveResult. Waits are loops of 50 ms
 * main-looper idling plus 20 ms sleeps, capped by a round count. rowOf finds a list row by its
 * text, and pickMenuItem fires a menu item the way the toolbar would, after checking that the item
 * is visible.
 */
package com.dradalia.talsaro.presentation.education;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.presentation.notice.NoticeReadWriteTest;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenu;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The education programs as the home menu opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EducationJobsTest {

    @Test
    public void aParentSeesTheCentresPrograms() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // The program is posted by the head account at the centre. The parent only reads it.
            s.store.post("activity", s.store.account("head"), s.center, null, null, "Little Swimmers", "");
            EducationListActivity list = Robolectric.buildActivity(EducationListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EducationListActivity.class)).setup().get();
            assertNotNull("the centre's program is listed", awaitText(list.getWindow().getDecorView(), "Little Swimmers", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentOpensAProgramsTopic() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Account head = s.store.account("head");
            Store.Post swim = s.store.post("activity", head, s.center, null, null, "Little Swimmers", "");
            // programId is set on the returned post, which ties the topic to swim in the store so
            // the program's topic list includes it.
            s.store.post("activity-report", head, s.center, null, null, "Kicking", "We kicked along the wall.").programId = swim.id;
            EducationListActivity programs = Robolectric.buildActivity(EducationListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EducationListActivity.class)).setup().get();
            View row = awaitText(programs.getWindow().getDecorView(), "Little Swimmers", 15000);
            // Climbs from the title text to the AdapterView's direct child, since
            // getPositionForView and performItemClick need that row view.
            while (!(row.getParent() instanceof AdapterView)) {
                row = (View) row.getParent();
            }
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int at = list.getPositionForView(row);
            list.performItemClick(row, at, list.getItemIdAtPosition(at));
            Intent toTopics = shadowOf(programs).getNextStartedActivity();
            assertEquals(EducationTopicListActivity.class.getName(), toTopics.getComponent().getClassName());

            EducationTopicListActivity topics = Robolectric.buildActivity(EducationTopicListActivity.class, toTopics).setup().get();
            row = awaitText(topics.getWindow().getDecorView(), "Kicking", 15000);
            assertNotNull("the program's topic is listed", row);
            // Topic rows are RecyclerView children, so the click goes to the item view itself
            // rather than to an item click on the list.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent toRead = shadowOf(topics).getNextStartedActivity();
            assertEquals(EducationTopicReadActivity.class.getName(), toRead.getComponent().getClassName());
            EducationTopicReadActivity read = Robolectric.buildActivity(EducationTopicReadActivity.class, toRead).setup().get();
            assertNotNull("the topic opens", awaitText(read.getWindow().getDecorView(), "We kicked along the wall.", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTeacherWritesAProgramsTopic() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Post swim = s.store.post("activity", s.store.account("head"), s.center, null, null, "Little Swimmers", "");
            // The topic screens take the program as a JSON extra, so a model is filled with just
            // the stored program's id and name.
            ActivityModel program = new ActivityModel();
            program.id = swim.id;
            program.name = swim.title;
            EducationTopicListActivity topics = Robolectric.buildActivity(EducationTopicListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EducationTopicListActivity.class)
                            .putExtra("jsonActivityModel", CommonClass.toJson(program))).setup().get();
            // Lets the topic list's first load run before the write button is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            topics.findViewById(ViewIdConstants.fltWrite).performClick();
            // The start is taken as for-result so the write screen's result can be handed back at
            // the end.
            ShadowActivity.IntentForResult toWrite = shadowOf(topics).getNextStartedActivityForResult();
            assertEquals(EducationTopicWriteActivity.class.getName(), toWrite.intent.getComponent().getClassName());

            EducationTopicWriteActivity write = Robolectric.buildActivity(EducationTopicWriteActivity.class, toWrite.intent).setup().get();
            ((EditText) write.findViewById(ViewIdConstants.edtSubject)).setText("Floating");
            ((EditText) write.findViewById(ViewIdConstants.edtContent)).setText("We floated on our backs.");
            pickMenuItem(write, R.id.menu_send);
            // Sending queues the upload, and runUpload drives it before the store is read.
            NoticeReadWriteTest.runUpload();
            Store.Post topic = s.store.posts("activity-report").get(0);
            assertEquals("Floating", topic.title);
            assertEquals(swim.id, topic.programId);

            // Hands the write screen's own result code and Intent back to the topic list. The list
            // must then show the new topic.
            shadowOf(topics).receiveResult(toWrite.intent, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
            assertNotNull("the topic list shows the new topic", awaitText(topics.getWindow().getDecorView(), "Floating", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void theHeadAddsAProgramWithACover() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            String sea = s.store.addImage("sea.png", 600, 400);
            // Adding the image key to activityImages makes it a cover the manage screen can offer.
            s.store.activityImages.add(sea);
            EducationListActivity programs = Robolectric.buildActivity(EducationListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EducationListActivity.class)).setup().get();
            View empty = programs.findViewById(ViewIdConstants.layoutActivityEmpty);
            // Waits up to 300 rounds until the empty-state layout is visible and no progress
            // shows, so its add button is live.
            for (int i = 0; i < 300 && (empty.getVisibility() != View.VISIBLE || programs.isProgressShowing()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            programs.findViewById(ViewIdConstants.btnAddActivityEmpty).performClick();
            ShadowActivity.IntentForResult toManage = shadowOf(programs).getNextStartedActivityForResult();
            assertEquals(EducationManageActivity.class.getName(), toManage.intent.getComponent().getClassName());

            EducationManageActivity manage = Robolectric.buildActivity(EducationManageActivity.class, toManage.intent).setup().get();
            ListView covers = manage.findViewById(ViewIdConstants.listView);
            // Waits until the cover list has at least two entries and no progress shows before the
            // name is typed.
            for (int i = 0; i < 300 && (covers.getAdapter().getCount() < 2 || manage.isProgressShowing()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            ((EditText) manage.findViewById(ViewIdConstants.edtActivityName)).setText("Little Swimmers");
            pickMenuItem(manage, R.id.menu_next);
            // Saving ends with the manage screen finishing, so the result code is checked only
            // after that.
            for (int i = 0; i < 300 && !manage.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
            Store.Post program = s.store.posts("activity").get(0);
            assertEquals("Little Swimmers", program.title);
            assertEquals("the first cover is taken", sea, program.imageKeys.get(0));

            // Handing RESULT_OK back makes the program list open the new program's topics. The
            // JSON extra's id must match the stored program.
            shadowOf(programs).receiveResult(toManage.intent, Activity.RESULT_OK, shadowOf(manage).getResultIntent());
            Intent toTopics = shadowOf(programs).getNextStartedActivity();
            assertEquals(EducationTopicListActivity.class.getName(), toTopics.getComponent().getClassName());
            assertEquals("the new program's topics open", program.id,
                    CommonClass.fromJSon(ActivityModel.class, toTopics.getStringExtra("jsonActivityModel")).id.longValue());
        } finally {
            s.server.stop();
        }
    }

    /**
     * Runs the same 50 ms idle and 20 ms sleep rounds for as long as busy is true, for at most 300
     * rounds, which is about 15 s of looper time.
     */
    private static void idleWhile(java.util.function.BooleanSupplier busy) throws InterruptedException {
        for (int i = 0; i < 300 && busy.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The row's position in the list that shows the text. */
    private static int rowOf(Activity screen, String text) throws InterruptedException {
        View row = awaitText(screen.getWindow().getDecorView(), text, 15000);
        assertNotNull(text + " is listed", row);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        // The position is what performItemClick and the swipe menu's onMenuItemClick take.
        return ((AdapterView<?>) row.getParent()).getPositionForView(row);
    }

    @Test
    public void theHeadDeletesAProgramThatNoInstructorTeaches() throws Exception {
        SignedIn s = SignedIn.as("admin");
        try {
            Store.Activity art = s.store.addActivity(s.center, "Art club");
            s.store.addActivity(s.center, "Little Swimmers");
            // Only "Art club" gets an approved instructor contract, which makes it the taught
            // program. "Little Swimmers" stays untaught.
            s.store.contract(s.store.addAccount("ivy", "ivy12345", "instructor", "Ivy Inst"), art).approved = true;
            EducationListActivity programs = Robolectric.buildActivity(EducationListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EducationListActivity.class)).setup().get();
            // Waits for the list to load before the settings item is picked.
            rowOf(programs, "Little Swimmers");
            pickMenuItem(programs, R.id.menu_settings);

            // Calls the swipe menu handler directly with the row's position. This test treats menu
            // index 2 as the delete action.
            programs.onMenuItemClick(rowOf(programs, "Art club"), new SwipeMenu(programs), 2);
            // A taught program answers with a toast instead of a confirm dialog, so the test waits
            // for the toast.
            idleWhile(() -> ShadowToast.shownToastCount() == 0);
            assertEquals("a taught program is not offered for deletion", 1, ShadowToast.shownToastCount());
            assertNull("no deletion is offered", ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm));

            programs.onMenuItemClick(rowOf(programs, "Little Swimmers"), new SwipeMenu(programs), 2);
            idleWhile(() -> ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm) == null);
            ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.lblConfirm).performClick();
            // Waits until the store is down to one program and no progress shows before the store
            // and the list are checked.
            idleWhile(() -> s.store.posts("activity").size() > 1 || programs.isProgressShowing());
            assertEquals("Art club", s.store.posts("activity").get(0).title);
            assertEquals(1, s.store.posts("activity").size());
            // With a 500 ms limit, awaitText returning null means the deleted title did not
            // reappear in that time.
            assertNull("the deleted program leaves the list", awaitText(programs.getWindow().getDecorView(), "Little Swimmers", 500));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTopicWriterPicksFavouriteProgramsAndReachesTheirMaterial() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            JsonObject rhythm = s.store.addProgram(s.store.addCourse("Music"), "Tune Co.", "Rhythm play");
            s.store.addMaterial(rhythm, "Clapping games", "Clap the beat of a song together.");
            Store.Post swim = s.store.post("activity", s.store.account("head"), s.center, null, null, "Little Swimmers", "");
            ActivityModel program = new ActivityModel();
            program.id = swim.id;
            program.name = swim.title;
            EducationTopicWriteActivity write = Robolectric.buildActivity(EducationTopicWriteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EducationTopicWriteActivity.class)
                            .putExtra("jsonActivityModel", CommonClass.toJson(program))).setup().get();
            // Drains every pending start, so that the next one taken is the one made by the
            // program button.
            while (shadowOf(write).getNextStartedActivityForResult() != null) {
                // the sign-in's own starts (main screen, display name) are not this screen's
            }
            write.findViewById(ViewIdConstants.btnLoadEducationProgram).performClick();
            ShadowActivity.IntentForResult toSettings = null;
            // Polls up to 300 rounds because the favourites are fetched from the server before any
            // screen opens.
            for (int i = 0; i < 300 && toSettings == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                toSettings = shadowOf(write).getNextStartedActivityForResult();
            }
            assertNotNull("the favourites are asked of the server and a screen opens", toSettings);
            assertEquals("no favourites yet: they are set first", ASProgramFavoriteSettingActivity.class.getName(),
                    toSettings.intent.getComponent().getClassName());

            ASProgramFavoriteSettingActivity settings = Robolectric.buildActivity(ASProgramFavoriteSettingActivity.class, toSettings.intent).setup().get();
            ExpandableListView courses = settings.findViewById(ViewIdConstants.programsList);
            int music = rowOf(settings, "Music");
            // rowOf gives the group position of "Music". Clicking the group's view expands it. Its
            // child index equals its position while the list is scrolled to the top.
            courses.performItemClick(courses.getChildAt(music), music, 0);
            // A program row shows the provider and the program name joined by a space.
            View row = awaitText(settings.getWindow().getDecorView(), "Tune Co. Rhythm play", 15000);
            assertNotNull("the course's programs are listed", row);
            while (!(row.getParent() instanceof AdapterView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            pickMenuItem(settings, R.id.menu_save);
            idleWhile(() -> !settings.isFinishing());
            // The store must hold exactly the rhythm program's id as this user's favourites, in a
            // one-element list.
            assertEquals(List.of(rhythm.get("id").getAsLong()), s.store.favoritePrograms.get(s.user.id));

            // Returns RESULT_OK with an empty Intent from the settings screen. The write screen
            // then opens the favourites list.
            shadowOf(write).receiveResult(toSettings.intent, Activity.RESULT_OK, new Intent());
            Intent toFavourites = shadowOf(write).getNextStartedActivityForResult().intent;
            assertEquals(ASProgramFavoriteListActivity.class.getName(), toFavourites.getComponent().getClassName());
            ASProgramFavoriteListActivity favourites = Robolectric.buildActivity(ASProgramFavoriteListActivity.class, toFavourites).setup().get();
            // A favourites row prefixes the course name in brackets before the provider and
            // program name.
            int at = rowOf(favourites, "[Music] Tune Co. Rhythm play");
            ListView list = favourites.findViewById(ViewIdConstants.listView);
            list.performItemClick(list.getChildAt(at), at, 0);
            Intent toMaterial = shadowOf(favourites).getNextStartedActivityForResult().intent;
            assertEquals(ASMaterialListActivity.class.getName(), toMaterial.getComponent().getClassName());

            ASMaterialListActivity material = Robolectric.buildActivity(ASMaterialListActivity.class, toMaterial).setup().get();
            assertNotNull("the program's material is listed", awaitText(material.getWindow().getDecorView(), "Clapping games", 15000));
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aTopicBeingEditedStaysAnEditWhenTheScreenIsRecreated() throws Exception {
        SignedIn s = SignedIn.as("teacher");
        try {
            Store.Account head = s.store.account("head");
            Store.Post swim = s.store.post("activity", head, s.center, null, null, "Little Swimmers", "");
            Store.Post kicking = s.store.post("activity-report", head, s.center, null, null, "Kicking", "We kicked along the wall.");
            kicking.programId = swim.id;
            ActivityModel program = new ActivityModel();
            program.id = swim.id;
            program.name = swim.title;
            ActivityReportModel topic = new ActivityReportModel();
            topic.setId(kicking.id);
            topic.activity = swim.id;
            topic.title = kicking.title;
            topic.content = kicking.content;
            // wr_id and the topic JSON are passed alongside the program. The screen uses these
            // extras to open as an edit of the stored topic.
            ActivityController<EducationTopicWriteActivity> write = Robolectric.buildActivity(EducationTopicWriteActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EducationTopicWriteActivity.class)
                            .putExtra("wr_id", kicking.id)
                            .putExtra("jsonActivityModel", CommonClass.toJson(program))
                            .putExtra("item", CommonClass.toJson(topic))).setup();
            // recreate() rebuilds the activity from the same Intent and saved state before the
            // menu is checked.
            write.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            // A fresh MenuBuilder run through create and prepare holds the items the screen would
            // show now. A visible menu_finish marks the edit.
            Menu menu = new MenuBuilder(write.get());
            write.get().onCreateOptionsMenu(menu);
            write.get().onPrepareOptionsMenu(menu);
            assertTrue("the topic is still saved as an edit", menu.findItem(R.id.menu_finish).isVisible());
        } finally {
            s.server.stop();
        }
    }

    /** Picks the item from the screen's own options menu, as a tap on the toolbar does. */
    private static void pickMenuItem(Activity screen, int id) {
        Menu menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onPrepareOptionsMenu(menu);
        // Checks visibility first, so a hidden item fails here instead of firing an action the
        // user could not reach.
        assertTrue("the menu shows the item", menu.findItem(id).isVisible());
        screen.onOptionsItemSelected(menu.findItem(id));
    }
}
