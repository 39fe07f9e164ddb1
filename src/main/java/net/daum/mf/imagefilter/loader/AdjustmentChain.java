/*
 * A named chain that records the id of the chain it depends on and lists adjustment references in
 * insertion order; FilterInfo builds it from a flat array of id/source pairs and stores it by
 * chain id.
 */
package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;

public class AdjustmentChain extends FilterChain {
    private String chainDepends;
    private ArrayList<AdjustmentRef> adjustmentRefs;

    public AdjustmentChain(String chainId, String chainDepends) {
        setChainId(chainId);
        this.chainDepends = chainDepends;
        adjustmentRefs = new ArrayList<>();
    }

    public void addAdjustmentRef(AdjustmentRef adjustmentRef) {
        adjustmentRefs.add(adjustmentRef);
    }

    public ArrayList<AdjustmentRef> getAdjustmentRefs() {
        return adjustmentRefs;
    }

    public String getChainDepends() {
        return chainDepends;
    }

}
