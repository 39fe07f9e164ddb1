/*
 * Builds the DevCdnService client for injection from an OkHttp client builder, a Retrofit
 * converter factory and a DomainConfig. Unlike the CdnService factory, it takes no
 * DomainInterceptor, so no interceptor reaches this service through injection.
 */
package app.di;

import okhttp3.OkHttpClient;

import api.DevCdnService;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import repository.DomainConfig;

public final class DevCdnApiServiceFactory implements Factory<DevCdnService> {
    private final Provider<OkHttpClient.Builder> clientBuilderProvider;

    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<DomainConfig> repositoryProvider;

    public DevCdnApiServiceFactory(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider) {
        this.clientBuilderProvider = clientBuilderProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DevCdnApiServiceFactory create(Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<DomainConfig> repositoryProvider) {
        return new DevCdnApiServiceFactory(clientBuilderProvider, converterFactoryProvider, repositoryProvider);
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides if NetworkModule returns null.
     */
    public static DevCdnService provideDevCdnApiService(OkHttpClient.Builder clientBuilder, Converter.Factory converterFactory, DomainConfig repository) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDevCdnApiService(clientBuilder, converterFactory, repository));
    }

    @Override
    public DevCdnService get() {
        // All three providers are invoked on each call, in argument order, and nothing is cached
        // here.
        return provideDevCdnApiService(clientBuilderProvider.get(), converterFactoryProvider.get(), repositoryProvider.get());
    }
}
