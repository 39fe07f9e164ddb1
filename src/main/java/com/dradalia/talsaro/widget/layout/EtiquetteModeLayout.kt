/*
 * Shows an etiquette-time notice inside a layout when the current time falls in the etiquette
 * period from the settings and the user's role fits the layout's XML attributes. The constructor
 * reads those attributes and checks at once; tapping the inflated notice opens a parent or teacher
 * popup and records a matching analytics event.
 */
package com.dradalia.talsaro.widget.layout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import java.util.Calendar

class EtiquetteModeLayout : LinearLayout {
    var isShowingForParent: Boolean = true
    var isShowingForOpenBoard: Boolean = false

    /**
     * Only this two-argument constructor exists; the attributes default to showing for parents and
     * not for the open board.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.EtiquetteModeLayout)
            isShowingForParent =
                typedArray.getBoolean(StyleableIds.EtiquetteModeLayout_etiquette_showing_for_parent, true)
            isShowingForOpenBoard =
                typedArray.getBoolean(StyleableIds.EtiquetteModeLayout_etiquette_showing_for_open_board, false)
            typedArray.recycle()
        }
        showIfEtiquetteTime()
    }

    private fun showEtiquettePopup() {
        // Parent popup only for a parent layout not on the open board; every other case gets the
        // teacher popup.
        if (isShowingForParent && !isShowingForOpenBoard) {
            AnalyticsTrackers.trackEvent("popup", "view", "manner | notice")
            EtiquettePopup.showParentDialog(context)
        } else {
            AnalyticsTrackers.trackEvent("popup", "view", "manner | noticeCenter")
            EtiquettePopup.showTeacherDialog(context)
        }
    }

    fun showIfEtiquetteTime() {
        // Shown when the user's parent role matches isShowingForParent, or whenever
        // isShowingForOpenBoard is set; with defaults a parent sees it and a teacher does not.
        if (InfoManager.amIParent() == isShowingForParent || isShowingForOpenBoard) {
            if (InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                // Inflating with this as root attaches the notice here and returns this layout,
                // which is why the LinearLayout cast holds; each passing call appends another
                // copy.
                val layout =
                    inflate(
                        context,
                        (if (InfoManager.getAttributesCenter().useRenewalEtiquettePopup && InfoManager.isKoreaCenter()) LayoutIds.layout_new_etiquette_mode else LayoutIds.layout_etiquette_mode),
                        this
                    )
                val etiquetteModeLayout =
                    (layout as LinearLayout).findViewById<View>(ViewIdConstants.layout_etiquette_time)
                etiquetteModeLayout.visibility = View.VISIBLE
                etiquetteModeLayout.setOnClickListener { showEtiquettePopup() }
            }
        }
    }
}
