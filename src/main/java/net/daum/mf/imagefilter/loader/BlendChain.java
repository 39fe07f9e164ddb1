/*
 * A named chain tied to one adjustment id that holds blend entries in the order added; FilterInfo
 * fills it from consecutive dependency/source pairs and stores it by chain id.
 */
package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;

public class BlendChain extends FilterChain {
    private String adjustmentId;
    private ArrayList<Blend> blends;

    public BlendChain(String chainId, String adjustmentId) {
        setChainId(chainId);
        this.adjustmentId = adjustmentId;
        this.blends = new ArrayList<Blend>();
    }

    public void addBlend(Blend blend) {
        blends.add(blend);
    }

    public String getAdjustmentId() {
        return adjustmentId;
    }

    public ArrayList<Blend> getBlends() {
        return blends;
    }
}
