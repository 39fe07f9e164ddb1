/*
 * Fetches the user's devices for the current center, numbers devices whose display names collide,
 * sorts the list and fires a SelectTeacher event on the main dispatcher; a Failure result goes to
 * getDeviceListOnFailure instead.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.device.DeviceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 디바이스 목록 로드
 */
internal suspend fun CallListTeacherViewModel.loadDeviceList(
    userId: Long,
    isEmergency: Boolean
) {
    val params = hashMapOf<String, Long>(
        "user_id" to userId
    )
    val centerNo = InfoManager.getCenterNo()
    val deviceResult = kinolinkRepository.getKinolinkDevices(centerNo, params)
    
    if (deviceResult is ApiResult.Success) {
        withContext(Dispatchers.Main) {
            // Renaming, sorting and firing all run on Dispatchers.Main; a null body fires no
            // event.
            val body = deviceResult.body as List<DeviceModel>?
            if (body != null) {
                val newList = ArrayList<DeviceModel>()
                
                var hasDuplicates = false
                
                if (body.isNotEmpty()) {
                    // 동일한 display_name을 가진 디바이스들을 그룹화
                    val groupedDevices = body.groupBy { it.display_name }
                    
                    // 각 그룹을 처리
                    groupedDevices.forEach { (displayName, devices) ->
                        if (devices.size > 1) {
                            // 중복된 display_name이 있는 경우 번호 추가
                            hasDuplicates = true
                            // Renames the response's models in place, in response order: two
                            // devices named Room become Room (1) and Room (2), while a device with
                            // a unique name keeps it.
                            devices.forEachIndexed { index, device ->
                                device.display_name = "${device.display_name} (${index + 1})"
                            }
                        }
                        newList.addAll(devices)
                    }
                }
                
                // 디바이스 목록 정렬 (목록이 비어 있어도 이벤트는 발생)
                newList.sortWith(FunctionComparator(DeviceDisplayOrderComparator))

                // Fires even when the list is empty, carrying whether any name was numbered and
                // the isEmergency flag passed in.
                fireEvent(
                    CallListTeacherViewModel.SelectTeacher(
                        newList.toList(),
                        hasDuplicates,
                        isEmergency
                    )
                )
            }
        }
    }
    
    // A result that is neither Success nor Failure passes both checks and fires nothing.
    if (deviceResult is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            getDeviceListOnFailure(deviceResult)
        }
    }
}
