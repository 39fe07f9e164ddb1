/*
 * Builds the signature section once from a medication model: the request date plus author name,
 * and the signature image URL.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.util.getString
import app.date.DateHelper
import kotlinx.coroutines.flow.MutableStateFlow

class MedicationSignState(model: MedicationModel?) {
    val requestDateAndName = MutableStateFlow("")
    val signUrl = MutableStateFlow<String?>(null)

    init {
        requestDateAndName.value =
            DateHelper.format(model?.date_medicated, "yyyy-MM-dd", getString(StringRes.date_short_yMd)) +
                " " + model?.authorRealName.orEmpty()
        // The URL is kept only when the signature has an access_key; otherwise it stays null even
        // if imageUrl is set.
        signUrl.value = if (model?.signature?.access_key != null) {
            model?.signature?.imageUrl
        } else {
            null
        }
    }
}
