/*
 * Pod tab content parsed from JSON: slide and grid entries plus photo-mall and help links, with
 * getters that replace nulls.
 */
package com.dradalia.talsaro.network.model.clients;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class PodMenuModel extends CommonClass {
    @Expose
    public ArrayList<PodModel> slide_items;

    @Expose
    public ArrayList<PodModel> grid_items;

    @Expose
    public String photomall_url;
    public String getPhotoMallUrl() { return photomall_url == null ? "" : photomall_url; }

    @Expose
    public String photomall_api;
    public String getPhotoMallApi() { return photomall_api == null ? "" : photomall_api; }

    @Expose
    public String help_url;
    /**
     * Unlike the photo-mall getters, this returns null when the value is absent.
     */
    public String getHelpUrl() {return help_url;}

    @Expose
    public PodRenewalModel photomall_items_renewal;


    /**
     * Creates and stores an empty list on the first call, so items a caller adds stay in the
     * model.
     */
    public ArrayList<PodModel> getGridItems() {
        if (grid_items == null) {
            grid_items = new ArrayList<>();
        }
        return grid_items;
    }

    /**
     * A missing list yields a new, unstored list on each call, so anything added to it is not
     * kept.
     */
    public ArrayList<PodModel> getSlideItems() {
        return slide_items == null ? new ArrayList<>() : slide_items;
    }
}
