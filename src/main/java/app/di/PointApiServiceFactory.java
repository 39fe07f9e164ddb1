/*
 * Builds the KPointService client for injection. NetworkModule receives the usual OkHttp client
 * builder, DomainInterceptor, Retrofit converter factory and DomainConfig, plus an OAuthApi as a
 * fifth input. The constructor and create() only store the five providers. Each get() invokes all
 * of them again, so this class caches nothing.
 */
package app.di;

import okhttp3.OkHttpClient;

import api.KPointService;

import app.api.DomainInterceptor;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import repository.DomainConfig;
import repository.OAuthApi;

/**
 * Unlike most API factories here, this one also needs OAuthApi, so binding KPointService also
 * requires an OAuthApi binding.
 */
public final class PointApiServiceFactory implements Factory<KPointService> {
    private final Provider<OkHttpClient.Builder> clientBuilderProvider;

    private final Provider<DomainInterceptor> interceptorProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<DomainConfig> repositoryProvider;

    private final Provider<OAuthApi> oAuthRepositoryProvider;

    public PointApiServiceFactory(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider, Provider<OAuthApi> oAuthRepositoryProvider) {
        this.clientBuilderProvider = clientBuilderProvider;
        this.interceptorProvider = interceptorProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    }

    public static PointApiServiceFactory create(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider, Provider<OAuthApi> oAuthRepositoryProvider) {
        return new PointApiServiceFactory(clientBuilderProvider, interceptorProvider, converterFactoryProvider, repositoryProvider, oAuthRepositoryProvider);
    }

    /**
     * Static entry point for callers that already hold all five inputs. It throws
     * NullPointerException through checkNotNullFromProvides if NetworkModule returns null.
     */
    public static KPointService providePointApiService(OkHttpClient.Builder clientBuilder, DomainInterceptor interceptor, Converter.Factory converterFactory, DomainConfig repository, OAuthApi oAuthRepository) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePointApiService(clientBuilder, interceptor, converterFactory, repository, oAuthRepository));
    }

    @Override
    public KPointService get() {
        // The providers run left to right in argument order, with oAuthRepositoryProvider last.
        // Any provider that throws stops the build before NetworkModule runs.
        return providePointApiService(clientBuilderProvider.get(), interceptorProvider.get(), converterFactoryProvider.get(), repositoryProvider.get(), oAuthRepositoryProvider.get());
    }
}
