/*
 * Supplies the DomainInterceptor that most of the API service factories in this package take as
 * input. NetworkModule builds it from a DomainConfig. Each get() fetches the DomainConfig anew,
 * and the static method throws NullPointerException if NetworkModule returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.DomainInterceptor;

import repository.DomainConfig;

public final class DomainInterceptorFactory implements Factory<DomainInterceptor> {
    private final Provider<DomainConfig> repositoryProvider;

    public DomainInterceptorFactory(Provider<DomainConfig> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DomainInterceptorFactory create(Provider<DomainConfig> repositoryProvider) {
        return new DomainInterceptorFactory(repositoryProvider);
    }

    public static DomainInterceptor provideDomainInterceptor(DomainConfig repository) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDomainInterceptor(repository));
    }

    @Override
    public DomainInterceptor get() {
        return provideDomainInterceptor(repositoryProvider.get());
    }
}
