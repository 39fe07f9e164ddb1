/*
 * Turns UI actions and server results into one-time UiEvents for the teacher cheers screen, each
 * sent on a shared flow from its own coroutine in viewModelScope. Sending a cheer, applying a
 * corrected sentence and editing the message all move the button through status 0, 1 or 2. The
 * isSpellChecked flag goes out with each ButtonStatus event. The flow keeps no replay, so events
 * sent while nothing collects are dropped.
 */
package com.dradalia.talsaro.presentation.teacher

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.retrofit.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.preferences.PreferenceStore
import app.network.api.CheersService

class TeacherCheersViewModel(
    private val pref: PreferenceStore,
    private val useCase: CheersService
) : ViewModel() {

    sealed class UiEvent {
        data class CallApiResult(val result: Boolean) : UiEvent()
        data class Grammar(val text: String) : UiEvent()
        data class ButtonStatus(val status: Int, val isSpellChecked: Boolean) :
            UiEvent()

        data class Preview(val isShownMessage: Boolean) : UiEvent()
        data class LoadingMessage(val correctedStringBuilder: SpannableStringBuilder) : UiEvent()
    }

    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * Launching per event keeps callers non-suspending, but events emitted from separate calls are
     * not strictly guaranteed to arrive in call order.
     */
    private fun fireEvent(event: UiEvent) {
        viewModelScope.launch {
            _uiEvent.emit(event)
        }
    }

    var isSentMessage = false
    var isSpellChecked = false

    fun setButtonStatus(status: Int, isSpellChecked: Boolean) {
        fireEvent(UiEvent.ButtonStatus(status, isSpellChecked))
    }

    fun updateApiResult(result: Boolean) {
        fireEvent(UiEvent.CallApiResult(result))
    }

    fun checkSpell(text: String) {
        fireEvent(UiEvent.Grammar(text))
    }

    fun setLoadingMessage(correctedStringBuilder: SpannableStringBuilder) {
        fireEvent(UiEvent.LoadingMessage(correctedStringBuilder))
    }

    fun preview(isShownMessage: Boolean) {
        fireEvent(UiEvent.Preview(isShownMessage))
    }


    /**
     * Any result other than ApiResult.Success, including errors, only emits CallApiResult(false)
     * and leaves both flags unchanged.
     */
    fun apiTeacherCheers(text: String, author_name: String) {
        viewModelScope.launch {

            val response = useCase.cheers(text, author_name)
            if (response is ApiResult.Success) {

                updateApiResult(true)
                isSentMessage = true
                isSpellChecked = false
                setButtonStatus(0, isSpellChecked)

                // Writing the maximum count into hasShownSavedCount after a successful send marks
                // the banner as fully shown.
                pref.putInt("hasShownSavedCount", StoragePaths.TEACHER_CHEERS_BANNER_MAX)?.commit()
            } else {
                updateApiResult(false)
            }
        }

    }

    fun applyCorrectSentence(correctSentence: String, indexMap: HashMap<Int, Int>) {

        try {
            // Trimming every char up to a space means blank or whitespace-only text sends no
            // events.
            if (correctSentence.trim { it <= ' ' }.isNotEmpty()) {
                //Save the corrected word in a stringbuilder.
                val spannableCorrectMessage = SpannableStringBuilder(correctSentence)

                for(key in indexMap.keys)
                {
                    spannableCorrectMessage.setSpan(
                        ForegroundColorSpan(Color.rgb(13, 111, 220))
                        , key, indexMap.get(key)!!
                        , 0
                    )
                }
                isSpellChecked = true

                setButtonStatus(2, isSpellChecked)

                setLoadingMessage(spannableCorrectMessage)
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    // Updates the button state whenever the loading message text changes
    fun onLoadingMsgEditTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Text of length zero or one clears the spell-check flag, while longer text
                    // keeps the current flag with status 1.
                    if (s.toString().length <= 1)
                    {
                        isSpellChecked = false
                        setButtonStatus(0, isSpellChecked)
                    }
                    else
                    {
                            setButtonStatus(1, isSpellChecked)
                    }

    }
}
