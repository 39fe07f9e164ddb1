/*
 * Builds the CdnService client for injection from the same four inputs the other network factories
 * take: an OkHttp client builder, a DomainInterceptor, a Retrofit converter factory and a
 * DomainConfig. The constructor and create() only store the providers. Each get() invokes all four
 * and delegates to NetworkModule, so this class caches nothing.
 */
package app.di;

import okhttp3.OkHttpClient;

import api.CdnService;

import app.api.DomainInterceptor;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import repository.DomainConfig;

public final class CdnApiServiceFactory implements Factory<CdnService> {
    private final Provider<OkHttpClient.Builder> clientBuilderProvider;

    private final Provider<DomainInterceptor> interceptorProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<DomainConfig> repositoryProvider;

    public CdnApiServiceFactory(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider) {
        this.clientBuilderProvider = clientBuilderProvider;
        this.interceptorProvider = interceptorProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CdnApiServiceFactory create(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider) {
        return new CdnApiServiceFactory(clientBuilderProvider, interceptorProvider, converterFactoryProvider, repositoryProvider);
    }

    /**
     * Can be called directly with objects that are already built. It still throws
     * NullPointerException if NetworkModule returns null.
     */
    public static CdnService provideCdnApiService(OkHttpClient.Builder clientBuilder, DomainInterceptor interceptor, Converter.Factory converterFactory, DomainConfig repository) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCdnApiService(clientBuilder, interceptor, converterFactory, repository));
    }

    @Override
    public CdnService get() {
        // The providers are invoked in argument order on every call. Whether the results are
        // shared depends on how each binding is scoped.
        return provideCdnApiService(clientBuilderProvider.get(), interceptorProvider.get(), converterFactoryProvider.get(), repositoryProvider.get());
    }
}
