/*
 * Pairs the text and image parts of a splash payload, each with its own time window from
 * BaseSplash.
 */
package com.dradalia.talsaro.network.model.splash;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class Splash extends CommonClass {
    @Expose
    public SplashText text;
    @Expose
    public SplashImage image;
}
