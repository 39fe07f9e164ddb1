package com.dradalia.talsaro.network.model.version;

import f.b.d.x.a;

public class VersionModel {
    @a
    public String version;

    /**
     * Primitive long, so a missing build number reads as zero rather than null.
     */
    @a
    public long build;

    @a
    public String description;

}
