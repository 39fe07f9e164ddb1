/*
 * Shows an update prompt whose update button opens the Play Store listing. Force mode hides the
 * close button and blocks cancelling. The companion keeps at most one live instance: each show
 * call dismisses the previous one, builds a new dialog, applies the mode, wires the dismiss
 * callback and then shows it. Closing with the button reports true to the internal callback, and
 * cancelling any other way reports false. The public show overloads drop that flag and just call
 * the caller's listener.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.util.safeStartActivity
import app.databinding.ForceUpdateDialogBinding

class AppUpdateDialog(private val context: Context) {

    private val binding = ForceUpdateDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * The inflated layout is attached once here; init then fills and wires the same binding views.
     */
    private val dialog = CustomAlertDialog.Builder(context, StyleIds.customDialog)
        .setView(binding.root)
        .create()

    private var onDismissCallback: ((Boolean) -> Unit)? = null

    init {
        binding.lblVersion.text = "${context.getString(StringResourceIds.current_version)} ${MyApp.mVersionName}"

        binding.lblUpdate.setOnClickListener(::onUpdateClicked)
        binding.lblClose.setOnClickListener(::onCancelClicked)

        /**
         * Dismiss 이벤트가 발생했을때 처리하기 위해서..
         */
        dialog.setOnCancelListener(::onDialogCancelled)
    }

    private fun dismissDialog() {
        dialog.dismiss()
    }

    /**
     * "업데이트" 버튼 눌렀을때..
     */
    private fun onUpdateClicked(view: View) {
        AnalyticsTrackers.trackEvent("popup", "ok", "recommendUpdate")

        // The update path never invokes onDismissCallback, so the caller's listener fires only on
        // close or cancel.
        dialog.dismiss()

        context.safeStartActivity(
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dradalia.talsaro")),
            onError = {
                ToastPopup.show(context, StringResourceIds.playstore_not_installed_or_error, 2)
            })
    }

    private fun onCancelClicked(view: View) {
        AnalyticsTrackers.trackEvent("popup", "cancel", "recommendUpdate")

        // Invoked by hand because dismiss() does not trigger the cancel listener; true marks the
        // close button as the cause.
        onDismissCallback?.invoke(true)
        dialog.dismiss()
    }

    /**
     * 다른 방법으로 Dialog가 취소 되었을때...
     */
    private fun onDialogCancelled(di: DialogInterface) {
        // Reached through the cancel listener set in init, such as a back press or an outside
        // touch while cancelable; plain dismiss() calls never arrive here.
        AnalyticsTrackers.trackEvent("popup", "cancel", "recommendUpdate")

        onDismissCallback?.invoke(false)
    }

    /**
     * Dialog가 사라질 때 호출되는 Callback
     * Boolean 값은 닫기 버튼을 눌러서 dismiss가 되었다는 표시로 사용됨.
     */
    private fun setOnCancelledCallback(dismissCallback: (Boolean) -> Unit) {
        onDismissCallback = dismissCallback
    }

    /**
     * 강제 업데이트 정책 보여주기..
     */
    private fun applyForceMode(forceMode: Boolean) {
        if (forceMode) {
            // With cancelling disabled, back press and outside touch cannot close the dialog, and
            // with the close button gone, update is the only action left.
            dialog.setCancelable(false)
            binding.lblClose.visibility = View.GONE
            binding.lblBody.setText(StringResourceIds.force_update_dlg_msg)
        } else {
            // The body text keeps whatever the layout sets; only force mode replaces it.
            dialog.setCancelable(true)
            binding.lblClose.visibility = View.VISIBLE
        }
    }

    private fun showDialog() {
        dialog.show()
    }

    companion object {
        private var instance: AppUpdateDialog? = null

        @JvmStatic
        fun show(context: Context, forceMode: Boolean, newVersion: String?, cancelListener: View.OnClickListener) {
            show(context, forceMode, newVersion) {
                run {
                    // Adapts the Java-style listener; it receives a null view, so it must not rely
                    // on its argument.
                    cancelListener.onClick(null)
                }
            }
        }

        @JvmStatic
        fun show(context: Context, forceMode: Boolean, newVersion: String?, dismissCallback: (() -> Unit)?) {
            // 기존 Dialog 제거
            this.dismiss()

            // New Dialog
            AppUpdateDialog(context).apply {
                applyForceMode(forceMode)
                // The Boolean flag is ignored here, so the close button and a cancel look the same
                // to dismissCallback.
                setOnCancelledCallback {
                    run {
                        dismissCallback?.invoke()
                    }
                }
                showDialog()
            }.also {
                instance = it
            }

            AnalyticsTrackers.trackEvent("popup", "view", "recommendUpdate")
        }

        fun dismiss() {
            instance?.apply {
                dismissDialog()

                // A cancel event is tracked whenever an earlier instance exists, including when a
                // new show call replaces it.
                AnalyticsTrackers.trackEvent("popup", "cancel", "recommendUpdate")
            }
            instance = null
        }

    }
}
