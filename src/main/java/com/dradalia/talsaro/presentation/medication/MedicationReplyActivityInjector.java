package com.dradalia.talsaro.presentation.medication;

/**
 * Entry point used to inject {@link MedicationReplyActivity}.
 */
public interface MedicationReplyActivityInjector {

    /**
     * Sets members on an activity that already exists.
     */
    void injectMedicationReplyActivity(MedicationReplyActivity medicationReplyActivity);
}
