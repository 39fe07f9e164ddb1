/*
 * Banner with an image and a link, added to the fields BaseSplash supplies.
 */
package com.dradalia.talsaro.network.model.ad;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.UrlImage;
import com.dradalia.talsaro.network.model.splash.BaseSplash;

public class PhotoDetailBanner extends BaseSplash {
    @Expose
    public UrlImage img;

    @Expose
    public String link;
}
