/*
 * Builds the SbApiService client for injection by passing an OkHttp client builder, a
 * DomainInterceptor, a Retrofit converter factory, a DomainConfig and an OAuthApi to
 * NetworkModule. The constructor and create() only store the five providers. Each get() invokes
 * all of them again and checks the result for null.
 */
package app.di;

import okhttp3.OkHttpClient;

import api.SbApiService;

import app.api.DomainInterceptor;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import repository.DomainConfig;
import repository.OAuthApi;

/**
 * Like PointApiServiceFactory, this needs an OAuthApi on top of the four common network inputs, so
 * both bindings must be available.
 */
public final class SbApiServiceFactory implements Factory<SbApiService> {
    private final Provider<OkHttpClient.Builder> clientBuilderProvider;

    private final Provider<DomainInterceptor> interceptorProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<DomainConfig> repositoryProvider;

    private final Provider<OAuthApi> oAuthRepositoryProvider;

    public SbApiServiceFactory(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider, Provider<OAuthApi> oAuthRepositoryProvider) {
        this.clientBuilderProvider = clientBuilderProvider;
        this.interceptorProvider = interceptorProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    }

    public static SbApiServiceFactory create(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DomainInterceptor> interceptorProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider, Provider<OAuthApi> oAuthRepositoryProvider) {
        return new SbApiServiceFactory(clientBuilderProvider, interceptorProvider, converterFactoryProvider, repositoryProvider, oAuthRepositoryProvider);
    }

    /**
     * Can be called directly with objects that are already built. It throws NullPointerException
     * if NetworkModule returns null.
     */
    public static SbApiService provideSbApiService(OkHttpClient.Builder clientBuilder, DomainInterceptor interceptor, Converter.Factory converterFactory, DomainConfig repository, OAuthApi oAuthRepository) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSbApiService(clientBuilder, interceptor, converterFactory, repository, oAuthRepository));
    }

    @Override
    public SbApiService get() {
        // All five providers are invoked on every call, in argument order, and nothing is cached
        // in this class.
        return provideSbApiService(clientBuilderProvider.get(), interceptorProvider.get(), converterFactoryProvider.get(), repositoryProvider.get(), oAuthRepositoryProvider.get());
    }
}
