/*
 * Builds the screen state for signing a list of attendance records in one go. The records come
 * from the saved-state argument "data" as JSON, and are sent to the view through events. The
 * current signature image lives in one field that both getters read. Setting it through
 * setSignImageInfo removes the previously stored signature file and re-sends the signature state.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.getString
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class RollbookNonCheckedAllSignViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private var layoutSignTag: ImageInfo? = null

    fun init() {
        // The list is parsed once here, and its size drives the count label below.
        val data = CommonClass.fromArrayJson(
            object : TypeToken<ArrayList<AttendanceRecord>>() {}.getType(),
            savedStateHandle.get<String>("data")
        ) as ArrayList<AttendanceRecord>
        fireEvent(SetData(data))

        fireEvent(SetCountLabel(getString(StringResourceIds.rollbook_parent_sign_empty, data.size)))
        // This reports whether a signature file is on storage, the image itself and the user's
        // nickname.
        fireEvent(UpdateUISign(isExistsSignedImageOnStorage(), getSignImageInfo(), InfoManager.getUserNickname5()))
    }

    /**
     * This is false when no image is set or its file is missing.
     */
    fun isExistsSignedImageOnStorage(): Boolean = getSignImageInfo()?.file?.exists() ?: false

    fun setSignImageInfo(imageInfo: ImageInfo?) {
        // 이전에 서명했던 파일이 남아 있는 경우 삭제
        if (isExistsSignedImageOnStorage()) {
            val signImageInfo = getSignImageInfo()
            // A null new image still makes the old file's path differ, so the old file is deleted.
            val currentFilePath = imageInfo?.file?.absolutePath ?: ""
            val prevFilePath = signImageInfo?.file?.absolutePath
            // Re-setting the same file keeps it instead of deleting what is about to be stored.
            if (currentFilePath != prevFilePath) signImageInfo?.file?.delete()
        }

        layoutSignTag = imageInfo
        fireEvent(UpdateUISign(isExistsSignedImageOnStorage(), getSignImageInfo(), InfoManager.getUserNickname5()))
    }

    fun getLayoutSignTag(): ImageInfo? = layoutSignTag

    /**
     * Unlike setSignImageInfo, this neither deletes the old file nor fires an update event.
     */
    fun setLayoutSignTag(imageInfo: ImageInfo?) {
        layoutSignTag = imageInfo
    }

    /**
     * This reads the same field as getLayoutSignTag.
     */
    fun getSignImageInfo(): ImageInfo? = layoutSignTag

    data class SetData(val records: ArrayList<AttendanceRecord>) : ViewEvent()
    data class SetCountLabel(val text: String) : ViewEvent()
    data class UpdateUISign(val isExistsSigned: Boolean, val signImage: ImageInfo?, val nickName: String) : ViewEvent()
}
