package original;

import net.daum.mf.imagefilter.loader.FilterInfo;

/**
 * Stand-in for the image-filter engine's "original" filter, which no registry serves: one chain
 * that draws the original image through the basic module, unchanged.
 */
public class OriginalFilterInfo {
    public static FilterInfo getFilterInfo() {
        FilterInfo filterInfo = new FilterInfo();
        filterInfo.addAdjustment("original", "basic");
        filterInfo.addAdjustmentChain("1", null, new String[] {"original", "original"});
        return filterInfo;
    }
}
