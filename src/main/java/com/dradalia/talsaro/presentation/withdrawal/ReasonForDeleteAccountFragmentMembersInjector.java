/*
 * Fills the injectable fields of a ReasonForDeleteAccountFragment from two providers: the error
 * handler through the BaseFragment injector, then domainRepository by direct field assignment.
 */
package com.dradalia.talsaro.presentation.withdrawal;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import repository.DomainConfig;

public final class ReasonForDeleteAccountFragmentMembersInjector implements MembersInjector<ReasonForDeleteAccountFragment> {
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  private final Provider<DomainConfig> domainRepositoryProvider;

  public ReasonForDeleteAccountFragmentMembersInjector(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<DomainConfig> domainRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  /**
   * Returns a new injector on each call; it holds nothing but the two providers.
   */
  public static MembersInjector<ReasonForDeleteAccountFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<DomainConfig> domainRepositoryProvider) {
    return new ReasonForDeleteAccountFragmentMembersInjector(errorHandlerProvider, domainRepositoryProvider);
  }

  @Override
  public void injectMembers(ReasonForDeleteAccountFragment instance) {
    // Every injectMembers call pulls one value from each provider; whether repeated calls share
    // instances depends on those providers.
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectDomainRepository(instance, domainRepositoryProvider.get());
  }

  /**
   * Static and public, it sets the field on any given fragment without an injector instance; it
   * writes the field directly, so the field must be reachable from this package.
   */
  public static void injectDomainRepository(ReasonForDeleteAccountFragment instance,
      DomainConfig domainRepository) {
    instance.domainRepository = domainRepository;
  }
}
