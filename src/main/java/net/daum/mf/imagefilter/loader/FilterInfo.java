/*
 * Collects one filter's parsed description: adjustments keyed by id, adjustment and blend chains
 * keyed by chain id, and the root URI for its resources. The array-taking add methods read flat
 * arrays as consecutive pairs. Each add replaces any earlier entry with the same id, and Hashtable
 * rejects a null id with a NullPointerException.
 */
package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class FilterInfo {
    /**
     * Kept until setResourceRootUri replaces it; JSONFilterLoader replaces it for every filter it
     * parses.
     */
    public static final String DEFAULT_RESOURCES_ROOT_URI = "assets:///";

    private String resourceRootUri;
    private Hashtable adjustments;
    /**
     * Adjustment chains and blend chains share this one table, so chains of either kind with the
     * same id overwrite each other.
     */
    private Hashtable chains;

    public FilterInfo() {
        adjustments = new Hashtable();
        chains = new Hashtable();
        resourceRootUri = DEFAULT_RESOURCES_ROOT_URI;
    }

    public void addAdjustment(String adjustmentId, String module) {
        // Delegates with an empty array, so the adjustment gets an empty parameter list.
        addAdjustment(adjustmentId, module, new String[0]);
    }

    public void addAdjustmentChain(String chainId, String chainDepends, String[] adjustmentRef) {
        AdjustmentChain chain = new AdjustmentChain(chainId, chainDepends);
        // Reads the array as id then source; an odd length drops the last element, so five
        // elements give two references.
        for (int i = 0; i < (adjustmentRef.length / 2); i++) {
            String adjustmentId = adjustmentRef[2 * i];
            String source = adjustmentRef[2 * i + 1];
            chain.addAdjustmentRef(new AdjustmentRef(adjustmentId, source));
        }
        chains.put(chainId, chain);
    }

    public void addBlendChain(String chainId, String adjustmentId, String[] blends) {
        BlendChain chain = new BlendChain(chainId, adjustmentId);
        // Each pair is a dependency chain id then a source; an odd trailing element is ignored.
        for (int i = 0; i < (blends.length / 2); i++) {
            String chainDepends = blends[2 * i];
            String source = blends[2 * i + 1];
            chain.addBlend(new Blend(chainDepends, source));
        }
        chains.put(chainId, chain);
    }

    public Adjustment getAdjustmentById(String adjustmentId) {
        return (Adjustment) adjustments.get(adjustmentId);
    }

    public void addAdjustment(String adjustmentId, String module, String[] params) {
        ArrayList<Param> paramArrayList = new ArrayList<Param>();
        // For example, n1, v1, n2, v2 gives params n1=v1 and n2=v2, in array order.
        for (int i = 0; i < (params.length / 2); i++) {
            String name = params[2 * i];
            String value = params[2 * i + 1];
            paramArrayList.add(new Param(name, value));
        }
        adjustments.put(adjustmentId, new Adjustment(adjustmentId, module, paramArrayList));
    }

    public void addAdjustment(String adjustmentId, String module, Map<String,String> paramsMap) {
        ArrayList<Param> paramArrayList = new ArrayList<>();
        // Parameter order follows the key iteration order of the map passed in.
        for (String name : paramsMap.keySet()) {

            String value = paramsMap.get(name);
            paramArrayList.add(new Param(name, value));
        }
        adjustments.put(adjustmentId, new Adjustment(adjustmentId, module, paramArrayList));
    }

    /**
     * Returns the internal table itself, so changes made through it affect this FilterInfo.
     */
    public Hashtable<String,FilterChain> getChains() {
        return chains;
    }

    public String getResourceRootUri() {
        return resourceRootUri;
    }

    public void setResourceRootUri(String resourceRootUri) {
        this.resourceRootUri = resourceRootUri;
    }
}
