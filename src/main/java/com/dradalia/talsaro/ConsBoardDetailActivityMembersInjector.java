/*
 * Copies a DomainConfig from a provider into the activity's domainRepository field, either through
 * injectMembers or by calling the static injectDomainRepository directly with a value already in
 * hand.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import repository.DomainConfig;

import javax.inject.Provider;

public final class ConsBoardDetailActivityMembersInjector implements MembersInjector<ConsBoardDetailActivity> {
  private final Provider<DomainConfig> domainRepositoryProvider;

  public ConsBoardDetailActivityMembersInjector(Provider<DomainConfig> domainRepositoryProvider) {
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  public static MembersInjector<ConsBoardDetailActivity> create(
      Provider<DomainConfig> domainRepositoryProvider) {
    return new ConsBoardDetailActivityMembersInjector(domainRepositoryProvider);
  }

  @Override
  public void injectMembers(ConsBoardDetailActivity instance) {
    // Calls get() on every injection, so the activity receives whatever the provider hands out at
    // that moment; a null provider stored at construction only fails here.
    injectDomainRepository(instance, domainRepositoryProvider.get());
  }

  public static void injectDomainRepository(ConsBoardDetailActivity instance,
      DomainConfig domainRepository) {
    instance.domainRepository = domainRepository;
  }
}
