/*
 * Robolectric test of notice search as a parent. Three notices are seeded by "head": one in the
 * child's class with "Picnic" in its title, one for the whole center with "picnic" only in its
 * body, and one for another class with "picnic" in its title. A query made only of punctuation is
 * rejected with a toast. "PICNIC" is expected to return only the first notice, so the match
 * ignores case and leaves out the other two. Clicking the result opens NoticeReadActivity.
 */
package com.dradalia.talsaro.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivitySearchNoticeBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.notice.search.SearchNoticeActivity;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The notice search, opened as the notice list opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchNoticeJobsTest {

    /**
     * Kept in a field so that stop() can stop the server after each test.
     */
    private SignedIn s;

    @After
    public void stop() {
        if (s != null) {
            s.server.stop();
        }
    }

    @Test
    public void aParentFindsTheNoticesOfHerChildsClassByTitleAndPunctuationIsNoKeyword() throws Exception {
        s = SignedIn.as("parent");
        s.store.post("notice", s.store.account("head"), s.center, s.classRoom, null, "Picnic on Friday", "In the park.");
        s.store.post("notice", s.store.account("head"), s.center, null, null, "Welcome", "A picnic soon.");
        // addClass creates a class the parent's child is not in, so its notice must not be found.
        s.store.post("notice", s.store.account("head"), s.center, s.store.addClass(s.center, "Moons"), null, "Moons picnic", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchNoticeActivity.class);
        SearchNoticeActivity search = Robolectric.buildActivity(SearchNoticeActivity.class, intent).setup().get();
        SearchNoticeViewModel vm = new ViewModelProvider(search).get(SearchNoticeViewModel.class);

        // The query is set on the view model's LiveData and searched directly, with no typing in
        // the field.
        vm.getSearchContents().setValue("!!");
        vm.onSearch();
        // Running the pending main-thread tasks lets the toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The app's toasts carry their own view (ToastPopup), whose label holds the message.
        android.widget.TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.dradalia.talsaro.R.id.lblMessage);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.dradalia.talsaro.R.string.search_notice_keyword_with_text),
                toast.getText().toString());

        vm.getSearchContents().setValue("PICNIC");
        vm.onSearch();
        // Polls up to 100 rounds until results arrive from the server.
        for (int i = 0; i < 100 && vm.getListSearchResult().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Exactly one result is expected, even though all three notices contain the word.
        assertEquals(1, vm.getListSearchResult().size());
        assertEquals("Picnic on Friday", vm.getListSearchResult().get(0).title);
        android.view.View row = com.dradalia.talsaro.SignedIn.awaitSeen(search.getWindow().getDecorView(), "Picnic on Friday", 3000);
        assertNotNull("the result row shows its title", row);
        // SignedIn.seen checks each of the three buttons, one of them reached through the binding.
        assertTrue("the back, clear and search buttons show", SignedIn.seen(search.findViewById(R.id.ivBack))
                && SignedIn.seen(((ActivitySearchNoticeBinding) search.getBinding()).llClear) && SignedIn.seen(search.findViewById(R.id.ivSearch)));
        ((android.view.View) row.getParent().getParent()).performClick();
        assertEquals(com.dradalia.talsaro.presentation.notice.NoticeReadActivity.class.getName(),
                com.dradalia.talsaro.SignedIn.awaitNextActivity(search, 3000).getComponent().getClassName());
    }
}
