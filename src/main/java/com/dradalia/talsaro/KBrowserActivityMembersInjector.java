/*
 * Sets the adLeadFormUseCase field of a KBrowserActivity from a stored AdInfoStore provider,
 * calling get() once per injectMembers.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.network.api.AdInfoStore;

public final class KBrowserActivityMembersInjector implements MembersInjector<KBrowserActivity> {
  private final Provider<AdInfoStore> adLeadFormUseCaseProvider;

  public KBrowserActivityMembersInjector(
      Provider<AdInfoStore> adLeadFormUseCaseProvider) {
    this.adLeadFormUseCaseProvider = adLeadFormUseCaseProvider;
  }

  public static MembersInjector<KBrowserActivity> create(
      Provider<AdInfoStore> adLeadFormUseCaseProvider) {
    return new KBrowserActivityMembersInjector(adLeadFormUseCaseProvider);
  }

  @Override
  public void injectMembers(KBrowserActivity instance) {
    injectAdLeadFormUseCase(instance, adLeadFormUseCaseProvider.get());
  }

  /**
   * Static so callers can set the field with an object they already hold; the value is assigned as
   * is, null included.
   */
  public static void injectAdLeadFormUseCase(KBrowserActivity instance,
      AdInfoStore adLeadFormUseCase) {
    instance.adLeadFormUseCase = adLeadFormUseCase;
  }
}
