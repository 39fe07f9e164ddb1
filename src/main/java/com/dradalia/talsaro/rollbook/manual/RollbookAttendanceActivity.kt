/*
 * Shows one day's attendance record for a single child, or one record applied to every child when
 * the isAllChange extra is set, and returns the edited record to the caller as JSON. onCreate
 * parses the incoming Attendance, records two hashes (savedHash for submitting, backHash for
 * leaving) and decides readOnly. It then calls renderAttendance, which keeps the form state in
 * view tags: the status key on layoutStatusButton, Calendars on btnAttendance and btnReturn, the
 * fake-attend key on layoutBtnAllowAbsent and the signature ImageInfo on layoutSign. Each edit
 * calls isModified, which rebuilds an Attendance from those tags through fillAttendance, compares
 * its hash and refreshes the options menu. Confirming runs the default-time, validation and
 * all-change dialogs before saveAndFinish sets the result, while deleting relaunches this activity
 * with a cleared status and forwards that child activity's result.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ad.listeners.AdListener
import ad.listeners.GaEventReporter
import ad.listeners.GaEventListener
import app.databinding.AdBannerBinding
import app.databinding.RollbookAttendanceBinding
import app.databinding.AttendanceStatusIndexBinding
import app.date.DateHelper
import logging.AppLog
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.IntegerResourceIds
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.network.model.attendance.firebase.AttendItemMap
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.getDrawableWithTint
import com.dradalia.talsaro.widget.BottomSheetDialog
import com.dradalia.talsaro.widget.ObjectArrayAdapter
import com.dradalia.talsaro.widget.SingleChoiceAdapter
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * The activity is its own click listener: onCreate registers it on seven views, and onClick
 * dispatches by comparing the clicked view with the binding's views by identity.
 */
@Suppress("FunctionName", "LocalVariableName", "PropertyName")
class RollbookAttendanceActivity : RollbookAttendanceBaseActivity<RollbookAttendanceBinding>(), View.OnClickListener {

    /**
     * Result of the most recent isModified call; onPrepareOptionsMenu shows the confirm item only
     * while this is true, and it stays false whenever readOnly is set.
     */
    private var modified = false
    /**
     * Day being edited, read from the "cal" extra. renderAttendance and the time picker's
     * future-time check dereference it with !!, so the extra must carry a Calendar; it is also put
     * back into every result intent under "cal".
     */
    private var attendanceDate: Calendar? = null
    /**
     * True when one edit applies to all children: it switches the title, hides the signature,
     * notice and link panels, enables the one-time default-time prompt and adds an extra
     * confirmation before saving.
     */
    private var isAllChange = false
    /**
     * Set once in onCreate. When true the form's containers are disabled, isModified always
     * answers false, back navigation skips the discard prompt and the menu offers delete instead
     * of confirm.
     */
    private var readOnly = false
    /**
     * Makes the explanatory dialog in onAllowAbsentClicked appear at most once per activity
     * instance; it is set before the dialog shows, so even cancelling it sends later taps straight
     * to the sheet.
     */
    private var fakeAbsentDialogShown = false
    /**
     * Record as received and adjusted in onCreate. Edits are not written into it; fillAttendance
     * copies only date_attended and childcares from it, and allow_sign and the signature are read
     * from it when deciding what may be edited.
     */
    private var attendance: Attendance = Attendance()
    /**
     * Hash of the record as it stood when last submitted; isModified and saveAndFinish compare the
     * current form against it. The hashCodeSubmit extra replaces it when the activity is
     * relaunched for deletion.
     */
    private var savedHash: String? = null
    /**
     * Hash taken after onCreate's adjustments, or from the hashCodeBack extra; onBackPressed
     * leaves without asking only when the current form still hashes to this value.
     */
    private var backHash: String? = null
    /**
     * Name from the incoming signed_by, kept because onCreate clears signed_by before hashing;
     * shown beneath a signature image that is loaded from a URL.
     */
    private var signerName: String? = null
    /**
     * The same adapter backs the status bottom sheet and the icon and label lookup in
     * updateStatusViews, so both always agree on keys.
     */
    private val statusAdapter = AttendanceStatusAdapter(AttendanceMenu.attendanceMenu)
    /**
     * A single sheet instance is reused for every tap on the status row; onClick checks isAdded
     * before showing it again.
     */
    private val statusBottomSheet = AttendanceStatusBottomSheetDialog(statusAdapter)
    /**
     * Reason picked for the last manual in-time change. It starts from the incoming record, is
     * replaced when the reason dialog is confirmed, labels btnAttendanceDetail and is written to
     * in_time_source by fillAttendance only when non-null.
     */
    var inTimeSource: Attendance.TimeSource? = null
    /**
     * Counterpart of inTimeSource for the return time, shown under btnReturnDetail and written to
     * out_time_source.
     */
    var outTimeSource: Attendance.TimeSource? = null

    /**
     * Read from the "isWriteMode" extra; only used to pick the analytics category in
     * reportGaEventForRollbook.
     */
    private var writeMode: Boolean = false

    /**
     * Keys and labels for fake-attend items, read once at construction. The keys double as status
     * strings: updateAllowAbsentVisibility matches the raw status against them and fillAttendance
     * stores a chosen key as the status itself.
     */
    private val fakeAttendItemMap: AttendItemMap = RemoteConfigManager.getInstance().fakeAttendItemMap
    /**
     * Keys offered in the fake-attend sheet, in sheet order; their count is also inserted into the
     * sheet's header message.
     */
    private val fakeAttendKeys: List<String> = RemoteConfigManager.getInstance().availableFakeAttendItemKeyList

    /**
     * Created on first use, after the activity exists, and used only by updateSignLayout to load
     * signature images.
     */
    private val glide by lazy { GlideHelper.with(this) }

    /**
     * A label is shown only when the tag is a String that is a key of fakeAttendItemMap; a null
     * tag, a non-String tag or an unknown key all fall back to the select prompt in lighter gray.
     */
    private fun updateAllowAbsentLabel() {
        val key = binding.layoutBtnAllowAbsent.tag as? String
        val (label, colorRes) = if (key != null && fakeAttendItemMap.containsKey(key)) {
            fakeAttendItemMap.getLabel(key) to ColorRes.gray_9
        } else {
            getString(StringRes.rollbook_fake_attend_select) to ColorRes.gray_5
        }
        binding.lblBtnAllowAbsent.text = label
        binding.lblBtnAllowAbsent.setTextColor(getCompatColor(colorRes))
    }

    /**
     * Stores the time in the button's tag and draws it. The value is first re-parsed from its
     * "HH:mm" text through toTime, so only hour and minute carry over from the passed calendar;
     * null clears the tag.
     */
    fun updateTimeButton(view: TextView, calendar: Calendar?) {
        val time = toTime(calendar)
        val selected = if (time != null) {
            Calendar.getInstance().also { it.time = time }
        } else {
            null
        }
        // The in/out choice is made by view identity, so any view other than btnAttendance is
        // treated as the return button.
        val isInTime = binding.btnAttendance == view
        val detailView = if (isInTime) binding.btnAttendanceDetail else binding.btnReturnDetail
        view.tag = selected
        // An empty time reads as an input prompt while the button can be tapped, and as blank text
        // when it is disabled, for example on a signed or read-only record.
        if (selected == null) {
            if (view.isEnabled) {
                view.setText(StringRes.rollbook_set_default_time_input)
                view.setTextColor(getCompatColor(ColorRes.gray_5))
            } else {
                view.setText(StringRes.rollbook_set_default_time_blank)
                view.setTextColor(getCompatColor(ColorRes.gray_9))
            }
            detailView.visibility = View.GONE
        } else {
            view.text = DateHelper.format(selected, getString(StringRes.time_short))
            view.setTextColor(getCompatColor(ColorRes.gray_9))
            // The reason row appears only when in and out times may be changed; it shows "-" when
            // no reason has been picked yet, such as for a time that came with the record.
            if (InfoManager.isAllowedToChangeInAndOutTime()) {
                val timeSource = if (isInTime) inTimeSource else outTimeSource
                detailView.text = if (timeSource != null) getString(timeSource.resIndex) else "-"
                detailView.visibility = View.VISIBLE
            } else {
                detailView.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the fake-attend choices in a bottom sheet. The header and unselect rows are marked by
     * two sentinel strings kept in the same array as the keys, and both the row renderer and the
     * click handler tell them apart by equality. With three keys and hasValue true, items holds
     * header, the three keys and unselect, five rows in all.
     */
    private fun showFakeAttendSheet(hasValue: Boolean) {
        val bottomSheet = BottomSheetDialog(this)

        // dp2px comes from the base activity; the same padding is applied to every row, header
        // included.
        val verticalPadding = dp2px(12f)
        val horizontalPadding = dp2px(32f)

        val titleMessage = "_TITLE_MESSAGE"
        val unselect = "_UNSELECT"
        val items = buildList {
            add(titleMessage)
            addAll(fakeAttendKeys)
            if (hasValue) {
                add(unselect)
            }
        }.toTypedArray()

        // Rows are recycled: the binding is stored in the root view's tag on first inflation and
        // read back when convertView is reused.
        val adapter = ObjectArrayAdapter({ convertView, viewGroup, key ->
            val binding: AttendanceStatusIndexBinding
            val root: View
            if (convertView == null) {
                binding = AttendanceStatusIndexBinding.inflate(layoutInflater, viewGroup, false)
                root = binding.root
                root.tag = binding
            } else {
                binding = convertView.tag as AttendanceStatusIndexBinding
                root = convertView
            }
            val text = when (key) {
                titleMessage -> {
                    // The header text embeds the number of available keys, so with four keys the
                    // message is formatted with "4".
                    val message = getString(StringRes.rollbook_fake_attend_bottom_sheet_message, fakeAttendKeys.size.toString())
                    binding.statusTextView.setTextColor(getCompatColor(ColorRes.gray_7))
                    binding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    message
                }
                unselect -> {
                    val message = getString(StringRes.rollbook_reason_unselect)
                    binding.statusTextView.setTextColor(getCompatColor(ColorRes.r500))
                    binding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    message
                }
                else -> {
                    // Any other row holds a real key, shown by its label from the map.
                    val label = fakeAttendItemMap.getLabel(key as String?)
                    binding.statusTextView.setTextColor(getCompatColor(ColorRes.gray_9))
                    binding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    label
                }
            }
            binding.statusTextView.text = text
            binding.statusTextView.gravity = Gravity.START
            binding.statusTextView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            root
        }, items)

        // The position is bounds-checked before indexing items, so a click outside the array is
        // ignored.
        bottomSheet.setContentView(adapter, { _, _, position, _ ->
            if (position >= items.size || position < 0) return@setContentView
            val key = items[position]
            // Picking the header row does nothing, so the header sentinel never becomes the tag.
            if (unselect == key) {
                binding.layoutBtnAllowAbsent.tag = null
                updateAllowAbsentLabel()
                bottomSheet.dismiss()
                isModified()
                return@setContentView
            } else if (titleMessage != key) {
                binding.layoutBtnAllowAbsent.tag = key
                updateAllowAbsentLabel()
                bottomSheet.dismiss()
                isModified()
            }
        }, false, null, false)
        bottomSheet.show()
    }

    /**
     * A missing or non-String tag becomes an empty string, so hasValue is true only for a known
     * key. On the first tap without a value an explanation dialog comes first and only its confirm
     * opens the sheet; afterwards, or when a value exists, the sheet opens directly, with the
     * unselect row only when hasValue.
     */
    private fun onAllowAbsentClicked() {
        val key = binding.layoutBtnAllowAbsent.tag as? String ?: ""
        val hasValue = fakeAttendItemMap.containsKey(key)
        if (hasValue || fakeAbsentDialogShown) {
            showFakeAttendSheet(hasValue)
        } else {
            fakeAbsentDialogShown = true
            ConfirmDialog.Builder().with(this)
                .title(StringRes.rollbook_fake_attend_absent_title)
                .content(StringRes.rollbook_fake_attend_absent_message)
                .cancel(StringRes.cancel)
                .confirm(StringRes.confirm) {
                    showFakeAttendSheet(hasValue)
                }
                .build()
                .show()
        }
    }

    /**
     * Called once from onCreate to fill the form from attendance. When readOnly, the containers
     * are disabled and the comment hint is made transparent so an empty field shows nothing.
     */
    private fun renderAttendance() = with(binding) {
        if (readOnly) {
            layoutStatus.isEnabled = false
            layoutStatusButton.isEnabled = false
            layoutTimeAttendance.isEnabled = false
            layoutTimeReturn.isEnabled = false
            layoutEtc.isEnabled = false
            edtEtc.isEnabled = false
            edtEtc.setHintTextColor(ContextCompat.getColor(edtEtc.context, ColorRes.transparent))
            layoutSign.isEnabled = false
        } else {
            // enabled = true 상태의 색상으로 변경
            edtEtc.setHintTextColor(ContextCompat.getColor(edtEtc.context, ColorRes.gray_5))
        }

        // Parents can never change the fake-attend choice, even on an editable record.
        layoutBtnAllowAbsent.isEnabled = !readOnly && !InfoManager.amIParent()

        // The all-change title comes from a string resource; a single child's title comes from the
        // "childName" extra.
        setActionBarTitle(if (isAllChange) toCapWords(StringRes.rollbook_attendance_title_all) else intent.getStringExtra("childName"))

        // Needs the "cal" extra: attendanceDate is dereferenced with !! here.
        lblDate.text = DateFormatUtil.format(attendanceDate!!.time, StringRes.dateformat_yyyyMd4, -1)

        // A null or blank status becomes key -2, which the rest of the screen treats as no status
        // chosen.
        val status = statusToKey(attendance.status)

        // From here on the button's tag, not attendance.status, is the source of truth for the
        // selected status.
        layoutStatusButton.tag = status

        // Blank times are skipped; otherwise parseTime accepts either "aa HH:mm" or "HH:mm", and
        // the Calendar is only stored in the tag here and drawn later by updateTimeViews.
        attendance.in_time?.takeIf { time -> time.trim { it <= ' ' }.isNotEmpty() }?.let {
            val calendar = Calendar.getInstance()
            calendar.time = parseTime(attendance.in_time) ?: return@with
            btnAttendance.tag = calendar
        }

        attendance.out_time?.takeIf { time -> time.trim { it <= ' ' }.isNotEmpty() }?.let {
            val calendar = Calendar.getInstance()
            calendar.time = parseTime(attendance.out_time) ?: return@with
            btnReturn.tag = calendar
        }

        // The watcher is added after the form is built but before the description is filled in, so
        // setText below also triggers isModified; every keystroke recomputes the modified state.
        edtEtc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: Editable) {
                isModified()
            }
        })
        // Only gaining focus is reported, once per focus change rather than per edit.
        edtEtc.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                reportGaEventForRollbook("comments")
            }
        }

        (attendance.description)?.let { desc ->
            if (desc.trim { it <= ' ' }.isNotEmpty()) {
                // An existing description is loaded only when it contains more than whitespace.
                edtEtc.setText(attendance.description)
                // The length filter is installed only when the loaded text is longer than the
                // renew limit; otherwise no filter is set here.
                if (attendance.description.length > resources.getInteger(IntegerResourceIds.limit_len_attendance_cause_renew)) {
                    edtEtc.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(resources.getInteger(IntegerResourceIds.limit_len_attendance_cause))
                    )
                }
            }
        }
        // Passing the raw status matters: updateAllowAbsentVisibility matches it against
        // fake-attend keys, which the numeric key alone cannot express.
        updateStatusViews(attendance.status)
        updateLinkInformation()
    }

    /**
     * Fills the child information panel in stages, each stage returning early. Parents and
     * all-change never see it; staff always get birth date and parent name, the tag code only when
     * electronic attendance is enabled, and the linked child row only when the center also passes
     * isKoreaNurseryCenter.
     */
    private fun updateLinkInformation() {
        if (InfoManager.amIParent() || isAllChange) return

        binding.linkInformationConstraintLayout.visibility = View.VISIBLE

        birthDate?.takeIf { date -> date.trim { it <= ' ' }.isNotEmpty() }?.let {
            val dateFormat = getString(StringRes.dateformat_iso_8601_yyyyMMdd)
            val target = getString(StringRes.dateformat_yyyyMd4)
            // The birth date arrives in the ISO yyyyMMdd pattern and is reformatted to the display
            // pattern used for the date header.
            binding.birthDayDescriptionTextView.text = DateHelper.format(birthDate, dateFormat, target)
        }

        parentName?.takeIf { name -> name.trim { it <= ' ' }.isNotEmpty() }?.let {
            binding.parentNameDescriptionTextView.text = parentName
        }

        if (!InfoManager.isAllowedToUseElectronicAttendance()) return

        // A null or whitespace-only code counts as missing and is shown as unregistered in red
        // rather than left empty.
        val isValid = code?.trim { it <= ' ' }?.isNotEmpty() == true

        binding.tagNumberGroup.visibility = View.VISIBLE
        binding.tagNumberDescriptionTextView.text = if (isValid) code else getString(StringRes.unregistered)
        binding.tagNumberDescriptionTextView.setTextColor(
            ContextCompat.getColor(
                binding.linkedChildDescriptionTextView.context,
                if (isValid) ColorRes.gray_7 else ColorRes.kidsnotered
            )
        )

        if (!InfoManager.isKoreaNurseryCenter()) return
        binding.linkedChildGroup.visibility = View.VISIBLE
        // The linked name is shown only when the "linked" extra was true; otherwise an unlinked
        // message in red.
        binding.linkedChildDescriptionTextView.text = if (linked) {
            linkedName
        } else {
            getString(StringRes.rollbook_attendance_unlinked)
        }
        binding.linkedChildDescriptionTextView.setTextColor(
            ContextCompat.getColor(
                binding.linkedChildDescriptionTextView.context,
                if (linked) ColorRes.gray_7 else ColorRes.kidsnotered
            )
        )
        // The settings icon asks for confirmation and then leaves this screen for the childcare
        // admin deep link.
        binding.linkedChildSettingImageView.setOnClickListener { showLinkedChildConfirm() }
    }

    /**
     * Redraws everything that depends on the selected status. Parents get a non-interactive status
     * row whose label weight is set to 0 and no arrows on status or fake-attend; staff see arrows
     * unless readOnly. The status icon and label come from the adapter item for the current key.
     * The dependent sections are then refreshed in a fixed order: fake-attend, times, signature,
     * comment.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun updateStatusViews(rawStatus: String) = with(binding) {
        // 상태 메뉴 아이콘
        if (InfoManager.amIParent()) {
            layoutStatusButton.isEnabled = false
            layoutStatusButton.setBackgroundResource(ColorRes.transparent)
            layoutStatusButton.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            imgLayoutStatusButtonArrow.isVisible = false
            imgLayoutAllowAbsentArrow.isVisible = false

            imgBtnAttendanceArrow.isVisible = !readOnly
            imgBtnReturnArrow.isVisible = !readOnly

            val layoutParams = lblStatus.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 0f
            lblStatus.layoutParams = layoutParams
        } else {
            imgLayoutStatusButtonArrow.isVisible = !readOnly
            imgLayoutAllowAbsentArrow.isVisible = !readOnly

            imgBtnAttendanceArrow.isVisible = !readOnly
            imgBtnReturnArrow.isVisible = !readOnly
        }

        // 아이콘 적용
        val key = selectedStatusKey()
        // Only the first drawable and first colour of the menu item are used for the icon.
        statusAdapter.getItemByKey(key)?.let {
            imgStatus.setImageDrawable(resources.getDrawableWithTint(it.drawableResIds[0], it.colorResIds[0]))
            imgStatus.visibility = View.VISIBLE
            lblStatus.setText(it.stringResId)
        } ?: run {
            imgStatus.visibility = View.GONE

            // Without a matching item, key -2 (blank status) shows the none-checked text, while
            // any other unmatched key, such as -1, shows the generic status prompt.
            if (key == -2) {
                lblStatus.setText(StringRes.rollbook_attendance_statuspopup_none_check)
            } else {
                lblStatus.setText(StringRes.rollbook_attendance_status)
            }
        }

        updateAllowAbsentVisibility(rawStatus)
        updateTimeViews()
        updateSignLayout()
        updateEtcVisibility()
    }

    /**
     * Time rows are shown only for statuses that pass isParentConfirmMarkCondition. Hiding them
     * also matters for saving: fillAttendance and validateTimeInput ignore any row that is not
     * visible, even when its tag still holds a time.
     */
    private fun updateTimeViews() {
        if (AttendanceMenu.isParentConfirmMarkCondition(selectedStatusKey())) {
            binding.layoutTimeAttendance.visibility = View.VISIBLE
            binding.layoutTimeReturn.visibility = View.VISIBLE
            binding.lblTimeAttendance.setText(StringRes.rollbook_set_default_time_attendance)
            binding.lblTimeReturn.setText(StringRes.rollbook_set_default_time_return)
            // A record with allow_sign set, or a read-only one, keeps its times fixed; the buttons
            // then show blank text instead of a prompt when empty.
            binding.btnAttendance.isEnabled = !attendance.allow_sign && !readOnly
            binding.btnReturn.isEnabled = !attendance.allow_sign && !readOnly
            updateTimeButton(binding.btnAttendance, binding.btnAttendance.tag as? Calendar)
            updateTimeButton(binding.btnReturn, binding.btnReturn.tag as? Calendar)
        } else {
            binding.layoutTimeAttendance.visibility = View.GONE
            binding.layoutTimeReturn.visibility = View.GONE
        }
    }

    /**
     * True only for key -2, which statusToKey produces from a blank status; key -1, the result
     * when the tag is not an Int, is not treated as none.
     */
    private fun isStatusNone(): Boolean {
        val nonCheck = selectedStatusKey() == -2

        return nonCheck
    }

    /**
     * The safe-call chain gives null for a null status, and "!= false" turns that null into true,
     * so both null and whitespace-only strings map to -2 and every other string goes to
     * AttendanceMenu.getKey.
     */
    private fun statusToKey(rawStatus: String?): Int  {
        return if(rawStatus?.trim { it <= ' ' }?.isEmpty() != false) -2
        else AttendanceMenu.getKey(rawStatus)
    }

    /**
     * Decides whether the fake-attend row is shown. It is hidden when the feature is off, and
     * hidden with its tag cleared unless the status key is 1 or 2. A parent sees it only when the
     * raw status is itself a fake-attend key, because a parent cannot pick one.
     */
    private fun updateAllowAbsentVisibility(rawStatus: String) = with(binding){
        if(!InfoManager.isAllowedToUseFakeAbsent()) {
            layoutAllowAbsent.isVisible = false
            return
        }
        val status = selectedStatusKey()
        if(status != 1 && status != 2) {
            layoutBtnAllowAbsent.tag = null
            layoutAllowAbsent.isVisible = false
            return
        }

        if (InfoManager.amIParent() && !fakeAttendItemMap.containsKey(rawStatus)) {
            layoutAllowAbsent.isVisible = false
            return
        }
        layoutBtnAllowAbsent.tag = if(layoutBtnAllowAbsent.tag != null) null else rawStatus
        updateAllowAbsentLabel()
        layoutAllowAbsent.isVisible = true
    }

    /**
     * The comment section is hidden for a blank status and otherwise shown only to nursery or
     * teacher users, so parents never see it.
     */
    private fun updateEtcVisibility() {
        if(isStatusNone()) {
            binding.layoutEtc.isVisible = false
        } else if (InfoManager.amINursery() || InfoManager.amITeacher()) {
            binding.layoutEtc.isVisible = true
        } else {
            binding.layoutEtc.isVisible = false
        }
    }

    /**
     * Opens the signature pad, showing any existing local signature file. On choice 0 the pad's
     * sign.png is renamed to sign_<current millis>.png inside the same folder, passed through
     * FileUtil.getUniqueFile. A failed rename, or a missing sign.png, leaves toFile null and ends
     * in the failure toast; a successful one becomes the new signature and marks the form
     * modified.
     */
    private fun showSignatureDialog() {
        val dialog = SignatureDialog(this)
        dialog.useRollBookSignDescription()

        if (hasSignFile()) {
            val signImageInfo = getSignImageInfo()
            val path = signImageInfo?.file?.absolutePath
            dialog.setSignedImage(path)
        }

        dialog.setOnConfirm { which, requestId ->
            when (which) {
                0 -> {
                    var from = StoragePaths.PATH_TALSARO_SIGN + "sign.png"
                    var fromFile = File(from)
                    var toFile: File? = null
                    if (fromFile.exists()) {
                        val timestamp = System.currentTimeMillis()
                        val nameTo = String.format("%ssign_%s.png", StoragePaths.PATH_TALSARO_SIGN, timestamp.toString())
                        toFile = FileUtil.getUniqueFile(File(nameTo))
                        if (toFile?.let { fromFile.renameTo(it) } == false) {
                            toFile = null
                        }
                    }

                    if (toFile?.exists() == true) {
                        val imageInfo = ImageInfo().also { info ->
                            info.file = toFile
                        }

                        // setSignImage also deletes the previous local signature file when its
                        // path differs from the new one.
                        setSignImage(imageInfo)
                        updateSignLayout()

                        isModified()
                    } else {
                        showToast(StringRes.failed_to_save_signature)
                    }

                    if (requestId == 306) {
                        showToast(StringRes.failed_to_save_signature)
                    }
                }
            }
        }

        dialog.show()
    }

    /**
     * Before saving an all-change edit, staff may be asked once to keep the chosen times as
     * defaults. The prompt needs both time rows visible, enabled and filled and no stored defaults
     * (-1). Its counter is increased before the dialog shows, so cancelling also uses up the one
     * prompt. Both answers continue to confirmAndSave; only confirm stores the times.
     */
    private fun onConfirmMenuSelected() {
        // 전체 변경에서 기본 등원/하원 시간이 저장되지 않았으면 한 번만 기본 시간으로 저장할지 묻는다
        val COUNTER_SET_DEFAULT_TIME = "4"
        val TAG_COME_TIME = "2"
        val TAG_LEAVE_TIME = "3"
        // The preference keys "2" and "3" are the same ones saveDefaultTime writes, so a stored
        // default makes the prompt stop appearing.
        val counter = UserPreferences.getInstance().getInt(COUNTER_SET_DEFAULT_TIME, 0)
        val comeTimeMillis = UserPreferences.getInstance().getLong(TAG_COME_TIME, -1L)
        val leaveTimeMillis = UserPreferences.getInstance().getLong(TAG_LEAVE_TIME, -1L)

        if (!InfoManager.amIParent() && isAllChange &&
            counter < 1 &&
            comeTimeMillis < 0 &&
            leaveTimeMillis < 0 &&
            binding.layoutTimeAttendance.isVisible && binding.btnAttendance.isEnabled &&
            binding.btnAttendance.tag != null && binding.layoutTimeReturn.isVisible &&
            binding.btnReturn.isEnabled && binding.btnReturn.tag != null) {

            UserPreferences.getInstance().putInt(COUNTER_SET_DEFAULT_TIME, counter + 1).commit()

            ConfirmDialog.Builder().with(this)
                .title(StringRes.rollbook_attendance_dialog_set_default_time_title)
                .content(StringRes.rollbook_attendance_dialog_set_default_time_content)
                .cancel(StringRes.cancel_no)
                .confirm(StringRes.confirm_yes)
                .onConfirmed {
                    saveDefaultTime(binding.btnAttendance, binding.btnAttendance.tag as? Calendar)
                    saveDefaultTime(binding.btnReturn, binding.btnReturn.tag as? Calendar)
                    confirmAndSave(isAllChange, isCancelled = false)
                }
                .onCancelled { confirmAndSave(isAllChange, isCancelled = false) }
                .build()
                .show()
        } else {
            confirmAndSave(isAllChange, isCancelled = false)
        }
    }

    /**
     * Stores a button's time as milliseconds under the key chosen by button identity; a null
     * calendar removes the stored value, and a view other than the two buttons is ignored.
     */
    private fun saveDefaultTime(view: TextView?, calendar: Calendar?) {
        if (view == null) {
            return
        }

        val key = when (view) {
            binding.btnAttendance -> "2"
            binding.btnReturn -> "3"
            else -> null
        }

        if (key != null && key.trim { it <= ' ' }.isNotEmpty()) {
            if (calendar == null) {
                UserPreferences.getInstance().remove(key).commit()
                return
            }
            UserPreferences.getInstance().putLong(key, calendar.timeInMillis).commit()
        }
    }

    /**
     * Status key from the button's tag; -1 when the tag is missing or not an Int.
     */
    private fun selectedStatusKey(): Int {
        return binding.layoutStatusButton.tag as? Int ?: -1
    }

    /**
     * Validation runs first and may stop the save or restart it. For all-change an information
     * dialog follows, and both its confirm and its cancel go on to save, so the dialog cannot
     * abort the save. isCancelled true means the user already accepted an out time earlier than
     * the in time.
     */
    private fun confirmAndSave(isAllChange: Boolean, isCancelled: Boolean) {
        if (!validateTimeInput(isAllChange, isCancelled)) return
        if (isAllChange) {
            val message = if (InfoManager.isAllowedToUseElectronicAttendance()) {
                StringRes.rollbook_attendance_dialog_allchange_content_with_electronic_attendance
            } else {
                StringRes.rollbook_attendance_dialog_allchange_content
            }
            ConfirmDialog.Builder().with(this)
                .title(StringRes.rollbook_attendance_dialog_allchange_title)
                .content(message)
                .confirm(StringRes.confirm) { saveAndFinish() }
                .onCancelled { saveAndFinish() }
                .build()
                .show()
        } else saveAndFinish()
    }

    /**
     * Checks the two times only when the return row is visible and holds a time. A return time
     * without an attendance time shows a dialog and stops the save. A return earlier than the
     * attendance, such as 08:30 against 09:00, asks first; answering yes restarts confirmAndSave
     * with isCancelled true, which skips this comparison.
     */
    private fun validateTimeInput(isAllChange: Boolean, isCancelled: Boolean): Boolean {
        if (binding.layoutTimeReturn.isVisible) {
            val returnTime = binding.btnReturn.tag as? Calendar
            if (returnTime != null && binding.layoutTimeAttendance.isVisible) {
                val attendTime = binding.btnAttendance.tag as? Calendar
                if (attendTime == null) {
                    ConfirmDialog.Builder().with(this)
                        .title(StringRes.rollbook_attendance_in_out_time)
                        .content(StringRes.rollbook_attendance_input_in_out_time)
                        .confirm(StringRes.confirm)
                        .build()
                        .show()
                    return false
                }
                if (!isCancelled && returnTime.before(attendTime)) {
                    ConfirmDialog.Builder().with(this)
                        .title(StringRes.rollbook_attendance_in_out_time)
                        .content(StringRes.rollbook_attendance_confirm_out_time_before_in_time)
                        .cancel(StringRes.cancel_no)
                        .confirm(StringRes.confirm_yes) {
                            confirmAndSave(isAllChange, true)
                        }
                        .build()
                        .show()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Builds the result and closes the screen. A blank status sends no record at all, only the
     * "cal" extra. A status that AttendanceMenu.isOnlyFakeAttendStatus flags shows a warning and
     * keeps the screen open.
     */
    private fun saveAndFinish() {
        val intent = Intent()
        intent.putExtra("cal", attendanceDate)

        val nextAttendance = if (isStatusNone()) {
            null
        } else {
            Attendance().also(::fillAttendance)
        }

        if (nextAttendance != null && AttendanceMenu.isOnlyFakeAttendStatus(nextAttendance.status)) {
            showAlertToast(StringRes.auto_attend_fake_attend_input_warning)
            return
        }

        if (null != nextAttendance) {
            intent.putExtra("jsonAttendance", nextAttendance.toJson())
        }

        // An unchanged form returns RESULT_CANCELED without the intent. Since hashOf(null) is an
        // empty string, a blank status counts as unchanged only when savedHash is also empty.
        if (savedHash == hashOf(nextAttendance)) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, intent)
        }

        finish()
    }

    /**
     * Deleting is done by relaunching this activity with a record whose status is getStatus(-1),
     * carrying the current hashes and panel extras so the new instance behaves like this one. Its
     * result comes back with request code 1 and is forwarded in onActivityResult.
     */
    private fun onDeleteMenuSelected() {
        ConfirmDialog.Builder().with(this)
            .title(StringRes.rollbook)
            .content(StringRes.rollbook_attendance_dialog_delete_warning_message)
            .cancel(StringRes.cancel_no)
            .confirm(StringRes.confirm_yes) {
                val intent = Intent(this@RollbookAttendanceActivity, RollbookAttendanceActivity::class.java).apply {
                    val delAttendance = Attendance()
                    delAttendance.status = AttendanceMenu.getStatus(-1)
                    putExtra("cal", attendanceDate)
                    putExtra("isAllChange", isAllChange)
                    putExtra("childName", getIntent().getStringExtra("childName"))
                    putExtra("jsonAttendance", delAttendance.toJson())
                    putExtra("skipTransition", true)
                    putExtra("hashCodeBack", backHash)
                    putExtra("hashCodeSubmit", savedHash)
                    putExtra("date_birth", birthDate)
                    putExtra("parent_name", parentName)
                    putExtra("linked", linked)
                    putExtra("linked_name", linkedName)
                    putExtra("code", code)
                }

                startActivityForResult(intent, 1)
            }
            .build()
            .show()
    }

    /**
     * Compares a freshly built record against savedHash and refreshes the menu so the confirm item
     * follows the result. It returns false at once when readOnly, leaving the menu as it is.
     */
    fun isModified(): Boolean {
        if(readOnly) return false

        modified = savedHash != hashOf(Attendance().also(::fillAttendance))
        invalidateOptionsMenu()
        return modified
    }

    /**
     * Two records compare equal when their JSON strings have the same String.hashCode, written in
     * decimal; a null record hashes to an empty string.
     */
    private fun hashOf(attendance: Attendance?): String {
        return if (attendance != null) attendance.toJson().hashCode().toString() else ""
    }

    /**
     * Copies the form's current state into the given record, which is always a fresh Attendance
     * here, so any field not set below keeps that record's own value. The same routine feeds
     * isModified, saveAndFinish and onBackPressed, so all three judge changes the same way.
     */
    private fun fillAttendance(attendance: Attendance?) {
        if (null == attendance) {
            return
        }

        attendance.date_attended = this.attendance.date_attended
        attendance.childcares = this.attendance.childcares
        binding.edtEtc.text.toString().also { description ->
            attendance.description = if (description.trim { it <= ' ' }.isNotEmpty()) description else ""
        }
        val key = selectedStatusKey()
        attendance.status = AttendanceMenu.getStatus(key)
        // For keys 1 and 2, a selected fake-attend key replaces the status string, which is how
        // the fake choice is stored in the record.
        if(InfoManager.isAllowedToUseFakeAbsent() && (key == 1 || key == 2) && binding.layoutBtnAllowAbsent.tag != null) {
            attendance.status = (binding.layoutBtnAllowAbsent.tag as? String)
        }
        // Times are written as "HH:mm" and only from visible rows; a hidden row leaves the field
        // at the fresh record's value.
        if (binding.layoutTimeAttendance.isVisible) {
            (binding.btnAttendance.tag as? Calendar)?.also {
                attendance.in_time = DateHelper.format(it, "HH:mm")
            }
        }
        if (inTimeSource != null) {
            attendance.in_time_source = inTimeSource?.index
        }
        if (binding.layoutTimeReturn.isVisible) {
            (binding.btnReturn.tag as? Calendar)?.also {
                attendance.out_time = DateHelper.format(it, "HH:mm")
            }
        }
        if (outTimeSource != null) {
            attendance.out_time_source = outTimeSource?.index
        }

        // The signature is copied only while the signature layout is visible and enabled, so a
        // read-only record's signature is not re-sent.
        if (binding.layoutSign.isVisible && binding.layoutSign.isEnabled) {
            attendance.setSignatureAndSignedBy(getSignImageInfo())
        }
    }

    /**
     * Offered after the status with key 6 is picked; confirming opens the child admin screen.
     */
    private fun showChildLeaveDialog() {
        ConfirmDialog.Builder().with(this)
            .title(StringRes.leave_the_child_announcement)
            .content(StringRes.leave_the_child_announcement_description)
            .confirmBold(false)
            .confirm(StringRes.move) {
                openAdminBaby()
            }
            .cancel(StringRes.cancel)
            .build()
            .show()
    }

    private fun openAdminBaby() {
        val intent = AdminBabyActivity.newIntent(this)
        InfoManager.amINursery()
        // Forwards this screen's "cs_no" extra, or -1 when it is absent.
        intent.putExtra("cs_no", getIntent().getLongExtra("cs_no", -1L))
        startActivity(intent)
    }

    /**
     * Sets result code 201 and finishes before starting the deep link view, so the caller receives
     * that code once this screen is gone.
     */
    private fun openChildcareAdmin() {
        setResult(201)
        finish()
        val link = AppService.getInstance().appSchemaUri("admin/attd/childcare")
        val intent = Intent(Intent.ACTION_VIEW, link)
        startActivity(intent)
    }

    private fun showLinkedChildConfirm() {
        ConfirmDialog.Builder().with(this)
            .title(StringRes.rollbook_attendance_check_linked_child_title)
            .content(StringRes.rollbook_attendance_check_linked_child_description)
            .cancel(StringRes.cancel)
            .confirm(StringRes.confirm)
            .onConfirmed {
                openChildcareAdmin()
            }
            .build()
            .show()
    }

    /**
     * Reports a click with a category chosen by writeMode. The label is "applyAll|" or "byChild|"
     * followed by the action; for example an all-change signature tap gives "applyAll|signature",
     * and a blank action leaves only "applyAll|".
     */
    fun reportGaEventForRollbook(pAction: String) {
        var label = ""
        if (pAction.trim { it <= ' ' }.isNotEmpty()) {
            label = pAction
        }

        AnalyticsTrackers.trackEvent(
            if (writeMode) "attendanceWrite" else "attendanceDetail",
            "click",
            "${if (isAllChange)  "applyAll"  else  "byChild" }|$label"
        )
    }

    /**
     * Clicks are ignored while finishing or while a progress indicator is shown. The outer row
     * layouts forward to their buttons by calling onClick again, so the readOnly check still
     * applies to them.
     */
    override fun onClick(v: View) {
        if(isFinishing || isProgressShowing()) {
            return
        }

        with(binding) {
            when(v) {
                layoutBtnAttendance -> {
                    onClick(btnAttendance)
                    return
                }
                layoutBtnReturn -> {
                    onClick(btnReturn)
                    return
                }
            }
            if(readOnly) {
                return
            }
            when(v) {
                btnAttendance, btnReturn -> {
                    val title = if (v == btnAttendance) getString(StringRes.rollbook_set_default_time_attendance) else getString(StringRes.rollbook_set_default_time_return)
                    // Parents, and staff on an unsigned record, open the picker directly. Staff
                    // with a signature must first agree to remove it, since the signature covers
                    // the current times; confirming clears the image and then opens the picker.
                    if(InfoManager.amIParent() || !hasSignature()) {
                        showTimePicker(title, v as TextView)
                        reportGaEventForRollbook(if (v == btnAttendance) "attendanceTimeIn" else "attendanceTimeOut")
                        // 부모 && 읽기전용
                        if (readOnly && InfoManager.amIParent()) {
                            AnalyticsTrackers.trackEvent(
                                "childAttendance", "click", if (v == btnAttendance) "attendanceTimeIn" else "attendanceTimeOut"
                            )
                        }
                    } else {
                        ConfirmDialog.Builder().with(this@RollbookAttendanceActivity)
                            .title(StringRes.rollbook)
                            .content(StringRes.rollbook_attendance_dialog_remove_sign_content)
                            .cancel(StringRes.cancel_no)
                            .confirm(StringRes.confirm_yes) {
                                setSignImage(null)
                                showTimePicker(title, v as TextView)
                            }
                            .build()
                            .show()
                    }
                }
                layoutStatusButton -> {
                    // 출결상태
                    statusBottomSheet.setOnStatusClickListener { _, menu ->
                        // bottomSheet click데이터를 받는 부분
                        if (isFinishing) {
                            return@setOnStatusClickListener
                        }

                        statusBottomSheet.dismiss()
                        // A null menu item maps to key -1; the tag is stored before redrawing
                        // because updateStatusViews reads it through selectedStatusKey.
                        val key = menu?.key ?: -1
                        binding.layoutStatusButton.tag = key

                        updateStatusViews(AttendanceMenu.getStatus(key))

                        isModified()
                        // Picking key 6 also offers to move to the child admin screen.
                        if (menu != null && menu.key == 6) {
                            showChildLeaveDialog()
                        }
                    }
                    // The same sheet fragment is reused, so it is shown only when it is not
                    // already added; this avoids adding it twice.
                    if (!statusBottomSheet.isAdded) {
                        statusBottomSheet.show(supportFragmentManager, "bottomSheet")
                    }
                    reportGaEventForRollbook("attendanceCheck")
                }
                layoutSign -> {
                    // Staff can always sign; a parent only while no signature from a URL exists.
                    // Both times must be set before the pad opens.
                    if (!InfoManager.amIParent() || !hasSignImageUrl()) {
                        if (binding.btnAttendance.tag == null || binding.btnReturn.tag == null) {
                            showToast(StringRes.rollbook_attendance_toast_sign_need_time)
                        } else {
                            showSignatureDialog()
                            reportGaEventForRollbook("signature")
                            if (readOnly && InfoManager.amIParent()) {
                                AnalyticsTrackers.trackEvent("childAttendance", "click", "attendanceSignature")
                            }

                        }
                    }
                }
                layoutBtnAllowAbsent -> {
                    onAllowAbsentClicked()
                }

            }
        }
    }

    /**
     * Decides whether the signature block is shown and how. It needs a status passing
     * isParentConfirmMarkCondition plus either a parent with allow_sign or an existing remote
     * signature, or a nursery or teacher user, and it stays hidden for all-change and for Korea
     * nursery centers. A remote image, with signerName, is preferred over a local file, which is
     * labelled with the current user's nickname.
     */
    private fun updateSignLayout() {
        val allowSign = AttendanceMenu.isParentConfirmMarkCondition(selectedStatusKey())
            && (((InfoManager.amIParent() && (attendance.allow_sign || hasSignImageUrl()))
                    || InfoManager.amINursery() || InfoManager.amITeacher()))
        if (isAllChange || !allowSign || InfoManager.isKoreaNurseryCenter()) {
            binding.layoutSign.visibility = View.GONE
        } else {
            binding.layoutSign.visibility = View.VISIBLE
            if (hasSignature()) {
                binding.signatureHereGroup.visibility = View.GONE
                binding.layoutSigned.visibility = View.VISIBLE
                binding.signBottomDividerView.visibility = View.GONE
                binding.lblSignHint.visibility = View.GONE
                // With a signature but no ImageInfo this returns early, leaving the notice message
                // as it was.
                val signInfo = getSignImageInfo() ?: return
                // A URL is built only when access_key is present; otherwise the local file is
                // tried.
                val imageUrl = if (signInfo.access_key != null) signInfo.getImageUrl() else null

                if (imageUrl != null && imageUrl.trim { it <= ' ' }.isNotEmpty()) {
                    glide.safeGlide { it.load(imageUrl).into(binding.ivSigned) } // 화면에 띄우기
                    if (signerName?.trim { it <= ' ' }?.isNotEmpty() == true) {
                        binding.lblRequestName.text = signerName
                        updateNoticeMessage()
                    } else {
                        binding.lblRequestName.text = ""
                        updateNoticeMessage()
                    }
                    return
                } else if (signInfo.file != null && signInfo.file!!.exists()) {
                    glide.safeGlide { it.load(signInfo.file).into(binding.ivSigned) }
                    binding.lblRequestName.text = InfoManager.getUserNickname5()
                } else {
                    binding.lblRequestName.text = ""
                }
            } else {
                binding.signatureHereGroup.visibility = View.VISIBLE
                binding.layoutSigned.visibility = View.GONE
                binding.signBottomDividerView.visibility = View.GONE
                if(!InfoManager.amIParent()) {
                    binding.lblSignHint.visibility = View.VISIBLE
                    binding.lblSignHint.setText(StringRes.rollbook_attendance_sign_hint)
                } else {
                    binding.lblSignHint.visibility = View.GONE
                }
            }
        }
        updateNoticeMessage()
    }

    /**
     * True only when the tagged ImageInfo has a file that exists on disk.
     */
    private fun hasSignFile(): Boolean = getSignImageInfo()?.file?.exists() ?: false

    /**
     * True when the tagged ImageInfo has a non-blank access_key, meaning the signature can be
     * loaded from a URL.
     */
    private fun hasSignImageUrl(): Boolean = getSignImageInfo()?.access_key?.trim { it <= ' ' }?.isNotEmpty() ?: false

    private fun hasSignature(): Boolean = hasSignFile() || hasSignImageUrl()

    /**
     * The signed notice appears only when the signature block is visible, signed and disabled,
     * which happens for read-only records; parents get their own wording. For Korea nursery
     * centers the method returns without changing the notice's visibility.
     */
    private fun updateNoticeMessage() {
        if(InfoManager.isKoreaNurseryCenter()) {
            return
        }
        if (isAllChange) {
            binding.layoutNoticeMessage.visibility = View.GONE
        } else if (binding.layoutSign.visibility == View.VISIBLE && hasSignature() && !binding.layoutSign.isEnabled) {
            binding.layoutNoticeMessage.visibility = View.VISIBLE
            if (InfoManager.amIParent()) {
                binding.lblNoticeMessage.setText(StringRes.rollbook_attendance_notice_signed_for_parent)
            } else {
                binding.lblNoticeMessage.setText(StringRes.rollbook_attendance_notice_signed)
            }
        } else {
            binding.layoutNoticeMessage.visibility = View.GONE
        }
    }

    /**
     * Replaces the signature held in layoutSign's tag and redraws. An existing local file is
     * deleted when the new info points elsewhere; a null argument gives an empty path, so clearing
     * the signature also deletes the old file, for example sign_<millis>.png.
     */
    private fun setSignImage(info: ImageInfo?) {
        if (hasSignFile()) {
            val file1Path = info?.file?.absolutePath ?: ""
            var file2Path: String? = null

            val signInfo = getSignImageInfo()
            signInfo?.file?.also {
                file2Path = it.absolutePath
            }

            if ((file1Path != file2Path) && signInfo != null) {
                signInfo.file?.delete()
            }
        }

        binding.layoutSign.tag = info

        updateSignLayout()
    }

    private fun getSignImageInfo(): ImageInfo? = binding.layoutSign.tag as? ImageInfo

    /**
     * Opens the time picker for one button. Times later than now are rejected only when the edited
     * day is today. The minute step is the center's attendance_interval when it is positive,
     * otherwise the "rollbookInterval" preference, 15 by default. A delete button is added only
     * when the button already holds a time.
     */
    private fun showTimePicker(title: String?, label: TextView) {
        val callback = object : TimePickerDialog.TimeSetCallback {
            override fun isValidTime(calendar: Calendar): Boolean {
                if (DateHelper.isToday(attendanceDate!!) && calendar.after(Calendar.getInstance())) {
                    showAlertToast(StringRes.rollbook_not_available_future_time)
                    return false
                }
                return true
            }

            override fun onTimeSet(view: TimePicker, calendar: Calendar) {
                applyTimeChange(
                    label,
                    calendar,
                    object : PopupResultListener {
                        override fun onCompleted(result: String?) {
                            // The button is updated only after applyTimeChange completes, so
                            // cancelling the reason dialog leaves the old time in place.
                            updateTimeButton(label, calendar)
                            isModified()
                        }

                        override fun onCancelled(isCancelled: Boolean) = Unit
                    }
                )
            }
        }

        val cachedSelectedTime = label.tag as? Calendar
        val selectedTime = cachedSelectedTime ?: Calendar.getInstance()
        val minuteInterval = KidsPreferences.getInstance().getInt("rollbookInterval", 15)
        val centerOption = InfoManager.getCenterOption()
        var interval = when {
            centerOption?.attendance_interval != null && centerOption.attendance_interval.toInt() > 0 -> centerOption.attendance_interval.toInt()
            else -> minuteInterval
        }

        val dialog = TimePickerDialog(
            this,
            callback,
            selectedTime,
            false,
            interval,
            false,
            getString(StringRes.confirm),
            getString(StringRes.cancel)
        )
        if (title != null && title.trim { it <= ' ' }.isNotEmpty()) {
            dialog.setTitle(title)
        }

        if (label.tag != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(StringRes.delete)) { _, _ ->
                applyTimeChange(label, null, object : PopupResultListener {
                    override fun onCompleted(result: String?) {
                        updateTimeButton(label, null)
                        isModified()
                    }

                    override fun onCancelled(isCancelled: Boolean) = Unit
                })
            }
        }

        dialog.show()
    }

    /**
     * Asks for a change reason only when in and out times may be changed, the button is one of the
     * two time buttons and a time was picked. Every other case completes immediately, so the
     * caller's onCompleted always runs unless the reason dialog is cancelled.
     */
    private fun applyTimeChange(timeButton: TextView, selectedTime: Calendar?, callback: PopupResultListener) {
        if (!InfoManager.isAllowedToChangeInAndOutTime()) {
            callback.onCompleted(null)
            return
        }

        val isInTime = when {
            binding.btnAttendance == timeButton -> true
            binding.btnReturn == timeButton -> false
            else -> {
                callback.onCompleted(null)
                return
            }
        }

        if (null == selectedTime) {
            callback.onCompleted(null)
            return
        }

        showTimeReasonDialog(isInTime, selectedTime, callback)
    }

    /**
     * Lets the user pick why a time was changed, from four fixed reasons, with the current source
     * preselected. Confirm stays disabled until a row is picked; on confirm the source is stored
     * in the field for that button and the callback completes, which updates the button. Both
     * cancel paths call onCancelled, so the time is not applied.
     */
    private fun showTimeReasonDialog(
        inTimeButton: Boolean,
        selectedTime: Calendar,
        callback: PopupResultListener
    ) {
        val from = if (inTimeButton) "editingReason | inTime" else "editingReason | outTime"

        AnalyticsTrackers.trackEvent("popup", "view", from)

        // Despite its name, this local holds the current source for whichever button is being
        // edited.
        val inTimeSource = if (inTimeButton) this.inTimeSource else outTimeSource
        val reasonList = arrayOf(
            Attendance.TimeSource.USE_MISSING,
            Attendance.TimeSource.FIELD_TRIP,
            Attendance.TimeSource.NO_IDENTIFIER,
            Attendance.TimeSource.RECOGNIZER_ERROR
        )

        val adapter = SingleChoiceAdapter(object : SingleChoiceAdapter.SelectionCallback<Attendance.TimeSource> {
            override fun getView(
                view: View?,
                parent: ViewGroup?,
                isSelected: Boolean,
                `object`: Attendance.TimeSource?
            ): View {
                // Recycled rows keep their child views in view tags keyed by ids, avoiding
                // repeated findViewById calls.
                @Suppress("NAME_SHADOWING") var view = view
                if (null == view) {
                    view = View.inflate(baseContext, LayoutRes.item_choose_dialog_list_attendance_change_reason, null)
                    view!!.setTag(IdRes.layout_item, view.findViewById(IdRes.layout_item))
                    view.setTag(IdRes.lbl_name, view.findViewById(IdRes.lbl_name))
                    view.setTag(IdRes.image_radio, view.findViewById(IdRes.image_radio))
                }

                val layout = view.getTag(IdRes.layout_item) as View
                val name = view.getTag(IdRes.lbl_name) as TextView
                val radio = view.getTag(IdRes.image_radio) as ImageView

                if (`object` != null) {
                    name.text = getString(`object`.resIndex)
                    if (isSelected) {
                        // 선택됨
                        radio.setImageResource(DrawableRes.vic_check_circle_white)
                        layout.setActivated(true)
                        name.setActivated(true)
                    } else {
                        // 선택안됨
                        radio.setImageResource(DrawableRes.vic_check_circle_gray4)
                        layout.setActivated(false)
                        name.setActivated(false)
                    }
                }

                return view
            }

            override fun isEquals(
                a: Attendance.TimeSource?,
                b: Attendance.TimeSource?
            ): Boolean {
                // Items match by index; a null on either side never matches, so a null current
                // source selects nothing.
                return a != null && b != null && a.index == b.index
            }
        }, reasonList, inTimeSource)

        val timeFormat = getString(StringRes.time_short)
        val timeText = DateHelper.format(selectedTime, timeFormat)
        val typeText = getString( if (inTimeButton) StringRes.rollbook_attendance_type_intime else StringRes.rollbook_attendance_type_outtime)
        val titleText = getString(StringRes.rollbook_dialog_reason_for_change_title_type, typeText, timeText)

        val dialogView = View.inflate(this, LayoutRes.layout_rollbook_attendance_reason_for_change_time, null)
        val dialogBuilder = CustomAlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)
        val alertDialog: Dialog = dialogBuilder.create()
        // Dismissing by back or an outside touch reports onCancelled(false), while the cancel
        // button reports onCancelled(true).
        alertDialog.setOnCancelListener {
            callback.onCancelled(false)
        }

        val titleLabel = dialogView.findViewById(IdRes.lbl_title) as TextView
        val listView = dialogView.findViewById(IdRes.list_view) as ListView
        val cancelButton = dialogView.findViewById(IdRes.lbl_cancel) as TextView
        val confirmButton = dialogView.findViewById(IdRes.lbl_confirm) as TextView

        titleLabel.text = titleText
        listView.adapter = adapter
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            adapter.setSelectedIndex(position)
            confirmButton.isEnabled = true
        }

        cancelButton.setOnClickListener {
            callback.onCancelled(true)
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }
        confirmButton.setOnClickListener {
            if (null == adapter.selectedItem) {
                return@setOnClickListener
            }

            val selectedItem = adapter.selectedItem
            // The saved label extends the viewed one, for example "editingReason | inTime | "
            // followed by the reason.
            val label = "$from | ${selectedItem?.reason}"
            AnalyticsTrackers.trackEvent("popup", "save", label)

            if (inTimeButton) {
                this@RollbookAttendanceActivity.inTimeSource = adapter.selectedItem
            } else {
                this@RollbookAttendanceActivity.outTimeSource = adapter.selectedItem
            }
            callback.onCompleted(null)

            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }

        confirmButton.isEnabled = adapter.selectedItem != null
        alertDialog.show()
    }

    /**
     * When called for a result by RollBookMainActivity, the result is RESULT_OK with "cal" before
     * anything else. The check removes every dot from shortClassName, so it matches only
     * ".RollBookMainActivity", not a name with a package prefix. Read-only screens and forms
     * matching backHash then leave at once; other changes ask before discarding.
     */
    override fun onBackPressed() {
        if (null != callingActivity) {
            val activityName = callingActivity?.shortClassName?.replace(".", "")
            if ("RollBookMainActivity" == activityName) {
                val intent = Intent()
                intent.putExtra("cal", attendanceDate)
                setResult(Activity.RESULT_OK, intent)
            }
        }
        if(readOnly) {
            super.onBackPressed()
            return
        }

        val nextAttendance = Attendance().also(::fillAttendance)

        if (backHash == hashOf(nextAttendance)) {
            super.onBackPressed()
            return
        }

        val title = getString(StringRes.rollbook)
        val content = getString(StringRes.cancel_editing_confirm_rollbook_msg)
        ConfirmDialog.Builder().with(this)
            .title(title)
            .content(content)
            .cancel(StringRes.cancel_no)
            .confirm(StringRes.confirm_yes) { super@RollbookAttendanceActivity.onBackPressed() }
            .build()
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_rollbook_attendance, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Read-only records hide confirm and offer delete only to nursery or teacher users when the
     * record is signed. Editable records show confirm only while modified, switch the home icon to
     * close for one child or back for all-change, and never show delete.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if(readOnly) {
            menu.findItem(IdRes.menu_confirm)?.isVisible = false
            menu.findItem(IdRes.menu_delete)?.run {
                isVisible = false
                if((InfoManager.amINursery() || InfoManager.amITeacher()) && attendance.hasSignature())
                    isVisible = true
            }
        } else {
            menu.findItem(IdRes.menu_confirm)?.run {
                if (modified) {
                    isVisible = true

                    if (!isAllChange) // 개별 출석부면, 닫기를 보여줌
                        setActionBarHome(DrawableRes.btn_title_close_xml)
                    else // 전체 출석부면, 돌아가기를 보여줌
                        setActionBarHome(DrawableRes.btn_title_back_xml)
                } else {
                    isVisible = false
                }
            }
            menu.findItem(IdRes.menu_delete)?.isVisible = false
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Hooked into the base activity's menu handling; both handled items consume the click.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            IdRes.menu_confirm -> {
                onConfirmMenuSelected()
                return true
            }
            IdRes.menu_delete -> {
                onDeleteMenuSelected()
                return true
            }
            else -> return super.selectOptionsItem(item)
        }
    }

    /**
     * Used by the base activity to create the binding.
     */
    override val bindingInflater: (LayoutInflater) -> RollbookAttendanceBinding
        get() {
        return RollbookAttendanceBinding::inflate
    }

    /**
     * Tries "aa HH:mm" first and falls back to plain "HH:mm" when that yields null.
     */
    private fun parseTime(timeString: String): Date? {
        return DateHelper.parse(timeString, "aa HH:mm") ?: DateHelper.parse(timeString, "HH:mm")
    }

    /**
     * Drops everything but hour and minute by formatting as "HH:mm" and parsing the text again.
     */
    private fun toTime(calendar: Calendar?): Date? {
        return if (calendar != null) parseTime(DateHelper.format(calendar, "HH:mm")) else null
    }

    /**
     * The order of steps matters. The record and hashes are settled before readOnly is derived
     * from them, backHash is taken after the all-change times and the signature tag are applied,
     * and the link extras are read before renderAttendance uses them; isModified then sets the
     * initial menu state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.getBooleanExtra("skipTransition", false)) {
            overridePendingTransition(0, 0)
        }

        attendanceDate = intent.getSerializableExtra("cal") as? Calendar

        isAllChange = intent.getBooleanExtra("isAllChange", false)

        writeMode = intent.getBooleanExtra("isWriteMode", false)

        val jsonAttendance = intent.getStringExtra("jsonAttendance")
        if (jsonAttendance != null && jsonAttendance.trim { it <= ' ' }.isNotEmpty()) {
            var parsed = false
            // A record that parses copies its time sources and signer name. signed_by is then
            // cleared so it never enters a hash, and allow_sign is set false on the clone used for
            // savedHash because fillAttendance never copies it into rebuilt records.
            CommonClass.fromJSon(Attendance::class.java, jsonAttendance)?.apply {
                parsed = true
                this@RollbookAttendanceActivity.inTimeSource = this.inTimeSource
                this@RollbookAttendanceActivity.outTimeSource = this.outTimeSource

                if ((this.signed_by?.name)?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    signerName = this.signed_by.name
                }

                signed_by = null

                val forHash = clone() as? Attendance
                forHash?.allow_sign = false
                savedHash = hashOf(forHash)
                attendance = this
            }

            // A JSON string that fails to parse is treated like no record: blank status.
            if (!parsed) {
                attendance.status = ""
                savedHash = hashOf(attendance)
            }
        } else {
            // For all-change without a record, the hash is taken before the default status of key
            // 0 is set, so the screen differs from savedHash from the start and confirm is shown
            // at once.
            if (isAllChange) {
                savedHash = hashOf(attendance)
                attendance.status = AttendanceMenu.getStatus(0)
            } else {
                attendance.status = ""
                savedHash = hashOf(attendance)
            }
        }

        // 서명이 있거나, 부모가 작성할 수 없는 상태면 읽기 전용
        var readOnly: Boolean = attendance.hasSignature()

        if(InfoManager.amIParent()) {
            readOnly = !(AttendanceMenu.isParentConfirmMarkCondition(statusToKey(attendance.status))
                    && !readOnly && isAvailableWrite() && !InfoManager.isKoreaNurseryCenter())
        }

        this.readOnly = readOnly

        val toolBar = binding.includedToolbar.toolbar
        updateUIToolbar(toolBar, "", ColorRes.tool_bar_font_common, ColorRes.tool_bar_background1, DrawableRes.btn_title_back_xml)

        binding.btnAttendance.setOnClickListener(this)
        binding.btnReturn.setOnClickListener(this)
        binding.layoutStatusButton.setOnClickListener(this)
        binding.layoutSign.setOnClickListener(this)
        binding.layoutBtnAllowAbsent.setOnClickListener(this)
        binding.layoutBtnAttendance.setOnClickListener(this)
        binding.layoutBtnReturn.setOnClickListener(this)

        // The banner view is added only for parents in app type 1 with country code "kr";
        // setupBanner later controls its visibility.
        if (InfoManager.amIParent() && AppService.getInstance().appType == 1 && InfoManager.isEqualCountryCode("kr")) {
            val includedAd = AdBannerBinding.inflate(layoutInflater)
            binding.bannerContainer.addView(includedAd.root)
        }

        if(isAllChange) {
            if(!InfoManager.isAllowedToChangeInAndOutTime()) {
                // All-change without permission to change times uses the local default in and out
                // times from DateFormatUtil.
                attendance.in_time = DateFormatUtil.rollbookLocalInTime
                attendance.out_time = DateFormatUtil.rollbookLocalOutTime
            }
        } else {
            // 개인 출석부 서명
            attendance.signature?.also {
                // Only a single child's record loads its signature into layoutSign's tag here.
                setSignImage(it)
            }
        }

        backHash = hashOf(attendance)
        // Hashes passed by a delete relaunch replace the ones just computed, so the relaunched
        // screen compares against the original record's state.
        this.intent.getStringExtra("hashCodeSubmit")?.also {
            if(it.trim { c -> c <= ' ' }.isNotEmpty())
                savedHash = it
        }
        this.intent.getStringExtra("hashCodeBack")?.also {
            if(it.trim { c -> c <= ' ' }.isNotEmpty())
                backHash = it
        }

        // Must be read before renderAttendance, whose updateLinkInformation displays them.
        birthDate = this.intent.getStringExtra("date_birth")
        parentName = this.intent.getStringExtra("parent_name")
        linked = this.intent.getBooleanExtra("linked", false)
        linkedName = this.intent.getStringExtra("linked_name")
        code = this.intent.getStringExtra("code")

        renderAttendance()
        // Sets the initial modified state and menu; it is true straight away for an all-change
        // screen without a record.
        isModified()

        if (isAllChange && !InfoManager.isKoreaNurseryCenter()) {
            // 전체 출석부 알림 메시지
            showToast(StringRes.rollbook_attendance_notice_all_change)
        }

        // 부모 && 읽기전용
        if (readOnly && InfoManager.amIParent()) {
            AnalyticsTrackers.trackEvent("attendance", "view", "childAttendance")
        }

        setupBanner()
    }
    private var birthDate: String? = null
    private var parentName: String? = null
    private var code: String? = null
    private var linked: Boolean = false
    private var linkedName: String? = null

    /**
     * The banner container is visible only for parents. A failed ad hides it and removes its
     * views. Banner analytics events are logged, and the "view", "click" and "ad_request" actions
     * are additionally reported as impression, click and request events against trackScreenName.
     */
    private fun setupBanner() {
        with(binding) {
            bannerContainer.isVisible = InfoManager.amIParent()
            if (InfoManager.amIParent()) {
                bannerContainer.apply {
                    addLifeCycleInContainer(this@RollbookAttendanceActivity.lifecycleOwner()?.lifecycle)
                    kAdListener = object : AdListener {
                        override fun onAdClicked(adModel: BaseAdModel) {
                            AppLog.v(TAG, "onAdClick id:${adModel.id}")
                        }

                        override fun onAdFailed(error: Int, adModel: BaseAdModel) {
                            AppLog.v(TAG, "onAdLoadError id:${adModel.id}")
                            bannerContainer.isVisible = false
                            bannerContainer.removeAllViews()
                        }

                        override fun onAdLoaded(adModel: BaseAdModel) {
                            AppLog.v(TAG, "onAdView id:${adModel.id}")
                        }

                    }
                    gaEventListener = object : GaEventListener {
                        override fun reportGaEvent(bundle: Bundle) {
                            val action = bundle.getString("action").toString()
                            AnalyticsTrackers.logEvent(
                                "출석부_배너",
                                bundle,
                                action,
                                "출석부/일정표/투약의뢰서 상단배너 추가"
                            )

                            when(action) {
                                "view" -> {
                                    AnalyticsTrackers.reportEventAdImp(
                                        trackScreenName,
                                        ParamAdEvent(
                                            "출석부_원아상세내용_상단배너",
                                            bundle.getString("ad_kind"),
                                            bundle.getString("ad_display"),
                                            bundle.getString("ad_id"),
                                            bundle.getString("ad_rnd")
                                        )
                                    )
                                }
                                "click" -> {
                                    AnalyticsTrackers.reportEventAdClick(
                                        trackScreenName,
                                        ParamAdEvent(
                                            "출석부_원아상세내용_상단배너",
                                            bundle.getString("ad_kind"),
                                            bundle.getString("ad_display"),
                                            bundle.getString("ad_id"),
                                            bundle.getString("ad_rnd")
                                        )
                                    )
                                }
                                "ad_request" -> {
                                    AnalyticsTrackers.reportEventAdRequest(
                                        trackScreenName,
                                        ParamAdEvent("출석부_원아상세내용_상단배너")
                                    )
                                }
                            }
                        }
                    }
                    @Suppress("deprecation")
                    deprecatedGaEventListener = object : GaEventReporter {
                        override fun reportGaEvent(category: String, action: String, label: String) {
                            AnalyticsTrackers.trackEvent(category, action, label)
                        }
                    }
                }
            }
        }
    }

    /**
     * Request code 1 is the delete relaunch. RESULT_OK forwards that screen's JSON record and
     * closes without animation; any other result closes this screen too. Progress is closed first
     * whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        closeProgress()

        when(requestCode) {
            1 -> when(resultCode) {
                Activity.RESULT_OK -> {
                    val intent = Intent()
                    intent.putExtra("jsonAttendance", data?.getStringExtra("jsonAttendance"))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    overridePendingTransition(0, 0)
                }
                else -> {
                    finish()
                }
            }
        }
    }

    /**
     * Writable only when attendanceDate falls between a lower bound, the calendar DateHelper gives
     * for the yyyyMM pattern moved back one month, and now; the final true is passed on to
     * isBetweenDate.
     */
    fun isAvailableWrite(): Boolean {
        val format = getString(StringRes.dateformat_iso_8601_yyyyMM)
        val prevMonth = DateHelper.getCurrentCalendar(format)
        prevMonth.add(Calendar.MONTH, -1)
        return DateHelper.isBetweenDate(attendanceDate, prevMonth, Calendar.getInstance(), true)
    }

    /**
     * Screen name used by the banner analytics, chosen by isAllChange.
     */
    override val trackScreenName: String
        get() {
        val screenName = if (isAllChange) "출석부_전체변경" else "출석부_원아상세내용"
        return screenName
    }

    companion object
}
