/*
 * Wraps an inflated TimePicker and restyles its hour, minute and AM/PM wheels, which it finds by
 * framework view ids and keeps in pickers in that order. Divider and selected-text colors are
 * applied at construction, and the text color is applied again shortly after each touch lifts.
 * currentMinute converts between wheel positions and real minutes, so it relies on
 * setTenMinuteInterval having set minuteInterval first.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.extension.delayOnLifecycle
import java.lang.reflect.Field
import logging.AppLog

class CustomTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Minutes per wheel step; only setTenMinuteInterval assigns it.
     */
    private var minuteInterval: Int = 0
    private val pickers: ArrayList<NumberPicker>
    private var timePicker: TimePicker? = null
    private var dividerColor: Int = 0
    /**
     * Shared with the delayed callback so it can tell whether another touch arrived after the
     * lift.
     */
    private var lastTouchAction: Int = 0

    var currentHour: Int
        get() {
            return timePicker!!.currentHour
        }
        set(hour) {
            timePicker!!.currentHour = hour
        }
    var currentMinute: Int
        get() {
            // Maps a wheel position to minutes: with interval 10 the period is 6, so position 27
            // gives (27 % 6) * 10 = 30.
            val period: Int = 60 / minuteInterval
            return (timePicker!!.currentMinute % period) * minuteInterval
        }
        set(minute) {
            // This is the inverse mapping to the first matching position, so minute 30 with
            // interval 10 selects position 3.
            timePicker!!.currentMinute = minute / minuteInterval
        }

    /**
     * Takes a color resource id and resolves it for each picker; a reflection failure is logged,
     * and the loop continues with the next picker.
     */
    fun setDividerColor(color: Int) {
        for (np in pickers) {
            val field: Field
            try {
                field = np.javaClass.getDeclaredField("mSelectionDivider")
                field.isAccessible = true
                field.set(np, ColorDrawable(ContextCompat.getColor(context, color)))
                np.invalidate()
            } catch (e: NoSuchFieldException) {
                AppLog.warn("CustomTimePicker", e.message)
            } catch (e: IllegalAccessException) {
                AppLog.warn("CustomTimePicker", e.message)
            } catch (e: IllegalArgumentException) {
                AppLog.warn("CustomTimePicker", e.message)
            }
        }
    }

    fun setSelectedTextColor(color: Int) {
        for (np in pickers) {
            setSelectedTextColor(np, color)
        }
    }

    /**
     * Recolors each EditText child of the picker. If the mSelectorWheelPaint lookup throws, that
     * child keeps its color and the error is logged.
     */
    fun setSelectedTextColor(np: NumberPicker, color: Int) {
        val count = np.childCount
        for (i in 0 until count) {
            val child = np.getChildAt(i)

            if (child is EditText) {
                try {
                    val selectorWheelPaintField: Field =
                        np.javaClass.getDeclaredField("mSelectorWheelPaint")
                    selectorWheelPaintField.isAccessible = true
                    child.setTextColor(ContextCompat.getColor(context, color))
                    np.performClick()
                } catch (e: NoSuchFieldException) {
                    AppLog.warn("CustomTimePicker", e.message)
                } catch (e: IllegalArgumentException) {
                    AppLog.warn("CustomTimePicker", e.message)
                }
            }
        }
    }

    fun setTenMinuteInterval() {
        minuteInterval = 10
        val displayedValues = ArrayList<String>()
        // Each pass adds the six labels 00 to 50, and passes repeat until 60 exist, so label n
        // reads (n % 6) * 10, matching currentMinute.
        do {
            for (i in 0..59 step minuteInterval) {
                displayedValues.add(String.format("%02d", i))
            }
        } while (displayedValues.size < 60)

        // Show 10 minute frames
        pickers[1].displayedValues = displayedValues.toTypedArray()
    }

    init {
        val view = View.inflate(context, LayoutIds.custom_time_picker_layout, this)
        val a = context.obtainStyledAttributes(attrs, StyleableIds.CustomTimePicker)

        try {
            // Stores a resource id rather than a resolved color, falling back to a default color
            // resource; both setters resolve it themselves.
            dividerColor = a.getResourceId(StyleableIds.CustomTimePicker_tp_divider_color, ColorResources.kidsnoteblue)
        } finally {
            a.recycle()
        }

        timePicker = view.findViewById(ViewIdConstants.timePicker)

        val hourPicker: NumberPicker? =
            timePicker?.findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"))

        val minutePicker: NumberPicker? =
            timePicker?.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"))

        val periodPicker: NumberPicker? =
            timePicker?.findViewById(Resources.getSystem().getIdentifier("amPm", "id", "android"))

        // If any framework wheel id is not found, !! throws during construction; index 1 is the
        // minute wheel that setTenMinuteInterval relabels.
        pickers = arrayListOf(hourPicker!!, minutePicker!!, periodPicker!!)

        for (np in pickers) {
            np.setOnTouchListener { v: View, event: MotionEvent ->
                return@setOnTouchListener onPickerTouch(v, event)
            }
        }

        setDividerColor(dividerColor)
        setSelectedTextColor(dividerColor)
    }

    private fun onPickerTouch(v: View, event: MotionEvent): Boolean {
        lastTouchAction = event.action

        // Re-apply the selected text color once the wheel has settled after the touch ends
        if (lastTouchAction == MotionEvent.ACTION_UP) {
            // The callback skips the recolor if a newer action replaced lastTouchAction in the
            // meantime.
            delayOnLifecycle(300) {
                if (lastTouchAction == MotionEvent.ACTION_UP) {
                    setSelectedTextColor(v as NumberPicker, dividerColor)
                }
            }
        }
        // Returning false leaves the event to the NumberPicker's own scrolling.
        return false
    }
}
