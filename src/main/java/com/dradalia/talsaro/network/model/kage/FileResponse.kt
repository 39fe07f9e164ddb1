/*
 * Pairs an access key, read from JSON "access_key", with nullable FileInfo file metadata.
 */
package com.dradalia.talsaro.network.model.kage

import com.google.gson.annotations.SerializedName

data class FileResponse (
    @SerializedName("access_key")
    var accessKey: String? = null,
    var info: FileInfo? = null

)
