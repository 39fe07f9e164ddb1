/*
 * Collects a center's phone number, name and single-line address during sign-up, and keeps the
 * Next control in step with whether the phone and name are filled in. Dial codes come from a
 * bundled asset and, if that yields none, from the country code API. The same list feeds both the
 * country label and the country picker. Pressing Next validates with visible errors, then asks the
 * center API whether a matching center exists. A successful response with details opens a
 * duplication popup, while a failure result packs the inputs into centerModel and starts the class
 * registration screen, whose result is relayed back to this activity's caller.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.DrawableRes as DrawableResources
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.databinding.JoinAbroadAdminBinding
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterAddress
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.error.ErrorExtra
import com.dradalia.talsaro.network.model.join.DialcodeList
import com.dradalia.talsaro.network.model.join.DialcodeModel
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity
import com.dradalia.talsaro.presentation.popup.ChildDuplicationPopup
import com.dradalia.talsaro.presentation.popup.ChildSelectListener
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.SelectCountryDialog
import com.dradalia.talsaro.util.DeviceUtil
import repository.CenterApi
import repository.JoinRepository
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JoinAbroadAdminActivity : JoinAbroadAdminActivityBase(), View.OnClickListener {

    /**
     * Both repositories are lateinit and must be assigned before apiDialcode or apiCenterExist
     * uses them, or access throws UninitializedPropertyAccessException.
     */
    lateinit var joinRepository: JoinRepository
    lateinit var centerRepository: CenterApi

    /**
     * Filled by updateGatheringData just before it is serialized into the extra handed to the
     * registration screen.
     */
    var centerModel: CenterModel = CenterModel()
    /**
     * While false, initializeViews disables the country label and hides its picker button, so the
     * country stays the one taken from InfoManager.
     */
    private var countryCodeEnabled: Boolean = false

    /**
     * Shared dial code list: filled by loadDialcodeFile or apiDialcode, searched by updateUIPhone
     * and offered in the country picker.
     */
    val dialcodes = ArrayList<DialcodeModel>()

    /**
     * Hands the generated binding's inflate function to the base class.
     */
    override val bindingInflater: (LayoutInflater) -> JoinAbroadAdminBinding
        get() = JoinAbroadAdminBinding::inflate

    override fun initializeListener() {
        binding.includedLayoutJoinTitlebar.btnBack.setOnClickListener(this)
        binding.includedLayoutJoinTitlebar.btnNext.setOnClickListener(this)

        binding.btnCountryCode.setOnClickListener(this)
        binding.lblCountryCode.setOnClickListener(this)

        binding.includedLayoutJoinTitlebar.lblNext.setOnClickListener(this)

        // Each watched field refreshes the Next control after every edit; validateValues does not
        // check the detail address, so its edits never change the outcome.
        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun afterTextChanged(editable: Editable) {
                updateUINext()
            }
        })

        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun afterTextChanged(editable: Editable) {
                updateUINext()
            }
        })


        binding.edtDetailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            override fun afterTextChanged(editable: Editable) {
                updateUINext()
            }
        })

    }

    /**
     * Stores the dial code list as JSON under the key mDialCodeList before the base class saves
     * its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val jsonDialSaved = CommonClass.toArrayJson(dialcodes)
        outState.putString("mDialCodeList", jsonDialSaved)

        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(ColorResources.talsaro_notification_white)

    }

    override fun initializeViews() {

        // The kind extra drives the title and hints below, and is later copied into centerModel
        // and into the next screen's intent.
        val kind = intent.getStringExtra("kind")

        if (!countryCodeEnabled) {
            //국가코드 사용 안함
            binding.lblCountryCode.isEnabled = false

            binding.btnCountryCode.visibility = View.GONE
            binding.lblCountryCode.setTextColor(getCompatColor(ColorResources.button_disable))
        }

        // Phone accepts digits only and is capped at the length from the integer resource; name
        // and address are capped at 50 and 100 characters.
        val maxLengthCenterNumber: Int = resources.getInteger(IntegerResourceIds.limit_len_center_number)

        binding.edtPhoneNumber.filters =
            arrayOf(
                DeviceUtil.filterNumOnly,
                InputFilter.LengthFilter(maxLengthCenterNumber)
            )

        binding.edtName.filters = arrayOf(InputFilter.LengthFilter(50))

        //주소(통합형태)
        binding.edtDetailAddress.filters = arrayOf(InputFilter.LengthFilter(100))


        // The tag holds the country code and the text shows the dial code; the tag must be set
        // before loadDialcodeFile, because updateUIPhone looks it up to fill in the text.
        binding.lblCountryCode.text = ""
        binding.lblCountryCode.tag = InfoManager.getMyCountryCode()


        loadDialcodeFile()

        // Kindergarten and nursery only change the title; academy types, as decided by
        // InfoManager, also swap the name and phone hints, and any other kind keeps the layout
        // defaults.
        if (kind == "kindergarten") {
            binding.lblTitle.setText(R.string.jp_join_kingdergarten_center_title)
        } else if (InfoManager.hasCenterTypeAcademy(kind)) {
            binding.lblTitle.setText(R.string.jp_join_academy_center_title)
            binding.edtName.setHint(R.string.jp_join_academy_center_name_hint)
            binding.edtPhoneNumber.setHint(R.string.jp_join_academy_center_phonenumber_hint)
        } else if (kind == "nursery") {
            binding.lblTitle.setText(R.string.jp_join_nursery_center_title)
        }

    }

    /**
     * Relays the registration screen's outcome: RESULT_OK is passed on with any extras copied into
     * a new intent, 201 is passed on without data, and any other code leaves this screen open. The
     * request code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            val i = Intent()
            if (data != null && data.extras != null) {
                i.putExtras(data.extras!!)
            }
            setResult(resultCode, i)
            finish()
        } else if (resultCode == 201) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onClick(v: View) {
        // Next and its label share one path; the button image stays clickable even when greyed, so
        // validation runs again here with errors shown.
        if (v === binding.includedLayoutJoinTitlebar.btnBack) {
            finish()
        } else if (v === binding.includedLayoutJoinTitlebar.btnNext || v === binding.includedLayoutJoinTitlebar.lblNext) {
            if (!validateValues(true))
                return

            apiCenterExist()



        } else if (v === binding.lblCountryCode || v === binding.btnCountryCode) {
            // Picking a country shows its toString text and stores its code in the tag, which
            // updateGatheringData later sends as the address country.
            SelectCountryDialog.show(this, R.string.select_country, dialcodes, object : ChildSelectListener<DialcodeModel> {

                override fun onCompleted(obj: DialcodeModel) {
                    binding.lblCountryCode.text = obj.toString()
                    binding.lblCountryCode.tag = obj.code

                    updateUINext()
                }

                override fun onCancelled() {}
            })
        }
    }

    private fun apiDialcode() {

        // The request runs in apiCoroutineScope, and list and view updates switch to the main
        // dispatcher.
        apiCoroutineScope.launch{

            queryPopup()

            val result = joinRepository.getCountryCodeList()

            if (result is ApiResult.Success) {

                withContext(Dispatchers.Main) {

                    val body = (result.body as DialcodeList?)
                    body.let {

                        if (it != null) {



                            // A null or empty result list only shows the no results dialog and
                            // leaves dialcodes unchanged.
                            if(it.results == null || it.results.size < 1){
                                ConfirmDialog.show(this@JoinAbroadAdminActivity, R.string.no_search_results)

                            }else {

                                // Clearing first makes a refetch replace the list instead of
                                // appending duplicate entries.
                                dialcodes.clear()

                                dialcodes.addAll(it.results)

                                updateUIPhone()
                                updateUINext()

                                closeProgress()
                            }
                        }
                    }
                }
            }

            if (result is ApiResult.Failure) {

                withContext(Dispatchers.Main) {

                    closeProgress()

                    // After the progress popup closes, a failure that the result does not handle
                    // itself is rethrown as KApiException from the main context.
                    if( !result.isErrorHandle()) {
                        throw KApiException(result)
                    }
                }
            }
        }

    }

    private fun loadDialcodeFile() {
        try {
            // Reads the bundled dialcode asset as UTF-8 JSON; the trimmed copy only tests for
            // blank content, while parsing uses the untrimmed string.
            val `is` = MyApp.get().assets.open("dialcode")

            val size = `is`.available()

            val buffer = ByteArray(size)

            `is`.read(buffer)

            `is`.close()

            val str = String(buffer, StandardCharsets.UTF_8)

            val jsonString = str.trim { it <= ' ' }

            if (jsonString.isNotEmpty()) {
                val dialcodeList = CommonClass.fromJSon(DialcodeList::class.java, str)

                if (dialcodeList != null) {
                    if (dialcodeList.results != null)
                        dialcodes.addAll(dialcodeList.results)
                }
            }
        } catch (ex: IOException) {
            // A missing or unreadable asset is only logged, which leaves dialcodes empty so the
            // API fallback below runs.
            ex.printStackTrace()

        }

        // With no entries from the asset, the list is fetched from the API, which refreshes the
        // label and Next itself; otherwise both are refreshed right away.
        if (dialcodes.isEmpty()) {
            apiDialcode()
        } else {
            updateUIPhone()
            updateUINext()


        }


    }

    /**
     * Mirrors validateValues(false): an invalid form shows the off image and disabled colour and
     * disables the label, while a valid one restores the highlight. No error is shown here.
     */
    fun updateUINext() {

        val layout = binding.includedLayoutJoinTitlebar

        if (!validateValues(false)) {
            layout.btnNext.setImageResource(DrawableResources.btn_next_off)
            layout.lblNext.setTextColor(getCompatColor(ColorResources.joinDisableColor))
            layout.lblNext.isEnabled = false

            return
        }

        layout.btnNext.setImageResource(DrawableResources.btn_next)
        layout.lblNext.setTextColor(getCompatColor(ColorResources.color_highlight2))
        layout.lblNext.isEnabled = true

    }

    /**
     * Scans every entry and matches its code to the tag ignoring case. For example, tag "us"
     * against code "US" sets the label to that entry's dial code and rewrites the tag as "US". A
     * blank tag leaves the label empty.
     */
    fun updateUIPhone() {
        val countryCode = binding.lblCountryCode.tag as String

        if (countryCode != null && countryCode.trim { it <= ' ' }.isNotEmpty()) {
            //dial code 검색
            val length = dialcodes.size
            for (i in 0 until length) {

                val model = dialcodes[i]

                if (model.code.equals(countryCode, ignoreCase = true)) {

                    binding.lblCountryCode.text = model.getDialCode()
                    binding.lblCountryCode.tag = model.code
                }
            }
        }
    }


    /* 여기서부터는 중복 및 필수 입력 체크 */

    fun updateGatheringData() {
        val phone = binding.edtPhoneNumber.text.toString().trim { it <= ' ' }

        centerModel.phone = phone

        val name = binding.edtName.text.toString().trim { it <= ' ' }
        centerModel.name = name

        centerModel.kind = intent.getStringExtra("kind")

        //주소지
        val address = CenterAddress()
        address.setState("")
        address.setCity("")
        address.setCountry(binding.lblCountryCode.tag as String)


        val detailAddress = binding.edtDetailAddress.text.toString().trim { it <= ' ' }
        address.setLine_1(detailAddress)


        centerModel.address = address
    }

    /**
     * Checks phone first and checks name only when phone is filled, so at most one message
     * results. For example, phone "  " trims to empty and reports the center number error even if
     * the name is also empty. With showError, the keyboard opens on that field and a toast shows
     * the message; the address is never checked.
     */
    fun validateValues(showError: Boolean): Boolean {
        var warningMsg = ""

        val phone = binding.edtPhoneNumber.text.toString().trim { it <= ' ' }
        if (phone.isEmpty()) {
            warningMsg = getString(R.string.join_error_center_number)

            if (showError)
                binding.edtPhoneNumber.showSoftInput()
        } else {
            val name = binding.edtName.text.toString().trim { it <= ' ' }
            if (name.isEmpty()) {
                warningMsg = getString(R.string.plz_register_center_info)

                if (showError)
                    binding.edtName.showSoftInput()
            } else {
                warningMsg = ""
            }
        }

        if (warningMsg.isNotEmpty()) {
            if (showError) {
                showAlertToast(warningMsg)
            }

            return false
        }

        return true
    }


    private fun apiCenterExist(){
        apiCoroutineScope.launch {
            queryPopup()

            val params = HashMap<String, String>()

            // The existence check is keyed on the same trimmed name and phone that validateValues
            // required to be non-empty.
            val name =
                binding.edtName.text.toString().trim { it <= ' ' }
            params["name"] = name

            val phone = binding.edtPhoneNumber.text.toString().trim { it <= ' ' }
            params["phone"] = phone

            val result = centerRepository.getCenterExist(params)

            // A successful response carrying ErrorExtra opens the duplication popup, whose button
            // handler closes this screen with result 401.
            if (result is ApiResult.Success) {

                withContext(Dispatchers.Main) {
                    val extra = (result.body as ErrorExtra?)

                    if (extra != null) {
                        ChildDuplicationPopup.show(
                            binding.edtName.text.toString().trim { it <= ' ' }, null, null, this@JoinAbroadAdminActivity, extra,
                            CenterExistClickListener(this@JoinAbroadAdminActivity), null
                        )
                        closeProgress()
                    }
                }
            }

            // A failure result is the path onward: the form is gathered and the registration
            // screen starts with request code 3. It receives type (default -1), kind, title and
            // the center JSON, and its result returns through onActivityResult.
            if (result is ApiResult.Failure) {

                withContext(Dispatchers.Main) {
                    updateGatheringData()

                    val intent = Intent(this@JoinAbroadAdminActivity, JoinRegisterClassNewActivity::class.java)
                    intent.putExtra("type", getIntent().getIntExtra("type", -1))
                    intent.putExtra("kind", getIntent().getStringExtra("kind"))
                    intent.putExtra("title", getIntent().getStringExtra("title"))
                    intent.putExtra("mCenterItem", centerModel.toJson())
                    startActivityForResult(intent, 3)

                    closeProgress()
                }
            }
        }

    }
}
