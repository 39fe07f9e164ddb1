/*
 * Builds and sends a parent's return-home request for the selected child. onCreate fills the
 * header and the date toggles, then takes one of three paths: it loads the request named by
 * "wr_id", restores a saved form, or starts on today. bindModel is the one path from the views
 * into a ReturnHomeModel, and it serves both the change check in onBackPressed and the sent
 * request. The requested datetime comes from two tags: the checked date toggle's tag gives the day
 * and the Calendar in edtReturnTime's tag gives the time. Confirming validates the form, opens the
 * signature pad and uploads the signature; updateSignView then posts returnHomeModel.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.Manifest
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import app.databinding.ReturnWriteBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.DateUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.widget.CustomStatefulLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ReturnHomeApi

/**
 * A parent's return-home request: day (today or tomorrow), time, way home, the adult who picks the
 * child up and an emergency contact, signed before it is sent. "wr_id" names the latest request,
 * which the parent may copy into the form.
 */
@AndroidEntryPoint
class ReturnHomeWriteActivity : ReturnHomeWriteActivityBase() {

    @Inject lateinit var returnHomeRepository: ReturnHomeApi

    lateinit var binding: ReturnWriteBinding

    /** The request being written; a copied request loses its id and is sent as a new one. */
    var returnHomeModel = ReturnHomeModel()

    /** The form as it last stood loaded; leaving with other values asks first. */
    lateinit var recentModel: ReturnHomeModel

    /** Set when the latest request could not be read; the list then reloads (result 304). */
    var loadFailed = false

    private var todayDate: String? = null
    private var tomorrowDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after super.onCreate, no layout is built and
        // binding stays uninitialized.
        if (isFinishing) return

        binding = ReturnWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateUIToolbar(binding.includedToolbar.toolbar, R.string.returnhome_new)

        setupDateToggles()
        setupListeners()

        // With no selected child there is nothing to request for.
        if (InfoManager.getSelectedChild().isEmpty()) {
            // Returning here leaves recentModel unset, which onBackPressed allows for. It also
            // leaves both date toggles unchecked.
            showToast(R.string.no_baby_data, 3)
            return
        }

        // Throws ClassCastException when the current role is not a ParentRole.
        val role = InfoManager.myRole as ParentRole
        GlideHelper.with(this).safeGlide(ThumbnailLoadAction(role.child?.picture?.getThumbnailUrl(), this))
        binding.lblKidName.text = role.childName
        // bindModel reads this tag back as the enrollment through a Long? cast.
        binding.lblKidName.tag = role.assignNo
        binding.lblKidClass.text = role.className

        if (savedInstanceState == null) {
            // -1 means no latest request was named. On this path no date toggle is checked until
            // the loaded data is applied.
            if (intent.getLongExtra("wr_id", -1L) != -1L) {
                loadReturnHome()
            } else {
                updateDateSelection(true)
            }
        } else {
            // If the saved JSON does not parse, the default empty model is kept.
            CommonClass.fromJSon(ReturnHomeModel::class.java, savedInstanceState.getString("mReturnModel"))?.let {
                returnHomeModel = it
            }
            // The key stores whether tomorrow was checked, so the value is negated to get "today".
            updateDateSelection(!savedInstanceState.getBoolean("mDateTomorrow"))
            (savedInstanceState.getSerializable("mReturnTime") as? Calendar)?.let { setReturnTime(it) }
        }

        // Snapshot of the form as it stands now. onBackPressed compares it by JSON to decide
        // whether leaving needs a confirmation.
        recentModel = ReturnHomeModel()
        bindModel(recentModel, null)
    }

    private fun setupListeners() {
        // The time row opens the picker on the first touch only.
        binding.layoutReturnTime.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) showTimePicker()
            // Every touch event takes focus. Returning true consumes the events, so the row's own
            // click handling never runs.
            v.requestFocus()
            true
        }
        binding.edtReturnTime.setOnClickListener { showTimePicker() }

        binding.edtWayToReturn.setMyTextEventListener { _, _ ->
            updateTransportMethod(binding.edtWayToReturn.getText(), 2)
        }
        binding.edtWayToReturn.setMyFocusEventListener { _, hasFocus ->
            binding.lblWayToReturn.isSelected = hasFocus
            // Losing focus passes status 0, so an empty field then marks no button at all.
            updateTransportMethod(binding.edtWayToReturn.getText(), if (hasFocus) 2 else 0)
        }

        binding.btnWalk.setOnClickListener { onTransportClick(getString(R.string.walk)) }
        binding.btnBike.setOnClickListener { onTransportClick(getString(R.string.bike)) }
        binding.btnCar.setOnClickListener { onTransportClick(getString(R.string.car)) }
        binding.btnBus.setOnClickListener { onTransportClick(getString(R.string.bus)) }
        // Etc passes no word: with status 2 only btnEtc is marked, and the field is cleared.
        binding.btnEtc.setOnClickListener { onTransportClick("") }

        binding.chkDateToday.setOnClickListener { updateDateSelection(true) }
        binding.chkDateTomorrow.setOnClickListener { updateDateSelection(false) }

        // The phone fields fill from a picked contact; 100 is the receiver, 101 the emergency one.
        binding.edtReceiverPhoneNumber.setIconClickListener { pickContact(ReceiverContactPickAction(this)) }
        binding.edtEmergencyPhoneNumber.setIconClickListener { pickContact(EmergencyContactPickAction(this)) }
    }

    private fun onTransportClick(text: String) {
        // Taps are ignored while finishing or while a progress dialog is up.
        if (isFinishing || isProgressShowing()) return
        // Focusing first lets the focus listener run with the old text; the call below then
        // overrides it with the button's word.
        binding.edtWayToReturn.requestFocus()
        updateTransportMethod(text, 2)
    }

    private fun pickContact(action: () -> Unit) {
        if (PermissionUtil.isGranted(this, Manifest.permission.READ_CONTACTS)) {
            action()
        } else {
            // Without the permission, the pick is handed to PermissionUtil together with the
            // permission request instead of running now.
            PermissionUtil.requestPermission(activityResultRegistry, arrayOf(Manifest.permission.READ_CONTACTS), action)
        }
    }

    private fun setupDateToggles() {
        val date = Calendar.getInstance()
        binding.lblRequestDateAndName.text =
            DateFormatUtil.format(date.time, R.string.date_long_Md, -1) + "     " + InfoManager.getMyName()

        // These yyyy-MM-dd strings become the toggles' tags and are what populateFields compares a
        // loaded date against.
        todayDate = DateUtil.format(date, "yyyy-MM-dd")
        setDateText(binding.chkDateToday, getString(R.string.today), date)

        // The same calendar moves one day on, so tomorrow always follows today.
        date.add(Calendar.DATE, 1)
        tomorrowDate = DateUtil.format(date, "yyyy-MM-dd")
        setDateText(binding.chkDateTomorrow, getString(R.string.tomorrow), date)
    }

    private fun setDateText(button: ToggleButton, title: String, date: Calendar) {
        val span = SpannableString(title + "\n" + DateFormatUtil.format(date.time, R.string.date_long_Md, -1))
        // Only the title line is enlarged.
        span.setSpan(RelativeSizeSpan(1.3333334f), 0, title.length, 0)
        // Setting textOn and textOff to the same span keeps a ToggleButton from swapping in its
        // default on/off label when it is checked or unchecked.
        button.text = span
        button.textOn = span
        button.textOff = span
    }

    /** Checks today or tomorrow; the checked button's tag holds its yyyy-MM-dd date. */
    private fun updateDateSelection(today: Boolean) {
        binding.chkDateToday.isChecked = today
        // The unchecked button's tag is cleared, so bindModel reads a date only from the checked
        // one.
        binding.chkDateToday.tag = if (today) todayDate else null
        binding.chkDateTomorrow.isChecked = !today
        binding.chkDateTomorrow.tag = if (today) null else tomorrowDate
    }

    /**
     * Each transport button is reset, then the one whose word matches the text gets the status;
     * any other text marks "etc", except that empty text with status 0 marks none.
     */
    private fun updateTransportMethod(text: String, status: Int) {
        // Resetting every button to 1 first leaves at most one button carrying the new status.
        listOf(binding.btnWalk, binding.btnCar, binding.btnBus, binding.btnBike, binding.btnEtc).forEach { it.setStatus(1) }

        when {
            text.equals(getString(R.string.walk), ignoreCase = true) -> binding.btnWalk.setStatus(status)
            text.equals(getString(R.string.car), ignoreCase = true) -> binding.btnCar.setStatus(status)
            text.equals(getString(R.string.bus), ignoreCase = true) -> binding.btnBus.setStatus(status)
            text.equals(getString(R.string.bike), ignoreCase = true) -> binding.btnBike.setStatus(status)
            // This returns before the text rewrite, so the field keeps its empty text.
            text.isEmpty() && status == 0 -> return
            else -> binding.btnEtc.setStatus(status)
        }

        // Rewriting only a different text keeps the text listener from calling itself.
        if (binding.edtWayToReturn.getText() != text) {
            binding.edtWayToReturn.setText(text)
            // Moves the cursor to the end of the rewritten text.
            binding.edtWayToReturn.setSelection(binding.edtWayToReturn.length())
        }
    }

    private fun showTimePicker() {
        // The picker opens at the last chosen time, or now.
        val prev = binding.edtReturnTime.tag as? Calendar ?: Calendar.getInstance()
        // The final false shows the picker in 12-hour mode.
        TimePickerDialog(this, { _, hourOfDay, minute ->
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
            cal.set(Calendar.MINUTE, minute)
            // The calendar keeps today's date and the current seconds; bindModel later moves it
            // onto the checked day.
            setReturnTime(cal)
        }, prev.get(Calendar.HOUR_OF_DAY), prev.get(Calendar.MINUTE), false).show()
    }

    private fun setReturnTime(cal: Calendar) {
        binding.edtReturnTime.tag = cal
        // For example, 15:05 is shown as the AM/PM marker followed by 3:05.
        binding.edtReturnTime.setText(DateFormatUtil.format(cal.time, "a h:mm"))
    }

    private fun loadReturnHome() {
        mainCoroutineScope.launch {
            queryPopup()
            val response = withContext(Dispatchers.IO) {
                // The call runs on the IO dispatcher. The result is then routed back on the
                // launching scope to the success or failure handler.
                returnHomeRepository.getReturnHome(intent.getLongExtra("wr_id", -1L))
            }
            if (response is ApiResult.Success) onApiReturnReadSuccess(response) else onApiReturnReadFailure(response)
        }
    }

    /** Offers the latest request as a copy; declining starts a blank form on today. */
    fun applyReturnHomeData() {
        // Only the confirm branch copies the data. Cancel is handled by ResetRecentDataAction.
        ConfirmDialog.Builder()
            .with(this)
            .title(R.string.returnhome_new)
            .content(R.string.load_recent_returnhome_question)
            .cancel(R.string.cancel_no) { ResetRecentDataAction(this).invoke() }
            .confirm(R.string.confirm_yes) { _ ->
                // Without its id the copy is created as a new request.
                returnHomeModel.setId(null)
                // The form is filled 100 ms later on the main thread. recentModel is then rebuilt
                // from it, so the copied values alone do not count as unsaved changes.
                Handler(Looper.getMainLooper()).postDelayed({
                    populateFields()
                    recentModel = ReturnHomeModel()
                    bindModel(recentModel, null)
                }, 100)
            }
            .build()
            .show()
    }

    private fun populateFields() {
        val requested = returnHomeModel.datetime_requested
        if (requested != null) {
            // Only a date equal to tomorrowDate checks tomorrow. Any other day, a past one
            // included, checks today.
            updateDateSelection(DateUtil.format(requested, "yyyy-MM-dd") != tomorrowDate)
            setReturnTime(Calendar.getInstance().apply { time = requested })
        }
        // Null fields leave the matching view as it was.
        returnHomeModel.method?.let { binding.edtWayToReturn.setText(it) }
        returnHomeModel.guardian_name?.let { binding.edtReceiverName.setText(it) }
        returnHomeModel.guardian_phone?.let { binding.edtReceiverPhoneNumber.setText(it) }
        returnHomeModel.emergency_name?.let { binding.edtEmergencyName.setText(it) }
        returnHomeModel.emergency_phone?.let { binding.edtEmergencyPhoneNumber.setText(it) }
    }

    /** Empties the form and starts a new request on today. */
    fun clearInputs() {
        // The new model has no id. Clearing the time tag below makes bindModel skip the datetime.
        returnHomeModel = ReturnHomeModel()
        listOf(binding.edtWayToReturn, binding.edtReceiverName, binding.edtReceiverPhoneNumber,
            binding.edtEmergencyName, binding.edtEmergencyPhoneNumber, binding.edtReturnTime).forEach { it.setText("") }
        binding.edtReturnTime.tag = null
        updateDateSelection(true)
    }

    /** Writes the form into the model; the signature only when an uploaded one is given. */
    fun bindModel(model: ReturnHomeModel, signImage: ImageInfo?) {
        model.requestInit()
        model.setAuthor_name(InfoManager.getUserNickname2())
        // The cast throws if the tag is neither null nor a Long.
        model.setEnrollment(binding.lblKidName.tag as Long?)
        model.setMethod(binding.edtWayToReturn.getText())
        model.setGuardian_name(binding.edtReceiverName.getText().trim())
        model.setGuardian_phone(binding.edtReceiverPhoneNumber.getText().trim())
        model.setEmergency_name(binding.edtEmergencyName.getText().trim())
        model.setEmergency_phone(binding.edtEmergencyPhoneNumber.getText().trim())

        // The picked time goes on the checked day.
        val time = binding.edtReturnTime.tag as? Calendar
        val chk = if (binding.chkDateToday.isChecked) binding.chkDateToday else binding.chkDateTomorrow
        // The day comes from the checked toggle's tag, so no checked date means no datetime.
        val day = DateUtil.format(chk.tag as String?, "yyyy-MM-dd")
        if (time != null && day != null) {
            val dateCal = Calendar.getInstance().apply { this.time = day }
            // This changes the Calendar stored in edtReturnTime's tag itself. With 15:05 picked
            // and tomorrow checked, the tag and the model both hold tomorrow at 15:05.
            time.set(dateCal.get(Calendar.YEAR), dateCal.get(Calendar.MONTH), dateCal.get(Calendar.DAY_OF_MONTH))
            model.setDatetime_requested(time.time)
        }

        // A null signImage leaves any signature the model already holds.
        if (signImage != null) model.setSignature(signImage)
    }

    /** The uploaded signature stands in the request: it is sent. */
    fun updateSignView() {
        apiCoroutineScope.launch {
            showProgress(R.string.progress_sending, false)
            val response = withContext(Dispatchers.IO) {
                // Sends returnHomeModel as it stands, so the form must already be bound into it.
                returnHomeRepository.createReturnHome(returnHomeModel)
            }
            if (response is ApiResult.Success) onApiReturnWriteSuccess(response) else onApiReturnWriteFailure(response)
        }
    }

    private fun showSignDialog() {
        SignatureDialog(this).run {
            setConfirmText(R.string.sign_return_home)
            setOnConfirm { _, resultCode ->
                closeProgress()
                val signFile = File(StoragePaths.PATH_TALSARO_SIGN + "sign.png")
                // Only a passing result with the sign file on disk uploads. Anything else ends
                // here without sending.
                if (resultCode == SignatureDialog.RESULT_CODE_SIGNED_PASS && signFile.exists()) {
                    val sign = ImageInfo()
                    sign.file = signFile
                    KageFileManager.uploadImage(sign, SignImageCallback(this@ReturnHomeWriteActivity))
                }
            }
            show()
        }
    }

    private fun validateValues(): Boolean {
        // The first missing field sets the message, checked in this order: time, way home, then
        // the receiver name and phone. The emergency fields are not required.
        val message = when {
            binding.edtReturnTime.getText().isBlank() -> getString(R.string.enter_return_time_plz)
            binding.edtWayToReturn.getText().isBlank() -> getString(R.string.select_way_to_return_please)
            binding.edtReceiverName.getText().isBlank() || binding.edtReceiverPhoneNumber.getText().isBlank() ->
                getString(R.string.enter_protector_phone_num)
            else -> return true
        }
        showToast(message, 2)
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to super alone.
        if (requestCode != 100 && requestCode != 101) return

        val target = if (requestCode == 100) binding.edtReceiverPhoneNumber else binding.edtEmergencyPhoneNumber
        val uri = data?.data
        // A cancelled pick or a result with no URI returns before the cursor is repositioned.
        if (resultCode != RESULT_OK || uri == null) return

        contentResolver.query(uri, null, null, null, null)?.use { contact ->
            if (!contact.moveToFirst()) {
                showToast(R.string.cant_load_contacts, 3)
                // use is inline, so this return leaves onActivityResult after the cursor is
                // closed.
                return
            }
            val idColumn = contact.getColumnIndex(ContactsContract.Contacts._ID)
            val nameColumn = contact.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            // A missing id or name column ends the handling with no message.
            if (idColumn == -1 || nameColumn == -1) return
            val name = contact.getString(nameColumn)

            val numbers = ArrayList<String>()
            // This second query fetches every phone row belonging to the picked contact id.
            contentResolver.query(
                ContactsContract.Data.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                arrayOf(contact.getString(idColumn), ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE), null
            )?.use { phones ->
                val numberIndex = phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                // getColumnIndexOrThrow throws if the number column is absent.
                while (phones.moveToNext()) numbers.add(phones.getString(numberIndex))
            }

            // One number fills the field; several are offered under the contact's name.
            if (numbers.size == 1) {
                target.setText(numbers[0])
            } else if (numbers.size > 1) {
                // With -1 no item starts selected. A choice fills the field and repositions the
                // cursor again.
                AlertDialog.Builder(this)
                    .setTitle(name)
                    .setSingleChoiceItems(numbers.toTypedArray(), -1) { dialog, which ->
                        dialog.dismiss()
                        target.setText(numbers[which])
                        setSelectionAfterDialog(target)
                    }
                    .show()
            }
        }
        // This also runs while the number dialog is still open, before any choice is made.
        setSelectionAfterDialog(target)
    }

    /** Puts the cursor at the end of the field once a dialog has closed. */
    private fun setSelectionAfterDialog(view: CustomStatefulLayout) {
        // The cursor move runs 100 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ SetSelectionAction(view).invoke() }, 100)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_confirm) return super.selectOptionsItem(item)
        // Returning false while progress shows leaves the tap unhandled.
        if (isProgressShowing()) return false

        if (InfoManager.getSelectedChild().isEmpty()) {
            showToast(R.string.no_baby_data, 3)
        } else if (validateValues()) {
            showSignDialog()
        }
        // The confirm item counts as handled even when validation fails.
        return true
    }

    override fun onBackPressed() {
        // The 304 result is set before the check below, so it stays even if the user cancels
        // leaving.
        if (loadFailed) setResult(304)

        // An unchanged form leaves at once.
        val current = ReturnHomeModel().also { bindModel(it, null) }
        // The form is bound into a fresh model and compared by JSON with the snapshot. If the
        // snapshot was never taken, the activity leaves at once.
        if (!::recentModel.isInitialized || recentModel.toJson() == current.toJson()) {
            super.onBackPressed()
            return
        }

        ConfirmDialog.Builder()
            .with(this)
            .title(binding.includedToolbar.toolbar.title?.toString().orEmpty())
            .content(if (returnHomeModel.isNewPost) R.string.cancel_editing_confirm_msg else R.string.cancel_editing_confirm_msg_edit)
            .cancel(R.string.cancel_no)
            .confirm(R.string.confirm_yes) { _ -> super@ReturnHomeWriteActivity.onBackPressed() }
            .build()
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These three keys are the ones onCreate reads back. A null time tag is saved as null, so
        // no time is restored.
        outState.putString("mReturnModel", returnHomeModel.toJson())
        outState.putBoolean("mDateTomorrow", binding.chkDateTomorrow.isChecked)
        outState.putSerializable("mReturnTime", binding.edtReturnTime.tag as? Calendar)
        super.onSaveInstanceState(outState)
    }
}
