/*
 * Paged list base like CommonListClass, except that next and previous arrive as strings.
 */
package com.dradalia.talsaro.network.model.common;

import com.google.gson.annotations.Expose;

public class CommonListClassV2 extends CommonClass {
    @Expose
    public int count;
    @Expose
    public String next;
    @Expose
    public String previous;
}
