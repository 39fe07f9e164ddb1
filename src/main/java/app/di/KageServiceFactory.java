/*
 * Builds the KageService client for injection from an OkHttp client builder, a DomainInterceptor,
 * a Retrofit converter factory and a DomainConfig, and passes them to NetworkModule. The
 * constructor and create() only store the providers. Each get() invokes all four again, so this
 * class never caches a service.
 */
package app.di;

import okhttp3.OkHttpClient;

import api.KageService;

import app.api.DomainInterceptor;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import repository.DomainConfig;

public final class KageServiceFactory implements Factory<KageService> {
    private final Provider<OkHttpClient.Builder> clientBuilderProvider;

    private final Provider<DomainInterceptor> interceptorProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<DomainConfig> repositoryProvider;

    public KageServiceFactory(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider) {
        this.clientBuilderProvider = clientBuilderProvider;
        this.interceptorProvider = interceptorProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static KageServiceFactory create(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider) {
        return new KageServiceFactory(clientBuilderProvider, interceptorProvider, converterFactoryProvider, repositoryProvider);
    }

    /**
     * Can be called directly with objects that are already built. A null result from NetworkModule
     * makes it throw NullPointerException.
     */
    public static KageService provideKageService(OkHttpClient.Builder clientBuilder, DomainInterceptor interceptor, Converter.Factory converterFactory, DomainConfig repository) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKageService(clientBuilder, interceptor, converterFactory, repository));
    }

    @Override
    public KageService get() {
        // The providers are called in argument order on every get(). Sharing depends only on how
        // their bindings are scoped.
        return provideKageService(clientBuilderProvider.get(), interceptorProvider.get(), converterFactoryProvider.get(), repositoryProvider.get());
    }
}
