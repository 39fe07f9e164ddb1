/*
 * A labelled text field whose look follows one of three statuses: dimmed, off or on. Construction
 * inflates the label, tab button and cancelable edit text, reads styled attributes into per-status
 * colors and drawables, then applies the starting status. The layout listens to its own edit text,
 * so gaining focus switches it to on and losing focus switches it to off. Each status change is
 * passed once to direct child and parent layouts of the same type. Text and focus events also go
 * to optional listeners, and the edit text's state is kept inside this layout's own saved state.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import app.databinding.CancelAvailableEditTextBinding

import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.extension.showSoftInput

class CustomStatefulLayout : LinearLayout, CancelAvailableEditText.CancelEventListener {

    companion object {
        /**
         * The status values double as indexes into statusColor, statusDrawable and
         * statusCancelDrawable, so they must stay within 0 to 2.
         */
        const val STATUS_DIMMED: Int = 0
        const val STATUS_OFF: Int = 1
        const val STATUS_ON: Int = 2
    }

    val binding: CancelAvailableEditTextBinding

    private var textEventListener: ((view: View, editable: Editable?) -> Unit)? = null

    private var focusEventListener: View.OnFocusChangeListener? = null

    var isShowIcon: Boolean = false

    /**
     * Holds -1 until init applies the starting status; -1 matches none of the status constants.
     */
    private var status: Int = -1
    protected var mIcon: Drawable? = null
    protected var inputType: Int = 0
    protected var editTextHint: String? = null
    protected var cancelable: Boolean = false
    protected var alwaysShowRightIcon: Boolean = false

    // index 0: dimmed, 1: off, 2: on
    protected var statusDrawable: Array<Drawable?> = arrayOfNulls(3)
    protected var statusCancelDrawable: Array<Drawable?> = arrayOfNulls(3)

    protected var statusViews: Array<View?> = arrayOfNulls(4)

    protected var statusColor: IntArray = IntArray(3)

    /**
     * Called by the edit text through the cancel event listener set in init; forwards to the text
     * listener if one is set.
     */
    override fun afterTextChanged(view: View, editable: Editable?) {
        textEventListener?.invoke(view, editable)
    }

    override fun onTextChanged(tv: View, s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The outside listener hears the focus change before the status, and with it the colors, is
     * switched.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        focusEventListener?.onFocusChange(view, hasFocus)
        setStatus(if (hasFocus) STATUS_ON else STATUS_OFF)
    }

    override fun onValidate(view: View, isValid: Boolean): Boolean {
        return false
    }

    @JvmOverloads
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflates with attachment to this layout, so the binding's views are in place before init
        // reads and configures them.
        binding = CancelAvailableEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        init(context, attrs)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = CancelAvailableEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        init(context, attrs)
    }

    /**
     * Must run after the binding is inflated. Attributes are read inside try so the typed array is
     * recycled even if a read throws. The views are set up only afterwards from the stored values,
     * ending with setStatus so the chosen status styles the finished views.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        binding.edtCancelAvailableEditText.setMyCanCelEventListener(this)
        var subjectText: CharSequence? = null
        var default_status = STATUS_OFF

        val arr = context.obtainStyledAttributes(attrs, StyleableIds.CustomStatefulLayout)
        try {
            // A drawable given directly wins. Otherwise a vector resource id is used, defaulting
            // to vic_cancel_verylightgray, and an id of 0 leaves mIcon null.
            mIcon = arr.getDrawable(StyleableIds.CustomStatefulLayout_custom_png_cancel_icon)
            if (mIcon == null) {
                val iconInt = arr.getResourceId(StyleableIds.CustomStatefulLayout_custom_cancel_icon, DrawableResources.vic_cancel_verylightgray)
                if (iconInt != 0) mIcon = VectorDrawableCompat.create(resources, iconInt, null)
            }
            isShowIcon = arr.getBoolean(StyleableIds.CustomStatefulLayout_isShowIcon, false)

            cancelable = arr.getBoolean(StyleableIds.CustomStatefulLayout_cancelable, true)
            alwaysShowRightIcon = arr.getBoolean(StyleableIds.CustomStatefulLayout_isAlwaysRightIcon, false)
            inputType = arr.getInt(StyleableIds.CustomStatefulLayout_android_inputType, InputType.TYPE_NULL)
            editTextHint = arr.getString(StyleableIds.CustomStatefulLayout_hint)

            statusColor[STATUS_DIMMED] = arr.getColor(StyleableIds.CustomStatefulLayout_color_dimmed, ContextCompat.getColor(context, ColorResources.text_color_btn_dimmed))
            statusColor[STATUS_OFF] = arr.getColor(StyleableIds.CustomStatefulLayout_color_off, ContextCompat.getColor(context, ColorResources.text_color_btn_off))
            statusColor[STATUS_ON] = arr.getColor(StyleableIds.CustomStatefulLayout_color_on, ContextCompat.getColor(context, ColorResources.text_color_btn_on))

            statusDrawable[STATUS_DIMMED] = arr.getDrawable(StyleableIds.CustomStatefulLayout_icon_dimmed)
            statusDrawable[STATUS_OFF] = arr.getDrawable(StyleableIds.CustomStatefulLayout_icon_off)
            statusDrawable[STATUS_ON] = arr.getDrawable(StyleableIds.CustomStatefulLayout_icon_on)
            statusCancelDrawable[STATUS_DIMMED] = arr.getDrawable(StyleableIds.CustomStatefulLayout_cancel_icon_dimmed)
            statusCancelDrawable[STATUS_OFF] = arr.getDrawable(StyleableIds.CustomStatefulLayout_cancel_icon_off)
            statusCancelDrawable[STATUS_ON] = arr.getDrawable(StyleableIds.CustomStatefulLayout_cancel_icon_on)

            subjectText = arr.getText(StyleableIds.CustomStatefulLayout_text)

            // Falls back to off when the status attribute is absent.
            default_status = arr.getInt(StyleableIds.CustomStatefulLayout_status, STATUS_OFF)
            binding.edtCancelAvailableEditText.isCursorVisible = arr.getBoolean(StyleableIds.CustomStatefulLayout_android_cursorVisible, true)

        } finally {
            arr.recycle()
        }

        // An absent or empty subject sets the label to GONE, so it takes no space in the layout.
        if (subjectText != null && subjectText.isNotEmpty()) {
            binding.lblSubject.text = subjectText
        } else {
            binding.lblSubject.visibility = View.GONE
        }

        // Hints made only of spaces or control characters (every char up to ' ') are ignored,
        // leaving the edit text's hint unchanged.
        if (editTextHint != null && editTextHint!!.trim { it <= ' ' }.isNotEmpty()) {
            binding.edtCancelAvailableEditText.hint = editTextHint!!
        }

        binding.btnTabButton.visibility = if (isShowIcon) View.VISIBLE else View.GONE

        if (isShowIcon) {
            // The button gets a copy of the array, so later changes to statusDrawable slots do not
            // reach it; the drawables themselves are shared.
            binding.btnTabButton.setStatusDrawable(*statusDrawable.copyOf())
        }

        // The cancelable flag is passed on only when an icon exists; without an icon the edit text
        // keeps its default.
        if (mIcon != null) {
            binding.edtCancelAvailableEditText.setIcon(mIcon)
            binding.edtCancelAvailableEditText.isCancelable = cancelable
        }

        binding.edtCancelAvailableEditText.isAlwaysRightIcon = alwaysShowRightIcon
        binding.edtCancelAvailableEditText.inputType = inputType

        setStatus(default_status)
    }

    /**
     * Dimmed status is drawn with the off style.
     */
    protected fun applyDimmedStyle() {
        applyOffStyle()
    }

    /**
     * Tints the edit text background with the off color using SRC_IN, so the color replaces the
     * drawable's own color while keeping its shape. With alwaysShowRightIcon, the off cancel
     * drawable is also set as both the icon and the right compound drawable; a null slot passes
     * null.
     */
    protected fun applyOffStyle() {
        binding.btnTabButton.setStatusOff()
        binding.lblSubject.setTextColor(statusColor[STATUS_OFF])
        binding.edtCancelAvailableEditText.background.setColorFilter(statusColor[STATUS_OFF], PorterDuff.Mode.SRC_IN)
        if (alwaysShowRightIcon && statusCancelDrawable.isNotEmpty()) {
            binding.edtCancelAvailableEditText.setIcon(statusCancelDrawable[STATUS_OFF])
            binding.edtCancelAvailableEditText.setCompoundDrawable(null, null, statusCancelDrawable[STATUS_OFF], null)
        }
    }

    /**
     * Mirror of applyOffStyle, using the on color and the on cancel drawable.
     */
    protected fun applyOnStyle() {
        binding.btnTabButton.setStatusOn()
        binding.lblSubject.setTextColor(statusColor[STATUS_ON])
        binding.edtCancelAvailableEditText.background.setColorFilter(statusColor[STATUS_ON], PorterDuff.Mode.SRC_IN)
        if (alwaysShowRightIcon && statusCancelDrawable.isNotEmpty()) {
            binding.edtCancelAvailableEditText.setIcon(statusCancelDrawable[STATUS_ON])
            binding.edtCancelAvailableEditText.setCompoundDrawable(null, null, statusCancelDrawable[STATUS_ON], null)
        }
    }

    fun setMyTextEventListener(listener: TextEventCallback?) {
        textEventListener = { _, _ ->  }
    }

    /**
     * Replaces any earlier listener; afterTextChanged invokes it.
     */
    fun setMyTextEventListener(listener: (view: View, editable: Editable?) -> Unit) {
        textEventListener = listener
    }

    fun setMyFocusEventListener(listener: View.OnFocusChangeListener?) {
        focusEventListener = listener
    }

    /**
     * Pushes the status one level in each direction with isChild set to true, so the receivers
     * apply it without pushing it on. Example: child C calls setStatus(STATUS_ON); C styles
     * itself, then its parent P gets setStatus(STATUS_ON, true), styles itself and stops, so P
     * never sends the status back to C. Only direct children are checked, not deeper descendants.
     */
    fun requestStatusWithViews(status: Int) {
        if (childCount >= 1) {
            for (i in 0 until childCount) {
                val v: View = getChildAt(i)
                if (v is CustomStatefulLayout) {
                    v.setStatus(status, true)
                }
            }
        }
        val pView = parent
        if (pView is CustomStatefulLayout) {
            pView.setStatus(status, true)
        }
    }

    fun setStatus(status: Int) {
        setStatus(status, false)
    }

    /**
     * A status outside 0 to 2 changes no style but is still stored and still passed to
     * neighbouring layouts.
     */
    fun setStatus(status: Int, isChild: Boolean) {
        when (status) {
            STATUS_ON -> applyOnStyle()
            STATUS_OFF -> applyOffStyle()
            STATUS_DIMMED -> applyDimmedStyle()
        }

        this.status = status

        if (!isChild) {
            requestStatusWithViews(status)
        }
    }

    /**
     * Every layout holds an edit text of the same id, so its children's state is kept in the
     * layout's own state: in the window's shared container the last layout's text would come back
     * into all of them.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Bundles the superclass state under "super" and the inner views' states under "children" in a
     * private container; onRestoreInstanceState reads the same keys.
     */
    override fun onSaveInstanceState(): Parcelable {
        val children = SparseArray<Parcelable>()
        binding.root.saveHierarchyState(children)
        return Bundle().apply {
            putParcelable("super", super.onSaveInstanceState())
            putSparseParcelableArray("children", children)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Assumes the state came from onSaveInstanceState above; any other Parcelable fails the
        // cast.
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("super"))
        bundle.getSparseParcelableArray<Parcelable>("children")?.let { binding.root.restoreHierarchyState(it) }
    }

    fun setIconClickListener(listener: View.OnClickListener?) {
        binding.btnTabButton.setOnClickListener(listener)
    }

    fun length(): Int {
        // Gives 0 when the edit text has no text object.
        return binding.edtCancelAvailableEditText.text?.length ?: 0
    }

    fun setText(s: String) {
        binding.edtCancelAvailableEditText.setText(s)
    }

    fun getText(): String {
        return binding.edtCancelAvailableEditText.text.toString()
    }

    fun setHint(hint: CharSequence?) {
        binding.edtCancelAvailableEditText.hint = hint
    }

    override fun setFocusable(focusable: Boolean) {
        binding.edtCancelAvailableEditText.inputType = 0x0
        binding.edtCancelAvailableEditText.isCursorVisible = false
    }

    fun getOnFocusEventListener() = focusEventListener

    fun getHint(): CharSequence? {
        return binding.edtCancelAvailableEditText.hint
    }

    fun setSelection(i: Int) {
        binding.edtCancelAvailableEditText.setSelection(i)
    }

    fun setOnFocusEventListener(l: View.OnFocusChangeListener?) {
        focusEventListener = l
    }

    fun getOnTextEventListener(): Function2<View, Editable?, Unit>? = textEventListener

    fun setOnTextEventListener(l: Function2<View, Editable?, Unit>?) {
        textEventListener = l
    }

    /**
     * The defaults ask for an implicit soft keyboard with no delay.
     */
    fun showKeyboard(mode: Int = InputMethodManager.SHOW_IMPLICIT, delayMillis: Long = 0) {
        binding.edtCancelAvailableEditText.showSoftInput(mode, delayMillis)
    }

    interface TextEventCallback {
    }
}
