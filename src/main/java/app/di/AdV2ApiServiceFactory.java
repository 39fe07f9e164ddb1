/*
 * Builds the AdV2Service client for injection from four inputs: an OkHttp client builder, a
 * DomainInterceptor, a Retrofit converter factory and a DomainConfig. NetworkModule does the
 * actual construction. create() and the constructor only store the providers, and none of them is
 * invoked until get() runs.
 */
package app.di;

import okhttp3.OkHttpClient;

import api.AdV2Service;

import app.api.DomainInterceptor;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import repository.DomainConfig;

/**
 * Dagger factory for AdV2Service. Every get() pulls fresh values from all four providers and
 * delegates to NetworkModule, so scoping depends on the providers, not on this class.
 */
public final class AdV2ApiServiceFactory implements Factory<AdV2Service> {
    private final Provider<OkHttpClient.Builder> clientBuilderProvider;

    private final Provider<DomainInterceptor> interceptorProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<DomainConfig> repositoryProvider;

    public AdV2ApiServiceFactory(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider) {
        this.clientBuilderProvider = clientBuilderProvider;
        this.interceptorProvider = interceptorProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static AdV2ApiServiceFactory create(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider) {
        return new AdV2ApiServiceFactory(clientBuilderProvider, interceptorProvider, converterFactoryProvider, repositoryProvider);
    }

    /**
     * Static entry point that needs no providers. Preconditions.checkNotNullFromProvides throws
     * NullPointerException if NetworkModule returns null, so a missing service shows up when it is
     * injected rather than at first use.
     */
    public static AdV2Service provideAdV2ApiService(OkHttpClient.Builder clientBuilder, DomainInterceptor interceptor, Converter.Factory converterFactory, DomainConfig repository) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAdV2ApiService(clientBuilder, interceptor, converterFactory, repository));
    }

    @Override
    public AdV2Service get() {
        // Java evaluates the arguments left to right, so the providers run in the order listed. If
        // any provider throws, NetworkModule is never reached.
        return provideAdV2ApiService(clientBuilderProvider.get(), interceptorProvider.get(), converterFactoryProvider.get(), repositoryProvider.get());
    }
}
