package com.dradalia.talsaro.network.model.common;

import json.JsonField;

/**
 * Paging info in which next and previous are numbers; a missing value reads as 0.
 */
public class CommonListClass extends CommonClass {
    @JsonField
    public int count;
    @JsonField
    public int next;
    @JsonField
    public int previous;
}
