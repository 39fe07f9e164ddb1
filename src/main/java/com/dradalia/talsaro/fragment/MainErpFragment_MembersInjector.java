/*
 * Fills a MainErpFragment's injected fields from two providers. The error handler is set through
 * the base fragment's injector, then the domain configuration is set directly. Both providers are
 * queried on each injectMembers call, so whether instances are shared depends on the providers'
 * scopes. The static create and injectDomainRepository let callers build the injector, or set one
 * field, without holding an instance.
 */
package com.dradalia.talsaro.fragment;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.DomainConfig;

public final class MainErpFragment_MembersInjector implements MembersInjector<MainErpFragment> {
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  private final Provider<DomainConfig> domainRepositoryProvider;

  public MainErpFragment_MembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<DomainConfig> domainRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  public static MembersInjector<MainErpFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<DomainConfig> domainRepositoryProvider) {
    return new MainErpFragment_MembersInjector(errorHandlerProvider, domainRepositoryProvider);
  }

  @Override
  public void injectMembers(MainErpFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectDomainRepository(instance, domainRepositoryProvider.get());
  }

  public static void injectDomainRepository(MainErpFragment instance,
      DomainConfig domainRepository) {
    // Assigns the field directly, so domainRepository must not be private in MainErpFragment.
    instance.domainRepository = domainRepository;
  }
}
