/*
 * Sets the single return-home repository field of a ReturnHomeWriteActivity from its Dagger
 * provider. injectMembers fetches a value on each call and hands it to the static setter, which
 * can also be used on its own.
 */
package com.dradalia.talsaro.presentation.returnhome;

import javax.inject.Provider;

import repository.ReturnHomeApi;

import dagger.MembersInjector;

public final class ReturnHomeWriteActivity_MembersInjector implements MembersInjector<ReturnHomeWriteActivity> {
  private final Provider<ReturnHomeApi> returnHomeRepositoryProvider;

  public ReturnHomeWriteActivity_MembersInjector(
      Provider<ReturnHomeApi> returnHomeRepositoryProvider) {
    this.returnHomeRepositoryProvider = returnHomeRepositoryProvider;
  }

  public static MembersInjector<ReturnHomeWriteActivity> create(
      Provider<ReturnHomeApi> returnHomeRepositoryProvider) {
    return new ReturnHomeWriteActivity_MembersInjector(returnHomeRepositoryProvider);  }

  @Override
  public void injectMembers(ReturnHomeWriteActivity instance) {
    injectReturnHomeRepository(instance, returnHomeRepositoryProvider.get());
  }

  public static void injectReturnHomeRepository(ReturnHomeWriteActivity instance,
      ReturnHomeApi returnHomeRepository) {
    // The field is assigned directly, so it must not be private in the activity.
    instance.returnHomeRepository = returnHomeRepository;
  }
}
