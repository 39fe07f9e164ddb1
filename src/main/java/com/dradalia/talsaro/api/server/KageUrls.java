package com.dradalia.talsaro.api.server;

import com.dradalia.talsaro.MyApp;

import repository.DomainConfig;

/**
 * The older screens' host check: whether the service host in use is the production one.
 */
public final class KageUrls {

    private KageUrls() {
    }

    public static boolean isRealServer() {
        return DomainConfig.DomainConfigHolder.PROD_SERVICE_API.equals(MyApp.mHostAddr);
    }
}
