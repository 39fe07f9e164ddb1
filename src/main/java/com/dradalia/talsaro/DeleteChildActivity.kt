/*
 * Asks the signed-in user to re-enter their password and checks it by requesting a password-grant
 * token; when the intent carries "deleteChildNo", a successful check leads to a confirmation
 * dialog and then deletion of that child. Control runs from onCreate, which wires the button and
 * calls updateUI, to onClick, which validates the input and launches apiCheckPassword on
 * apiCoroutineScope. On success the new tokens are stored and, for a deletion, the dialog's
 * positive button launches apiDeleteChild. deleteChildNo is the shared state: updateUI sets it,
 * and both API methods read it. Error bodies go to showPasswordErrorDialog, and the caller
 * receives result code 401 after a deletion or 402 after a failure or cancel.
 */
package com.dradalia.talsaro

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import app.databinding.MyPasswordBinding
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.oauth.OAuthModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.DeviceUtil
import app.debug.DebugTool
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.ChildApi
import repository.DomainConfig
import app.network.api.TokenService

class DeleteChildActivity : DeleteChildActivityBase(), View.OnClickListener {
    /**
     * -1 means no child is to be deleted; updateUI sets the real value from the intent during
     * onCreate, before any click can happen.
     */
    private var deleteChildNo = -1L

    @Inject
    lateinit var domainRepository: DomainConfig

    /**
     * Runs in the coroutine launched from the confirm dialog; the network call stays on that scope
     * and only the toast, result and finish switch to Main.
     */
    private suspend fun apiDeleteChild() {
        val response: ApiResult = childRepository.deleteChild(deleteChildNo)
        if(response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                reportGaEvent("deleteChild", "Success", "ChildNo=$deleteChildNo", 0L)
                showToast(R.string.success_delete_child, 1)
                setResult(401)
                finish()
            }
        }

        if(response is ApiResult.Failure)
        {
            withContext(Dispatchers.Main) {
                showToast(R.string.failed_delete_child, 1)
                setResult(402)
                finish()
            }
        }
    }

    @Inject
    lateinit var childRepository: ChildApi

    @Inject
    lateinit var oAuthGetTokenUseCase: TokenService

    /**
     * The check is a fresh password-grant token request for InfoManager's current user name, so a
     * correct password also replaces the stored tokens.
     */
    private suspend fun apiCheckPassword(password: String) {

        val response: ApiResult = oAuthGetTokenUseCase.getToken(
            "password",
            InfoManager.getMyUserName(),
            password,
            DebugTool.getTokenExpiresIn()
        )

        if(response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                (response.body as OAuthModel?)?.let { model ->
                    AppLog.info(TAG, "login Success")
                    OAuthToken.setOAuthToken(model.access_token)
                    OAuthToken.setRefreshToken(model)

                    // Without a child to delete, a correct password only refreshes the screen
                    // through updateUI below.
                    if( deleteChildNo != -1L){
                        showConfirmDialog({ dialog, _ ->
                            dialog.dismiss()
                            // The dialog callback runs on the main thread, so a new coroutine
                            // keeps the delete call off it; closeProgress runs after
                            // apiDeleteChild returns, when finish has already been requested.
                            apiCoroutineScope.launch {
                                queryPopup(604)

                                apiDeleteChild()


                                closeProgress()
                            }
                        },{_,_->
                            setResult(402)
                            finish()
                        })
                    }

                    updateUI()

                }
            }

        }
        // Only Failure.Error is handled; other failure types end here with no message shown.
        if(response is ApiResult.Failure.Error) {
            withContext(Dispatchers.Main) {
                // trim { it <= ' ' } also strips control characters, so a body holding only
                // whitespace counts as no body.
                if (!response.errorBodyString?.trim { it <= ' ' }.isNullOrEmpty()) {
                    AppLog.info(TAG, "[fail] LoginResponse ="+response.errorBodyString)
                    (binding as MyPasswordBinding).edtCurPwd.setText("")
                    showPasswordErrorDialog(response.errorBodyString)
                    return@withContext
                }

                // Without a body, a flagged error ends quietly; otherwise the exception leaves
                // withContext and the launching coroutine, so the closeProgress call in onClick is
                // skipped.
                if (response.isErrorHandle) return@withContext
                else throw KApiException(response)

            }
        }
    }

    /**
     * listener2 has no default value, so callers must pass the negative-button action explicitly.
     */
    fun showConfirmDialog(listener: DialogInterface.OnClickListener? = null, listener2: DialogInterface.OnClickListener? ) {
        CustomAlertDialog.Builder(this).apply {
            setTitle(R.string.delete_child)
            setMessage(R.string.delete_child_popup_desc)
            setPositiveButton(R.string.confirm_yes) { dialog, which -> notifyPositiveClick(listener, dialog, which) }
            setNegativeButton(R.string.cancel_no) { dialog, which -> notifyNegativeClick(listener2, dialog, which) }
        }.create().apply {
            setCancelable(true)
            // Back still cancels the dialog but calls neither listener, so the screen stays open
            // with no result set.
            setCanceledOnTouchOutside(false)
            show()
        }
    }
    /**
     * A null listener makes the button do nothing beyond what the dialog itself does.
     */
    private fun notifyPositiveClick(listener: DialogInterface.OnClickListener?, dialog: DialogInterface, which: Int) {
        listener?.onClick(dialog, which)
    }

    private fun notifyNegativeClick(listener: DialogInterface.OnClickListener?, dialog: DialogInterface, which: Int) {
        listener?.onClick(dialog, which)
    }

    fun showPasswordErrorDialog(errorBody: String?) {

        var confirm = R.string.find_forget_password
        var cancel = R.string.cancel

        val ssb = SpannableStringBuilder()

        val tempString = errorBody

        // map is declared outside the try so the analytics label below can still read "error"
        // after a parse failure.
        var map: HashMap<String, Any?>? = null
        try {
            map = CommonClass.fromJSon(HashMap::class.java, tempString) as HashMap<String, Any?>?
            if (map != null) {
                val error = map["error"] as String?
                if ("invalid_grant".equals(error, ignoreCase = true)) {

                    ssb.append(getString(R.string.fail_verify_wrong_password)+"\n\n")
                    ssb.append(getString(R.string.fail_verify_desc))

                } else if ("blocked_username".equals(error, ignoreCase = true)) {

                    ssb.append(getString(R.string.fail_verify_over_10_delete_child_1)+"\n\n")

                    ssb.append(getString(R.string.fail_verify_over_10_delete_child_2)+" ")
                    ssb.append(getString(R.string.fail_verify_over_10_end_1_auth)+"\n")
                    ssb.append( getString(R.string.fail_verify_over_10_end_2))

                } else if ("blocked_ip".equals(error, ignoreCase = true)) {

                    // A remaining_time that is missing or not a Double throws here, and the catch
                    // shows the fallback text instead. Example: 125.0 seconds gives 125 / 60 ≈
                    // 2.08, and ceil makes that 3 minutes.
                    val remainingTime = map["remaining_time"] as Double
                    val minutes = Math.ceil(remainingTime / 60)
                    confirm = -1 //팝업에서 사라지게 한다.
                    // The cancel button takes the "confirm" label, so the block popup offers a
                    // single acknowledge button.
                    cancel = R.string.confirm

                    ssb.append(getString(R.string.fail_login_by_ip_block_for_user_password,minutes.toInt(),
                        ))

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse or cast failure adds this text after whatever the builder already holds.
            ssb.append(getString(R.string.forgot_id_question))

        }

        try {

            // A null map or any error code other than blocked_ip is tagged as a plain failure.
            val firebaseLabel = if ("blocked_ip" == map?.get("error")) "passwordSetting|block" else "passwordSetting|fail"
            ConfirmDialog.Builder()
                .with(this)
                .title(R.string.notification)
                .content(ssb)
                .cancel(cancel)
                .confirm(confirm)
                .onConfirmed {
                    // Opens the same find-password page as openFindPasswordWeb, with the user name
                    // in the query and mode 2, but without the trial-mode check.
                    val i = Intent(this, WebviewActivity::class.java)
                    i.putExtra("url", domainRepository.getServiceWeb() + "/account/find-password?username=" + InfoManager.mNewMemberInfo.username)
                    i.putExtra("mode", 2)
                    startActivity(i)
                    reportGaEvent("popup", "reset", firebaseLabel, 0L)
                }
                .onCancelled {
                    // In the block case the relabelled cancel button is the only button, so its
                    // press is reported as "click" rather than "cancel".
                    val firebaseEvent = if (firebaseLabel == "passwordSetting|block") "click" else "cancel"
                    reportGaEvent("popup", firebaseEvent, firebaseLabel, 0L)
                }
                .cancelOnTouchOutside(false)
                .build().show()
            // The "view" event is sent only if building and showing the dialog did not throw.
            reportGaEvent("popup", "view", firebaseLabel, 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Wraps a View.OnClickListener so a lambda can serve as a span's click action.
     */
    class ClickListenerSpan(var mListener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(widget: View) {
            mListener.onClick(widget)
        }
    }

    /**
     * Trial users get a toast instead of the web page.
     */
    private fun openFindPasswordWeb(activity: DeleteChildActivity, view: View) {
        if (InfoManager.isTrial()) {
            activity.showToast(R.string.not_available_in_trial_mode)
        } else {
            val findPasswordIntent = Intent(activity, WebviewActivity::class.java)
            findPasswordIntent.putExtra("url", activity.domainRepository.getServiceWeb() + "/account/find-password?username=" + InfoManager.mNewMemberInfo.username)
            findPasswordIntent.putExtra("mode", 2)
            activity.startActivity(findPasswordIntent)
        }
    }

    private fun validateValues(): Boolean {
        var errorMsg = ""

        // Only an empty or whitespace-only field is rejected; focus and the keyboard return to the
        // field so the user can type at once.
        if ((binding as MyPasswordBinding).edtCurPwd.text.toString().trim().isEmpty()) {
            errorMsg = getString(R.string.enter_current_password)
            (binding as MyPasswordBinding).edtCurPwd.showSoftInput()
        }
        if (errorMsg.isNotEmpty()) {
            showAlertToast(errorMsg)
            return false
        }
        return true

    }

    override val bindingInflater: (LayoutInflater) -> MyPasswordBinding
        get() {
        return MyPasswordBinding::inflate
    }

    override fun onClick(v: View) {
        val binding = binding as MyPasswordBinding
        // Clicks are ignored while the activity is finishing or a progress indicator is up, which
        // blocks a second submission while a check is running.
        if (isFinishing || isProgressShowing()) return
        when (v)
        {
            binding.btnComplete ->{
                if (!validateValues()) {
                    return
                }
                // The trial check comes after input validation, so an empty field gets its own
                // message first.
                if (InfoManager.isTrial()) {
                    showToast(R.string.not_available_in_trial_mode)
                    return
                }
                apiCoroutineScope.launch {
                    queryPopup(1004)
                    // The password is sent untrimmed; the input filters below already limit what
                    // can be typed.
                    val password = binding.edtCurPwd.text.toString()
                    apiCheckPassword(password)
                    closeProgress()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding as MyPasswordBinding
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, toCapWords(R.string.my_password_title),
            R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        binding.btnComplete.setOnClickListener(this)
        // Input is capped at 20 characters, and DeviceUtil.filterNotSpace is applied as a second
        // filter.
        binding.edtCurPwd.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20), DeviceUtil.filterNotSpace)
        updateUI()
    }
    fun updateUI() {
        val binding = binding as MyPasswordBinding
        setActionBarTitle(toCapWords(R.string.my_password_title))

        binding.lblNameTitle.text = InfoManager.mNewMemberInfo.username
        binding.lblPasswordDesc.setText(R.string.user_password_desc)
        binding.edtCurPwd.visibility = View.VISIBLE
        val ssFindPassword = SpannableString(getString(R.string.find_password))
        ssFindPassword.setSpan(ClickListenerSpan { v ->
            openFindPasswordWeb(this, v)
        }, 0, ssFindPassword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // updateUI also runs after a successful check, so this re-reads the same extra from the
        // unchanged intent.
        deleteChildNo = intent.getLongExtra("deleteChildNo",-1)
        // Deletion mode swaps the home icon for a close icon and replaces the title set above.
        if( deleteChildNo != -1L){
            setActionBarHome(R.drawable.btn_title_close_xml)
            setActionBarTitle(getString(R.string.delete_child))
        }
    }
}
