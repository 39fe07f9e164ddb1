package com.dradalia.talsaro.presentation.medication;

/**
 * Entry point used to inject {@link MedicationArchiveListActivity}.
 */
public interface MedicationArchiveListActivityInjector {

    /**
     * Sets members on an activity that already exists.
     */
    void injectMedicationArchiveListActivity(MedicationArchiveListActivity medicationArchiveListActivity);
}
