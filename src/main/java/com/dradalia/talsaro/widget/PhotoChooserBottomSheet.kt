/*
 * Offers a bottom sheet with buttons to take a photo, pick one photo or, when multiPickEnabled is
 * true, pick several. Each button dismisses the sheet and then launches the PhotoChooser intent
 * through the caller's launcher, with an action string naming the mode. The take and single pick
 * choices also report a click event when the host activity is a PollWriteActivity.
 */
package com.dradalia.talsaro.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.databinding.LayoutAddOnlyPictureDialogBinding
import com.dradalia.talsaro.PhotoChooser
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.core.TrackingBottomSheetFragment

class PhotoChooserBottomSheet(
		private val activity: Activity?,
		private val photoChoiceLauncher: ActivityResultLauncher<Intent>,
		private val multiPickEnabled: Boolean = false
): TrackingBottomSheetFragment() {

	private lateinit var binding: LayoutAddOnlyPictureDialogBinding

	private fun onTakePhotoClick(intent: Intent, view: View) {
		dismiss()
		// setAction changes and returns the one intent shared by all three buttons, so each launch
		// carries only the action set by the button just clicked.
		photoChoiceLauncher.launch(intent.setAction("take_photo"))

		(activity as? PollWriteActivity)?.let {
			it.reportGaEvent(it.tiaraPage, "click", "addSurveyPhoto|camera", 0L)
		}
	}

	private fun onSelectOnePhotoClick(intent: Intent, view: View) {
		dismiss()
		photoChoiceLauncher.launch(intent.setAction("single_photo"))

		(activity as? PollWriteActivity)?.let {
			it.reportGaEvent(it.tiaraPage, "click", "addSurveyPhoto|selectOne", 0L)
		}
	}

	private fun onMultiPhotoClick(intent: Intent, view: View) {
		dismiss()
		photoChoiceLauncher.launch(intent.setAction("multi_photo"))
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		// One intent is built per view creation and captured by every click handler below.
		val intent = Intent(requireContext(), PhotoChooser::class.java)

		binding = LayoutAddOnlyPictureDialogBinding.inflate(inflater, container, false).also {
			it.lblTakePicture.setOnClickListener { view -> onTakePhotoClick(intent, view) }
			it.lblPickOnePicture.setOnClickListener { view -> onSelectOnePhotoClick(intent, view) }
			it.tvPickPicture.visibility = if (multiPickEnabled) View.VISIBLE else View.GONE
			// With multiPickEnabled false the multi pick button is hidden and gets no click
			// handler.
			if (multiPickEnabled)
				it.tvPickPicture.setOnClickListener { view -> onMultiPhotoClick(intent, view) }
		}

		return binding.root
	}

}
