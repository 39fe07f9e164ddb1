/*
 * Sets the three repository fields of a ReturnHomeListActivity from Dagger providers. create or
 * the constructor only stores one provider per field. injectMembers then calls get on each
 * provider, in the order child, enrollment, return-home, and passes each result to the matching
 * static setter, which writes straight into the activity. The static setters can also be called
 * alone to set a single field.
 */
package com.dradalia.talsaro.presentation.returnhome;

import javax.inject.Provider;

import repository.ChildApi;
import repository.EnrollmentApi;
import repository.ReturnHomeApi;

import dagger.MembersInjector;

public final class ReturnHomeListActivity_MembersInjector implements MembersInjector<ReturnHomeListActivity> {
  private final Provider<ChildApi> childRepositoryProvider;

  private final Provider<EnrollmentApi> enrollmentRepositoryProvider;

  private final Provider<ReturnHomeApi> returnHomeRepositoryProvider;

  public ReturnHomeListActivity_MembersInjector(Provider<ChildApi> childRepositoryProvider,
      Provider<EnrollmentApi> enrollmentRepositoryProvider,
      Provider<ReturnHomeApi> returnHomeRepositoryProvider) {
    this.childRepositoryProvider = childRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.returnHomeRepositoryProvider = returnHomeRepositoryProvider;
  }

  public static MembersInjector<ReturnHomeListActivity> create(
      Provider<ChildApi> childRepositoryProvider,
      Provider<EnrollmentApi> enrollmentRepositoryProvider,
      Provider<ReturnHomeApi> returnHomeRepositoryProvider) {
    return new ReturnHomeListActivity_MembersInjector(childRepositoryProvider, enrollmentRepositoryProvider, returnHomeRepositoryProvider);  }

  @Override
  public void injectMembers(ReturnHomeListActivity instance) {
    // Providers are read only here, at injection time, and not when the injector is built; each
    // injectMembers call reads them again.
    injectChildRepository(instance, childRepositoryProvider.get());
    injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
    injectReturnHomeRepository(instance, returnHomeRepositoryProvider.get());
  }

  public static void injectChildRepository(ReturnHomeListActivity instance,
      ChildApi childRepository) {
    // This is a direct field write, so the activity's field must be visible from this package and
    // cannot be private.
    instance.childRepository = childRepository;
  }

  public static void injectEnrollmentRepository(ReturnHomeListActivity instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  public static void injectReturnHomeRepository(ReturnHomeListActivity instance,
      ReturnHomeApi returnHomeRepository) {
    instance.returnHomeRepository = returnHomeRepository;
  }
}
