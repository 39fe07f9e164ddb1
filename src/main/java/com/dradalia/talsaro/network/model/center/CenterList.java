/*
 * Holds the results list of CenterModel entries from a center list response, on top of what
 * CommonListClass supplies.
 */
package com.dradalia.talsaro.network.model.center;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class CenterList extends CommonListClass {
    @Expose
    public ArrayList<CenterModel> results;
}
