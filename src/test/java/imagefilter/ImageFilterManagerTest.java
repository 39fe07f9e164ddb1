/*
 * Exercises the image filter manager's JSON filter loader and its asynchronous run. Every test
 * uses the shared singleton, which is initialised before and finalised after each test, so no test
 * inherits another's library state. loadFilters turns the filter JSON plus a resource root into
 * Filter objects. filterAsyncWithImage runs one of them on a bitmap and reports through a
 * listener, and the test must idle the main looper itself for that listener call to run.
 */
package imagefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import net.daum.mf.imagefilter.loader.AdjustmentChain;
import net.daum.mf.imagefilter.loader.BlendChain;
import net.daum.mf.imagefilter.loader.Filter;
import net.daum.mf.imagefilter.loader.FilterInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import report.ErrorReport;

@RunWith(RobolectricTestRunner.class)
public class ImageFilterManagerTest {
    /**
     * One filter, warm, with two adjustments: a1 is a curve with three raw params and a2 is a
     * multiply on a blend image. Chain 1 applies a1 to the original. Blend chain 2 uses a2, with
     * its references given as flat pairs: 1 with filteredResult, then 0 with original.
     */
    private static final String FILTERS = "{\"filters\":[{\"filterId\":\"warm\","
            + "\"adjustments\":[{\"adjustmentId\":\"a1\",\"module\":\"curve\",\"params\":[\"all\",\"0,0:255,200\",\"red\"]},"
            + "{\"adjustmentId\":\"a2\",\"module\":\"multiply\",\"params\":[\"blendImage\",\"1\"]}],"
            + "\"adjustmentChains\":[{\"chainId\":\"1\",\"chainDepends\":\"0\",\"adjustmentRef\":[\"a1\",\"original\"]}],"
            + "\"blendChains\":[{\"chainId\":\"2\",\"adjustmentId\":\"a2\",\"adjustmentRef\":[\"1\",\"filteredResult\",\"0\",\"original\"]}]}]}";

    /**
     * getInstance returns the singleton, so every test works on the same manager.
     */
    private final ImageFilterManager manager = ImageFilterManager.getInstance();

    @Before
    public void setUp() {
        // Paired with finalizeLibrary in tearDown, so each test gets one initialise and one
        // finalise.
        manager.initializeLibrary(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        manager.finalizeLibrary();
    }

    /** A filter list in JSON becomes filters whose adjustments and both kinds of chain hold the JSON's pairs. */
    @Test
    public void loadsFiltersFromJson() {
        List<Filter> filters = manager.loadFilters(FILTERS, "assets:///filters/");

        assertEquals(1, filters.size());
        Filter filter = filters.get(0);
        assertEquals("warm", filter.getAlias());
        FilterInfo info = filter.getFilterInfo();
        assertEquals("assets:///filters/", info.getResourceRootUri());
        assertEquals("curve", info.getAdjustmentById("a1").getModule());
        // Of a1's three raw params, only one comes through as a param: the curve points.
        assertEquals(1, info.getAdjustmentById("a1").getParams().size());
        assertEquals("0,0:255,200", info.getAdjustmentById("a1").getParams().get(0).getValue());
        // Chains are keyed by their chainId string, and the chain's kind decides the cast.
        AdjustmentChain first = (AdjustmentChain) info.getChains().get("1");
        // adjustmentRef is read two at a time, so a1 and original become one ref with that
        // adjustment and source.
        assertEquals("a1", first.getAdjustmentRefs().get(0).getAdjustmentId());
        assertEquals("original", first.getAdjustmentRefs().get(0).getSource());
        BlendChain second = (BlendChain) info.getChains().get("2");
        assertEquals("a2", second.getAdjustmentId());
        // The blend refs split the same way: the first pair gives chainDepends 1, and the second
        // gives source original.
        assertEquals("1", second.getBlends().get(0).getChainDepends());
        assertEquals("original", second.getBlends().get(1).getSource());
    }

    /** Resources can only come from files or assets. */
    @Test(expected = IllegalArgumentException.class)
    public void refusesAResourceRootOfAnotherScheme() {
        // An http root throws IllegalArgumentException, whereas assets roots are accepted in the
        // other tests.
        manager.loadFilters(FILTERS, "http://example.com/filters/");
    }

    /** An asynchronous run tells its listener on the main thread; with no GPU here it ends with no bitmap and an error. */
    @Test
    public void tellsTheListenerHowAnAsynchronousRunEnded() throws InterruptedException {
        Filter filter = manager.loadFilters(FILTERS, "assets:///").get(0);
        AtomicReference<Filter> told = new AtomicReference<>();
        AtomicReference<Bitmap> result = new AtomicReference<>();
        AtomicReference<ErrorReport> error = new AtomicReference<>();

        // A tiny 8 by 8 bitmap is enough, since only the way the run ends is checked.
        manager.filterAsyncWithImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), filter, 0.5f,
                (done, bitmap, report) -> {
                    // AtomicReference holders carry the listener's arguments out of the lambda.
                    told.set(done);
                    result.set(bitmap);
                    error.set(report);
                });
        // Polls for up to 100 rounds of 50 ms, about five seconds. Sleeping gives the background
        // work time, and idling the main looper runs the listener call posted to it.
        for (int i = 0; i < 100 && told.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The listener gets back the same filter it was run with.
        assertEquals(filter, told.get());
        assertNull(result.get());
        assertTrue(error.get() != null);
    }
}
