/*
 * Declares the callback a component uses to inject a MedicationArchiveFragment.
 */
package com.dradalia.talsaro.presentation.medication;

public interface MedicationArchiveListFragmentInjector {
  void injectMedicationArchiveListFragment(MedicationArchiveFragment fragment);
}
