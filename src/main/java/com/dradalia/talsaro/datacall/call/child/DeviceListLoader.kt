/*
 * Loads the devices for one user, adds a numbered suffix to duplicate display names and orders the
 * devices by display_order. It then fires a SelectChild event carrying the list, the parent name
 * and whether any name was duplicated. A failed request shows the common error toast instead, and
 * both outcomes run on the main dispatcher.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.device.DeviceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceListLoader(private val userId: Long, private val model: CallListChildViewModel, private val parentName: String) {
    suspend fun load() {
        val map = hashMapOf(
            "user_id" to userId
        )
        val response = model.kinolinkRepository.getKinolinkDevices(InfoManager.getCenterNo(), map)
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                (response.body as List<DeviceModel>?)?.let {
                    var isDuplicatedDeviceName = false
                    val refinedList = ArrayList<DeviceModel>()
                    if (it.isNotEmpty()) {
                        // For example, two devices both named Tab become "Tab (1) " and "Tab (2) "
                        // in their response order, each with a trailing space.
                        it.groupBy { it.display_name }.forEach { (deviceName, childList) ->
                            if (childList.size > 1) {
                                // 같은 디바이스 이름을 가진 아이들일 경우 이름 뒤에 번호를 붙임 eg. (1), (2)
                                isDuplicatedDeviceName = true
                                refinedList.addAll(childList.mapIndexed { index, deviceModel ->
                                    deviceModel.display_name =
                                            "${deviceModel.display_name} (${index + 1}) "
                                    deviceModel
                                })
                            } else {
                                refinedList.addAll(childList)
                            }
                        }
                    }
                    // The final order comes only from display_order, and because sortWith is
                    // stable, devices with equal display_order keep their grouping order.
                    refinedList.sortWith(FunctionComparator { left, right -> left.display_order.compareTo(right.display_order) })
                    model.fireEvent(CallListChildViewModel.SelectChild(refinedList.toList(), parentName, isDuplicatedDeviceName))
                }
            }
        }

        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                model.showToast(MyApp.get().getString(StringResourceIds.data_call_error_common))
            }
        }
    }
}
