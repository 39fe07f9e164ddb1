package app.filter;

/**
 * Contrast tables for shifted contrast 76..100, on the curve of ContrastLutMid.
 */
final class ContrastLutHigh {
    private ContrastLutHigh() {
    }

    static int[] lookupTable(int contrast) {
        return ContrastLutMid.lookupTable(contrast);
    }
}
