/*
 * Builds and shows a dialog that asks the user to confirm rejecting an invitation, using a custom
 * alert builder and an inflated content view. The title text changes when type is 3, and the
 * description includes the center name only when that name is not blank.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView

import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds

class RejectInvitationPopup {
    companion object {
        @JvmStatic
        fun show(
            type: Int,
            centerName: String,
            activity: Activity,
            yesBtnListener: DialogInterface.OnClickListener?,
            noBtnListener: DialogInterface.OnClickListener?
        ) {
            val dialogContentView = activity.getLayoutInflater().inflate(LayoutIds.dialog_reject_invitation, null)
            if (type == 3) {
                val lblTitle = dialogContentView.findViewById<TextView>(ViewIdConstants.lblTitle)
                lblTitle.setText(StringResourceIds.no_invitation_popup_msg_instructor)
            }
            val lblDesc1 = dialogContentView.findViewById<TextView>(ViewIdConstants.lblDesc1)
            // Trimming with it <= ' ' removes spaces and control characters. A name made only of
            // whitespace therefore leaves lblDesc1 with the text from its layout.
            val text = centerName.trim { it <= ' ' }.length > 0
            if (text) lblDesc1.text = activity.getString(
                StringResourceIds.no_invitation_popup_content,
                centerName
            )
            val builder = CustomAlertDialog.Builder(activity)
            builder.setView(dialogContentView)
            builder.setTitle(StringResourceIds.no_invitation_popup_title)
            // The negative button only dismisses. Its label is plain cancel when there is no
            // positive action, and cancel_no otherwise.
            builder.setNegativeButton(
                if (yesBtnListener == null) StringResourceIds.cancel else StringResourceIds.cancel_no
            ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            // Without yesBtnListener the dialog has just the dismiss button.
            if (yesBtnListener != null) builder.setPositiveButton(StringResourceIds.confirm_yes, yesBtnListener)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }
}
