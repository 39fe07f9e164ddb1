/*
 * Pairs an adjustment id with a source string as one entry of an adjustment chain; both are fixed
 * by the constructor.
 */
package net.daum.mf.imagefilter.loader;

public class AdjustmentRef {
    private String adjustmentId;

    private String source;

    public AdjustmentRef(String adjustmentId, String source) {
        this.adjustmentId = adjustmentId;
        this.source = source;
    }

    public String getAdjustmentId() {
        return adjustmentId;
    }

    public String getSource() {
        return source;
    }
}
