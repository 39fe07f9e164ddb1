package app.filter;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class CurvesFilterTest {
    private static int red(int pixel) {
        return pixel & 0xFF;
    }

    private static int green(int pixel) {
        return (pixel >> 8) & 0xFF;
    }

    /** The curve through "x,y" points passes through each of them and holds its end levels flat beyond the first and last. */
    @Test
    public void lookupPassesThroughTheCurvePoints() {
        CurvesFilter filter = new CurvesFilter();
        filter.initialize(Map.of("all", "32,20:128,160:224,240"), 0, 10, 10);

        int[] lookup = filter.getLookupData();

        assertEquals(256, lookup.length);
        assertEquals(20, red(lookup[0]));
        assertEquals(20, red(lookup[32]));
        assertEquals(160, red(lookup[128]), 1);
        assertEquals(240, red(lookup[224]), 1);
        assertEquals(240, red(lookup[255]));
        assertEquals(160, green(lookup[128]), 1);
        assertEquals(0xFF, lookup[100] >>> 24);
    }

    /** A channel's own curve bends only that channel; a channel with no curve keeps its levels. */
    @Test
    public void aChannelCurveLeavesTheOtherChannels() {
        CurvesFilter filter = new CurvesFilter();
        filter.initialize(Map.of("red", "0,0:255,128"), 0, 10, 10);

        int[] lookup = filter.getLookupData();

        assertEquals(64, red(lookup[128]));
        assertEquals(128, green(lookup[128]));
    }
}
