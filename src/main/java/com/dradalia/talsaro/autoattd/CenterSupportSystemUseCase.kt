/*
 * Keeps the state for pairing center support system children with Talsaro children, and wraps the
 * center, child and attendance API calls that feed it. Two caches, centerSupportSystemChildren and
 * talsaroChildren, are served as copies while present and fetched again once the clear methods
 * null them; inside this class only those methods assign them, and the success handlers receive
 * this use case as an argument. A selected index points into centerSupportSystemChildren, and
 * linkTalsaroChildById and unlinkSelectedChild edit that entry's child locally, while the suspend
 * link and unlink methods send the change to the server. Every request uses the center number from
 * InfoManager, and fetch results reach their callbacks on the main dispatcher.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.absence.AbsentTimeData
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.child.ChildModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AttendanceApi
import repository.CenterApi
import repository.ChildApi

class CenterSupportSystemUseCase(
    private val centerRepository: CenterApi,
    private val attdRepository: AttendanceApi,
    private val childRepository: ChildApi
) {

    /**
     * The setter is internal, so code in the same module can fill this cache; null means not
     * loaded, and getChildCareChildren also fetches again when it is empty.
     */
    var centerSupportSystemChildren: List<ConnectionChildModel>? = null
        internal set

    /**
     * Null means not loaded; a non-null list, even an empty one, is served by getChildListInCenter
     * without a request.
     */
    var talsaroChildren: List<ChildModel>? = null
        internal set

    /**
     * When true, getChildListInCenter leaves out Talsaro children that are already linked, but
     * only when the list comes from the cache.
     */
    var onlyFindDisconnected: Boolean = false

    /**
     * -1 means nothing is selected; linkTalsaroChildById and unlinkSelectedChild index with get,
     * so they throw unless this is a valid position in centerSupportSystemChildren, while
     * getSelectedCenterSupportSystemChild returns null instead.
     */
    private var selectedIndex: Int = -1

    fun setSelectedCenterSupportSystemChild(index: Int) {
        selectedIndex = index
    }

    /**
     * After this, the next getChildCareChildren call fetches the list again.
     */
    fun clearCenterSupportSystemChildrenCache() {
        centerSupportSystemChildren = null
    }

    /**
     * After this, the next getChildListInCenter call fetches the list again.
     */
    fun clearTalsaroChildrenCache() {
        talsaroChildren = null
    }

    suspend fun getCenterInfo(onSuccess: suspend (CenterModel?) -> Unit) {
        val centerNo = InfoManager.getCenterNo()
        // The cached center info is used only when the stored center is the active one; -1 always
        // leads to a request. The cached path calls onSuccess on the caller's dispatcher, while
        // the request path switches to Main first.
        if (centerNo != -1L && centerNo == InfoManager.getActiveCenterNo()) {
            onSuccess(InfoManager.mNewCenterInfo)
        } else {
            centerRepository.getCenter(centerNo).run {
                if (this is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        this@run.onCenterInfoSuccess(onSuccess)
                    }
                }
                if (this is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                        // The failure handler is given onSuccess, since this method takes no
                        // separate failure callback.
                        this@run.onCenterInfoFailure(onSuccess)
                    }
                }
            }
        }
    }

    suspend fun getChildListInCenter(
        onSuccess: suspend (List<ChildModel>?) -> Unit,
        onFailureListener: suspend (Any?) -> Unit
    ) {
        talsaroChildren.let {
            if (it == null) {
                val centerNo = InfoManager.getCenterNo()
                childRepository.getChildListInCenter(centerNo).run {
                    if (this is ApiResult.Success) {
                        withContext(Dispatchers.Main) {
                            this@run.onChildListInCenterSuccess(this@CenterSupportSystemUseCase, onSuccess)
                        }
                    }
                    if (this is ApiResult.Failure) {
                        withContext(Dispatchers.Main) {
                            this@run.onChildListInCenterFailure(onFailureListener)
                        }
                    }
                }
            } else {
                // Both branches turn an empty result into null. The filtered branch passes the
                // cached objects themselves, while the other branch clones each item.
                onSuccess(
                    if (onlyFindDisconnected) {
                        excludeLinkedChildren(it).takeIf { it.isNotEmpty() }
                    } else {
                        it.map { it.clone() as ChildModel }.takeIf { it.isNotEmpty() }
                    }
                )
            }
        }
    }

    // Exclude children that don't need to be shown on UI when finding children to link as children of TalsaRo.
    private fun excludeLinkedChildren(children: List<ChildModel>?): List<ChildModel> {
        // A child is kept when no connection entry's child has its id; entries with no child match
        // nothing, and a null connection list keeps every child. For example, cached ids [1, 2]
        // with one entry linked to id 1 give [2]; a null input gives an empty list.
        return children?.filter {
            centerSupportSystemChildren?.none { center ->
                center.child?.let { kid ->
                    it.id == kid.id
                } ?: run { false }
            } ?: run { true }
        }?.toList().orEmpty()
    }

    // Attaches the Talsaro child with the given id to the selected center support system child.
    fun linkTalsaroChildById(id: Long?) {
        // With duplicate ids the last match wins; when nothing matches, null is stored, which
        // leaves the selected entry with no child.
        val child = talsaroChildren?.lastOrNull { it.id == id }
        centerSupportSystemChildren?.get(selectedIndex)?.run { this.child = child }
    }

    fun unlinkSelectedChild() {
        centerSupportSystemChildren?.get(selectedIndex)?.run { this.child = null }
    }

    fun getSelectedCenterSupportSystemChild(): ConnectionChildModel? =
        centerSupportSystemChildren?.getOrNull(selectedIndex)

    suspend fun getChildCareChildren(
        hashMap: HashMap<String, Any> = hashMapOf(),
        onSuccess: suspend (Collection<ConnectionChildModel>?) -> Unit,
        onFailureListener: suspend (Any?) -> Unit
    ) {
        centerSupportSystemChildren.let {
            // An empty cached list counts as missing, so it is fetched again; talsaroChildren, by
            // contrast, is reused whenever it is non-null, even when empty.
            if (it.isNullOrEmpty()) {
                val centerNo = InfoManager.getCenterNo()
                // hashMap goes to the request unchanged along with the center number, and it is
                // empty by default.
                attdRepository.child_care_children(centerNo, hashMap).run {
                    if (this is ApiResult.Success) {
                        withContext(Dispatchers.Main) {
                            // The success handler gets both callbacks, so it can report failure
                            // even when the request itself succeeded.
                            this@run.onChildCareChildrenSuccess(this@CenterSupportSystemUseCase, onFailureListener, onSuccess)
                        }
                    }
                    if (this is ApiResult.Failure) {
                        withContext(Dispatchers.Main) {
                            this@run.onChildCareChildrenFailure(onFailureListener)
                        }
                    }
                }
            } else {
                // Copies each cached item with deepCopy so callers can edit the list they receive
                // without touching the cache that linkTalsaroChildById and unlinkSelectedChild
                // change.
                val clonedChildren = it.map { it.deepCopy() }
                onSuccess(clonedChildren)
            }
        }
    }

    // Api get Count of ChildCare's Children
    suspend fun getChildCareChildrenCount(): ApiResult {
        val centerNo = InfoManager.getCenterNo()
        return attdRepository.child_care_children_count(centerNo).run {
            // A success with no body is returned as an Error built from the same response, so a
            // caller that gets Success can rely on the body being present.
            if (this is ApiResult.Success && this.body == null) {
                ApiResult.Failure.Error(this.response)
            } else {
                this
            }
        }
    }

    // Links the given center support system child with the given Talsaro child.
    suspend fun linkChildCareChildWithTalsaroChild(
        connectionChildModel: ConnectionChildModel?,
        child: ChildModel?,
        navigateToFragment: suspend () -> Unit,
        logToFirebase: suspend (String, Any?) -> Unit
    ) {
        val careChildId = connectionChildModel?.id
        // When either id is missing, or the Talsaro child's id is -1, no request is sent and only
        // the log callback runs.
        if (careChildId == null || child == null || child.id == -1L) {
            logToFirebase("Children's ids are null...", null)
            return
        }
        val centerNo = InfoManager.getCenterNo()
        val hashMap = HashMap<String, Long>().apply {
            // The Talsaro child goes in the request body under "child_id", while the care child
            // id goes in the path.
            put("child_id", child.id)
        }
        attdRepository.link_child_care_child_with_talsaro_child(centerNo, careChildId, hashMap).run {
            if (this is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    linkChildCareChildSuccess(this@CenterSupportSystemUseCase, child, navigateToFragment)
                }
            }
            if (this is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    // A null error message is logged as an empty string.
                    linkChildCareChildFailure(this@run) { error, errCode -> logToFirebase(error ?: "", errCode) }
                }
            }
        }
    }


    // Removes the link between the given center support system child and its Talsaro child.
    suspend fun unlinkChildCareChildWithTalsaroChild(
        careChild: ConnectionChildModel?,
        navigateToFragment: suspend () -> Unit,
        onLog: suspend (String) -> Unit
    ) {
        // A missing id logs a message and returns before any request is made.
        val careChildId = careChild?.id ?: run {
            onLog("Center support system child's id is null...")
            return
        }
        val centerNo = InfoManager.getCenterNo()
        attdRepository.unlink_child_care_child_with_talsaro_child(centerNo, careChildId).run {
            if (this is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    unlinkChildCareChildSuccess(this@CenterSupportSystemUseCase, navigateToFragment)
                }
            }
            // Error and ExceptionFailure get separate handlers; the message from each goes to
            // onLog, with null sent as an empty string.
            if (this is ApiResult.Failure.Error) {
                withContext(Dispatchers.Main) {
                    unlinkChildCareChildError(this@run) { onLog(it ?: "") }
                }
            }
            if (this is ApiResult.Failure.ExceptionFailure) {
                withContext(Dispatchers.Main) {
                    unlinkChildCareChildException(this@run) { onLog(it ?: "") }
                }
            }
        }
    }

    // Api read attendance absent alarm time center
    suspend fun readAttendanceAbsentAlarmTimeCenter(): ApiResult {
        val centerNo = InfoManager.getCenterNo()
        // The repository result is returned unchanged, without the Success checks that other
        // methods apply.
        return attdRepository.attendance_absent_alarm_time_center_read(centerNo)
    }


    suspend fun getAttendanceSetAbsentAlarmTimeCenter(absentTimeData: AbsentTimeData): ApiResult {
        val centerNo = InfoManager.getCenterNo()
        // Returned unchanged, like the read call above.
        return attdRepository.attendance_set_absent_alarm_time_center(centerNo, absentTimeData)
    }

    suspend fun getAttendanceSetAbsentAlarmTimeChild(
        absentTimeData: AbsentTimeData,
        childNo: Long
    ): ApiResult {
        val centerNo = InfoManager.getCenterNo()
        return attdRepository.attendance_set_absent_alarm_time_child(
            centerNo,
            childNo,
            absentTimeData
        ).run {
            // Only status 200 counts as success here; for example, a Success with code 204 becomes
            // an Error built from the same response.
            if (this is ApiResult.Success && this.code != 200) {
                ApiResult.Failure.Error(this.response)
            } else {
                this
            }
        }
    }

    suspend fun updateCenterInfo(centerModel: CenterModel): ApiResult {
        val centerNo = InfoManager.getCenterNo()
        // Cache the updated center info on success when it is the active center
        return centerRepository.updateCenter(centerNo, centerModel).run {
            (this as? ApiResult.Success)?.takeIf { centerNo == InfoManager.getActiveCenterNo() }?.run {
                // Storing the body lets getCenterInfo answer for the active center without a
                // request; the same result is returned whether or not it was stored.
                InfoManager.mNewCenterInfo = this.body as CenterModel?
            }
            this
        }
    }
}
