package com.dradalia.talsaro.network.model.version

import json.JsonField
import json.JsonName

/**
 * The JSON key "android" maps onto this property; other platform keys are ignored.
 */
data class Versions(
    @field:JsonField
    @field:JsonName("android")
    var android:VersionGroupModel
)
