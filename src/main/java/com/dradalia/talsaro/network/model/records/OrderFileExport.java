package com.dradalia.talsaro.network.model.records;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

/**
 * Order request for an export: child id, price, and the chosen months.
 */
public class OrderFileExport extends CommonClass {
    @JsonField
    public long child;

    @JsonField
    public String price;

    @JsonField
    public ArrayList<Integer> months;

}
