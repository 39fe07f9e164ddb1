/*
 * Lets the user build a list of invitation rows (a phone number or email plus a class or activity)
 * for teachers, parents or instructors, and send them in one request. onCreate reads the mode from
 * the intent, sets the screen texts and adds one blank row. Each row is an InviteTargetItemView in
 * layoutUserList that calls back here to pick a class, pick a contact or delete itself. On send,
 * rows are checked and copied into inviteList, and repeated pairs are rejected. On success the
 * list is cleared and a fresh blank row is added. isKorea switches every step between phone
 * numbers and emails.
 */
package com.dradalia.talsaro.presentation.invite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.invite.InviteModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.StringUtil
import app.databinding.ActivityInviteUserBinding
import logging.AppLog
import app.preferences.PreferenceStore
import repository.InviteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteUserActivity : InviteUserActivityHiltBase() {
    lateinit var inviteRepository: InviteRepository
    lateinit var pref: PreferenceStore
    private lateinit var binding: ActivityInviteUserBinding
    private var title: String? = null
    private var invitationType: String? = null
    /**
     * Holds one of the MODE_INVITE_* values from the "mode" extra. A missing extra gives -1, which
     * makes onCreate finish the screen.
     */
    private var mode = 0
    /**
     * True when the nursery country equals "kr" in any case. It selects phone input with an SMS
     * label, and email input otherwise.
     */
    private var isKorea = false
    /**
     * Row that asked for a contact pick. It is set in onClickContacts and read in
     * onActivityResult, so the picked number goes back to the same row.
     */
    private var pendingContactItem: InviteTargetItemView? = null
    /**
     * Running total stored under "InviteStampCount". Each successful send raises it by the number
     * of invites sent.
     */
    var inviteStampCount = 0
    /**
     * Set when the user picks a class in the dialog and reset after a successful send.
     * hasUnsavedInput counts a row's class as unsaved only while this is true, so preset class ids
     * alone don't trigger the back confirmation.
     */
    var classSelected = false
    /**
     * Activity id from the "jsonActivityModel" extra in instructor mode. The value 0 means none,
     * and addItem then falls back to -1.
     */
    private var presetActivityId = 0L
    /**
     * Rebuilt from the rows by validateAndCollectInvites and sent by apiInviteCreate. refreshList
     * rebuilds the rows from it, so the two stay in the same order.
     */
    val inviteList = ArrayList<InviteModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInviteUserBinding.inflate(layoutInflater)
        // The binding is inflated first, but the content view is only set when the activity is not
        // already finishing.
        if (isFinishing) return
        setContentView(binding.root)

        isKorea = InfoManager.getMyNurseryCountry().equals("kr", ignoreCase = true)
        binding.layoutInviteAction.visibility = View.VISIBLE

        mode = intent.getIntExtra("mode", -1)
        if (mode == MODE_INVITE_TEACHER) {
            title = toCapWords(R.string.invite_teacher)
            binding.btnAddUser.setText(R.string.add_teacher)
            binding.lblInviteMsg.setText(R.string.invite_teacher_desc_1)
            binding.lblInviteMsg2.setText(R.string.you_can_search_your_contract_enter_manaully)
        } else if (mode == MODE_INVITE_INSTRUCTOR) {
            title = toCapWords(R.string.invite_instructor)
            binding.btnAddUser.setText(R.string.add_instructor)
            binding.lblInviteMsg.visibility = View.GONE
            binding.lblInviteMsg2.setText(R.string.invite_instructor_desc_2)
            binding.lblInviteMsg2.gravity = Gravity.CENTER
            val serializedActivity = intent.getStringExtra("jsonActivityModel")
            // The trim drops spaces and control characters, so a blank JSON extra is ignored. If
            // the parsed activity has no id, presetActivityId stays 0.
            if (serializedActivity != null && serializedActivity.trim { it <= ' ' }.isNotEmpty()) {
                val activity = CommonClass.fromJSon(ActivityModel::class.java, serializedActivity)
                val activityId = activity?.id
                if (activityId != null) {
                    presetActivityId = activityId.toLong()
                }
            }
        } else if (mode == MODE_INVITE_PARENT) {
            title = toCapWords(R.string.invite_parent)
            binding.btnAddUser.setText(R.string.invite_parent_btn)
            binding.lblInviteMsg.setText(R.string.invite_tooltip_parent)
            binding.lblInviteMsg2.setText(R.string.please_send_invitation_you_can_search_from_your_contract_or_enter_manually)
        } else {
            finish()
            return
        }

        updateUIToolbar(binding.includedToolbar.toolbar, title, R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        binding.layoutInviteAction.setOnClickListener { onClickInvite() }
        binding.layoutPlus.setOnClickListener { onClickAddList() }
        // invitationType must be set before refreshList and onClickAddList below, because addItem
        // dereferences it with !!. It also picks activity names over class names for instructors.
        when (mode) {
            MODE_INVITE_TEACHER -> invitationType = "teacher"
            MODE_INVITE_PARENT -> invitationType = "parent"
            MODE_INVITE_INSTRUCTOR -> invitationType = "instructor"
        }
        binding.lblInviteAction.setText(if (isKorea) R.string.invite_parent_sendsms else R.string.invite_parent_sendemail)
        // At start inviteList is empty, so refreshList only clears the container. onClickAddList
        // then adds the first blank row.
        refreshList()
        onClickAddList()
    }

    private fun addItem(inviteModel: InviteModel?) {
        // A row from an existing invite keeps its cls. A new row takes presetActivityId when it is
        // positive and -1 (no selection) otherwise, e.g. presetActivityId 0 gives -1. Single-class
        // centers always use the first entry of mNewClassList, which must then be non-empty.
        var classId = if (inviteModel != null) inviteModel.cls.toLong() else (presetActivityId.takeIf { it > 0 } ?: -1L)
        if (InfoManager.getAttributesCenter().useSingleClass) {
            classId = InfoManager.mNewClassList[0].id.toLong()
        }
        val userItemLayout = InviteTargetItemView(this)
        userItemLayout.onBindView(InfoManager.getAttributesCenter().useSingleClass, isKorea, inviteModel, invitationType!!)
        userItemLayout.onClickSelectClass = { onClickSelectClass(it) }
        userItemLayout.onClickContacts = { onClickContacts(it) }
        userItemLayout.onClickDelete = { onClickDelete(it) }
        userItemLayout.setSelectedClass(classId, getActivityOrClassName(classId))
        binding.layoutUserList.addView(userItemLayout)
    }

    /**
     * Each existing row runs checkViewInputNumber before the new blank row is added. The 500 ms
     * lifecycle-bound delay lets the new row lay out before the scroll to the bottom and the focus
     * move to the first empty row.
     */
    internal fun onClickAddList() {
        val userItemCount = binding.layoutUserList.childCount
        for (i in 0 until userItemCount) {
            val targetView = binding.layoutUserList.getChildAt(i) as InviteTargetItemView
            targetView.checkViewInputNumber()
        }

        addItem(null)
        delayOnLifecycle(500L) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
            focusEmptyRow()
        }
    }

    internal fun onClickContacts(targetItem: InviteTargetItemView) {
        pendingContactItem = targetItem
        // The contacts picker is started with request code 0, which onActivityResult matches to
        // fill pendingContactItem.
        lifecycleScope.launch { with(ContactsLoader) { this@InviteUserActivity.startContactsActivity(0) } }
    }

    internal fun onClickDelete(targetItem: InviteTargetItemView) {
        binding.layoutUserList.removeView(targetItem)
    }

    /**
     * Checks run in order. The nursery tel must contain at least one digit; for example "--"
     * strips to "" and is rejected. Then the rows are checked, and only when that returns null or
     * blank is the duplicate check run. The first message found is shown and nothing is sent.
     */
    private fun onClickInvite() {
        val nurseryTel = InfoManager.getMyNurseryTel()
        var errorMessage: String? = null
        val isEmpty = nurseryTel.replace("[^0-9]".toRegex(), "").isEmpty()
        if (isEmpty) {
            errorMessage = getString(R.string.enter_nursery_tel)
        } else {
            errorMessage = validateAndCollectInvites()
            if (errorMessage == null || errorMessage!!.trim { it <= ' ' }.isEmpty()) {
                if (hasDuplicateInvite()) {
                    errorMessage = getString(R.string.invite_duplicating_try_again)
                }
            }
        }
        if (errorMessage != null && errorMessage!!.trim { it <= ' ' }.isNotEmpty()) {
            showAlertToast(errorMessage)
            return
        }
        // The "hadInvited" flag is written on the first send that passes validation, before the
        // server replies.
        if (!pref.getBoolean("hadInvited", false)) {
            pref.putBoolean("hadInvited", true).commit()
        }
        apiInviteCreate()
    }

    /**
     * On success, on the main thread: a toast, an analytics event carrying the invite count, a
     * stamp count update, then clearing inviteList and the rows. RESULT_OK tells the caller
     * something was sent, and a new blank row is added. On failure the progress popup is closed.
     * When isErrorHandle() returns false, a KApiException is thrown inside the coroutine.
     */
    private fun apiInviteCreate() {
        apiCoroutineScope.launch {
            queryPopup(1201)
            val response = inviteRepository.createInvite(inviteList, invitationType!!)
            when (response) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        showToast(R.string.sent_invitation, 1)
                        reportGaEvent("Invite_$invitationType", "send_sms", "mb_1:" + InfoManager.whoAmI() + "|ns_no:" + InfoManager.getCenterNo() + "|ns_name:" + InfoManager.getMyCenterName(), inviteList.size.toLong())
                        inviteStampCount = pref.getInt("InviteStampCount", 0) + inviteList.size
                        pref.putInt("InviteStampCount", inviteStampCount).commit()
                        inviteList.clear()
                        refreshList()
                        classSelected = false
                        closeProgress()
                        setResult(RESULT_OK)
                        onClickAddList()
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()

                        val isCompletyHandled = response.isErrorHandle()
                        when (isCompletyHandled) {
                            true -> {
                                // NOP
                            }
                            else -> throw KApiException(response)
                        }
                    }
                }
            }
        }
    }

    /**
     * Instructor ids are looked up as activities; every other type is looked up as a class.
     */
    private fun getActivityOrClassName(classId: Long): String {
        return if ("instructor" == invitationType) {
            InfoManager.getActivityName(classId)
        } else {
            InfoManager.getNewClassName(classId)
        }
    }

    /**
     * The dialog index i is used directly in mActivityModelList or mNewClassList, so those lists
     * must be in the same order as the name arrays. If mActivityModelList is null, the row gets -1
     * and an empty name.
     */
    private fun onClickSelectClass(targetItem: InviteTargetItemView) {
        val items = if ("instructor" == invitationType) InfoManager.getActivityNameArray() else InfoManager.getClassNameArray()
        if (items == null) {
            showAlertToast(R.string.no_class)
            return
        }
        val title = if (mode == MODE_INVITE_INSTRUCTOR) R.string.select_activity else R.string.select_class
        CustomAlertDialog.Builder(this).setTitle(title).setItems(arrayOf<CharSequence?>(*items)) { _, i ->
            classSelected = true
            var classId: Long = -1L
            var name = ""
            if ("instructor" == invitationType) {
                if (InfoManager.mActivityModelList != null) {
                    val activityModel = InfoManager.mActivityModelList!![i]
                    classId = activityModel.id.toLong()
                    name = activityModel.name
                }
            } else {
                classId = InfoManager.mNewClassList[i].id.toLong()
                name = InfoManager.mNewClassList[i].name
            }

            targetItem.setSelectedClass(classId, name)
        }.show()
    }

    /**
     * Stops at the first row whose requestFocusAtEmpty returns true; if there is none, focus is
     * left unchanged.
     */
    private fun focusEmptyRow() {
        val userItemCount = binding.layoutUserList.childCount
        for (i in 0 until userItemCount) {
            val targetView = binding.layoutUserList.getChildAt(i) as InviteTargetItemView
            if (targetView.requestFocusAtEmpty()) return
        }
    }

    internal fun refreshList() {
        binding.layoutUserList.removeAllViews()
        for (row in inviteList) {
            addItem(row)
        }
    }

    /**
     * Returns null or blank when there is no error, since it starts from "". A row with blank text
     * and no class is skipped, and a row with text but class -1 is an error. The loop does not
     * stop on an error, so a later row's message replaces an earlier one. Blank text with a class
     * is an error only on the first row (i < 1).
     */
    private fun validateAndCollectInvites(): String? {
        var errorMessage: String? = ""
        inviteList.clear()
        binding.layoutUserList.children.forEachIndexed { i, view ->
            val targetView = view as InviteTargetItemView
            val target: String? = targetView.getInputText()
            val classId = targetView.classId
            // `-1L` is the "no class chosen" marker set by addItem and onClickSelectClass.
            if ((target == null || target.trim { it <= ' ' }.isEmpty()) && classId == -1L) return@forEachIndexed
            if (classId == -1L) {
                errorMessage = getString(R.string.enter_class_belonged)
                return@forEachIndexed
            }

            if (target != null && target.trim { it <= ' ' }.isNotEmpty()) {
                if (!isKorea && !StringUtil.isValidateEmailPattern(target)) {
                    errorMessage = getString(R.string.wrong_email_address)
                    return@forEachIndexed
                }

                val invite = InviteModel()
                invite.invitation_type = invitationType
                invite.center = InfoManager.getCenterNo()
                // The invite is built before the phone check. A number that fails the check is
                // never added to inviteList.
                invite.setClass(invitationType, classId, targetView.name)
                if (isKorea) {
                    // Hyphens are removed before validation and storage, e.g. "12-34" becomes
                    // "1234".
                    val phone = target.replace("-", "")
                    invite.phone = phone
                    if (!StringUtil.isValidKoreaPhoneNumber(phone)) {
                        targetView.requestInputFocus()
                        errorMessage = getString(R.string.enter_mobile_number_contactable)
                        return@forEachIndexed
                    }
                } else {
                    invite.email = target
                }
                AppLog.i(TAG, "invite=" + invite.toJson())
                inviteList.add(invite)
            } else if (i < 1) {
                errorMessage = if (isKorea) {
                    getString(R.string.join_phone_hint)
                } else {
                    getString(R.string.enter_email_address)
                }
            }
        }

        // If every row was blank, nothing was collected, and the user is asked for a contact and a
        // class.
        if (errorMessage == null || errorMessage!!.trim { it <= ' ' }.isEmpty()) {
            if (inviteList.isEmpty()) {
                errorMessage = if (isKorea) {
                    getString(R.string.enter_phone_num_and_class_belonged)
                } else {
                    getString(R.string.enter_invite_aboread_phone_email_and_class_belonged)
                }
            }
        }
        return errorMessage
    }

    /**
     * Returns true on any row with non-blank text, or, once classSelected is set, on any row with
     * a class chosen.
     */
    private fun hasUnsavedInput(): Boolean {
        val userItemCount = binding.layoutUserList.childCount
        for (i in 0 until userItemCount) {
            val targetView = binding.layoutUserList.getChildAt(i) as InviteTargetItemView
            val target = targetView.getInputText()
            if (!target.isNullOrEmpty() && target.trim { it <= ' ' }.isNotEmpty()) return true
            if (classSelected && targetView.classId != -1L) return true
        }
        return false
    }

    /**
     * Compares every pair once. Each key is the phone or email joined as text with the class or
     * activity id, e.g. phone "1234" and class 5 give "12345". Phone keys are used when isKorea,
     * email keys otherwise.
     */
    private fun hasDuplicateInvite(): Boolean {
        for (idx1 in inviteList.indices) {
            val invite1 = inviteList[idx1]
            val phone1 = invite1.phone
            val email1 = invite1.email
            // mode=2(강사 초대): 반 ID가 아닌 강사(활동) ID로 중복 판별.
            val class1: Long? = if (mode == MODE_INVITE_INSTRUCTOR) invite1.activity else invite1.cls
            val key1 = phone1 + class1
            val emailKey1 = email1 + class1
            for (idx2 in idx1 + 1 until inviteList.size) {
                val invite2 = inviteList[idx2]
                val phone2 = invite2.phone
                val email2 = invite2.email
                val class2: Long? = if (mode == MODE_INVITE_INSTRUCTOR) invite2.activity else invite2.cls
                val key2 = phone2 + class2
                val emailKey2 = email2 + class2
                if (isKorea) {
                    if (key1.trim { it <= ' ' }.isNotEmpty() && key2.trim { it <= ' ' }.isNotEmpty() && key1 == key2) return true
                } else {
                    if (emailKey1.trim { it <= ' ' }.isNotEmpty() && emailKey2.trim { it <= ' ' }.isNotEmpty() && emailKey1 == emailKey2) return true
                }
            }
        }
        return false
    }

    /**
     * Handles only request code 0 with RESULT_OK, and only while a row is waiting. The first part
     * of getContactsId's pair is passed to getPhoneNumbers. The second part goes with the chosen
     * number into the row, and Korean numbers pass through convertKoreaMobileNumber first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 0) {
                if (pendingContactItem == null) return
                try {
                    val contactsId = ContactsLoader.getContactsId(this, data?.data)
                    if (contactsId != null) {
                        val numbers = ContactsLoader.getPhoneNumbers(this, isKorea, contactsId.first)
                        with(ContactsLoader) { this@InviteUserActivity.showSelectContactNumber(contactsId.second, numbers) {
                            val phoneNumber = if (isKorea) StringUtil.convertKoreaMobileNumber(it) else it
                            pendingContactItem?.setPhoneNumber(contactsId.second, phoneNumber)
                        } }
                    }
                } catch (e: ContractsNotFoundException) {
                    // Each loader exception is turned into a message here, so a failed pick never
                    // closes the screen.
                    showToast(R.string.cant_load_contacts, 3)
                } catch (e: NoContractsException) {
                    showAlertToast(if (isKorea) R.string.no_tel_number else R.string.no_email_address)
                }
            }
        }
    }

    /**
     * When any row still holds input, a confirm dialog is shown and only its yes button leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (hasUnsavedInput()) {
            ConfirmDialog
                .Builder()
                .with(this)
                .title(title)
                .content(R.string.cancel_inviting_confirm_msg)
                .cancel(R.string._no)
                .confirm(R.string._yes) {
                    super.onBackPressed()
                }.build()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The MODE_* values are what onCreate reads from the "mode" extra, and newIntent is the helper
     * that writes that extra.
     */
    companion object {
        const val MODE_INVITE_TEACHER = 0
        const val MODE_INVITE_PARENT = 1
        const val MODE_INVITE_INSTRUCTOR = 2

        fun newIntent(
            packageContext: Context,
            mode: Int,
        ): Intent {
            val intent = Intent(packageContext, InviteUserActivity::class.java)
            intent.putExtra("mode", mode)
            return intent
        }
    }
}
