/*
 * Shows one invite entry row whose single text field takes either a mobile number or an email
 * address, as chosen by onBindView. onBindView sets the field's input type, hint and filters. It
 * also wires the delete and number buttons, plus a text watcher and a focus listener that both
 * call enabledInviteButton, so a host can re-check its invite button on every edit or focus
 * change. setPhoneNumber fills the field from outside and setManualInput switches the row to typed
 * entry. isValidate and getInviteModel read the trimmed text back according to the mode.
 */
package com.dradalia.talsaro.presentation.invite

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.invite.InviteModel
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil
import logging.AppLog
import app.databinding.InviteNurseryItemBinding

class InviteNurseryItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = InviteNurseryItemBinding.inflate(
            LayoutInflater.from(context), this, true)

    /**
     * Each callback receives this view, so one host handler can serve many rows.
     */
    var onClickNumber: ((InviteNurseryItemView) -> Unit)? = null
    var onClickDelete: ((InviteNurseryItemView) -> Unit)? = null
    /**
     * Invoked with no argument on every text change and every focus change of the field; the host
     * decides what to re-check.
     */
    var enabledInviteButton: (() -> Unit)? = null

    /**
     * Set by onBindView; until then it is false, so getInviteModel and isValidate treat the text
     * as an email address.
     */
    private var isPhoneInput = false
    private var isManualInput = false

    /**
     * Holds the last non-null name passed to setPhoneNumber and is copied into every model that
     * getInviteModel builds.
     */
    private var name = ""

    private fun handleNumberClick(v:View) {
        // After setManualInput, taps on the number button no longer reach onClickNumber.
        if (!isManualInput) {
            this.onClickNumber?.invoke(this)
        }
    }

    private fun handleDeleteClick(v:View) {
        this.onClickDelete?.invoke(this)
    }

    private fun handleFocusChange(v:View?, hasFocus:Boolean) {
        AppLog.debug("ItemViewInviteNursery",
                "edtNumber hasFocus:${binding.edtNumber.hasFocus()}, isManualInput:$isManualInput")
        this.enabledInviteButton?.invoke()
    }

    fun getInviteModel(): InviteModel {
        val model = InviteModel()
        if (isPhoneInput) {
            model.phone = binding.edtNumber.text.toString().trim()
        } else {
            model.email = binding.edtNumber.text.toString().trim()
        }
        model.name = name
        return model
    }

    fun isValidate(): Boolean {
        val phoneNumber = binding.edtNumber.text.toString().trim()
        // Empty text is rejected before either pattern check runs, so a blank row is never valid
        // in either mode.
        return if (phoneNumber.isEmpty()) false
        else if (isPhoneInput) StringUtil.isValidKoreaPhoneNumber(phoneNumber)
        else StringUtil.isValidateEmailPattern(phoneNumber)
    }

    fun onBindView(isPhoneInput:Boolean) {
        this.isPhoneInput = isPhoneInput

        binding.btnNumber.setOnClickListener(this::handleNumberClick)
        binding.btnDelete.setOnClickListener(this::handleDeleteClick)

        // Only onTextChanged acts, so enabledInviteButton fires once per edit, before
        // afterTextChanged.
        val textWatcher = object: TextWatcher {
            override fun beforeTextChanged(s:CharSequence, start:Int, count:Int, after:Int) {}
            override fun onTextChanged(s:CharSequence, start:Int, before:Int, count:Int) {
                enabledInviteButton?.invoke()
            }
            override fun afterTextChanged(s:Editable) {}
        }
        binding.edtNumber.addTextChangedListener(textWatcher)

        if (isPhoneInput) {
            binding.edtNumber.setHint(StringResourceIds.mobile_number)
            binding.edtNumber.inputType = InputType.TYPE_CLASS_PHONE
            // Phone mode caps input at 11 characters, on top of DeviceUtil.filterNumOnly.
            binding.edtNumber.filters = arrayOf(DeviceUtil.filterNumOnly, InputFilter.LengthFilter(11))
        } else {
            binding.edtNumber.setHint(StringResourceIds.email_address)
            binding.edtNumber.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            binding.edtNumber.privateImeOptions = "defaultInputmode=english;"
            // Email mode allows up to 100 characters.
            binding.edtNumber.filters = arrayOf(InputFilter.LengthFilter(100))
        }
        binding.edtNumber.onFocusChangeListener = View.OnFocusChangeListener(this::handleFocusChange)

        // The row starts with a hidden cursor and no name button; setManualInput shows the cursor,
        // and setPhoneNumber may show the button.
        binding.edtNumber.isCursorVisible = false
        binding.btnNumber.visibility = View.GONE
    }

    fun setManualInput() {
        isManualInput = true
        binding.edtNumber.isCursorVisible = true
    }

    /**
     * Writes the number into the field in either mode; a null name leaves both the button label
     * and the stored name unchanged.
     */
    fun setPhoneNumber(number:String, name:String?) {
        if (isPhoneInput) {
            binding.edtNumber.setText(number)
            if (name != null) {
                // Only phone mode shows the name on the number button.
                binding.btnNumber.text = name
                binding.btnNumber.visibility = View.VISIBLE
            }
        } else {
            // In email mode number holds the address and is written into the field.
            binding.edtNumber.setText(number)
        }

        if (name != null) {
            this.name = name
        }
    }
}
