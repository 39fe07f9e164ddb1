/*
 * Runs a screen where the user builds a list of people to recommend the app to and sends them as
 * one batch. Each row is an InviteNurseryItemView that holds a phone number in Korea or an email
 * elsewhere. Rows can be filled from the device contacts (through an activity result) or typed by
 * hand. Every row edit or delete recomputes whether the invite button is activated. On a tap of
 * that button, the valid rows are gathered into inviteModels, which is posted to the
 * recommendation API.
 */
package com.dradalia.talsaro.presentation.invite

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.InviteNurseryBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.invite.InviteModel
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.StringUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import app.preferences.PreferenceStore
import repository.RecommendationApi

@AndroidEntryPoint
class InviteNurseryActivity : InviteNurseryActivityHiltBase(), View.OnClickListener {

    /**
     * Set in onCreate. Every other method reads it, so none may run before onCreate.
     */
    private lateinit var binding: InviteNurseryBinding
    private var isKorea: Boolean = false   //true: 한국어, false:영어
    /**
     * The row that receives the next contact-picker result. Starting a new pick replaces it, so
     * only the latest row gets filled.
     */
    private var pendingItemView: InviteNurseryItemView? = null
    /**
     * Shared by collectValidInviteModels (fills it), apiInviteCreate (sends it, then clears it)
     * and refreshItemViews (rebuilds rows from it).
     */
    private val inviteModels = ArrayList<InviteModel>()

    @Inject lateinit var pref: PreferenceStore
    @Inject lateinit var recommendRepository: RecommendationApi


    /**
     * isManualInput picks how the row starts: true puts it in manual mode, false opens the contact
     * picker at once, and null (used by refreshItemViews) does neither. The row's callbacks keep
     * the invite button state and the picker tied back to this activity.
     */
    private fun addItem(inviteModel: InviteModel? = null, isManualInput: Boolean? = null): InviteNurseryItemView {
        // A prefilled model supplies its phone in Korea and its email otherwise, matching what the
        // row edits.
        val defaultValue: String? =
            if (inviteModel != null)
                if (isKorea) inviteModel.phone else inviteModel.email
            else null
        val itemView = InviteNurseryItemView(this@InviteNurseryActivity).apply {
            onBindView(isKorea)
            onClickDelete = { itemView -> onClickDelete(itemView) }
            enabledInviteButton = { binding.btnInvite.isActivated = areAllItemsValid() }
            defaultValue?.let {
                setPhoneNumber(it, null)
            }
            if (isManualInput == true) {
                setManualInput()
            }
        }
        binding.layoutUserList.addView(itemView)
        // Scrolls to the bottom 500 ms later so the newly added row comes into view.
        delayOnLifecycle(500L) {
            binding.scroll1.fullScroll(View.FOCUS_DOWN)
        }
        if (isManualInput == false) {
            onSelectContacts(itemView = itemView)
        }
        // Tapping the number on an existing row reopens the picker for that row only.
        itemView.onClickNumber = {
            onSelectContacts(itemView = it)
        }
        return itemView
    }

    private fun apiInviteCreate() {
        // The request runs off the main thread, and each UI update switches to Main.
        apiCoroutineScope.launch {
            queryPopup(1201)
            val response = recommendRepository.createRecommendations(inviteModels)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    closeProgress()
                    // After a success the models are cleared before refreshItemViews, so every row
                    // is removed rather than rebuilt.
                    inviteModels.clear()
                    refreshItemViews()
                    showToast(StringResourceIds.sent_recommendation, 1)
                }
            }
            (response as? ApiResult.Failure)?.let {
                withContext(Dispatchers.Main) {
                    closeProgress()
                    // Failures that isErrorHandle does not report as handled are rethrown on the
                    // main thread as KApiException.
                    if (!it.isErrorHandle()) {
                        throw KApiException(it)
                    }
                }
            }
        }
    }

    /**
     * Needs at least one row, and every row must pass isValidate. Each child is cast, so
     * layoutUserList must hold only InviteNurseryItemView rows.
     */
    private fun areAllItemsValid(): Boolean {
        val childCount = binding.layoutUserList.childCount
        if (childCount == 0) {
            return false
        }
        for (i in 0 until childCount) {
            val itemView = binding.layoutUserList.getChildAt(i) as InviteNurseryItemView
            if (!itemView.isValidate()) return false
        }
        return true
    }

    private fun onClickDelete(itemView: InviteNurseryItemView) {
        // The button state is recomputed because deleting the only invalid row can make the
        // remaining rows all valid.
        binding.layoutUserList.removeView(itemView)
        binding.btnInvite.isActivated = areAllItemsValid()
    }

    private fun onSelectContacts(itemView: InviteNurseryItemView) {
        pendingItemView = itemView
        lifecycleScope.launch {
            // 요청 코드 1: onActivityResult 에서 연락처 선택 결과로 처리
            with(ContactsLoader) { this@InviteNurseryActivity.startContactsActivity(1) }
        }
    }

    private fun showInputMethodDialog() {
        val items: Array<CharSequence?> = arrayOf(
            getString(StringResourceIds.select_from_contacts),
            getString(StringResourceIds.custom_input)
        )

        val dialog = CustomAlertDialog.Builder(this@InviteNurseryActivity)
            .setItems(items) { dialog, which ->
                onDialogItemSelected(dialog, which)
            }
            .create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    private fun onDialogItemSelected(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> addItem(isManualInput = false)  //연락처로 입력
            1 -> addItem(isManualInput = true)   //직접 입력
        }
    }

    /**
     * Valid rows are still collected when some row is invalid, but any invalid row sets an error
     * and makes the result false. For example, three rows with one bad email give two models and
     * return false. With no valid rows at all, the empty-list message replaces any earlier one.
     */
    private fun collectValidInviteModels(): Boolean {
        var errMessage = ""
        inviteModels.clear()
        val childCount = binding.layoutUserList.childCount
        for (i in 0 until childCount) {
            val itemView = binding.layoutUserList.getChildAt(i) as InviteNurseryItemView
            if (itemView.isValidate()) {
                inviteModels.add(itemView.getInviteModel())
            } else {
                errMessage = if (isKorea) {
                    getString(StringResourceIds.join_phone_hint)
                } else {
                    getString(StringResourceIds.wrong_email_address)
                }
            }
        }
        if (inviteModels.size < 1) {
            errMessage = if (isKorea) {
                getString(StringResourceIds.join_phone_hint)
            } else {
                getString(StringResourceIds.enter_email_address)
            }
        }
        // The trim treats whitespace and control characters as empty, so only a real message
        // counts as an error.
        if (errMessage.trim { it <= ' ' }.isNotEmpty()) {
            showAlertToast(errMessage)
            return false
        }
        return true
    }

    /**
     * Rows are rebuilt only from inviteModels, and the button is reset to inactive. When onCreate
     * calls this the list is empty, so the screen starts with no rows.
     */
    private fun refreshItemViews() {
        binding.layoutUserList.removeAllViews()
        binding.btnInvite.isActivated = false
        inviteModels.forEach { inviteModel ->
            addItem(inviteModel)
        }
    }

    /**
     * Request code 1 matches the one passed to startContactsActivity. A cancelled pick, a missing
     * target row or an unknown contact leaves the row unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (pendingItemView == null) return
            try {
                val nameAndId = ContactsLoader.getContactsId(this, data?.data) ?: return
                // The pair is unpacked in id-then-name order, and the id is used to look up that
                // contact's numbers.
                val (userId, userName) = nameAndId
                val phoneNumbers = ContactsLoader.getPhoneNumbers(this, isKorea, userId)
                // The user picks one of the contact's numbers, and the chosen value is written
                // into the pending row together with the contact name.
                with(ContactsLoader) { this@InviteNurseryActivity.showSelectContactNumber(userName, phoneNumbers) { chooseNumber ->
                    var inputValue = chooseNumber
                    if (isKorea) {
                        //한국 휴대폰 번호 형식(하이픈 포함)으로 변환
                        inputValue = StringUtil.convertKoreaMobileNumber(inputValue)
                    }
                    pendingItemView?.setPhoneNumber(inputValue, userName)
                } }
            } catch (e: ContractsNotFoundException) {
                showToast(StringResourceIds.cant_load_contacts, 3)
            } catch (e: NoContractsException) {
                showAlertToast(
                    if (isKorea) StringResourceIds.no_tel_number else StringResourceIds.no_email_address
                )
            }
        }
    }

    /**
     * The send path runs in order: button active, rows collected, values checked, first-invite
     * flag stored, API called. Any failed step stops the later ones.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.btnInvite -> {
                if (!binding.btnInvite.isActivated) {
                    val errMsgResId =
                        if (isKorea) StringResourceIds.enter_mobile_number_for_recommendation
                        else StringResourceIds.enter_email_for_recommendation
                    showAlertToast(getString(errMsgResId))
                    return
                }
                if (!collectValidInviteModels()) return
                if (!validateValues()) return
                // The hadInvited flag is written once and stays true after that.
                if (!pref.getBoolean("hadInvited", false)) {
                    pref.putBoolean("hadInvited", true).commit()
                }
                apiInviteCreate()

                // The analytics event fires as soon as the request is launched, whatever the
                // request's outcome.
                reportGaEventCustom("inviteNursery", "click", "sendInvitation", 0L)
            }
            binding.layoutPlus -> {
                showInputMethodDialog()
                reportGaEventCustom("inviteNursery", "click", "addInvitation", 0L)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InviteNurseryBinding.inflate(layoutInflater)

        // Stops setup early if the activity is already finishing, so no content view or listeners
        // are attached.
        if (isFinishing) {
            return
        }
        val rootView = binding.root
        setContentView(rootView)
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            StringResourceIds.recommend_talsaro,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background2
        )

        // Must run before refreshItemViews and before any row is added, because addItem and each
        // row's onBindView read it.
        isKorea = InfoManager.isEqualCountryCode("kr")
        binding.btnInvite.run {
            visibility = View.VISIBLE
            setText(StringResourceIds.invite_nursery_action)
        }

        val part1Text: String = getString(StringResourceIds.invite_nursery_desc_1)
        val part2Text: String = getString(StringResourceIds.invite_nursery_desc_1_bold)
        // Builds the description from a normal part and a bold part.
        binding.lblMeasage.text = StringUtil.makeSpannableString(part1Text, 1, part2Text)

        refreshItemViews()

        binding.btnInvite.setOnClickListener(this)
        binding.layoutPlus.setOnClickListener(this)
    }

    /**
     * 입력한 값이 맞는지 검사한다.
     */
    fun validateValues(): Boolean {
        var errMsg = ""
        // Fails when there are no rows or no collected models, and shows the country-specific
        // prompt to enter a number or email.
        if (binding.layoutUserList.childCount == 0 || inviteModels.isEmpty()) {
            errMsg =
                if (isKorea) getString(StringResourceIds.enter_mobile_number_for_recommendation) else getString(
                    StringResourceIds.enter_email_for_recommendation
                )
        }
        if (errMsg.isNotEmpty()) {
            showAlertToast(errMsg)
            return false
        }
        return true
    }

    companion object
}
