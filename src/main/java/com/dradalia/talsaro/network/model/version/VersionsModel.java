package com.dradalia.talsaro.network.model.version;

import f.b.d.x.a;

/**
 * Any of the three entries can be null when absent from the response; callers must check before
 * comparing builds.
 */
public class VersionsModel {
    @a
    public VersionModel latest;
    @a
    public VersionModel recommended;
    @a
    public VersionModel minimum;

}
