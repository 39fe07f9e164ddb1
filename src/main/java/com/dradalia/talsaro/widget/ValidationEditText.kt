/*
 * Edit field with one right-hand compound icon that reflects its state: the default icon when
 * empty or invalid, the clear icon while focused with text, and the valid icon after validation
 * passes. The three icons come from styleable resource attributes; the constructor registers a
 * text watcher, focus listener and touch listener and then resets to the default state. On every
 * text change the watcher runs the after-text callback and then checkValidation. A null result
 * from the validate function marks the field valid; a String becomes the error shown through a
 * CustomTextInputLayout grandparent if there is one. Because setDrawableRightIcon replaces any
 * icon with the clear icon while the field is focused and non-empty, the valid icon appears only
 * after focus leaves.
 */
package com.dradalia.talsaro.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dradalia.talsaro.StyleableIds

@SuppressLint("AppCompatCustomView")
class ValidationEditText : AppCompatEditText {

    private var validIcon: Drawable? = null
    private var clearIcon: Drawable? = null
    private var defaultIcon: Drawable? = null

    /**
     * Read by onTouch so the clear icon can be tapped even without focus.
     */
    private var currentIcon: Drawable? = null

    /**
     * True only after the validate function returned null; reset by setDefaultOption and by any
     * error message.
     */
    var isValid = false
        private set


    /**
     * Gets the input string and must return null or a String message; any other result type makes
     * the cast in checkValidation throw.
     */
    private var validateFunc: ((Any?) -> Any?)? = null
    private var focusChangeFunc: ((Any?) -> Any?)? = null
    private var textChangeFunc: (() -> Unit)? = null
    private var afterTextChangeFunc: ((Any?) -> Any?)? = null
    private var onTextClearFunc: (() -> Unit)? = null

    private val textWatcher: TextChangeWatcher = TextChangeWatcher()

    private val focusListener = OnFocusChangeListener { v, hasFocus -> onFocusChanged(this, v, hasFocus) }

    @SuppressLint("RestrictedApi")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val arr = context.obtainStyledAttributes(attrs, StyleableIds.ValidationEditText)


        // A resource id of 0 means the attribute is absent, so that icon stays null and nothing is
        // drawn for that state.
        val validIconId = arr.getResourceId(StyleableIds.ValidationEditText_validatePassIcon, 0)
        validIcon = if (validIconId == 0)
            null
        else
            VectorDrawableCompat.create(arr.resources, validIconId, null)


        val clearIconId = arr.getResourceId(StyleableIds.ValidationEditText_textClearIcon, 0)
        clearIcon = if (clearIconId == 0)
            null
        else
            VectorDrawableCompat.create(arr.resources, clearIconId, null)


        val defaultIconId = arr.getResourceId(StyleableIds.ValidationEditText_defaultIcon, 0)
        defaultIcon = if (defaultIconId == 0)
            null
        else
            VectorDrawableCompat.create(arr.resources, defaultIconId, null)



        // Listeners are installed before setDefaultOption. The view has no parent yet at
        // construction, so that call resets only the icon and isValid, not an error message.
        addTextChangedListener(textWatcher)
        onFocusChangeListener = focusListener

        initTouchListener()

        setDefaultOption()
    }

    /**
     * On focus gain, shows the default icon when empty and the clear icon otherwise. On focus
     * loss, empty text gets a full reset and returns before focusChangeFunc is called.
     */
    private fun onFocusChanged(editText: ValidationEditText, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            editText.setDrawableRightIcon(if (editText.text == null || editText.text!!.isEmpty()) editText.defaultIcon else editText.clearIcon)

        } else if (!hasFocus) {

            if (TextUtils.isEmpty(editText.text.toString())) {
                setDefaultOption()
                return
            }
            editText.setDrawableRightIcon(if (editText.isValid) editText.validIcon else editText.defaultIcon)


        }
        focusChangeFunc?.invoke(hasFocus)
    }

    private fun initTouchListener() {
        setOnTouchListener { v: View, event: MotionEvent? ->
            onTouch(this, v, event!!)
        }
    }

    private fun onTouch(editText: ValidationEditText, v: View, event: MotionEvent): Boolean {

        // Touches are handled only when focused or when the clear icon is showing.
        if (!editText.hasFocus() && editText.currentIcon != editText.clearIcon)
            return false

        if (event.action == MotionEvent.ACTION_DOWN) {

            // Index 2 is the right-hand drawable; without one, the touch is not consumed.
            val icon = editText.compoundDrawables[2] ?: return false

            // The hit area is the icon's width measured from the view's right edge; x and
            // width are both view-local.
            if (event.x >= editText.width - icon!!.bounds.width()) {
                // clickable!
                editText.setText("")
                // setText fires the watcher, which validates the empty text first, so this reset
                // must come after it to override that result.
                editText.setDefaultOption()
                onTextClearFunc?.invoke()
                return true
            }
        }
        return false
    }

    private fun setDrawableRightIcon(icon: Drawable?) {
        var icon = icon
        if (hasFocus()) {
            if (text != null && !text!!.isEmpty()) {
                icon = clearIcon
            }
        }
        currentIcon = icon
        // currentIcon and the drawn icon are always set together here, so onTouch sees what is
        // displayed.
        setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    private inner class TextChangeWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires on every edit, before afterTextChanged runs validation.
            textChangeFunc?.invoke()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (s.toString().length != 0) {
                if (hasFocus()) {
                    setDrawableRightIcon(clearIcon)
                }
            }
            afterTextChangeFunc?.invoke(s)

            // Runs on every change, including empty text, after the caller's callback.
            checkValidation(s.toString())
            // 검사 리스너 호출~
        }
    }

    /**
     * Does nothing when no validate function is set, so isValid keeps its previous value.
     */
    fun checkValidation(inputValue: String) {
        validateFunc?.let {
            setErrorAppearance(validateFunc!!.invoke(inputValue) as String?)
        }
    }

    fun setAfterTextChangeFunction(func: (Any?) -> Any?) {
        this.afterTextChangeFunc = func
    }

    fun setDefaultOption() {
        isValid = false
        setDrawableRightIcon(defaultIcon)
        ((parent?.parent) as? CustomTextInputLayout)?.setErrorMessage(null)
    }

    /**
     * null means valid: shows the valid icon and clears the error; a message shows the default
     * icon and the error.
     */
    fun setErrorAppearance(msg: String?) {
        if (msg != null) {
            setDrawableRightIcon(defaultIcon)

            (parent?.parent as? CustomTextInputLayout)?.setErrorMessage(msg)
            isValid = false
        } else {
            setDrawableRightIcon(validIcon)
            (parent?.parent as? CustomTextInputLayout)?.setErrorMessage(null)
            isValid = true
        }
    }

    fun setFocusChangeFunction(func: (Any?) -> Any?) {
        this.focusChangeFunc = func
    }

    fun setOnTextClearFunction(func: () -> Unit) {
        this.onTextClearFunc = func
    }

    fun setTextChangeFunction(func: () -> Unit) {
        this.textChangeFunc = func
    }

    fun setValidateFunction(func: (Any?) -> Any?) {
        this.validateFunc = func
    }

    // The callbacks and the error text under the property names that some screens assign.
    var focusChangeFunction: ((Boolean) -> Unit)? = null
        /**
         * Adapts the Boolean callback to the Any? signature by casting; the focus listener always
         * passes a Boolean. Null clears it.
         */
        @JvmName("focusChangeFunction") set(func) {
            field = func
            focusChangeFunc = func?.let { f -> { hasFocus -> f(hasFocus as Boolean) } }
        }

    var afterTextChangeFunction: ((Any?) -> Any?)?
        get() = afterTextChangeFunc
        @JvmName("afterTextChangeFunction") set(func) {
            afterTextChangeFunc = func
        }

    var onTextClearFunction: (() -> Unit)?
        get() = onTextClearFunc
        @JvmName("onTextClearFunction") set(func) {
            onTextClearFunc = func
        }

    /**
     * Stores the message and applies it at once; assigning null marks the field valid.
     */
    var errorAppearance: String? = null
        @JvmName("errorAppearance") set(msg) {
            field = msg
            setErrorAppearance(msg)
        }

    companion object
}
