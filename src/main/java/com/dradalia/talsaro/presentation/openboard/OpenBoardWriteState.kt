/*
 * Seeds a post's editable title and content, and optionally a receiver class label, as state flows
 * once at construction. Null title or content become empty strings. The label is a fixed
 * all-receivers string for centre posts; otherwise it is a class name looked up in InfoManager's
 * class list.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.flow.MutableStateFlow

class OpenBoardWriteState(
    openBoardModel: OpenBoardModel,
    classNameVisible: Boolean
) {
    val subject = MutableStateFlow("")
    val content = MutableStateFlow("")
    val classNameVisible = MutableStateFlow(false)
    val className = MutableStateFlow("")

    init {
        subject.value = openBoardModel.title ?: ""
        content.value = openBoardModel.content ?: ""
        this.classNameVisible.value = classNameVisible
        if (classNameVisible) {
            val classes = ArrayList<Long>()
            if (openBoardModel.isCenterPost) {
                className.value = getString(StringRes.open_board_receiver_all_type)
            } else {
                // Uses the single class id when present; only when it is null are the classes_to
                // ids added.
                openBoardModel.cls?.also { classes.add(it) }
                    ?: openBoardModel.classes_to?.also { classes.addAll(it) }

                // Each match overwrites the label, so the last matching class wins; with no match,
                // the label stays empty.
                for (classId in classes) {
                    for (cls in InfoManager.mNewClassList) {
                        if (classId == cls.id) {
                            className.value = cls.name
                        }
                    }
                }
            }
        }
    }
}
