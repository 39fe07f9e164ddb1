/*
 * Wraps one state entry whose AddressObject holds a name and its list of city names.
 */
package com.dradalia.talsaro.network.model.join;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class AddressModel extends CommonClass {
    /**
     * Non-static inner class, so each instance belongs to an enclosing AddressModel.
     */
    public class AddressObject {
        @Expose
        public String name;

        @Expose
        public ArrayList<String> cities;
    }

    @Expose
    public AddressObject state;


}
