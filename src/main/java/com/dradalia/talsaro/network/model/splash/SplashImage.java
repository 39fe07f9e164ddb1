package com.dradalia.talsaro.network.model.splash;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.UrlImage;

/**
 * Background and logo images, each with its own display window.
 */
public class SplashImage extends BaseSplash {
    @JsonField
    public UrlImage background;
    @JsonField
    public UrlImage logo;

}
