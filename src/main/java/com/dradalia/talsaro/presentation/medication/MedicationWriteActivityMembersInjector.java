/*
 * Sets the single medication repository field of a MedicationWriteActivity from a provider held
 * since construction. injectMembers fetches from that provider on each call, and the static setter
 * writes the field directly.
 */
package com.dradalia.talsaro.presentation.medication;

import repository.MedicationApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MedicationWriteActivityMembersInjector implements dagger.MembersInjector<MedicationWriteActivity> {
  private final javax.inject.Provider<MedicationApi> medicationRepositoryProvider;

  public MedicationWriteActivityMembersInjector(
      javax.inject.Provider<MedicationApi> medicationRepositoryProvider) {
    this.medicationRepositoryProvider = medicationRepositoryProvider;
  }

  public static dagger.MembersInjector<MedicationWriteActivity> create(
      javax.inject.Provider<MedicationApi> medicationRepositoryProvider) {
    return new MedicationWriteActivityMembersInjector(medicationRepositoryProvider);
  }

  @Override
  public void injectMembers(MedicationWriteActivity instance) {
    // A fresh get on every call, so injecting the same activity twice may assign a different
    // repository if the provider is unscoped.
    injectMedicationRepository(instance, medicationRepositoryProvider.get());
  }

  public static void injectMedicationRepository(MedicationWriteActivity instance,
      MedicationApi medicationRepository) {
    instance.medicationRepository = medicationRepository;
  }
}
