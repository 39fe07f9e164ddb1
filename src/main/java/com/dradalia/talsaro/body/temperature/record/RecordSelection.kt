/*
 * A record selection: either a class or a round count, and either value may be null.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.network.model.classes.ClassModel

sealed class RecordSelection {
    data class ClassSelection(val `class`: ClassModel?) : RecordSelection()
    data class RoundCountSelection(val roundCount: Int?) : RecordSelection()
}
