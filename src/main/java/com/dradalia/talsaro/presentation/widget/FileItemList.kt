/*
 * Turns attached-file records into row state objects for display. FileItemList wraps each FileInfo
 * in a FileItem in the same order, giving every item the same deletable flag. Each FileItem fills
 * its flows once at construction from the record's original file name.
 */
package com.dradalia.talsaro.presentation.widget

import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.StringUtil
import kotlinx.coroutines.flow.MutableStateFlow

class FileItemList(fileInfoList: ArrayList<FileInfo>, deletable: Boolean) {
    val items = ArrayList<FileItem>()

    init {
        items.addAll(fileInfoList.map { FileItem(it, deletable) })
    }
}

/** Row state of one attached file (icon, name, close or arrow icon); item_board_attached_file binds one. */
class FileItem(val info: FileInfo, deletable: Boolean) {
    val fileIcon = MutableStateFlow(0)
    val filename = MutableStateFlow("")
    /**
     * This default never shows, because init always replaces it.
     */
    val closeIcon = MutableStateFlow(DrawableRes.vic_attach_file_arrow)

    init {
        // The icon is picked from the extension of the original file name.
        fileIcon.value = info.original_file_name.let { fileName ->
            FileUtil.getFileIconNew(
                StringUtil.getExtFromFileName(
                    fileName
                )
            )
        }
        filename.value = info.original_file_name
        // Deletable rows show the delete icon; the others show a right arrow.
        closeIcon.value =
            if (deletable) DrawableRes.vic_delete_round_20dp_n200 else DrawableRes.vic_arrow_right
    }
}
