/*
 * Drives a cheer-message screen by turning text edits and spell-check results into UiEvents that
 * the screen observes, and sends the finished message through CheersService. Button state is an
 * int code (0, 1 or 2) sent together with isSpellChecked. Editing clears the flag once the text is
 * one character or shorter, applyCorrectSentence sets it, and a successful send clears it and
 * marks the message as sent.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.presentation.core.BaseViewModel
import java.util.HashMap
import kotlinx.coroutines.launch
import app.preferences.PreferenceStore
import app.network.api.CheersService

class TeacherCheersViewModel(
    private val pref: PreferenceStore,
    private val useCase: CheersService,
) : BaseViewModel() {

    sealed class UiEvent : BaseViewModel.ViewEvent() {
        data class ButtonStatus(val status: Int, val isSpellChecked: Boolean) : UiEvent()
        data class Preview(val isShownMessage: Boolean) : UiEvent()
        data class CheckGrammar(val text: String) : UiEvent()
        data class CheersMessage(val correctedStringBuilder: SpannableStringBuilder) : UiEvent()
        data class ApiTeacherCheers(val isSuccess: Boolean) : UiEvent()
    }
    /**
     * Set only after a successful send; nothing here resets it.
     */
    var isSentMessage = false
    var isSpellChecked = false

    fun refreshButtonStatus(s: CharSequence) {
        // Text longer than one character gives status 1 but keeps the current flag, so text edited
        // after a check still reports isSpellChecked as true.
        if(s.toString().length <= 1) { //스펠링 체크 버튼 비활성화.
            isSpellChecked = false
            setButtonStatus(0, isSpellChecked)
        } else {
            setButtonStatus(1, isSpellChecked)
        }
    }

    fun checkGrammar(text: String) {
        fireEvent(UiEvent.CheckGrammar(text))
    }

    fun onLoadingMsgEditTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        refreshButtonStatus(s)
    }

    fun preview(isShownMessage: Boolean) {
        fireEvent(UiEvent.Preview(isShownMessage))
    }

    fun setCheersMessage(correctedStringBuilder: SpannableStringBuilder) {
        fireEvent(UiEvent.CheersMessage(correctedStringBuilder))
    }

    fun setButtonStatus(buttonStatus: Int, isSpellChecked: Boolean) {
        fireEvent(UiEvent.ButtonStatus(buttonStatus, isSpellChecked))
    }

    /**
     * indexMap maps span start offsets to end offsets in correctSentence. An offset outside the
     * text throws, and the catch only prints it, so no event fires.
     */
    fun applyCorrectSentence(correctSentence: String, indexMap: HashMap<Int, Int>) {
        try {
            val index = correctSentence.indices

            var startIndex = 0
            var endIndex = correctSentence.length - 1
            var startFind = false
            // Advances startIndex past leading characters with code 32 or lower, then moves
            // endIndex back past trailing ones. For example, "  hi " gives start 2 and end 3, so
            // text is "hi".
            for (i in index) {
                if (!startFind) {
                    if (correctSentence[startIndex].code <= 32) {
                        startIndex++ // left trim
                    } else {
                        startFind = true
                    }
                } else {
                    if (correctSentence[endIndex].code <= 32) {
                        endIndex-- // right trim
                    } else {
                        break
                    }
                }
            }
            val text = correctSentence.subSequence(startIndex, endIndex + 1).toString()
            // The trimmed text only tests for visible characters; spans go on the untrimmed
            // sentence. A whitespace-only sentence emits nothing and leaves the flag unchanged.
            if (text.isNotEmpty()) {
                val spannableStringBuilder = SpannableStringBuilder(correctSentence)
                for (key in indexMap.keys) {
                    val end = indexMap[key]!!
                    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.rgb(13, 111, 220)), key, end, 0)
                }
                isSpellChecked = true
                setButtonStatus(2, isSpellChecked)
                setCheersMessage(spannableStringBuilder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun apiTeacherCheers(text: String, author_name: String) {
        apiCoroutineScope.launch {
            loadingStart(-1)
            // Only ApiResult.Success counts; any other result ends loading with false and leaves
            // both flags as they were.
            when(useCase.cheers(text, author_name)) {
                is ApiResult.Success -> {
                    loadingCompleted(true)
                    isSentMessage = true
                    isSpellChecked = false
                    setButtonStatus(0, isSpellChecked)
                    // The preference is written before the success event is fired.
                    pref.putInt("hasShownSavedCount", StoragePaths.TEACHER_CHEERS_BANNER_MAX).commit()
                    fireEvent(UiEvent.ApiTeacherCheers(true))
                }
                else -> {
                    loadingCompleted(false)
                }
            }
        }
    }
}
