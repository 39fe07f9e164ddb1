/*
 * Shows one invite target row that toggles between an editing layout (layoutBefore with edtNumber)
 * and a display layout (layoutAfter with tvPhoneNumber). Typed or bound text moves to the display
 * layout on IME done, when edtNumber loses focus, or through checkViewInputNumber; setPhoneNumber
 * does the same for picked contacts. The view itself is the focus listener for both edtNumber and
 * tvPhoneNumber, and focusing tvPhoneNumber returns the row to editing. isKorea picks phone or
 * email entry, and the chosen class is kept in classId and className.
 */
package com.dradalia.talsaro.presentation.invite

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.network.model.invite.InviteModel
import com.dradalia.talsaro.util.DeviceUtil
import app.databinding.ItemInviteUserBinding

class InviteTargetItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {

    private val binding = ItemInviteUserBinding.inflate(
            LayoutInflater.from(context), this, true)

    private var inviteTarget = ""

    /**
     * Chosen by onBindView; it decides the phone or email input setup, which model field pre-fills
     * edtNumber, and whether setPhoneNumber displays the name or the number.
     */
    private var isKorea = false

    /**
     * -1 marks no class chosen; setSelectedClass treats any value not above 0 as none.
     */
    var classId = -1L
    var className = ""

    /**
     * Set by setPhoneNumber and cleared nowhere in this class, so once a contact is applied, every
     * later focus change is ignored.
     */
    private var isUpdatingNumber = false

    /**
     * Only setPhoneNumber assigns it.
     */
    var name = ""
        private set

    var onClickSelectClass: ((InviteTargetItemView) -> Unit)? = null
    var onClickContacts: ((InviteTargetItemView) -> Unit)? = null
    var onClickDelete: ((InviteTargetItemView) -> Unit)? = null

    private fun handleSelectClassClick(v: View) {
        this.onClickSelectClass?.invoke(this)
    }

    /**
     * Moves non-empty text to the display layout when the IME reports done. The text is shown
     * untrimmed here, unlike the focus-loss path. Returning false leaves the action unconsumed, so
     * the default done handling still runs.
     */
    private fun handleEditorAction(v: TextView, actionId:Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val textView = v.text.toString()
            if (textView.isNotEmpty()) {
                binding.layoutBefore.visibility = View.GONE
                binding.layoutAfter.visibility = View.VISIBLE
                binding.tvPhoneNumber.text = textView

                hideSoftInput()
            }
        }
        return false
    }

    private fun handleContactsClick(v:View) {
        this.onClickContacts?.invoke(this)
    }

    private fun handleDeleteClick(v:View) {
        this.onClickDelete?.invoke(this)
    }

    override fun onFocusChange(v: View?, hasFocus:Boolean) {
        // Both edtNumber and tvPhoneNumber route here, so the view id decides which branch runs; a
        // null view matches neither branch.
        val id = v?.id

        // 번호가 설정된 뒤에는 focus 처리를 하지 않음
        if (isUpdatingNumber) {
            return
        }

        if (id != null && id == ViewIdConstants.edt_number
                // 1. edt_number가 focus를 잃는 경우, 값을 trim 처리
                && !hasFocus) {
            // Trims every character up to space, control characters included, and writes the
            // result back; for example, ' 0101234 ' becomes '0101234' in the field and on
            // tvPhoneNumber.
            val text = binding.edtNumber.text.toString().trim { it <= ' ' }
            binding.edtNumber.setText(text)

            // Blank text keeps the row in the editing layout.
            if (text.isNotEmpty()) {
                binding.layoutBefore.visibility = View.GONE
                binding.layoutAfter.visibility = View.VISIBLE
                binding.tvPhoneNumber.text = text

            }
        }

        if (id != null && id == ViewIdConstants.tv_phone_number
                // 2. tv_phone_number가 focus를 얻는 경우, 입력 화면으로 되돌리고 edt_number에 focus
                && hasFocus) {
            val phoneText = binding.tvPhoneNumber.text.toString()

            val trimString = phoneText.trim { it <= ' ' }
            if (trimString.isNotEmpty()) {
                // The row reverts only when the displayed text equals the field text, so a row
                // showing a contact name instead of its number stays in display mode.
                if (phoneText == binding.edtNumber.text.toString()) {
                    binding.layoutBefore.visibility = View.VISIBLE
                    binding.layoutAfter.visibility = View.GONE
                    binding.edtNumber.requestFocus()
                    // Places the cursor at the end of the existing text.
                    binding.edtNumber.setSelection(phoneText.length)
                }
            }
        }
    }

    /**
     * Switches to the display layout without setting tvPhoneNumber, so it shows whatever text was
     * put there last. isShown also requires the row and its ancestors to be visible and attached,
     * so a hidden row is left alone.
     */
    fun checkViewInputNumber() {
        if (binding.layoutBefore.isShown && binding.edtNumber.text.toString().isNotEmpty()) {
            binding.layoutBefore.visibility = View.GONE
            binding.layoutAfter.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the trimmed field text; after setPhoneNumber this is the number, even when
     * tvPhoneNumber shows the name.
     */
    fun getInputText(): String {
        return binding.edtNumber.text.toString().trim()
    }

    fun onBindView(hideSelectClass: Boolean, isKorea:Boolean, model: InviteModel?, inviteTarget:String) {
        this.inviteTarget = inviteTarget
        this.isKorea = isKorea

        binding.tvSelectClass.visibility = if (hideSelectClass) View.GONE else View.VISIBLE

        binding.tvSelectClass.setOnClickListener(this::handleSelectClassClick)
        // This view handles focus for edtNumber here and for tvPhoneNumber further down.
        binding.edtNumber.onFocusChangeListener = this
        binding.edtNumber.setOnEditorActionListener(this::handleEditorAction)

        if (isKorea) {
            binding.edtNumber.setHint(StringResourceIds.mobile_number)
            binding.edtNumber.inputType = InputType.TYPE_CLASS_PHONE
            binding.edtNumber.filters = arrayOf(DeviceUtil.filterNumOnly, InputFilter.LengthFilter(11))
        } else {
            binding.edtNumber.setHint(StringResourceIds.email_address)
            binding.edtNumber.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            binding.edtNumber.privateImeOptions = "defaultInputmode=english;"
            binding.edtNumber.filters = arrayOf(InputFilter.LengthFilter(100))
        }

        var inputTextStr: String? = null
        if (model != null) {
            // Uses the model field that matches the mode; a null value leaves edtNumber untouched.
            inputTextStr = if (isKorea) {
                model.phone
            } else {
                model.email
            }
            if (inputTextStr != null) {
                binding.edtNumber.setText(inputTextStr.trim())
            }
        }

        binding.tvNumber.visibility = View.GONE

        binding.ivContacts.setOnClickListener(this::handleContactsClick)

        // Making tvPhoneNumber focusable in touch mode lets a tap give it focus, and that focus
        // triggers the return to editing in onFocusChange.
        binding.tvPhoneNumber.isFocusable = true
        binding.tvPhoneNumber.isFocusableInTouchMode = true
        binding.tvPhoneNumber.isClickable = true
        binding.tvPhoneNumber.onFocusChangeListener = this

        binding.ivDelete.setOnClickListener(this::handleDeleteClick)

        // Binding always starts in the editing layout, even when the model pre-filled edtNumber;
        // checkViewInputNumber can switch it afterwards.
        binding.layoutBefore.visibility = View.VISIBLE
        binding.layoutAfter.visibility = View.GONE
    }

    /**
     * Focuses edtNumber and returns true only when the row is in editing mode with blank text. A
     * row in display mode, or one with text, returns false without touching focus.
     */
    fun requestFocusAtEmpty(): Boolean {
        return if (binding.layoutBefore.visibility == View.VISIBLE) {
            val text = binding.edtNumber.text.toString()
            if (text.trim { it <= ' ' }.trim { it <= ' ' }.isEmpty()) {
                binding.edtNumber.requestFocus()
                true
            } else false

        } else false
    }

    /**
     * Forces the editing layout whatever the current text is, then focuses edtNumber.
     */
    fun requestInputFocus() {
        binding.layoutBefore.visibility = View.VISIBLE
        binding.layoutAfter.visibility = View.GONE
        binding.edtNumber.requestFocus()
    }

    fun setPhoneNumber(name:String, number:String) {
        // Raised first so that onFocusChange ignores focus events from here on, and its trimming
        // and layout switching cannot overwrite the values set below.
        isUpdatingNumber = true

        this.name = name
        // In Korea mode the display shows the name while tvNumber and edtNumber hold the number;
        // otherwise all three hold the number.
        if (isKorea) {
            binding.tvPhoneNumber.text = name
        } else {
            binding.tvPhoneNumber.text = number
        }
        binding.tvNumber.text = number
        binding.edtNumber.setText(number)
        binding.layoutBefore.visibility = View.GONE
        binding.layoutAfter.visibility = View.VISIBLE
    }

    /**
     * Stores the pair as given; for example, classId 0 or -1 clears the label, while className
     * still keeps the passed text.
     */
    fun setSelectedClass(classId: Long, className: String) {
        this.classId = classId
        this.className = className

        if (this.classId > 0) {
            binding.tvSelectClass.text = this.className
        } else {
            binding.tvSelectClass.text = ""
        }
    }
}
