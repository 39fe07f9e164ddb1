/*
 * Login screen host: it binds the layout to the view model and collects its UI events. Those
 * events either replay the logo animation or open the join screen, and the join screen's result
 * goes back to the view model through setJoinUser. On creation it checks the push token in the
 * background, then either shows a one-time access permission popup (Korean locale only) or
 * requests notification permission right away. After that it passes the launch intent to the
 * nested login fragment and runs scheme handling. While the popup is showing, notification
 * permission is requested only after its OK button, and cancelling the popup finishes the
 * activity.
 */
package com.dradalia.talsaro.presentation.login

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.PushTokenHelper
import app.databinding.LoginBindingBase
import app.databinding.LayoutAccessPermissionPopupBinding
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import com.dradalia.talsaro.presentation.join.JoinActivity
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.launch
import logging.AppLog

class LoginActivity : GeneratedLoginActivity(), TemplateAppCompatActivity.FadeTransitionActivity {
    override val viewModel by viewModels<LoginViewModel>()
    /**
     * Loaded in onCreate and replayed on the logo each time a LogoClick event arrives.
     */
    private var logoAnimation: Animation? = null

    override val bindingInflater: (LayoutInflater) -> LoginBindingBase
        get() = { layoutInflater -> LoginBindingBase.inflate(layoutInflater) }
    companion object {
        /**
         * Request code that onActivityResult matches to recognise the join screen's result.
         */
        const val REQUEST_JOIN_START = 0
    }

    override suspend fun uiEventCollect() {
        // collect suspends for as long as the flow emits, and any event type not matched below is
        // ignored.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is LoginViewModel.LogoClick -> {
                    val logViewBinding = (binding as LoginBindingBase)
                    logViewBinding.imgLogo.startAnimation(logoAnimation)
                }

                is LoginViewModel.HostListEventJoin -> {
                    val intent = Intent(this, JoinActivity::class.java)
                    // Started for a result so that onActivityResult can read back the joined user.
                    startActivityForResult(intent, REQUEST_JOIN_START)
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_JOIN_START) {
            // A cancelled or any non-OK result leaves the view model untouched.
            if (resultCode != RESULT_OK) return
            // The join screen returns the user as a JSON string under "mJoinItem". A missing
            // intent or extra gives a null json, which is passed to fromJSon as-is.
            val json = intent?.extras?.getString("mJoinItem")
            val user = CommonClass.fromJSon(UserModel::class.java, json)
            viewModel.setJoinUser(user)


        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the shared recommended-version flag is cleared even while this
        // activity is finishing.
        CdnGlobalManager.getInstance().checkedRecommendedVersion = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        ignoreLoginCheck = true
        super.onCreate(savedInstanceState)
        setStatusBarColor(ColorRes.tool_bar_background2)

        // The token check runs in apiCoroutineScope rather than blocking creation. An invalid
        // token triggers a fetch whose callback ignores the returned token, and the invalid state
        // is reported to the log.
        apiCoroutineScope.launch {
            if(!PushTokenHelper.isValidToken()) {
                PushTokenHelper.fetchToken { token ->

                }

                AppLog.report(CrashlyticsKey.FIREBASE_MESSAGING, "push token is invalid, call fetchToken", "push token is invalid, call fetchToken")
            }
        }

        (binding as LoginBindingBase).let { binding ->
            binding.viewModel = viewModel
        }

        logoAnimation = AnimationUtils.loadAnimation(this, AnimRes.logo_ani)
        // False means the popup was skipped (non-Korean locale or already confirmed), so
        // permission is requested now. When it is shown, confirmAccessPermissionDialog makes the
        // request instead.
        if (!showAccessPermissionDialog()) {
            requestNotificationPermission()
        }

        var loginFragment: LoginFragment? = null
        val fragment = findLoginFragment()
        if (fragment is LoginFragment) {
            loginFragment = fragment
        }

        // The "join" extra opens the join screen only on a fresh start, when savedInstanceState is
        // null. This keeps recreation, such as after rotation, from reopening it, while the intent
        // is still forwarded to the fragment every time.
        loginFragment?.let { lf ->
            if (savedInstanceState == null && intent.getBooleanExtra("join", false)) {
                viewModel.goJoin()
            }
            lf.processIntent(intent)
        }


        processScheme()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        var loginFragment: LoginFragment? = null
        intent?.let {
            // Only intents carrying a non-empty "sharedMediaUris" list reach the fragment. The
            // safe cast gives null when the extra is absent or is not an ArrayList.
            val sharedLogMediaUris: ArrayList<*>? = it.getSerializableExtra("sharedMediaUris") as? ArrayList<*>
            sharedLogMediaUris?.let {
                if (it.size > 0) {
                    val fragment = findLoginFragment()
                    if (fragment is LoginFragment) {
                        loginFragment = fragment
                    }

                    loginFragment?.processIntent(intent)
                }
            }
        }
    }

    private fun findLoginFragment(): Fragment? {
        val fragment = supportFragmentManager.findFragmentById(IdRes.loginNavHost)
        // A missing nav host gives null. Otherwise the first child of its fragment manager is
        // returned whatever its type, which is why callers check for LoginFragment.
        return fragment?.childFragmentManager?.fragments?.get(0)
    }

    override fun processSchemeImpl(): Boolean {
        return viewModel.processSchemeLogin()
    }

    /*
    Shows the one-time access permission popup for the Korean locale; returns true if it was shown.
     */
    private fun showAccessPermissionDialog(): Boolean {
        AppLog.d("Korean Language", InfoManager.isLocalKorean().toString())
        if (!InfoManager.isLocalKorean()) {
            return false
        }
        // Only confirmAccessPermissionDialog stores this flag. Cancelling the popup leaves it
        // false, so the popup appears again on the next launch.
        if (KidsPreferences.getInstance().getBoolean("ACCESS_PERMISSION_POPUP_WAS_SHOWN", false)) {
            return false
        }
        val dialog = TouchTrackingDialog(this, StyleIds.Theme_Dialog_Fullscreen)
        dialog.setOnCancelListener { di -> dismissAccessDialog(dialog, this@LoginActivity, di) }
        val popupBinding = LayoutAccessPermissionPopupBinding.inflate(layoutInflater)
        popupBinding.permissionContentList = buildAccessPermissionList()
        // App type 3 hides both the telephone and bluetooth rows, and type 2 hides only bluetooth.
        // Any other type shows every row.
        when(AppService.instance.appType) {
            3 -> {

                popupBinding.includedLayoutTelephonePermission.layoutContainer.visibility = View.GONE
                popupBinding.includedLayoutBluetoothPermission.layoutContainer.visibility = View.GONE
            }
            2 -> {
                popupBinding.includedLayoutBluetoothPermission.layoutContainer.visibility = View.GONE
            }
        }
        popupBinding.buttonOk.setOnClickListener { view ->
            confirmAccessPermissionDialog(this@LoginActivity, dialog, view)
        }

        // Lets the popup lay out behind the status bar with dark status icons, and makes the
        // window paint the bar background itself instead of using a translucent bar.
        dialog.window?.let { window ->
            val fullscreenFlags =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.decorView.systemUiVisibility = fullscreenFlags

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        dialog.setContentView(popupBinding.root)
        dialog.show()

        return true
    }

    private fun dismissAccessDialog(
        dialog: TouchTrackingDialog,
        activity: LoginActivity,
        dialogInterface: DialogInterface
    ) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // Cancelling the popup closes the login screen entirely.
        activity.finish()
    }

    private fun confirmAccessPermissionDialog(
        activity: LoginActivity,
        dialog: TouchTrackingDialog,
        view: View?
    ) {
        // Committed before the permission request so the popup stays suppressed even if the app
        // stops during the system prompt.
        KidsPreferences.getInstance().putBoolean("ACCESS_PERMISSION_POPUP_WAS_SHOWN", true)
        KidsPreferences.getInstance().commit()
        activity.requestNotificationPermission()
        dialog.dismiss()
    }

    @Suppress("UNUSED_PARAMETER")

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on earlier versions this
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtil.requestPermission(
                activityResultRegistry,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                null,
                null
            )
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun buildAccessPermissionList(): List<AccessPermissionModel> {
        // Row order is fixed as storage, camera, contact, telephone/mic, location, bluetooth, with
        // each row's title and description read from string resources at call time.
        return listOf(
            AccessPermissionModel(
                DrawableRes.vic_access_permission_storage,
                getString(StringRes.access_permission_storage_title),
                getString(StringRes.access_permission_storage_description)
            ),
            AccessPermissionModel(
                DrawableRes.vic_access_permission_camera,
                getString(StringRes.access_permission_camera_title),
                getString(StringRes.access_permission_camera_description)
            ),
            AccessPermissionModel(
                    DrawableRes.vic_access_permission_contact,
                    getString(StringRes.access_permission_contact_title),
                    getString(StringRes.access_permission_contact_description)
            ),
            AccessPermissionModel(
                    DrawableRes.vic_access_permission_telephone_mic,
                    getString(StringRes.access_permission_telephone_mic_title),
                    getString(StringRes.access_permission_telephone_mic_description)
            ),
            AccessPermissionModel(
                    DrawableRes.vic_access_permission_location,
                    getString(StringRes.access_permission_location_title),
                    getString(StringRes.access_permission_location_description)
            ),
            AccessPermissionModel(
                    DrawableRes.vic_access_permission_bluetooth,
                    getString(StringRes.access_permission_bluetooth_title),
                    getString(StringRes.access_permission_bluetooth_description)
            )
        )
    }

    /**
     * One row of the access permission popup: a drawable resource id plus already-resolved title
     * and description text.
     */
    data class AccessPermissionModel(
        val iconResourceId: Int,
        val title: String,
        val description: String
    )
}
