/*
 * A settings screen where a facility administrator turns report features on or off and sets a
 * report character limit, then saves them on the server. initializeViews reads the admin and
 * country flags, wires click listeners and calls refreshToggleVisibility, which picks the rows to
 * show and sets their checked state from the center option stored in InfoManager. Each click
 * handler rejects non-admins, may ask for confirmation, then calls updateGatheringData to copy the
 * on-screen state into centerModel and requestCenterUpdate to send it. The chosen character limit
 * lives in btnLimitChar's tag, which must hold an Int before updateGatheringData runs. centerModel
 * survives recreation as JSON in the saved-state bundle.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import antistatic.spinnerwheel.AbstractWheel
import com.dradalia.talsaro.ArrayRes
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.IntegerResourceIds
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import app.databinding.AdminFeatureBinding
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.network.model.center.NoticeTalkCountModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.widget.button.ToggleMenuButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.CenterApi
import repository.NoticeTalkApi
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter

class AdminFeatureActivity: AdminFeatureActivityBase<AdminFeatureBinding>(), View.OnClickListener {
	/**
	 * Stays -1 until onCreate reads it from InfoManager; requestCenterUpdate sends it as the
	 * target center.
	 */
	private var centerNo: Long = -1
	/**
	 * Set in initializeViews; every click handler checks it before changing anything.
	 */
	private var isNurseryAdmin = false
	private var isKoreanNursery = false
	private var isJapanNursery = false
	/**
	 * Neither repository is assigned in this class, so each must be set before requestCenterUpdate
	 * or requestNoticeTalkCount runs, or Kotlin throws UninitializedPropertyAccessException.
	 */
	lateinit var centerRepository: CenterApi
	lateinit var noticeTalkRepository: NoticeTalkApi
	/**
	 * Fallback limit used by resolveCharLimit when the stored option has no nonzero limit.
	 */
	private var defaultCharLimit: Int = 0
	/**
	 * Wheel labels; the wheel position picks values[position] in onClick, so these entries must
	 * line up with those five values in the same order.
	 */
	private lateinit var charLengthItems: Array<String>
	/**
	 * Request body for requestCenterUpdate; updateGatheringData rebuilds its option before each
	 * send.
	 */
	private lateinit var centerModel: CenterModel

	override val bindingInflater: (LayoutInflater) -> AdminFeatureBinding
        get() {
		return AdminFeatureBinding::inflate // ViewBinding의 inflate 함수 참조
	}

	/**
	 * Order matters here: the flags and defaultCharLimit must be set before
	 * refreshToggleVisibility and updateCharLimitLabel, which read them.
	 */
	override fun initializeViews() {
		// binding 변수를 사용하여 뷰에 접근합니다.
		val binding = binding
		binding.btnLimitChar.setOnClickListener(this)
		binding.toggleLoadEducationProgram.setOnClickListener(this)
		binding.toggleSimpleReport.setOnClickListener(this)
		binding.toggleLoadWeatherMark.setOnClickListener(this)
		binding.toggleDownloadPhotoMovie.setOnClickListener(this)
		// Without this attribute the notice-talk toggle gets no listener and is also left hidden
		// by refreshToggleVisibility.
		if (InfoManager.getAttributesCenter().memoNotiKakaoTalk) {
			binding.toggleNoticeTalk.setOnClickListener(this)
		}
		defaultCharLimit = resources.getInteger(IntegerResourceIds.limit_len_report_content)

		isNurseryAdmin = InfoManager.amINursery()
		isKoreanNursery= "kr" == InfoManager.getMyNurseryCountry()
		isJapanNursery = "jp" == InfoManager.getMyNurseryCountry()
		charLengthItems = resources.getStringArray(ArrayRes.char_length_items)

		// Non-admins can still open the screen; each handler in onClick shows the same toast again
		// and undoes their change.
		if (!isNurseryAdmin) {
			showAlertToast(StringResourceIds.only_admin_can_set)
		}

		val toolbar = binding.includedToolbar.toolbar
		updateUIToolbar(
			toolbar, toCapWords(StringResourceIds.feature_settings),
			ColorResources.tool_bar_font_common,
			ColorResources.tool_bar_background1,
			DrawableResources.btn_title_back_xml
		)

		binding.lblAdminDownloadDesc1.text = CenterTermManager.getInstance().getTextNurseryToFacility2(getString(
			StringResourceIds.admin_feature_content_download_right_desc_1_only_jp))
		binding.toggleDownloadPhotoMovie.setTextOff(
			CenterTermManager.getInstance().getStringConsideringAcademy(
				StringResourceIds.allow_download_photo_movie_desc,
				StringResourceIds.allow_download_photo_movie_desc_academy)
		)

		// Runs after the listeners above because it may replace some of them with lock handlers
		// when the stored option disallows reports.
		refreshToggleVisibility()

		// Reads the tag that refreshToggleVisibility has just stored, so the label shows the limit
		// in effect.
		updateCharLimitLabel()
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)


		if (savedInstanceState == null) {
			centerModel = CenterModel()
		} else {
			// A missing or unparsable saved value falls back to an empty CenterModel instead of
			// leaving the lateinit field unset.
			centerModel = CommonClass.fromJSon(CenterModel::class.java, savedInstanceState.getString("mCenterModel")) ?: CenterModel()
		}

		centerNo = InfoManager.getCenterNo()

		reportGaEvent("adminSetting", "view", "functionSetting", 0L)
	}

	public override fun onBackPressed() {
		super.onBackPressed()
	}

	/**
	 * Views are matched by identity against the binding, so only these exact widgets are handled;
	 * a toggle has already flipped when its click arrives, which is why the non-admin branches
	 * flip it back.
	 */
	override fun onClick(v: View) {
		// Clicks during finish are ignored so no dialog or request starts on a closing screen.
		if (isFinishing) {
			return
		}

		when {
			v === binding.toggleLoadEducationProgram -> {
				if (!isNurseryAdmin) {
					// 어린이집 - 관리자만 일괄 설정 하도록 안내 - 관리자만 설정 변경이 가능합니다.
					showAlertToast(StringResourceIds.only_admin_can_set)

					// 전환 되었던 것 되돌리기
					binding.toggleLoadEducationProgram.setChecked(!binding.toggleLoadEducationProgram.isChecked())
				} else {
					// isConflictingToggle compares against the option stored in InfoManager, not
					// against the toggle states on screen. The dialog appears only when the stored
					// option has the other feature on and this one off.
					if(isConflictingToggle(v)){
						// Confirming turns simple report off on screen before gathering, so the
						// saved option has only the program feature on; cancelling flips this
						// toggle back and nothing is sent.
						ConfirmDialog.Builder()
						.with(this)
						.content(StringResourceIds.program_with_simple_report_alert )
						.cancel(StringResourceIds.cancel)
						.confirm(StringResourceIds.change2)
						.onConfirmed{
							binding.toggleSimpleReport.setChecked(false)
							updateGatheringData()
							requestCenterUpdate()
							reportGaEvent("functionSetting", "click", "program", 0L)
						}.onCancelled {
							binding.toggleLoadEducationProgram.setChecked(!binding.toggleLoadEducationProgram.isChecked())
						}
						.build().show()
					} else {
						// No conflict: the new state is gathered and sent at once.
						updateGatheringData()
						requestCenterUpdate()
						reportGaEvent("functionSetting", "click", "program", 0L)
					}
				}
			}
			v === binding.toggleLoadWeatherMark -> {
				if (!isNurseryAdmin) {
					// 어린이집 - 관리자만 일괄 설정 하도록 안내 - 관리자만 설정 변경이 가능합니다.
					showAlertToast(StringResourceIds.only_admin_can_set)

					// 전환 되었던 것 되돌리기
					binding.toggleLoadWeatherMark.setChecked(!binding.toggleLoadWeatherMark.isChecked())
				} else {
					updateGatheringData()
					requestCenterUpdate()
					reportGaEvent("functionSetting", "click", "weather", 0L)
				}
			}
			v === binding.toggleSimpleReport -> {
				if (!isNurseryAdmin) {
					// 어린이집 - 관리자만 일괄 설정 하도록 안내 - 관리자만 설정 변경이 가능합니다.
					showAlertToast(StringResourceIds.only_admin_can_set )

					// 전환 되었던 것 되돌리기
					binding.toggleSimpleReport.setChecked(!binding.toggleSimpleReport.isChecked())
				} else {
					if(isConflictingToggle(v)){
						// Mirror of the program case: confirming turns the program toggle off,
						// cancelling reverts this toggle.
						ConfirmDialog.Builder()
						.with(this)
						.content(StringResourceIds.simple_report_with_program_alert )
						.cancel(StringResourceIds.cancel)
						.confirm(StringResourceIds.change2)
						.onConfirmed{
							binding.toggleLoadEducationProgram.setChecked(false)
							updateGatheringData()
							requestCenterUpdate()
							reportGaEvent("functionSetting", "click", "simple", 0L)
						}.onCancelled {
							binding.toggleSimpleReport.setChecked(!binding.toggleSimpleReport.isChecked())
						}
						.build().show()
					} else {
						updateGatheringData()
						requestCenterUpdate()
						reportGaEvent("functionSetting", "click", "simple", 0L)
					}
				}
			}
			// Photo/movie download is only shown for Japanese facilities, and updateGatheringData
			// copies it only for them.
			v === binding.toggleDownloadPhotoMovie -> {
				if (!isNurseryAdmin) {
					// 어린이집 - 관리자만 일괄 설정 하도록 안내 - 관리자만 설정 변경이 가능합니다.
					showAlertToast(StringResourceIds.only_admin_can_set)

					// 전환 되었던 것 되돌리기
					binding.toggleDownloadPhotoMovie.setChecked(!binding.toggleDownloadPhotoMovie.isChecked())
				} else {
					updateGatheringData()
					requestCenterUpdate()
					reportGaEvent("functionSetting", "click", "allowingDownload", 0L)
				}
			}
			v === binding.btnLimitChar -> {
				if (!isNurseryAdmin) {
					// 어린이집 - 관리자만 일괄 설정 하도록 안내 - 관리자만 설정 변경이 가능합니다.
					showAlertToast(StringResourceIds.only_admin_can_set)
					// A plain button has no checked state to revert, so the handler just stops.
					return
				}

				// Candidate limits, indexed like the wheel items.
				val values = intArrayOf(5000, 1000, 500, 300, 100)
				// currentIndex first holds a limit, not an index. Example: limit 300 is found at
				// values[3], so the wheel opens at 3; a limit not in the list, such as 200, or one
				// of zero or below leaves it at 0 (5000).
				var currentIndex = resolveCharLimit()

				val wheel: AbstractWheel
				val currentLimit = currentIndex
				currentIndex = 0
				if (currentLimit > 0) {
					for (i in values.size - 1 downTo 0) {
						if (currentLimit == values[i]) {
							currentIndex = i
							break
						}
					}
				}

				val contentView = View.inflate(this, LayoutIds.dialog_limit_char_length, null)

				wheel = contentView.findViewById(ViewIdConstants.wheel1) as AbstractWheel
				wheel.setViewAdapter(CharLengthWheelAdapter(this))
				wheel.currentItem = currentIndex

				// The chosen value must go into the tag before updateGatheringData reads it; the
				// label is refreshed from the same tag.
				val dialog = CustomAlertDialog.Builder(this@AdminFeatureActivity)
					.setTitle(StringResourceIds.feature_settings_guide)
					.setView(contentView)
					.setPositiveButton(StringResourceIds.confirm) { dialog, which ->
						binding.btnLimitChar.setTag(values[wheel.currentItem])

						updateCharLimitLabel()
						updateGatheringData()
						requestCenterUpdate()
					}
					.setNegativeButton(StringResourceIds.cancel) { dialog, which -> }.create()

				// Back can dismiss the dialog but a touch outside cannot; dismissing changes
				// nothing.
				dialog.setCancelable(true)
				dialog.setCanceledOnTouchOutside(false)
				dialog.show()

				// The event is sent when the dialog opens, whether or not a value is confirmed.
				reportGaEvent("functionSetting", "click", "characterLimit", 0L)
			}
			// Turning the feature on is saved at once; turning it off first fetches a count and
			// asks for confirmation in requestNoticeTalkCount.
			v === binding.toggleNoticeTalk -> {
				if (!isNurseryAdmin) {
					// 어린이집 - 관리자만 일괄 설정 하도록 안내 - 관리자만 설정 변경이 가능합니다.
					showAlertToast(StringResourceIds.only_admin_can_set)
					// 전환 되었던 것 되돌리기
					binding.toggleNoticeTalk.setChecked(!binding.toggleNoticeTalk.isChecked())
				} else {
					if (binding.toggleNoticeTalk.isChecked()) {
						updateGatheringData()
						requestCenterUpdate()
					} else {
						requestNoticeTalkCount()
					}
				}
			}
		}
	}

	/**
	 * Installed by refreshToggleVisibility when the option disallows reports: clicks no longer
	 * reach onClick, and the toggle is forced back off without sending anything.
	 */
	private fun lockNoticeTalkToggle(v: View) {
		showAdminOnlyToast()
		binding.toggleNoticeTalk.setChecked(false)
	}

	private fun lockLoadEducationProgramToggle(v: View) {
		showAdminOnlyToast()
		binding.toggleLoadEducationProgram.setChecked(false)
	}

	private fun lockSimpleReportToggle(v: View) {
		showAdminOnlyToast()
		binding.toggleSimpleReport.setChecked(false)
	}

	/**
	 * Only shows the toast; the limit and its label stay as they are.
	 */
	private fun onCharLimitClickBlocked(v: View?) {
		showAdminOnlyToast()
	}

	private fun lockWeatherMarkToggle(v: View) {
		showAdminOnlyToast()
		binding.toggleLoadWeatherMark.setChecked(false)
	}

	/**
	 * An admin blocked by the option sees the block message, while a non-admin sees the admin-only
	 * message.
	 */
	private fun showAdminOnlyToast() {
		showAlertToast(
			if (isNurseryAdmin) {
				StringResourceIds.activities_kindergarten_block_message
			} else {
				StringResourceIds.only_admin_can_set
			}
		)
	}

	/**
	 * The tag wins once set; otherwise it takes reportCharLimit from the stored option when
	 * report_char_limit is nonzero, else defaultCharLimit. Example: no tag and report_char_limit 0
	 * gives defaultCharLimit; a null option gives it too.
	 */
	private fun resolveCharLimit(): Int {
		val center = InfoManager.getMyCenter()
		return if (binding.btnLimitChar.tag != null) {
			binding.btnLimitChar.tag as Int
		} else {
			center.option?.takeIf { it.report_char_limit != 0 }?.reportCharLimit
				?: defaultCharLimit
		}
	}

	private fun updateCharLimitLabel() {
		binding.btnLimitChar.text = getString(StringResourceIds.less_than_x_char, resolveCharLimit())
	}

	/**
	 * Every row is hidden first and only country-specific ones are shown again, so a facility that
	 * is neither Korean nor Japanese ends with no visible rows.
	 */
	private fun refreshToggleVisibility() {
		binding.toggleLoadEducationProgram.visibility = View.GONE
		binding.toggleLoadWeatherMark.visibility = View.GONE
		binding.toggleDownloadPhotoMovie.visibility = View.GONE
		binding.toggleSimpleReport.visibility = View.GONE
		binding.layoutLimitCharLength.visibility = View.GONE
		binding.toggleNoticeTalk.visibility = View.GONE

		if (isKoreanNursery) {
			binding.toggleLoadEducationProgram.visibility = if (InfoManager.getAttributesCenter().memoEduMaterial) View.VISIBLE else View.GONE

			// Kindergartens get different name and description strings for the same toggle.
			if ("kindergarten".equals(InfoManager.getMyNurseryKind(), ignoreCase = true)) {
				binding.toggleLoadEducationProgram.setName(StringResourceIds.allow_load_activities_kindergarten_programs)
				binding.toggleLoadEducationProgram.setTextOff(StringResourceIds.allow_load_activities_kindergarten_programs_desc)
			} else {
				binding.toggleLoadEducationProgram.setName(StringResourceIds.allow_load_activities_programs)
				binding.toggleLoadEducationProgram.setTextOff(StringResourceIds.allow_load_activities_programs_desc)
			}

			binding.toggleLoadWeatherMark.visibility = if (InfoManager.getAttributesCenter().memoWeather) View.VISIBLE else View.GONE
			// Simple report needs all three: the center attribute, the remote-config switch, and
			// an address state equal to the Seoul string resource.
			binding.toggleSimpleReport.visibility =
				if (InfoManager.getAttributesCenter().memoSimpleReport &&
					RemoteConfigManager.getInstance().isSimpleReportEnable &&
					getString(StringResourceIds.city_name_seoul_for_simple_report) ==
						InfoManager.getCenterAddressState()
				) {
					View.VISIBLE
				} else {
					View.GONE
				}
			// No else is needed because the toggle was hidden above.
			if (InfoManager.getAttributesCenter().memoNotiKakaoTalk) {
				binding.toggleNoticeTalk.visibility = View.VISIBLE
			}
		}

		if (isJapanNursery) {
			binding.layoutLimitCharLength.visibility = View.VISIBLE
			binding.toggleDownloadPhotoMovie.visibility = View.VISIBLE
			binding.layoutRightDesc.visibility = View.VISIBLE
		}

		// Stores the resolved limit so later reads of the tag, including the Int cast in
		// updateGatheringData, always find a value.
		binding.btnLimitChar.tag = resolveCharLimit()

		val center = InfoManager.getMyCenter()
		val option = center.option
		if (option != null) {
			// When option.report is false, each feature below is forced off and its listener
			// replaced by a lock handler, so no update can be sent from it.
			val isReportContentCharLLimitAvailable = option.report
			binding.toggleLoadEducationProgram.setChecked(option.activityInReport && InfoManager.getAttributesCenter().memoEduMaterial)

			if(!isReportContentCharLLimitAvailable){ // 프로그램 불러오기 설정 불가
				// Only the program toggle's lock depends on the country code; the simple report,
				// weather and notice-talk locks apply to every country.
				if (InfoManager.isEqualCountryCode("kr")) {
					binding.toggleLoadEducationProgram.setChecked(false)
					binding.toggleLoadEducationProgram.setOnClickListener { lockLoadEducationProgramToggle(it) }
				}
			}

			binding.toggleSimpleReport.setChecked(option.simpleReport && InfoManager.getAttributesCenter().memoSimpleReport)

			if(!isReportContentCharLLimitAvailable){ // 간단한 연락장
				binding.toggleSimpleReport.setChecked(false)
				binding.toggleSimpleReport.setOnClickListener { lockSimpleReportToggle(it) }
			}

			// Only the container is disabled; the button itself is blocked by the replaced
			// listener.
			binding.layoutLimitCharLength.isEnabled = isReportContentCharLLimitAvailable
			if (!isReportContentCharLLimitAvailable) {
				binding.btnLimitChar.setOnClickListener { onCharLimitClickBlocked(it) }
			}

			// A null value leaves the toggle's current state as it is.
			option.report_weather?.let {
				binding.toggleLoadWeatherMark.setChecked(it)
			}

			if(!isReportContentCharLLimitAvailable){ // 날씨 스탬프 설정
				binding.toggleLoadWeatherMark.setChecked(false)
				binding.toggleLoadWeatherMark.setOnClickListener { lockWeatherMarkToggle(it) }
			}

			option.allow_download?.let{
				binding.toggleDownloadPhotoMovie.setChecked(it)
			}


			// A null is_notice_talk is shown as off.
			if (InfoManager.getAttributesCenter().memoNotiKakaoTalk) {

				// 카톡 게시판 전송 on/off
				binding.toggleNoticeTalk.setChecked(option.is_notice_talk ?: false)
				if(!isReportContentCharLLimitAvailable){
					binding.toggleNoticeTalk.setChecked(false)
					binding.toggleNoticeTalk.setOnClickListener { lockNoticeTalkToggle(it) }
				}
			}
		}

		// If no child of the menu layout is visible, a notice is shown and the screen finishes
		// when it closes; a missing layout skips the check.
		val menus = findViewById<LinearLayout>(ViewIdConstants.layoutMenus)
		menus?.let {
			var visibleCount = 0
			for (i in 0 until it.childCount) {
				if (it.getChildAt(i).visibility == View.VISIBLE) {
					visibleCount++
				}
			}
			if (visibleCount == 0) {
				ConfirmDialog.show(this, StringResourceIds.coming_soon){
					finish()
				}
			}
		}
	}

	/**
	 * Reads the option stored in InfoManager twice; a click on any other toggle always returns
	 * false.
	 */
	private fun isConflictingToggle(v: ToggleMenuButton):Boolean{
		val simpleReport = InfoManager.getCenterOption().simpleReport
		val activityInReport = InfoManager.getCenterOption().activityInReport

		return when{
			v == binding.toggleLoadEducationProgram && simpleReport && !activityInReport  -> true
			v == binding.toggleSimpleReport && !simpleReport && activityInReport -> true
			else ->  false
		}
	}

	/**
	 * Stored under the key onCreate reads back.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		outState.putString("mCenterModel", centerModel.toJson())
		super.onSaveInstanceState(outState)
	}

	/**
	 * sends the current center model to the server
	 */
	fun requestCenterUpdate() {
		// A progress popup opens first; both the success and the failure branch close it on the
		// main thread.
		queryPopup(2201)
		apiCoroutineScope.launch {
			val response = centerRepository.updateCenter(centerNo, centerModel)
			if(response is ApiResult.Success){
				withContext(Dispatchers.Main) {
					// On success, the server's copy of the center replaces
					// InfoManager.mNewCenterInfo. An empty body leaves it unchanged.
					(response.body as? CenterModel)?.let { InfoManager.mNewCenterInfo = it }
					closeProgress()
				}
			}
			// A failure not handled by isErrorHandle is rethrown as KApiException from the
			// coroutine on the main dispatcher.
			if(response is ApiResult.Failure) {
				withContext(Dispatchers.Main) {
					closeProgress()
					if(response.isErrorHandle().not()) {
						throw KApiException(response)
					}
				}
			}
		}
	}

	/**
	 * Runs after the toggle is already unchecked; no progress popup is shown here.
	 */
	private fun  requestNoticeTalkCount() {
		apiCoroutineScope.launch {
			val response = noticeTalkRepository.getNoticeTalkCount(InfoManager.getCenterNo())
			if(response is ApiResult.Success){
				withContext(Dispatchers.Main) {
					(response.body as? NoticeTalkCountModel)?.let { model ->
						val desc = getString(StringResourceIds.allow_load_notice_talk_popup_desc, model.count)
						// Cancelling re-checks the toggle and sends nothing; confirming sends the
						// option with the toggle off.
						ConfirmDialog.Builder()
							.with(this@AdminFeatureActivity)
							.title(StringResourceIds.allow_load_notice_talk_popup_title)
							.content(desc)
							.cancel(StringResourceIds.cancel) { binding.toggleNoticeTalk.setChecked(true) }
							.confirm(StringResourceIds.turning_off) {
								updateGatheringData()
								requestCenterUpdate()
							}.build().show()
					}
				}
			}
			// A failure is only logged, so the toggle stays unchecked on screen while the server
			// keeps its old value.
			if(response is ApiResult.Failure){
				withContext(Dispatchers.Main) {
					AppLog.error(TAG,"notice_talk_count error ${(response as? ApiResult.Failure.Error)?.errorMessage}")
				}
			}
		}
	}

	/**
	 * A fresh option is built from the current screen state on each call, so every field is
	 * resent, not just the one that changed. The tag cast fails if the tag is null or not an Int.
	 */
	fun updateGatheringData() {
		centerModel.requestInit()
		val centerOptionModel = CenterOptionModel()
		val nLimit = binding.btnLimitChar.tag as Int
		centerOptionModel.setReport_char_limit(nLimit)
		// 유치원 프로그램분야 설정
		centerOptionModel.activity_in_report = binding.toggleLoadEducationProgram.isChecked()

		// 어린이집 날씨 설정
		centerOptionModel.report_weather = binding.toggleLoadWeatherMark.isChecked()

		// 간단한 연락장 설정
		centerOptionModel.simple_report = binding.toggleSimpleReport.isChecked()

		// 일본 사진/동영상 다운로드 설정
		if(isJapanNursery)	centerOptionModel.allow_download = binding.toggleDownloadPhotoMovie.isChecked()


		// 카톡 게시판 전송
		centerOptionModel.is_notice_talk = binding.toggleNoticeTalk.isChecked()

		// Replaces the model's option; requestCenterUpdate sends it next.
		centerModel.setOption(centerOptionModel)
	}

	/**
	 * Wheel adapter whose rows use the item_limit_char layout; each row's label is filled from
	 * charLengthItems.
	 */
	private inner class CharLengthWheelAdapter(context: Context):AbstractWheelTextAdapter(context, LayoutIds.item_limit_char,0) {

		init {
			setItemTextResource(ViewIdConstants.lbl1)
		}

		override fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View {
			val view = super.getItem(index, convertView, parent)

			// Fills the label directly from charLengthItems, which is why getItemText can return
			// an empty string.
			val textView = view.findViewById(ViewIdConstants.lbl1) as TextView
			textView.text = charLengthItems[index]

			return view
		}

		/**
		 * The wheel's size follows the array, not the five values in onClick.
		 */
		override fun getItemsCount(): Int {
			return charLengthItems.size
		}

		override fun getItemText(i: Int): CharSequence {
			return ""
		}


	}

	companion object {
		/**
		 * Builds an Intent that starts this screen; it carries no extras because everything comes
		 * from InfoManager.
		 */
		fun newIntent(packageContext: Context): Intent {
			return Intent(packageContext, AdminFeatureActivity::class.java)
		}
	}
}
