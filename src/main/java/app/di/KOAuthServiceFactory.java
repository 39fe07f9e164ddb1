/*
 * Builds the KOAuthService client for injection from an OkHttp client builder, a
 * DomainInterceptor, a Retrofit converter factory and a DomainConfig, and passes them to
 * NetworkModule. The constructor and create() only store the providers. Each get() invokes all
 * four again, so this class never caches a service.
 */
package app.di;

import okhttp3.OkHttpClient;

import api.KOAuthService;

import app.api.DomainInterceptor;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import repository.DomainConfig;

public final class KOAuthServiceFactory implements Factory<KOAuthService> {
    private final Provider<OkHttpClient.Builder> clientBuilderProvider;

    private final Provider<DomainInterceptor> interceptorProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<DomainConfig> repositoryProvider;

    public KOAuthServiceFactory(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider) {
        this.clientBuilderProvider = clientBuilderProvider;
        this.interceptorProvider = interceptorProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static KOAuthServiceFactory create(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider) {
        return new KOAuthServiceFactory(clientBuilderProvider, interceptorProvider, converterFactoryProvider, repositoryProvider);
    }

    /**
     * Static entry point that needs no providers. It throws NullPointerException through
     * checkNotNullFromProvides if NetworkModule returns null.
     */
    public static KOAuthService provideKOAuthService(OkHttpClient.Builder clientBuilder, DomainInterceptor interceptor, Converter.Factory converterFactory, DomainConfig repository) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKOAuthService(clientBuilder, interceptor, converterFactory, repository));
    }

    @Override
    public KOAuthService get() {
        // The arguments are evaluated left to right, so the providers run in the order listed. A
        // throwing provider stops the build before NetworkModule runs.
        return provideKOAuthService(clientBuilderProvider.get(), interceptorProvider.get(), converterFactoryProvider.get(), repositoryProvider.get());
    }
}
