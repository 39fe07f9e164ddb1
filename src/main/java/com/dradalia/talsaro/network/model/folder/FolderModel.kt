package com.dradalia.talsaro.network.model.folder

import com.google.gson.annotations.Expose as JsonField
import com.dradalia.talsaro.network.model.BaseModel

/**
 * Property names match the JSON keys as written, with no SerializedName mapping. Both flags default to
 * false when the key is absent.
 */
class FolderModel(
        @JsonField var title: String? = null,
        @JsonField var center: Long? = null,
        @JsonField var display_order: Int? = null,
        @JsonField var created_by: Long? = null,
        @JsonField var is_hidden: Boolean = false,
        @JsonField var is_notice: Boolean = false,
        @JsonField var folders: List<Long>? = null
) : BaseModel()
