package app.filter;

/**
 * Contrast tables for shifted contrast 101..125, on the curve of ContrastLutMid.
 */
final class ContrastLutHighest {
    private ContrastLutHighest() {
    }

    static int[] lookupTable(int contrast) {
        return ContrastLutMid.lookupTable(contrast);
    }
}
