/*
 * One version entry parsed by Gson.
 */
package com.dradalia.talsaro.network.model.version;

import com.google.gson.annotations.Expose;

public class VersionModel {
    @Expose
    public String version;

    /**
     * Primitive long, so a missing build key reads as 0 rather than null.
     */
    @Expose
    public long build;

    @Expose
    public String description;

}
