package com.dradalia.talsaro.presentation.medication;

/**
 * Provides the fully qualified class name of {@link MedicationReadViewModel}.
 */
public abstract class MedicationReadViewModelName {
    /**
     * Must equal MedicationReadViewModel's full class name, or lookups by name will not find it.
     */
    public static String provide() {
        return "com.dradalia.talsaro.presentation.medication.MedicationReadViewModel";
    }
}
