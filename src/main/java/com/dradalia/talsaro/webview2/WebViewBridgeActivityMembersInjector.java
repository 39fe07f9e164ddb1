/*
 * Fills a WebViewBridgeActivity's domainRepository field. injectMembers pulls a value from the raw
 * provider, casts it to DomainConfig and hands it to the static injectDomainRepository, which
 * assigns the field directly. create is a static factory that does the same as the constructor.
 */
package com.dradalia.talsaro.webview2;

import dagger.MembersInjector;

import repository.DomainConfig;

public final class WebViewBridgeActivityMembersInjector implements MembersInjector<WebViewBridgeActivity> {
    /**
     * A raw Provider, so nothing checks the type of what get() returns until the cast in
     * injectMembers.
     */
    private final javax.inject.Provider domainRepositoryProvider;

    public WebViewBridgeActivityMembersInjector(javax.inject.Provider domainRepositoryProvider) {
        this.domainRepositoryProvider = domainRepositoryProvider;
    }

    public static MembersInjector<WebViewBridgeActivity> create(javax.inject.Provider domainRepositoryProvider) {
        return new WebViewBridgeActivityMembersInjector(domainRepositoryProvider);
    }

    /**
     * Calls get() afresh on each injection. The cast throws ClassCastException if the provider
     * yields anything other than a DomainConfig.
     */
    @Override
    public void injectMembers(WebViewBridgeActivity instance) { injectDomainRepository(instance, (DomainConfig) domainRepositoryProvider.get()); }

    public static void injectDomainRepository(WebViewBridgeActivity instance, DomainConfig domainRepository) {
        // Writes the field directly, so it must be visible from this package.
        instance.domainRepository = domainRepository;
    }
}
