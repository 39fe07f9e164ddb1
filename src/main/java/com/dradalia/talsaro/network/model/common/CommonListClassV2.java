package com.dradalia.talsaro.network.model.common;

import json.JsonField;

/**
 * Paging info in which next and previous are strings and may be null.
 */
public class CommonListClassV2 extends CommonClass {
    @JsonField
    public int count;
    @JsonField
    public String next;
    @JsonField
    public String previous;
}
