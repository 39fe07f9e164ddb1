/*
 * Order request for a file export: the child id, a price string and the chosen months as Integer
 * values.
 */
package com.dradalia.talsaro.network.model.records;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class OrderFileExport extends CommonClass {
    @Expose
    public long child;

    @Expose
    public String price;

    @Expose
    public ArrayList<Integer> months;

}
