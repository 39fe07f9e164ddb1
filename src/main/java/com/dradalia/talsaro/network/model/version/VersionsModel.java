/*
 * Groups three VersionModel entries named latest, recommended and minimum; Gson leaves any absent
 * entry null.
 */
package com.dradalia.talsaro.network.model.version;

import com.google.gson.annotations.Expose;

public class VersionsModel {
    @Expose
    public VersionModel latest;
    @Expose
    public VersionModel recommended;
    @Expose
    public VersionModel minimum;

}
