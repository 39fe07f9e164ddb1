/*
 * BaseFragment gives every screen fragment shared plumbing: lifecycle logging, a progress dialog,
 * toast and snackbar helpers, analytics screen reporting and coroutine scopes. Work launched in
 * apiCoroutineScope or mainCoroutineScope sends uncaught failures to one FragmentExceptionHandler.
 * That handler hides the progress dialog, passes KApiException failures to errorHandler, and logs
 * and reports any other throwable before calling the overridable exceptionHandler. The UI helpers
 * post their work to the main scope, so they can be called from IO coroutines. mProgress is only
 * set in onViewCreated, so progress calls made before that do nothing.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.FragmentCallback
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.popup.SnackbarHelper
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DeviceUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AppLog
import tiara.ErpPageKey
import tiara.TiaraPageProvider

open class BaseFragment: Fragment(), FragmentCallback, TiaraPageProvider {

    @JvmField
    val TAG = javaClass.simpleName

    var mProgress: CustomProgressDialog? = null

    private var tiaraPageInfo: ErpPageKey? = null

    /**
     * True only while an activity is present, the fragment is added, and that activity is not
     * finishing.
     */
    open fun isAttachedView() = activity != null && isAdded && !isFinishing()

    open fun isFinishing(): Boolean {
        // A missing activity counts as finishing, so isAttachedView is false both before attach
        // and after detach.
        activity.let { return it === null || it.isFinishing }
    }

    /**
     * category and action are force-unwrapped, so callers must pass non-null values or get a
     * NullPointerException; a null label is replaced by the full getReport() text.
     */
    fun reportGaEvent(category: String?, action: String?, label: String?, value: Long?) {
        AppLog.d(TAG, "[GA_EVENT] " + label)
        AnalyticsTrackers.trackEvent(category!!, action!!, label ?: getReport())
    }

    // cleared in onDestroyView
    protected val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Empty by default; a subclass returns a non-empty name to turn on the screen reporting done
     * in onResume and onPause.
     */
    protected open val defaultScreenName: String
        get() = ""

    private class FragmentExceptionHandler constructor(key: CoroutineExceptionHandler.Key, val fragment: BaseFragment)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, e: Throwable) {
            // The progress dialog is hidden first, so a failed request never leaves a spinner on
            // screen, whichever branch follows.
            fragment.closeProgress()
            when (e) {
                is KApiException -> {
                    // API failures go only to errorHandler and never reach the exceptionHandler
                    // hook, so errorHandler must be assigned before any request can fail.
                    fragment.errorHandler.process(e.failure)
                    AppLog.w(fragment.TAG, "KApiException : ${e.message}", e)
                }
                else -> {
                    // The class of the top stack frame decides whether the throw came from the
                    // app's own package; this only changes the log message, and both paths go on
                    // to report and call the hook.
                    val errMsg = e.stackTrace[0].className
                    val target = "com.dradalia.talsaro"

                    if (errMsg.contains(target)) {
                        AppLog.w(fragment.TAG, "kn_exception throwable: ${e.message}", e)
                    } else {
                        AppLog.w(fragment.TAG, "exceptionHandler : ${e.message}", e)
                    }
                    AppLog.report(context.toString() + ", " + e.message, e.message)

                    // Overridable hook for non-API failures; the base version does nothing.
                    fragment.exceptionHandler(throwable = e)
                }
            }
        }
    }

    /**
     * One handler instance serves both scopes, so IO and main failures are handled the same way.
     */
    private val exceptionHandler = FragmentExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Each scope takes the Job of lifecycleScope and swaps in its own dispatcher, so its
     * coroutines are cancelled together with the fragment lifecycle.
     */
    private var apiScope: CoroutineScope = exceptionHandler.plus(lifecycleScope.coroutineContext).plus(Dispatchers.IO).let { CoroutineScope(it) }
    private var mainScope: CoroutineScope = exceptionHandler.plus(lifecycleScope.coroutineContext).plus(Dispatchers.Main).let { CoroutineScope(it) }

    fun getApiCoroutineScope(): CoroutineScope {
        // A scope whose Job is no longer active is rebuilt from the current lifecycleScope context
        // instead of being handed out dead.
        if (!apiScope.isActive) {
            apiScope = CoroutineScope(exceptionHandler.plus(lifecycleScope.coroutineContext).plus(Dispatchers.IO))
        }
        return apiScope
    }

    fun getMainCoroutineScope(): CoroutineScope {
        if (!mainScope.isActive) {
            mainScope = CoroutineScope(exceptionHandler.plus(lifecycleScope.coroutineContext).plus(Dispatchers.Main))
        }
        return mainScope
    }

    // The scopes above under the property names that Kotlin callers use.
    @get:JvmName("apiCoroutineScope") val apiCoroutineScope: CoroutineScope get() = getApiCoroutineScope()
    @get:JvmName("mainCoroutineScope") val mainCoroutineScope: CoroutineScope get() = getMainCoroutineScope()

    /**
     * Posted to the main scope so it can be called from IO work or from the exception handler.
     */
    fun closeProgress() {
        getMainCoroutineScope().launch {
            mProgress?.hide()
        }
    }

    fun clearToast() {
        getMainCoroutineScope().launch {
            ToastPopup.cancel()
        }
    }

    @JvmOverloads
    fun showToast(strMsg: String, whichIcon: Int = 0, length: Int = -1, customIcon: Int = -1) {
        getMainCoroutineScope().launch {
            ToastPopup.show(requireContext(), strMsg, whichIcon, length, customIcon)
        }
    }

    @JvmOverloads
    fun showToast(resMsg: Int, whichIcon: Int = 0, length: Int = -1, customIcon: Int = -1) {
        getMainCoroutineScope().launch {
            ToastPopup.show(requireContext(), resMsg, whichIcon, length, customIcon)
        }
    }

    protected open fun onProgressCanceled2() {
    }

    /**
     * Forwards -1 as the message resource and null for showCancel, leaving both for
     * CustomProgressDialog to interpret.
     */
    fun showProgress() {
        showProgress(-1, null)
    }

    fun showProgress(resMsg: Int) {
        showProgress(resMsg, null)
    }

    @JvmOverloads
    fun queryPopup(whichApi: Int = -1, showCancel: Boolean? = null) {
        getMainCoroutineScope().launch {
            AppLog.i("$TAG **Progress** called ${AppLog.getCallerInfo()}", "querypopup3")
            mProgress?.queryMessage(whichApi, showCancel)
            mProgress?.show()
        }
    }

    fun showProgress(resMsg: Int, showCancel: Boolean?) {
        getMainCoroutineScope().launch {
            mProgress?.setData(resMsg, showCancel)
            mProgress?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLog.i(TAG, "${TAG}_onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        AppLog.i(TAG, "${TAG}_onStart")
        super.onStart()
    }

    override fun onStop() {
        AppLog.i(TAG, "${TAG}_onStop")
        super.onStop()
    }

    /**
     * Returns whatever the base Fragment inflates, which is null unless a layout id was given to
     * its constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLog.i(TAG, "${TAG}_onCreateView")
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun onResume() {
        AppLog.i(TAG, "${TAG}_onResume [" + defaultScreenName + "]")
        // falls back to super.onResume() when there is no screen name or no TemplateAppCompatActivity
        defaultScreenName.takeIf { it.isNotEmpty() }?.let {
            updateChildScreenName(it)
            super.onResume()
            (requireActivity() as? TemplateAppCompatActivity)?.onResumeReportPageView()
        }
            ?: run {
                super.onResume()
            }
    }

    override fun onPause() {
        AppLog.i(TAG, "${TAG}_onPause")
        // Usage is reported before super.onPause, and only for screens that declare a name.
        if (defaultScreenName.isNotEmpty()) {
            (requireActivity() as? TemplateAppCompatActivity)?.reportUsage()
        }
        super.onPause()
    }

    protected fun analyticsManualReportScreen(screenName: String = defaultScreenName) {
        // The trim predicate drops spaces and control characters, so a blank name such as "  "
        // reports nothing.
        if (screenName.trim { it <= ' ' }.isNotEmpty()) {
            AnalyticsTrackers.reportUsageAndScreen(screenName)
            updateChildScreenName(screenName)
        }
    }

    override fun onDestroyView() {
        AppLog.i(TAG, "${TAG}_onDestroyView")
        // clear disposes current subscriptions but keeps the container usable, so a view created
        // later can add to the same disposables.
        disposables.clear()
        closeProgress()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppLog.i(TAG, "${TAG}_onViewCreated")
        // The dialog exists before subclass onViewCreated code, which runs after super, can show
        // progress.
        initProgress()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initProgress() {
        // Done once per fragment instance; the dialog then survives view recreation.
        if (mProgress == null) {
            var activity = requireActivity()

            if (activity is TemplateAppCompatActivity) {
                // The host's shared dialog is reused as is, so no cancel listener is installed and
                // onProgressCanceled2 is not called for it.
                mProgress = activity.progress
            } else {
                mProgress = CustomProgressDialog.newInstance(requireContext())

                mProgress?.let {
                    // Only a dialog created here forwards a user cancel to onProgressCanceled2.
                    it.setCancelListener {
                        AppLog.d(TAG, "onProgressCanceled")
                        onProgressCanceled2()
                    }
                }
            }
        }
    }

    override fun onVisible(visible: Boolean) {}
    override fun apiFragmentDataChanged(data: Any?) {}
    /**
     * Empty when the host is not a TemplateAppCompatActivity or has no tracked name.
     */
    fun getScreenName(): String = (requireActivity() as? TemplateAppCompatActivity)?.trackScreenName ?: ""

    override fun onAttach(context: Context) {
        AppLog.i(TAG, "${TAG}_onAttach")
        super.onAttach(context)
    }

    override fun onDetach() {
        AppLog.i(TAG, "${TAG}_onDetach")
        super.onDetach()
    }

    override fun onDestroy() {
        AppLog.i(TAG, "${TAG}_onDestroy")
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AppLog.i(TAG, "${TAG}_onActivityCreated")
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * False before onViewCreated has run, because mProgress is still null then.
     */
    fun isProgressShowing() = mProgress != null && mProgress!!.isShowing()

    fun showSnackBar(layout: CoordinatorLayout?, strMsg: String) = showSnackBar(layout, strMsg,
        -1, "", null)

    fun showSnackBar(layout: CoordinatorLayout?, strMsg: String, actionStr: String?, listener: View.OnClickListener?) =
        showSnackBar(layout, strMsg, -1, actionStr, listener)

    /**
     * Gravity 0 is passed on to the full overload.
     */
    fun showSnackBar(layout: CoordinatorLayout?, strMsg: String, customIcon: Int, actionStr: String?, listener: View.OnClickListener?) = showSnackBar(layout, strMsg, customIcon, actionStr, 0, listener)

    fun showSnackBar(layout: CoordinatorLayout?, resMsg: Int, customIcon: Int = -1, actionStr: String?, gravity: Int = 0, listener: View.OnClickListener?) {
        // A resource id of 0 or less is ignored; for example, showSnackBar(layout, 0, ...) shows
        // nothing.
        if (resMsg > 0) showSnackBar(layout, requireActivity().getString(resMsg), customIcon, actionStr, gravity, listener)
    }

    fun showSnackBar(layout: CoordinatorLayout?, msg: String, customIcon: Int = -1, actionStr: String?, gravity: Int = 0, listener: View.OnClickListener?) {
        // Checked right away, before posting; requireActivity throws if the fragment is already
        // detached.
        if (requireActivity().isFinishing) return

        getMainCoroutineScope().launch {
            // A null layout or a blank message shows nothing; the text is always drawn in the
            // white colour resource.
            if (layout != null && msg.trim { it <= ' ' }.isNotEmpty()) {
                SnackbarHelper.show(layout, msg, ContextCompat.getColor(requireActivity(), ColorRes.white), customIcon, actionStr, gravity, listener)
            }
        }
    }

    /**
     * Builds a diagnostic text: a Bundle dump of app version, SDK level and model, then a device
     * report, a database report, the member info, the class list as JSON and the baby count, each
     * on its own line.
     */
    open fun getReport(): String {
        var ret: String
        val bundle: Bundle = Bundle()
        bundle.putString("appVersion", MyApp.mVersionName)
        bundle.putInt("apiVersion", Build.VERSION.SDK_INT)
        bundle.putString("model", Build.MODEL)

        ret = bundle.toString()
        ret += "\n" + DeviceUtil.getReport()
        ret += "\n" + DbHelper.get().report
        ret += "\n" + InfoManager.mNewMemberInfo + "\n" + CommonClass.toArrayJson(InfoManager.mNewClassList)
        ret += "\nmBabyInfo.size is ${InfoManager.getBabyCount()}"
        return ret
    }

    protected fun updateToolbar(title: String, iconRes: Int = DrawableRes.btn_title_back_xml) {
        (requireActivity() as TemplateAppCompatActivity).supportActionBar?.let {
            it.title = title
            it.setHomeAsUpIndicator(iconRes)
        }
    }

    override fun getTiaraPage(): String {
        // The host activity's page wins; the locally stored key applies only without such a host,
        // and "" is returned when neither exists.
        return (requireActivity() as? TemplateAppCompatActivity)?.tiaraPage ?: tiaraPageInfo?.page ?: ""
    }

    protected fun setTiaraPage(page: String, section: String) {
        (requireActivity() as? TemplateAppCompatActivity)?.setTiaraPageInfo(page, section) ?: run {
            tiaraPageInfo = ErpPageKey(page, section)
        }
    }

    override fun setMenuVisibility(visible: Boolean) {
        AppLog.i(TAG, "${TAG}_setMenuVisibility : $visible")
        super.setMenuVisibility(visible)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun notifyDataChanged() {
    }

    /**
     * Does nothing for other host activities.
     */
    private fun updateChildScreenName(screenName: String) {
        (requireActivity() as? TemplateAppCompatActivity)?.let {
            it.childScreenName = screenName
        }
    }

    open fun exceptionHandler(throwable: Throwable) {}

    /**
     * Must be set before any KApiException reaches FragmentExceptionHandler, or that handler
     * throws UninitializedPropertyAccessException.
     */
    lateinit var errorHandler: KApiErrorHandler

    /**
     * Not assigned here; reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
}
