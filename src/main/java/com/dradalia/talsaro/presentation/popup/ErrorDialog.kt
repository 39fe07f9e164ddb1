/*
 * Turns server and network errors into user feedback: each method handles one HTTP error case and
 * shows a confirm dialog, an alert dialog or a toast, depending on whether the given context is an
 * Activity. showDialogDebug parses a JSON error body whose "errors" object maps keys to lists of
 * messages, and joins them into one text. All state lives in the companion object, where
 * currentDialog tracks the dialog last shown by showErrorDialog so that a new one replaces it.
 * showErrorDialog builds its dialog in a coroutine on the main dispatcher, and a shared handler
 * logs and reports anything that coroutine throws.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.LinkedTreeMap
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.ErrorMessages
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.core.ToastMessage
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.getString
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import org.json.JSONObject

/**
 * Error 서버 에러를 출력하는 다이얼로그이다.
 */
class ErrorDialog
(
) {
    companion object {
        /**
         * Set only after showErrorDialog has shown a dialog, and cleared by dismiss. It is shared
         * by every caller because it lives in the companion object.
         */
        private var currentDialog: AlertDialog? = null

        /**
         * Catches exceptions from coroutines started through createScope, logs them and reports
         * them, so a failure while building a dialog does not go to the thread's default handler.
         */
        private val exceptionHandler: CoroutineExceptionHandler =
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(
                    context: CoroutineContext,
                    e: Throwable,
                ) {
                    AppLog.error("ErrorDialogErrorHandler", "Coroutine Exception : $e")
                    AppLog.report("ErrorDialogErrorHandler", "Coroutine Exception : $e")
                }
            }

        /**
         * Uses the activity's lifecycle scope context when there is one, so launched work shares
         * that scope's Job and ends with it. Otherwise it falls back to Dispatchers.Main. The
         * trailing Dispatchers.Main replaces any dispatcher in the left-hand context, because a
         * later element with the same key wins in a context sum.
         */
        private fun createScope(activity: Activity): CoroutineScope =
            CoroutineScope(
                (
                    activity.lifecycleOwner()?.lifecycleScope?.coroutineContext
                        ?: Dispatchers.Main
                ) + exceptionHandler + Dispatchers.Main,
            )

        /**
         * An Activity gets a ConfirmDialog. Any other or null context gets a long toast on the
         * application context. Both branches silently drop a message that is null or blank.
         */
        private fun showMessage(
            context: Context?,
            message: String?,
        ) {
            if (context is Activity) {
                // Trimming every char up to ' ' strips spaces and control characters, so a body
                // such as "\n\t" counts as empty.
                if (message == null || message.trim { it <= ' ' }.isEmpty()) return
                ConfirmDialog.show(
                    activity = context,
                    content = message,
                )
            } else {
                if (message == null || message.trim { it <= ' ' }.isEmpty()) return

                Toast.makeText(MyApp.get(), message, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Can be called when nothing is showing, and the reference is cleared either way.
         */
        fun dismiss() {
            if (currentDialog?.isShowing == true) {
                currentDialog?.dismiss()
            }
            currentDialog = null
        }

        /**
         * The checks run in this order: a blank body shows the generic network error, debug mode
         * shows the raw body, and otherwise the body is parsed for per-field messages.
         */
        fun showDialogDebug(
            context: Context?,
            code: Int,
            errorBody: String?,
        ) {
            if (errorBody == null || errorBody.trim { it <= ' ' }.isEmpty()) {
                if (context is Activity) {
                    showErrorDialog(
                        context = context,
                        strMsg = getString(StringResourceIds.msg_error_network),
                        strPositive = getString(StringResourceIds.close),
                        positiveListener = null,
                    )
                } else {
                    showMessage(context, getString(StringResourceIds.msg_error_network))
                }
                return
            }

            // In debug mode the raw body is shown with a prefix and parsing is skipped, so the
            // code is never mapped through ErrorMessages.
            if (MyApp.mDebugMode) {
                val message = "[Debug]isProcessed(false), $errorBody"
                AppLog.debug("_KIDS", "CustomCallback[failure]:$message")
                showMessage(
                    context = context,
                    message = message,
                )
                return
            }

            val `object`: LinkedTreeMap<String, Any?>
            // Starts as "" so the loop below can append to it. For example,
            // {"errors":{"email":["taken"]}} becomes "[email]\ntaken\n".
            var errorMsg: String? = ""

            try {
                // The cast is unchecked. If the parser throws, or the result is not a HashMap,
                // control goes to the catch below.
                val errorContainer =
                    CommonClass.fromJSon(
                        HashMap::class.java,
                        errorBody,
                    ) as HashMap<String, Any?>?
                if (errorContainer == null) {
                    // When nothing could be parsed, two messages are shown in sequence: first the
                    // text ErrorMessages maps from the code and body, then the raw body.
                    errorMsg = errorBody
                    showMessage(
                        context = context,
                        message = ErrorMessages.getMessage(code, errorMsg),
                    )
                    showMessage(
                        context = context,
                        message = errorMsg,
                    )
                    return
                }

                if (!errorContainer.containsKey("errors")) {
                    // A valid JSON object without an "errors" key is handled the same way as an
                    // unparseable body.
                    errorMsg = errorBody
                    showMessage(
                        context = context,
                        message = ErrorMessages.getMessage(code, errorMsg),
                    )
                    showMessage(
                        context = context,
                        message = errorMsg,
                    )
                    return
                }

                // If "errors" holds something other than a LinkedTreeMap, such as a list or a
                // string, this cast throws and the catch treats the body as a different format.
                val linkedTreeMap = errorContainer["errors"] as LinkedTreeMap<String, Any?>?
                if (linkedTreeMap == null) {
                    // An explicit null or an empty "errors" object shows only the raw body, with
                    // no code-based message.
                    showMessage(context = context, message = errorBody)
                    return
                }
                if (linkedTreeMap.isEmpty()) {
                    showMessage(context = context, message = errorBody)
                    return
                }
                `object` = linkedTreeMap
            } catch (e: Exception) {
                // json이 다른 포멧
                errorMsg = errorBody
                // Reached by any parse or cast failure above. The code-based message is followed
                // by the raw body, the same as when parsing returns null.
                e.printStackTrace()
                showMessage(
                    context = context,
                    message = ErrorMessages.getMessage(code, errorMsg),
                )
                showMessage(
                    context = context,
                    message = errorMsg,
                )
                return
            }

            try {
                val keySet = `object`.keys
                for (key in keySet) {
                    // The safe cast turns values that are not lists into null, so they are skipped
                    // along with empty lists instead of failing the loop.
                    val datas = `object`[key] as? ArrayList<String>
                    if (datas.isNullOrEmpty()) continue
                    for (msg in datas) {
                        // Each message adds one "[key]\nmessage\n" block, so a key with two
                        // messages appears twice.
                        errorMsg += String.format("[%s]\n%s\n", key, msg)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // After a failure the code-based message is shown, and the partly built errorMsg
                // is still shown below.
                showMessage(
                    context = context,
                    message = ErrorMessages.getMessage(code, errorMsg),
                )
            }

            // If no entry added anything, errorMsg is still "" and showMessage drops it.
            showMessage(
                context = context,
                message = errorMsg,
            )
        }

        /**
         * Only an Activity gets feedback, and other contexts get nothing. With no positiveAction,
         * pressing close restarts the application.
         */
        fun showDialogError403(
            context: Context?,
            positiveAction: (() -> Unit)? = null,
        ) {
            if (context is Activity) {
                showErrorDialog(
                    context = context,
                    strMsg = getString(StringResourceIds.error_network_forbidden_error),
                    strPositive = getString(StringResourceIds.close),
                    positiveAction ?: { ActivityUtil.restartTalsaroApplication(context) },
                )
            }
        }

        /**
         * The Activity path shows a titled confirm dialog and calls onConfirmed on confirm. Other
         * contexts get only a toast, and onConfirmed is never called.
         */
        fun showDialogError406(
            context: Context?,
            onConfirmed: (() -> Unit)?,
        ) {
            if (context is Activity) {
                ConfirmDialog
                    .Builder()
                    .with(context)
                    .title(StringResourceIds.home_room_teacher)
                    .content(StringResourceIds.modify_limit_msg)
                    .confirm(StringResourceIds.confirm) { onConfirmed?.invoke() }
                    .build()
                    .show()
            } else {
                ToastPopup.show(MyApp.get(), StringResourceIds.modify_limit_msg)
            }
        }

        /**
         * Ignores any context and always shows an alert toast through the application context.
         */
        fun showDialogError409() {
            ToastPopup.showAlert(MyApp.get(), ToastMessage.Alert(StringResourceIds.retry_a_few_moment_later))
        }

        /**
         * Only an Activity gets the update dialog, and onCancelled runs from the dialog's cancel
         * callback. Other contexts get nothing.
         */
        fun showDialogError480(
            context: Context?,
            onCancelled: (() -> Unit)?,
        ) {
            when (context) {
                is Activity -> AppUpdateDialog.show(context, false, null) { onCancelled?.invoke() }
            }
        }

        fun showDialogError481(
            context: Context?,
            onConfirmed: (() -> Unit)?,
        ) {
            // On the toast path onConfirmed is never called.
            if (context is Activity) {
                ConfirmDialog.show(context, StringResourceIds.already_end_poll) { onConfirmed?.invoke() }
            } else {
                ToastPopup.show(MyApp.get(), StringResourceIds.already_end_poll)
            }
        }

        /**
         * Completion and cancellation both end in onClosed, so the caller cannot tell which one
         * closed the dialog.
         */
        fun showDialogError482(
            context: Context?,
            onClosed: () -> Unit,
        ) {
            showDialogError482(context, -1, StringResourceIds.confirm_ok, object : PopupResultListener {
                override fun onCompleted(message: String?) {
                    onClosed.invoke()
                }

                override fun onCancelled(ended: Boolean) {
                    onClosed.invoke()
                }
            })
        }

        fun showDialogError482(
            context: Context?,
            cancel: Int,
            confirm: Int,
            callback: PopupResultListener?,
        ) {
            // In Japan, the text depends only on whether the user is a parent. Elsewhere, nursery
            // or unknown users get the Talsaro contact text and everyone else gets the center
            // contact text.
            val content =
                if (context is Activity) {
                    if ("jp" == InfoManager.getMyNurseryCountry()) {
                        if (InfoManager.amIParent()) {
                            StringResourceIds.error_code_482_contact_center_jp
                        } else {
                            StringResourceIds.error_code_482_contact_talsaro_jp
                        }
                    } else if (InfoManager.amINursery() || InfoManager.amIUnKnown()) {
                        StringResourceIds.error_code_482_contact_talsaro
                    } else {
                        StringResourceIds.error_code_482_contact_center
                    }
                } else {
                    StringResourceIds.error_code_482_toast
                }

            // Non-Activity contexts get the toast text chosen above and never reach the callback.
            if (context is Activity) {
                ConfirmDialog
                    .Builder()
                    .with(context)
                    .title(StringResourceIds.notification)
                    .content(content)
                    .cancel(cancel) { outsideTouch -> callback?.onCancelled(outsideTouch) }
                    .confirm(confirm) { callback?.onCompleted(it) }
                    .build()
                    .show()
            } else {
                ToastPopup.show(MyApp.get(), content)
            }
        }

        // 503 에러 처리
        // message가 json포멧임
        fun showDialogError503(
            context: Context?,
            message: String?,
            positiveAction: (() -> Unit)?,
        ) {
            // Other contexts get nothing. For {"message":"Maintenance"} the dialog shows
            // "Maintenance". If the text is not JSON or has no "message" key, the JSON call throws
            // and the original text is kept.
            if (context is Activity) {
                var errorMsg = message

                try {
                    val json = JSONObject(message)
                    errorMsg = json.getString("message")
                } catch (e: Exception) {
                    // json 포멧이 아님
                }

                showErrorDialog(
                    context = context,
                    strMsg = errorMsg,
                    strPositive = getString(StringResourceIds.close),
                    positiveListener = positiveAction,
                )
            }
        }

        /**
         * [API error 종류] <br></br>
         * API 에러(예상 못한 경우)인 경우 에러 메세지와 응답코드를 출력한다.
         *
         */
        fun showDialogErrorDefault(
            context: Context?,
            errorCode: Int?,
        ) {
            // String concatenation turns the code into text: code 500 gives "<error text> [500]",
            // and a null code gives "[null]".
            showMessage(context, getString(StringResourceIds.error_occurred) + " [" + errorCode + "]")
        }

        /**
         * JvmStatic lets Java call this on ErrorDialog directly. A context that is not an Activity
         * makes it do nothing.
         */
        @JvmStatic
        fun showErrorDialog(
            context: Context,
            strMsg: String?,
            strPositive: String?,
            positiveListener: (() -> Unit)?,
        ) {
            if (context is Activity) {
                createScope(context).launch {
                    // Any earlier tracked dialog is dismissed first, so at most one dialog is
                    // tracked at a time.
                    if (currentDialog != null) {
                        dismiss()
                    }

                    val builder = CustomAlertDialog.Builder(context)
                    builder.setTitle(StringResourceIds.notification)
                    builder.setMessage(strMsg)
                    builder.setPositiveButton(strPositive) { _, _ -> positiveListener?.invoke() }

                    val dlg = builder.create()
                    // The back button can close the dialog, but a touch outside it cannot.
                    dlg.setCancelable(true)
                    dlg.setCanceledOnTouchOutside(false)
                    dlg.show()

                    // 메세지를 길게 누르면 클립보드에 복사하고 공유 화면을 띄운다.
                    dlg.findViewById<View?>(ViewIdConstants.message)?.setOnLongClickListener {
                        with(ActivityUtil) { context.copyToClipboard(strMsg) }

                        val sendIntent: Intent =
                            Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, strMsg)
                            }
                        // If starting the chooser throws, the user sees an alert toast instead of
                        // a crash. The text has already been copied to the clipboard.
                        try {
                            context.startActivity(
                                Intent.createChooser(
                                    sendIntent,
                                    getString(
                                        StringResourceIds.share_talsaro_memory,
                                    ),
                                ),
                            )
                        } catch (e: Exception) {
                            ToastPopup.showAlert(
                                MyApp.get(),
                                StringResourceIds.failed_to_share,
                            )
                        }

                        // Returning false leaves the long click unconsumed.
                        false
                    }

                    // The dialog is stored only after it has shown. If building it throws, the
                    // handler logs the error and currentDialog stays as dismiss left it, which is
                    // null.
                    currentDialog = dlg
                }
            }
        }
    }
}
