package com.dradalia.talsaro.presentation.medication;

/**
 * Entry point used to inject {@link MedicationWriteActivity}.
 */
public interface MedicationWriteActivityInjector {

    /**
     * Sets members on an activity that already exists.
     */
    void injectMedicationWriteActivity(MedicationWriteActivity medicationWriteActivity);
}
