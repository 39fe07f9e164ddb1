/*
 * Builds a list of class names for a center and then registers that center with those classes. In
 * init, the center is read from saved-state JSON or from InfoManager. For the "nursery" kind, the
 * center's existing classes are fetched and appended to the list. Index 0 of classList is always a
 * header item, and the add, edit and delete handlers change the class items after it, each firing
 * UpdateUIClassList. apiJoinCenter copies the class items into initial_classes and calls
 * createCenter, and on success refreshes info through loginUseCase before ClassInfoLoadedEvent
 * fires. Callers set mode and currentClassInfo before calling onClickComplete.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.network.model.join.PortalCenterDetail
import androidx.lifecycle.SavedStateHandle
import app.network.api.LoginUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.error.ErrorModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.CenterApi
import repository.JoinRepository

class JoinRegisterClassNewViewModel(savedStateHandle: SavedStateHandle, private val loginUseCase: LoginUseCase, private val joinRepository: JoinRepository, private val centerRepository: CenterApi) :
    BaseViewModel() {

    object InitEvent : ViewEvent()

    object ClassInfoLoadedEvent : ViewEvent()

    data class AlreadyJoinedGuide(val errorModel: ErrorModel) : ViewEvent()

    object AddClassEvent : ViewEvent()

    data class UpdateUIClassList(val listClass: ArrayList<JoinClassItem>) : ViewEvent()

    enum class ModeType {
        MODE_ADD_CLASS,
        MODE_EDIT_CLASS,
    }

    /**
     * This is the class being edited; checkEqualsClass ignores its own name, and onClickComplete
     * finds its row by matching this name.
     */
    internal var currentClassInfo: ClassModel? = null
    internal var mode: ModeType = ModeType.MODE_ADD_CLASS

    /**
     * Every UpdateUIClassList event carries this same list instance, not a snapshot, so later
     * changes show through any event already sent.
     */
    val classList = ArrayList<JoinClassItem>()

    data class JoinClassItem(val viewType: ViewType, var data: ClassModel?) {
        enum class ViewType {
            TYPE_HEADER,
            TYPE_CLASS,
        }
    }

    var centerModel: CenterModel? = null

    init {
        // If no JSON is stored, or it parses to null, the center falls back to
        // InfoManager.getMyCenter().
        val tmpCenterItem = savedStateHandle.get<String?>("mCenterItem")
        centerModel = if (tmpCenterItem != null) {
            val strItem = CommonClass.fromJSon(CenterModel::class.java, tmpCenterItem)
            // The detail fetch starts only when kind matches "nursery", ignoring case, and the
            // parsed center has an id.
            if ("nursery".equals(savedStateHandle.get("kind"), ignoreCase = true) && strItem?.id != null) {
                apiJoinCenterDetail(strItem)
            }
            strItem ?: InfoManager.getMyCenter()
        } else {
            InfoManager.getMyCenter()
        }
        classList.add(JoinClassItem(JoinClassItem.ViewType.TYPE_HEADER, null))
        fireEvent(InitEvent)
    }

    private suspend fun apiGetInfo() {
        // Only result code 200 marks loading as successful and fires ClassInfoLoadedEvent; every
        // other code reports failure.
        loginUseCase.getAllInfo(false, true, true) { resultCode ->
            if (resultCode == 200) {
                loadingCompleted(true)
                fireEvent(ClassInfoLoadedEvent)
            } else {
                loadingCompleted(false)
            }
        }
    }

    private fun apiJoinCenterDetail(centerModel: CenterModel?) {
        loadingStart(202)
        apiCoroutineScope.launch {
            // A null center or id is sent as -1.
            val responseResult = joinRepository.getCenterDetail(centerModel?.id ?: -1)
            when (responseResult) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        (responseResult.body as? PortalCenterDetail)?.let { result ->
                            loadingCompleted(true)

                            // Each name string in result.classes becomes a TYPE_CLASS item with a
                            // new ClassModel holding only that name, appended after the current
                            // items.
                            classList.addAll(result.classes.map { JoinClassItem(JoinClassItem.ViewType.TYPE_CLASS, ClassModel().also { item -> item.name = it }) })
                            fireEvent(UpdateUIClassList(classList))
                        }
                    }
                }
                else -> Unit
            }


            // On failure, loading is first marked failed on Main, then errors with isErrorHandle
            // false are rethrown as KApiException.
            when (responseResult) {
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        loadingCompleted(false)
                        if (responseResult.isErrorHandle.not()) {
                            throw KApiException(responseResult)
                        }
                    }
                }
                else -> {}
            }

        }
    }

    fun apiJoinCenter() {
        centerModel?.let {
            // The header is excluded, and items with null data are dropped by mapNotNullTo, so
            // [header, A, B] gives initial_classes [A, B] in list order.
            val tmpList = classList.filter { it.viewType == JoinClassItem.ViewType.TYPE_CLASS }
            it.initial_classes = tmpList.mapNotNullTo(ArrayList()) { it.data }
        }
        // This is also true when centerModel is null, so a missing center shows the same
        // at-least-one-class toast.
        if (centerModel?.initial_classes.isNullOrEmpty()) {
            showToast(StringResourceIds.join_regist_class_least_1_toast, 2)
            return
        }
        centerModel?.apply {

            loadingStart(201)
            apiCoroutineScope.launch {
                // this@apply is the center whose initial_classes were just filled above.
                val centerResult = centerRepository.createCenter(this@apply)
                when (centerResult) {
                    is ApiResult.Success -> {
                        // On success, loading stays open until apiGetInfo reports its result code.
                        withContext(Dispatchers.Main) { apiGetInfo() }
                    }
                    else -> Unit
                }

                when (centerResult) {
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            // Loading is reported as completed with true only for 400, which gets
                            // its own user-facing result.
                            loadingCompleted(centerResult.code == 400)

                            // Any code other than 400 is rethrown unless the failure is already
                            // marked as handled.
                            when (centerResult.code) {
                                400 -> {
                                    // Only Failure.Error carries errorMessage, so other 400
                                    // failures get null here. A parsed ErrorModel fires
                                    // AlreadyJoinedGuide, while a null result or a parse exception
                                    // shows the error_occurred toast.
                                    val result = (centerResult as? ApiResult.Failure.Error)?.errorMessage
                                    try {
                                        result?.let {
                                            val errorModel = CommonClass.fromJSon(ErrorModel::class.java, result)
                                            errorModel?.let { fireEvent(AlreadyJoinedGuide(it)) } ?: showToast(StringResourceIds.error_occurred, 3)
                                        } ?: showToast(StringResourceIds.error_occurred, 3)
                                    }catch (e: Exception) {
                                        e.printStackTrace()
                                        showToast(StringResourceIds.error_occurred, 3)
                                    }
                                }
                                else -> if (centerResult.isErrorHandle.not()) {
                                    throw KApiException(centerResult)
                                }
                            }

                        }
                    }
                    else -> Unit
                }

            }
        }
    }

    fun checkEqualsClass(contents: String): Boolean {
        // The check is exact and case-sensitive. With [header, "A"] and "A" being edited, "A"
        // returns false; when adding with currentClassInfo null, "A" returns true.
        return if (contents.isNotEmpty() && currentClassInfo?.name != contents && classList.isNotEmpty()) {
            classList.any { it.data?.name == contents }
        } else {
            false
        }
    }

    /**
     * This count includes the header row.
     */
    val itemCount: Int
        get() = classList.size

    val centerName: String
        get() = centerModel?.name ?: ""

    val centerItem: CenterModel?
        get() = centerModel

    fun onClickAddClass() {
        fireEvent(AddClassEvent)
    }

    fun onClickEmpty() {

    }

    fun onClickComplete(className: String) {
        if (mode == ModeType.MODE_EDIT_CLASS) {
            // The row is found by its current name. If the new name is unchanged, the method
            // returns without an event. Otherwise an index of -1 or 0 renames nothing, but the
            // update event still fires.
            var index = classList.indexOfFirst { it.data?.name == currentClassInfo?.name }
            if (className == currentClassInfo?.name) {
                return
            } else {
                // position 0 holds the header item
                if (index > 0) classList[index].data?.name = className
            }

        } else classList.add(JoinClassItem(JoinClassItem.ViewType.TYPE_CLASS, ClassModel().also { it.name = className }))

        fireEvent(UpdateUIClassList(classList))
    }

    fun onClickDelete(pos: Int) {
        // pos indexes classList directly, header included, and positions past the end are ignored
        // without an event.
        if (pos < classList.size) {
            classList.removeAt(pos)
            fireEvent(UpdateUIClassList(classList))
        }
    }

    fun setCurrentClassInfo(classInfo: ClassModel?) {
        currentClassInfo = classInfo
    }

    fun setMode(mode: ModeType) {
        // The mode chooses whether onClickComplete renames the current class or appends a new one.
        this.mode = mode
    }
}
