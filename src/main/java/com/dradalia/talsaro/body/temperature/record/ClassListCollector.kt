package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.util.getString

/**
 * Updates the data after receiving an updated class list
 *
 * The selected class is the item that is checked.
 */
class ClassListCollector (
    private val model : BodyTemperatureRecordViewModel
) {
    /**
     * An empty list changes nothing: the class list, selection and children keep their previous
     * values.
     */
    suspend operator fun invoke(list: List<ClassModel>) {
        when {
            list.isNotEmpty() -> {
                // Rename the class with id -1 to the all-classes label
                list.firstOrNull {
                    // Renaming happens in place on the shared item, before the list is stored.
                    it.id == -1L
                }?.apply {
                    this.name = getString(StringResourceIds.body_temperature_record_class_filter_all_class)
                }
                // Store the class list
                model.classList = list
                // Set the selected class to the ID of the checked class
                val checkedClass =
                    model.classList.firstOrNull { it.checked == true }
                // With no checked class the selection falls back to id 0.
                model.selectedClassId = checkedClass?.id ?: 0

                // Notify the filter of the checked class
                model.childFilterEvent.postValue(
                    RecordSelection.ClassSelection(
                        model.classList.firstOrNull { it.checked == true }
                    )
                )

                // Runs last so children load for the class id set above.
                model.loadChildren()
            }
        }
    }
}
