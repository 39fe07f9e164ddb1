/*
 * Runs the screen where a parent writes a medication request and hands the finished request to the
 * sending-type controller. onCreate restores or receives a request, builds the child, medicine and
 * signature sections, fills them from the request and snapshots the form into initModel; if a
 * latest id is given, it then loads a request the parent may copy. While editing, the form holds
 * the values: updateGatheringData copies them back into a model when state is saved, when the
 * parent leaves, or when the controller calls getModel. Photos and the signature are uploaded
 * before use. send runs validation, the trial check and the photo upload before the controller
 * writes.
 */
package com.dradalia.talsaro.presentation.medication

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.databinding.MedicationContentBinding
import app.databinding.MedicationRequestBindingBase
import com.dradalia.talsaro.ArrayRes
import com.dradalia.talsaro.R
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.ApiCodes
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.medication.Dosage
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.OptionInputDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.MedicationApi

/**
 * Writes the medicine type chosen in the option dialog into its row; cancelling leaves the row as
 * it was.
 */
private class MedicineTypeCallback(private val binding: MedicationContentBinding) : PopupResultListener {
    override fun onCompleted(result: String) {
        binding.tvMedicineTypeContents.text = result
    }

    override fun onCancelled(isClose: Boolean) {}
}

/**
 * Adapts an upload response to a two-argument lambda: either the uploaded image and null, or null
 * and the error message.
 */
private class ImageUploadCallback(
    private val callback: (ImageInfo?, String?) -> Unit
) : iKageResponse<ImageInfo?, ImageInfo?> {

    override fun success(data: ImageInfo?) {
        // A success with no data still counts as a success and is passed on as an empty ImageInfo.
        callback(data ?: ImageInfo(), null)
    }

    override fun onProgressUpdate(data: ImageInfo?, doesCancel: Boolean) {}

    override fun fail(e: KageException) {
        callback(null, e.message)
    }
}

/**
 * A parent's medication request: the child, the day, the symptom with an optional photo, one row
 * per medicine (type, dosage, times, time of day, keeping, note) and the parent's signature. It is
 * sent now, kept as a draft or scheduled through the sending-type controller; "wr_id" names the
 * latest request, which the parent may copy, "draftItem" a kept draft to go on with.
 */
@AndroidEntryPoint
class MedicationWriteActivity : HiltMedicationWriteActivity(), SendingTypeWritingController.UploadInterface<MedicationModel> {

    /**
     * Called in loadLatest on the IO dispatcher.
     */
    @Inject lateinit var medicationRepository: MedicationApi

    /**
     * Public because ScheduleDateCallback reaches the sending-type layout through it; it is set in
     * onCreate before any setup runs.
     */
    lateinit var binding: MedicationRequestBindingBase

    /** The request being written. */
    var medicationItem = MedicationModel()

    /**
     * The draft passed in as "draftItem". It is handed to the controller, and when it has a real
     * id, getModel copies that id and its flags into the archive it builds.
     */
    private var archiveModel: ArchiveModel? = null

    /** The form as it stood loaded; leaving with other values asks first. */
    private val initModel = MedicationModel()

    /**
     * Holds one binding per medicine row, in the same order as the views in layoutAddDosage.
     * readMedicines walks this list, so adding or removing a row must update both.
     */
    private val medicineRows = ArrayList<MedicationContentBinding>()

    /**
     * Index from the sending-type layout: 1 saves, 2 reserves and anything else sends, as both the
     * menu title and the scheduled-time check read it.
     */
    private var sendingType = 0
    private lateinit var scheduleDialog: ScheduleSettingDialog
    private lateinit var sendingTypeController: SendingTypeWritingController

    /**
     * Setup order matters: the sections and their listeners must exist before bindForm fills them,
     * and initModel is taken only after bindForm so the loaded values count as unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base may already have finished the screen, and then nothing is built.
        if (isFinishing) return

        binding = MedicationRequestBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        updateUIToolbar(binding.includedToolbar.toolbar, R.string.injection)

        if (InfoManager.getSelectedChild().isEmpty()) {
            showToast(R.string.no_baby_data, 3)
            finish()
            return
        }

        // A kept draft or an item to edit comes in as JSON; otherwise the latest request may be copied.
        archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, intent.getStringExtra("draftItem"))
        // Saved state wins over the intent, so a recreated screen keeps what was typed rather than
        // reloading the passed item.
        val boardItem = savedInstanceState?.getString("medicationItem") ?: intent.getStringExtra("board_item")
        // When no item is read, the blank request from the field stays.
        CommonClass.fromJSon(MedicationModel::class.java, boardItem)?.let { medicationItem = it }

        setupChildInfo()
        setupMedicines()
        setupSign()
        initScheduleDialog()
        initSendingTypeController()

        bindForm()
        updateGatheringData(initModel)

        val latestId = intent.getLongExtra("wr_id", -1L)
        // The latest request is fetched only when nothing was restored or passed in and an id
        // other than -1 was given.
        if (boardItem == null && latestId != -1L) loadLatest(latestId)
    }

    private fun setupChildInfo() {
        // Requires a parent role; any other role fails this cast with ClassCastException.
        val role = InfoManager.myRole as ParentRole
        val childInfo = binding.includedLayoutMedicationChildInfo
        childInfo.tvName.text = role.childName
        childInfo.tvClassName.text = role.className
        GlideHelper.with(this).safeGlide(ChildPhotoGlideAction(role, childInfo))

        // Today, tomorrow and the day after; the chosen day is kept as yyyy-MM-dd.
        val days = listOf(childInfo.llToday to childInfo.tvTodayDate, childInfo.llTomorrow to childInfo.tvTomorrowDate,
            childInfo.llDayAfter to childInfo.tvDayAfterDate)
        // The index is the day offset, so index 2 is the day after tomorrow. Each tile's listener
        // keeps its own Calendar, fixed when the screen was built.
        days.forEachIndexed { index, (layout, label) ->
            val day = Calendar.getInstance().apply { add(Calendar.DATE, index) }
            label.text = DateFormatUtil.format(day.time, R.string.date_long_Md, -1)
            layout.setOnClickListener { selectDay(DateFormatUtil.format(day, "yyyy-MM-dd")) }
        }

        childInfo.llPhotoAdd.setOnClickListener {
            // Request code 500 is the one onActivityResult checks for.
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 500)
        }
        childInfo.llPhotoDelete.setOnClickListener { setPhoto(null) }
    }

    /**
     * Stores the date on the request and selects the tile whose day has the same yyyy-MM-dd text.
     * A date outside the three days, such as one from an older draft, selects no tile.
     */
    private fun selectDay(date: String?) {
        medicationItem.setDate_medicated(date)
        val childInfo = binding.includedLayoutMedicationChildInfo
        val today = Calendar.getInstance()
        listOf(childInfo.llToday, childInfo.llTomorrow, childInfo.llDayAfter).forEachIndexed { index, layout ->
            val day = (today.clone() as Calendar).apply { add(Calendar.DATE, index) }
            layout.isSelected = DateFormatUtil.format(day, "yyyy-MM-dd") == date
        }
        // The date label counts as selected whenever any date is set, even if no tile matches.
        childInfo.tvInjectionDate.isSelected = date != null
    }

    /** Shows the attached photo, or removes it when null. */
    fun setPhoto(image: ImageInfo?) {
        medicationItem.setAttachedImage(image)
        val childInfo = binding.includedLayoutMedicationChildInfo
        childInfo.groupPhoto.visibility = if (image == null) View.GONE else View.VISIBLE
        childInfo.llPhotoAdd.visibility = if (image == null) View.VISIBLE else View.GONE
        // A local file takes precedence over the server URL; with neither, no load is started.
        val url = image?.file?.absolutePath ?: image?.getImageUrl()
        if (url != null) GlideHelper.with(this).safeGlide(SetPhotoGlideAction(url, childInfo))
    }

    private fun setupMedicines() {
        // Each tap adds an empty row below the existing ones.
        binding.layoutAddMedicine.setOnClickListener { addMedicineRow(Dosage()) }
    }

    private fun addMedicineRow(item: Dosage) {
        // Inflated straight into layoutAddDosage, so the view is attached here and removed only by
        // the row's delete button or by bindForm.
        val row = MedicationContentBinding.inflate(LayoutInflater.from(this), binding.layoutAddDosage, true)
        medicineRows.add(row)

        row.tvMedicineTypeContents.text = item.medicine_type.orEmpty()
        row.etDosage.setText(item.dosage.orEmpty())
        row.tvInjectionCount.text = item.frequency?.let { "$it ${getString(R.string.suffix_times)}" }.orEmpty()
        // The tag carries the count as a number, and readMedicines reads it back from here; the
        // text is for display only.
        row.tvInjectionCount.tag = item.frequency
        row.etInjectionTime.setText(item.medication_time.orEmpty())
        row.etMemo.setText(item.special_note.orEmpty())
        // A row with no keeping value starts at room temperature.
        setKeeping(row, item.preservation ?: MedicationModel.KEEP_ROOM)

        row.tvMedicineTypeContents.setOnClickListener {
            OptionInputDialog.show(this, R.string.medicine_type, ArrayRes.medicine_type_array,
                row.tvMedicineTypeContents.text.toString(), 1, MedicineTypeCallback(row))
        }
        row.tvInjectionCount.setOnClickListener {
            // Offers five choices, one to five times. The dialog's index is zero-based, so picking
            // the third item stores 3.
            val counts = (1..5).map { "$it ${getString(R.string.suffix_times)}" }.toTypedArray()
            AlertDialog.Builder(this).setItems(counts) { _, which ->
                row.tvInjectionCount.text = counts[which]
                row.tvInjectionCount.tag = which + 1
            }.show()
        }
        row.tvKeeping.setOnClickListener { setKeeping(row, MedicationModel.KEEP_ROOM) }
        row.tvRefrigerated.setOnClickListener { setKeeping(row, MedicationModel.KEEP_REFRIGERATED) }
        row.tvMedicineDelete.setOnClickListener {
            // Both the view and the binding are removed, keeping medicineRows in step with the
            // layout.
            binding.layoutAddDosage.removeView(row.root)
            medicineRows.remove(row)
        }
    }

    /**
     * Selects exactly one of the two buttons for either constant; any other value selects neither.
     */
    private fun setKeeping(row: MedicationContentBinding, preservation: String) {
        row.tvKeeping.isSelected = preservation == MedicationModel.KEEP_ROOM
        row.tvRefrigerated.isSelected = preservation == MedicationModel.KEEP_REFRIGERATED
    }

    /**
     * Builds a fresh Dosage per row, in row order, trimming every typed value. A row counts as
     * refrigerated only when that button is selected; otherwise it counts as room.
     */
    private fun readMedicines(): ArrayList<Dosage> = medicineRows.mapTo(ArrayList()) { row ->
        Dosage().apply {
            medicine_type = row.tvMedicineTypeContents.text.toString().trim()
            dosage = row.etDosage.text.toString().trim()
            frequency = row.tvInjectionCount.tag as Int?
            medication_time = row.etInjectionTime.text.toString().trim()
            special_note = row.etMemo.text.toString().trim()
            preservation = if (row.tvRefrigerated.isSelected) MedicationModel.KEEP_REFRIGERATED else MedicationModel.KEEP_ROOM
        }
    }

    private fun setupSign() {
        val sign = binding.includedLayoutMedicationRequestSign
        sign.lblChildName.text = (InfoManager.myRole as ParentRole).childName
        // Tapping either the area or its label opens the signature pad.
        sign.layoutRequestSign.setOnClickListener { showSignDialog() }
        sign.lblRequestSign.setOnClickListener { showSignDialog() }
    }

    /**
     * The signature dialog leaves its drawing at a fixed file path. After a passing result, that
     * file is uploaded and the uploaded image becomes the request's signature.
     */
    private fun showSignDialog() {
        SignatureDialog(this).run {
            setOnConfirm { _, resultCode ->
                val signFile = File(StoragePaths.PATH_TALSARO_SIGN + "sign.png")
                // Any other result code, or a missing file, leaves the current signature as it is.
                if (resultCode == SignatureDialog.RESULT_CODE_SIGNED_PASS && signFile.exists()) {
                    queryPopup()
                    val sign = ImageInfo()
                    sign.file = signFile
                    KageFileManager.uploadImage(sign, ImageUploadCallback { image, message ->
                        closeProgress()
                        if (image != null) {
                            medicationItem.setSignature(image)
                            binding.includedLayoutMedicationRequestSign.lblRequestSign.setText(R.string.signature_done)
                        } else {
                            showToast(message.orEmpty(), 2)
                        }
                    })
                }
            }
            show()
        }
    }

    /** Puts the request's values into the form. */
    private fun bindForm() {
        binding.includedLayoutMedicationChildInfo.etSymptom.setText(medicationItem.symptom.orEmpty())
        binding.includedLayoutMedicationChildInfo.etPhotoExplain.setText(medicationItem.image_description.orEmpty())
        // A request without a date starts on today.
        selectDay(medicationItem.date_medicated ?: DateFormatUtil.format(Calendar.getInstance(), "yyyy-MM-dd"))
        setPhoto(medicationItem.attached_image)

        // Rows are rebuilt from scratch so a replaced request does not keep rows from the previous
        // one; an empty list still gets one blank row.
        binding.layoutAddDosage.removeAllViews()
        medicineRows.clear()
        val items = medicationItem.items
        if (items.isNullOrEmpty()) addMedicineRow(Dosage()) else items.forEach { addMedicineRow(it) }
    }

    private fun loadLatest(latestId: Long) {
        // Progress opens on the main scope and the fetch runs on the IO dispatcher. Either handler
        // then closes the progress back on the main scope.
        mainCoroutineScope.launch {
            queryPopup()
            val response = withContext(Dispatchers.IO) { medicationRepository.getMedication(latestId) }
            if (response is ApiResult.Success) {
                MedicationReadSuccessHandler(response, this@MedicationWriteActivity)()
            } else {
                MedicationReadFailureHandler(response, this@MedicationWriteActivity)()
            }
        }
    }

    /** Offers the latest request as a copy; declining starts a blank request. */
    fun showRecentDataDialog() {
        ConfirmDialog.Builder()
            .with(this)
            .title(R.string.injection)
            .content(R.string.load_recent_injection_question)
            .cancel(R.string.cancel_no) { medicationItem = MedicationModel(); bindForm() }
            .confirm(R.string.confirm_yes) { _ ->
                // Without its id the copy is sent as a new request.
                medicationItem.requestInit()
                bindForm()
                // The snapshot is retaken so the copied values do not count as unsaved edits.
                updateGatheringData(initModel)
            }
            .build()
            .show()
    }

    private fun initScheduleDialog() {
        scheduleDialog = ScheduleSettingDialog(this, onConfirmListener = ScheduleDateCallback(this))
    }

    private fun initSendingTypeController() {
        sendingTypeController = SendingTypeWritingController(this, medicationItem, archiveModel, this)
        binding.layoutSendingTypeRoot.setSendingTypeListener(object : SendingTypeLayout.SendingTypeListener {
            override fun onItemSelected(type: Int) {
                sendingType = type
                // The menu title depends on sendingType, so the menu is rebuilt on each change.
                invalidateOptionsMenu()
            }

            override fun showScheduleDialog() {
                // A time that has passed is cleared before the dialog opens.
                if (!scheduleDialog.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.getScheduledTime())) {
                    binding.layoutSendingTypeRoot.setScheduledTime(null)
                    scheduleDialog.setTemporarySelectedItemByViewRes(-1)
                }
                scheduleDialog.show()
            }
        })
    }

    /**
     * Runs the checks in a fixed order and shows only the first failing message. For example, a
     * blank symptom together with a missing signature reports only the symptom.
     */
    private fun validateValues(): Boolean {
        val medicines = readMedicines()
        val message = when {
            binding.includedLayoutMedicationChildInfo.etSymptom.text.isBlank() -> R.string.enter_symptom_plz
            // Having no rows at all fails the same way as a row without a medicine type.
            medicines.isEmpty() || medicines.any { it.medicine_type.isNullOrEmpty() } -> R.string.enter_medicine_plz
            medicines.any { it.dosage.isNullOrEmpty() } -> R.string.enter_dosage_plz
            medicines.any { it.medication_time.isNullOrEmpty() } -> R.string.enter_medicine_time
            medicationItem.signature == null -> R.string.signature_please
            // Only reservation needs a scheduled time.
            sendingType == 2 && binding.layoutSendingTypeRoot.getScheduledTime() == null -> R.string.plz_set_scheduled_time
            else -> return true
        }
        showAlertToast(message)
        return false
    }

    /** Uploads a newly picked photo before the request is sent; the callback tells whether it may go on. */
    private fun sendImage(callback: (Boolean) -> Unit) {
        val image = medicationItem.attached_image
        // No local file means the photo is already on the server or there is none, and a photo
        // already uploaded needs no second upload; in these cases sending goes on at once.
        if (image?.file == null || image.isSuccessfullyUploadedFromKage()) {
            SendImageCompletedCallback(callback)(true)
            return
        }
        KageFileManager.uploadImage(image, ImageUploadCallback { uploaded, message ->
            if (uploaded != null) medicationItem.setAttachedImage(uploaded) else showToast(message.orEmpty(), 2)
            SendImageDataCallback(callback)(uploaded != null)
        })
    }

    private fun send() {
        // Validation runs before the trial check, so a trial user with an incomplete form sees the
        // form message first.
        if (!validateValues()) return
        if (InfoManager.isTrial()) {
            showToast(getString(R.string.not_available_in_trial_mode))
            return
        }
        // This method closes the progress only when the photo step fails.
        showProgress(R.string.progress_sending, false)
        sendImage { uploaded ->
            if (uploaded) {
                // The index selected in the sending-type layout decides how the controller writes.
                sendingTypeController.writeWithUploadService(binding.layoutSendingTypeRoot.getSelectedIndex(), 14)
            } else {
                closeProgress()
            }
        }
    }

    override fun getModel(apiId: Int): BoardModel {
        // The request may have been replaced by a copied one since the controller was made, so
        // the form is gathered into the current one here.
        updateGatheringData(medicationItem)
        // The write API gets the request itself; any other API id gets it wrapped in an archive
        // below.
        if (apiId == getWriteTargetApi()) return medicationItem

        // Drafts and scheduled requests travel inside an archive.
        val archive = ArchiveModel()
        // An existing draft's id, modified time and is_normal are carried over so the archive
        // refers to that draft; a null or -1 id counts as no draft.
        archiveModel?.takeIf { it.id != null && it.id != -1L }?.let {
            archive.id = it.id
            archive.modified = it.modified
            archive.is_normal = it.is_normal
        }
        archive.medicationObject = medicationItem
        // The request is sent twice over: as the object and as its JSON text.
        archive.content = medicationItem.toJson()
        archive.type = "medication"
        // Only these two API ids carry the scheduled time; when no time is set, scheduled stays
        // unset.
        if (apiId == 2501 || apiId == 2502) {
            binding.layoutSendingTypeRoot.getScheduledTime()?.let { archive.scheduled = it.time }
        }
        return archive
    }

    override fun updateUIBaby() {}

    /**
     * These are fixed answers: the request has no gallery images, video or files, and writing and
     * modifying use the same API.
     */
    override fun getImages(): ArrayList<ImageInfo> = arrayListOf()
    override fun getOriginPaths(): HashMap<String, String>? = null
    override fun getVideo(): VideoInfo? = null
    override fun getFiles(): ArrayList<FileInfo>? = null
    override fun getTaskApi(): Int = ApiCodes.API_MEDICATION_TASK
    override fun getTargetDraftKey(): String = "medication_draft"
    override fun getTargetScheduledKey(): String = "medication_schedule"
    override fun getNotificationTargetBoard(): String = "medication"
    override fun getBoardTitle(): String = getString(R.string.injection)
    override fun getStoreSentLastOption(): HashMap<String, Any>? = null
    override fun shouldDeleteAfterSendImages(): Boolean = false
    override fun getWriteTargetApi(): Int = ApiCodes.API_MEDICATION_WRITE
    override fun getModifyTargetApi(): Int = ApiCodes.API_MEDICATION_WRITE

    override fun sendGA(apiId: Int) {}

    /** Writes the form into the given request. */
    override fun updateGatheringData(model: MedicationModel) {
        // Author, enrollment and center come from the signed-in user, not from the form.
        model.setAuthor_name(InfoManager.getUserNickname2())
        model.setEnrollment((InfoManager.myRole as ParentRole).assignNo)
        model.center = InfoManager.getCenterNo()
        model.setSymptom(binding.includedLayoutMedicationChildInfo.etSymptom.text.toString().trim())
        model.image_description = binding.includedLayoutMedicationChildInfo.etPhotoExplain.text.toString().trim()
        // Date, photo and signature live only on medicationItem, not in form fields, so they are
        // copied from it. When the model is medicationItem itself, each is copied onto itself.
        model.setDate_medicated(medicationItem.date_medicated)
        model.setAttachedImage(medicationItem.attached_image)
        model.setSignature(medicationItem.signature)
        // Each call builds a new list from the rows.
        model.items = readMedicines()
    }

    /**
     * Nothing is kept as unsent data for this screen.
     */
    override fun getUnsentKey(): String? = null

    override fun getUnsentData(): String? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // For example, sendingType 2 shows the reservation title.
        menu.findItem(R.id.menu_confirm)?.title = when (sendingType) {
            1 -> getString(R.string.save)
            2 -> getString(R.string.reservation)
            else -> getString(R.string.send2)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // While progress shows, the confirm tap falls through to the base instead of starting a
        // second send.
        return if (item.itemId == R.id.menu_confirm && !isProgressShowing()) {
            send()
            true
        } else super.selectOptionsItem(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the photo pick started in setupChildInfo, and only when it completed.
        if (requestCode != 500 || resultCode != RESULT_OK) return

        // The picked picture is copied into the upload folder, from where it is sent.
        val uri = data?.data ?: return
        // The current time in the name gives each pick its own file in the cache directory.
        val file = File(cacheDir, "medication_photo_" + System.currentTimeMillis() + ".jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        val image = ImageInfo()
        image.file = file
        PhotoChoiceAction(this, image)()
    }

    override fun onBackPressed() {
        // The form is gathered into a fresh model, so checking for changes does not alter
        // medicationItem.
        val current = MedicationModel().also { updateGatheringData(it) }
        if (isUnchangedData(initModel, current)) {
            // 191 is set as the result whether the parent leaves directly or after confirming.
            setResult(191)
            super.onBackPressed()
            return
        }
        ConfirmDialog.Builder()
            .with(this)
            .title(binding.includedToolbar.toolbar.title?.toString().orEmpty())
            .content(R.string.cancel_editing_confirm_msg)
            .cancel(R.string.cancel_no)
            .confirm(R.string.confirm_yes) { _ ->
                setResult(191)
                // Calls the base back handling directly, so this override and its dialog do not
                // run again.
                super@MedicationWriteActivity.onBackPressed()
            }
            .build()
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Typed values are gathered first so the saved JSON matches the form; onCreate reads it
        // back under the same key.
        updateGatheringData(medicationItem)
        outState.putString("medicationItem", medicationItem.toJson())
        super.onSaveInstanceState(outState)
    }
}
