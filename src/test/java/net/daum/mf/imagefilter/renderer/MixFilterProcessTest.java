/*
 * Checks what MixFilterProcess asks of a FilterRenderer by handing it a renderer that records each
 * call as a string. The run helper wires the original bitmap, the filter chains and the intensity
 * into FilterParams, then calls imageFiltered. Each test compares the whole recorded call list, so
 * any extra, missing or reordered call fails it. The first test follows a full run that ends in a
 * mix with the original. The second follows a run that stops when a module won't load.
 */
package net.daum.mf.imagefilter.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.imagefilter.FilterParams;
import app.imagefilter.FilterRenderer;

import net.daum.mf.imagefilter.loader.FilterInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class MixFilterProcessTest {
    /** Writes down what the process asks of it; refuses to load the module named failing. */
    private static class RecordingRenderer extends FilterRenderer {
        /**
         * One entry per call in the order made; textures that are the original bitmap are written
         * as "image".
         */
        final List<String> calls = new ArrayList<>();
        final Bitmap image;
        boolean cleared;

        RecordingRenderer(Bitmap image) {
            this.image = image;
        }

        /**
         * Compares by identity, so only the very Bitmap passed as the original prints as "image";
         * any other texture prints through String.valueOf, and null prints as "null".
         */
        private String name(Object texture) {
            return texture == image ? "image" : String.valueOf(texture);
        }

        @Override
        public boolean loadFilter(String id, int srcWidth, int srcHeight, Map<String, String> effectInfo) {
            // The effect info is copied into a TreeMap so its keys print sorted, keeping the
            // expected strings independent of the map's own order.
            calls.add("load " + id + " " + srcWidth + "x" + srcHeight + " " + new TreeMap<>(effectInfo));
            // Loading fails only for the id "failing"; every other call here reports success.
            return !id.equals("failing");
        }

        @Override
        public boolean setTextures(Bitmap bmp) {
            calls.add("in " + name(bmp));
            return true;
        }

        @Override
        public boolean setTextures(String id) {
            calls.add("in " + id);
            return true;
        }

        @Override
        public boolean setTextures(String id, Bitmap bmp) {
            calls.add("in " + id + " + " + name(bmp));
            return true;
        }

        @Override
        public boolean setTextures(Bitmap bmp, String path) {
            calls.add("in " + name(bmp) + " + " + path);
            return true;
        }

        @Override
        public int render(String strEffectId) {
            calls.add("render " + strEffectId);
            return 1;
        }

        @Override
        public void clearAll() {
            cleared = true;
        }
    }

    /**
     * Returns whatever imageFiltered gives; the failing-chain test shows that this is null when a
     * chain stops the run.
     */
    private Bitmap run(RecordingRenderer renderer, FilterInfo info, float intensity) {
        FilterParams params = new FilterParams();
        params.setOriginalImage(renderer.image);
        params.setFilterInfo(info);
        params.setIntensity(intensity);
        MixFilterProcess process = new MixFilterProcess();
        process.setRenderWithParam(renderer, params);
        return process.imageFiltered();
    }

    /** Chains run in the order of their ids, each into its own texture, and an intensity below 1 mixes the last one with the original. */
    @Test
    public void runsTheChainsInOrderThenMixesByIntensity() {
        FilterInfo info = new FilterInfo();
        info.addAdjustment("a1", "curve", new String[] {"all", "0,0:255,200"});
        info.addAdjustment("a2", "multiply", new String[] {"blendImage", "1"});
        info.addAdjustmentChain("1", "0", new String[] {"a1", "original"});
        info.addBlendChain("2", "a2", new String[] {"1", "filteredResult", "0", "original"});
        RecordingRenderer renderer = new RecordingRenderer(Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888));

        assertNotNull(run(renderer, info, 0.25f));

        // The original is set once before any chain. Chain 1 loads curve and renders from the
        // image. Chain 2 reads chain 1's texture plus the original. Because the intensity 0.25 is
        // below 1, a third render of alphaBlend with alpha=0.25 mixes the original with chain 2's
        // output.
        assertEquals(List.of(
                "in image",
                "load curve 6x4 {all=0,0:255,200}", "in image", "render 1",
                "load multiply 6x4 {blendImage=1}", "in 1 + image", "render 2",
                "load alphaBlend 6x4 {alpha=0.25}", "in image + 2", "render 3"), renderer.calls);
    }

    /** A chain whose module can't be loaded ends the run with no bitmap, before the chains after it, and frees the textures. */
    @Test
    public void stopsAtAChainThatFails() {
        FilterInfo info = new FilterInfo();
        info.addAdjustment("a1", "failing", new String[] {"x", "1"});
        info.addAdjustment("a2", "invert", new String[] {"x", "1"});
        info.addAdjustmentChain("1", "0", new String[] {"a1", "original"});
        info.addAdjustmentChain("2", "1", new String[] {"a2", "original"});
        RecordingRenderer renderer = new RecordingRenderer(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));

        assertNull(run(renderer, info, 1f));
        // After the failed load, nothing is set or rendered, and chain 2's invert module is never
        // loaded.
        assertEquals(List.of("in image", "load failing 2x2 {x=1}"), renderer.calls);
        assertTrue(renderer.cleared);
    }
}
