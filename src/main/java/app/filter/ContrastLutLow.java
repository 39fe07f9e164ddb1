package app.filter;

/**
 * Contrast tables for shifted contrast 26..50, on the curve of ContrastLutMid.
 */
final class ContrastLutLow {
    private ContrastLutLow() {
    }

    static int[] lookupTable(int contrast) {
        return ContrastLutMid.lookupTable(contrast);
    }
}
