/*
 * Fills three fields of a DeleteChildActivity from stored providers: injectMembers calls get() on
 * each provider and passes the result to a static setter that assigns the field directly. The
 * static setters can also be called on their own with ready objects.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.ChildApi;
import repository.DomainConfig;

import app.network.api.TokenService;

public final class DeleteChildActivityMembersInjector implements MembersInjector<DeleteChildActivity> {
  /**
   * Providers are kept, not values; get() runs on every injectMembers call, so the provider
   * decides whether each call yields a new or shared object.
   */
  private final Provider<TokenService> oAuthGetTokenUseCaseProvider;

  private final Provider<ChildApi> childRepositoryProvider;

  private final Provider<DomainConfig> domainRepositoryProvider;

  public DeleteChildActivityMembersInjector(Provider<TokenService> oAuthGetTokenUseCaseProvider,
      Provider<ChildApi> childRepositoryProvider,
      Provider<DomainConfig> domainRepositoryProvider) {
    this.oAuthGetTokenUseCaseProvider = oAuthGetTokenUseCaseProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  public static MembersInjector<DeleteChildActivity> create(
      Provider<TokenService> oAuthGetTokenUseCaseProvider,
      Provider<ChildApi> childRepositoryProvider,
      Provider<DomainConfig> domainRepositoryProvider) {
    return new DeleteChildActivityMembersInjector(oAuthGetTokenUseCaseProvider, childRepositoryProvider, domainRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteChildActivity instance) {
    // Order is token use case, then child repository, then domain repository; if a later get()
    // throws, the earlier fields stay assigned.
    injectOAuthGetTokenUseCase(instance, oAuthGetTokenUseCaseProvider.get());
    injectChildRepository(instance, childRepositoryProvider.get());
    injectDomainRepository(instance, domainRepositoryProvider.get());
  }

  public static void injectOAuthGetTokenUseCase(DeleteChildActivity instance,
      TokenService oAuthGetTokenUseCase) {
    // Assigns as given, with no null check; the target field must be visible from this package.
    instance.oAuthGetTokenUseCase = oAuthGetTokenUseCase;
  }

  public static void injectChildRepository(DeleteChildActivity instance,
      ChildApi childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectDomainRepository(DeleteChildActivity instance,
      DomainConfig domainRepository) {
    instance.domainRepository = domainRepository;
  }
}
