/*
 * Sets the getArchiveListUseCase field of MedicationArchiveListActivity to a ListService.
 * injectMembers takes a value from the stored Provider on each call and hands it to the static
 * setter; create only wraps that provider.
 */
package com.dradalia.talsaro.presentation.medication;

import app.network.api.ListService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MedicationArchiveListActivityMembersInjector implements MembersInjector {
    private final Provider<ListService> getArchiveListUseCaseProvider;

    public MedicationArchiveListActivityMembersInjector(
            Provider<ListService> getArchiveListUseCaseProvider
    ) {
        this.getArchiveListUseCaseProvider = getArchiveListUseCaseProvider;
    }

    public static MembersInjector create(Provider<ListService> getArchiveListUseCaseProvider) {
        return new MedicationArchiveListActivityMembersInjector(getArchiveListUseCaseProvider);
    }

    /**
     * Plain field assignment that callers can use without a provider. It performs no null check,
     * so a null service is stored as is.
     */
    public static void injectGetArchiveListUseCase(MedicationArchiveListActivity medicationArchiveListActivity, ListService getArchiveListUseCase) {
        medicationArchiveListActivity.getArchiveListUseCase = getArchiveListUseCase;
    }

    @Override
    public void injectMembers(Object instance) {
        // Raw MembersInjector entry; an instance of any other type fails this cast with
        // ClassCastException.
        injectMembers((MedicationArchiveListActivity) instance);
    }

    public void injectMembers(MedicationArchiveListActivity instance) {
        injectGetArchiveListUseCase(instance, getArchiveListUseCaseProvider.get());
    }
}
