/*
 * Collects a teacher's name, class and profile picture for a center and submits them as an
 * employment registration. onCreate builds the starting state from intent extras (center, role)
 * and any saved employment item, fills the views, then loads the center's class list in the
 * background. The OK button validates the form and copies the form state into employModel through
 * updateGatheringData. It then either updates the user profile, when the current role already
 * waits for approval at the same center and class, or creates an employment. classId,
 * profilePicture and centerModel are shared by validation, image loading and request building, so
 * updateOkButtonState is re-run after each of them changes. Results go back to the caller as
 * setResult codes before finish.
 */
package com.dradalia.talsaro

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.classes.ClassListResponse
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.employments.EmployMentModel
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.RejectInvitationPopup
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.role.TeacherRole
import app.databinding.RegisterTeacherBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.ClassApi
import repository.EmploymentApi
import repository.UserRepository
import app.network.api.LoginUseCase

/**
 * Acts as its own click listener for the OK button, the thumbnail and the class selector; onClick
 * dispatches on which view was tapped.
 */
class TeacherRegisterActivity : TeacherRegisterHiltBase(), View.OnClickListener {

    /**
     * Assigned in onCreate before any view access; every method that touches views relies on
     * onCreate having run first.
     */
    private lateinit var binding: RegisterTeacherBinding

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var classRepository: ClassApi
    @Inject
    lateinit var employmentRepository: EmploymentApi
    @Inject
    lateinit var loginUseCase: LoginUseCase
    /**
     * When true, the class selector and center divider are hidden and validateValues stops
     * requiring a class.
     */
    var isAppTypeThree = false
    /**
     * Stays -1 until onCreate reads the center; apiClassList uses it to choose whose classes to
     * fetch.
     */
    var centerId: Long = -1
    /**
     * -1 means no class is chosen yet. It is taken from employModel.class_in_charge when positive
     * or from the selection dialog, and copied back into employModel on submit and on save.
     */
    var classId: Long = -1
    /**
     * Read from the "mode" extra with -1 as default; apiGetInfo uses it to pick between starting
     * the next screen with result 201 or returning mode itself.
     */
    private var mode = -1
    var userModel = UserModel()
    /**
     * Filled from the form only on the waiting-approval path, just before apiUserProfile sends it.
     */
    var userUpdateModel = UserModel()
    var employModel = EmployMentModel()
    private var role: Role? = null
    private var centerModel = CenterModel()
    /**
     * Null means no picture: loadProfileImage then shows the placeholder, and updateGatheringData
     * registers "picture" for null serialization instead of sending a value.
     */
    private var profilePicture: ImageInfo? = null
    var classList = ArrayList<ClassModel>()

    /**
     * Always returns true, so every popup item click is consumed. Taking a photo starts
     * PhotoChooser with request code 500, and its outcome arrives in onActivityResult.
     */
    private fun onProfileMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_profile_picture -> try {
                val intent = Intent(this, PhotoChooser::class.java)
                intent.action = "take_photo"
                startActivityForResult(intent, 500)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            R.id.menu_profile_change -> {
                // requestUploadPermission is a suspend function, so it runs inside lifecycleScope.
                lifecycleScope.launch {
                    requestUploadPermission()
                }
            }

            R.id.menu_profile_delete -> {
                // Clears only the local choice; nothing is uploaded or deleted here, and the next
                // submit sends the picture as null.
                profilePicture = null
                loadProfileImage()
            }
        }

        return true
    }

    /**
     * Check a model having been changed or not
     * @param o The model
     * @return If changed, then true, otherwise false.
     */
    fun isUserModelChanged(o: UserModel?): Boolean {
        // Serializes both models to JSON and compares the strings, so any field that serializes
        // differently counts as a change; a fresh UserModel is filled from the current form for
        // the comparison, and null input gives false.
        var res = false
        if (o != null) {
            val sSrc = o.toJson()
            val common: CommonClass = UserModel()
            updateGatheringData(common)
            val sTarget = common.toJson()
            res = (sSrc != sTarget)
        }

        return res
    }

    suspend fun apiUserProfile() {
        // Sends userUpdateModel; the caller runs this on the IO dispatcher, so UI work is switched
        // back to Main.
        when (val response = userRepository.updateUser(userUpdateModel)) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    closeProgress()
                    handleUserProfileSuccess(response)
                }
            }

            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * Shows a progress popup, then requests page 1 with page_size 500 for centerId on IO.
     * classList is replaced only on success, so on failure it keeps its earlier contents and the
     * selector reports that no class exists.
     */
    private fun apiClassList() {
        apiCoroutineScope.launch {
            queryPopup()
            val params = HashMap<String, Int>()
            with(params) {
                this["page"] = 1
                this["page_size"] = 500
            }
            val result = withContext(Dispatchers.IO) {
                classRepository.classList(centerId, params)
            }
            if (result is ApiResult.Success) {
                (result.body as ClassListResponse?)?.results?.let { classList = it }
            }
            closeProgress()
        }
    }

    private fun onClassItemSelected(items: Array<String?>, di: DialogInterface, i: Int) {
        // i indexes both items and classList, which onClick builds in the same order.
        val temp: ClassModel? = classList[i]
        if (temp == null) {
            classId = -1
            binding.lblClassName.text = items[i]
        } else {
            classId = temp.id.toLong()
            binding.lblClassName.text = temp.name
        }
        updateOkButtonState()
    }

    /**
     * Checks the class first and the name second, so at most one message is produced. Example:
     * with app type other than 3, classId -1 and a filled name, the class message is returned and
     * the result is false.
     */
    private fun validateValues(showToast: Boolean): Boolean {
        // input value must be validate.
        val msg = if (classId == -1L && !isAppTypeThree) {
            getString(R.string.enter_class_belonged)
        } else {
            // trim with it <= ' ' strips spaces and control characters from both ends, so a name
            // of only spaces counts as empty.
            if (binding.edtTeacherName.getText().toString().trim { it <= ' ' }.length == 0) {
                getString(R.string.select_kid_please)
            } else ""
        }
        if (msg.length > 0) {
            if (showToast)
                showAlertToast(msg)
            return false
        }
        return true
    }

    suspend fun apiEmployCreate() {
        // The serialized request is logged before sending; the success and failure handlers then
        // run on Main.
        val json = employModel.toJson()
        AppLog.i(TAG, "item=" + json)
        when (val response = employmentRepository.createEmployment(employModel)) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    handleEmployCreateSuccess(response)
                }
            }

            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    handleEmployCreateFailure(response)
                    closeProgress()
                }
            }
        }
    }

    /**
     * The selected role is stored before the refresh so the refreshed information is loaded for
     * this teacher, center and employment.
     */
    suspend fun apiGetInfo() {
        InfoManager.setSelectedRoll(
            TeacherRole(
                employModel.center_id.toLong(),
                employModel.class_in_charge,
                InfoManager.getMyId(),
                employModel.id.toLong()
            )
        )
        // The callback gets a status code. With 200 and mode -1 the target activity is started and
        // 201 returned; with 200 and any other mode, mode is returned. The screen finishes for
        // every code.
        loginUseCase.updateAllInfo(
            apiCoroutineScope,
            false,
            false,
            {
                closeProgress()
                if (it == 200) {
                    if (mode == -1) {
                        val intent = LoginModel.processingTargetActivity(this)
                        startActivity(intent)
                    }
                    setResult(if (mode == -1) 201 else mode)
                }
                finish()
            }
        )
    }

    /**
     * Only 400 and 409 map to a message; any other code shows no dialog. Confirming returns result
     * 501 and finishes.
     */
    fun showContractCreateErrorDialog(code: Int) {
        val message = when (code) {
            400 -> getString(R.string.class_removed_register_msg)
            409 -> getString(R.string.same_class_already_register_msg)
            else -> null
        }
        if (message != null) {
            if (message.trim { it <= ' ' }.length > 0) {
                ConfirmDialog
                    .Builder()
                    .with(this)
                    .content(message)
                    .cancel(R.string.cancel_no)
                    .confirm(R.string.confirm_yes)
                    .onConfirmed {
                        setResult(501)
                        finish()
                    }
                    .build()
                    .show()
            }
        }
    }

    /**
     * Order matters: the center and role are read from the intent first, and a saved employment
     * item then replaces that employModel completely before updateViews reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterTeacherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            layoutSelectClass.setOnClickListener(this@TeacherRegisterActivity)
            btnOk.setOnClickListener(this@TeacherRegisterActivity)
            imgThumb.setOnClickListener(this@TeacherRegisterActivity)

            val toolbar = includedToolbar.toolbar
            updateUIToolbar(
                toolbar,
                R.string.add_teacher_member_title,
                R.color.tool_bar_font_common,
                R.color.tool_bar_background2
            )
        }

        mode = intent.getIntExtra("mode", -1)
        isAppTypeThree = AppService.instance.appType == 3

        // A center item from the intent may preset the class through its cls; without one, only
        // the "center_no" extra gives centerId.
        val m = CommonClass.fromJSon(CenterModel::class.java, intent.getStringExtra("mCenterItem"))
        if (m != null) {
            centerModel = m
            centerId = m.id.toLong()
            val cls = centerModel.cls
            if (cls != null) {
                employModel.class_in_charge = cls.toLong()
                employModel.class_name = centerModel.class_name
            }
        } else centerId = intent.getLongExtra("center_no", -1)

        // Default name for the form; a non-blank "role" extra overrides it with that role's
        // teacher name and picture.
        employModel.teacher_name = InfoManager.getMyName()

        val str = this.intent.getStringExtra("role")
        if (str != null) {
            if (str.trim { it <= ' ' }.length > 0) {
                role = CommonClass.fromJSon(Role::class.java, str)
                val iRoleTeacher: TeacherRole = MyApp.roleManager.createTeacher(role)

                employModel.teacher_name = iRoleTeacher.teacherName
                employModel.teacher_picture = iRoleTeacher.picture
            }
        }

        // A recreated screen takes back the employment item, which onSaveInstanceState fills with
        // the chosen class and picture.
        CommonClass.fromJSon(EmployMentModel::class.java, savedInstanceState?.getString("mEmployItem"))?.let { employModel = it }

        // updateViews sets classId and profilePicture from employModel, so it must run before
        // loadProfileImage and updateOkButtonState read them.
        updateViews()
        loadProfileImage()
        updateOkButtonState()

        // Fetched last; until it completes, tapping the class selector sees an empty list.
        apiClassList()
    }

    /**
     * A non-blank teacher name locks the name field. A preset class name is shown, and when it
     * comes from the center, the selector is disabled and its button hidden.
     */
    private fun updateViews() {
        if (centerModel.name != null)
            if (centerModel.name.trim { it <= ' ' }.length > 0)
                binding.lblCenterName.text = centerModel.name
        if (employModel.teacher_name != null)
            if (employModel.teacher_name.trim { it <= ' ' }.length > 0) {
                binding.edtTeacherName.setText(employModel.teacher_name)
                binding.edtTeacherName.isEnabled = false
            }

        // Only positive ids are taken over, so 0 or a negative value leaves classId at -1.
        if (employModel.class_in_charge > 0) classId = employModel.class_in_charge

        if (employModel.class_name != null && employModel.class_name.trim { it <= ' ' }.length > 0) {
            binding.lblClassName.text = employModel.class_name
            if (centerModel.class_name != null)
                if (centerModel.class_name.trim { it <= ' ' }.length > 0) {
                    binding.lblClassName.isEnabled = false
                    binding.layoutSelectClass.isEnabled = false
                    binding.btnSelectClass.visibility = View.INVISIBLE
                }
        } else
            binding.lblClassName.setText(R.string.select_class)

        if (employModel.teacher_picture != null)
            profilePicture = employModel.teacher_picture

        binding.centerDiv.visibility = if (isAppTypeThree) View.GONE else View.VISIBLE
        binding.layoutSelectClass.visibility = if (isAppTypeThree) View.GONE else View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("mCenterItem", centerModel.toJson())
        outState.putString("mUserItem", userModel.toJson())
        outState.putString("mClassList", CommonClass.toArrayJson(classList))
        outState.putLong("center_no", centerId)
        // Writes the current class, label and picture into employModel because onCreate restores
        // only "mEmployItem"; the label is stored only when classId > 0, so the placeholder text
        // is never restored as a class name.
        employModel.class_in_charge = classId
        employModel.class_name = if (classId > 0) binding.lblClassName.text.toString() else null
        employModel.teacher_picture = profilePicture
        outState.putString("mEmployItem", employModel.toJson())

        if (role != null)
            outState.putString("roleItem", role?.toJson())

        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The reject item shows a popup naming the center; confirming returns result 501 and finishes.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_confirm -> {
                val content = centerModel.name
                RejectInvitationPopup.show(1, content, this, { _, _ ->
                    setResult(501)
                    finish()
                }, null)
                return true
            }
        }
        return super.selectOptionsItem(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_confirm)
        item.setTitle(R.string.reject)
        // Rejecting only applies when the center carries a class, so the item is hidden otherwise.
        if (centerModel.cls == null) item.isVisible =
            false

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onClick(view: View) {
        // Taps are ignored while finishing or while progress shows, which blocks repeated submits
        // during a request.
        if (!isFinishing && !isProgressShowing()) {
            if (view === binding.btnOk) {
                // input value must be validate.
                if (!validateValues(true)) return
                // Class and invitation token are copied into employModel before the coroutine
                // starts, so the request uses the values from the moment of the tap.
                updateGatheringData(employModel)

                apiCoroutineScope.launch {
                    queryPopup(-1)
                    val role: TeacherRole = RoleManager.getInstance().createTeacher(InfoManager.myRole)
                    // Example: role centerNo 7 and classNo 3, centerModel.id 7 and class_in_charge
                    // 3 lead to a profile update and return before apiEmployCreate; any mismatch
                    // falls through to creating an employment.
                    if (role.isUserApproved() == Role.STATUS_APPROVED.APPROVED_WAITING) {
                        // already waiting for approval at the same center and class
                        val id: Long? = centerModel.id
                        if (id != null && role.centerNo == id &&
                            role.classNo == employModel.class_in_charge
                        ) {
                            updateGatheringData(userUpdateModel)
                            withContext(Dispatchers.IO) {
                                apiUserProfile()
                            }
                            closeProgress()
                            return@launch
                        }
                    }
                    withContext(Dispatchers.IO) {
                        apiEmployCreate()
                    }
                    closeProgress()
                }
            } else if (view === binding.imgThumb) {
                val menu = PopupMenu(this, binding.imgThumb)

                menu.menuInflater.inflate(R.menu.profile, menu.menu)
                menu.setOnMenuItemClickListener { item -> onProfileMenuItemClick(item) }

                menu.show()
            } else if (view === binding.layoutSelectClass) {
                // With no classes loaded there is nothing to pick, so a dialog explains it and no
                // list opens.
                if (classList.size < 1) {
                    ConfirmDialog
                        .Builder()
                        .with(this)
                        .content(R.string.no_class_error_msg)
                        .build()
                        .show()
                    return
                }

                // A class set by the center cannot be changed, so the picker is refused.
                val className = centerModel.class_name
                if (className != null)
                    if (className.trim { it <= ' ' }.length > 0) {
                        ConfirmDialog
                            .Builder()
                            .with(this)
                            .content(R.string.invite_not_change_class)
                            .build()
                            .show()
                        return
                    }

                // Names may be null; the dialog shows the entries in classList order.
                val items = arrayOfNulls<String>(classList.size)
                for (i in items.indices)
                    items[i] = classList[i]?.name

                val builder = CustomAlertDialog.Builder(this)
                builder.setTitle(R.string.select_class)
                builder.setItems(arrayOf<CharSequence?>(*items)) { di, i ->
                    onClassItemSelected(items, di, i)
                }
                builder.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 500 results: RESULT_OK builds an ImageInfo from extras with -1 defaults, 505
        // shows a non-blank error, and 501 carries image JSON to upload.
        if (requestCode == 500) {
            if (resultCode == RESULT_OK) {
                // set the captured image.
                val image = ImageInfo()
                image.access_key = data?.getStringExtra("accessKey")
                image.original_file_name = data?.getStringExtra("fileName")
                image.setWidth(data?.getIntExtra("width", -1) ?: -1)
                image.setHeight(data?.getIntExtra("height", -1) ?: -1)
                image.file_size = data?.getLongExtra("fileSize", -1.toLong())
                profilePicture = image
                loadProfileImage()
            } else if (resultCode == 505) {
                if (data == null) return

                val err = data.getStringExtra("error")
                if (err != null) {
                    if (err.trim { it <= ' ' }.length > 0) {
                        ConfirmDialog.show(this, err)
                    }
                }
            } else if (resultCode == 501) {
                val image: ImageInfo? = CommonClass.fromJSon(ImageInfo::class.java, data?.getStringExtra("image"))

                closeProgress()
                // Upload needs a non-blank local file path; otherwise a failure toast is shown and
                // nothing is uploaded.
                if (image == null || image.file == null || image.file.absolutePath == null || image.file.absolutePath.trim { it <= ' ' }.length == 0) {
                    showAlertToast(R.string.failed_upload_image)
                    return
                }

                // Now we will update the image using kage manager.
                uploadProfileImage(image)
            }
        } else if (resultCode == RESULT_OK) {
            val it = Intent()
            if (data?.getExtras() != null) it.putExtras(data.getExtras()!!)
            setResult(resultCode, it)

            finish()
        } else if (resultCode == 201) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onBackPressed() {
        // Going back always reports 191 to the caller.
        setResult(191)
        super.onBackPressed()
    }

    private fun loadProfileImage() {
        var filePath: String? = null
        if (profilePicture != null) {
            // A local file is preferred over thumbnailUrl, so a picture that has just been chosen
            // shows from disk. A null path makes Glide show the placeholder, cropped to a circle.
            filePath = if (profilePicture!!.file != null)
                profilePicture!!.file.absolutePath
            else
                profilePicture!!.thumbnailUrl
        }
        Glide.with(this).load(filePath)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.vic_profile_adult)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
            )
            .into(binding.imgThumb)
    }

    fun uploadProfileImage(image: ImageInfo?) {
        // A missing or blank path clears the picture instead of uploading.
        if (image?.file?.absolutePath == null ||
            image.file.absolutePath.trim { it <= ' ' }.isEmpty()
        ) {
            profilePicture = null
            loadProfileImage()
            updateOkButtonState()
            return
        }
        // The progress popup stays until success or fail closes it; progress updates are ignored.
        queryPopup(-1)
        KageFileManager.uploadImage(image, object : iKageResponse<ImageInfo?, ImageInfo?> {
            override fun onProgressUpdate(image: ImageInfo?, isLast: Boolean) {
            }

            override fun success(image: ImageInfo?) {
                // A null result keeps the previous picture but still closes the progress popup.
                if (image != null) {
                    profilePicture = image
                    loadProfileImage()
                    updateOkButtonState()
                }
                closeProgress()
            }

            // Failure shows the exception message and drops the picture, so the form never keeps
            // an image that was not uploaded.
            override fun fail(e: KageException) {
                closeProgress()

                val msg = e.message
                ConfirmDialog
                    .Builder()
                    .with(this@TeacherRegisterActivity)
                    .content(msg)
                    .build()
                    .show()

                profilePicture = null
                loadProfileImage()
                updateOkButtonState()
            }
        })
    }

    fun updateGatheringData(`object`: Any?) {
        // Accepts a UserModel or an EmployMentModel; any other type, or null, is ignored.
        // requestInit runs before the form values are written into either model.
        if (`object` == null) return
        if (`object` is UserModel) {
            `object`.requestInit()
            `object`.name = binding.edtTeacherName.text.toString()
            if (profilePicture != null)
                `object`.picture = profilePicture!!
            else
                ApiManager.addSerializeNullMembers("picture")
        } else if (`object` is EmployMentModel) {
            `object`.requestInit()
            `object`.setClass_in_charge(classId)
            // The invitation token is copied only when non-blank, so a missing or empty token
            // keeps the model's own value.
            if (centerModel.token != null) {
                if (centerModel.token.trim { it <= ' ' }.length > 0)
                    `object`.invitation_token = centerModel.token
            }
        }
    }

    // model-related methods
    private fun updateOkButtonState() {
        // Runs validation without a toast, so the button state follows the form quietly after each
        // change.
        val isDataAllValid = validateValues(false)
        binding.btnOk.isEnabled = isDataAllValid
    }

    companion object {
        const val MODE_ADD_TEACHER: Int = 1
    }
}
