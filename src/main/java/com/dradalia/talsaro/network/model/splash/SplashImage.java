/*
 * Adds background and logo images to a splash part, under the time window inherited from
 * BaseSplash.
 */
package com.dradalia.talsaro.network.model.splash;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.UrlImage;

public class SplashImage extends BaseSplash {
    @Expose
    public UrlImage background;
    @Expose
    public UrlImage logo;

}
