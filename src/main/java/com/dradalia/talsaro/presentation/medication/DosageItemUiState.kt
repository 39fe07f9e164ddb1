/*
 * Turns one dosage record into display strings held in state flows. The strings are filled once at
 * construction, so later changes to the record are not reflected.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.medication.Dosage
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.flow.MutableStateFlow

class DosageItemUiState(item: Dosage) {
    val medicineType = MutableStateFlow("")
    val dosage = MutableStateFlow("")
    val injection = MutableStateFlow("")
    val injectionTime = MutableStateFlow("")
    val memo = MutableStateFlow("")

    val wayToKeep = MutableStateFlow("")

    init {
        medicineType.value = item.medicine_type.orEmpty()
        dosage.value = item.dosage.orEmpty()
        item.frequency?.let {
            // Frequency is turned into a whole number before the times suffix, so a frequency of 2
            // gives "2 " followed by that suffix. A null frequency leaves the field empty.
            injection.value = "${it.toInt()} ${getString(StringResourceIds.suffix_times)}"
        }
        injectionTime.value = item.medication_time.orEmpty()

        val specialNote = item.special_note
        // Null or blank notes show as "-".
        if (specialNote.isNullOrBlank()) {
            memo.value = "-"
        } else {
            memo.value = specialNote
        }


        // Only "room" picks the normal-keeping text; any other value, null included, picks the
        // cool one.
        wayToKeep.value = getString(if ("room" == item.preservation ) StringResourceIds.keeping_normal else StringResourceIds.keeping_cool)
    }
}
