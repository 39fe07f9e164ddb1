/*
 * Runs a grammar check on a text through the repository, rewrites the text by replacing each
 * flagged input with its suggested output, and reports the result to the view through fired
 * events. initialize stores the text, fires a no-suggestion event and a summary, and then starts
 * the API call. A successful response fills sentences, and applyGrammarCorrections walks them to
 * rebuild checkedContent and suggestedGrammars. Later calls to suggestCorrectGrammars and
 * applyCorrectGrammar reuse those sentences, so they only change the text after a check has
 * succeeded. A stored counter limits how often the description popup appears.
 */
package com.dradalia.talsaro.presentation.grammar

import androidx.lifecycle.viewModelScope
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.grammar.Grammar
import com.dradalia.talsaro.network.model.grammar.GrammarChecker
import com.dradalia.talsaro.network.model.grammar.Sentence
import com.dradalia.talsaro.presentation.core.BaseViewModel
import logging.AppLog
import app.preferences.PreferenceStore
import repository.GrammarCheckRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GrammarCheckViewModel(
    private val grammarCheckRepository: GrammarCheckRepository,
    private val pref: PreferenceStore
) : BaseViewModel() {
    /**
     * Maps to an analytics label in gaReportByCallingClass, and any unlisted name gives an empty
     * label.
     */
    var fromActivity = ""
    var originContent: String = ""
    var checkedContent: String = ""
        private set
    /**
     * Guards against a second popup for this instance and is reset in initialize, so the popup can
     * appear again after a later initialize while the stored counter stays under five.
     */
    var isShownToastPopup = false

    /**
     * Cleared and refilled on each correction pass, and the same list object is placed in fired
     * events, so a later pass changes what an earlier event holds.
     */
    private val suggestedGrammars = arrayListOf<Grammar>()
    private val sentences = arrayListOf<Sentence>()

    data class SuggestCheckedContent(val checkedContent: String, val suggestedGrammars: ArrayList<Grammar>) : ViewEvent()
    data class ApplyCorrectGrammar(val suggestedGrammars: ArrayList<Grammar>, val checkedContent: String) : ViewEvent()
    data class NoSuggestContent(val content: String) : ViewEvent()
    data class SuggestedSummary(val suggestedCount: Int) : ViewEvent()
    object ShowDescToastPopup : ViewEvent()

    /**
     * A null argument keeps the value already stored. The summary fired here counts whatever
     * suggestions remain from earlier passes, which is zero on a fresh instance.
     */
    fun initialize(fromActivity: String?, originContent: String?) {
        pref.putBoolean("hasEnteredGrammerFunction", true).commit()
        if (fromActivity != null) {
            this.fromActivity = fromActivity
        }
        if (originContent != null) {
            this.originContent = originContent
        }
        isShownToastPopup = false

        gaReportByCallingClass("spellCheck", "view")
        fireEvent(NoSuggestContent(this.originContent))
        showSuggestedSummary()
        apiGrammarCheck()
    }

    fun gaReportByCallingClass(category: String, action: String) {
        val label = when (fromActivity) {
            "TeacherCheersActivity" -> "cheers"
            "NoticeWriteActivity" -> "notice"
            "ReportWriteActivity" -> "report"
            "ActivityReportWriteActivity" -> "activity"
            "AlbumWriteActivity" -> "Album"
            else -> ""
        }
        AnalyticsTrackers.trackEvent(category, action, label)
    }

    fun apiGrammarCheck() {
        val keyQuery = "query"

        viewModelScope.launch {
            loadingStart(-1)

            val bodyMap = hashMapOf<String, Any>()
            bodyMap[keyQuery] = originContent


            when(val response = grammarCheckRepository.grammarCheck(bodyMap)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        loadingCompleted(true)
                        sentences.clear()
                        // When the body is null, loading still completes, but no summary or result
                        // event is fired.
                        val body = response.body as GrammarChecker?
                        if (body != null) {
                            body.sentences?.let {
                                if(it.isNotEmpty()) {
                                    sentences.addAll(it)
                                }
                            }

                            // Outputs are left untrimmed here, while applyCorrectGrammar trims
                            // them.
                            applyGrammarCorrections(originContent, false, sentences)
                            showSuggestedSummary()
                            emitCheckResult(originContent)
                        }
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        loadingCompleted(false)
                        showToast(StringResourceIds.error_grammar_check)
                    }
                }
            }
        }
    }

    private fun applyGrammarCorrections(text: String, applyTrim: Boolean, sentences: ArrayList<Sentence>) {
        suggestedGrammars.clear()

        val updatedContent = StringBuilder(text)
        var searchStart = 0

        if(sentences.isNotEmpty() && text.isNotEmpty()) {
            for(sentence in sentences) {
                if(!sentence.hasResult()) continue

                // If the sentence is not found, indexOf returns -1, and the next StringBuilder
                // search treats a negative start as 0, so it scans from the beginning of the text.
                searchStart = updatedContent.indexOf(sentence.sentence, searchStart)
                for(grammar in sentence.result) {
                    // Skips null entries and inputs that contain only whitespace or control
                    // characters.
                    if(grammar?.input?.trim { it <= ' ' }?.isNotEmpty() != true) continue

                    val inputStart = updatedContent.indexOf(grammar.input, searchStart)
                    if(inputStart < 0) {
                        AppLog.info(tag2, "not found GrammarError from original Sentence")
                        continue
                    }

                    var nextStart = inputStart
                    if(grammar.isError) {
                        val inputEnd = inputStart + grammar.input.length
                        AppLog.info(tag2, "grammar=${grammar.input} start=$inputStart end=$inputEnd")

                        var output = grammar.output

                        // Sets the output to the grammar's ignore value instead of its output.
                        if(grammar.isIgnore) {
                            output = grammar.ignore
                        }

                        if(applyTrim) {
                            output = output.trim()
                        }

                        updatedContent.replace(inputStart, inputEnd, output)
                        // These offsets refer to the text after all earlier replacements, because
                        // each search runs on the already updated builder.
                        grammar.newStart = inputStart
                        grammar.newEnd = inputStart + output.length
                        suggestedGrammars.add(grammar)
                        nextStart = inputStart + output.length
                    }

                    // After a non-error input, the next input is searched from this input's start,
                    // not its end. Inputs that overlap can therefore still be found, and a non-error
                    // grammar still moves the search cursor forward. After a replacement, the search
                    // resumes past the inserted output.
                    searchStart = nextStart
                }
            }
        }

        // Equals the input text unchanged when there are no sentences or no error inputs are
        // found.
        checkedContent = updatedContent.toString()
    }

    private fun emitCheckResult(content: String) {
        // A blank result and an empty suggestion list both lead to the same toast and a
        // NoSuggestContent event carrying the given content.
        if(checkedContent.trim { it <= ' ' }.isNotEmpty()) {
            if(suggestedGrammars.isNotEmpty()) {
                fireEvent(SuggestCheckedContent(checkedContent, suggestedGrammars))
                return
            }
            showToast(StringResourceIds.no_error_grammar_check)
            fireEvent(NoSuggestContent(content))
        } else {
            showToast(StringResourceIds.no_error_grammar_check)
            fireEvent(NoSuggestContent(content))
        }
    }

    private fun showSuggestedSummary() {
        // Counts how many times the popup has been shown across instances, and is read before the
        // check so that the stored value goes up by one.
        val sharedPrefValue = pref.getInt("hasShownGrammarDescToastPopup", 0)

        fireEvent(SuggestedSummary(suggestedGrammars.size))

        // The description popup is shown at most five times in total
        if (!isShownToastPopup) {
            if (suggestedGrammars.isNotEmpty() && sharedPrefValue < 5) {
                isShownToastPopup = true
                fireEvent(ShowDescToastPopup)
                pref.putInt("hasShownGrammarDescToastPopup", (sharedPrefValue + 1)).commit()
            }
        }

        // Fires the no-error analytics event on every summary with no suggestions, including the
        // one fired from initialize.
        if (suggestedGrammars.isEmpty()) {
            AnalyticsTrackers.trackEvent("popup", "view", "spellcheck|noError")
        }
    }

    /**
     * Uses the sentences from the last successful check. With none, checkedContent becomes content
     * and the suggestions are emptied.
     */
    fun suggestCorrectGrammars(content: String, applyTrim: Boolean, showResult: Boolean = true) {
        applyGrammarCorrections(content, applyTrim, sentences)
        if (showResult) {
            emitCheckResult(content)
        }
    }

    /**
     * Rebuilds the text from originContent with trimmed outputs without firing the check result,
     * then sends the result in one event. It always returns true.
     */
    fun applyCorrectGrammar(): Boolean {
        suggestCorrectGrammars(originContent, true, false)
        fireEvent(ApplyCorrectGrammar(suggestedGrammars, checkedContent))
        gaReportByCallingClass("spellCheck", "apply")

        return true
    }
}
