/*
 * A ConstraintLayout that inflates a text field with a clear icon (ivCancel), a message line
 * (tvContents) and a framing view (vEditLayout) whose drawable shows the state. The AttributeSet
 * constructors read XML attributes for input type, IME action, enabled state, hint and max length,
 * and install the listeners. Focus changes swap the frame drawable and show or hide the soft
 * keyboard. Text edits toggle the clear icon and pass trimmed text to a TextChangeListener. The
 * notGone flag decides whether an empty message line keeps its space or collapses, and takes
 * effect at the next state change.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CustomEditContentsBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.toResStyle

class CustomEditContentsView : ConstraintLayout {
    internal val tag: String = CustomEditContentsView::class.java.simpleName
    private var focused: Boolean = false
    private var textChangedListener: TextChangeListener? = null
    private var clickListener: OnClickListener? = null
    /**
     * Property initializers run after the super call and before any constructor body, so the
     * binding already exists when parseAttributes runs.
     */
    private val binding: CustomEditContentsBinding = CustomEditContentsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When true, tvContents stays in the layout (VISIBLE or INVISIBLE) instead of becoming GONE,
     * so the view's height does not jump.
     */
    private var notGone: Boolean = false

    /**
     * This constructor reaches only init, so no attributes are read and setupListeners is not
     * called.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        parseAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        parseAttributes(context, attrs)
    }

    private fun setupListeners() {
        // Every focus change reapplies the normal text style before setFocus updates the frame and
        // keyboard.
        binding.editText.setOnFocusChangeListener { view, hasFocus ->
            toResStyle(StyleIds.F15RN700, binding.editText)
            setFocus(hasFocus)
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The clear icon needs both text and focus, so setContents("abc") on an unfocused
                // field leaves it hidden.
                binding.ivCancel setVisibleIf (p0!!.isNotEmpty() && focused)
                // Fires on every edit, including setText from the clear icon and setContents; "
                // ab " arrives as "ab".
                textChangedListener?.onAfterTextChanged(p0.toString().trim())
            }

        })

        binding.ivCancel.setOnClickListener {
            // Clearing triggers afterTextChanged, which hides the icon and reports "" to the
            // listener.
            binding.editText.setText("")
        }

        // Returning false lets the EditText still handle the touch (cursor, focus) while ACTION_UP
        // is also reported to the listener given to setOnClickListener.
        binding.editText.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                clickListener?.onClick(view)
            }
            false
        }
    }

    private fun init(context: Context) {

    }

    /**
     * Listeners are installed before attributes are read. On an exception the remaining attributes
     * are skipped, but the TypedArray is still recycled in finally.
     */
    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        setupListeners()
        // read attribs here
        var a: TypedArray? = null
        attrs?.let {
            try {
                a = context.obtainStyledAttributes(it, StyleableIds.CustomEditContentsView )
                val inputType = a?.getString(StyleableIds.CustomEditContentsView_setInputType )
                val imeOption = a?.getString(StyleableIds.CustomEditContentsView_setImeOption )
                val isDisable = a?.getBoolean(StyleableIds.CustomEditContentsView_setDisable , false)
                val hint = a?.getString(StyleableIds.CustomEditContentsView_setHint)
                // -1 marks an absent attribute; only values of 0 or more install a LengthFilter,
                // which replaces any existing filters.
                val maxLength = a?.getInteger(StyleableIds.CustomEditContentsView_setMaxLength, -1)
                if (maxLength != null) {
                    if (maxLength > -1) {
                        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                    }
                }
                imeOption?.let { imeOptions ->
                    if (imeOptions.isNotEmpty()) {
                        // Any other non-empty value, e.g. "actionSearch", gives IME_ACTION_DONE.
                        if (imeOptions == "actionNext") {
                            binding.editText.imeOptions = EditorInfo.IME_ACTION_NEXT
                        } else {
                            binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
                        }
                    }
                }
                inputType?.let { type ->
                    if (type.isNotEmpty()) {
                        applyInputType(binding.editText, type)
                    }
                }
                // Defaults to false, so enableEditText runs whenever the attribute is absent,
                // which also resets the message line.
                isDisable?.let { disable ->
                    if (disable) disableEditText() else enableEditText()
                }

                hint?.let { hint ->
                    if (hint.isNotEmpty()) {
                        binding.editText.hint = hint
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                a?.recycle()
            }
        }
    }

    /**
     * Matches the string against resource strings. An unmatched value falls to the same
     * web-edit-text type as the webedittext entry.
     */
    private fun applyInputType(editText: EditText, type: String) {
        when (type) {
            getString(StringResourceIds.inputtype_number_demical) -> {
                editText.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            getString(StringResourceIds.inputtype_webedittext) -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
            }
            getString(StringResourceIds.inputtype_number) -> {
                editText.inputType =
                    InputType.TYPE_CLASS_NUMBER
            }
            getString(StringResourceIds.inputtype_password) -> {
                editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            }
            else -> {
                editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
            }
        }
    }

    /**
     * Applies the dimmed style and frame, and clears the message line.
     */
    fun disableEditText() {
        binding.editText.isEnabled = false
        toResStyle(StyleIds.F15RN50, binding.editText)
        binding.vEditLayout.setBackgroundResource(com.dradalia.talsaro.DrawableRes.shape_round_12_n20_border_n40)
        updateContentsVisibility()
    }

    fun enableEditText() {
        binding.editText.isEnabled = true
        toResStyle(StyleIds.F15RN700, binding.editText)
        binding.vEditLayout.setBackgroundResource(com.dradalia.talsaro.DrawableRes.shape_round_12_n10_border_n50)
        updateContentsVisibility()
    }

    /**
     * Moves the cursor to the end so typing continues after the inserted text.
     */
    fun setContents(text: String) {
        binding.editText.setText(text)
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
    }

    fun getContents(): String {
        return binding.editText.text.toString().trim()
    }

    fun getEditTextView(): AppCompatEditText {
        return binding.editText
    }

    // The contents and the edit text under the property names that some screens use.
    val contents: String
        @JvmName("contents") get() = getContents()

    val editTextView: AppCompatEditText
        @JvmName("editTextView") get() = getEditTextView()

    /**
     * Shows the red-bordered frame. With empty contents the message is hidden (INVISIBLE if
     * notGone, else GONE) but its old text is kept; e.g. setErrorBackground() with notGone false
     * gives GONE.
     */
    fun setErrorBackground(contents: String = "") {
        val b = binding
        toResStyle(StyleIds.F15RN700, b.editText)
        b.vEditLayout.setBackgroundResource(com.dradalia.talsaro.DrawableRes.shape_round_12_white_border_r500)
        if (notGone) {
            b.tvContents.visibility =
                if (contents.isEmpty()) View.INVISIBLE else View.VISIBLE
        } else {
            b.tvContents.visibility =
                if (contents.isEmpty()) View.GONE else View.VISIBLE
        }
        if (contents.isNotEmpty()) {
            b.tvContents.text = contents
        }
    }

    /**
     * Empties the message; with notGone it stays VISIBLE but blank, so its space is kept.
     */
    private fun updateContentsVisibility() {
        binding.tvContents.text = ""
        if (notGone) {
            binding.tvContents.visibility = View.VISIBLE
        } else {
            binding.tvContents.visibility = View.GONE
        }
    }

    /**
     * Focusing also clears any error message and shows the clear icon if text exists. Unfocusing
     * restores the normal frame but does not hide the clear icon here.
     */
    fun setFocus(focus: Boolean) {
        val b = binding
        this.focused = focus
        if (focus) {
            // The g600 frame is used when AppService's appType is 3, otherwise b600.
            b.vEditLayout.setBackgroundResource(
                if (AppService.instance.appType == 3) com.dradalia.talsaro.DrawableRes.shape_round_12_white_border_g600
                else com.dradalia.talsaro.DrawableRes.shape_round_12_white_border_b600
            )
            b.editText.requestFocus()
            b.editText.showSoftInput()
            updateContentsVisibility()
            b.editText.text?.let {
                b.ivCancel.setVisibleIf(it.isNotEmpty())
            }
        } else {
            b.vEditLayout.setBackgroundResource(com.dradalia.talsaro.DrawableRes.shape_round_12_n10_border_n50)
            b.editText.clearFocus()
            b.editText.hideSoftInput()
        }
    }

    fun setHint(text: String) {
        binding.editText.hint = text
    }

    /**
     * Replaces all filters, including one set from the max-length attribute.
     */
    fun setMaxLength(lenght: Int) {
        binding.editText.filters =
            arrayOf(InputFilter.LengthFilter(lenght))
    }

    /**
     * Only stored; it affects the next updateContentsVisibility or setErrorBackground call.
     */
    fun setNotGone(notGone: Boolean) {
        this.notGone = notGone
    }

    interface TextChangeListener {

        /**
         * Receives the text already trimmed, after every change.
         */
        fun onAfterTextChanged(editable: String)
    }

    /**
     * Kept for forwarding touch-up events from the EditText, and also registered on the layout
     * itself through super.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
        super.setOnClickListener(l)
    }

    /**
     * Passing null stops notifications.
     */
    fun setTextWatcher(watcher: TextChangeListener?) {
        textChangedListener = watcher
    }
}
