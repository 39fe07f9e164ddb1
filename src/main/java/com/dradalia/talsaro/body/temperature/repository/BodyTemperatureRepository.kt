package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.data.retrofit.onError
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import com.dradalia.talsaro.data.retrofit.suspendOnFailure
import com.dradalia.talsaro.data.retrofit.suspendOnSuccess
import com.dradalia.talsaro.body.temperature.Bluetooth
import com.dradalia.talsaro.network.model.admin.AdminModel
import com.dradalia.talsaro.network.model.body.temperature.TargetModel
import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel

class BodyTemperatureRepository(
    private val api: TargetApi,
) {

    var isNonChildLoaded = false

    var targets = listOf<TargetModel>()
    fun prepareTargets(list: List<TargetModel>): List<TargetModel> = list

    /** The screens hand the chosen target, date, time and measurement on to the next screen here. */
    var selectedTarget: TargetModel? = null
    var selectedDate: String? = null
    var selectedTime: String? = null
    var selectedTemperature: TemperatureModel? = null
    var selectedRoundCount: Int? = null

    /** The date that the input screen saved on, so the lists move to it when they come back. */
    var changedDate: String? = null

    /** How the next measurement comes in: the thermometer link's state when the input opened. */
    var inputMethod: Bluetooth.Status = Bluetooth.Status.STOPPED

    /** The pages loaded so far of the children and of the teachers, and their targets. */
    var childNextPage: Int = 0
    var childTargets = listOf<TargetModel>()
    var teacherNextPage: Int = 0
    var teacherTargets = listOf<TargetModel>()

    fun clearSelected() {
        selectedTarget = null
        selectedTime = null
        selectedTemperature = null
        selectedRoundCount = null
    }

    /** The targets that have the given number of readings; null keeps them all. */
    private fun List<TargetModel>.withRoundCount(roundCount: Int?) =
        filter { roundCount == null || (it.temperatures?.size ?: 0) == roundCount }

    /** 어린이집 내 원아 정보: the children's pages, loaded one after another. */
    inner class ApiChildListInCenter {
        var onSuccess: ((List<TargetModel>) -> Unit)? = null
        var onError: ((code: Int, message: String?) -> Unit)? = null

        fun onSuccess(action: (List<TargetModel>) -> Unit) = apply { onSuccess = action }
        fun onFailure(action: () -> Unit) = apply { onError = { _, _ -> action() } }

        fun clear() {
            childNextPage = 0
            childTargets = listOf()
        }

        fun filterWith(roundCount: Int?): List<TargetModel> = childTargets.withRoundCount(roundCount)

        /** Loads the next page; once the last page is in, further calls do nothing until clear. */
        suspend fun call(centerId: Long, classId: Long, date: String?, roundCount: Int?) {
            if (childTargets.isNotEmpty() && childNextPage == 0) {
                return
            }
            api.listChildTemperaturesInCenter(centerId, classId, date, roundCount, childNextPage.takeIf { it > 0 })
                .suspendOnSuccess { ApiChildListInCenterCallOnSuccess(this, this@BodyTemperatureRepository, this@ApiChildListInCenter).invokeSuspend() }
                .suspendOnFailure { ApiChildListInCenterCallOnFailure(this, this@BodyTemperatureRepository, this@ApiChildListInCenter).invokeSuspend() }
        }
    }

    /** 어린이집 내 회원 정보 */
    inner class ApiNonChildListInCenter {
        var onResult: ((List<TargetModel>, isAll: Boolean) -> Unit)? = null
        var onError: ((code: Int, message: String?) -> Unit)? = null

        fun onSuccess(action: () -> Unit) = apply { onResult = { _, _ -> action() } }
        fun onFailure(action: () -> Unit) = apply { onError = { _, _ -> action() } }

        fun clear() {
            isNonChildLoaded = false
            targets = listOf()
            teacherNextPage = 0
            teacherTargets = listOf()
        }

        /** The admins (loaded first, kept in targets) or the teachers with the given number of readings. */
        fun filterWith(type: TargetModel.Type, roundCount: Int?): List<TargetModel> =
            (targets + teacherTargets).filter { it.type == type }.withRoundCount(roundCount)

        suspend fun call(
            centerId: Long,
            date: String?,
            roundCount: Int?,
        ) {
            // Once the admins are loaded, further calls load the teachers' next page until the
            // last one is in; clear starts over.
            if (isNonChildLoaded) {
                if (teacherTargets.isNotEmpty() && teacherNextPage == 0) {
                    return
                }
                api.listTeacherTemperaturesInCenter(centerId, date, roundCount, teacherNextPage.takeIf { it > 0 })
                    .suspendOnSuccess { ApiNonChildListInCenterCallOnSuccess(this, this@BodyTemperatureRepository, this@ApiNonChildListInCenter).invokeSuspend() }
                    .suspendOnFailure {
                        if (teacherNextPage == 0) ApiNonChildListInCenterCallOnFailure(this, this@BodyTemperatureRepository, this@ApiNonChildListInCenter).invokeSuspend()
                        else ApiNonChildListInCenterCallOnFailureFallback(this, this@ApiNonChildListInCenter).invokeSuspend()
                    }
                return
            }
            api.listUserTemperaturesInCenter(centerId, date, roundCount)
                .suspendOnSuccess {
                    @Suppress("UNCHECKED_CAST")
                    val admins = body as List<AdminModel>?
                    // With a null body nothing is stored and the flag stays false, so a later call
                    // fetches again.
                    if (admins != null) {
                        val list = admins.map { admin ->
                            TargetModel(
                                id = admin.user_id,
                                name = admin.name,
                                pictureUrl = admin.picture?.imageUrl,
                                temperatures = admin.temperatures?.toList() ?: emptyList(),
                                type = TargetModel.Type.ADMIN,
                            )
                        }
                        // Set before the nested call below so that call returns at the guard
                        // instead of fetching again.
                        isNonChildLoaded = true
                        // Appends rather than replaces, so earlier entries in targets are kept.
                        targets = targets + list
                        // Only the newly fetched entries are passed on, not the whole targets
                        // list.
                        onResult?.invoke(prepareTargets(list), true)
                        // reload now that the non-child list is in place
                        call(centerId, date, roundCount)
                    }
                }
                .suspendOnFailure { ApiNonChildListInCenterCallOnFailure(this, this@BodyTemperatureRepository, this@ApiNonChildListInCenter).invokeSuspend() }
        }
    }

    /** 대상 체온 정보 */
    inner class ApiTargetTemperatures {
        /**
         * Always false, so any error throws unless isErrorHandle is set.
         */
        private val isErrorIgnored = false

        /**
         * Chooses the child or non-child endpoint by type; both apply the same error rules.
         */
        suspend fun create(source: TargetModel, page: Int?, date: String?) =
            if (source.type == TargetModel.Type.CHILD) {
                api.listUserTemperatures(source.id, page = page, date = date)
                    .onError {
                        if (!isErrorIgnored && !isErrorHandle) {
                            throw KApiException(this)
                        }
                    }
                    .onFailure {
                        if (!ignoreError(code, errCode, (this as? ApiResult.Failure.Error)?.errorMessage) && !isErrorHandle) {
                            throw KApiException(this)
                        }
                    }
            } else {
                api.listNonChildTemperatures(source.id, page = page, date = date)
                    .onError {
                        if (!isErrorIgnored && !isErrorHandle) {
                            throw KApiException(this)
                        }
                    }
                    .onFailure {
                        if (!ignoreError(code, errCode, (this as? ApiResult.Failure.Error)?.errorMessage) && !isErrorHandle) {
                            throw KApiException(this)
                        }
                    }
            }

        /**
         * Always false, so any failure throws unless isErrorHandle is set.
         */
        private fun ignoreError(code: Int, errCode: String?, message: String?) = false

        private var listSuccess: ((List<TemperatureModel>?) -> Unit)? = null
        private var deleteSuccess: ((List<TemperatureModel>?) -> Unit)? = null
        private var deleteAllSuccess: (() -> Unit)? = null
        private var createSuccess: (() -> Unit)? = null
        private var updateSuccess: (() -> Unit)? = null
        private var failure: ((code: Int, errorBody: String?) -> Unit)? = null

        fun onListSuccess(action: (List<TemperatureModel>?) -> Unit) = apply { listSuccess = action }
        fun onDeleteSuccess(action: (List<TemperatureModel>?) -> Unit) = apply { deleteSuccess = action }
        fun onDeleteAllSuccess(action: () -> Unit) = apply { deleteAllSuccess = action }
        fun onCreateSuccess(action: () -> Unit) = apply { createSuccess = action }
        fun onUpdateSuccess(action: () -> Unit) = apply { updateSuccess = action }
        fun onFailure(action: () -> Unit) = apply { failure = { _, _ -> action() } }
        fun onCreateFailure(action: (code: Int, errorBody: String?) -> Unit) = apply { failure = action }
        fun onUpdateFailure(action: (code: Int, errorBody: String?) -> Unit) = apply { failure = action }

        /** The failure goes to the screen's callback, and is thrown on when nothing handled it. */
        private fun fail(response: ApiResult.Failure) {
            failure?.invoke(response.code, response.errorBodyString)
            if (!response.isErrorHandle) {
                throw KApiException(response)
            }
        }

        private val isChildSelected: Boolean
            get() = selectedTarget?.type == TargetModel.Type.CHILD

        /** The selected target's temperatures of the date (the target's id given by the screen). */
        suspend fun list(centerId: Long, targetId: Long?, date: String?) {
            val target = selectedTarget?.copy(id = targetId) ?: return
            create(target, null, date)
                .onSuccess {
                    @Suppress("UNCHECKED_CAST")
                    listSuccess?.invoke(body as List<TemperatureModel>?)
                }
                .onFailure { failure?.invoke(code, errorBodyString) }
        }

        /** Deletes the selected target's temperatures of the given ids; the rest stay in its list. */
        suspend fun delete(centerId: Long, ids: List<Long>) {
            val response = if (isChildSelected) api.deleteChildTemperature(centerId, ids) else api.deleteUserTemperature(centerId, ids)
            response.onSuccess {
                val rest = selectedTarget?.temperatures?.filterNot { it.id in ids }
                selectedTarget?.temperatures = rest
                deleteSuccess?.invoke(rest)
            }.onFailure { fail(this) }
        }

        /** Deletes the temperatures of the date: the children's (of the class, 0 for all) or the other members'. */
        suspend fun deleteAll(isChild: Boolean, date: String, centerId: Long, classId: Long) {
            val query = hashMapOf("date" to date)
            val response = if (isChild) {
                if (classId > 0) query["class_id"] = classId.toString()
                api.deleteChildTemperatureAll(centerId, query)
            } else {
                api.deleteUserTemperatureAll(centerId, query)
            }
            response.onSuccess { deleteAllSuccess?.invoke() }.onFailure { fail(this) }
        }

        /** Saves a new temperature of a child (child_id set) or of another member. */
        suspend fun create(centerId: Long, temperature: TemperatureModel) {
            val response = if (temperature.child_id != null) api.createChildTemperature(centerId, temperature) else api.createUserTemperature(centerId, temperature)
            response.onSuccess { createSuccess?.invoke() }.onFailure { fail(this) }
        }

        suspend fun update(centerId: Long, temperatureId: Long, temperature: TemperatureModel) {
            val response = if (temperature.child_id != null) api.updateChildTemperature(centerId, temperatureId, temperature) else api.updateUserTemperature(centerId, temperatureId, temperature)
            response.onSuccess { updateSuccess?.invoke() }.onFailure { fail(this) }
        }
    }
}
