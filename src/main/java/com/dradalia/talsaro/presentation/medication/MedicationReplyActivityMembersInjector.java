/*
 * Sets the medicationRepository field of MedicationReplyActivity to a MedicationApi. injectMembers
 * takes a value from the stored Provider on every call and passes it to the static setter, which
 * callers can also call directly.
 */
package com.dradalia.talsaro.presentation.medication;

import dagger.MembersInjector;
import repository.MedicationApi;
import javax.inject.Provider;

public final class MedicationReplyActivityMembersInjector implements MembersInjector {
    private final Provider<MedicationApi> medicationRepositoryProvider;

    public MedicationReplyActivityMembersInjector(
            Provider<MedicationApi> medicationRepositoryProvider
    ) {
        this.medicationRepositoryProvider = medicationRepositoryProvider;
    }

    public static MembersInjector create(Provider<MedicationApi> medicationRepositoryProvider) {
        return new MedicationReplyActivityMembersInjector(medicationRepositoryProvider);
    }

    /**
     * Direct assignment with no null check; whatever value the caller passes is stored.
     */
    public static void injectMedicationRepository(MedicationReplyActivity medicationReplyActivity, MedicationApi medicationRepository) {
        medicationReplyActivity.medicationRepository = medicationRepository;
    }

    @Override
    public void injectMembers(Object instance) {
        // Entry point for the raw MembersInjector interface; a non-MedicationReplyActivity
        // argument fails this cast with ClassCastException.
        injectMembers((MedicationReplyActivity) instance);
    }

    public void injectMembers(MedicationReplyActivity instance) {
        injectMedicationRepository(instance, medicationRepositoryProvider.get());
    }
}
