/*
 * Copies a medication model's symptom, photo and photo caption into flows once at construction; a
 * null model yields empty text and hidden parts.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.network.model.medication.MedicationModel
import kotlinx.coroutines.flow.MutableStateFlow

class MedicationSymptomState(
    model: MedicationModel?,
) {
    val symptom = MutableStateFlow("")
    val photoVisible = MutableStateFlow(false)
    val photoExplainVisible = MutableStateFlow(false)
    val photoExplain = MutableStateFlow("")
    val imageUrl = MutableStateFlow<String?>(null)

    init {
        symptom.value = model?.symptom.orEmpty()
        // Photo shows only for a non-blank URL, while imageUrl below keeps the raw value, blank
        // included.
        photoVisible.value = model?.attached_image?.imageUrl?.trim()?.isNotEmpty() ?: false
        photoExplainVisible.value = model?.image_description?.trim()?.isNotEmpty() ?: false
        photoExplain.value = model?.image_description.orEmpty()
        imageUrl.value = model?.attached_image?.imageUrl
    }
}
