/*
 * Checks that LookupFilter reads its lookup table from an image file. The test writes a two-pixel
 * PNG into a temporary folder and names it through the "lookupImage" parameter. It then points the
 * filter's resource root at that folder as a file URI and compares the texels returned for table 0
 * with the pixels it wrote.
 */
package app.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import net.daum.mf.imagefilter.MixFilterManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LookupFilterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The lookup table is the image named by "lookupImage" under the filter's resource root, as RGBA texels. */
    @Test
    public void readsItsTableFromTheFilterResources() throws Exception {
        // Two opaque pixels make a table that is 2 wide and 1 high, so each texel's byte order can
        // be seen on its own.
        Bitmap table = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        table.setPixel(0, 0, Color.rgb(0x10, 0x20, 0x30));
        table.setPixel(1, 0, Color.rgb(0xF0, 0x80, 0x01));
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "warm.png"))) {
            table.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // MixFilterManager gets the application before the filter is created or loads anything.
        MixFilterManager.getInstance().initData(RuntimeEnvironment.getApplication());
        LookupFilter filter = new LookupFilter();
        filter.initialize(Map.of("lookupImage", "warm.png"), 1, 10, 10);
        filter.setResourceRootUri("file://" + folder.getRoot().getPath() + "/");

        int[] texels = filter.getLookupData(0);

        // Each texel holds red in the low byte, then green, then blue, with alpha on top. So
        // Color.rgb(0x10, 0x20, 0x30) comes back as 0xFF302010.
        assertArrayEquals(new int[] {0xFF302010, 0xFF0180F0}, texels);
        assertEquals(2, filter.getLookupDataWidth(0));
    }
}
