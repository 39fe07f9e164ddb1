package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.network.model.folder.FolderModel

/**
 * The folder and selection flag default to null and false, so a row can be built from viewType
 * alone.
 */
data class FolderAdapterItem(val viewType: ViewType, var `object`: FolderModel? = null, var selected: Boolean = false){
    enum class ViewType {
        FOLDER_LIST,
        EMPTY_LIST
    }



}
