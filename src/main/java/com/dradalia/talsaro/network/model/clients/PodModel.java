/*
 * Single pod entry parsed from JSON, with an active flag, an inactive message, a link, time
 * strings and a background image. It can be passed in a Bundle as JSON.
 */
package com.dradalia.talsaro.network.model.clients;

import android.os.Bundle;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.UrlImage;

public class PodModel extends CommonClass {

    @Expose
    public String slug;
    /**
     * Returns the raw value, which may be null.
     */
    public String	getInActiveMessage() {
        return inactive_msg;
    }
    @Expose
    public String inactive_msg;



    @Expose
    public String link;

    @Expose
    public String start_time;

    @Expose
    public UrlImage bg;

    /**
     * The background image for this screen's density; empty without one.
     */
    public String getBgToMatchesDevice() {
        return bg != null ? bg.getBgToMatchesDevice() : "";
    }

    @Expose
    public Boolean is_active;
    public boolean isActive() {
        return is_active != null && is_active;
    }

    @Expose
    public String end_time;


    /**
     * Stores the whole model as JSON under the key "json", not the "toBundle" key that
     * CommonClass.toBundle uses.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("json", toJson() );
        return bundle;
    }

}
