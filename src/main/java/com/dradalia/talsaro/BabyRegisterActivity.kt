/*
 * Runs a form screen for entering a child's name, birthday, gender, class and profile photo, then
 * registering the child or enrolling an existing one. onCreate fills the shared fields (center,
 * enrollment, child, classNo, profileImage) from saved state or the intent, then populateForm
 * copies them into the views and apiClassList loads the classes. Every edit re-runs validateValues
 * to enable the confirm button, and onClick on confirm either enrolls directly in mode 9 or shows
 * a summary popup that leads to a duplicate check or a create call. Server calls run in
 * apiCoroutineScope with a progress popup, switch to Dispatchers.IO, and finish through
 * apiGetInfo, which refreshes account data, sets the result code and closes the screen.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.DrawableRes as DrawableResources
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.PopupMenu
import android.widget.ToggleButton

import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.network.model.invite.InviteChildModel
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.DatePickerDialogHelper
import com.dradalia.talsaro.presentation.popup.KidInfoPopup
import com.dradalia.talsaro.presentation.popup.RejectInvitationPopup
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.util.ImageRequestOptions

import app.databinding.ActivityAddChildBase
import app.databinding.DuplicationChildBinding
import app.date.DateHelper
import logging.AppLog
import repository.ChildApi
import repository.ClassApi
import repository.EnrollmentApi
import app.network.api.LoginUseCase
import app.network.api.LogoutService

import java.net.HttpURLConnection
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.error.ErrorExtra
import com.dradalia.talsaro.presentation.popup.ChildDuplicationPopup

/**
 * Holds the form state as mutable fields shared by the view callbacks, coroutine calls and
 * activity results, so every path reads and writes the same child, enrollment and classNo values.
 */
class BabyRegisterActivity : BabyRegisterActivityBase<ActivityAddChildBase>(), View.OnClickListener {
    /**
     * These five collaborators are lateinit and are not assigned in this class; any method that
     * reaches them before they are set throws UninitializedPropertyAccessException.
     */
    lateinit var childRepository: ChildApi
    lateinit var classRepository: ClassApi
    lateinit var enrollmentRepository: EnrollmentApi
    lateinit var loginUseCase: LoginUseCase
    lateinit var logoutUseCase: LogoutService

    /**
     * Comes from saved state under "roleItem" or, in mode 9, from the "role" extra; in mode 9 it
     * supplies the child and the enrollment's child number.
     */
    private var parentRole: ParentRole? = null
    /**
     * Set only when the center passed in the intent already names a class; onPrepareOptionsMenu
     * shows the confirm item only while this is true.
     */
    private var showConfirmMenu = false
    /**
     * Either an image picked or uploaded through PhotoChooser or the picture already on the child;
     * null means no picture, which loadProfileImage shows as the placeholder and
     * updateGatheringData sends as an explicit null picture.
     */
    private var profileImage: ImageInfo? = null
    /**
     * Non-null only after bindInviteChild received a model; it is saved with the instance state so
     * a restored screen stays in the locked invite layout.
     */
    internal var inviteChild: InviteChildModel? = null
    internal var enrollment = EnrollmentModel()
    internal var center = CenterModel()
    private var classList = ArrayList<ClassModel>()
    internal var child = ChildModel()
    /**
     * -1 marks each of these numbers as not yet known; validateValues treats classNo -1 as "no
     * class chosen" unless the special app type is running.
     */
    internal var centerNo: Long = -1
    internal var classNo: Long = -1
    internal var childNo: Long = -1

    /**
     * Index 0 is always the male view and index 1 the female view in both arrays, and every gender
     * check in this class relies on that order.
     */
    private val layoutSex  : Array<ViewGroup>       by lazy { binding.let { arrayOf<ViewGroup>(it.layoutMale, it.layoutFeMale) } }
    private val chkSex        : Array<ToggleButton>   by lazy { binding.let { arrayOf(it.chkMale  , it.chkFeMale  ) } }
    /**
     * Stays -1 until initializeData reads the "mode" extra; apiGetInfo returns this value as the
     * result code, except that -1 is reported as 201.
     */
    private var mode = -1
    /**
     * When true, the class row is hidden, validateValues does not require a class, and
     * apiClassList(list) picks the first class automatically.
     */
    private val isSpecialApp = AppService.instance.appType == 3

    /**
     * Does nothing when no invite child is bound; otherwise shows progress, runs the request on
     * the IO dispatcher and closes progress once it returns.
     */
    fun apiChildChangeParent() {
        val invite = inviteChild ?: return
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.IO) {
                childChangeParentRequest(invite)
            }
            closeProgress()
        }
    }

    companion object {
        const val MODE_ADD_KID = 100
        const val MODE_MODIFY_KID = 101
        const val MODE_MODIFY_CLASS = 102
        const val MODE_INVITE_ADD_KID = 103
        const val REQUEST_UPDATE_PICK = 1
        const val REQUEST_PICK_MULTI = 2
    }

    /**
     * Shows progress, runs the create request on the IO dispatcher, and closes progress when it
     * returns.
     */
    fun apiChildCreate() {
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.IO) {
                childCreateRequest()
            }
            closeProgress()
        }
    }
    /**
     * Looks for a child with the same class, trimmed name and birthday label text; trim with it <=
     * ' ' also strips control characters, so a typed name with surrounding spaces is sent without
     * them. Progress is closed by onChildExistSuccess or onChildExistFailure rather than in this
     * launch block.
     */
    fun apiChildExist() {
        apiCoroutineScope.launch {
            queryPopup()
            // 같은 클래스에 등록된 아이가 있는지 알아본다.
            val kidName = binding.edtKidName.text.toString()
            val params = HashMap<String, String>()
            params["belong_to_class"] = "$classNo"
            params["name"] = kidName.trim { it <= ' ' }
            params["date_birth"] = binding.lblBirthday.text.toString()
            withContext(Dispatchers.IO) {
                apiChildExist(params)
            }
        }
    }
    /**
     * Must be called from a coroutine; success switches to the main thread and goes on to
     * apiGetInfo, failure only logs the result, and any other ApiResult is ignored.
     */
    suspend fun apiChildUpdate() {
        when (val response = childRepository.updateChild(childNo, child)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                apiGetInfo()
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) {
                AppLog.i(TAG, response.toString())
            }
            else -> {}
        }
    }

    /**
     * Sends the enrollment built in onClick for childNo; success continues with apiGetInfo, while
     * failure closes progress first so the message from onEnrollCreateFailure is not hidden behind
     * it.
     */
    suspend fun apiEnrollCreate() {
        AppLog.i(TAG, "item=${enrollment.toJson()}")
        when (val response = enrollmentRepository.createEnrollment(enrollment, childNo)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                apiGetInfo()
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) {
                closeProgress()
                onEnrollCreateFailure(response)
            }
            else -> {}
        }
    }
    /**
     * Marks a ParentRole built from the current enrollment fields as the selected role, so the
     * enrollment must be filled before this runs. After updateAllInfo reports back, HTTP 200 with
     * mode -1 also opens the next screen and sets result 201; with any other mode, or any other
     * status, the result is the mode itself. For example mode 9 with status 200 gives
     * setResult(9). The screen finishes in every case.
     */
    fun apiGetInfo() {
        InfoManager.setSelectedRoll(
            ParentRole(
                enrollment.center_id,
                enrollment.belong_to_class,
                enrollment.child,
                enrollment.id
            )
        )
        loginUseCase.updateAllInfo(
            apiCoroutineScope,
            false,
            false
        ) { statusCode ->
            closeProgress()
            when (statusCode) {
                HttpURLConnection.HTTP_OK -> {
                    if (mode == -1) {
                        startActivity(LoginModel.processingTargetActivity(this@BabyRegisterActivity))
                    }
                    setResult(if (mode == -1) 201 else mode)
                }
                else -> setResult(mode)
            }
            finish()
        }
    }
    /**
     * apiEnrollCreate handles progress on its own failure and success paths; the closeProgress
     * after it also covers results that are neither Success nor Failure.
     */
    private fun createEnrollment() {
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.IO) {
                apiEnrollCreate()
            }
            closeProgress()
        }
    }

    /**
     * Locks name, birthday, gender and recipient key so the invited child's data cannot be edited;
     * the photo stays editable only when photoEnabled is true, which bindInviteChild passes when
     * the invite carries no picture.
     */
    private fun setupInviteMode(photoEnabled: Boolean) {
        with(binding) {
            edtKidName.isEnabled = false // 이름수정 안되게
            lblBirthday.isEnabled = false; layoutBirthDay.isEnabled = false // 생일 수정안되게
            chkMale.isEnabled = false; layoutMale.isEnabled = false;
            chkFeMale.isEnabled = false; layoutFeMale.isEnabled = false // 성별 수정 안되게
            etRecipientKey.isEnabled = false; ivArrowDown.visibility = View.GONE
            imgKidPhoto.isEnabled = photoEnabled
        }
    }
    /**
     * Copies the form into child first, so the summary popup shows the values that will be sent.
     * On confirmation a chosen class leads to the duplicate check, and without a class the child
     * is created directly.
     */
    private fun doRegisterBaby() {
        updateGatheringData(child)
        val className = binding.lblClassName.text.toString()
        val firstName = child.childName ?: ""
        val birthDay = child.date_birth ?: ""
        val isBoy = "boy".equals(child.gender, ignoreCase = true)
        KidInfoPopup.show(this, firstName, birthDay, isBoy) {
            if (classNo != -1L) apiChildExist() else apiChildCreate()
        }
    }

    /**
     * Finishes the screen only from the logout callback, after logout has run.
     */
    fun localLogout() {
        apiCoroutineScope.launch {
            logoutUseCase.logout {
                finish()
            }
        }
    }
    /**
     * Both photo items open PhotoChooser with request code 500, which onActivityResult handles;
     * the first one adds the "take_photo" action. Delete clears the image and reloads the
     * placeholder. Always returns true, so the popup menu treats every click as handled.
     */
    private fun onProfileMenuItem(activity: BabyRegisterActivity, item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIdConstants.menu_profile_picture -> try {
                with(Intent(activity, PhotoChooser::class.java)) {
                    action = "take_photo"
                    activity.startActivityForResult(this, 500)
                }
            }
            catch (e: IllegalArgumentException) { e.printStackTrace() }
            catch (e: Exception) { e.printStackTrace() }
            ViewIdConstants.menu_profile_change -> activity.lifecycleScope.launch {
                activity.startActivityForResult(Intent(activity, PhotoChooser::class.java), 500)
            }
            ViewIdConstants.menu_profile_delete -> {
                activity.profileImage = null
                activity.loadProfileImage()
            }
        }
        return true
    }
    /**
     * DatePicker and Calendar both count months from zero, so m is stored without adjustment and
     * month 0 is formatted as 01. The tag receives the same text because validateValues treats a
     * non-null tag as a chosen birthday and updateGatheringData reads the date from the tag.
     */
    private fun onBirthDateSet(activity: BabyRegisterActivity, view: DatePicker, y: Int, m: Int, d: Int) {
        val selCalendar = Calendar.getInstance()
        selCalendar.set(Calendar.YEAR, y)
        selCalendar.set(Calendar.MONTH, m)
        selCalendar.set(Calendar.DATE, d)
        val sDate = DateHelper.format(selCalendar, "yyyy-MM-dd")
        activity.binding.lblBirthday.text = sDate
        activity.binding.lblBirthday.tag = activity.binding.lblBirthday.text.toString()
        activity.refreshConfirmButton()
    }
    /**
     * which indexes classList and items in parallel, because items was built from classList in the
     * same order; the chosen class sets classNo, the label and the child's class name before the
     * confirm button is re-checked.
     */
    private fun onClassItemSelected(activity: BabyRegisterActivity, items: Array<String?>, dialog: DialogInterface, which: Int) {
        val selCls = activity.classList[which]
        if (selCls == null){
            activity.classNo = -1L
            activity.binding.lblClassName.text = items[which]
        }
        else{
            activity.classNo = selCls.id.toLong()
            activity.binding.lblClassName.text = selCls.name
            activity.child.class_name = selCls.name
        }
        activity.refreshConfirmButton()
    }
    /**
     * Replaces classList with the fetched classes, using an empty list for a null result; with an
     * empty list the class row shows no_class_error_msg instead of a chooser.
     */
    private fun apiClassList() {
        apiCoroutineScope.launch {
            queryPopup()
            classRepository.fetchClassList(centerNo) { classes ->
                closeProgress()
                classList.clear()
                classList.addAll(classes ?: emptyList())
            }
        }
    }

   /**
    * Sets result code 501 and closes the screen without saving anything.
    */
   private fun onDiscardConfirmed(activity: BabyRegisterActivity, dialog: DialogInterface, which: Int) {
        activity.setResult(501)
        activity.finish()
    }

    /**
     * Keeps the two toggles mutually exclusive and stores the gender string only in the checked
     * toggle's tag, which updateGatheringData later copies into the child.
     */
    private fun setGenderChecked(isBoy: Boolean) {
        chkSex[0].also {
            it.isChecked = isBoy
            it.tag = if (isBoy) "boy" else null
        }
        chkSex[1].also {
            it.isChecked = !isBoy
            it.tag = if (!isBoy) "girl" else null
        }
    }
    /**
     * A null model clears inviteChild and leaves the form untouched. Otherwise the fields are
     * filled and locked, the recipient key row is shown, and any gender other than "boy",
     * including null, selects female.
     */
    private fun bindInviteChild(model: InviteChildModel?) {
        if (model != null) {
            inviteChild = model
            with(binding) {
                edtKidName.setText(model.name)
                lblBirthday.text = model.dateBirth
                lblBirthday.tag = binding.lblBirthday.text.toString()
                groupRecipient.visibility = View.VISIBLE
                etRecipientKey.setText(model.recipientKey)
            }

            // post defers the selection until the toggle is attached. performClick flips the
            // toggle and runs onClick, so the setGenderChecked call that follows forces the final
            // state whatever the flip produced.
            if (model.gender == "boy") chkSex[0].run { post { selectMale(this) } }
            else chkSex[1].run { post { selectFemale(this) } }

            // 프로필 이미지 유무 파악
            profileImage = model.picture
            setupInviteMode(profileImage == null)

            refreshConfirmButton()
            return
        }
        inviteChild = null
    }

    private fun selectFemale(btn: ToggleButton) {
        btn.performClick()
        setGenderChecked(false)
        refreshConfirmButton()
    }

    private fun selectMale(btn: ToggleButton) {
        btn.performClick()
        setGenderChecked(true)
        refreshConfirmButton()
    }
    /**
     * Applies the current enrollment, center and child to the views; blank strings count as
     * missing, so a blank class name shows the select_class prompt instead.
     */
    private fun populateForm() {
        when {
            enrollment.class_name?.trim { it <= ' ' }?.isNotEmpty() == true -> binding.lblClassName.text = enrollment.class_name
            else -> binding.lblClassName.setText(StringResourceIds.select_class)
        }
        // Only a real class number overrides classNo; this is also how classNo comes back after a
        // restore, since it is not saved on its own.
        enrollment.belong_to_class.takeIf { it != -1L }?.let { classNo = it }

        when {
            center.name?.trim { it <= ' ' }?.isNotEmpty() == true -> {
                binding.lblCenterName.text = center.name
                // A center that already names a class locks the class row, and onClick repeats the
                // invite_not_change_class message if it is tapped anyway.
                if (center.class_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    binding.lblClassName.isEnabled = false
                    binding.layoutSelectClass.isEnabled = false
                    binding.btnSelectClass.visibility = View.INVISIBLE
                }
            }
        }

        if (child.name?.trim { it <= ' ' }?.isNotEmpty() == true) { binding.edtKidName.setText(child.name) }
        if (child.date_birth?.trim { it <= ' ' }?.isNotEmpty() == true) {
            binding.lblBirthday.text = child.date_birth
            binding.lblBirthday.tag = child.date_birth
        }
        // null means no gender is stored, and then both toggles are left unchecked so
        // validateValues asks for one.
        val isBoy: Boolean? = when {
            child.gender?.trim { it <= ' ' }?.isNotEmpty() == true -> "boy" == child.gender
            else -> null
        }

        isBoy?.let{
            chkSex[0].isChecked =  it
            chkSex[1].isChecked = !it
        } ?: run {
            chkSex[0].isChecked = false
            chkSex[1].isChecked = false
        }
        // 아이 멤버 프로필 이미지
        child.picture?.let {
            profileImage = it
        }
    }

    /**
     * Runs validation silently (showAlert false), so the button state follows the form without
     * toasts or focus changes.
     */
    private fun refreshConfirmButton() {
        binding.edtKidName.tag = true
        binding.btnOk.isEnabled = validateValues(false)
    }
    /**
     * A local file wins over the thumbnail URL, so a newly picked photo shows before any upload;
     * with no image the path stays null and Glide falls back to the placeholder.
     */
    private fun loadProfileImage() {
        var path: String? = null
        profileImage?.let { img ->
            path = img.thumbnailUrl
            img.file?.let { file -> path = file.absolutePath }
        }
        Glide.with(this).load(path)
            .apply(RequestOptions()
                .placeholder(DrawableResources.vic_profile_child)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop())
            .into(binding.imgKidPhoto)
    }
    /**
     * Uploads only when the image has a non-blank local file path; otherwise the picture is
     * cleared. On success the view is reloaded while profileImage still points at the local file,
     * and then it is replaced by the returned picture, which also goes into child.picture.
     */
    private fun uploadProfileImage(info: ImageInfo?) {
        if (info?.file?.absolutePath?.trim { it <= ' ' }?.isNotEmpty() == true) {
            profileImage = info
            queryPopup(-1)
            KageFileManager.uploadImage(info, object: iKageResponse<ImageInfo?, ImageInfo?> {
                override fun success(picture: ImageInfo?) {
                    loadProfileImage()
                    refreshConfirmButton()
                    profileImage = picture
                    child.picture = picture
                    closeProgress()
                }
                override fun onProgressUpdate(info: ImageInfo?, isUp: Boolean) {}
                override fun fail(exception: KageException) {
                    closeProgress()
                    ConfirmDialog.show(this@BabyRegisterActivity, exception.message)
                    profileImage = null
                    loadProfileImage()
                    refreshConfirmButton()
                }
            })
            return
        }
        profileImage = null
        loadProfileImage()
        refreshConfirmButton()
    }
    /**
     * Checks run in a fixed order and only the first failure is reported: class (skipped for the
     * special app), trimmed name, birthday tag, then gender. For example, with a class chosen and
     * a name of only spaces, the result is join_select_kids_name. With showAlert true it also
     * opens the matching chooser or keyboard and shows a toast; the gender check has no such
     * action.
     */
    private fun validateValues(showAlert: Boolean): Boolean {
        var warningText = ""

        // Determine which warning message (if any) applies
        if (!(classNo != -1L || isSpecialApp)) {
            warningText = getString(StringResourceIds.enter_class_belonged)
            if (showAlert) onClick(binding.layoutSelectClass)
        } else {
            val name = binding.edtKidName.text.toString().trim { it <= ' ' }
            when {
                name.isEmpty() -> {
                    warningText = getString(StringResourceIds.join_select_kids_name)
                    if (showAlert) binding.edtKidName.showSoftInput()
                }
                binding.lblBirthday.tag == null -> {
                    warningText = getString(StringResourceIds.join_enter_child_birthday)
                    if (showAlert) onClick(binding.layoutBirthDay)
                }
                !(chkSex[0].isChecked || chkSex[1].isChecked) -> {
                    warningText = getString(StringResourceIds.select_gender)
                }
                else -> warningText = ""
            }
        }

        if (warningText.isNotEmpty()) {
            if (showAlert) showAlertToast(warningText)
            return false
        }
        return true
    }

    override val bindingInflater: (LayoutInflater) -> ActivityAddChildBase
        get() = ActivityAddChildBase::inflate

     /**
      * Puts the same views back into the lazily built arrays, turns off focus and clicks on both
      * gender toggles, and reads the launch mode that apiGetInfo and onCreate depend on.
      */
     override fun initializeData() {
        layoutSex[0] = binding.layoutMale
        layoutSex[1] = binding.layoutFeMale
        chkSex[0] = binding.chkMale
        chkSex[1] = binding.chkFeMale
        chkSex[0].isFocusable = false
        chkSex[0].isClickable = false
        chkSex[1].isFocusable = false
        chkSex[1].isClickable = false
        mode = intent.getIntExtra("mode", -1)

    }

     /**
      * The special app type hides the class row and its divider, matching validateValues, which
      * then does not require a class.
      */
     override fun initializeViews() {
        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.add_child_member_title, ColorResources.tool_bar_font_common, ColorResources.tool_bar_background2)
        with(binding) {
            edtKidName.tag = true
            dividerView.visibility = if (isSpecialApp) View.GONE else View.VISIBLE
            layoutSelectClass.visibility = if (isSpecialApp) View.GONE else View.VISIBLE
        }
    }

    /**
     * Every tappable view goes through the shared onClick; typing in the name field re-checks the
     * confirm button on each change.
     */
    override fun initializeListener() {
        binding.run {
            btnOk.setOnClickListener(this@BabyRegisterActivity)
            layoutSelectClass.setOnClickListener(this@BabyRegisterActivity)
            layoutBirthDay.setOnClickListener(this@BabyRegisterActivity)
            layoutMale.setOnClickListener(this@BabyRegisterActivity)
            layoutFeMale.setOnClickListener(this@BabyRegisterActivity)
            chkMale.setOnClickListener(this@BabyRegisterActivity)
            chkFeMale.setOnClickListener(this@BabyRegisterActivity)
            imgKidPhoto.setOnClickListener(this@BabyRegisterActivity)
            edtKidName.addTextChangedListener(object: TextWatcher{
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    refreshConfirmButton()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable) {}

            })
        }
    }
    /**
     * Only request code 500 from the photo menu is handled. The picked-photo branch reads the
     * extras with intent!!, so a null intent throws there; missing width, height or size extras
     * become -1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            500 -> {
                 when (resultCode) {
                     // 사진 고름
                     RESULT_OK -> {
                         with(ImageInfo()) {
                             access_key = intent!!.getStringExtra("accessKey")
                             original_file_name = intent.getStringExtra("fileName")
                             this.width = intent.getIntExtra("width", -1)
                             this.height = intent.getIntExtra("height", -1)
                             this.file_size = intent.getLongExtra("fileSize", -1)
                             profileImage = this
                             loadProfileImage()
                         }
                     }
                     // 이미지 업로드 성공
                     501 -> {
                         // The image arrives as JSON; only a result with a non-blank local file
                         // path is uploaded, and anything else shows failed_upload_image.
                         val info = CommonClass.fromJSon(ImageInfo::class.java, intent!!.getStringExtra("image"))
                         closeProgress()
                         if (info?.file?.absolutePath?.trim { it <= ' ' }?.isNotEmpty() == true) { uploadProfileImage(info); return }
                         showAlertToast(StringResourceIds.failed_upload_image)
                     }
                     // 업로드 실패
                     505 -> {
                         if (intent == null) return
                         intent.getStringExtra("error")?.let { if (it.trim { c -> c <= ' ' }.isNotEmpty()) ConfirmDialog.show(this, it) }
                     }
                 }
            }
        }

    }

    /**
     * Taps are ignored while the screen is finishing or a progress popup is up, which keeps a
     * second request from starting during one in flight.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing()) return
        binding.edtKidName.clearFocus()

        when(v) {
            binding.btnOk -> {
                if(!validateValues(true)) return
                // In mode 9 the child already exists, so confirming only builds an enrollment for
                // child.id in the chosen class; a null id becomes -1.
                if (mode == 9) {
                    childNo = child.id ?: -1
                    enrollment.requestInit()
                    enrollment.belong_to_class = classNo
                    enrollment.child = child.id ?: -1
                    createEnrollment()
                } else {
                    doRegisterBaby()
                }
            }

            // 유저이미지선택
            binding.imgKidPhoto -> {
                val menu = PopupMenu(this, binding.imgKidPhoto)
                with(menu) {
                    menuInflater.inflate(MenuIds.profile, menu.menu)
                    setOnMenuItemClickListener { item -> onProfileMenuItem(this@BabyRegisterActivity, item) }
                    show()
                }
                return
            }

            // 생일
            binding.layoutBirthDay -> {
                binding.edtKidName.hideSoftInput()
                val dateSet = DatePickerDialog.OnDateSetListener { view, y, m, d ->
                    onBirthDateSet(this, view, y, m, d)
                }


                // Starts from the child's stored birthday only when the enrollment already has a
                // child, and from today when there is none or the stored date cannot be parsed.
                var cal: Calendar? = null
                if (enrollment.child != -1L) {
                    cal = DateHelper.getCalendar(child.date_birth, "yyyy-MM-dd")
                }
                if (cal == null) cal = Calendar.getInstance()

                // 생일 선택지 현재 보다 미래 값 선택 할수 없게 한다.
                val currentTime = Calendar.getInstance()
                currentTime[Calendar.DATE] =currentTime[Calendar.DATE]

                // currentTime is passed with the picker settings so dates after today cannot be
                // chosen.
                val dialog = DatePickerDialogHelper(
                    true,
                    this,
                    dateSet,
                    cal!![Calendar.YEAR],
                    cal[Calendar.MONTH],
                    cal[Calendar.DATE],
                    currentTime,
                    null,
                )
                dialog.show()
                return
            }

            // 성별 (남)
            layoutSex[0], chkSex[0] -> {
                setGenderChecked(true)
                refreshConfirmButton()
            }
            // 성별 (여)
            layoutSex[1], chkSex[1] -> {
                setGenderChecked(false)
                refreshConfirmButton()
            }

            // 반배정
            binding.layoutSelectClass -> {
                // An empty class list, whether the fetch failed or returned nothing, shows a
                // message instead of an empty chooser.
                if (classList.size < 1) {
                    ConfirmDialog.show(this, StringResourceIds.no_class_error_msg)
                    return
                }
                if (center.class_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    ConfirmDialog.show(this, StringResourceIds.invite_not_change_class)
                    return
                }
                val items = arrayOfNulls<String>(classList.size)
                for (i in 0 until classList.size) {
                    items[i] = classList[i].name
                }
                val builder = CustomAlertDialog.Builder(this)
                builder.setTitle(StringResourceIds.select_class)
                builder.setItems(arrayOf<CharSequence?>(*items)) { dialog, which ->
                    onClassItemSelected(this, items, dialog, which)
                }
                builder.show()
            }
        }
    }

    /**
     * A restore reads the saved keys written by onSaveInstanceState; a fresh start reads the
     * intent instead. Both paths end with populateForm, the image, the button state and a class
     * list reload.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            CommonClass.fromJSon(EnrollmentModel::class.java, it.getString("mEnrollItem"))?.let { model -> enrollment = model }
            centerNo = it.getLong("mCenterNo")
            CommonClass.fromJSon(CenterModel::class.java, it.getString("mCenterItem"))?.let { model -> center = model }
            parentRole = CommonClass.fromJSon(ParentRole::class.java, it.getString("roleItem"))
            // The invite child is read back from saved state; when none was saved this receives
            // null and clears inviteChild.
            bindInviteChild(CommonClass.fromJSon(InviteChildModel::class.java, it.getString("inviteChildModel")))
        } ?: run {
            // A center passed as JSON also sets centerNo; when it carries a class, that class is
            // preset on the enrollment and the confirm menu is shown. Without the JSON only the
            // "mCenterNo" number is read.
            CommonClass.fromJSon(CenterModel::class.java, intent.getStringExtra("mCenterItem"))?.let { model ->
                center = model
                centerNo = model.id.toLong()
                val cls = center.cls
                if (cls != null) {
                    enrollment.belong_to_class = cls.toLong()
                    enrollment.class_name = center.class_name
                    showConfirmMenu = true
                    invalidateOptionsMenu()
                }
            } ?: run {
                centerNo = intent.getLongExtra("mCenterNo", -1)
            }
            bindInviteChild(CommonClass.fromJSon(InviteChildModel::class.java, intent.getStringExtra("inviteChildModel")))

            // mode 별 들어온 데이터 처리
            if (mode == 9) {
                intent.getStringExtra("role")?.let {
                    if (it.trim { c -> c <= ' ' }.isNotEmpty()) CommonClass.fromJSon(Role::class.java, it)?.let { role ->
                        parentRole = MyApp.roleManager.createParent(role)
                    }
                }
                parentRole?.let {
                    child = it.child
                    enrollment.child = it.roleNo
                }
                binding.run {
                    edtKidName.isEnabled = false // 이름수정 안되게
                    // Setting the tag here marks the birthday as chosen for validateValues even
                    // though the picker is disabled.
                    layoutBirthDay.isEnabled = false; lblBirthday.tag = lblBirthday.text.toString(); ivArrowDown.visibility = View.GONE // 생일 수정안되게
                }
                chkSex[0].isEnabled = false
                layoutSex[0].isEnabled = false
                chkSex[1].isEnabled = false
                layoutSex[1].isEnabled = false

            }
        }
        populateForm()
        loadProfileImage()
        refreshConfirmButton()
        apiClassList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The item is retitled to reject and shown only while showConfirmMenu is true; the rest of the
     * menu goes to the superclass.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(ViewIdConstants.menu_confirm)
        item.setTitle(StringResourceIds.reject)
        item.isVisible = false
        if (showConfirmMenu) {
            item.isVisible = true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Keys match the reads in onCreate; role and invite child are written only when present, so
     * their keys are absent otherwise.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("mEnrollItem", enrollment.toJson())
        outState.putLong("mCenterNo", centerNo)
        outState.putString("mCenterItem", center.toJson())
        parentRole?.let {
            outState.putString("roleItem", it.toJson())
        }
        inviteChild?.let {
            outState.putString("inviteChildModel", it.toJson())
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Tapping the confirm item asks for confirmation first, and only the popup's positive callback
     * leaves the screen through onDiscardConfirmed.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when(item.itemId) {
            ViewIdConstants.menu_confirm -> {
                RejectInvitationPopup.show(
                    2,
                    center.name,
                    this,
                    { dialog, which ->  onDiscardConfirmed(this, dialog, which) },
                    null
                )
            }
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Shows one existing child's details in a dialog and returns without showing anything for a
     * null model. Center and class names are parsed as HTML, and the birthday is reformatted from
     * yyyy-MM-dd into the short display format.
     */
    fun showDialogDuplicateChildInParent(
        activity: Activity,
        childModel: ChildModel?,
        center_name: String
    ) {
        if (childModel == null) return
        val binding = DuplicationChildBinding.inflate(LayoutInflater.from(activity))
        with(binding){
            // 이름
            lblName.text = childModel.name
            lblName.visibility = View.VISIBLE

            // 소속
            when {
                center_name.trim { it <= ' ' }.isNotEmpty() -> {
                    lblCenterName.text = HtmlCompat.fromHtml(center_name, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    lblCenterName.visibility = View.VISIBLE
                }
                else -> lblCenterName.visibility = View.GONE
            }

            // 반
            when {
                childModel.class_name?.trim { it <= ' ' }?.isNotEmpty() == true -> {
                    lblClassName.text = HtmlCompat.fromHtml(
                        childModel.class_name,
                        HtmlCompat.FROM_HTML_MODE_LEGACY)
                    lblClassName.visibility = View.VISIBLE
                }
                else -> {
                    lblClassName.text = ""
                    lblClassName.visibility = View.GONE
                }
            }

            // 생일
            when {
                childModel.date_birth != null -> {
                    val dateCal = DateHelper.getCalendar(childModel.date_birth, "yyyy-MM-dd")
                    lblBirthday.text = DateHelper.format(dateCal, activity.getString(StringResourceIds.date_short_yMd))
                    lblBirthday.visibility = View.VISIBLE
                }
                else -> {lblBirthday.visibility = View.INVISIBLE}
            }

            // 프사
            val url = childModel.picture?.thumbnailUrl
            Glide
                .with(activity)
                .load(url)
                .apply(ImageRequestOptions.getDIOThumbChild())
                .into(this.imgKidPhoto)

            val dialog: Dialog = CustomAlertDialog.Builder(activity)
                .setView(root)
                .setPositiveButton(StringResourceIds.confirm_yes) { dialog, which -> dismissDialog(dialog, which) }
                .create()
            // Outside taps do not close the dialog, but the back key still does because it stays
            // cancelable.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(true)
            dialog.show()
            AnalyticsTrackers.trackEvent("duplicationChild", "showDupChild", childModel.name)
        }
    }

    private fun dismissDialog(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }


    //아이 정보
    fun updateGatheringData(data: ChildModel?) {
        data?.let {
            it.requestInit()
            it.id = childNo
            it.name = binding.edtKidName.text.toString().trim { c -> c <= ' ' }
            it.date_birth = binding.lblBirthday.tag as String
            if (chkSex[0].isChecked) {
                it.gender = chkSex[0].tag as? String
            }
            if (chkSex[1].isChecked) {
                it.gender = chkSex[1].tag as? String
            }

            profileImage?.let { img ->
                it.picture = img
            } ?: run {
                // With no image, the picture member is flagged so it is serialized as null instead
                // of being left out.
                ApiManager.addSerializeNullMembers("picture")
            }
        }
    }
    /**
     * Compares JSON of the given child with a model freshly built from the form, so the id from
     * childNo, the picture and every form field count as changes; a null child is never reported
     * as changed.
     */
    fun isChildChanged(child: ChildModel?): Boolean = if (child != null) {
        val kidOld = child.toJson()
        val kidNew = ChildModel().apply { updateGatheringData(this) }.toJson()
        kidOld != kidNew
    } else false


    /**
     * Any failed lookup is treated as "no duplicate" and goes straight on to creating the child.
     */
    private suspend fun apiChildExist(
        queryMap: HashMap<String, String>,

        ) {
        return when (val result = childRepository.getChildExist(queryMap)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                onChildExistSuccess(result)
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) {
                onChildExistFailure()
            }
        }
    }

    /**
     * A successful response whose body carries error data means a matching child exists, so a
     * duplication popup shows the entered name and date; otherwise only progress is closed.
     */
    private fun onChildExistSuccess(result: ApiResult.Success) {
        closeProgress()

        val body = result.body as ErrorExtra?

        val errorExtra: ErrorExtra? = body
        if (errorExtra != null && body!!.isErrorDataNotNull()) {
            val message = binding.edtKidName.text.toString().trim { it <= ' ' }
            val date = binding.lblBirthday.text.toString().trim { it <= ' ' }
            ChildDuplicationPopup.show(
                null,
                message,
                date,
                this,
                errorExtra,
                ChildExistClickListener(this),
                null
            )

        }
    }


    private fun onChildExistFailure() {
        closeProgress()
        apiChildCreate()
    }


    /**
     * Replaces the matching entry in InfoManager.mChildList at the same index, so the order of the
     * list is kept, and stops at the first match before refreshing with apiGetInfo.
     */
    private suspend fun apiChildUpdate(result: ApiResult.Success) {
        withContext(Dispatchers.Main) {
            val child = result.body as ChildModel
            // 수정한 자녀 정보 하나만 바꾸고 동기화한다
            val list: MutableList<ChildModel> = InfoManager.mChildList
            for (i in 0 until list.size) {
                val item = list[i]
                if (item == null || item.id == null) {
                    continue
                }
                val id = item.id
                if (id != null && childNo == id) {
                    list.removeAt(i)
                    list.add(i, child)
                    break
                } // if
            } // for
            apiGetInfo()

        }


    }

    /**
     * Throws KApiException only when isErrorHandle reports that the failure was not already
     * handled.
     */
    private fun onChildUpdateFailure(result: ApiResult.Failure) {

        if (!result.isErrorHandle()) {
            throw KApiException(result)
        }

    }

    /**
     * Replaces classList with the given classes; for the special app with no class chosen yet, the
     * first class becomes classNo.
     */
    private suspend fun apiClassList(list: List<ClassModel>?): Boolean {
        classList.clear()
        closeProgress()
        var exist = false
        if (list != null) {
            classList.addAll(list)

            // 스페셜앱이면 첫 번째 학급의 번호를 넣어준다.
            if (isSpecialApp && classNo == -1L) {
                val id = classList[0].id
                classNo = id.toLong()
            }
        }
        return exist
    } // apiClassList

    /**
     * Codes 400 and 409 each get their own message; any other failure is thrown as KApiException
     * unless isErrorHandle reports it as handled.
     */
    private fun onEnrollCreateFailure(result: ApiResult.Failure) {
        when (result.code) {
            // 400-BAD_REQEUST
            400 -> {
                ConfirmDialog.show(this, R.string.same_class_already_register_msg)
            }
            //409-Conflict 자녀 등록 중복 내역 에러
            409 -> {
                ConfirmDialog.show(this, R.string.join_duplicating_child_name)
            }
            else -> {
                if (!result.isErrorHandle()) {
                    throw KApiException(result)
                }
            }
        }


    }
}
