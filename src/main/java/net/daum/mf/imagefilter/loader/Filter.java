/*
 * Names a filter by id and display alias and carries the FilterInfo describing its adjustments and
 * chains; all three can be replaced through setters.
 */
package net.daum.mf.imagefilter.loader;

import imagefilter.Constants;

import original.OriginalFilterInfo;

public class Filter {
    private String alias;
    private String filterId;
    private FilterInfo filterInfo;
    /**
     * uri for assets
     *
     * @see net.daum.mf.imagefilter.MixFilterManager.Scheme
     * @return assets:///
     */
    public static String assetsPath() {
        return "assets:///";
    }

    public static Filter createOriginalFilter() {
        // Builds a filter with the id from a shared constant, the fixed alias Original, and filter
        // info from OriginalFilterInfo.
        return new Filter(Constants.ORIGINAL, "Original",
                OriginalFilterInfo.getFilterInfo());
    }

    public Filter(String filterId, FilterInfo filterInfo) {
        // Reuses the id as the alias, so such a filter displays its id.
        this(filterId, filterId, filterInfo);
    }

    public Filter(String filterId, String alias, FilterInfo filterInfo) {
        this.filterId = filterId;
        this.alias = alias;
        this.filterInfo = filterInfo;
    }

    public String getAlias() {
        return alias;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }

    public String getId() {
        return filterId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setFilterInfo(FilterInfo filterInfo) {
        this.filterInfo = filterInfo;
    }

    public void setId(String filterId) {
        this.filterId = filterId;
    }
}
