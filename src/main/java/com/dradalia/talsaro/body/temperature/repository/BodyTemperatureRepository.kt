package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.data.retrofit.onError
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.suspendOnSuccess
import com.dradalia.talsaro.body.temperature.Bluetooth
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

    /** 어린이집 내 회원 정보 */
    inner class ApiNonChildListInCenter {
        var onResult: ((List<TargetModel>, isAll: Boolean) -> Unit)? = null

        suspend fun call(
            centerId: Long,
            date: String?,
            roundCount: Int?,
        ) {
            // Once a load has succeeded, further calls do nothing until isNonChildLoaded is
            // cleared.
            if (isNonChildLoaded) {
                return
            }
            api.listUserTemperaturesInCenter(centerId, date, roundCount)
                .suspendOnSuccess {
                    val admins = body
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
                        if (!ignoreError(code, errCode, (this as? ApiResponse2.Failure.Error)?.errorMessage) && !isErrorHandle) {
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
                        if (!ignoreError(code, errCode, (this as? ApiResponse2.Failure.Error)?.errorMessage) && !isErrorHandle) {
                            throw KApiException(this)
                        }
                    }
            }

        /**
         * Always false, so any failure throws unless isErrorHandle is set.
         */
        private fun ignoreError(code: Int, errCode: String?, message: String?) = false
    }
}
