/*
 * Builds the detailed body temperature input screen from its data-binding layout and wires it to a
 * BodyTemperatureInputViewModel. The view styles the save button and sets up the symptom field
 * when it is created: a live "n / 50" counter, Done-key handling, and input filters. The host must
 * then call init, which binds the view model, sets the toolbar, forwards symptom text to the view
 * model, and shows Bluetooth temperature readings. convertInputMethodToManual can be called at any
 * time to swap the Bluetooth reading area for manual entry.
 */
package com.dradalia.talsaro.body.temperature.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.databinding.BodyTemperatureInputDetailBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.extension.UIExtension.getCompatDrawable
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil
import java.util.Locale

class BodyTemperatureInputDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    companion object

    @Suppress("RemoveRedundantBackticks")
    private val binding: BodyTemperatureInputDetailBinding =
        BodyTemperatureInputDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keeps the counter label below the symptom field in step with the text, with 50 shown as the
     * limit that the length filter enforces.
     */
    private val symptomTextWatcher = object : TextWatcher {
        // Sets the label to "0 / 50" just before each edit; onTextChanged runs right after and
        // overwrites it with the real length.
        override fun beforeTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
            @Suppress("RemoveRedundantQualifierName")
            val stringBuilder: StringBuilder? = StringBuilder()
            stringBuilder?.apply {
                append(0)
                append(" / ")
                append(50)
                binding.symptomMeasuresTextCount.text =
                    String.format(Locale.getDefault(), toString())
            }
        }

        // Shows the full length of the text after the edit, not the size of the change; for
        // example, typing a fourth character makes the label "4 / 50".
        override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
            @Suppress("RemoveRedundantQualifierName")
            val stringBuilder: StringBuilder? = StringBuilder()
            stringBuilder?.apply {
                append(char?.length ?: 0)
                append(" / ")
                append(50)
                binding.symptomMeasuresTextCount.text =
                    String.format(Locale.getDefault(), toString())
            }
        }

        override fun afterTextChanged(p0: Editable?) {
            // Do nothing.
        }
    }

    init {
        val roundRadiusInsidePx = SizeUtil.convertDpToPx(this.context, 4.0)

        ViewBackgroundUtil.drawRoundBackground(binding.save, ColorResources.kidsnotered, roundRadiusInsidePx)

        // This watcher only updates the counter; init adds a second watcher that passes the text
        // to the view model, and both run on every edit.
        binding.symptomMeasuresEditText.addTextChangedListener(symptomTextWatcher)
        binding.symptomMeasuresEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
            onSymptomEditorAction(textView, actionId, keyEvent)
        }

        // Rejects surrogate characters and other symbols (e.g. emoji), and limits the length to 50.
        binding.symptomMeasuresEditText.filters = arrayOf<InputFilter>(
            InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
                filterUnsupportedChars(source, start, end, dest, dstart, dend)
            },
            InputFilter.LengthFilter(50)
        )
    }

    /**
     * Shows the manual-entry widgets in place of the Bluetooth reading view. The border is set to
     * INVISIBLE rather than GONE, so it still takes up its space in the layout.
     */
    fun convertInputMethodToManual() {
        binding.inputWithoutBluetoothView.visibility = View.VISIBLE
        binding.inputUsingBluetoothView.visibility = View.GONE
        binding.temperatureTextView.visibility = View.VISIBLE
        binding.bodyTemperatureHorizontalBorderView.visibility = View.INVISIBLE
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClicked(viewModel: BodyTemperatureInputViewModel, view: View) {
        viewModel.cancel()
    }

    /**
     * On Done, removes focus from the symptom field. It returns false, so the editor's default
     * handling of the action still runs.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onSymptomEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> v.clearFocus()
            else -> {
                // Do nothing.
            }
        }
        return false
    }

    /**
     * @return an empty string to reject the input, or null to keep it.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun filterUnsupportedChars (
        charSequence: CharSequence,
        indexStart: Int,
        indexEnd: Int,
        spanned: Spanned?,
        spanIndexStart: Int,
        spanIndexEnd: Int
    ): CharSequence? {
        // Checks every character in the inserted chunk. A single match rejects the whole chunk, so
        // pasting "ab" followed by an emoji, whose UTF-16 surrogate halves match SURROGATE,
        // inserts nothing. When null is returned, the chunk is kept and the next filter, the
        // length filter, then applies.
        for (index in 0 until charSequence.length) {
            val character = charSequence[index]
            if (Character.getType(character).toByte() == Character.SURROGATE
                || Character.getType(character).toByte() == Character.OTHER_SYMBOL) {
                return ""
            }
        }
        return null
    }

    /**
     * Must be called once after the view is created, before the user types. Without it the toolbar
     * is empty, symptom text never reaches the view model, and Bluetooth readings are not shown.
     */
    fun init(viewModel: BodyTemperatureInputViewModel, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        binding.toolbarBinding.lblTitle.text = context.getString(viewModel.getTitleResId())
        binding.toolbarBinding.btnBack.background = getCompatDrawable(viewModel.getHomeAsUpResId())
        binding.toolbarBinding.btnBack.setOnClickListener {
            onCancelClicked(viewModel, it)
        }

        binding.symptomMeasuresEditText.addTextChangedListener(SymptomTextWatcher(viewModel))
        // Readings are shown only while lifecycleOwner is at least started, and the observer is
        // removed when it is destroyed. Events other than a temperature reading are ignored.
        viewModel.bluetoothEvent
            .observe(lifecycleOwner) { event ->
                if (event is BodyTemperatureInputEvent.BodyTemperatureInput) {
                    binding.inputUsingBluetoothView.setTemperature(event.temperature)
                }
            }
    }

    /**
     * Returning true stops touches that miss the child views from reaching whatever lies behind
     * this overlay.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consumes all input events.
        return true
    }
}
