/*
 * View model for the admin class list screen: it creates, renames and deletes classes through the
 * injected services and rebuilds the displayed list from InfoManager.mNewClassList. Results reach
 * the screen as view events (UpdateUIClassList, ClassCreate, ClassDelete, AddClassEvent) and
 * toasts. The screen must set mode and currentClassInfo before calling onClickComplete, because
 * they decide whether a rename or a create is sent. After a rename, a failed create or a manual
 * refresh, the class list is fetched again and updateClassList turns it into ClassInfo rows.
 */
package com.dradalia.talsaro.presentation.admin.classlist

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ToastMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ClassApi
import app.network.api.ClassCreateService
import app.network.api.ClassDeleteService
import app.network.api.ClassEditService

class TalvaRiaViewModel(
    savedStateHandle: SavedStateHandle,
    private val classRepository: ClassApi,
    private val classCreateUseCase: ClassCreateService,
    private val classDeleteUseCase: ClassDeleteService,
    private val classEditUseCase: ClassEditService,
) : BaseViewModel() {
    /**
     * One displayed row. babyCount is worked out in updateClassList, and tag keeps the source
     * model, whose id is used for renaming and deleting.
     */
    data class ClassInfo(
        val babyCount: Int,
        var className: String,
        var tag: ClassModel,
    )

    enum class ModeType {
        MODE_ADD_CLASS,
        MODE_EDIT_CLASS,
    }

    data class UpdateUIClassList(val listClass: ArrayList<ClassInfo>) : BaseViewModel.ViewEvent()
    data class ClassCreate(val classModel: ClassModel) : BaseViewModel.ViewEvent()
    data class ClassDelete(val classModel: ClassModel) : BaseViewModel.ViewEvent()
    object AddClassEvent : BaseViewModel.ViewEvent()

    /**
     * Backing field for itemCount. Reading or writing either one touches the same value.
     */
    var classCount = 0
    var currentClassInfo: ClassInfo? = null
    private val beforeMain = MutableStateFlow(false)
    /**
     * Returns the same MutableStateFlow as beforeMain, not a read-only view of it.
     */
    val isBeforeMain get() = beforeMain

    /**
     * Set to true by swipeRefresh and set back to false only inside the apiClassList fetch
     * callback.
     */
    var swipeLoading = MutableStateFlow(false)
    var mode: ModeType = ModeType.MODE_ADD_CLASS
    var itemCount: Int
        get() = classCount
        set(value) {
            classCount = value
        }

    init {
        // A missing "beforeMain" key counts as false. When it is true, AddClassEvent fires during
        // construction, so the add-class prompt shows as soon as the screen starts.
        beforeMain.value = savedStateHandle["beforeMain"] ?: false
        if (beforeMain.value) {
            doClickAddClass()
        }
    }

    /**
     * Returns true only for a non-empty name that matches an existing class name, ignoring case,
     * and differs from the class being edited. If the current class is "Rose", "rose" gives false.
     * If the list holds "LILY", "Lily" gives true.
     */
    fun checkEqualsClass(contents: String): Boolean {
        if (contents.isEmpty()) {
            return false
        }
        if (currentClassInfo?.className.equals(contents, true)) {
            return false
        }
        // If there is no class list, nothing can clash, so the result is false.
        InfoManager.mNewClassList?.let {
            return it.any { e -> e.name.equals(contents, true) }
        } ?: return false
    }

    fun doClickAddClass() {
        fireEvent(AddClassEvent)
    }

    fun onClickComplete(className: String) {
        // An unchanged name, ignoring case, sends no request. With no currentClassInfo, the id
        // falls back to -1.
        if (mode == ModeType.MODE_EDIT_CLASS) {
            if (currentClassInfo?.className.equals(className, true)) {
                return
            }
            val id = currentClassInfo?.tag?.id ?: -1L
            editClassName(className, id)
        } else {
            apiClassCreate(className)
        }
    }

    fun onClickEmpty() {
    }
    fun swipeRefresh() {
        swipeLoading.value = true
        apiClassList()
    }

    /**
     * Sends the rename on the IO dispatcher and shows toasts on Main. A 409 shows the
     * duplicate-name alert. Other failures are rethrown unless isErrorHandle reports them as
     * handled.
     */
    private fun editClassName(className: String, classId: Long) {
        loadingStart(601)
        apiCoroutineScope.launch {
            withContext(Dispatchers.IO) {
                val data =
                    ClassModel().apply {
                        name = className
                    }

                val classEditResult = classEditUseCase.classEdit(classId, data)

                if (classEditResult is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        showToast(StringResourceIds.adminclass_list_class_edit_toast, 1)
                    }
                }
                if (classEditResult is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                        when (classEditResult.code) {
                            // 409: a class with this name already exists
                            409 -> {
                                showToast(
                                    ToastMessage.Alert(
                                        StringResourceIds.class_name_duplicated,
                                    ),
                                )
                            }
                            else -> {
                                if (!classEditResult.isErrorHandle()) {
                                    throw KApiException(classEditResult)
                                }
                            }
                        }
                    }
                }
                // Fetches the list again whether the rename worked or was rejected, so the rows
                // match the server.
                classRepository.fetchClassList {
                    updateClassList(true)
                    false
                }
            }
            // Runs after the IO block, with true even when the rename failed.
            loadingCompleted(true)
        }
    }

    fun apiClassCreate(className: String) {
        // An empty name shows the input prompt instead. A name already in the local list, ignoring
        // case, shows the duplicate alert and sends no request.
        if (className.isNotEmpty()) {
            InfoManager.mNewClassList.any { e -> e.name.equals(className, true) }.let {
                if (it) {
                    showToast(
                        ToastMessage.Alert(
                            StringResourceIds.class_name_duplicated,
                        ),
                    )
                    return
                }
            }
            loadingStart(601)
            apiCoroutineScope.launch {
                var data =
                    ClassModel().apply {
                        name = className
                    }

                val classCreateResult =
                    classCreateUseCase.classCreate(InfoManager.getCenterNo(), data)

                // On success the list is not fetched again. The view gets ClassCreate only when
                // the body really is a ClassModel.
                if (classCreateResult is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        loadingCompleted(true)
                        (classCreateResult.body as? ClassModel)?.let {
                            fireEvent(ClassCreate(it))
                        }
                        showToast(StringResourceIds.adminclass_list_class_add_toast, 1)
                    }
                }
                if (classCreateResult is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                        loadingCompleted(false)
                        var isError = false
                        when (classCreateResult.code) {
                            // 409: a class with this name already exists
                            409 -> {
                                showToast(
                                    ToastMessage.Alert(
                                        StringResourceIds.class_name_duplicated,
                                    ),
                                )
                                // Marks the 409 as already shown, so the check below does not also
                                // throw it.
                                isError = true
                            }
                        }

                        // A failed create still fetches the list again, so a class that the server
                        // holds but the local list lacks shows up.
                        classRepository.fetchClassList {
                            updateClassList(true)
                            false
                        }
                        if (!isError && !classCreateResult.isErrorHandle()) {
                            throw KApiException(classCreateResult)
                        }
                    }
                }
            }
        } else {
            showToast(ToastMessage.Alert(StringResourceIds.input_class_name))
        }
    }

    /**
     * On success the view removes the row through ClassDelete. On failure, swipeRefresh reloads
     * the whole list to get back in step with the server.
     */
    fun apiClassDelete(classInfo: ClassInfo) {
        loadingStart(601)
        apiCoroutineScope.launch {
            classDeleteUseCase.classDelete(
                classInfo.tag.id.toLong(),
            ) { success ->
                loadingCompleted(success)
                if (success) {
                    fireEvent(ClassDelete(classInfo.tag))
                } else {
                    swipeRefresh()
                }
                false
            }
        }
    }
    fun apiClassList() {
        apiCoroutineScope.launch {
            loadingStart(-1)
            // The callback clears the swipe spinner and rebuilds the rows with true whatever the
            // fetch result was. Returning false matches the other fetch callbacks.
            classRepository.fetchClassList { success ->
                loadingCompleted(success)
                swipeLoading.value = false
                updateClassList(true)
                false
            }
        }
    }

    /**
     * With success false an empty list is sent, which clears the view. Otherwise there is one
     * ClassInfo per entry of InfoManager.mNewClassList, in the same order.
     */
    fun updateClassList(success: Boolean) {
        val listClass = ArrayList<ClassInfo>()
        if (success) {
            for (classModel in InfoManager.mNewClassList) {
                val (csNo, className) = Pair(classModel.id, classModel.name)
                val babyCount =
                    classModel.approved_children.let {
                        // A missing or -1 approved_children means the server gave no count, so the
                        // count is looked up by class id. For example, 5 stays 5, and -1 becomes
                        // InfoManager.getBabyCount(id).
                        if (it == null || it == -1) {
                            InfoManager.getBabyCount(csNo)
                        } else {
                            it
                        }
                    }
                listClass.add(ClassInfo(babyCount, className, classModel))
            }
        }
        fireEvent(UpdateUIClassList(listClass))
    }
}
