package app.filter;

/**
 * Contrast tables for shifted contrast 51..75, and the curve that every band of ContrastFilter
 * uses: levels spread around the middle grey 127.5 by a slope that is 1 at contrast 50, 0 (all
 * grey) at 0 and below, and grows without bound towards 126, where ContrastLutMaxed takes over.
 */
final class ContrastLutMid {
    private ContrastLutMid() {
    }

    static int[] lookupTable(int contrast) {
        double slope = Math.tan(Math.max(0, contrast) / 126.0 * Math.PI / 2) / Math.tan(50 / 126.0 * Math.PI / 2);
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            long level = Math.round((i - 127.5) * slope + 127.5);
            table[i] = (int) Math.max(0, Math.min(255, level));
        }
        return table;
    }
}
