package app.filter;

/**
 * The contrast table from shifted contrast 126 up: the limit of the curve, a threshold at the
 * middle grey.
 */
final class ContrastLutMaxed {
    private ContrastLutMaxed() {
    }

    static int[] lookupTable(int contrast) {
        int[] table = new int[256];
        for (int i = 128; i < 256; i++) {
            table[i] = 255;
        }
        return table;
    }
}
