/*
 * Holds one adjustment parsed from filter configuration: an id, a module name and its name/value
 * parameters, all set by the constructor and exposed only through getters.
 */
package net.daum.mf.imagefilter.loader;

import java.util.ArrayList;

public class Adjustment {
    private String adjustmentId;
    private String module;
    private ArrayList<Param> params;

    public Adjustment(String adjustmentId, String module, ArrayList<Param> params) {
        this.adjustmentId = adjustmentId;
        this.module = module;
        this.params = params;
    }

    public String getId() {
        return adjustmentId;
    }

    public String getModule() {
        return module;
    }

    public ArrayList<Param> getParams() {
        return params;
    }
}
