/*
 * Provides a switch whose thumb and track tints follow a Status value. applyAttributes builds one
 * thumb color and one track color per Status, taking each from its styleable index or falling back
 * to a color resource, and then reapplies the current status. The status setter looks both colors
 * up, may force the checked state, and tints the drawables with MODULATE filters, so the maps must
 * exist before any status is set.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.dradalia.talsaro.R

/**
 * Switch view with status.
 */
class SwitchStatus : SwitchCompat {
    private lateinit var thumbColorMap: Map<Status, Int>
    private lateinit var trackColorMap: Map<Status, Int>
    private var thumbColor = 0
    private var trackColor = 0

    /**
     * The initializer writes the backing field without running this setter, so colors are first
     * applied by the self-assignment in applyAttributes.
     */
    var status = Status.DIMMED
        /**
         * Renamed on the JVM so it does not clash with the explicit setStatus(Status) method
         * below.
         */
        @JvmName("status") set(status) {
            thumbColor = thumbColorMap[status] ?: error("")
            trackColor = trackColorMap[status] ?: error("")
            status.toCheck?.let {
                isChecked = it
            }

            // Stored after isChecked changes, so a check-change listener fired by that change
            // still reads the previous status.
            field = status

            try {
                // MODULATE multiplies the drawable's colors by the tint, so a white thumb ends up
                // exactly thumbColor.
                thumbDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    thumbColor,
                    BlendModeCompat.MODULATE
                )
                trackDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    trackColor,
                    BlendModeCompat.MODULATE
                )
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(context, attrs)
    }

    // The status as most callers set it.
    fun setStatus(status: Status) {
        this.status = status
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val handler = context.obtainStyledAttributes(attrs, R.styleable.SwitchStatus)

        try {
            // For example, OFF takes its thumb color from index 2 and its track color from index
            // 5, or from its color resources if those are absent.
            thumbColorMap = Status.values().associateWith {
                handler.getColor(
                    it.resThumbStyleable,
                    ContextCompat.getColor(context, it.resThumbColor)
                )
            }
            trackColorMap = Status.values().associateWith {
                handler.getColor(
                    it.resTrackStyleable,
                    ContextCompat.getColor(context, it.resTrackColor)
                )
            }
            // Runs the setter with the initial DIMMED, which tints the switch and unchecks it.
            status = status
        } finally {
            handler.recycle()
        }
    }

    /**
     * Statuses of toggle(switch) views in this app.
     * Note that resTrackStyleable and resThumbStyleable are indices into the SwitchStatus styleable.
     */
    enum class Status(
        @ColorRes val resTrackColor: Int,
        @ColorRes val resThumbColor: Int,
        val resTrackStyleable: Int,
        val resThumbStyleable: Int,
        val toCheck: Boolean?
    ) {
        DIMMED(R.color.track_dimmed, R.color.thumb_dimmed, 4, 1, false),

        /** Dimmed colours on a switch that stays on (a setting the user can't turn off here). */
        DIMMED_ON(R.color.track_dimmed, R.color.thumb_dimmed, 4, 1, true),

        OFF(R.color.track_off, R.color.thumb_off, 5, 2, false),

        ON(R.color.track_on, R.color.thumb_on, 6, 3, true);
    }
}
