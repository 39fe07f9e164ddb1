/*
 * Fills three repository fields of a MedicationListActivity from providers passed in at
 * construction. injectMembers pulls one instance from each provider and passes it to a static
 * setter that writes the matching field directly, so those fields must be visible within this
 * package. The static setters can also be called on their own with an instance the caller already
 * has, without going through the providers.
 */
package com.dradalia.talsaro.presentation.medication;

import repository.ChildApi;
import repository.EnrollmentApi;
import repository.MedicationApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MedicationListActivityMembersInjector implements dagger.MembersInjector<MedicationListActivity> {
  // Providers are kept rather than instances, so every injectMembers call asks again; whether that
  // yields the same object depends on the provider's scope.
  private final javax.inject.Provider<ChildApi> childRepositoryProvider;

  private final javax.inject.Provider<EnrollmentApi> enrollmentRepositoryProvider;

  private final javax.inject.Provider<MedicationApi> medicationRepositoryProvider;

  public MedicationListActivityMembersInjector(javax.inject.Provider<ChildApi> childRepositoryProvider,
      javax.inject.Provider<EnrollmentApi> enrollmentRepositoryProvider,
      javax.inject.Provider<MedicationApi> medicationRepositoryProvider) {
    this.childRepositoryProvider = childRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.medicationRepositoryProvider = medicationRepositoryProvider;
  }

  public static dagger.MembersInjector<MedicationListActivity> create(
      javax.inject.Provider<ChildApi> childRepositoryProvider,
      javax.inject.Provider<EnrollmentApi> enrollmentRepositoryProvider,
      javax.inject.Provider<MedicationApi> medicationRepositoryProvider) {
    // Same effect as the constructor, but typed as a plain MembersInjector for callers.
    return new MedicationListActivityMembersInjector(childRepositoryProvider, enrollmentRepositoryProvider, medicationRepositoryProvider);
  }

  @Override
  public void injectMembers(MedicationListActivity instance) {
    // Fields are set in the order child, enrollment, medication, and each provider is called just
    // before its own assignment, so a provider that throws leaves the later fields unset.
    injectChildRepository(instance, childRepositoryProvider.get());
    injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
    injectMedicationRepository(instance, medicationRepositoryProvider.get());
  }

  public static void injectChildRepository(MedicationListActivity instance,
      ChildApi childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectEnrollmentRepository(MedicationListActivity instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  public static void injectMedicationRepository(MedicationListActivity instance,
      MedicationApi medicationRepository) {
    instance.medicationRepository = medicationRepository;
  }
}
