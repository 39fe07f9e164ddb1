/*
 * Sets the domainRepository field of a PhotoPurchaseMainActivity from a held DomainConfig
 * provider. The untyped injectMembers casts its argument and delegates to the typed one, which
 * fetches a fresh value from the provider on each call.
 */
package com.dradalia.talsaro.photopurchase;

import repository.DomainConfig;

public final class PhotoPurchaseMainActivityMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider domainRepositoryProvider;

  public PhotoPurchaseMainActivityMembersInjector(javax.inject.Provider domainRepositoryProvider) {
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  public static dagger.MembersInjector create(javax.inject.Provider domainRepositoryProvider) {
    return new PhotoPurchaseMainActivityMembersInjector(domainRepositoryProvider);
  }

  public static void injectDomainRepository(PhotoPurchaseMainActivity activity,
      DomainConfig domainRepository) {
    // Direct field assignment, so the activity's field must stay non-private and visible in this
    // package.
    activity.domainRepository = domainRepository;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((PhotoPurchaseMainActivity) instance);
  }

  public void injectMembers(PhotoPurchaseMainActivity activity) {
    injectDomainRepository(activity, (DomainConfig) domainRepositoryProvider.get());
  }
}
