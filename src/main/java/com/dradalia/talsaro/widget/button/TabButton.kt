/*
 * Builds a three-state button (dimmed, off, on) from an optional image and an optional label. Each
 * state has its own drawable and text color, kept in arrays indexed by the state constants 0, 1
 * and 2. The init block inflates the layout through the overridable inflateLayout, looks up the
 * image and label, fills both arrays from XML attributes or default colors, sets or hides the
 * label, and applies the initial status. setStatus dispatches to open per-state methods that
 * subclasses can override, and setStatusColor and setStatusDrawable replace stored values that
 * show only at the next state change.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.ViewIdConstants

open class TabButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init from inflateLayout's return value.
     */
    private val rootLayout: LinearLayout
    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id; every use
     * checks for null first.
     */
    protected val imgButton: ImageView?
    protected val lblButton: TextView?
    private var status: Int = -1

    /**
     * Both arrays have three slots, one per state constant 0..2, so any index outside that range
     * throws.
     */
    private val statusDrawables: Array<Drawable?> = Array(3){null}
    protected val statusColors: IntArray = IntArray(3){0}

    protected val tabButtonLayout: LinearLayout
        get() = rootLayout

    /**
     * Called from init, so an override runs before the subclass's own properties are initialized
     * and must not rely on them. With a non-null root, LayoutInflater.inflate attaches the layout
     * and returns the root, so the default returns this TabButton itself.
     */
    protected open fun inflateLayout(context: Context): LinearLayout {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(LayoutIds.widget_button_add_photo, this) as LinearLayout
    }

    /**
     * An unknown value changes nothing on screen but is still stored in status; for example, 5
     * matches no branch yet status becomes 5.
     */
    fun setStatus(status: Int) {
        when (status) {
            STATUS_DIMMED -> {
                setStatusDimmed()
            }
            STATUS_OFF -> {
                setStatusOff()
            }
            STATUS_ON -> {
                setStatusOn()
            }
        }
        this.status = status
    }

    /**
     * Only stores the colors; the views are not repainted until the next setStatus or per-state
     * call.
     */
    fun setStatusColor(colorOn: Int, colorOff: Int, colorDimmed: Int) {
        statusColors[STATUS_ON] = colorOn
        statusColors[STATUS_OFF] = colorOff
        statusColors[STATUS_DIMMED] = colorDimmed
    }

    /**
     * Array order is dimmed, off, on (indices 0, 1, 2); an array with fewer than three elements
     * throws ArrayIndexOutOfBoundsException.
     */
    fun setStatusColor(arrays: IntArray) {
        statusColors[STATUS_ON] = arrays[2]
        statusColors[STATUS_OFF] = arrays[1]
        statusColors[STATUS_DIMMED] = arrays[0]
    }

    /**
     * Open so subclasses can change how each state is drawn; setStatus calls these per-state
     * methods.
     */
    open fun setStatusDimmed() {
        if (imgButton != null) imgButton.setImageDrawable(statusDrawables[STATUS_DIMMED])
        if (lblButton != null) lblButton.setTextColor(statusColors[STATUS_DIMMED])
    }

    /**
     * Takes the same dimmed, off, on order as the IntArray color overload and needs at least three
     * arguments.
     */
    fun setStatusDrawable(vararg arrays: Drawable?) {
        statusDrawables[STATUS_ON] = arrays[2]
        statusDrawables[STATUS_OFF] = arrays[1]
        statusDrawables[STATUS_DIMMED] = arrays[0]
    }

    open fun setStatusOff() {
        if (imgButton != null) imgButton.setImageDrawable(statusDrawables[STATUS_OFF])
        if (lblButton != null) lblButton.setTextColor(statusColors[STATUS_OFF])
    }

    open fun setStatusOn() {
        if (imgButton != null) imgButton.setImageDrawable(statusDrawables[STATUS_ON])
        if (lblButton != null) lblButton.setTextColor(statusColors[STATUS_ON])
    }

    /**
     * Trims characters at or below ' ' from both ends by hand, only to test for non-blank text;
     * the original spannable, not the trimmed copy, is shown. For " ab ", st moves to 1, len drops
     * from 3 to 2, and the slice is "ab". For "  ", st passes len and the slice (2, 2) is empty,
     * so the label is left unchanged.
     */
    fun setText(text: SpannableString) {
        val ttext = text.toString()
        // last index still inside the trimmed range
        var len = ttext.length - 1
        var st = 0
        var off = 0

        while (st <= len) {
            val index = if (off == 0) st else len
            val c = ttext[index]
            val equals_bl = c <= ' '
            if (off == 0) {
                if (!equals_bl) {
                    off = 1
                } else st++
            } else {
                if (!equals_bl) break
                len--
            }
        }
        val text1 = ttext.subSequence(st, len + 1).toString()
        if (text1.isNotEmpty()) {
            if (lblButton == null) return
            lblButton.text = text
        }
    }

    /**
     * Blank or whitespace-only strings leave the current label unchanged.
     */
    fun setText(text: String) {
        if (text.trim().isNotEmpty()) {
            if (lblButton != null) lblButton.text = text
        }
    }

    companion object {
        const val STATUS_DIMMED = 0
        const val STATUS_OFF = 1
        const val STATUS_ON = 2
    }

    /**
     * Assigns the vals declared without initializers; the drawable and color arrays above are
     * already created because they are declared earlier.
     */
    init {
        rootLayout = inflateLayout(context)
        imgButton = rootLayout.findViewById(ViewIdConstants.imgButton)
        lblButton = rootLayout.findViewById(ViewIdConstants.lblButton)
        val a = context.obtainStyledAttributes(attrs, StyleableIds.TabButton)
        var mText: CharSequence? = null
        var status = STATUS_OFF
        try {
            // For each state, a regular drawable attribute wins; if it is absent, the vic_
            // resource is loaded through VectorDrawableCompat. An id of 0 means neither attribute
            // is set, and the slot stays null.
            statusDrawables[STATUS_DIMMED] =
                a.getDrawable(StyleableIds.TabButton_icon_dimmed)

            if (statusDrawables[STATUS_DIMMED] == null) {
                val resID = a.getResourceId(StyleableIds.TabButton_vic_dimmed, 0)
                if (resID != 0) statusDrawables[STATUS_DIMMED] =
                    VectorDrawableCompat.create(getResources(), resID, null)
            }
            statusDrawables[STATUS_OFF] =
                a.getDrawable(StyleableIds.TabButton_icon_off)

            if (statusDrawables[STATUS_OFF] == null) {
                val resID = a.getResourceId(StyleableIds.TabButton_vic_off, 0)
                if (resID != 0) statusDrawables[STATUS_OFF] =
                    VectorDrawableCompat.create(
                        getResources(),
                        resID,
                        null
                    )
            }
            statusDrawables[STATUS_ON] =
                a.getDrawable(StyleableIds.TabButton_icon_on)

            if (statusDrawables[STATUS_ON] == null) {
                val resID = a.getResourceId(StyleableIds.TabButton_vic_on, 0)
                if (resID != 0) statusDrawables[STATUS_ON] =
                    VectorDrawableCompat.create(getResources(), resID, null)
            }
            // Missing color attributes fall back to the text_color_btn_dimmed, off and on
            // resources.
            statusColors[STATUS_DIMMED] = a.getColor(
                StyleableIds.TabButton_color_dimmed,
                ContextCompat.getColor(context, ColorResources.text_color_btn_dimmed)
            )
            statusColors[STATUS_OFF] = a.getColor(
                StyleableIds.TabButton_color_off,
                ContextCompat.getColor(context, ColorResources.text_color_btn_off)
            )
            statusColors[STATUS_ON] = a.getColor(
                StyleableIds.TabButton_color_on,
                ContextCompat.getColor(context, ColorResources.text_color_btn_on)
            )

            mText = a.getText(StyleableIds.TabButton_text)
            // Without a status attribute the button starts off.
            status = a.getInt(StyleableIds.TabButton_status, STATUS_OFF)
        } finally {
            a.recycle()
        }

        // Null or empty text hides the label entirely instead of showing a blank line.
        if (mText != null && mText.isNotEmpty()) {
            if (lblButton != null) lblButton.text = mText
        } else if (lblButton != null) lblButton.visibility = View.GONE
        // Applies the drawable and color for the initial state and records it in status.
        setStatus(status)
    }
}
