/*
 * Declares the single method a component uses to inject MedicationListActivity.
 */
package com.dradalia.talsaro.presentation.medication;

public interface MedicationListActivityInjector {
  void injectMedicationListActivity(MedicationListActivity activity);
}
