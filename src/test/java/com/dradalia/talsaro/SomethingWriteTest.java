/*
 * Three tests each sign in a parent and seed a post (notice, report or news). Each opens the
 * post's read screen and reaches the comment editor, SomethingWriteActivity, through the comment's
 * modify menu item. It then changes the comment and hands the editor's result code and Intent back
 * to the read screen with receiveResult, since separately built activities pass no results between
 * them. Each checks both the screen and the server's store. The notice and report screens are
 * reached through the comment's tagged "more" button; the news screen uses a long click and needs
 * API replies routed to the main thread by onMainThread.
 */
package com.dradalia.talsaro;

import static com.dradalia.talsaro.SignedIn.awaitText;
import static com.dradalia.talsaro.SignedIn.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.CommentModel;
import com.dradalia.talsaro.presentation.notice.NoticeMediaTest;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog;
import com.dradalia.talsaro.presentation.report.ReportReadActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.api.TalsaroApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.Store;

/** A comment changed on the comment editor that a read screen's comment menu opens (its text, or a picture in its place), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SomethingWriteTest {

    /**
     * Here the comment is first written through the screen itself, then edited.
     */
    @Test
    public void aParentChangesHerCommentOnANotice() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Post picnic = s.store.post("notice", s.store.account("head"), s.center, s.classRoom, null, "Picnic", "The Stars go to the park.");
            // The extras carry the post id, the signed-in parent's child and class, and a content
            // list holding only this post.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), NoticeReadActivity.class)
                    .putExtra("wr_id", picnic.id)
                    .putExtra("isDirectComment", false)
                    .putExtra("contentIdList", new long[]{picnic.id})
                    .putExtra("next", (String) null)
                    .putExtra("child_id", (long) s.child.id)
                    .putExtra("class_id", InfoManager.getMyClassNo())
                    .putExtra("folder_id", -1L);
            NoticeReadActivity read = Robolectric.buildActivity(NoticeReadActivity.class, open).setup().get();
            View screen = read.getWindow().getDecorView();
            // Waiting for the body ensures the post has loaded before a comment is written under
            // it.
            assertNotNull(awaitText(screen, "The Stars go to the park.", 15000));
            ((EditText) read.findViewById(ViewIdConstants.et_comment)).setText("We will bring hats.");
            // After sending, polls up to 200 rounds of 50 ms until a shown comment row appears.
            read.findViewById(ViewIdConstants.iv_comment_write1).performClick();
            View more = null;
            for (int i = 0; i < 200 && more == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                more = commentMenuButton(screen);
            }
            // The "more" button's parent is the row, so the text is looked for in that row only.
            assertNotNull("the parent's comment shows", findText((View) more.getParent(), "We will bring hats."));

            ShadowActivity.IntentForResult toEditor = modify(read, more);
            SomethingWriteActivity editor = Robolectric.buildActivity(SomethingWriteActivity.class, toEditor.intent).setup().get();
            EditText text = (EditText) findText(editor.getWindow().getDecorView(), "We will bring hats.");
            assertNotNull("the editor holds the comment", text);
            text.setText("We will bring hats and water.");
            // Finishing sets the editor's result; the next line delivers it to the read screen,
            // which refreshes from it.
            shadowOf(editor).clickMenuItem(ViewIdConstants.menu_finish);
            shadowOf(read).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

            RecyclerView content = read.findViewById(ViewIdConstants.rv_content);
            View edited = null;
            for (int i = 0; i < 100 && edited == null; i++) {
                // Scrolls to the last row each round so the RecyclerView binds it; an unbound row
                // has no view for findText to reach.
                content.scrollToPosition(content.getAdapter().getItemCount() - 1);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                edited = findText(screen, "We will bring hats and water.");
            }
            assertNotNull("the row shows the new text", edited);
            // comments.get(0) is the only comment on this post, the one written above.
            assertEquals("the server holds the new text", "We will bring hats and water.", picnic.comments.get(0).content);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentPutsAPictureInPlaceOfHerCommentsTextOnAReport() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // Also sets the preference key kage_default_api to the server's address, as it stands,
            // besides the host SignedIn set.
            KidsPreferences.getInstance().putString("kage_default_api", s.server.baseUrl()).commit();
            Store.Post day = s.store.post("report", s.store.account("head"), s.center, s.classRoom, s.child, "Mia's day", "Mia painted and slept well.");
            // Seeded on the server, so the screen loads with the comment already present.
            Store.Comment thanks = s.store.comment(day, s.user, "Thank you!");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ReportReadActivity.class)
                    .putExtra("wr_id", day.id)
                    .putExtra("pastReport", false)
                    .putExtra("isDirectComment", false)
                    .putExtra("contentIdList", new long[]{day.id})
                    .putExtra("next", (String) null)
                    .putExtra("child_id", InfoManager.getSelectedChildNo())
                    .putExtra("class_id", InfoManager.getMyClassNo());
            ReportReadActivity read = Robolectric.buildActivity(ReportReadActivity.class, open).setup().get();
            View screen = read.getWindow().getDecorView();
            View more = null;
            // Up to 300 rounds here, against 200 in the notice test.
            for (int i = 0; i < 300 && more == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                more = commentMenuButton(screen);
            }
            ShadowActivity.IntentForResult toEditor = modify(read, more);

            SomethingWriteActivity editor = Robolectric.buildActivity(SomethingWriteActivity.class, toEditor.intent).setup().get();
            View photo = editor.findViewById(ViewIdConstants.iv_comment_photo);
            // seen requires the button to be laid out with a size and shown, not merely present.
            assertTrue("the photo button shows", SignedIn.seen(photo));
            photo.performClick();
            NoticeMediaTest.choose(editor, ViewIdConstants.lblPickOnePicture, 501, Uri.parse("content://media/external/images/media/9"));
            ((EditText) findText(editor.getWindow().getDecorView(), "Thank you!")).setText("");
            // Presses finish repeatedly, idling 50 ms between, until the result code leaves 0
            // (RESULT_CANCELED); 200 tries at most.
            for (int i = 0; i < 200 && shadowOf(editor).getResultCode() == 0; i++) {
                shadowOf(editor).clickMenuItem(ViewIdConstants.menu_finish);
                SignedIn.idle(50);
            }
            shadowOf(read).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
            // The change reaches the server in the background; waits until the comment holds an
            // image key.
            for (int i = 0; i < 200 && thanks.imageKeys.isEmpty(); i++) {
                SignedIn.idle(50);
            }
            assertEquals("the server keeps the picture", 1, thanks.imageKeys.size());
            assertEquals("and no text", "", thanks.content);
            View pictures = null;
            // The row is found again each round because the list rebinds after the change, and the
            // picture list must be shown.
            for (int i = 0; i < 200 && pictures == null; i++) {
                SignedIn.idle(50);
                more = commentMenuButton(screen);
                View row = more == null ? null : (View) more.getParent();
                pictures = row == null ? null : row.findViewById(ViewIdConstants.rv_comment_attached);
                pictures = pictures != null && pictures.isShown() ? pictures : null;
            }
            assertNotNull("the comment shows its picture", pictures);
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentChangesHerCommentOnANewsItem() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Post news = s.store.post("news", s.store.account("head"), s.center, null, null, "Spring news", "The garden opens.");
            Store.Comment thanks = s.store.comment(news, s.user, "Thank you!");
            // The screen's calls go through MyApp.mApiService, so it is swapped for the proxy
            // before the screen is built.
            MyApp.mApiService = onMainThread(MyApp.mApiService);
            // This screen takes wr_id as an int, where the others take a long.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsReadActivity.class).putExtra("wr_id", (int) news.id);
            NewsReadActivity read = Robolectric.buildActivity(NewsReadActivity.class, open).setup().get();
            View comment = awaitText(read.getWindow().getDecorView(), "Thank you!", 15000);
            assertNotNull("the parent's comment shows", comment);
            // A long click on the comment opens a platform AlertDialog menu, unlike the
            // CustomAlertDialog of the other screens.
            comment.performLongClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView menu = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            for (int i = 0; i < menu.getAdapter().getCount(); i++) {
                // Matches items by the app's comment_modify string rather than by position.
                if (read.getString(R.string.comment_modify).equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                    menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, menu.getAdapter().getItemId(i));
                }
            }
            ShadowActivity.IntentForResult toEditor = shadowOf(read).getNextStartedActivityForResult();
            SomethingWriteActivity editor = Robolectric.buildActivity(SomethingWriteActivity.class, toEditor.intent).setup().get();
            ((EditText) findText(editor.getWindow().getDecorView(), "Thank you!")).setText("Thank you, we will come.");
            shadowOf(editor).clickMenuItem(ViewIdConstants.menu_finish);
            shadowOf(read).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
            assertNotNull("the comment shows the new text", awaitText(read.getWindow().getDecorView(), "Thank you, we will come.", 15000));
            assertEquals("the server holds the new text", "Thank you, we will come.", thanks.content);
        } finally {
            s.server.stop();
        }
    }

    /**
     * The app's API with each reply handed to the main thread, as Retrofit does on a device (on the
     * host's JVM it stays on OkHttp's thread, where a screen's views may not be touched).
     */
    @SuppressWarnings("unchecked")
    private static TalsaroApi onMainThread(TalsaroApi api) {
        Handler main = new Handler(Looper.getMainLooper());
        // Every API method runs on the real api; a result that is not a Call passes through
        // unchanged.
        return (TalsaroApi) Proxy.newProxyInstance(TalsaroApi.class.getClassLoader(), new Class<?>[]{TalsaroApi.class}, (p, m, a) -> {
            Object made = m.invoke(api, a);
            if (!(made instanceof Call)) {
                return made;
            }
            Call<Object> call = (Call<Object>) made;
            // Only enqueue is intercepted; any other Call method goes straight to the real Call.
            return Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class}, (q, n, b) -> {
                if (!"enqueue".equals(n.getName())) {
                    return n.invoke(call, b);
                }
                Callback<Object> reply = (Callback<Object>) b[0];
                // Each outcome is posted to the main handler, so the screen's callback runs only
                // when the test idles the main looper.
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> c, Response<Object> r) {
                        main.post(() -> reply.onResponse(c, r));
                    }

                    @Override
                    public void onFailure(Call<Object> c, Throwable t) {
                        main.post(() -> reply.onFailure(c, t));
                    }
                });
                // enqueue returns void, so the proxy returns null.
                return null;
            });
        });
    }

    /** Opens the comment editor from the comment's "more" menu, as its modify item does. */
    private static ShadowActivity.IntentForResult modify(android.app.Activity read, View more) {
        // The menu dialog appears only once the main looper runs.
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((CustomAlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Clicks every item whose text is comment_modify; if none matches, nothing starts and
            // toEditor is null.
            if (read.getString(R.string.comment_modify).equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, menu.getAdapter().getItemId(i));
            }
        }
        // Idles again so the editor's start-for-result is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toEditor = shadowOf(read).getNextStartedActivityForResult();
        assertEquals(SomethingWriteActivity.class.getName(), toEditor.intent.getComponent().getClassName());
        return toEditor;
    }

    /** The comment row's "more" button (it carries its comment as its tag). */
    private static View commentMenuButton(View v) {
        // Depth-first: returns the first shown view tagged with a CommentModel. Each test has one
        // comment, so this is the parent's.
        if (v.getTag() instanceof CommentModel && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = commentMenuButton(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
