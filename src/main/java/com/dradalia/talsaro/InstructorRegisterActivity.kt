/*
 * Registers the signed-in user as an instructor at a center: the screen shows the center, a class
 * to pick and a profile image, and its OK button turns the form into a contract request. Class
 * selection and image editing change the shared fields activityId, contract and profileImage. On
 * OK, createContract sends the contract. If the form differs from userItem, updateUserProfile runs
 * next, and refreshAllInfo reloads login state and finishes with a result code. Image changes
 * return through onActivityResult on request 500, and result 501 there starts an upload through
 * KageFileManager.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import com.bumptech.glide.Glide
import app.databinding.RegisterTeacherBinding
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.contracts.ContractModel
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.RejectInvitationPopup
import com.dradalia.talsaro.role.InstructorRole
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.util.PermissionUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import app.network.api.LoginUseCase
import repository.AfterSchoolRepository
import repository.ContractApi
import repository.UserRepository
import javax.inject.Inject

/**
 * onClick tells its three listeners apart by comparing the clicked view with binding fields by
 * reference, so any new clickable view must be matched there the same way.
 */
class InstructorRegisterActivity : InstructorRegisterBaseActivity(), View.OnClickListener {
    private lateinit var binding: RegisterTeacherBinding

    @Inject
    lateinit var contractsRepository: ContractApi

    @Inject
    lateinit var afterSchoolRepository: AfterSchoolRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var loginUseCase: LoginUseCase

    private var contract: ContractModel? = null
    /**
     * Read from the "mode" extra with a default of -1. refreshAllInfo hands it back as the result
     * code, and -1 is turned into 201 plus a jump to the login target activity.
     */
    private var mode = 0
    private var profileImage: ImageInfo? = null
    /**
     * Starts as the "center_no" extra and is replaced by the id of the center passed as JSON when
     * there is one. It is the only filter getActivityList gets.
     */
    private var centerNo: Long = -1
    /**
     * -1 means no class is chosen. validateValues rejects that value, and updateGatheringData
     * copies this field into the contract's activity.
     */
    private var activityId: Long = -1
    /**
     * Baseline for hasUserChanged. It is restored from saved state under "mUserItem" and replaced
     * by updatedUser only after a successful profile update.
     */
    private var userItem: UserModel = UserModel()
    /**
     * Built fresh from the form just before updateUserProfile sends it.
     */
    private var updatedUser: UserModel = UserModel()
    private var centerItem: CenterModel = CenterModel()
    private var role: Role? = null
    /**
     * Cache of the center's classes. Index i here matches index i of the name array shown in the
     * class dialog.
     */
    private val activities = ArrayList<ActivityModel>()


    /**
     * Shows progress, fetches the center's classes on the IO dispatcher, then re-enters onClick
     * for the class layout so the picking flow continues with the filled list.
     */
    private fun loadAllActivities() {
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.IO) {
                // The HashMap passed is empty, so only centerNo narrows the query.
                afterSchoolRepository.getActivityList(centerNo, HashMap())
                { models ->
                    activities.clear()
                    if (models.isNotEmpty()) {
                        activities.addAll(models)
                    }
                    // Runs inside the callback, after activities has been refilled, so the
                    // re-entered onClick sees the new list instead of loading again.
                    onClick(binding.layoutSelectClass)
                    false
                }

            }
            // Runs after the withContext block returns, closing the progress opened by queryPopup
            // above.
            closeProgress()
        }
    }


    /**
     * Contract creation runs only when a contract exists, either prebuilt in onCreate from the
     * center's activity or made when OK is pressed. On success, the profile is updated first when
     * the form differs from userItem, and refreshAllInfo runs after that update.
     */
    private fun createContract() {
        if (contract == null) return
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.IO) {
                val apiResponse = contractsRepository.createContract(contract!!)
                // Each branch switches back to Main before touching views or starting the
                // follow-up calls.
                when (apiResponse) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main)
                        {
                            apiResponse.body?.let {
                                // The response body replaces the local contract. If it is not a
                                // ContractModel, contract becomes null and refreshAllInfo then
                                // skips setting the selected role.
                                this@InstructorRegisterActivity.contract = apiResponse.body as? ContractModel
                                if (hasUserChanged(userItem)) {
                                    // A new UserModel keeps fields left over from earlier attempts
                                    // out of the request; only what updateGatheringData writes is
                                    // sent.
                                    updatedUser = UserModel()
                                    updateGatheringData(updatedUser)
                                    updateUserProfile()
                                } else {
                                    refreshAllInfo()
                                }
                            }


                        }
                    }
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            // 400 and 409 get their own dialogs through showRegisterError. Any
                            // other failure that isErrorHandle() does not handle is rethrown as
                            // KApiException.
                            if (apiResponse.code == 400
                                || apiResponse.code == 409
                            ) {
                                showRegisterError(apiResponse.code)
                            } else if (!apiResponse.isErrorHandle()) {
                                throw KApiException(apiResponse)
                            }
                        }
                    }
                    else -> {}
                }
            }
            // closeProgress is also called by refreshAllInfo's callback, so the progress may be
            // closed twice on the success path.
            closeProgress()
        }

    }


    /**
     * Marks the new contract as the selected instructor role, then asks loginUseCase to reload all
     * info. Its callback ends the activity whatever the result.
     */
    private suspend fun refreshAllInfo() {
        contract?.let {
            // The role is built from the contract returned by the server: center_id, activity, the
            // current user's id and the contract id.
            InfoManager.setSelectedRoll(
                InstructorRole(
                    it.center_id.toLong(),
                    it.activity.toLong(),
                    InfoManager.getMyId(),
                    it.id.toLong()
                ))
        }

        // The two false flags are passed through unchanged; their effect lies inside LoginUseCase.
        loginUseCase.updateAllInfo(apiCoroutineScope, false, false) { result ->
            closeProgress()
            if (result == 200) {
                if (mode == -1) {
                    startActivity(LoginModel.processingTargetActivity(this))
                }
                // For example, mode 1 (MODE_ADD_TEACHER) returns result 1, while mode -1 returns
                // 201 after starting the login target activity.
                setResult(if (mode == -1) 201 else mode)
            }
            // finish() is outside the 200 check, so a failed refresh also closes the screen,
            // without setting a result here.
            finish()
        }

    }

    /**
     * Called on the Main context from createContract. Only a non-null body advances the flow; a
     * success with an empty body leaves the screen open with the contract already created.
     */
    private suspend fun updateUserProfile() {
        val apiResponse = userRepository.updateUser(updatedUser)
        when (apiResponse) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    // userItem is replaced only after the server accepts the update, so a later
                    // hasUserChanged compares against the saved state.
                    if (apiResponse.body != null) {
                        userItem = updatedUser
                        refreshAllInfo()
                    }
                }

            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    // Unhandled failures propagate out of the coroutine as KApiException.
                    if (!apiResponse.isErrorHandle()) {
                        throw KApiException(apiResponse)

                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Detects changes by rebuilding a UserModel from the form and comparing its JSON string with
     * the JSON of the given user. Null means no change.
     */
    private fun hasUserChanged(user: UserModel?): Boolean {
        if (user == null) return false

        val previous = user.toJson()
        // This local shadows the parameter. The parameter is serialized on the line above, before
        // the shadowing.
        val user = UserModel()
        updateGatheringData(user)
        val current = user.toJson()
        return previous != current
    }


    /**
     * which comes from the dialog built in onClick, whose items array was filled from activities
     * in the same order, so both share one index.
     */
    private fun onClassSelected(items: Array<String?>, which: Int) {
        val item = activities[which]
        if (item == null) {
            activityId = -1
            binding.lblClassName.text = items[which]
        } else {
            activityId = item.id.toLong()
            binding.lblClassName.text = item.name
        }
        updateConfirmButton()
    }

    /**
     * Handles the three entries of the profile popup. It returns true for every item, so the menu
     * treats any click as consumed.
     */
    private fun onProfileMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIdConstants.menu_profile_picture -> {
                try {
                    val intent = Intent(
                        this@InstructorRegisterActivity,
                        PhotoChooser::class.java
                    )
                    // Both launches use request code 500, so onActivityResult routes their results
                    // through the same branch.
                    intent.action = "take_photo"
                    startActivityForResult(intent, 500)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ViewIdConstants. menu_profile_change -> {
                lifecycleScope.launch {
                    // On API 33 (TIRAMISU) and above the media-read permissions are requested.
                    // Older versions use READ_EXTERNAL_STORAGE.
                    val permissions =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf<String>(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

                    // The editor opens only from onGranted; if permission is refused, nothing is
                    // started here.
                    PermissionUtil.requestPermission(
                        this@InstructorRegisterActivity, permissions, getString(
                        StringResourceIds.require_permisison_upload_image),
                        onGranted = {
                            val intent = Intent(
                                this@InstructorRegisterActivity,
                                EditImageWithUpload::class.java
                            )
                            intent.putExtra("title", getString(StringResourceIds.edit_profile))
                            intent.putExtra("profileEdit", true)
                            startActivityForResult(intent, 500)
                        }
                    )
                }
            }
            ViewIdConstants.menu_profile_delete -> {
                // Clearing the image makes loadProfileImage pass a null url, which leaves the
                // placeholder drawable in the view.
                profileImage = null
                loadProfileImage()
            }
        }
        return true
    }


    /**
     * Called when the reject popup is confirmed; result 501 tells the caller the invitation was
     * declined.
     */
    private fun onCancelConfirmed(di: DialogInterface, which: Int) {
        setResult(501)
        finish()
    }

    /**
     * Maps the two conflict codes from createContract to messages. Any other code yields null and
     * no dialog.
     */
    private fun showRegisterError(statusCode: Int) {
        val errorMessage =
            when (statusCode) {
                400 -> {
                    getString(StringResourceIds.activity_removed_register_msg)
                }
                409 -> {
                    getString(StringResourceIds.same_activity_already_register_msg)
                }
                else -> null
            }

        if (errorMessage != null && errorMessage.trim { it <= ' ' }.isNotEmpty()) {
            val builder = ConfirmDialog.Builder()
                .with(this@InstructorRegisterActivity)
                .content(errorMessage)
                .cancel(StringResourceIds.cancel_no)
                .confirm(StringResourceIds.confirm_yes)
                .onConfirmed {
                    // Confirming closes the screen with result 501, the same code used for a
                    // rejected invitation.
                    setResult(501)
                    finish()
                }

            val dialog = builder.build()
            dialog.show()
        }
    }

    /**
     * Fills the form from centerItem and the prebuilt contract. It must run after onCreate has set
     * both.
     */
    private fun populateViews() {
        val binding = binding

        centerItem?.let {
                centerItem->
            val centerName = centerItem.name
            if (centerName != null && centerName.trim { it <= ' ' }.isNotEmpty()) {
                binding.lblCenterName.text = centerName
            }

            // This return leaves populateViews itself, since let is inline. Without a prebuilt
            // contract, the teacher name and class label keep their layout defaults.
            val contract = contract ?: return

            binding.edtTeacherName.setText(InfoManager.getMyName())
            // Only a positive contract activity replaces the -1 sentinel in activityId.
            if (contract.activity.toLong()>0) {
                activityId = contract.activity.toLong()
            }
            // A class name fixed by the invitation locks the class row, so the class dialog can no
            // longer change it.
            if (contract.activity_name != null && contract.activity_name
                .trim { it <= ' ' }
                .isNotEmpty()
            ) {
                binding.lblClassName.text = contract.activity_name
                binding.lblClassName.isEnabled = false
                binding.layoutSelectClass.isEnabled = false
                findViewById<View>(ViewIdConstants.btnSelectClass).visibility = View.INVISIBLE
            } else {
                binding.lblClassName.setText(StringResourceIds.select_class)
            }
            // Picks up a picture already stored for the new member. onCreate calls
            // loadProfileImage right after this, so it is shown at once.
            InfoManager.mNewMemberInfo.picture?.let { picture ->
                profileImage = picture
            }


        }


    }

    private fun updateConfirmButton() {
        binding.btnOk.isEnabled = validateValues(false)
    }

    /**
     * A local file path is preferred over the server thumbnail, so a picked but not yet uploaded
     * image still shows. If there is no image, Glide shows the placeholder.
     */
    private fun loadProfileImage() {
        var url: String? = null
        if (profileImage != null) {
            profileImage?.let {
                val file = it.file
                url = if (file != null) {
                    file.absolutePath
                } else {
                    profileImage?.thumbnailUrl
                }
            }

        }

        AppLog.i(TAG, "url=$url")

        // circleCrop renders the image round, and DiskCacheStrategy.ALL caches both source and
        // transformed data.
        Glide.with(binding.imgThumb.context).load(url).apply(
            RequestOptions()
                .placeholder(DrawableResources.vic_profile_adult)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
        ).into(binding.imgThumb)
    }

    /**
     * Uploads an image that has a local file and stores the server's ImageInfo as profileImage. A
     * missing or blank path clears the image instead of uploading.
     */
    private fun uploadProfileImage(image: ImageInfo?) {
        val path = image?.file?.absolutePath

        if (image == null || path == null || path.trim { it <= ' ' }.isEmpty()) {
            profileImage = null
            loadProfileImage()
            updateConfirmButton()
            return
        }

        // Progress stays up until success or fail calls closeProgress.
        queryPopup(-1)
        KageFileManager.uploadImage(image, object : iKageResponse<ImageInfo?, ImageInfo?> {
            override fun onProgressUpdate(info: ImageInfo?, uploaded: Boolean) {}

            // A null info still closes progress but keeps the previous profileImage.
            override fun success(info: ImageInfo?) {
                info?.let { info ->
                    profileImage = info
                    loadProfileImage()
                    updateConfirmButton()
                }


                closeProgress()
            }

            // A failed upload clears the image, so the form never keeps a picture the server did
            // not receive.
            override fun fail(e: KageException) {
                closeProgress()
                ConfirmDialog.show(this@InstructorRegisterActivity, e.message)
                profileImage = null
                loadProfileImage()
                updateConfirmButton()
            }
        })
    }

    /**
     * Checks the class first, then the teacher name, so only the first problem found is reported.
     */
    private fun validateValues(alert: Boolean): Boolean {
        var errorMessage = ""
        // -1 is the no-class sentinel set in onClassSelected and left in place by populateViews.
        if (activityId == -1L)
            errorMessage = getString(StringResourceIds.enter_class_belonged)
        else {
            if (binding.edtTeacherName.text.toString().trim().isEmpty()) {
                errorMessage = getString(StringResourceIds.select_kid_please)
            }
        }

        // The toast and the false return happen only when alert is true.
        if (errorMessage.isNotEmpty() && alert) {
            showAlertToast(errorMessage)
            return false
        }
        return true
    }

    /**
     * Request 500 carries the profile image flows. Results for any other request code are passed
     * back to this activity's caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 500) {
            when (resultCode) {
                -1 -> {
                    // -1 is Activity.RESULT_OK. The photo is rebuilt from extras, and missing
                    // width, height and size fall back to -1.
                    val photo = ImageInfo()
                    photo.access_key = data?.getStringExtra("accessKey").orEmpty()
                    photo.original_file_name = data?.getStringExtra("fileName").orEmpty()
                    photo.setWidth(data?.getIntExtra("width", -1) ?: -1)
                    photo.setHeight(data?.getIntExtra("height", -1) ?: -1)
                    photo.file_size = data?.getLongExtra("fileSize", -1)
                    profileImage = photo
                    loadProfileImage()
                }
                // 501 returns the chosen image as JSON in the "image" extra, and it is uploaded
                // only when it points to a local file.
                501 -> {
                    val jsonImage = data?.getStringExtra("image")
                    val imageInfo = CommonClass.fromJSon(ImageInfo::class.java, jsonImage)
                    closeProgress()
                    val path = imageInfo?.file?.absolutePath
                    if (imageInfo == null || path == null || path.trim{ it <= ' ' }.isEmpty()) {

                        showAlertToast(StringResourceIds.failed_upload_image)
                    } else {
                        uploadProfileImage(imageInfo)
                    }
                }
                // 505 reports an error text. A blank or missing text is ignored, and every path
                // here returns.
                505 -> {
                    val error = if (data != null) data.getStringExtra("error") else return
                    if (error != null) {
                        if (error.trim { it <= ' ' }.isNotEmpty()) ConfirmDialog.show(
                            this,
                            error
                        )
                        return
                    } else return

                }
                else -> {}
            }
        } else {
            // RESULT_OK forwards the child's extras as this activity's own result. 201 is
            // forwarded as is, and in both cases the activity finishes.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val intent = Intent()
                    data
                        ?.let {
                            val bundle = data.extras
                            if (bundle != null) intent.putExtras(bundle)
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
    }

    /**
     * The result is set before super so the caller receives 191 on back.
     */
    override fun onBackPressed() {
        setResult(191)
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Ignoring clicks while progress is showing keeps OK from starting a second createContract
        // before the first one ends.
        if (isFinishing || isProgressShowing()) {
            return
        }
        if (v === binding.btnOk) {
            if (!validateValues(true)) return
            // The contract is filled from the form before creation; one is made here when none
            // was prebuilt.
            if (contract == null) contract = ContractModel()
            // Copies activityId and the center's invitation token into the contract just before it
            // is sent.
            updateGatheringData(contract)
            createContract()
            return
        }

        if (v === binding.imgThumb) {
            val popUp = PopupMenu(this, binding.imgThumb)
            popUp.menuInflater.inflate(MenuResources.profile, popUp.menu)
            popUp.setOnMenuItemClickListener { item -> onProfileMenuItemSelected(item) }
            popUp.show()
        } else if (v === binding.layoutSelectClass) {
            // The first tap with no cached classes loads them. loadAllActivities calls back into
            // this method once the list is filled.
            if (activities.isEmpty()) {
                loadAllActivities()
                return
            }

            if (activities.size < 1) {
                ConfirmDialog.show(this, StringResourceIds.no_class_error_msg)
                return
            }

            // A center that arrives with a class name means the class was fixed by the invitation,
            // so it cannot be changed.
            if (centerItem?.activity_name != null && centerItem?.activity_name.orEmpty()
                    .trim { it <= ' ' }.isNotEmpty()
            ) {
                ConfirmDialog.show(this, StringResourceIds.invite_not_change_class)
                return
            }

            val items = arrayOfNulls<String>(activities.size)
            for (i in items.indices) {
                val activity = activities[i]
                items[i] = activity.name
            }

            val builder = CustomAlertDialog.Builder(this)
            builder.setTitle(StringResourceIds.select_class)
            // The cast to CharSequence array reuses the same String array, so the same items array
            // is later passed to onClassSelected.
            builder.setItems(items as Array<CharSequence?>) { dialog, which ->
                onClassSelected(
                    items,
                    which
                )
            }
            builder.show()
        }
    }

    /**
     * Reads the launch extras and saved state before populateViews and loadProfileImage, which
     * depend on centerItem, contract and profileImage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterTeacherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutSelectClass.setOnClickListener(this)


        binding.btnOk.setOnClickListener(this)

        binding.imgThumb.setOnClickListener(this)

        val toolbar = binding.includedToolbar.toolbar

        updateUIToolbar(
            toolbar,
            StringResourceIds.add_instructor_member_title,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background2
        )



        val intent = intent
        mode = intent.getIntExtra("mode", -1)
        centerNo = intent.getLongExtra("center_no", -1)

        // After recreation, userItem and role come back from the JSON stored by
        // onSaveInstanceState.
        savedInstanceState?.let { savedInstanceState ->
            CommonClass.fromJSon(
                UserModel::class.java,
                savedInstanceState.getString("mUserItem")
            )?.let { userItem = it }

            role =
                CommonClass.fromJSon(Role::class.java, savedInstanceState.getString("roleItem"))
        }


        val center =
            CommonClass.fromJSon(
                CenterModel::class.java,
                intent.getStringExtra("mCenterItem")
            )
        // A center passed in overrides the "center_no" extra. When it carries an activity, a
        // contract is prebuilt so the class is fixed.
        center?.let {
            this.centerNo = it.id.toLong()
            if (it.activity != null) {
                val contract = ContractModel()
                contract.activity = it.activity
                contract.activity_name = it.activity_name
                this.contract = contract
            }
        }
        // centerItem is never null afterwards; an empty CenterModel stands in when no center was
        // passed.
        centerItem = center ?: CenterModel()

        // The name field is read-only. populateViews fills it from InfoManager.
        binding.edtTeacherName.isEnabled = false

        // A non-blank "role" extra overrides any role restored from saved state.
        val jsonRole = intent.getStringExtra("role")
        if (jsonRole != null && !jsonRole.trim { it <= ' ' }.isEmpty()) role =
            CommonClass.fromJSon(Role::class.java, jsonRole)
        populateViews()
        loadProfileImage()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The confirm item is relabelled as reject and hidden when the center carries an activity.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(ViewIdConstants.menu_confirm)
        menuItem.setTitle(StringResourceIds.reject)
        val centerItem = centerItem

        if (centerItem?.activity != null) menuItem.isVisible =
            false
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The keys match the ones read back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("mUserItem", userItem.toJson())
        role?.let {
            outState.putString("roleItem", it.toJson())
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Opens the reject popup with the center's name. Its confirm action calls onCancelConfirmed,
     * which ends with result 501.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIdConstants.menu_confirm) {
            val name = centerItem.name
            RejectInvitationPopup.show(
                3,
                name,
                this@InstructorRegisterActivity,
                { dialog, which -> onCancelConfirmed(dialog, which) },
                null
            )
            return true
        }

        return super.selectOptionsItem(item)
    }

    /**
     * Copies form values into either a UserModel or a ContractModel and ignores other types.
     * hasUserChanged also calls it, so its side effects run even when nothing is sent.
     */
    fun updateGatheringData(item: Any?) {
        if (item == null) {
            return
        }

        if (item is UserModel) {
            item.requestInit()
            item.name = binding.edtTeacherName.text.toString()
            // Without a profile image, picture is left unset and "picture" is passed to
            // ApiManager.addSerializeNullMembers.
            profileImage?.let {
                item.picture = profileImage
            } ?: ApiManager.addSerializeNullMembers("picture")
        } else if (item is ContractModel) {
            item.requestInit()
            item.activity = activityId
            centerItem?.let {
                // The invitation token is copied only when it is non-blank, so an ordinary
                // registration sends none.
                if (it.token != null && !it.token.trim { it2 -> it2 <= ' ' }.isEmpty()) {
                    item.invitation_token = it.token
                }

            }

        }
    }

    companion object {

        /**
         * A mode value that refreshAllInfo returns unchanged as the activity result.
         */
        const val MODE_ADD_TEACHER = 1
    }
}
