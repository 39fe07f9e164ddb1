package com.dradalia.talsaro.network.model.folder

import com.google.gson.annotations.Expose
import com.dradalia.talsaro.network.model.BaseModel

/**
 * Property names match the JSON keys as written, with no SerializedName mapping. Both flags default to
 * false when the key is absent.
 */
class FolderModel(
        @Expose var title: String? = null,
        @Expose var center: Long? = null,
        @Expose var display_order: Int? = null,
        @Expose var created_by: Long? = null,
        @Expose var is_hidden: Boolean = false,
        @Expose var is_notice: Boolean = false,
        @Expose var folders: List<Long>? = null
) : BaseModel()
