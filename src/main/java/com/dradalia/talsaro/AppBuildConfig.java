/*
 * Fixed build settings for a release build with logging off in store mode, plus the shared app
 * service object that callers reach through APP_SERVICE.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.app.TalsaroAppService;

/**
 * Build constants for the release store flavor. FLAVOR joins packageSuffix, logOption and mode:
 * "talsaro"+"LogOff"+"Store".
 */
public final class AppBuildConfig {

    public static final String  APPLICATION_ID    = "com.dradalia.talsaro";
    /**
     * These booleans and the String constants are constant expressions, so javac copies their
     * values into every class that reads them, and a change needs those classes recompiled.
     */
    public static final boolean DEBUG             = false;
    public static final boolean DEVELOP           = false;
    public static final String  DEV_SERVER        = "https://api-dev.school.example";
    public static final boolean LOG_SEND_MAIL     = false;
    public static final String  BUILD_TYPE        = "release";
    public static final String  FLAVOR            = "talsaroLogOffStore";
    public static final String  FLAVOR_logOption  = "logOff";
    public static final String  FLAVOR_mode       = "store";
    public static final String  FLAVOR_packageSuffix = "talsaro";
    public static final int     VERSION_CODE      = 28588753;
    public static final String  VERSION_NAME      = "2024.510.0";
    public static final AppService APP_SERVICE = TalsaroAppService.INSTANCE;

}
