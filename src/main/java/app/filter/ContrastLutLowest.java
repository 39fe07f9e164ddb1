package app.filter;

/**
 * Contrast tables for shifted contrast 0..25, on the curve of ContrastLutMid.
 */
final class ContrastLutLowest {
    private ContrastLutLowest() {
    }

    static int[] lookupTable(int contrast) {
        return ContrastLutMid.lookupTable(contrast);
    }
}
