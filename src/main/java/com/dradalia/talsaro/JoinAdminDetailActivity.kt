/*
 * Collects a center's details (name, director name, phone and address) and submits them to create
 * a new center or update an existing one. initializeData fills `center`, `countryCode` and the
 * mode flags from the intent and InfoManager. initializeViews then renders them, and the zone
 * picker lists are used only for KR addresses. On submit, canSubmit and validateValues gate a
 * server check by name and phone. A match shows the duplicate popup. No match leads to
 * updateCenter, to class registration (request 3), or to createCenter. updateGatheringData copies
 * the form back into `center` before each request, and result codes from later screens are passed
 * back through onActivityResult.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import app.databinding.JoinAdminDetailBinding
import app.network.api.LoginUseCase
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterAddress
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.error.ErrorExtra
import com.dradalia.talsaro.network.model.join.DialcodeList
import com.dradalia.talsaro.network.model.join.DialcodeModel
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity
import com.dradalia.talsaro.presentation.popup.ChildDuplicationPopup
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.CenterApi
import repository.JoinRepository
import java.util.regex.Pattern

class JoinAdminDetailActivity : JoinAdminDetailInjectingActivity(), View.OnClickListener {
  companion object {
    /**
     * Only "type", "title" and "CenterUpdate" are set here. "kind", "mCenterItem" and "hashcode"
     * are read later too, and when absent they fall back to null, the user's own center and -1.
     */
    fun newIntent(packageContext: Context, type: Int, title: String, centerUpdate: Boolean): Intent {
      val intent = Intent(packageContext, JoinAdminDetailActivity::class.java)
      intent.putExtra("type", type)
      intent.putExtra("title", title)
      intent.putExtra("CenterUpdate", centerUpdate)
      return intent
    }
  }

  lateinit var centerRepository: CenterApi

  lateinit var joinRepository: JoinRepository
  lateinit var loginUseCase : LoginUseCase

  /**
   * Starts as the user's own center and is replaced in initializeData only when the "mCenterItem"
   * extra parses. updateGatheringData writes the form into this object before every request.
   */
  var center: CenterModel = InfoManager.getMyCenter()
  /**
   * A null zone means nothing is chosen yet. For KR, validateValues refuses to submit while either
   * zone is null.
   */
  var selectedZone1: String? = null
  private var selectedZone2: String? = null
  private var centerKind: String? = null

  /**
   * mZone1List feeds the first picker. Each zone1 name keys its zone2 names in zone2ListByZone1,
   * and mZone2List is refilled from that map whenever zone1 changes.
   */
  var mZone1List = ArrayList<String>()
  var mZone2List = ArrayList<String>()
  var zone2ListByZone1 = HashMap<String, ArrayList<String>>()

  var centerUpdate = false
  private var countryCode: String? = null
  /**
   * Stays -1 until apiNurseryModify takes the number from InfoManager. onModifyNurserySuccess
   * compares the server's id against it.
   */
  private var centerNo = -1L
  /**
   * Serves both as the phone field's length cap and as the limit passed to
   * StringUtil.isValidTelNumber.
   */
  private var centerNumberMaxLength = 0

  /**
   * Evaluated once when the activity is constructed.
   */
  private val isAppTypeThree = AppService.instance.appType == 3

  override val bindingInflater: (LayoutInflater) -> JoinAdminDetailBinding
    get() = JoinAdminDetailBinding::inflate

  override fun initializeData() {
    // The flags read here drive the rest of the screen, so this has to run before initializeViews
    // and updateUINursery.
    centerUpdate = intent.getBooleanExtra("CenterUpdate", false)
    centerNumberMaxLength = resources.getInteger(IntegerResourceIds.limit_len_center_number)
    centerKind = intent.getStringExtra("kind")
    val centerString = intent.getStringExtra("mCenterItem")
    if (centerString != null) {
      // If the JSON fails to parse, the default center from InfoManager is kept.
      val c = CommonClass.fromJSon(CenterModel::class.java, centerString)
      if (c != null) {
        center = c
      }
    }

    // 센터의 기존 국가코드가 없다면 현재 사용자의 국가 코드가 설정 되어야 한다.
    countryCode = InfoManager.getMyCountryCode()
    // The trim drops every character up to a space, control characters included. A blank or
    // whitespace-only center code therefore keeps the user's country code.
    if (center.countryCode?.trim { it <= ' ' }?.isNotEmpty() == true) {
      countryCode = center.countryCode
    }
  }

  override fun initializeListener() {
    val binding = binding as JoinAdminDetailBinding
    binding.btnAddress2.setOnClickListener(this)
    binding.btnAddress3.setOnClickListener(this)
    binding.btnRegister.setOnClickListener(this)
  }

  override fun initializeViews() {
    updateUIToolbar(centerUpdate)
    val binding = binding as JoinAdminDetailBinding
    // Caps typing at the resource length, so longer input is cut at entry instead of being
    // rejected later.
    binding.edtAdminPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(centerNumberMaxLength))
    // The description block hides while the detail address has focus. It shows again on blur only
    // if the field is empty or whitespace.
    binding.edtDetailAddress.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onDetailAddressFocusChanged(binding, v, hasFocus) }
    binding.edtDetailAddress.addTextChangedListener(textWatcherInput)
    binding.lblAddress2.text = getString(StringResourceIds.select_zone1)
    binding.lblAddress3.text = getString(StringResourceIds.select_zone2)
    val btnRegister = binding.btnRegister
    // This is the mirror of onPrepareOptionsMenu. For a new center the register button shows when
    // useSingleClass is true, and the confirm menu shows only when it is false, so exactly one
    // submit control is visible.
    btnRegister.visibility = if (centerUpdate || !InfoManager.getAttributesCenter().useSingleClass) View.GONE else View.VISIBLE

    if (centerUpdate && !isAppTypeThree) {
      binding.layoutDirChange.visibility = if (InfoManager.isEqualCountryCode("kr")) View.VISIBLE else View.GONE
      binding.layoutDirChange.setOnClickListener { openGuide(this@JoinAdminDetailActivity, it) }
      val content = SpannableString(binding.lblGoDetail.text.toString())
      // The underline spans the label's whole text, from index 0 to its length.
      content.setSpan(UnderlineSpan(), 0, binding.lblGoDetail.text.length, 0)
      binding.lblGoDetail.text = content
    } else {
      binding.layoutDirChange.visibility = View.GONE
    }
    // Runs after the mode and toolbar are set, because it reads centerUpdate and the "type" extra.
    updateUINursery()

    // 한국이 아닌 경우 국가 번호를 표시한다.
    setupCountryNumber(countryCode)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only on first creation, so a recreated activity doesn't repeat the teacher toast.
    if (savedInstanceState == null) {
      if (InfoManager.amITeacher()) {
        showAlertToast(StringResourceIds.admin_nursery_director_only_msg)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
      }
    }
    // Only KR loads the zone list. Other countries use a single free-form address field.
    if (countryCode != null) {
      if (countryCode.equals("KR", ignoreCase = true)) {
        apiSearchZone()
      }
    }
  }

  /**
   * requestCode is not checked. RESULT_OK is forwarded together with the child's extras, 201 is
   * forwarded without data, and any other code leaves this screen open.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (resultCode) {
      Activity.RESULT_OK -> {
        val intent = Intent()
        if (data != null) {
          val bundle = data.extras
          if (bundle != null) {
            intent.putExtras(bundle)
          }
        }
        setResult(resultCode, intent)
        finish()
      }
      201 -> {
        setResult(resultCode)
        finish()
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(MenuIds.menu_confirm, menu)
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * For an update the menu shows only when type is 0. For example, an update opened with type 1
   * shows neither the menu nor the register button.
   */
  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    val type = intent.getIntExtra("type", -1)
    val menuItem = menu.findItem(ViewIdConstants.menu_confirm)
    menuItem.title = if (centerUpdate) getString(StringResourceIds.confirm) else getString(StringResourceIds.next)
    val isVisibleConfirmButton = if (centerUpdate) type == 0 else !InfoManager.getAttributesCenter().useSingleClass
    menuItem.isVisible = isVisibleConfirmButton
    return super.onPrepareOptionsMenu(menu)
  }

  override fun selectOptionsItem(item: MenuItem): Boolean {
    when (item.itemId) {
      ViewIdConstants.menu_confirm -> {
        // Submission goes through the duplicate check rather than straight to the server write.
        if (canSubmit()) {
          apiCenterExist()
        }
      }
      else -> {
      }
    }
    return super.selectOptionsItem(item)
  }

  override fun onClick(v: View) {
    val binding = binding as JoinAdminDetailBinding
    if (v === binding.btnAddress2) {
      showZone1Picker()
    } else if (v === binding.btnAddress3) {
      // Whitespace counts as no selection, so zone2 can't be picked until zone1 is set.
      if (selectedZone1?.trim { it <= ' ' }.isNullOrEmpty()) {
        showAlertToast(StringResourceIds.setup_admin_location)
        return
      }
      showZone2Picker()
    } else if (v === binding.btnRegister) {
      if (canSubmit()) {
        apiJoinCenter()
      }
    }
  }

  private fun canSubmit(): Boolean {
    // The checks run in order, so validation messages never appear when the screen simply closes
    // (update by a non-nursery user) or in trial mode.
    return if (centerUpdate && !InfoManager.amINursery()) {
      onBackPressed()
      false
    } else if (InfoManager.isTrial()) {
      showToast(StringResourceIds.not_available_in_trial_mode)
      false
    } else if (validateValues()) {
      true
    } else {
      false
    }

  }

  private fun isDigitsOnly(str: String): Boolean {
    // The pattern allows an empty string, but validateValues rejects an empty phone before it gets
    // here.
    return Pattern.compile("^[0-9]*$").matcher(str).matches()
  }

  private fun showZone1Picker() {
    if (mZone1List.isEmpty()) {
      showAlertToast(StringResourceIds.no_items)
      return
    }

    val alertBuilder = CustomAlertDialog.Builder(this)
    alertBuilder.setTitle(StringResourceIds.select_zone1)
    // Picking the current zone1 again returns early and keeps zone2 and the detail address. A
    // different zone1 clears zone2, empties the detail address and puts the zone2 label back to
    // its hint.
    alertBuilder.setItems(mZone1List.toTypedArray()) { dialog, which ->
      val selectName = mZone1List[which]
      if (selectName == selectedZone1) return@setItems

      selectedZone1 = selectName
      selectedZone2 = null

      val binding = binding as JoinAdminDetailBinding
      binding.edtDetailAddress.setText("")
      binding.lblAddress2.text = selectedZone1
      binding.lblAddress2.setTextColor(getCompatColor(ColorResources.text_normal))
      binding.lblAddress3.setText(StringResourceIds.select_zone2)
      binding.lblAddress3.setTextColor(getCompatColor(ColorResources.common_text_color_hint))
      mZone2List.clear()
      // The `!!` throws if the map has no entry for the chosen name, so every item in mZone1List
      // needs a key in zone2ListByZone1.
      mZone2List.addAll(zone2ListByZone1[selectName]!!)
    }
    alertBuilder.show()
  }

  private fun showZone2Picker() {
    if (mZone2List.isEmpty()) {
      showAlertToast(StringResourceIds.no_items)
      return
    }

    val alertBuilder = CustomAlertDialog.Builder(this)
    alertBuilder.setTitle(StringResourceIds.select_zone2)
    alertBuilder.setItems(mZone2List.toTypedArray()) { dialog, which ->
      closeProgress()
      // This local shadows the field; `this.selectedZone2` refers to the stored selection.
      val selectedZone2 = mZone2List[which]
      if (selectedZone2 == this.selectedZone2) return@setItems

      this.selectedZone2 = selectedZone2
      val binding = binding as JoinAdminDetailBinding
      // Changing zone2 empties the detail address, the same as a zone1 change does.
      binding.edtDetailAddress.setText("")
      binding.lblAddress3.text = this.selectedZone2
      binding.lblAddress3.setTextColor(getCompatColor(ColorResources.text_normal))
    }
    alertBuilder.show()
  }

  fun updateUINursery() {
    val binding = binding as JoinAdminDetailBinding
    // A filled center is shown in full with fields locked as needed. An empty center gets only the
    // user's name and whatever zones its address already has.
    if (!center.isEmpty) {
      binding.edtAdminPhone.setText(StringUtil.removeNonDigits(center.phone))
      binding.edtCenterName.setText(center.name)


      //director name
      if (center.director_name?.trim { it <= ' ' }.isNullOrEmpty())
        binding.edtAdminName.setText(InfoManager.getMyName())
      else
        binding.edtAdminName.setText(center.director_name)
      binding.edtAdminName.isEnabled = false

      // KR shows the zones from the stored address as selected, so validateValues passes without
      // the pickers being reopened.
      if (countryCode.equals("KR", ignoreCase = true)) {
        binding.edtCenterName.nextFocusDownId = ViewIdConstants.edtAdminPhone

        //광역, 소역
        binding.lblAddress2.text = center.address.state
        binding.lblAddress2.setTextColor(getCompatColor(ColorResources.text_normal))
        binding.lblAddress3.text = center.address.city
        binding.lblAddress3.setTextColor(getCompatColor(ColorResources.text_normal))
        center.address.let {
          selectedZone1 = it.state
          selectedZone2 = it.city
          binding.edtDetailAddress.setText(it.line_1)
        }

        binding.layoutDesc.visibility = View.GONE
      } else {
        // For other countries the zone buttons are hidden, and getFullAddress goes into the single
        // detail field.
        binding.btnAddress2.visibility = View.GONE
        binding.btnAddress3.visibility = View.GONE
        binding.layoutDesc.visibility = View.GONE
        binding.edtDetailAddress.setText(center.address.getFullAddress())
      }

      binding.lblCheckDetailInfo.visibility = View.GONE
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    } else {
      binding.edtAdminName.setText(InfoManager.getMyName())
      binding.edtAdminName.isEnabled = false
      binding.edtCenterName.nextFocusDownId = ViewIdConstants.edtAdminPhone

      //광역, 소역
      center.address?.let {
        if (!it.state?.trim { c -> c <= ' ' }.isNullOrEmpty()) {
          selectedZone1 = center.address.state
          binding.lblAddress2.text = selectedZone1
          binding.lblAddress2.setTextColor(getCompatColor(ColorResources.text_normal))
        }
        if (!center.address.city?.trim { c -> c <= ' ' }.isNullOrEmpty()) {
          selectedZone2 = center.address.city
          binding.lblAddress3.text = selectedZone2
          binding.lblAddress3.setTextColor(getCompatColor(ColorResources.text_normal))
        }
      }
      binding.lblCheckDetailInfo.visibility = View.VISIBLE
    }
    // In update mode, type 0 keeps the fields editable and shows the description when the address
    // is empty. Any other type locks every input.
    val type = intent.getIntExtra("type", -1)
    if (centerUpdate) {
      if (type == 0) {
        if (binding.edtDetailAddress.text.toString().trim { it <= ' ' }.isEmpty()) {
          binding.layoutDesc.visibility = View.VISIBLE
        }
      } else {
        binding.edtAdminName.isEnabled = false
        binding.edtAdminPhone.isEnabled = false
        binding.edtCenterName.isEnabled = false
        binding.edtDetailAddress.isEnabled = false
      }
      CenterTermManager.getInstance().centerSettingInfoTitle(binding.lblCenterInfoTitle)
      CenterTermManager.getInstance().centerSettingLocationTitle(binding.lblLocationTitle)
    }
    CenterTermManager.getInstance().centerNameHint(binding.edtCenterName)
    CenterTermManager.getInstance().centerPhoneNumberHint(binding.edtAdminPhone)
  }

  private fun openGuide(v: JoinAdminDetailActivity, view: View) {
    // Opens the fixed guide page in the in-app browser.
    startActivity(KBrowserActivity.makeIntent(v, "https://guide.example/center-guide"))
  }

  var textWatcherInput: TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
      // This only warns and does not trim. Every change at or above 100 characters shows the toast
      // again.
      if (s.toString().length >= 100) {
        showAlertToast(getString(StringResourceIds.input_message_length_limit, 100))
      }
    }
  }

  private fun apiCenterExist() {
    val binding = binding as JoinAdminDetailBinding
    val centerName = binding.edtCenterName.text.toString().trim { it <= ' ' }
    val adminPhone = binding.edtAdminPhone.text.toString().trim { it <= ' ' }
    // For an update with the trimmed name and phone unchanged from InfoManager, the duplicate
    // check is skipped and the modify request is sent directly.
    if (centerUpdate && InfoManager.getMyCenterName() == centerName && InfoManager.getMyCenterPhoneNumber() == adminPhone) {
      updateGatheringData() // 원명과 전화번호가 그대로인 경우
      apiCoroutineScope.launch { apiNurseryModify() }
    } else {
      // Success from getCenterExist means a matching center exists and leads to the duplicate
      // popup. Failure means there is none and leads to saving.
      val map = hashMapOf("name" to centerName, "phone" to adminPhone)
      apiCoroutineScope.launch {
        queryPopup(802)
        when (val response = centerRepository.getCenterExist(map)) {
          is ApiResult.Success -> withContext(Dispatchers.Main) { onCenterExistSuccess(response, this@JoinAdminDetailActivity) }
          is ApiResult.Failure -> withContext(Dispatchers.Main) { onCenterExistFailure(response, this@JoinAdminDetailActivity) }
          else -> {}
        }
      }
    }
  }

  /**
   * A center with this name and phone already stands: the duplicate guide is shown, and its button
   * closes the screen with 401, as the abroad join screen does.
   */
  private fun onCenterExistSuccess(response: ApiResult.Success, context: Context) {
    closeProgress()
    // A null body returns without showing any popup, after the progress has already been closed.
    val extra = response.body as ErrorExtra? ?: return
    val binding = binding as JoinAdminDetailBinding
    ChildDuplicationPopup.show(
      binding.edtCenterName.text.toString().trim { it <= ' ' }, null, null, this, extra,
      { _, _ -> setResult(401); finish() }, null
    )
  }

  /**
   * No such center (the check answers 404): an update is sent at once, a new center goes on to
   * class registration, whose result comes back on request 3.
   */
  private fun onCenterExistFailure(response: ApiResult.Failure, context: Context) {
    closeProgress()
    // The form is copied into `center` first, so both the modify request and the next screen get
    // the current values.
    updateGatheringData()
    if (centerUpdate) {
      apiCoroutineScope.launch { apiNurseryModify() }
      return
    }
    val intent = Intent(this, JoinRegisterClassNewActivity::class.java)
    intent.putExtra("type", getIntent().getIntExtra("type", -1))
    intent.putExtra("kind", getIntent().getStringExtra("kind"))
    intent.putExtra("title", getIntent().getStringExtra("title"))
    // Uses the same key that initializeData reads, so class registration starts from the gathered
    // center.
    intent.putExtra("mCenterItem", center.toJson())
    // The result from this screen reaches onActivityResult, which passes RESULT_OK or 201 back up.
    startActivityForResult(intent, 3)
  }

  /**
   * The dial-code field is shown only after this asynchronous list, or the asset fallback, finds
   * the country.
   */
  private fun apiGetCountryCodeList(countryCode: String) {
    apiCoroutineScope.launch {
      when (val response = joinRepository.getCountryCodeList()) {
        is ApiResult.Success -> withContext(Dispatchers.Main) { onCountryCodeListSuccess(response, this@JoinAdminDetailActivity, countryCode) }
        is ApiResult.Failure -> withContext(Dispatchers.Main) { onCountryCodeListFailure(response, this@JoinAdminDetailActivity, countryCode) }
        else -> { }
      }
    }
  }

  private fun onCountryCodeListSuccess(response: ApiResult.Success, context: Context, countryCode: String?) {
    val model = response.body as DialcodeList?
    if (model?.results != null && model.results!!.any()) {
      loadDialCodes(countryCode, model.results)
    }
  }

  private fun onCountryCodeListFailure(response: ApiResult.Failure, context: Context, countryCode: String?) {
    // A null list makes loadDialCodes read the bundled asset instead.
    loadDialCodes(countryCode, null)
  }

  internal suspend fun apiGetInfo() {
    queryPopup(101)
    // Only errorCode 200 moves on: it opens the target screen from LoginModel and finishes with
    // 201. Any other code only closes the progress.
    loginUseCase.getAllInfo(false, true, true) { errorCode ->
      closeProgress()

      if (errorCode == 200) {
        val intent = LoginModel.processingTargetActivity(this@JoinAdminDetailActivity)
        startActivity(intent)
        setResult(201)
        finish()
      }
    }
  }

  /**
   * Used by the register button. The duplicate check is the same as in apiCenterExist, but a miss
   * creates the center directly.
   */
  private fun apiJoinCenter() {
    queryPopup(201)
    val binding = binding as JoinAdminDetailBinding
    val centerName = binding.edtCenterName.text.toString().trim { it <= ' ' }
    val adminPhone = binding.edtAdminPhone.text.toString().trim { it <= ' ' }
    val map = hashMapOf("name" to centerName, "phone" to adminPhone)
    apiCoroutineScope.launch {
      when (val response = centerRepository.getCenterExist(map)) {
        is ApiResult.Success -> withContext(Dispatchers.Main) { onCenterExistSuccess(response, this@JoinAdminDetailActivity) }
        is ApiResult.Failure -> withContext(Dispatchers.Main) { onJoinCenterFailure(response, this@JoinAdminDetailActivity) }
        else -> { }
      }
    }
  }

  /** No such center yet: the single-class center is created at once, without class registration. */
  private fun onJoinCenterFailure(response: ApiResult.Failure, context: Context) {
    updateGatheringData()
    apiCoroutineScope.launch { skipJoinRegisterClass() }
  }

  internal suspend fun apiNurseryModify() {
    queryPopup(2201)
    // The number comes from InfoManager, not from center.id, and the whole center object is sent.
    centerNo = InfoManager.getCenterNo()
    when (val response = centerRepository.updateCenter(centerNo, center)) {
      is ApiResult.Success -> withContext(Dispatchers.Main) { onModifyNurserySuccess(response, this@JoinAdminDetailActivity) }
      is ApiResult.Failure -> withContext(Dispatchers.Main) { onModifyNurseryFailure(response, this@JoinAdminDetailActivity) }
      else -> { }
    }
  }

  private fun onModifyNurserySuccess(response: ApiResult.Success, context: Context) {
    val model = response.body as CenterModel?
    // The form is refreshed only when the server returns the same center number that was sent.
    // The screen then finishes with RESULT_OK in every case.
    if (model?.id == centerNo) updateUINursery()
    closeProgress()
    setResult(Activity.RESULT_OK)
    finish()
  }

  private fun onModifyNurseryFailure(response: ApiResult.Failure, context: Context) {
    closeProgress()
    // Failures not already handled elsewhere are rethrown as KApiException on the main thread.
    if (!response.isErrorHandle) throw KApiException(response)
  }

  private fun apiSearchZone() {
    // The progress popup opens before the request, and the result handlers run on Main.
    queryPopup(901)
    apiCoroutineScope.launch {
      when (val response = joinRepository.getAddressList()) {
        is ApiResult.Success -> withContext(Dispatchers.Main) { apiSearchZoneOnSuccess(response) }
        is ApiResult.Failure -> withContext(Dispatchers.Main) { apiSearchZoneOnFailure(response) }
        else -> { }
      }
    }
  }

  private fun onDetailAddressFocusChanged(binding: JoinAdminDetailBinding, v: View, hasFocus: Boolean) {
    // Whitespace-only input counts as empty here too.
    if (hasFocus) binding.layoutDesc.visibility = View.GONE else if (binding.edtDetailAddress.text.toString().trim { it <= ' ' }.isEmpty()) binding.layoutDesc.visibility = View.VISIBLE
  }

  internal suspend fun skipJoinRegisterClass() {
    // This gathers the form again, so the created center always reflects the fields at request
    // time.
    updateGatheringData()
    // The success handler is called in the current coroutine context, and only the failure handler
    // is switched to Main.
    when (val response = centerRepository.createCenter(center)) {
      is ApiResult.Success -> skipJoinRegisterClassSuspendOnSuccess(response)
      is ApiResult.Failure -> withContext(Dispatchers.Main) { skipJoinRegisterClassOnFailure(response) }
      else -> { }
    }
  }

  //센터 정보 입력
  fun updateGatheringData() {
    // For example, a phone entered as "010-1234-5678" is stored as "01012345678". Only dashes are
    // removed.
    val binding = binding as JoinAdminDetailBinding
    center.kind = centerKind
    center.name = binding.edtCenterName.text.toString()
    center.phone = binding.edtAdminPhone.text.toString().replace("-", "")

    // A fresh address replaces the old one each time, so non-KR centers keep no state or city from
    // before.
    val address = CenterAddress()
    address.country_code = countryCode
    if ("KR".equals(address.country_code, ignoreCase = true)) {
      // State and city are taken from the label texts, which show the chosen zone names once a
      // pick is made or the stored address is loaded.
      address.state = binding.lblAddress2.text.toString()
      address.city = binding.lblAddress3.text.toString()
    }
    address.line_1 = binding.edtDetailAddress.text.toString()
    center.setAddress(address)
    // With no "hashcode" extra the value is -1. Only when it equals identifyPortalCenterData is
    // the center's own id recorded as portal_center.
    val centerHashCode = intent.getIntExtra("hashcode", -1)
    if (centerHashCode == center.identifyPortalCenterData) {
      center.portal_center = center.id
    }
    AppLog.i(TAG, "address=" + center.toJson())
  }

  private fun setupCountryNumber(countryCode: String?) {
    val binding = binding as JoinAdminDetailBinding
    // The field starts hidden and disabled. It is shown only if loadDialCodes finds the country,
    // and never for KR or a null code.
    binding.edtCountryNumber.isEnabled = false
    binding.edtCountryNumber.visibility = View.GONE
    if (countryCode != null) {
      if (!countryCode.equals("KR", ignoreCase = true)) {
        apiGetCountryCodeList(countryCode)
      }
    }
  }

  /**
   * Server results are used first. If they are null or empty, the "dialcode" asset JSON is parsed
   * instead, and any exception while reading returns with the field still hidden.
   */
  internal fun loadDialCodes(countryCode: String?, dialCodes: ArrayList<DialcodeModel>?) {
    val binding = binding as JoinAdminDetailBinding
    binding.edtCountryNumber.visibility = View.GONE
    var codeList = dialCodes
    if (codeList == null || codeList.size < 1) {
      val assets = MyApp.get().assets
      try {
        assets.open("dialcode").use { file ->
          val size = file.available()
          val buffer = ByteArray(size)
          val result = file.read(buffer)
          AppLog.v(TAG, "read - dialcode file : $result")
          val text = String(buffer)
          if (text.trim { it <= ' ' }.isNotEmpty()) {
            val temp: DialcodeList? = CommonClass.fromJSon(DialcodeList::class.java, text)
            if (temp != null && temp.results != null) {
              codeList = temp.results
            }
          }
        }
      } catch (e: Exception) {
        return
      }
    }

    if (codeList != null) {
      // The match ignores case, so countryCode "us" matches code "US" and that entry's dial code
      // is shown.
      val first = codeList!!.firstOrNull {
        countryCode.equals(it.code, ignoreCase = true)
      }
      if (first != null) {
        binding.edtCountryNumber.setText(first.dialCode)
        binding.edtCountryNumber.visibility = View.VISIBLE
      }
    }
  }

  fun updateUIToolbar(isUpdate: Boolean) {
    val binding = binding as JoinAdminDetailBinding
    // Update mode and create mode differ only in the toolbar background color.
    if (isUpdate) {
      updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.app_name, ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1)
    } else {
      updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.app_name, ColorResources.tool_bar_font_common, ColorResources.tool_bar_background2)
    }
    val actionBar = supportActionBar
    if (actionBar != null) {
      actionBar.title = intent.getStringExtra("title")
    }
    // This runs after the title from the intent is set, so anything it writes to the action bar
    // comes last.
    CenterTermManager.getInstance().centerSettingTitle(supportActionBar)
  }

  fun validateValues(): Boolean {
    val binding = binding as JoinAdminDetailBinding
    // Checks run in order and only the first failure is reported. For example, "12345" gets the
    // wrong-type message, and "12a456" gets the digits-only message.
    val phone = binding.edtAdminPhone.text.toString().trim { it <= ' ' }

    var errMsg = ""
    // 공통 오류 체크
    if (binding.edtCenterName.text.toString().trim { it <= ' ' }.isEmpty()) {
      errMsg = getString(StringResourceIds.enter_nursery2_name)
      binding.edtCenterName.showSoftInput()
    } else if (binding.edtAdminName.text.toString().trim { it <= ' ' }.isEmpty()) {
      errMsg = getString(StringResourceIds.enter_nursery_director_name)
      binding.edtAdminName.showSoftInput()
    } else if (phone.isEmpty()) {
      errMsg = getString(StringResourceIds.enter_nursery_tel_number)
      binding.edtAdminPhone.showSoftInput()
    } else if (phone.length < 6) {
      errMsg = getString(StringResourceIds.wrong_type_phone_number)
      binding.edtAdminPhone.showSoftInput()
    } else if (!isDigitsOnly(phone)) {
      errMsg = getString(StringResourceIds.input_only_num)
    } else if (selectedZone1 == null && countryCode.equals("KR", ignoreCase = true)) {
      errMsg = getString(StringResourceIds.choice_state_province)
    } else if (selectedZone2 == null && countryCode.equals("KR", ignoreCase = true)) {
      errMsg = getString(StringResourceIds.choice_region)
    }

    // 전화번호 오류체크
    if ((errMsg.isEmpty() && !StringUtil.isValidTelNumber(phone, centerNumberMaxLength)) && (centerKind == null || !InfoManager.hasCenterTypeAcademy(centerKind!!))) {
      errMsg = getString(StringResourceIds.wrong_center_number_tel)
    }
    if (errMsg.isNotEmpty()) {
      showAlertToast(errMsg)
      return false
    }
    return true
  }
}
