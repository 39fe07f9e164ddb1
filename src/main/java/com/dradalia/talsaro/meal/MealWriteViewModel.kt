/*
 * ViewModel for a meal-menu write/edit screen: it holds the meal being edited in mMealItem and
 * turns its per-slot text, images and date into UiEvents that the view renders. Input flows in
 * through updateGatheringData, which copies a slot map onto the model and keeps the map for
 * validation and image listing. uploadImageToKage validates, uploads images that have no access
 * key yet (three attempts at most), then fires UploadPost; requestPost then creates or updates
 * depending on mealId. initData must run before initWriteMode or initSaveInstance, because
 * createMenuImageList reads enableMealList and backPressed reads initialData.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.network.model.meal.MealModel.MealMapValue
import com.dradalia.talsaro.network.model.meal.MealModel.MealState
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getString
import app.date.DateHelper
import logging.AppLog
import repository.MenuApi
import java.util.Calendar
import java.util.EnumMap
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MealWriteViewModel (
	internal val mealRepository: MenuApi
) : BaseViewModel() {
	companion object {
		/**
		 * Modes 0 and 2 make isCreate true; modes 1 and 3 switch the button to update_complete.
		 * writeMode starts at 0, so it is in create-today mode until one of the init or
		 * setWriteMode calls changes it.
		 */
		const val MEAL_CREATE_TODAY = 0
		const val MEAL_MODIFY_TODAY = 1
		const val MEAL_CREATE_ANOTHER = 2
		const val MEAL_MODIFY_ANOTHER = 3
	}

	/**
	 * Set to an empty MealModel by initData; backPressed compares its JSON to the view's current
	 * form, so calling backPressed before initData throws UninitializedPropertyAccessException.
	 */
	lateinit var initialData : MealModel

	private var writeMode = 0
	internal lateinit var mMealItem: MealModel
	/**
	 * Null until updateGatheringData runs; while null, getNotSentImageList returns an empty list,
	 * deleteUploadedFiles does nothing and validateValues fails the content check.
	 */
	private var mealMap: EnumMap<MealState, MealMapValue>? = null
	/**
	 * -1 marks a new post; updateUI copies the item id here only in modify modes, so in create
	 * modes it keeps its previous value and requestPost creates.
	 */
	internal var mealId: Long = -1
	/**
	 * MealState ordinal of the slot whose image button was last chosen; updateMealImage writes to
	 * this slot, so it stays -1 until updateSelectedMealStateIndex is called.
	 */
	private var selectedMealStateIndex = -1
	/**
	 * Filled by initData in the fixed order morning, morning snack, lunch, afternoon snack,
	 * dinner, keeping only slots the center option enables.
	 */
	internal val enableMealList = ArrayList<MealState>()
	private var mTitle : String = ""

	// 버튼 텍스트 StateFlow (기본값은 write_complete)
	private val _buttonText = MutableStateFlow(getString(StringResourceIds.write_complete))
	val sfButtonText = _buttonText

	sealed class UiEvent : BaseViewModel.ViewEvent() {
		data class DeleteMealSuccess(
			val wrid : Long
		) : UiEvent()
		object DismissDialog : UiEvent()
		object NavigateBack : UiEvent()
		data class CreateMealSuccess(
			val mealModelJson: String
		) : UiEvent()
		object ResetView : UiEvent()
		object CloseScreen : UiEvent()
		object ShowWriteForm : UiEvent()

		data class GetMealListSuccessShowDialog(
			val existedMealItem: MealModel,
			val initialData: MealModel
		) : UiEvent()

		object ClearForm : UiEvent()

		data class GetMealListSuccessUpdateView(
			val existedMealItem: MealModel,
			val initialData: MealModel
		) : UiEvent()

		data class GetMealListSuccessEmptyData(
			val mealModel: MealModel
		) : UiEvent()

		data class UpdateMealSuccess(
			val mealModelJson: String
		) : UiEvent()
		data class UploadPost(
			val mealModel: MealModel
		) : UiEvent()
		// 다이얼로그 이벤트
		data class ShowCancelDialog(val isNewPost: Boolean) : UiEvent()
		object ShowSendPushDialog : UiEvent()

		// 토스트 메시지 이벤트
		data class ShowInvalidationToast(val message: String) : UiEvent()
		data class ShowNotExistImageToast(val fileUrl: String) : UiEvent()

		// DatePicker 이벤트
		data class ShowDatePickerDialog(
			val currentCal: Calendar,
			val maxCal: Calendar?,
			val minCal: Calendar?
		) : UiEvent()

		// 액션바 업데이트 이벤트
		data class UpdateActionBar(val title: String) : UiEvent()

		// 버튼 업데이트 이벤트
		data class UpdateAddImageButton(val mealStateIndex: Int) : UiEvent()

		// 뷰 업데이트 이벤트
		data class UpdateDateView(
			val dateText: String,
			val dateTag: String?
		) : UiEvent()
		data class UpdateEditText(
			val mealStateIndex: Int,
			val content: String
		) : UiEvent()
		data class UpdateImageView(
			val mealStateIndex: Int,
			val imageInfo: ImageInfo?,
			val targetUrl: String?
		) : UiEvent()

		data class SetDateViewEnable(val isEnable: Boolean) : UiEvent()
		data class SetMealWriteViewTag(val mealStateIndex: Int) : UiEvent()
		data class SetMealWriteViewVisible(val mealStateIndex: Int) : UiEvent()
	}

	private fun updateButtonText(mode: Int) {
		_buttonText.value = when (mode) {
			// 수정 모드 - "수정 완료"
			MEAL_MODIFY_TODAY, MEAL_MODIFY_ANOTHER ->
				getString(StringResourceIds.update_complete)
			// 등록 모드 - "작성 완료" (기본값)
			else ->
				getString(StringResourceIds.write_complete)
		}
	}

	val isCreate: Boolean
		get() = writeMode == MEAL_CREATE_TODAY || writeMode == MEAL_CREATE_ANOTHER

	private val isNewPost: Boolean
		get() = mealId == -1L

	fun setWriteMode(mode: Int) {
		writeMode = mode
	}

	/**
	 * The screen closes without a prompt only when the form JSON equals initialData and every
	 * image already has an access key; only then are local upload copies removed, otherwise the
	 * dialog is told whether the post is new.
	 */
	fun backPressed(
		newDataJson: String
	) {
		val isSame = initialData.toJson() == newDataJson
		val notSentImages: List<ImageInfo> = getNotSentImageList()
		val isImageChanged = notSentImages.isNotEmpty()

		if (isSame && isImageChanged == false) {
			deleteUploadedFiles()
			fireEvent(UiEvent.NavigateBack)
		} else {
			// 새 글 여부를 전달하여 UI에서 적절한 다이얼로그 표시
			fireEvent(UiEvent.ShowCancelDialog(isNewPost = mMealItem.isNewPost()))
		}
	}

	fun clickDate() {
		val todayString = DateHelper.getCurrentDateString()
		// If the current date string cannot be parsed, the device's current Calendar is used
		// instead.
		val todayCal = DateHelper.getCalendar(todayString, "yyyy-MM-dd") ?: Calendar.getInstance()

		// 최대 날짜: 다음 달 말일
		val maxCal = todayCal.clone() as Calendar
		// Adding two months, moving to day 1 and stepping back one day lands on the last day of
		// the next month; from any day in month M this gives the last day of month M+1, with no
		// lower bound.
		maxCal.add(Calendar.MONTH, 2)
		maxCal.set(Calendar.DAY_OF_MONTH, 1)
		maxCal.add(Calendar.DAY_OF_MONTH, -1)

		val maxDate = DateHelper.format(maxCal, "yyyy-MM-dd")
		AppLog.verbose(tag2, "DatePickerDialog, maxCal : $maxDate")

		fireEvent(
			UiEvent.ShowDatePickerDialog(
				currentCal = todayCal,
				maxCal = maxCal,
				minCal = null
			)
		)
	}

	private fun requestCreateMeal() {
		loadingStart(1701)
		// The repository call runs in apiCoroutineScope and the result is handled on the main
		// thread; only Success and Failure are dispatched, to handler objects that are built and
		// invoked at once.
		apiCoroutineScope.launch {
			val result = mealRepository.createMenu(mMealItem)
			withContext(Dispatchers.Main) {
				if (result is ApiResult.Success) RequestCreateMealOnSuccess(this@MealWriteViewModel, result)()
				if (result is ApiResult.Failure) RequestCreateMealOnFailure(this@MealWriteViewModel, result)()
			}
		}
	}

	fun requestDeleteMeal() {
		loadingStart(1703)
		apiCoroutineScope.launch {
			val result = mealRepository.deleteMenu(mealId)
			withContext(Dispatchers.Main) {
				if (result is ApiResult.Success) RequestDeleteMealOnSuccess(this@MealWriteViewModel, result)()
				if (result is ApiResult.Failure) RequestDeleteMealOnFailure(this@MealWriteViewModel, result)()
			}
		}
	}

	fun requestMeal(selectedDate: String) {
		loadingStart(1704)
		apiCoroutineScope.launch {
			requestMealMenu(selectedDate)
		}
	}

	fun deleteUploadedFiles() {
		// Only files that exist and whose path contains StoragePaths.PATH_UPLOAD are deleted, so
		// images referenced from anywhere else are never removed.
		mealMap?.values?.forEach { value ->
			val file = value?.imageInfo?.file ?: return@forEach
			if (file.absolutePath.contains(StoragePaths.PATH_UPLOAD) && file.exists()) {
				file.delete()
				AppLog.debug(tag2, "[UPLOAD_FILE_DELETED] ${file.absolutePath}")
			}
		}
	}

	fun getNotSentImageList(): ArrayList<ImageInfo> =
		arrayListOf<ImageInfo>().apply {
			mealMap?.let { data ->
				addAll(data
					.filterValues { value -> value.imageInfo != null && value.imageInfo!!.access_key?.trim { it <= ' ' }.isNullOrEmpty() }
					.map { it.value.imageInfo!! })
			}
		}.also { AppLog.verbose(tag2, "getNotSentImageList:${it.size}") }

	/**
	 * The keys carry the same three values that initSaveInstance takes back as its arguments.
	 */
	fun getSaveInstanceState(): HashMap<String, out Any> =
		hashMapOf(
			"mMealItem" to mMealItem.toJson(),
			"selectedMealStateIndex" to selectedMealStateIndex,
			"writeMode" to writeMode
		)

	fun initData() {
		InfoManager.getMyCenter()?.let {
			it.option?.let { option ->
				if (option.menu_morning) enableMealList.add(MealState.MORNING)
				if (option.menu_morning_snack) enableMealList.add(MealState.MORNING_SNACK)
				if (option.menu_lunch) enableMealList.add(MealState.LUNCH)
				if (option.menu_afternoon_snack) enableMealList.add(MealState.AFTERNOON_SNACK)
				if (option.menu_dinner) enableMealList.add(MealState.DINNER)
			}
		}
		initialData = MealModel()
	}

	fun initSaveInstance(formData: String?, selectedMealPosition: Int, mode: Int) {
		// Null or unparseable JSON that yields null falls back to an empty MealModel.
		mMealItem = CommonClass.fromJSon(MealModel::class.java, formData) ?: MealModel()
		selectedMealStateIndex = selectedMealPosition
		writeMode = mode

		// 버튼 텍스트 설정
		updateButtonText(mode)

		updateUI(mMealItem)
	}

	/**
	 * 작성 모드를 설정하고 전달받은 식단 데이터로 화면을 초기화
	 */
	fun initWriteMode(userChildMenuItemJson: String?, mode: Int) {
		writeMode = mode
		// Meal 데이터 unmarshalling
		mMealItem = CommonClass.fromJSon(MealModel::class.java, userChildMenuItemJson) ?: MealModel()
		// updateUI runs createMenuImageList again on the same item, so both calls use the slots
		// that initData enabled.
		mMealItem.createMenuImageList(enableMealList)

		// 버튼 텍스트 설정
		updateButtonText(mode)

		updateUI(mMealItem)

		if (writeMode == MEAL_CREATE_TODAY) {
			// ★ View 조작은 이벤트로
			fireEvent(UiEvent.ShowWriteForm)
		}
	}

	fun requestPost() {
		// Chooses by mealId, so an item loaded in a create mode is sent as a new post even if it
		// carries a server id.
		if (isNewPost) {
			requestCreateMeal()
		} else {
			requestUpdateMeal()
		}
	}

	fun showSendPushDialog() {
		if (validateValues()) {
			fireEvent(UiEvent.ShowSendPushDialog)
		}
	}

	/**
	 * Stores the map for later validation and image listing. Each slot in the map copies its
	 * description and image onto target and registers that slot's image field name with
	 * ApiManager.addSerializeNullMembers; slots missing from the map keep whatever requestInit
	 * left. A null date keeps the target's existing dateMenu.
	 */
	fun updateGatheringData(target: MealModel, mealMap: EnumMap<MealState, MealMapValue>, date: String?) {
		this.mealMap = mealMap
		target.requestInit()
		target.center = InfoManager.getCenterNo()
		target.author_name = InfoManager.getUserNickname2()
		target.tz = TimeZone.getDefault().id

		// Convert MealMap
		mealMap.forEach { v ->
			when(v.key) {
				MealState.MORNING -> {
					ApiManager.addSerializeNullMembers("morning_img")
					target.morning = v.value.desc
					target.morningImg = v.value.imageInfo
				}
				MealState.MORNING_SNACK -> {
					ApiManager.addSerializeNullMembers("morning_snack_img")
					target.morningSnack = v.value.desc
					target.morningSnackImg = v.value.imageInfo
				}
				MealState.LUNCH -> {
					ApiManager.addSerializeNullMembers("lunch_img")
					target.lunch = v.value.desc
					target.lunchImg = v.value.imageInfo
				}
				MealState.AFTERNOON_SNACK -> {
					ApiManager.addSerializeNullMembers("afternoon_snack_img")
					target.afternoonSnack = v.value.desc
					target.afternoonSnackImg = v.value.imageInfo
				}
				MealState.DINNER -> {
					ApiManager.addSerializeNullMembers("dinner_img")
					target.dinner = v.value.desc
					target.dinnerImg = v.value.imageInfo
				}
				else -> {}
			}
		}

		date?.let {
			target.dateMenu = it
		}

		target.createMenuImageList(enableMealList)
	}

	fun updateMealImage(imageInfo: ImageInfo) {
		// If no slot was selected yet, the image is sent for index -1 and its id becomes -1.
		setMealImage(selectedMealStateIndex, imageInfo)
	}

	fun updateSelectedMealStateIndex(index: Int) {
		selectedMealStateIndex = index
		// MealState 인덱스를 이벤트로 전달
		fireEvent(UiEvent.UpdateAddImageButton(selectedMealStateIndex))
	}

	fun updateUI(mealItem: MealModel) {
		this.mMealItem = mealItem
		// The slot image list is rebuilt from enableMealList before any view event reads the item.
		this.mMealItem.createMenuImageList(enableMealList)

		if (isCreate) {
			fireEvent(UiEvent.SetDateViewEnable(true))
		} else {
			// 수정 모드
			fireEvent(UiEvent.SetDateViewEnable(false))
			mealId = this.mMealItem.id
		}
		// The title depends on the item id, not on writeMode: any id above -1 shows the edit
		// title.
		mTitle = if (this.mMealItem.id > -1) StringUtil.toCapWords(StringResourceIds.meal_edit) else StringUtil.toCapWords(StringResourceIds.meal_new)

		// 이벤트를 통해 액션바 타이틀 업데이트
		fireEvent(UiEvent.UpdateActionBar(mTitle))

		// ★ 데이터를 바탕으로 모든 UI 갱신 명령
		fireEvent(UiEvent.ResetView)
		updateDateView()
		updateMealVisibility()
		updateMealTexts()
		updateMealImages()

		// 버튼 텍스트 업데이트
		updateButtonText(writeMode)
	}

	private fun updateDateView() {
		val dateText: String
		val dateTag: String?

		val dateMenu = mMealItem.dateMenu
		if (dateMenu != null) {
			dateTag = dateMenu
			val dt = DateHelper.parse(dateMenu, "yyyy-MM-dd")
			var formatted: String? = DateHelper.format(dt, getString(StringResourceIds.date_long_yMdE))

			// The today suffix is appended only when dateMenu is the current day in yyyy-MM-dd
			// form.
			if (DateHelper.isToday(dateMenu, "yyyy-MM-dd")) {
				formatted += " (${getString(StringResourceIds.today)})"
			}
			dateText = formatted ?: getString(StringResourceIds.enter_date_plz)
		} else {
			dateText = getString(StringResourceIds.enter_date_plz)
			dateTag = null
		}

		// ★ 이벤트를 통해 View에 업데이트할 데이터를 전달
		fireEvent(UiEvent.UpdateDateView(dateText, dateTag))
	}

	private fun updateMealTexts() {
		// Reads the model's own mealMap, not the ViewModel's mealMap field; a null description is
		// sent as an empty string.
		for ((state, mapValue) in mMealItem.mealMap) {
			// mapValue.desc가 null일 때 빈 문자열로 처리합니다.
			fireEvent(UiEvent.UpdateEditText(state.ordinal, mapValue.desc ?: ""))
		}
	}

	// View가 이미지 로딩을 처리할 수 있도록 이미지 데이터를 개별적으로 전달
		private fun updateMealImages() {
			for ((state, value) in mMealItem.mealMap) {
				setMealImage(state.ordinal, value.imageInfo)
			}
		}

		/**
		 * Picks the image source in order: server thumbnail when an access key is present, else
		 * the local file path when the file exists, else a toast with the file path (or a fixed
		 * message) and a null URL. UpdateImageView is always fired, also for a null image, so the
		 * view can clear the slot. The image's id is overwritten with the slot ordinal.
		 */
		private fun setMealImage(mealStateIndex: Int, imageInfo: ImageInfo?) {
		var targetUrl: String? = null
		if (imageInfo != null) {
			imageInfo.id = mealStateIndex.toLong()
			if (!imageInfo.access_key?.trim { it <= ' ' }.isNullOrEmpty()) {
				targetUrl = imageInfo.getThumbnailUrl()
			} else if (imageInfo.file?.exists() ?: false) {
				targetUrl = imageInfo.file?.absolutePath
			} else {
				// 파일 경로를 알 수 없으면 기본 메시지로 알림
				var pathMsg = "not found file path"
				try {
					val path = imageInfo.file?.absolutePath
					if (path != null && path.trim { it <= ' ' }.isNotEmpty()) pathMsg = path
				} catch (e: Exception) {
					pathMsg = "not found file path"
				} finally {
					fireEvent(UiEvent.ShowNotExistImageToast(pathMsg))
				}
			}
		}

		// 이미지 정보와 로딩할 URL을 이벤트로 전달
		fireEvent(UiEvent.UpdateImageView(
			mealStateIndex = mealStateIndex,
			imageInfo = imageInfo, // 원본 imageInfo도 전달
			targetUrl = targetUrl // 로딩될 URL 전달
		))
	}

	private fun updateMealVisibility() {
		// 모든 식단 항목에 태그 설정 이벤트를 전달합니다.
		listOf(
			MealState.MORNING,
			MealState.MORNING_SNACK,
			MealState.LUNCH,
			MealState.AFTERNOON_SNACK,
			MealState.DINNER
		).forEach { state ->
			fireEvent(UiEvent.SetMealWriteViewTag(state.ordinal))
		}

		// mealItem에 존재하는 MealState에 해당하는 view만 VISIBLE 상태로 변경합니다.
		for ((state, _) in mMealItem.mealMap) {
			fireEvent(UiEvent.SetMealWriteViewVisible(state.ordinal))
		}
	}

	/**
	 * 데이터 유효성 검사
	 */
	private fun validateValues(): Boolean {
		// The date must be non-blank, and at least one slot in the gathered map must have a
		// non-blank description or any image.
		val dateMenu = mMealItem.dateMenu
		if (dateMenu == null || dateMenu.trim { it <= ' ' }.isEmpty()) {
			fireEvent(UiEvent.ShowInvalidationToast(getString(StringResourceIds.enter_date_plz)))
			return false
		}
		var hasContent = mealMap?.any { entry ->
			val data = entry.value// MealMapValue
			data.desc?.trim { it <= ' ' }?.isNotEmpty() == true || data.imageInfo != null
		} ?: false
		if (hasContent == false) {
			fireEvent(UiEvent.ShowInvalidationToast(getString(StringResourceIds.enter_content)))
			return false
		}
		return true
	}

	/**
	 * Returns false only when validation fails; true means the upload was started, not that it
	 * finished.
	 */
	fun uploadImageToKage(mealMap: EnumMap<MealState, MealMapValue>, date: String?): Boolean {
		updateGatheringData(mMealItem, mealMap, date)

		if (!validateValues()) return false

		loadingStart(1701)
		uploadImages(getNotSentImageList(), object: iKageResponse<ArrayList<ImageInfo>, ImageInfo> {
			// Each retry recomputes the not-sent list, so only images still lacking an access key
			// are sent again; the third failure shows a toast and ends loading.
			private var failCount = 0

			override fun fail(exception: KageException) {
				val uploadingItem = getNotSentImageList()
				if (++failCount < 3) {
					uploadImages(uploadingItem, this)
				} else {
					showToast(StringResourceIds.failed_upload_image)
					loadingCompleted(false)
				}
			}

			// The next step is left to the view through UploadPost; loading is not ended here.
			override fun success(result: ArrayList<ImageInfo>) {
				fireEvent(UiEvent.UploadPost(mMealItem))
			}

			override fun onProgressUpdate(imageInfo: ImageInfo, isComplete: Boolean) {
			}
		})
		return true
	}

	/**
	 * 식단 수정 요청
	 */
	private fun requestUpdateMeal() {
		loadingStart(1702)
		apiCoroutineScope.launch {
			// Uses the item's own id rather than mealId; success and failure go to separate
			// handler functions on the main thread.
			val result = mealRepository.updateMenu(mMealItem.id, mMealItem)
			withContext(Dispatchers.Main) {
				if (result is ApiResult.Success) updateMealSuccess(result, this@MealWriteViewModel)
				if (result is ApiResult.Failure) updateMealFailure(result, this@MealWriteViewModel)
			}
		}
	}

	// KageFileManager 호출 부분
	private fun uploadImages(uploadingItems: ArrayList<ImageInfo>, callback: iKageResponse<ArrayList<ImageInfo>, ImageInfo>) {
		// With nothing to upload, success is called at once, so posts without new images go
		// straight to UploadPost.
		if (uploadingItems.isNotEmpty()) {
			KageFileManager.uploadImage(ArrayList<ImageInfo?>(uploadingItems), ImageListCallback(callback, uploadingItems))
		} else {
			callback.success(uploadingItems)
		}
	}

}
