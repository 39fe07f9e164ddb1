/*
 * Runs the login screen: it inflates the layout binding, wires the ID and password fields, and
 * turns each throttled UI event from the activity-scoped LoginViewModel into a dialog, a
 * navigation, a file action or a view update. The view model makes the decisions and emits events;
 * onUiEvent dispatches them, and the dialogs it opens call back into the view model with the
 * user's choice, so control loops between the two. processIntent reads the launching intent's
 * extras and hands them to the view model in a fixed order. The recent-ID dialog is the one dialog
 * kept in a field, so it can be closed on selection, on removal or when the view is destroyed.
 */
package com.dradalia.talsaro.presentation.login

import android.os.Bundle
import android.content.DialogInterface
import android.content.Intent
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.createViewModelLazy
import app.databinding.LoginFragmentBinding
import app.network.api.FamilyInviteService
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.WebviewActivity
import com.dradalia.talsaro.analytics.AnalyticsCallback
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.app.override.Overridable
import com.dradalia.talsaro.fenvatro.FenvaTroHelper
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.debug.DebugActivity
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.network.model.ad.v2.PopupModel
import com.dradalia.talsaro.network.model.mobile.DomainInfo
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.StringUtil
import logging.AppLog
import repository.DomainConfig
import java.util.Locale
import java.util.TreeMap
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.ceil

/**
 * 로그인 화면.
 *
 * @see LoginViewModel 이 Fragment가 바라보는 핵심 ViewModel
 * @see LoginFragmentBinding ViewBinding (XML 연결)
 */
class LoginFragment : GeneratedLoginFragment<LoginFragmentBinding, LoginViewModel>(),
    View.OnLongClickListener {
    /**
     * The view model is scoped to the host activity's ViewModelStore, creation extras and factory.
     * The fragment therefore shares one LoginViewModel instance with the activity, and that state
     * outlives recreation of the fragment's view.
     */
    private val viewModelLazy = createViewModelLazy(
        LoginViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Returns the generated inflate function as a reference, so the base class decides when and
     * with which parent the layout is inflated.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LoginFragmentBinding
        get() = LoginFragmentBinding::inflate

    /**
     * The lazy instance is created on first access, so requireActivity() runs only then and needs
     * the fragment to be attached.
     */
    override val viewModel: LoginViewModel
        get() = viewModelLazy.value

    /**
     * This is the screen name that the ad-request analytics callback below reports with every
     * event.
     */
    override val defaultScreenName: String
        get() = "로그인"

    /**
     * Field injection fills this in before use, and the find-password link in the login error
     * dialog reads serviceWeb from it. Reading the field before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var domainRepository: DomainConfig
    /**
     * processIntent uses this only to decode the "eun" invitation extra into a username.
     */
    @Inject
    lateinit var familyInviteUseCase: FamilyInviteService

    /**
     * Sets up the bound views once the binding exists and ends with clearUserInfo, so the view
     * model's user state is reset each time the view is initialised.
     */
    override fun initializeViews() {
        // Hands the view model to data binding, so layout expressions can read its state and
        // forward clicks to it.
        binding.setViewModel(viewModel)
        // Registers an ad-request callback on the view model. Each onRequest reports an ad request
        // for the main popup under this screen's name.
        viewModel.analyticsApiLoggerPopupMain = (
            object : AnalyticsCallback {
                override fun onRequest() {
                    AnalyticsTrackers.reportEventAdRequest(
                        defaultScreenName,
                        ParamAdEvent("로그인_메인팝업")
                    )
                }
            }
        )

        // The character filter runs first and the 32-character cap second. updateIdFilters later
        // swaps this array depending on debug mode.
        binding.edtId.filters = arrayOf(idInputFilter, InputFilter.LengthFilter(32))
        // A tap on the right drawable of the ID field closes the keyboard first, so the recent-ID
        // dialog is not covered. It then asks the view model, which answers with a
        // ShowRecentlyIdListDialog event; returning true consumes the tap.
        binding.edtId.setOnDrawableRightClickListener {
            hideSoftInput()
            viewModel.showRecentlyIdListDialog()
            true
        }
        // Pressing Done in either field logs in only when the other field also has text; otherwise
        // focus moves to the other field.
        binding.edtPwd.setOnEditorActionListener { _, actionId, event ->
            onPasswordEditorAction(binding, this, actionId, event)
        }
        binding.edtId.setOnEditorActionListener { _, actionId, event ->
            onIdEditorAction(binding, this, actionId, event)
        }
        // The save-password checkbox cannot be toggled by a direct tap.
        binding.chkSavePwd.isClickable = false
        if (animationEnabled) {
            val anim: Animation = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 1000
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
        }
        viewModel.clearUserInfo()
    }

    override fun onDestroyView() {
        // The dialog was built with this fragment's context. It is dismissed before the view goes
        // away so it cannot stay on screen after the view it belongs to.
        if (recentIdDialog != null && recentIdDialog!!.isShowing) {
            recentIdDialog?.dismiss()
        }
        super.onDestroyView()
    }

    /**
     * Only the login button handles a long press, which calls longClickLogin. Any other view
     * returns false, so its long press is not consumed.
     */
    override fun onLongClick(v: View): Boolean {
        return when (v) {
            binding.btnLogin -> {
                viewModel.longClickLogin()
                true
            }

            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Each ThrottleEvent subtype maps to exactly one UI action. A subtype that no branch matches
     * is ignored without any error.
     */
    override suspend fun onUiEvent(event: BaseViewModel.ThrottleEvent) {
        if (event is LoginViewModel.ShowDeveloperMenuEvent) {
            showDebugMenu()
        } else if (event is LoginViewModel.ShowAvailableDomainGroupMap) {
            showDomainGroupDialog(event.availableDomainGroupMap)
        } else if (event is LoginViewModel.ShowAvailableAdsHostMap) {
            showHostListDialog(event)
        } else if (event is LoginViewModel.UpdateEditIdFilter) {
            updateIdFilters(event.isDebugMode)
        } else if (event is LoginViewModel.UpdateDebugUIStatus) {
            updateServerLabels(event.hostAddr,
                event.isRealServer, event.isDebugMode, event.adsHostAddr,
                event.hasDevelopAdsHost)
        } else if (event is LoginViewModel.FocusIdEvent) {
            binding.edtId.requestFocus()
        } else if (event is LoginViewModel.FocusPasswordEvent) {
            binding.edtPwd.requestFocus()
        } else if (event is LoginViewModel.RequireLoginEvent) {
            showRequireLoginDialog()
        } else if (event is LoginViewModel.Download) {
            downloadFile(event.url,
                event.fileNameExt)
        } else if (event is LoginViewModel.DBFileSend) {
            shareFile(event.filepath)
        } else if (event is LoginViewModel.NetworkErrorEvent) {
            showNetworkErrorDialog()
        } else if (event is LoginViewModel.ShowDialogPasswordForgot) {
            showLoginErrorDialog(event.errorBody)
        } else if (event is LoginViewModel.InvalidUserEvent) {
            showInvalidUserDialog()
        } else if (event is LoginViewModel.ShowRecentlyIdListDialog) {
            showRecentIdListDialog(event.saveTokenIdList)
        } else if (event is LoginViewModel.GoFindId) {
            openWebview(event.url)
        } else if (event is LoginViewModel.GoFindPassword) {
            openWebviewPage(event.url)
        } else if (event is LoginViewModel.TrialLoginEvent) {
            // The trial dialog opens only through tryOverrideFeature with the LOGIN_CLICK_TRIAL
            // key; the lambda passed there is what reaches startTrialLogin.
            AppService.instance.tryOverrideFeature(this, Overridable.Key.LOGIN_CLICK_TRIAL) { onTrialClicked(this) }
        } else if (event is LoginViewModel.OpenMainEvent) {
            openNextActivity()
        } else if (event is LoginViewModel.RetryNetworkEvent) {
            showRetryNetworkErrorDialog()
        } else if (event is LoginViewModel.FenvaTroBootEvent) {
            // bootFenvaTro is an extension from FenvaTroHelper, so with() brings it into scope and
            // calls it on the host activity.
            with(FenvaTroHelper) { requireActivity().bootFenvaTro() }
        } else if (event is LoginViewModel.SetUsername) {
            setIdText(event.username)
        }
    }

    /**
     * The URL and file name come straight from the Download event; the ".download" suffix and the
     * 0 are passed through unchanged to KDownloadManager.
     */
    private fun downloadFile(url: String, filenameExt: String) {
        KDownloadManager.download(
            requireActivity(),
            url,
            filenameExt,
            ".download",
            0
        )
    }

    /**
     * Both web view helpers start WebviewActivity with the URL and mode 1 through webviewLauncher,
     * so closing the page always triggers the launcher's callback.
     */
    private fun openWebview(url: String) {
        val intent = Intent(requireActivity(), WebviewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("mode", 1)
        }
        webviewLauncher.launch(intent)
    }

    private fun openWebviewPage(url: String) {
        val intent = Intent(requireActivity(), WebviewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("mode", 1)
        }
        webviewLauncher.launch(intent)
    }

    /**
     * registerForActivityResult has to be called before the fragment reaches CREATED, and a
     * property initializer meets that rule. The callback ignores the result code, so any return
     * from the web view shuts FenvaTroHelper down.
     */
    private val webviewLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 웹뷰가 종료되면 채널톡을 종료
            FenvaTroHelper.shutdown()
        }

    /**
     * LoginModel.processingTargetActivity picks the target from the context and any media URIs
     * shared into the app. Only a MainActivity target gets isAllowedLandingPopup=true. The login
     * activity is then finished, so Back does not return to the login screen.
     */
    private fun openNextActivity() {
        val context = requireContext()
        val intent: Intent =
            LoginModel.processingTargetActivity(context, viewModel.sharedMediaUris.value)
        if (intent.component != null) {
            // The component's class name is compared with MainActivity's canonical name, so a
            // target without a component skips the extra.
            if (MainActivity::class.java.canonicalName == intent.component!!.className) {
                intent.putExtra("isAllowedLandingPopup", true)
            }
        }
        AppLog.debug(
            TAG,
            "finishActivity >>>>>>> intent component className : " + intent.component?.className
        )
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * The file is first copied into the app's temp directory, and that copy is what gets shared.
     * FileProvider turns the copy into a content URI under the GenericFileProvider authority, and
     * FLAG_GRANT_READ_URI_PERMISSION lets the app the user picks read it.
     */
    private fun shareFile(filepath: String) {
        // copy file to the temp directory
        val tempDir = StoragePaths.PATH_TALSARO_TEMP
        val file = FileUtil.copyFile(filepath, tempDir)

        val shareIntent: Intent = Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("file/*")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(), "com.dradalia.talsaro.GenericFileProvider", file!!))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
            ""
        )
        startActivity(shareIntent)
    }

    /**
     * Returning true means the Done action was handled here. Returning false, including after
     * focus moves back to an empty ID field, leaves the IME's default handling in place.
     */
    private fun onPasswordEditorAction(
        b: LoginFragmentBinding,
        f: LoginFragment,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (b.edtId.length() > 0) {
                f.viewModel.clickLogin()
                return true
            }
            b.edtId.requestFocus()
        }
        return false
    }

    /**
     * This mirrors onPasswordEditorAction with the fields swapped. For example, Done on the ID
     * field with the password field empty moves focus to the password field and returns false.
     */
    private fun onIdEditorAction(
        b: LoginFragmentBinding,
        f: LoginFragment,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (b.edtPwd.length() > 0) {
                f.viewModel.clickLogin()
                return true
            }
            b.edtPwd.requestFocus()
        }
        return false
    }

    /**
     * The fragment arrives as a parameter because it is called from the override lambda.
     */
    private fun onTrialClicked(f: LoginFragment) {
        f.startTrialLogin()
    }

    /**
     * This is the only handle to the recent-ID list, used to dismiss it when an item is picked,
     * when a removal is confirmed, and in onDestroyView.
     */
    private var recentIdDialog: LoginHistoryDialog? = null
    private var animationEnabled = false
    /**
     * filterIdCharacters returns null to accept an edit, and that null is passed on so the
     * framework keeps the typed text. Any other result becomes "", which drops the inserted
     * characters.
     */
    private var idInputFilter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val ac = filterIdCharacters(source, start, end, dest, dstart, dend)
        if (ac == null) {
            return@InputFilter null
        } else {
            return@InputFilter ""
        }
    }

    private fun setIdText(username: String) {
        binding.edtId.setText(username)
    }

    /**
     * Each entry is labelled "[key] value" in the map's iteration order. The tapped index and the
     * whole event are handed to setDevelopAdsHost, which has to resolve the index in that same
     * order.
     */
    private fun showHostListDialog(data: LoginViewModel.ShowAvailableAdsHostMap) {
        var builder = CustomAlertDialog.Builder(requireContext())
        builder.setTitle("황금거위 서버 변경")
        val hostList = data.availableHostMap
        val hostKeys: MutableList<CharSequence> = ArrayList()
        for ((key, value) in hostList) {
            hostKeys.add("[" + key + "] " + value)
        }
        builder.setItems(
            hostKeys.toTypedArray<CharSequence?>(),
            DialogInterface.OnClickListener { di, i ->
                val selectedHostIndex = i
                viewModel.setDevelopAdsHost(data, selectedHostIndex)
            })
        builder.show()
    }

    /**
     * This is a two-step picker: the first list shows the group keys, and tapping one opens a
     * second list with that group's phase keys.
     */
    private fun showDomainGroupDialog(domainGroupMap: TreeMap<String, Map<String, DomainInfo>>) {
        var builder = CustomAlertDialog.Builder(requireContext())
        builder.setTitle("서버 group 선택")
        val domainGroups: MutableList<CharSequence> =
            ArrayList<CharSequence>(domainGroupMap.size)
        for (entry in domainGroupMap.entries) {
            domainGroups.add(entry.key)
        }
        builder.setItems(
            domainGroups.toTypedArray<CharSequence?>(),
            DialogInterface.OnClickListener { di, i ->
                val selectedDomainGroupKey = domainGroupMap.keys.toTypedArray()[i]
                val phaseMap = domainGroupMap[selectedDomainGroupKey]
                if (phaseMap != null) {
                    // Reassigning the outer builder is safe because the first dialog has already
                    // been shown from it.
                    builder = CustomAlertDialog.Builder(requireContext())
                    builder.setTitle("서버 Phase 선택")
                    val domainPhases: MutableList<CharSequence> =
                        ArrayList<CharSequence>(phaseMap.size)
                    for (entry in phaseMap.entries) {
                        domainPhases.add(entry.key)
                    }
                    builder.setItems(
                        domainPhases.toTypedArray<CharSequence?>(),
                        DialogInterface.OnClickListener { dialog2, index2 ->
                            val domainMap = phaseMap
                            // The phase index is passed with the whole phase map, so it only
                            // identifies a phase in that map's iteration order.
                            viewModel.setDevelopDomainInfo(domainMap, index2)
                        })
                    builder.show()
                }
            })
        builder.show()
    }

    /**
     * The trial account list is chosen by an exact match of the full Locale: ko_KR gives the
     * Korean list, ja_JP gives the Japanese list, and any other locale, including a plain "ko"
     * without a country, gives the other list.
     */
    private fun startTrialLogin() {
        val current = resources.configuration.locale
        var locale = Locale.KOREA
        val trialAccounts: List<String>?
        if (current == locale) {
            locale = Locale.KOREA
            trialAccounts = AppService.instance.trialIdsKr
        } else {
            locale = Locale.JAPAN
            if (current == locale) {
                locale = Locale.JAPAN
                trialAccounts = AppService.instance.trialIdsJp
            } else {
                trialAccounts = AppService.instance.trialIdsOther
            }
        }


        // The dialog reads indices 0 to 2, so it opens only when the list has at least three IDs.
        // A null or shorter list shows the coming-soon toast.
        if (trialAccounts != null && trialAccounts.size >= 3) {
            val titles = arrayOf<CharSequence?>(getString(StringResourceIds.experience_of_parent), getString(
                StringResourceIds.experience_of_teacher), getString(StringResourceIds.experience_of_nursery))
            val builder = CustomAlertDialog.Builder(
                ContextThemeWrapper(requireContext(), StyleIds.customDialog_white)
            )
            builder.setTitle(StringResourceIds.select_trial_mode)
            // The row order runs opposite to the list order: row 0 (parent) uses trialAccounts[2],
            // row 1 (teacher) uses [1], and row 2 (nursery, tracked as admin) uses [0]. Each row
            // sends one trackEvent and one logEvent.
            builder.setItems(titles, DialogInterface.OnClickListener { dialogInterface, i ->
                var id = ""
                when (i) {
                    0 -> {
                        id = trialAccounts[2]
                        AnalyticsTrackers.trackEvent("login", "click", "tutorial|parent")
                        AnalyticsTrackers.logEvent(
                            "로그인_체험하기_학부모",
                            action = "click",
                            projectName = "메인 고도화 및 쇼핑박스"
                        )
                    }

                    1 -> {
                        id = trialAccounts[1]
                        AnalyticsTrackers.trackEvent("login", "click", "tutorial|teacher")
                        AnalyticsTrackers.logEvent(
                            "로그인_체험하기_선생님",
                            action = "click",
                            projectName = "메인 고도화 및 쇼핑박스"
                        )
                    }

                    2 -> {
                        id = trialAccounts[0]
                        AnalyticsTrackers.trackEvent("login", "click", "tutorial|admin")
                        AnalyticsTrackers.logEvent(
                            "로그인_체험하기_원장님",
                            action = "click",
                            projectName = "메인 고도화 및 쇼핑박스"
                        )
                    }
                }
                // The request for a token is sent with the selected trial ID and null as the
                // second argument.
                viewModel.apiGetToken(id, null)
            })
            builder.show()
        } else {
            showToast(StringResourceIds.coming_soon, 1, 0)
        }

    }

    /**
     * The four debug actions are chosen by list position: 0 = server list, 1 = ad host list, 2 =
     * DebugActivity, 3 = turn debug mode off.
     */
    private fun showDebugMenu() {
        val developerMenuDatas = arrayOf<CharSequence?>("서버 변경", "황금거위 서버 변경", "디버그 페이지", "디버그 모드 해제")

        val builder = CustomAlertDialog.Builder(requireContext())
        builder.setItems(developerMenuDatas, DialogInterface.OnClickListener { dialog, which ->
            val selectedOverridable: Int = which
            when (selectedOverridable) {
                0 -> viewModel.showAvailableHostList()
                1 -> viewModel.showAvailableAdsHostList()
                2 -> startActivity(
                    Intent(
                        requireActivity(),
                        DebugActivity::class.java
                    )
                )

                3 -> viewModel.debugModeOff()
            }
        })
        builder.show()
    }

    /**
     * The error body is read as a JSON object, and its "error" field decides the message text. The
     * confirm button (find password) and the cancel text start at their defaults, and only
     * blocked_ip changes them.
     */
    private fun showLoginErrorDialog(errorBody: String) {
        var confirmStringRes = StringResourceIds.find_forget_password
        var cancelStringRes = StringResourceIds.cancel
        var ssb = SpannableStringBuilder()
        var errMap: HashMap<String, Any?>? = null
        try {
            var obj = CommonClass.fromJSon(HashMap::class.java, errorBody)
            if (obj is HashMap<*, *>) {
                errMap = obj as HashMap<String, Any?>
            }
            if (errMap == null) {
            } else {
                // The codes are compared ignoring case. An unknown code, or a body with no "error"
                // field, leaves the message empty. Any exception while parsing, including a failed
                // cast, prints the stack trace and falls back to the forgot-ID question.
                val errorCode = errMap.get("error") as String?
                if ("invalid_grant".equals(errorCode, ignoreCase = true)) {
                    ssb.append(getString(StringResourceIds.fail_verify_wrong_id_password) + "\n\n")
                    ssb.append(getString(StringResourceIds.fail_verify_desc))
                } else if ("blocked_username".equals(errorCode, ignoreCase = true)) {
                    ssb.append(getString(StringResourceIds.fail_verify_over_10_login_1) + "\n\n")
                    ssb.append(getString(StringResourceIds.fail_verify_over_10_login_2) + " ")
                    ssb.append(getString(StringResourceIds.fail_verify_over_10_end_1) + "\n")
                    ssb.append(getString(StringResourceIds.fail_verify_over_10_end_2))
                } else if ("blocked_ip".equals(errorCode, ignoreCase = true)) {
                    // remaining_time is read as a Double in seconds and rounded up to whole
                    // minutes. For example, 125 seconds gives ceil(2.083) = 3 minutes, and 60
                    // seconds gives exactly 1.
                    val remainingRawSec = errMap.get("remaining_time") as Double
                    val remainingMin = ceil(remainingRawSec / 60.toDouble())
                    // For a blocked IP the confirm text is set to -1 and the cancel button becomes
                    // "confirm", so the builder gets -1 in place of the find-password text.
                    confirmStringRes = -1
                    cancelStringRes = StringResourceIds.confirm
                    ssb.append(
                        getString(
                            StringResourceIds.fail_login_by_ip_block,
                            remainingMin.toInt()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ssb.append(getString(StringResourceIds.forgot_id_question))
        }
        try {
            // The exact code "blocked_ip" gives the "loginBlock" label; anything else gives
            // "loginFail". The same label tags the view, reset and cancel events. Exceptions here
            // are caught and printed.
            val logParameter = if ("blocked_ip" == errMap!!["error"]) "loginBlock" else "loginFail"
            ConfirmDialog.Builder()
                .with(requireActivity())
                .title(StringResourceIds.notification)
                .content(ssb)
                .cancel(cancelStringRes)
                .confirm(confirmStringRes)
                .onConfirmed {
                    // The find-password page is the service web root plus
                    // "/account/find-password", opened in WebviewActivity mode 1.
                    val intent = Intent(
                        requireActivity(),
                        WebviewActivity::class.java
                    )
                    intent.putExtra(
                        "url",
                        domainRepository.serviceWeb + "/account/find-password"
                    )
                    intent.putExtra(
                        "mode",
                        1
                    )
                    this.startActivity(intent)
                    AnalyticsTrackers.trackEvent("popup", "reset", logParameter)
                }
                .onCancelled {
                    AnalyticsTrackers.trackEvent("popup", "cancel", logParameter)
                }
                .cancelOnTouchOutside(false)
                .build()
                .show()


            AnalyticsTrackers.trackEvent("popup", "view", logParameter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A null username returns before any dialog is shown.
     */
    private fun showRemoveUsernameConfirm(username: String?, aToken: String?) {
        if (username == null) {
            return
        }
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(username)
            .content(StringResourceIds.msg_remove_history_username_confirm)
            .cancel(StringResourceIds.cancel_no)
            .confirm(StringResourceIds.confirm_yes)
            .onConfirmed {
                // The ID and password fields are cleared only when the username being removed is
                // the one currently in the ID field.
                val edtIdUsername = binding.edtId.text.toString()
                if (username == edtIdUsername) {
                    binding.edtId.setText("")
                    binding.edtPwd.setText("")
                }
                // The stored access token is decrypted with OAuthToken.decryptionToken before it
                // goes to removeUsername.
                viewModel.removeUsername(
                    username,
                    OAuthToken.decryptionToken(aToken)
                )
            }
            .onCancelled { viewModel.showRecentlyIdListDialog() }
            .build()
            .show()

        // The recent-ID list is closed and its reference dropped as soon as the confirm dialog
        // opens, so only the confirm dialog stays on screen.
        if ((recentIdDialog != null) && (recentIdDialog!!.isShowing)) {
            recentIdDialog!!.dismiss()
            recentIdDialog = null
        }
    }

    private fun showInvalidUserDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(StringResourceIds.app_name)
            .content(StringResourceIds.login_invalid_user)
            .confirm(StringResourceIds.confirm)
            .build()
            .show()
    }

    private fun showNetworkErrorDialog() {
        ErrorDialog.showErrorDialog(
            requireActivity(),
            getString(StringResourceIds.msg_error_network_not_available),
            getString(StringResourceIds.close)
        ) {
        }
    }

    /**
     * An empty history shows an alert instead of an empty dialog.
     */
    private fun showRecentIdListDialog(saveTokenIdList: List<Bundle>) {
        if (saveTokenIdList.isEmpty()) {
            ToastPopup.showAlert(requireActivity(), StringResourceIds.no_login_history)
        } else {
            recentIdDialog =
                LoginHistoryDialog(
                    requireContext(),
                    saveTokenIdList,
                    { _: Int, item: Bundle, _: Boolean ->
                        // Each row is a saved id with its tokens (DbHelper.TblId_getTable).
                        viewModel.updateLoginToken(
                            item.getString("id"),
                            item.getString("atoken"),
                            item.getString("rtoken")
                        )
                        // A selection first passes the row's id, atoken and rtoken to the view
                        // model, and then the list closes.
                        recentIdDialog?.dismiss()
                    },
                    { _: Int, item: Bundle ->
                        showRemoveUsernameConfirm(
                            item.getString("id"),
                            item.getString("atoken")
                        )
                    }
                )
            // The !! holds because the field was assigned on the line above.
            recentIdDialog!!.show()
        }
    }

    private fun showRequireLoginDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(getString(StringResourceIds.require_login))
            .content(getString(StringResourceIds.login_picture_share))
            .confirm(getString(StringResourceIds.login))
            .build()
            .show()
    }

    private fun showRetryNetworkErrorDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .content(StringResourceIds.network_error_retry_login_description)
            .confirm(StringResourceIds.retry) { viewModel.apiLogin(true, 100) }
            .cancel(StringResourceIds.close)
            .build()
            .show()
    }


    /**
     * INVISIBLE hides the server and ad labels but keeps their layout space. The server label
     * shows only for a non-real server, and the ad label only when a develop ad host is set.
     */
    private fun updateServerLabels(
        hostAddr: String?,
        isRealServer: Boolean,
        isDebugMode: Boolean,
        adsHostAddr: String?,
        hasDevelopAdsHost: Boolean
    ) {
        binding.lblServer.text = hostAddr
        binding.lblServer.visibility = if (isRealServer) View.INVISIBLE else View.VISIBLE

        binding.lblAdsServer.text = adsHostAddr
        binding.lblAdsServer.visibility = if (hasDevelopAdsHost) View.VISIBLE else View.INVISIBLE

        binding.lblDebug.visibility = if (isDebugMode) View.VISIBLE else View.INVISIBLE
        // The version name is written into the branch label, but the next line sets that label to
        // GONE every time.
        binding.tvBranch.text = MyApp.mVersionName
        binding.tvBranch.visibility = View.GONE
    }

    /** 디버그 모드에서는 아이디 길이 제한을 두지 않음.  */
    private fun updateIdFilters(isDebugMode: Boolean) {
        if (isDebugMode) {
            // In debug mode only the character filter stays, and filterIdCharacters also accepts
            // everything on its own when MyApp.mDebugMode is set.
            binding.edtId.filters = arrayOf<InputFilter>(idInputFilter)
        } else {
            binding.edtId.filters =
                arrayOf<InputFilter>(idInputFilter, InputFilter.LengthFilter(32))
        }
    }

    /**
     * Forwards the launching intent's extras in order. The debug status and UI go first, then
     * shared media, the join user, the ID filters, the invitation username, and finally the
     * network-error retry dialog.
     */
    fun processIntent(intent: Intent) {
        viewModel.updateDebugUIStatus()
        viewModel.updateUI()
        // A missing extra, or one that is not an ArrayList, becomes null through the safe cast and
        // is still passed to checkExistSharedMedia.
        val sharedMediaUris = intent.getSerializableExtra("sharedMediaUris") as? ArrayList<*>
        viewModel.checkExistSharedMedia(sharedMediaUris)

        // join user
        val extrasGson = intent.getStringExtra("mJoinItem")

        // The join-user JSON is used only when something remains after trimming characters <= ' '.
        // For example, "  \n" counts as absent.
        val joinUser =
            extrasGson?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }

        if (joinUser != null) {
            // Global data is cleared before the parsed UserModel is set as the join user.
            viewModel.clearGlobalData()
            val user: UserModel = CommonClass.fromJSon(UserModel::class.java, joinUser)
            viewModel.setJoinUser(user)
        }

        viewModel.updateEditIdFilters()

        // from invitation : get parameter for username
        val eunStr = intent.getStringExtra("eun")
        // A null or empty "eun" extra leaves the username unchanged. Otherwise the decoded value
        // goes to setUsername, which comes back through a SetUsername event.
        if (eunStr != null) {
            eunStr.takeIf { it.isNotEmpty() }?.let {
                viewModel.setUsername(
                    familyInviteUseCase.decodeEun(
                        it
                    )
                )
            }
        }

        // network error
        val isNetworkError = intent.getBooleanExtra("isNetworkError", false)
        if (isNetworkError) {
            showRetryNetworkErrorDialog()
        }
    }

    companion object {
        /**
         * Accepts an edit when the string built by StringUtil.compileFilter matches one or more of
         * underscore, dot, ASCII letters and digits, or when MyApp.mDebugMode is set. For example,
         * "kim.lee_01" gives null (accepted) and "kim@x" gives "" (rejected). The pattern is
         * compiled again on every keystroke.
         */
        private fun filterIdCharacters(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {
            return if (Pattern.compile("^[_.a-zA-Z0-9]+$").matcher(
                    StringUtil.compileFilter(
                        source.toString(),
                        start,
                        end,
                        dest.toString(),
                        dstart,
                        dend
                    )
                ).matches() || MyApp.mDebugMode
            ) null else ""
        }
    }
}
