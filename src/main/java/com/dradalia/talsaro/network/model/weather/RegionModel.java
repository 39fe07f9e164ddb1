/*
 * Describes the region a weather result belongs to, as codes and names at several levels plus
 * depth, delegate flag and local code; Gson fills every field as a string.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class RegionModel extends CommonClass {
    /**
     * Same field name as in the forecast models, which lets their entries be matched to this
     * region.
     */
    @Expose
    public String regionCode;
    @Expose
    public String regionCode1;
    @Expose
    public String regionCode2;
    @Expose
    public String regionCode3;
    @Expose
    public String regionName;
    @Expose
    public String regionName1;
    @Expose
    public String regionName2;
    @Expose
    public String regionName3;
    @Expose
    public String regionName4;
    @Expose
    public String depth;
    @Expose
    public String specialRegionName;
    @Expose
    public String delegateYn;
    @Expose
    public String localCode;

}
