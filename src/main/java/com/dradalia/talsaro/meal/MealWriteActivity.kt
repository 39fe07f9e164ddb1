/*
 * Hosts the form for writing or editing one day's meal record. The form has five meal sections
 * (morning, morning snack, lunch, afternoon snack, dinner), each with text and an optional photo,
 * plus a date header and a confirm button. The activity is a thin view over MealWriteViewModel:
 * user actions go to the ViewModel, and uiEventCollect turns each UiEvent back into a view update,
 * a dialog or a finish with a result code. Form values are read straight from the section views,
 * keyed by the Int ordinal tag that setMealStateTags puts on each one. The chosen date lives in
 * tvDate.tag and goes with every save, upload and meal request.
 */
package com.dradalia.talsaro.meal

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.extension.KeyboardHeightPopup
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.network.model.meal.MealModel.MealMapValue
import com.dradalia.talsaro.network.model.meal.MealModel.MealState
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmListener
import com.dradalia.talsaro.presentation.popup.DatePickerDialogHelper
import com.dradalia.talsaro.presentation.popup.PopupCancelListener
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.PhotoChooserBottomSheet
import com.google.gson.reflect.TypeToken
import app.databinding.ActivityMealWriteBinding
import app.date.DateHelper
import logging.AppLog
import java.util.Calendar
import java.util.EnumMap
import kotlin.math.abs

/**
 * Also acts as the click listener for the date header, the confirm button and every section's
 * add-image button, and onClick tells these apart by view identity and tag.
 */
class MealWriteActivity : HiltMealWriteActivity<ActivityMealWriteBinding, MealWriteViewModel>(), View.OnClickListener {

    override val viewModel: MealWriteViewModel by viewModels()

    /**
     * Receives the photo chooser's result and passes one ImageInfo to the ViewModel; a result with
     * no Intent data is dropped without any update.
     */
    private val photoChoiceLauncher = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data ?: return@registerForResult
        // 502: the picker returned several images as a JSON array
        val imageInfo: ImageInfo? = if (result.resultCode == 502) {
            val imageList = CommonClass.fromArrayJson(object : TypeToken<ArrayList<ImageInfo>>() {}.type, intent.getStringExtra("multi")) as? ArrayList<*>
            // Only the first image of the array is used, so an empty or unparsable array leaves
            // imageInfo null and nothing is updated.
            imageList?.filterIsInstance<ImageInfo>()?.getOrNull(0)
        } else {
            // Any other result code is read as a single image JSON under "image"; if it does not
            // parse, the callback returns early.
            CommonClass.fromJSon(ImageInfo::class.java, intent.getStringExtra("image"))
                ?: return@registerForResult
        }
        imageInfo?.let { viewModel.updateMealImage(it) }
    }
    /**
     * Built once with photoChoiceLauncher, so images picked through this sheet come back through
     * that launcher.
     */
    private val bottomSheetDialog = PhotoChooserBottomSheet(this, photoChoiceLauncher, true)

    // Hide the text selection action mode once the content scrolls noticeably
    private val scrollChangeListener = View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (abs(scrollY - oldScrollY) > 10) {
            focusedMealView?.hideActionMode()
        }
    }

    /**
     * The section whose text field has focus; set and cleared by the focus listeners in
     * initializeListener and read by the keyboard and scroll listeners.
     */
    private var focusedMealView: ItemMealWriteView? = null
    private var keyboardHeightHelper: KeyboardHeightPopup? = null
    /**
     * Lets a focus change decide whether to scroll right away, since the keyboard listener only
     * sets this when the height is reported.
     */
    private var keyboardVisible: Boolean = false
    /**
     * Keeps the focused text field visible above the keyboard; when no section has focus, height
     * reports are ignored entirely.
     */
    private val keyboardHeightListener: KeyboardHeightPopup.HeightListener = object : KeyboardHeightPopup.HeightListener {
        override fun onHeightChanged(height: Int) {
            val focusedView = focusedMealView ?: return

            // A height of 0 is taken as the keyboard closing: clearing focus also makes the focus
            // listener reset focusedMealView to null, and the spacer is collapsed.
            if (height == 0) {
                focusedView.mealContentView.clearFocus()
                setScrollDummyHeight(0)
                keyboardVisible = false
            } else {
                keyboardVisible = true
                // The spacer under the content is grown first so the scroll view has enough room
                // to bring a field near the bottom up to the top.
                val offset = getKeyboardScrollOffset(focusedView.mealContentView)
                setScrollDummyHeight(offset)

                // The 50 ms delay lets the new spacer height be laid out before scrolling; the
                // target is the section's top in its parent plus the field's top inside the
                // section.
                this@MealWriteActivity.delayOnLifecycle(50L) {
                    val scrollOffset = focusedView.top + focusedView.mealContentView.top
                    scrollToOffset(scrollOffset)
                }
            }
        }
    }

    /**
     * Maps each ViewModel event to one handler, and every branch only forwards the event's fields,
     * so all decisions about when an event fires stay in the ViewModel.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is MealWriteViewModel.UiEvent.GetMealListSuccessUpdateView -> applyExistingMeal(
                    event.existedMealItem,
                    event.initialData
                )
                is MealWriteViewModel.UiEvent.GetMealListSuccessShowDialog -> showMoveToEditDialog(
                    event.existedMealItem,
                    event.initialData
                )
                is MealWriteViewModel.UiEvent.GetMealListSuccessEmptyData -> applyMealModel(event.mealModel)
                is MealWriteViewModel.UiEvent.ShowWriteForm -> clickHeader()
                is MealWriteViewModel.UiEvent.CreateMealSuccess -> finishWithAddResult(event.mealModelJson)
                is MealWriteViewModel.UiEvent.DismissDialog -> handleAlreadyCreated()
                is MealWriteViewModel.UiEvent.UpdateMealSuccess -> finishWithModified(event.mealModelJson)
                is MealWriteViewModel.UiEvent.ClearForm -> handleUpdateFailure()
                is MealWriteViewModel.UiEvent.DeleteMealSuccess -> finishWithDeletedId(event.wrid)
                is MealWriteViewModel.UiEvent.CloseScreen -> handleDeleteFailure()
                is MealWriteViewModel.UiEvent.UpdateDateView -> updateDateDisplay(
                    event.dateText,
                    event.dateTag
                )
                is MealWriteViewModel.UiEvent.SetDateViewEnable -> setHeaderEnabled(event.isEnable)
                is MealWriteViewModel.UiEvent.NavigateBack -> finishWithBackPress()
                is MealWriteViewModel.UiEvent.ShowCancelDialog -> showCancelEditDialog(event.isNewPost)
                is MealWriteViewModel.UiEvent.UploadPost -> handleNewPost(event.mealModel)
                is MealWriteViewModel.UiEvent.ShowInvalidationToast -> showToastMessage(event.message)
                is MealWriteViewModel.UiEvent.ShowSendPushDialog -> confirmSendPush()
                is MealWriteViewModel.UiEvent.UpdateActionBar -> updateActionBarTitle(event.title)
                is MealWriteViewModel.UiEvent.ResetView -> refreshOptionsMenu()
                is MealWriteViewModel.UiEvent.SetMealWriteViewTag -> setMealStateTags(event.mealStateIndex)
                is MealWriteViewModel.UiEvent.SetMealWriteViewVisible -> showMealView(event.mealStateIndex)
                is MealWriteViewModel.UiEvent.UpdateEditText -> updateMealContent(
                    event.mealStateIndex,
                    event.content
                )
                is MealWriteViewModel.UiEvent.UpdateImageView -> updateMealImage2(
                    event.mealStateIndex,
                    event.imageInfo,
                    event.targetUrl
                )
                is MealWriteViewModel.UiEvent.ShowNotExistImageToast -> handlePhotoAddFailure(event.fileUrl)
                is MealWriteViewModel.UiEvent.UpdateAddImageButton -> clearMealImage(event.mealStateIndex)
                is MealWriteViewModel.UiEvent.ShowDatePickerDialog -> showDatePicker(
                    event.currentCal,
                    event.maxCal,
                    event.minCal
                )
            }
        }
    }

    /**
     * Shows the date text and stores the tag, which later calls read as the selected date.
     */
    private fun updateDateDisplay(text: String, tag: String?) {
        // When the text contains the localized word for today, the "(today)" part is drawn in the
        // highlight colour.
        val localeText = if (text.contains(resources.getString(StringResourceIds.today))) {
            buildDateSpannable(text)
        } else {
            text
        }
        mealWriteBinding.includedHeader.tvDate.text = localeText
        mealWriteBinding.includedHeader.tvDate.tag = tag
        // A null or empty tag means no date is chosen yet, so the date is greyed and the confirm
        // button is dimmed to 0.54 alpha, though it still takes clicks.
        if (tag.isNullOrEmpty()) {
            mealWriteBinding.includedHeader.tvDate.setTextColor(getColor(ColorResources.n60))
            mealWriteBinding.btnConfirm.alpha = 0.54f
        } else {
            mealWriteBinding.includedHeader.tvDate.setTextColor(getColor(ColorResources.n700))
            mealWriteBinding.btnConfirm.alpha = 1.0f
        }
    }

    private fun buildDateSpannable(text: String): SpannableString {
        val context = mealWriteBinding.root.context
        return StringUtil.makeSpannableString(context, text, ColorResources.color_highlight, -1, *arrayOf("(${getString(StringResourceIds.today)})"))
    }

    /**
     * The date icon is shown only while the header can be tapped, and onClick also checks
     * isEnabled before opening the picker.
     */
    private fun setHeaderEnabled(enabled: Boolean) {
        mealWriteBinding.includedHeader.root.isEnabled = enabled
        mealWriteBinding.includedHeader.tvDate.isEnabled = enabled
        mealWriteBinding.includedHeader.ivDate.isVisible = enabled
    }

    /**
     * Routes through onClick so the same finishing, progress and enabled checks apply as for a
     * real tap.
     */
    private fun clickHeader() {
        onClick(mealWriteBinding.includedHeader.root)
    }

    private fun applyExistingMeal(existedMealItem: MealModel, initialData: MealModel) {
        updateUi(existedMealItem)
        saveGatheringData(initialData)
    }

    /**
     * Offered when the picked date already has a meal record: confirming switches the ViewModel to
     * write mode 3, reports the screen again and loads that record.
     */
    private fun showMoveToEditDialog(existedMealItem: MealModel, initialData: MealModel) {
        ConfirmDialog.Builder()
            .with(this)
            .title(title)
            .content(StringResourceIds.exist_date_move_edit_mode)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.modify)
            .onConfirmed(object : ConfirmListener {
                override fun onConfirmed(string: String) {
                    viewModel.setWriteMode(3)
                    analyticsManualReportScreen()
                    updateUi(existedMealItem)
                    saveGatheringData(initialData)
                }
            })
            .onCancelled(object : PopupCancelListener {
                override fun onCancelled(inside: Boolean) {
                    // Cancelling reopens the date picker so the user can pick a different day.
                    onClick(mealWriteBinding.includedHeader.root)
                }
            })
            .build().show()
    }

    /**
     * Each of the three failure dialogs finishes with result code 304 and no data, after the user
     * dismisses the message.
     */
    private fun handleUpdateFailure() {
        ConfirmDialog.show(this, StringResourceIds.message_already_deleted) {
            setResult(304)
            finish()
        }
    }

    private fun handleAlreadyCreated() {
        ConfirmDialog.show(this, StringResourceIds.popup_already_created_menu) {
            setResult(304)
            finish()
        }
    }

    /**
     * Unlike the other two, this dialog cannot be cancelled, so the screen can only be left
     * through its button.
     */
    private fun handleDeleteFailure() {
        ConfirmDialog.showNoCancelable(this, StringResourceIds.message_already_deleted) {
            setResult(304)
            finish()
        }
    }

    private fun refreshOptionsMenu() {
        invalidateOptionsMenu()
    }

    /**
     * Calls the superclass directly because the overridden onBackPressed would only ask the
     * ViewModel again and never leave the screen.
     */
    private fun finishWithBackPress() {
        super.onBackPressed()
    }

    private fun showCancelEditDialog(isNewPost: Boolean) {
        val message = if (isNewPost) {
            getString(StringResourceIds.cancel_editing_confirm_msg)
        } else {
            getString(StringResourceIds.cancel_editing_confirm_msg_edit)
        }
        ConfirmDialog.Builder()
            .with(this)
            .title(title)
            .content(message)
            .cancel(StringResourceIds.cancel_no)
            .confirm(StringResourceIds.confirm_yes) {
                // Files already uploaded for this draft are deleted before leaving, and the back
                // press again skips this class's override.
                viewModel.deleteUploadedFiles()
                super.onBackPressed()
            }
            .build().show()
    }

    /**
     * Fills the ViewModel's model from the current form first, so requestPost sends what is on
     * screen now.
     */
    private fun handleNewPost(collectedData: MealModel) {
        saveGatheringData(collectedData)
        viewModel.requestPost()
    }

    private fun confirmSendPush() {
        checkSendPushThen {
            uploadMealImages()
        }
    }

    /**
     * Runs callback at once unless this is a new record dated today; then a one-time-per-day
     * notice is shown first and callback runs only when it is confirmed.
     */
    private fun checkSendPushThen(callback: () -> Unit) {
        val currentDate = DateHelper.getCurrentDateString()
        if (viewModel.isCreate && mealWriteBinding.includedHeader.tvDate.tag == currentDate) {
            val key = "has_shown_meal_send_push_when_write_popup"
            val lastShownDate = KidsPreferences.getInstance().getString(key, "1970-01-01")
            // The saved key holds the last date the notice was shown, and the default value never
            // matches a current date, so the notice appears on the first such write.
            if (InfoManager.isJapanCenter() || currentDate == lastShownDate) {
                callback.invoke()
            } else {
                ConfirmDialog.Builder()
                    .with(this)
                    .content(StringResourceIds.meal_push_send_when_write)
                    .confirm(StringResourceIds.confirm) { _ -> callback.invoke() }
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
                // The date is stored as soon as the dialog is shown, not on confirm, and the
                // dialog cannot be cancelled, so confirming is the only way on.
                KidsPreferences.getInstance().putString(key, currentDate).apply()
            }
        } else {
            callback.invoke()
        }
    }

    private fun updateActionBarTitle(title: String) {
        setActionBarTitle(title)
    }

    private fun showToastMessage(message: String) {
        showAlertToast(message)
    }

    /**
     * Only the five MealState ordinals are handled; any other index leaves every section untagged,
     * and an untagged section is never found or gathered.
     */
    private fun setMealStateTags(mealStateIndex: Int) {
        if (mealStateIndex == MealState.MORNING.ordinal) {
            mealWriteBinding.mealWriteMorning.tag = mealStateIndex
            mealWriteBinding.mealWriteMorning.setAddImageButtonTag(mealStateIndex)
        } else if (mealStateIndex == MealState.MORNING_SNACK.ordinal) {
            mealWriteBinding.mealWriteMorningSnack.tag = mealStateIndex
            mealWriteBinding.mealWriteMorningSnack.setAddImageButtonTag(mealStateIndex)
        } else if (mealStateIndex == MealState.LUNCH.ordinal) {
            mealWriteBinding.mealWriteLunch.tag = mealStateIndex
            mealWriteBinding.mealWriteLunch.setAddImageButtonTag(mealStateIndex)
        } else if (mealStateIndex == MealState.AFTERNOON_SNACK.ordinal) {
            mealWriteBinding.mealWriteAfternoonSnack.tag = mealStateIndex
            mealWriteBinding.mealWriteAfternoonSnack.setAddImageButtonTag(mealStateIndex)
        } else if (mealStateIndex == MealState.DINNER.ordinal) {
            mealWriteBinding.mealWriteDinner.tag = mealStateIndex
            mealWriteBinding.mealWriteDinner.setAddImageButtonTag(mealStateIndex)
        }
    }

    private fun showMealView(mealStateIndex: Int) {
        val mealWriteView = findMealView(mealStateIndex)
        mealWriteView?.visibility = View.VISIBLE
    }

    private fun showBottomSheet() {
        bottomSheetDialog.show(supportFragmentManager, "bottomSheet")
    }

    private fun handlePhotoAddFailure(fileUrl: String) {
        showAlertToast(StringResourceIds.empty_photo_files)
        reportGaEvent("MealWriteActivity", "addPhoto", fileUrl, 0L)
    }

    /**
     * Does nothing when no section carries this index tag.
     */
    private fun updateMealImage2(mealStateIndex: Int, imageInfo: ImageInfo?, targetUrl: String?) {
        findMealView(mealStateIndex)?.setMealImage(imageInfo, targetUrl)
    }

    /**
     * The add-image button toggles: with an image present it removes it, otherwise it opens the
     * photo chooser.
     */
    private fun clearMealImage(mealStateIndex: Int) {
        val mealWriteView = findMealView(mealStateIndex)
        if (mealWriteView?.mealImage != null) {
            mealWriteView.setMealImage(null, null)
        } else {
            showBottomSheet()
        }
    }

    private fun updateMealContent(mealStateIndex: Int, content: String) {
        findMealView(mealStateIndex)?.mealContent = content
    }

    /**
     * Picking a date stores it as a yyyy-MM-dd tag and asks the ViewModel for that day's meals in
     * write mode 2.
     */
    private fun showDatePicker(currentCal: Calendar, maxCal: Calendar?, minCal: Calendar?) {
        val datePickDialogListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            AnalyticsTrackers.logEvent(
                if (viewModel.isCreate) "식단표_식단표 작성_날짜 선택" else "식단표_식단표 수정_날짜 선택",
                action = "click",
                projectName = "식단표 고도화"
            )
            // The analytics event is logged before this check, so a pick from a picker that is no
            // longer shown is counted but ignored.
            if (!view.isShown) {
                return@OnDateSetListener
            }
            // DatePickerDialog's month is zero-based like Calendar.MONTH, so it is set unchanged;
            // the time fields stay at now but are not part of the formatted tag.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DATE, day)
            val minsTag = DateHelper.format(calendar, "yyyy-MM-dd")
            mealWriteBinding.includedHeader.tvDate.tag = minsTag
            viewModel.setWriteMode(2)
            viewModel.requestMeal(mealWriteBinding.includedHeader.tvDate.tag as String)
        }
        DatePickerDialogHelper(this, datePickDialogListener, currentCal[Calendar.YEAR], currentCal[Calendar.MONTH], currentCal[Calendar.DATE], maxCal, minCal).show()
    }

    /**
     * The scroll listener is detached during the smooth scroll and put back after 200 ms, so this
     * scroll does not hide the focused field's action mode.
     */
    private fun scrollToOffset(offset: Int) {
        AppLog.d(TAG, "[meal] scrollTo, $offset")
        mealWriteBinding.svContent.setOnScrollChangeListener(null)
        mealWriteBinding.svContent.smoothScrollTo(0, offset)
        delayOnLifecycle(200L) {
            mealWriteBinding.svContent.setOnScrollChangeListener(scrollChangeListener)
        }
    }

    /**
     * Resizes the empty view below the content; 0 collapses it when the keyboard closes.
     */
    private fun setScrollDummyHeight(height: Int) {
        val layoutParams = mealWriteBinding.viewSupportScrollDummy.layoutParams
        layoutParams.height = height
        mealWriteBinding.viewSupportScrollDummy.layoutParams = layoutParams
    }

    /**
     * Returns the visible height of the scroll view minus the field's measured height, e.g. 1200 −
     * 300 = 900, used as the spacer height.
     */
    private fun getKeyboardScrollOffset(mealContentView: View): Int {
        val rectScrollView = Rect()
        mealWriteBinding.svContent.getGlobalVisibleRect(rectScrollView)
        val targetHeight = rectScrollView.height()
        mealWriteBinding.includedHeader.root.getGlobalVisibleRect(rectScrollView)
        return targetHeight - mealContentView.measuredHeight
    }

    private fun updateUi(existedMealItem: MealModel) {
        viewModel.updateUI(existedMealItem)
    }

    /**
     * Matches by tag equality with the index, so a section is found only after setMealStateTags
     * has tagged it; an empty container gives null.
     */
    private fun findMealView(mealStateIndex: Int): ItemMealWriteView? {
        val container = mealWriteBinding.layoutMealWriteContainer
        if (container.childCount == 0) return null
        return (0 until container.childCount)
            .map { container.getChildAt(it) }
            .filterIsInstance<ItemMealWriteView>()
            .firstOrNull { it.tag == mealStateIndex }
    }

    /**
     * Keeps only visible sections with an Int tag, which lets gatherMealData cast the tag safely.
     */
    private fun findAllVisibleMealViews(): List<ItemMealWriteView> {
        val container = mealWriteBinding.layoutMealWriteContainer
        if (container.childCount == 0) return emptyList()
        return (0 until container.childCount)
            .map { container.getChildAt(it) }
            .filterIsInstance<ItemMealWriteView>()
            .filter { it.visibility == View.VISIBLE && it.tag is Int }
    }

    /**
     * Typed access to the base class's binding; every view lookup in this class goes through it.
     */
    private val mealWriteBinding get() = binding as ActivityMealWriteBinding

    override val bindingInflater: (LayoutInflater) -> ActivityMealWriteBinding
        get() = ActivityMealWriteBinding::inflate

    /**
     * Decided by isCreate at each read, so it follows mode changes made after the screen opened.
     */
    override val trackScreenName: String
        get() {
        return if (viewModel.isCreate) "식단표_작성" else "식단표_수정"
    }

    override fun initializeData() {
        viewModel.initData()
    }

    override fun initializeViews() {
        updateUIToolbar(mealWriteBinding.includedToolbar.toolbar, 0, 2)
        mealWriteBinding.includedHeader.tvEdit.visibility = View.GONE
        mealWriteBinding.includedHeader.ivDate.visibility = View.VISIBLE
    }

    /**
     * Wires the keyboard height popup and per-section focus tracking; the keyboard popup is
     * dismissed again in onDestroy.
     */
    override fun initializeListener() {
        keyboardHeightHelper = KeyboardHeightPopup(this).also {
            it.init()
            it.setHeightListener(keyboardHeightListener)
        }
        val mealWriteViews = arrayOf(mealWriteBinding.mealWriteMorning, mealWriteBinding.mealWriteMorningSnack, mealWriteBinding.mealWriteLunch, mealWriteBinding.mealWriteAfternoonSnack, mealWriteBinding.mealWriteDinner)
        with(mealWriteViews) {
            forEach { writeView ->
                writeView.setAddImageButtonClickListener(this@MealWriteActivity)
                writeView.mealContentView.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        focusedMealView = writeView
                        // Switching fields while the keyboard is already open is scrolled here, as
                        // the keyboard listener reacts to height reports rather than focus.
                        if (keyboardVisible) {
                            val scrollOffset = writeView.top + writeView.mealContentView.top
                            scrollToOffset(scrollOffset)
                        }
                    } else {
                        focusedMealView = null
                    }
                }
            }
        }
        mealWriteBinding.includedHeader.root.setOnClickListener(this@MealWriteActivity)
        mealWriteBinding.btnConfirm.setOnClickListener(this@MealWriteActivity)
        mealWriteBinding.svContent.setOnScrollChangeListener(scrollChangeListener)
    }

    /**
     * The delete item is shown only when editing an existing record; refreshOptionsMenu makes this
     * run again after a mode change.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val deleteItem = menu.findItem(ViewIdConstants.menu_delete)
        if (deleteItem != null) {
            deleteItem.isVisible = !viewModel.isCreate
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_meal_write, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning showDeleteDialog's true marks the delete item as handled.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        return if (item.itemId == ViewIdConstants.menu_delete) {
            showDeleteDialog()
        } else {
            super.selectOptionsItem(item)
        }
    }

    /**
     * Confirming only asks the ViewModel to delete; the screen closes later through
     * DeleteMealSuccess or CloseScreen.
     */
    private fun showDeleteDialog(): Boolean {
        ConfirmDialog.Builder()
            .with(this)
            .delete()
            .title(StringResourceIds.meal_delete)
            .content(StringResourceIds.delete_cornfirm_msg)
            .onConfirmed(object : ConfirmListener {
                override fun onConfirmed(string: String) {
                    viewModel.requestDeleteMeal()
                }
            })
            .build().let { dialog ->
                dialog.show()
            }
        return true
    }

    /**
     * Collects the current form into a fresh model and hands its JSON to the ViewModel, which
     * answers with NavigateBack or ShowCancelDialog.
     */
    override fun onBackPressed() {
        val collectedData = MealModel()
        saveGatheringData(collectedData)
        viewModel.backPressed(collectedData.toJson())
    }

    /**
     * Stores the same three keys that onCreate's restore branch reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val saveValueMap = viewModel.getSaveInstanceState()
        outState.putString("mMealItem", saveValueMap["mMealItem"] as String?)
        outState.putInt("selectedMealStateIndex", saveValueMap["selectedMealStateIndex"] as Int)
        outState.putInt("writeMode", saveValueMap["writeMode"] as Int)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops setup if the screen is already finishing after the superclass's onCreate.
        if (isFinishing) return
        mealWriteBinding.viewModel = viewModel
        // A fresh start reads the "item" and "writeMode" extras (mode defaults to 0); a restore
        // uses the saved state instead.
        if (savedInstanceState == null) {
            val mealItem = intent.getStringExtra("item")
            val writeMode = intent.getIntExtra("writeMode", 0)
            viewModel.initWriteMode(mealItem, writeMode)
        } else {
            viewModel.initSaveInstance(
                savedInstanceState.getString("mMealItem"),
                savedInstanceState.getInt("selectedMealStateIndex"),
                savedInstanceState.getInt("writeMode")
            )
        }
        AnalyticsTrackers.logEvent(
            if (viewModel.isCreate) "식단표_식단표 작성" else "식단표_식단표 수정",
            action = "view",
            projectName = "식단표 고도화"
        )
    }

    /**
     * The listener is cleared before the popup is dismissed, so no height report can reach a
     * destroyed activity.
     */
    override fun onDestroy() {
        keyboardHeightHelper?.setHeightListener(null)
        keyboardHeightHelper?.dismiss()
        super.onDestroy()
    }

    /**
     * Clicks are ignored while finishing or while a progress indicator is showing.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing()) return
        if (v === mealWriteBinding.includedHeader.root) {
            if (mealWriteBinding.includedHeader.root.isEnabled) {
                viewModel.clickDate()
            }
        } else if (v === mealWriteBinding.btnConfirm) {
            AnalyticsTrackers.reportEvent(trackScreenName, if (viewModel.isCreate) "식단표_작성_완료" else "식단표_수정_완료")
            AnalyticsTrackers.logEvent(
                if (viewModel.isCreate) "식단표_식단표 작성_작성 완료" else "식단표_식단표 수정_수정 완료",
                action = "click",
                projectName = "식단표 고도화"
            )
            // In trial mode only a toast is shown; otherwise the form is saved into the ViewModel,
            // and a later ShowSendPushDialog event leads to the push check and image upload.
            if (InfoManager.isTrial()) {
                ToastPopup.show(this, StringResourceIds.not_available_in_trial_mode)
            } else {
                saveGatheringData(MealModel())
                viewModel.showSendPushDialog()
            }
        } else if (v.tag == MealState.MORNING.ordinal || v.tag == MealState.MORNING_SNACK.ordinal || v.tag == MealState.LUNCH.ordinal || v.tag == MealState.AFTERNOON_SNACK.ordinal || v.tag == MealState.DINNER.ordinal) {
            // Add-image buttons carry their section's ordinal as tag; that index goes to the
            // ViewModel, whose UpdateAddImageButton event is handled by clearMealImage.
            AnalyticsTrackers.logEvent(
                if (viewModel.isCreate) "식단표_식단표 작성_사진 선택" else "식단표_식단표 수정_사진 선택",
                action = "click",
                projectName = "식단표 고도화"
            )
            (v.tag as? Int)?.takeIf { it > -1 }?.let { viewModel.updateSelectedMealStateIndex(it) }
        }
    }

    /**
     * Builds a map from each visible, tagged section's meal state to its text and image; missing
     * text becomes an empty string.
     */
    private fun gatherMealData(): EnumMap<MealState, MealMapValue> {
        val data = EnumMap<MealState, MealMapValue>(MealState::class.java)
        val mealViews = findAllVisibleMealViews()
        if (mealViews.isEmpty()) return data
        mealViews.map { writeView ->
            val mealStateIndex = writeView.tag as Int
            // The tag is used as an index into MealState.values(), so it must be a MealState
            // ordinal, as setMealStateTags sets.
            data[MealState.values()[mealStateIndex]] = MealMapValue(writeView.mealContent ?: "", writeView.mealImage)
        }
        return data
    }

    /**
     * Sends the gathered sections and the date tag, which is null if no date was chosen, to the
     * ViewModel's image upload.
     */
    private fun uploadMealImages(): Boolean {
        return viewModel.uploadImageToKage(gatherMealData(), mealWriteBinding.includedHeader.tvDate.tag as? String)
    }

    /**
     * Fills collectedData through the ViewModel from the current form and date; callers pass a
     * fresh MealModel or the one from an event.
     */
    private fun saveGatheringData(collectedData: MealModel) {
        viewModel.updateGatheringData(collectedData, gatherMealData(), mealWriteBinding.includedHeader.tvDate.tag as? String)
    }

    /**
     * Result code 301 returns the created record's JSON under "add"; 302 returns it under "modify"
     * below.
     */
    private fun finishWithAddResult(mealModelJson: String?) {
        val intent = Intent()
        intent.putExtra("add", mealModelJson)
        setResult(301, intent)
        finish()
    }

    private fun finishWithModified(mealModelJson: String?) {
        val intent = Intent()
        intent.putExtra("modify", mealModelJson)
        setResult(302, intent)
        finish()
    }

    /**
     * Result code 303 returns only the deleted record's id under "wr_id".
     */
    private fun finishWithDeletedId(wrid: Long) {
        val intent = Intent()
        intent.putExtra("wr_id", wrid)
        setResult(303, intent)
        finish()
    }

    /**
     * Used when the chosen date has no record yet: the ViewModel's model is filled from the form
     * before the UI is redrawn from it.
     */
    private fun applyMealModel(mealModel: MealModel) {
        saveGatheringData(mealModel)
        updateUi(mealModel)
    }
}
