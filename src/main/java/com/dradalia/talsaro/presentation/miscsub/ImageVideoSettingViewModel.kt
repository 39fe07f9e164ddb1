/*
 * Keeps a Wi-Fi alert flag and an image resolution type in PreferenceStore and reports each value
 * to the view only through ImageVideoSettingAction events. Each setter writes with commit() and
 * then fires the matching event. Each loader reads the stored value and fires the same event, with
 * defaults of true for the alert and 1 for the resolution.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.preferences.PreferenceStore

class ImageVideoSettingViewModel(
    private val pref: PreferenceStore
) : BaseViewModel() {

    /** WiFi 알림 */
    fun getWifiAlertOn(): Boolean {
        return pref.getBoolean("WifiAlertOn", true)
    }

    /** WiFi 알림 설정 */
    fun setWifiAlert(on: Boolean) {
        saveWifiAlert(on)
        fireEvent(ImageVideoSettingAction.WifiAlert(on))
    }

    /** WiFi 알림 로드 및 UI 반영 */
    fun loadWifiAlert() {
        // This goes through setWifiAlert, so it also writes the value it just read; a missing key
        // is saved as true.
        setWifiAlert(getWifiAlertOn())
    }

    /** 사진화질 반영 */
    fun loadImageResolution() {
        fireEvent(
            ImageVideoSettingAction.ImageResolution(
                pref.getInt("mResolutionType", 1)
            )
        )
    }

    /** 사진화질 변경 */
    fun updateImageResolution(value: Int) {
        pref.putInt("mResolutionType", value).commit()
        // The event carries the value read back from storage, not the argument.
        loadImageResolution()
    }

    /** 설정 화면 열기 */
    fun openImageSetting() {
        fireEvent(ImageVideoSettingAction.OpenImageSetting())
    }

    private fun saveWifiAlert(on: Boolean) {
        pref.putBoolean("WifiAlertOn", on).commit()
    }


    // Events
    sealed class ImageVideoSettingAction : ViewEvent() {

        /** WiFi 알림 설정 */
        data class WifiAlert(val enabled: Boolean) : ImageVideoSettingAction()

        /** 사진화질 설정 */
        data class ImageResolution(val resolutionType: Int) : ImageVideoSettingAction()

        /** 설정 화면 열기 */
        class OpenImageSetting : ImageVideoSettingAction()
    }
}
