/*
 * Base for paged lists: a count plus integer next and previous values.
 */
package com.dradalia.talsaro.network.model.common;

import com.google.gson.annotations.Expose;

public class CommonListClass extends CommonClass {
    @Expose
    public int count;
    @Expose
    public int next;
    @Expose
    public int previous;
}
