/*
 * Shows three account-deletion confirm dialogs: one for a wrong password, one for more than ten
 * failed attempts, and one asking the user to confirm deletion. Each show method builds a
 * ConfirmDialog, keeps it in a companion field and shows it at once. allHide hides whichever of
 * those dialogs exist. The fields are static, so they are shared by all callers, and each new call
 * replaces the earlier reference of its kind.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import com.dradalia.talsaro.StringResourceIds

class PasswordDialog {

    companion object {
        /**
         * Null until the matching show method first runs; a later call overwrites the reference
         * without hiding the dialog it held.
         */
        private var validDialog: ConfirmDialog? = null
        private var invalidDialog: ConfirmDialog? = null
        private var invalidOver10Dialog: ConfirmDialog? = null

        /**
         * Safe-calls let this run before any dialog exists; only the latest dialog of each kind is
         * reached.
         */
        fun allHide() {
            validDialog?.hide()
            invalidDialog?.hide()
            invalidOver10Dialog?.hide()
        }

        fun showInvalidDialog(activity: Activity, onConfirmed: () -> Unit) {
            // The message is the wrong-password text, a blank line, then the description text.
            var content = activity.getString(StringResourceIds.fail_verify_wrong_password)
            content += "\n\n"
            content += activity.getString(StringResourceIds.fail_verify_desc)

            // The back key can dismiss it (cancelable true), but a touch outside cannot; confirm
            // runs onConfirmed.
            invalidDialog = ConfirmDialog.Builder()
                .with(activity)
                .content(content)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.find_forget_password) {
                    onConfirmed.invoke()
                }
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .build()
            invalidDialog?.show()
        }

        fun showInvalidOver10Dialog(activity: Activity, onConfirmed: () -> Unit) {
            // The message is the first text, a blank line, then the second and third texts joined
            // by a space, then a line break before the fourth.
            var content = activity.getString(StringResourceIds.fail_verify_over_10_delete_account_1)
            content += "\n\n"
            content += activity.getString(StringResourceIds.fail_verify_over_10_delete_account_2) + " "
            content += activity.getString(StringResourceIds.fail_verify_over_10_end_1_auth) + "\n"
            content += activity.getString(StringResourceIds.fail_verify_over_10_end_2)

            invalidOver10Dialog = ConfirmDialog.Builder()
                .with(activity)
                .title(StringResourceIds.notification)
                .content(content)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.find_forget_password) {
                    onConfirmed.invoke()
                }
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .build()
            invalidOver10Dialog?.show()
        }

        fun showValidDialog(
            activity: Activity,
            onConfirmed: () -> Unit
        ) {
            // Unlike the two failure dialogs, both the title and the content come straight from
            // resource ids.
            validDialog = ConfirmDialog.Builder()
                .with(activity)
                .title(StringResourceIds.confirm_delete_account_title)
                .content(StringResourceIds.confirm_delete_account_description)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm) {
                    onConfirmed.invoke()
                }
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .build()
            validDialog?.show()
        }
    }
}
