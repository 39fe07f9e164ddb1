/*
 * Keeps an on/off flag for attendance notifications in step with a server-side setting whose
 * presence means notifications are off. load reads that setting, and
 * setAttendanceNotificationChecked flips it by creating or deleting it through the use case. Each
 * call launches on apiCoroutineScope, then switches to the main dispatcher either to write the
 * flag or to throw KApiException for a failure when isErrorHandle() returns false. The flag
 * changes only after a server call succeeds.
 */
package com.dradalia.talsaro.autoattd.attendance

import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttendanceNotificationSettingViewModel(
    private val useCase:AttendanceNotificationSettingUseCase
):BaseViewModel(){

    /**
     * Starts true, so the switch shows enabled until load gets an answer.
     */
    private val _attendanceNotificationChecked :MutableStateFlow<Boolean> = MutableStateFlow(true)
    val attendanceNotificationChecked :MutableStateFlow<Boolean> get() = _attendanceNotificationChecked

    private fun disableNotification(){
        apiCoroutineScope.launch {
            // Creating the setting turns notifications off; on failure the flag keeps its old
            // value.
            val response= useCase.createAttendanceNotificationSetting()
            if (response is ApiResult.Success){
                withContext(Dispatchers.Main) {
                    attendanceNotificationChecked.value=disabledValue
                }
            }
            if (response is ApiResult.Failure){
                withContext(Dispatchers.Main) {
                    if(!response.isErrorHandle()){
                        throw KApiException(response)
                    }
                }
            }
        }
    }
    private fun enableNotification(){
        apiCoroutineScope.launch {
            // Deleting the setting turns notifications back on.
            val response= useCase.deleteAttendanceNotificationSetting()
            if (response is ApiResult.Success){
                withContext(Dispatchers.Main) {
                    attendanceNotificationChecked.value=enabledValue
                }
            }
            if (response is ApiResult.Failure){
                withContext(Dispatchers.Main) {
                    if(!response.isErrorHandle()){
                        throw KApiException(response)
                    }
                }
            }
        }
    }

    fun load(){
        apiCoroutineScope.launch {
            val response=useCase.readAttendanceNotificationSetting()
            if(response is ApiResult.Success){
                withContext(Dispatchers.Main) {
                    // A success with any code other than 200 leaves the flag unchanged.
                    if(response.code==200){
                        attendanceNotificationChecked.value= disabledValue
                    }
                }
            }
            if(response is ApiResult.Failure){
                withContext(Dispatchers.Main) {
                    // A 404 response leaves notifications enabled
                    if(response.code==404){
                        attendanceNotificationChecked.value=enabledValue
                    }else if(!response.isErrorHandle()){
                        throw KApiException(response)
                    }
                }
            }
        }
    }

    fun setAttendanceNotificationChecked(){
        // Example: the flag is true, so disableNotification runs, and the flag becomes false once
        // the create succeeds. Taps made before that answer arrives each launch another create.
        if(attendanceNotificationChecked.value){
            disableNotification()
        }else{
            enableNotification()
        }
    }
    private var disabledValue=false
    private val enabledValue=true
}
