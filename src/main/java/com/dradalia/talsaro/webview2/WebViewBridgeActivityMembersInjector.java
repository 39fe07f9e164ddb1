package com.dradalia.talsaro.webview2;

import dagger.MembersInjector;

import repository.DomainConfig;

/**
 * Sets the domainRepository field on WebViewBridgeActivity from the provider.
 */
public final class WebViewBridgeActivityMembersInjector implements MembersInjector<WebViewBridgeActivity> {
    private final vj.a_2 domainRepositoryProvider;

    public WebViewBridgeActivityMembersInjector(vj.a_2 domainRepositoryProvider) {
        this.domainRepositoryProvider = domainRepositoryProvider;
    }

    public static MembersInjector<WebViewBridgeActivity> create(vj.a_2 domainRepositoryProvider) {
        return new WebViewBridgeActivityMembersInjector(domainRepositoryProvider);
    }

    @Override
    public void injectMembers(WebViewBridgeActivity instance) { injectDomainRepository(instance, (DomainConfig) domainRepositoryProvider.get()); }

    public static void injectDomainRepository(WebViewBridgeActivity instance, DomainConfig domainRepository) {
        // Writes the field directly, so it must be visible from this package.
        instance.domainRepository = domainRepository;
    }
}
