/*
 * Receives media URIs shared into the app, asks for the storage and media permissions it needs,
 * then passes the URIs to the view model for processing and shows a menu of destinations plus the
 * current role. onCreate binds the view model, builds the menu adapter and button listeners, and
 * starts the permission flow last. When permissions are granted, initialize reads the intent extra
 * and starts processing only if the account check passes. uiEventCollect turns view-model events
 * into layout changes, dialogs and activity launches. shouldInitialize is shared by onNewIntent,
 * initialize and the ProcessingStart event, so an already started run is not started again.
 */
package com.dradalia.talsaro.presentation.belvora.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BelvoRaBinding
import app.databinding.BelvoRaDialogCustomTitleBinding
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.adapter.RoleSideMenuAdapter
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.TouchTrackingAlertDialog
import com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.widget.ContextUtil
import com.dradalia.talsaro.widget.PinnedHeaderListView
import kotlinx.coroutines.launch
import belvora.BelvoRaMenuAdapter
import kotlin.system.exitProcess

class BelvoRaActivity : BelvoRaActivityBase() {
    companion object {
        const val TAG = "BelvoRaActivity"
        /**
         * Intent extra read in initialize; it must hold an ArrayList of Uri, and a missing extra
         * leads to the load-failure dialog and process exit.
         */
        const val SHARED_MEDIA_URIS_KEY = "sharedMediaUris"
    }

    /**
     * Supplies the generated inflate function for the binding; binding.root becomes the content
     * view in onCreate.
     */
    override val bindingInflater: (LayoutInflater) -> BelvoRaBinding
        get() = BelvoRaBinding::inflate

    /**
     * Activity-scoped, so the inner RoleSelectDialog works on this same view-model instance.
     */
    val viewModel: BelvoRaViewModel by viewModels()

    /**
     * Assigned by setupMenuAdapter during onCreate; updateLayoutForLoading and the
     * GetCenterInfoComplete handler use it, so they must not run before onCreate has set it.
     */
    lateinit var belvoRaMenuAdapter: BelvoRaMenuAdapter

    /**
     * The permission check comes after the role and adapter setup because a grant can lead to
     * initialize and to events that touch belvoRaMenuAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Gives the layout's data-binding expressions access to the view model.
        binding.belvoRaViewModel = viewModel

        setupRole()
        setupButtons()
        checkRequirePermission()
    }

    /**
     * True from creation and after every new intent, and set to false by ProcessingStart.
     * initialize only calls initData and startProcessingUris while it is true.
     */
    private var shouldInitialize = true

    /**
     * Sets initialization up again and repeats the whole permission flow for the newly delivered
     * intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        shouldInitialize = true
        checkRequirePermission()
    }

    private fun setupButtons() {
        // Titles are fetched once at setup. Lookups by "title" and "sub_title" give null for a
        // missing key, which the dialog shows as empty text.
        val getCustomDialogTitles = viewModel.getCustomTitleText(baseContext)
        binding.run {
            changeRoleButton.setOnClickListener {
                showRoleSelectDialog(getCustomDialogTitles, it)
            }
            changeAccountButton.setOnClickListener {
                logout(it)
            }
            belvoRaBackButton.setOnClickListener {
                closeScreen(it)
            }
        }
    }

    private fun showRoleSelectDialog(getCustomDialogTitles: HashMap<String, String>, view: View) {
        RoleSelectDialog(
            this,
            getCustomDialogTitles["title"],
            getCustomDialogTitles["sub_title"]
        ).show()
    }

    private fun logout(view: View) {
        viewModel.logout(this)
    }

    private fun closeScreen(view: View) {
        finish()
    }

    /**
     * Runs in lifecycleScope, so the request is tied to this activity's lifecycle.
     */
    private fun checkRequirePermission() {
        this@BelvoRaActivity.lifecycleScope.launch {
            this@BelvoRaActivity.run {
                val readPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    // Android 13 미만에서는 READ_EXTERNAL_STORAGE를 사용
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }

                // The app-wide permission list with the SDK-specific read permissions appended. On
                // grant, the directory is created before initialize runs. On denial, the screen
                // closes.
                val requiredPermissions = PermissionUtil.talsaroRequiredPermissions + readPermission
                PermissionUtil.requestPermission(
                    this@BelvoRaActivity,
                    requiredPermissions,
                    getString(StringRes.require_permission_store),
                    getString(StringRes.need_permission_storage),
                    deniedSetting = getString(StringRes.check_problem_btn_appinfo_talsaro),
                    onGranted = {
                        DeviceUtil.initTalsaroDirectory()
                        initialize()
                    },
                    onDenied = { finish() }
                )
            }
        }
    }

    /**
     * If ContextUtil returns no activity, finishAffinity is skipped, but exitProcess(0) still ends
     * the process.
     */
    private fun exitApp() {
        ContextUtil.getActivity(this)?.let { activity ->
            ActivityCompat.finishAffinity(activity)
        }

        exitProcess(0)
    }

    private fun setupMenuAdapter() {
        // Each menu click is forwarded to the view model together with this activity.
        belvoRaMenuAdapter = BelvoRaMenuAdapter { item ->
            viewModel.userClickMenu(this, item)
        }
        binding.selectMenuRecyclerView.run {
            adapter = belvoRaMenuAdapter
            layoutManager = LinearLayoutManager(
                this@BelvoRaActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
    }

    private fun setupRole() {
        binding.run {
            // Takes the initial role from InfoManager; later changes arrive through
            // SelectRoleComplete.
            currentRole = InfoManager.myRole
            setupMenuAdapter()
        }
    }

    private fun initialize() {
        // getSerializableExtra gives null when the extra is absent, and the nullable cast keeps
        // that null.
        val sharedMediaUris: ArrayList<Uri?>? = intent?.getSerializableExtra(SHARED_MEDIA_URIS_KEY) as ArrayList<Uri?>?

        if (sharedMediaUris == null) {
            // This check runs before shouldInitialize is consulted, so a missing extra shows the
            // dialog on every pass. Confirming it ends the process.
            showConfirmDialogNoCancle(
                title = -1,
                content = getString(StringRes.picture_share_loading_fail),
                confirm = getString(StringRes.picture_share_return)
            ) {
                exitApp()
            }
            return
        }

        if (shouldInitialize) {
            viewModel.initData(this, sharedMediaUris)

            // Processing starts only when the account check returns true; otherwise initData has
            // run but no URIs are processed from here.
            if (viewModel.checkAccountState()) {
                viewModel.startProcessingUris()
            }
        }
    }


    /**
     * Two-button dialog. onConfirm receives the String the dialog passes back, and both callbacks
     * default to doing nothing.
     */
    private fun showConfirmDialog(
        title: Int,
        content: String,
        onConfirm: (String) -> Unit = { },
        onCancel: () -> Unit = { },
    ) {
        ConfirmDialog.Builder()
            .with(ContextUtil.getActivity(this))
            .title(title)
            .content(content)
            .confirm(StringRes.confirm)
            .cancel(StringRes.cancel)
            .onConfirmed { onConfirm(it) }
            .onCancelled { onCancel() }
            .build()
            .show()
    }

    /**
     * Single-button variant with no cancel action and a caller-supplied confirm label.
     */
    private fun showConfirmDialogNoCancle(
        title: Int,
        content: String,
        confirm: String,
        onConfirm: () -> Unit = { },
    ) {
        ConfirmDialog.Builder()
            .with(ContextUtil.getActivity(this))
            .title(title)
            .content(content)
            .confirm(confirm)
            .onConfirmed { onConfirm() }
            .build()
            .show()
    }

    /**
     * Switches between two layouts. When loading, the progress indicator and
     * sharedMediaProcessTextView are shown and the ten other views are hidden. When not loading,
     * the progress indicator closes, viewModel.menuList is loaded into the adapter and the
     * visibilities flip. Role views are updated afterwards in both cases.
     */
    private fun updateLayoutForLoading(isLoading: Boolean) {
        binding.run {
            if (isLoading) {
                showProgress()
            } else {
                closeProgress()
                belvoRaMenuAdapter.setData(viewModel.menuList)
            }

            sharedMediaProcessTextView.visibility = if (isLoading) View.VISIBLE else View.GONE
            belvoRaTitleTextView.visibility = if (!isLoading) View.VISIBLE else View.GONE
            belvoRaBackButton.visibility = if (!isLoading) View.VISIBLE else View.GONE
            changeAccountButton.visibility = if (!isLoading) View.VISIBLE else View.GONE
            changeAccountInfoTextview.visibility = if (!isLoading) View.VISIBLE else View.GONE
            selectMenuRecyclerView.visibility = if (!isLoading) View.VISIBLE else View.GONE
            selectMenuTitleTextview.visibility = if (!isLoading) View.VISIBLE else View.GONE
            currentRoleNameTextview.visibility = if (!isLoading) View.VISIBLE else View.GONE
            currentRoleCenterNameTextview.visibility = if (!isLoading) View.VISIBLE else View.GONE
            currentRoleProfileImageView.visibility = if (!isLoading) View.VISIBLE else View.GONE
            currentRoleTypeNameTextview.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        updateRoleViews(isLoading)
    }

    private fun updateRoleViews(isLoading: Boolean) {
        // Example: a non-admin with two roles who is not loading sees the role button; with only
        // one role, or while loading, it is hidden.
        val iAmAdmin = InfoManager.myRole.amIAdmin()
        binding.run {
            changeRoleButton.visibility =
                if (isLoading || iAmAdmin || InfoManager.getRoleList().size <= 1)
                    View.GONE
                else
                    View.VISIBLE

            currentRoleClassNameTextview.visibility =
                if (isLoading || iAmAdmin)
                    View.GONE
                else
                    View.VISIBLE

            // The texts and profile image are refreshed on every call, including while loading,
            // even though those views may be hidden.
            currentRoleTypeNameTextview.text = viewModel.getTypeNameText()
            currentRoleNameTextview.text = viewModel.getRoleNameText()
            changeRoleButton.text = viewModel.getRoleButtonText()

            viewModel.updateProfileImage(baseContext, currentRoleProfileImageView)
        }
    }

    /**
     * launch returns at once. Collection keeps running in lifecycleScope until that scope is
     * cancelled, and events are handled on the activity's scope.
     */
    override suspend fun uiEventCollect() {
        this@BelvoRaActivity.lifecycleScope.launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is BelvoRaViewModel.ProcessingStart ->
                    {
                        // Cleared before the layout switch so that any later initialize call skips
                        // initData and startProcessingUris.
                        shouldInitialize = false
                        updateLayoutForLoading(true)
                    }

                    is BelvoRaViewModel.ProcessingImageNumber -> {
                        // The event's index is formatted into the progress string.
                        binding.sharedMediaProcessTextView.text = getString(StringRes.picture_share_prepare, event.index)
                    }

                    is BelvoRaViewModel.ProcessingComplete ->
                    {
                        updateLayoutForLoading(false)
                    }

                    is BelvoRaViewModel.GetCenterInfoComplete ->
                    {
                        // Uses the menu list carried by the event rather than viewModel.menuList,
                        // then redraws the role views in the non-loading state.
                        belvoRaMenuAdapter.setData(event.menuList)
                        updateRoleViews(false)
                    }

                    is BelvoRaViewModel.SelectRoleComplete -> {
                        binding.currentRole = event.role
                    }

                    is BelvoRaViewModel.ApprovalWaiting ->
                    {
                        showConfirmDialogNoCancle(
                            title = -1,
                            content = getString(StringRes.if_auth_take_long_time_please_contact_center),
                            confirm = getString(StringRes.confirm),
                        )
                    }

                    // 미디어 수 초과 경고
                    is BelvoRaViewModel.ShowSharedMediaExceedWarningDialog -> {
                        // Intent and limit are captured for the confirm callback. The view model
                        // gets both before the intent is started, and cancelling just leaves the
                        // user on this screen.
                        val intent = event.targetIntent
                        val maxUploadCount = event.maxUploadCount
                        showConfirmDialog(
                            title = StringRes.picture_share_media_exceed_title,
                            content = event.message,
                            onConfirm = {
                                viewModel.adjustSharedMedia(intent, maxUploadCount)
                                startActivity(intent)
                            },
                        )
                    }

                    is BelvoRaViewModel.MoveToTargetActivity -> {
                        // With NEW_TASK plus CLEAR_TASK, the target starts in a fresh task and the
                        // activities of the existing task, including this one, are cleared.
                        event.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(event.intent)
                    }

                    is BelvoRaViewModel.ShowLoadingFailDialog -> {
                        // A load failure ends the whole process once the user confirms.
                        showConfirmDialogNoCancle(
                            title = -1,
                            content = event.message,
                            confirm = getString(StringRes.picture_share_return)
                        ) {
                            exitApp()
                        }
                    }

                    is BelvoRaViewModel.LogoutFailed -> {
                        // A failed logout only informs the user; the screen stays as it is.
                        showConfirmDialogNoCancle(
                            title = StringRes.logout,
                            content = getString(StringRes.logout_fail),
                            confirm = getString(StringRes.confirm),
                        )
                    }
                }
            }
        }
    }

    /**
     * Declared inner so it can reach the activity's viewModel. Null titles are shown as empty
     * strings.
     */
    inner class RoleSelectDialog(
        context: Context,
        private val title: String?,
        private val subTitle: String?
    ) : TouchTrackingAlertDialog(context) {
        private lateinit var binding: BelvoRaDialogCustomTitleBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Inflated with no parent and set as the dialog's own content.
            binding = BelvoRaDialogCustomTitleBinding.inflate(layoutInflater, null, false)
            setContentView(binding.root)

            setupRoleList()
            setupListeners()
        }

        private lateinit var roleSideMenuAdapter: RoleSideMenuAdapter

        private fun setupRoleList() {
            roleSideMenuAdapter = RoleSideMenuAdapter(baseContext, null, false, false)

            // Header and role lists come from the shared view model at the moment the dialog is
            // created.
            roleSideMenuAdapter.setData(viewModel.getHeaderList(), viewModel.getRoleList())

            roleSideMenuAdapter.notifyDataSetChanged()

            binding.roleListView.run {
                adapter = roleSideMenuAdapter
                // Section headers scroll with the list instead of staying pinned.
                setPinHeaders(false)
            }

            binding.roleSelectProfileTitle.text = title ?: ""
            binding.roleSelectProfileSubTitle.text = subTitle ?: ""
        }

        private fun setupListeners() {
            binding.roleSelectCancelButton.setOnClickListener(::onCancelClick)
            // A role-item click passes the adapter, section and position to the view model and
            // then closes the dialog; header clicks are ignored.
            binding.roleListView.setOnItemClickListener(object : PinnedHeaderListView.OnItemClickListener() {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    clickedView: View?,
                    section: Int,
                    position: Int,
                    id: Long,
                ) {
                    viewModel.userSelectRole(roleSideMenuAdapter, section, position)

                    dismiss()
                }

                override fun onSectionClick(
                    parent: AdapterView<*>?,
                    clickedView: View?,
                    section: Int,
                    id: Long
                ) {
                    // Do nothing
                }
            })
        }


        private fun onCancelClick(view: View) {
            this.dismiss()
        }
    }
}
