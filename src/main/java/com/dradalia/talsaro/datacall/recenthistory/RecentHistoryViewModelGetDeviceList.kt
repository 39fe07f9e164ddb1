package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.SelectTeacher
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.device.DeviceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the center's devices for one user and posts a SelectTeacher event; list handling and
 * failures both run on the main dispatcher.
 */
internal suspend fun RecentHistoryViewModel.getDeviceList(userId: Long) {
    val parametersApply = hashMapOf<String, Long>()

    parametersApply["user_id"] = userId

    when (val response = kinolinkRepository.getKinolinkDevices(
        InfoManager.getCenterNo(), parametersApply
    )) {
        is ApiResult.Success -> withContext(Dispatchers.Main) {
            // 서버로 부터 처리되어 파싱된 DeviceModels
            val parsedDevices = response.body as List<DeviceModel>?

            // 못 가져오거나 널일 때에는 처리 할 필요 없음
            if(parsedDevices == null) return@withContext

            // 최종적으로 선택 다이얼로그에 들어갈 단말들
            var ret_devices: ArrayList<DeviceModel> = ArrayList<DeviceModel>()

            // 이름 중복 여부
            var dupTracker: Boolean = false

            // 비어있지 않을 때에만 실행
            if(!parsedDevices.isNullOrEmpty()) {
                // 선생님 이름이 같은 사람들 끼리 나눠 놓을 맵
                val map = linkedMapOf<String?, MutableList<DeviceModel>>()

                // 기기들을 이름이 같은거끼리 분류함 (이름이 없는 기기도 한 묶음으로 분류)
                parsedDevices.forEach { dev ->
                    val teacherName: String? = dev.display_name
                    // 만약 존재하지 않을 경우 새로 만듬
                    if(map[teacherName] == null) {
                        // Devices without a display name share the null key, so they are grouped
                        // together like any other name.
                        map[teacherName] = mutableListOf<DeviceModel>()
                    }
                    // 해당 이름의 List에 추가함
                    map[teacherName]?.add(dev)
                }

                // The linked map keeps first-seen name order; the sort below decides the final
                // order anyway.
                map.forEach {
                    // 이름이 같은 기기들
                    var teacherList = it.value
                    // 이름이 같은 기기가 한개일 경우
                    if (teacherList!!.size == 1) {
                        ret_devices.add(teacherList[0])
                    }
                    // 여러개이면 그 여러개 전부 새로운 이름으로 넣어줌
                    else {
                        // Duplicates are numbered from 1 in server order, e.g. two "Kim" become
                        // "Kim (1)" and "Kim (2)"; a null name becomes "null (1)".
                        var index = 1
                        for(teacher in teacherList) {
                            // This renames the DeviceModel objects in place, so the parsed list
                            // sees the new names too.
                            teacher.display_name = teacher.display_name + " (" + index + ")"
                            ret_devices.add(teacher)
                            index++
                        }
                        // Set once any name repeats, so the event can tell the dialog that
                        // numbering was applied.
                        dupTracker = true
                    }
                }
            }

            // Sorting runs after renaming, by each device's display order. An empty list still
            // fires an event.
            ret_devices.sortWith(FunctionComparator(RecentHistoryViewModelGetDeviceListComparator))
            fireEvent(SelectTeacher(ret_devices.toList(), dupTracker, true))
        }
        is ApiResult.Failure -> withContext(Dispatchers.Main) {
            getDeviceListFailure(response)     // 에러 시
        }
    }
}
