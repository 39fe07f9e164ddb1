package com.dradalia.talsaro.network.model.splash;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Splash content with an optional text part and an optional image part.
 */
public class Splash extends CommonClass {
    @JsonField
    public SplashText text;
    @JsonField
    public SplashImage image;
}
