/*
 * Shows a bottom sheet with a fixed HTML message and, when the settings hold a do_not_disturb
 * entry for the calendar's weekday, that entry's start and end times as hours and minutes. All
 * setup runs in init. It first defaults the calendar to now, because bindEtiquetteTime reads
 * todayTimeModel, which needs a non-null calendar. It then sizes the layout, binds the text and
 * wires the close button and the optional reselect button.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import app.databinding.DialogEtiquettePopupBinding
import app.date.DateHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.clients.TimeModel
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getString
import java.util.Calendar

class EtiquettePopupDialog(context: Context, private var calendar: Calendar? = null, showReselectTime: Boolean = false, onReselect: (() -> Unit)? = null) : TouchTrackingBottomSheetDialog(context, StyleIds.BottomSheet_Dialog) {

	private val binding: DialogEtiquettePopupBinding = DialogEtiquettePopupBinding.inflate(LayoutInflater.from(context))

	/**
	 * Picks the weekday's entry by the calendar's DAY_OF_WEEK, so a Wednesday calendar returns
	 * wed. It is null when do_not_disturb itself is null.
	 */
	private val todayTimeModel: TimeModel?
		get() {
			val timeModels = InfoManager.mSettingModel.do_not_disturb ?: return null

			return when (calendar!!.get(Calendar.DAY_OF_WEEK)) {
				Calendar.MONDAY -> timeModels.mon
				Calendar.TUESDAY -> timeModels.tue
				Calendar.WEDNESDAY -> timeModels.wed
				Calendar.THURSDAY -> timeModels.thu
				Calendar.FRIDAY -> timeModels.fri
				Calendar.SATURDAY -> timeModels.sat
				Calendar.SUNDAY -> timeModels.sun
				else -> null
			}
		}

	init {
		if (calendar == null) {
			calendar = Calendar.getInstance()
		}

		setContentView(binding.root)
		setCanceledOnTouchOutside(false)
		// Expansion waits for the show event, so the sheet opens fully instead of at its peek
		// height.
		setOnShowListener { this.expandBottomSheet(it) }
		adjustLayoutHeight()

		bindEtiquetteTime()

		binding.txtContents.text = HtmlCompat.fromHtml(getString(StringResourceIds.etiquette_popup_content), HtmlCompat.FROM_HTML_MODE_LEGACY)


		binding.btnClose.setOnClickListener { v -> onCloseClicked(v) }
		binding.btnReselectTime.visibility = if (showReselectTime) View.VISIBLE else View.GONE
		binding.btnReselectTime.setOnClickListener { v -> onReselectClicked(onReselect, v) }
	}

	/**
	 * The sheet container is looked up by the Material bottom sheet id. skipCollapsed makes a
	 * downward drag hide the sheet instead of stopping at the collapsed height.
	 */
	private fun expandBottomSheet(di: DialogInterface) {
		val d = di as BottomSheetDialog
		val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
		val behavior = BottomSheetBehavior.from(bottomSheet!!)
		behavior.state = BottomSheetBehavior.STATE_EXPANDED
		behavior.skipCollapsed = true
		behavior.isHideable = true
	}

	private fun onCloseClicked(v: View) {
		dismiss()
	}

	/**
	 * A null callback just dismisses; otherwise the callback runs before the dismissal.
	 */
	private fun onReselectClicked(onReselect: (() -> Unit)?, v: View) {
		onReselect?.invoke()
		dismiss()
	}

	private fun bindEtiquetteTime() {
		val todayTimeModel = todayTimeModel ?: return

		// Stored "H:mm:ss" values are reformatted to "H:mm", so "9:30:00" shows as "9:30". A null
		// start_time or end_time throws here.
		binding.txtEtiquetteTime.text = getString(StringResourceIds.etiquette_popup_time, DateHelper.format(DateHelper.parse(todayTimeModel.start_time!!, "H:mm:ss"), "H:mm"), DateHelper.format(DateHelper.parse(todayTimeModel.end_time!!, "H:mm:ss"), "H:mm"))
	}

	private fun adjustLayoutHeight() {
		val view = binding.layoutEtiquettePopup
		val p = view.layoutParams
		// Fills the screen between the system bars, for example 2400 - 120 - 80 = 2200.
		p.height = DeviceUtil.mDeviceHeight - DeviceUtil.getNavigationBarHeight(view.context) - DeviceUtil.getStatusBarHeight(view.context)
		view.requestLayout()
	}
}
