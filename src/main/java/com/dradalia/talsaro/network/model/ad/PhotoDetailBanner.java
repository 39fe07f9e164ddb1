package com.dradalia.talsaro.network.model.ad;

import annotations.JsonField;

import com.dradalia.talsaro.network.model.common.UrlImage;
import com.dradalia.talsaro.network.model.splash.BaseSplash;

/**
 * Banner shown on photo detail, adding an image and a link to the BaseSplash fields.
 */
public class PhotoDetailBanner extends BaseSplash {
    @JsonField
    public UrlImage img;

    @JsonField
    public String link;
}
