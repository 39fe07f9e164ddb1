/*
 * Backs a translation settings screen: it keeps an on/off flag and a chosen language in
 * PreferenceStore and tells the view what to show through UiEvent. loadData replays the stored
 * flag through enableTranslate, which saves it again and fires UpdateUI. openSelectLang reuses the
 * cached TranslateModel when it already has languages; otherwise it fetches them through the
 * repository, caches the result and then fires OpenSelectLang.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.launch
import app.preferences.PreferenceStore
import repository.TranslateRepository

class TranslateSettingViewModel(
    private val pref: PreferenceStore,
    private val repository: TranslateRepository,
) : BaseViewModel() {
    sealed class UiEvent : BaseViewModel.ThrottleEvent() {
        data class UpdateUI(val enabled: Boolean, val lang: String) : UiEvent()
        data class OpenSelectLang(val translateModel: TranslateModel) : UiEvent()
    }

    /**
     * Cache of the supported-language list, filled by fetchSupportLanguages or setTranslateMode
     * and read by openSelectLang.
     */
    var mTranslateModel: TranslateModel? = null

    private fun fetchSupportLanguages() {
        loadingStart(10001)
        apiCoroutineScope.launch {
            val response = repository.fetchSupportLanguages(InfoManager.getDeviceLanguage())
            if (response is ApiResult.Success) {
                loadingCompleted(true)
                (response.body as TranslateModel?)?.data?.languages?.let {
                    mTranslateModel = response.body as TranslateModel?
                    fireEvent(UiEvent.OpenSelectLang(mTranslateModel!!))
                } ?: showToast(StringRes.fail_translate_api, 3)
            } else {
                loadingCompleted(false)
                showToast(StringRes.fail_translate_api, 3)
            }
        }
    }

    private fun saveTranslateLang(lang: String) {
        pref.putString("translateLang", lang)
        pref.commit()
    }

    private fun saveTranslateOn(on: Boolean) {
        // Every toggle, on or off, also stores isNeedTranslateApi as false.
        pref.putBoolean("isNeedTranslateApi", false)
        pref.putBoolean("translateOn", on)
        pref.commit()
    }
    fun getDeviceLanguage(): String {
        return InfoManager.getDeviceLanguage()
    }
    fun getTranslateLang(): String {
        // Returns an empty string when no language has been saved yet.
        return pref.getString("translateLang", "") ?: ""
    }

    fun enableTranslate(enabled: Boolean) {
        saveTranslateOn(enabled)
        fireEvent(
            UiEvent.UpdateUI(
                enabled,
                if (enabled) InfoManager.getDisplayLanguage(getTranslateLang()) else "",
            ),
        )
    }


    fun getTranslateOn(): Boolean {
        return pref.getBoolean("translateOn", false)
    }

    fun loadData() {
        enableTranslate(getTranslateOn())
    }

    fun openSelectLang() {
        if (mTranslateModel?.data?.languages != null) {
            fireEvent(UiEvent.OpenSelectLang(mTranslateModel!!))
        } else {
            fetchSupportLanguages()
        }
    }

    fun setSelectLang(s: String?) {
        // A null selection leaves the stored language unchanged.
        s?.let {
            saveTranslateLang(s)
        }
    }

    fun setTranslateMode(translateModel: TranslateModel) {
        mTranslateModel = translateModel
    }
}
