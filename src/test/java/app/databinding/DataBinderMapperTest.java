/*
 * Robolectric tests that inflate three of the app's data-binding layouts, through DataBindingUtil
 * or the generated inflate methods. They check which binding class comes back and how its views
 * look after binding, using RuntimeEnvironment's application as the context.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.dradalia.talsaro.LayoutIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil finds the app's bindings through DataBinderMapperImpl and binds their variables. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void theFolderRowInflatesToItsBindingAndBindsANullViewModelAsEmpty() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.item_folder_select, null, false);
        assertTrue(binding instanceof FolderSelectItemBinding);

        FolderSelectItemBinding row = (FolderSelectItemBinding) binding;
        // The views are first given stale visible values, so the assertions show that
        // executePendingBindings overwrote them: with no view model, the name becomes empty and
        // the hidden-folder icon goes GONE.
        row.tvFolderName.setText("stale");
        row.imgHiddenFolder.setVisibility(View.VISIBLE);
        row.setPosition(0);
        row.executePendingBindings();
        assertEquals("", row.tvFolderName.getText().toString());
        assertEquals(View.GONE, row.imgHiddenFolder.getVisibility());
        // getBinding on the root returns this same instance, so the binding is found again from
        // its root view.
        assertTrue(DataBindingUtil.getBinding(row.getRoot()) == row);
    }

    @Test
    public void theNewsPageInflatesToItsBindingWithItsWebViewAndErrorPage() {
        NewsFragmentBinding news = NewsFragmentBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertTrue(news.webView != null && news.swipeRefresh != null);
        // The error page inside the included layout is already GONE right after inflation, before
        // any binding is executed.
        assertEquals(View.GONE, news.includedLayoutWebviewErrorPage.layoutErrorPage.getVisibility());
    }

    @Test
    public void theAttachedVideoRowInflatesToItsBinding() {
        BoardAttachedVideoBinding video = BoardAttachedVideoBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // Only the request manager is bound, and with nothing else set, the play icon ends up GONE
        // after executePendingBindings.
        video.setRequestManager(Glide.with(RuntimeEnvironment.getApplication()));
        video.executePendingBindings();
        assertEquals(View.GONE, video.ivPlay.getVisibility());
    }
}
