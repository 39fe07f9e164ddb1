package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import f.b.d.x.a;

/**
 * Every field, depth and delegateYn included, is kept as a string, so flags and levels must be
 * compared as text, never as numbers or booleans.
 */
public class RegionModel extends CommonClass {
    @a
    public String regionCode;
    @a
    public String regionCode1;
    @a
    public String regionCode2;
    @a
    public String regionCode3;
    @a
    public String regionName;
    @a
    public String regionName1;
    @a
    public String regionName2;
    @a
    public String regionName3;
    @a
    public String regionName4;
    @a
    public String depth;
    @a
    public String specialRegionName;
    @a
    public String delegateYn;
    @a
    public String localCode;

}
