package com.dradalia.talsaro.presentation.miscsub.extraservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.iptv.IptvDeviceData
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.livedata.emit
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.IptvDeviceApi

class ExtraServiceSettingViewModel(private val repository: IptvDeviceApi): BaseViewModel() {

    /**
     * These codes are the values sent in InsertResultMessage (0 success, 1 error, 2 duplicated, 3
     * limit); screens read them through the getters below, so keep them in sync with
     * setInsertResultMessage.
     */
    internal var IPTV_INSERT_SUCCESS = 0
    internal val IPTV_INSERT_ERROR = 1
    internal val IPTV_INSERT_DUPLICATED = 2
    internal val IPTV_INSERT_LIMIT = 3

    private val deleteTaskSource = MutableLiveData<Unit>()
    val deleteTaskEvent: LiveData<Unit> = deleteTaskSource

    private val deleteErrSource = MutableLiveData<Unit>()
    val deleteErrMsg: LiveData<Unit> = deleteErrSource

    /**
     * insertRepoList 로 디바이스 등록
     * @param data
     */
    private fun insertStbList(data: IptvDeviceData) {
        val apiCoroutineScope =  apiCoroutineScope
        apiCoroutineScope.launch {
            val result = repository.insertRepoList(data)
            if (result is ApiResult.Success){
                // api success
                withContext(Dispatchers.Main) {
                    // The list is reloaded before the success message fires, so the new device
                    // appears without the screen having to request it.
                    reload()  // 변경된 리스트를 가져와서 서버와 동기화 진행.
                    setInsertResultMessage(IPTV_INSERT_SUCCESS)
                }
            }
            if (result is ApiResult.Failure) {
                // api fail
                withContext(Dispatchers.Main) {
                    // Only HTTP 400 is mapped to a user message by errCode; any other failure is
                    // rethrown unless isErrorHandle is set, so it reaches the coroutine scope's
                    // exception handling.
                    if (result.code == 400) {
                        // Server errCode "full" maps to the limit message and "duplicated" to the
                        // duplicate message; any other 400 body falls back to the generic error
                        // code.
                        when (result.errCode) {
                            "full" -> {
                                setInsertResultMessage(IPTV_INSERT_LIMIT)
                            }

                            "duplicated" -> {
                                setInsertResultMessage(IPTV_INSERT_DUPLICATED)
                            }

                            else -> {
                                setInsertResultMessage(IPTV_INSERT_ERROR)
                            }
                        }
                    } else if(!result.isErrorHandle) {
                        throw KApiException(result)
                    }
                }
            }
        }
    }

    /**
     * 디바이스 설정을 변경하고, 성공하면
     * 종료,복귀 모드가 갱신되도록 리스트를 다시 가져와서 화면에 갱신처리
     * @param said
     * @param data
     */
    private fun patchStbList(said: String,data: IptvDeviceData) {
        val apiCoroutineScope =  apiCoroutineScope
        apiCoroutineScope.launch {
            val result = repository.updateDeviceList(said, data)
            if (result is ApiResult.Success){
                // api success
                reload()  // 변경된 리스트를 가져와서 서버와 동기화 진행.
            }
            if (result is ApiResult.Failure) {
                // api fail
                withContext(Dispatchers.Main) {
                    reload()  // 서버 상태로 리스트를 다시 가져와서 화면 복원.
                    if (!result.isErrorHandle) {
                        throw KApiException(result)
                    }
                }
            }
        }
    }

    /**
     * getter method
     * @return Int
     */
    fun getIPTV_INSERT_SUCCESS(): Int {
        return IPTV_INSERT_SUCCESS
    }

    /**
     * 일반적인 에러
     * @return Int
     */
    fun getIPTV_INSERT_ERROR(): Int {
        return IPTV_INSERT_ERROR
    }

    /**
     * 매핑된 최대 개수 초과
     * @return Int
     */
    fun getIPTV_INSERT_LIMIT(): Int {
        return IPTV_INSERT_LIMIT
    }

    /**
     * 매핑하려는 STB가 중복됨
     * @return Int
     */
    fun getIPTV_INSERT_DUPLICATED(): Int {
        return IPTV_INSERT_DUPLICATED
    }

    /**
     * 디바이스 추가
     * @param _said String
     */
    fun addStb(_said: String) {
        val data = IptvDeviceData()
        data.said = _said
        // A newly added device is always registered with start_screen set to true.
        data.start_screen = true  // 디바이스가 추가되면, 추가된 상태는 켜짐상태로 인지.

        insertStbList(data)
    }

    /**
     * 디바이스 삭제
     * @param said
     */
    fun deleteStb(said: String) {
        val apiCoroutineScope =  apiCoroutineScope
        apiCoroutineScope.launch {
            val result = repository.deleteRepoList(said)
            if (result is ApiResult.Success){
                // api success
                withContext(Dispatchers.Main) {
                    // deleteTaskEvent carries no payload, so observers must call reload themselves
                    // to refresh the list.
                    deleteTaskSource.value = Unit
                }
            }
            if (result is ApiResult.Failure) {
                // api fail
                withContext(Dispatchers.Main) {
                    // Only 404 emits deleteErrMsg; other failures are rethrown unless
                    // isErrorHandle is set.
                    if (result.code == 404) {
                        deleteErrSource.value = Unit
                    }else if(!result.isErrorHandle) {
                        throw KApiException(result)
                    }
                }
            }
        }
    }

    override fun enableRoleChangeFlag() {
        repository.enableRoleChange()
    }

    /**
     * @param enabled boolean
     */
    fun enabledConfirmButton(enabled: Boolean) {
        fireEvent(UiEvent.EnabledConfirmButton(enabled))
    }

    override fun exceptionHandler(e: Throwable) {
        super.exceptionHandler(e)
    }
    override fun onCleared() {
        super.onCleared()
    }

    /**
     * SAID Input 에서 text 변경관련 처리동작.
     * @param txt CharSequence
     */
    fun onEditTextChanged(txt: CharSequence) {
        // Only leading whitespace is handled here: when found, the stripped text is pushed back to
        // the input and the button state is left unchanged, since the resulting text change calls
        // this method again.
        val pattern = Pattern.compile("^\\s+")
        val matcher = pattern.matcher(txt)
        if (matcher.find()) {
            val txtStr = txt.toString()
            setSAIDText(txtStr.replace("^\\s+".toRegex(), ""))
        }else {
            // 11자일 때만 Confirm 버튼 활성화, 그 외에는 비활성화 동작.
            enabledConfirmButton(txt.length == 11)
        }
    }

    /**
     * detail 정보 표시 처리
     *
     * @param data IptvDeviceData
     */
    fun openDetail(data: IptvDeviceData) {
        fireEvent(UiEvent.OpenDetail(data))
    }

    /**
     * 디바이스 모드 변경(종료 -> 복귀)
     * @param _said
     * @param enabled boolean
     */
    fun patchStb(_said: String, enabled: Boolean) {
        val data = IptvDeviceData()
        data.said = _said
        data.start_screen = enabled

        patchStbList(_said, data)
    }

    /**
     * 디바이스 리스트들 가져온다.
     */
    fun reload() {
        val repoCoroutineScope =  apiCoroutineScope
        repoCoroutineScope.launch {
            val result = repository.getIptvDeviceList()
            if (result is ApiResult.Success){
                withContext(Dispatchers.Main) {
                    // A successful response with a null body emits nothing, leaving the previously
                    // shown list in place.
                    if (result.body != null) {
                        // The body is cast unchecked to ArrayList; a different list type from the
                        // repository would fail here at runtime.
                        updateDeviceList(result.body as ArrayList<IptvDeviceData>)
                    }
                }
            }
        }
    }

    /**
     * 0: 성공, 1: 오류, 2: duplicated, 3: 매핑 개수 초과
     * @param type Int
     */
    fun setInsertResultMessage(type: Int) {
        fireEvent(UiEvent.InsertResultMessage(type))
    }

    /**
     * SAID 입력란 텍스트 설정
     *
     * @param said String
     */
    fun setSAIDText(said: String) {
        fireEvent(UiEvent.SetSAIDText(said))
    }

    /**
     * @param list ArrayList<IptvDeviceData>
     */
    fun updateDeviceList(list: ArrayList<IptvDeviceData>) {
        fireEvent(UiEvent.DeviceList(list))
    }

    /**
     * One-shot UI events sent through fireEvent; each subclass maps to a single screen action.
     */
    sealed class UiEvent: ViewEvent() {
        data class DeviceList(val list: ArrayList<IptvDeviceData>): UiEvent()
        data class SetSAIDText(val said: String): UiEvent()
        data class EnabledConfirmButton(val enabled: Boolean): UiEvent()
        data class InsertResultMessage(val type: Int): UiEvent()
        data class OpenDetail(val data: IptvDeviceData): UiEvent()
    }
}
