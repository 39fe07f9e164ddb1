package com.dradalia.talsaro.presentation.medication;

/**
 * Entry point used to inject {@link MedicationReadFragment}.
 */
public interface MedicationReadFragmentInjector {

    /**
     * Only sets members of an existing fragment.
     */
    void injectMedicationReadFragment(MedicationReadFragment medicationReadFragment);
}
