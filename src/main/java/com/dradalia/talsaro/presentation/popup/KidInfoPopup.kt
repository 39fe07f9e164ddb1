package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.CenterTermManager
import app.databinding.ChildInfoGuideDialogBinding

/**
 * @brief Popup dialog that shows basic child information (name, gender, birthday)
 *        and asks for user confirmation before proceeding.
 *
 * The dialog uses [ChildInfoGuideDialogBinding] for layout and reuses [GuideDialog]
 * to present a confirmation flow with a single callback on positive action.
 */
class KidInfoPopup {

    /**
     * Stateless entry point. Each call creates its own binding and dialog.
     */
    companion object {
        /**
         * Show child information dialog and invoke callback on confirm.
         *
         * The method fills labels for name, gender and birthday based on provided data,
         * constructs the dialog view via view binding, and shows [GuideDialog].
         * Only the positive action invokes [onConfirm]; cancel/close results are ignored here.
         *
         * @param activity Host activity used for layout inflation and localized strings.
         * @param childName Child's display name.
         * @param birthDay Child's birthday string.
         * @param isMale Gender flag (true = male, false = female).
         * @param onConfirm Callback invoked when the user confirms.
         */
        fun show(activity: Activity, childName: String, birthDay: String, isMale: Boolean, onConfirm: (() -> Unit)?) {
            // The binding is inflated without a parent. It becomes the dialog's content view
            // through GuideDialog.
            val binding = ChildInfoGuideDialogBinding.inflate(activity.layoutInflater)
            val genderStr = activity.getString(
                if (isMale) StringResourceIds.kid_male else StringResourceIds.kid_female
            )
            // trimIndent strips the shared leading indentation and the first and last blank lines.
            // The result is three lines of the form "label: value", such as "Gender: Male".
            val str: String = """
              ${CenterTermManager.getInstance().getTextChildToMember(activity.getString(StringResourceIds.children_name))}: $childName
              ${activity.getString(StringResourceIds.gender)}: $genderStr
              ${activity.getString(StringResourceIds.birthday)}: $birthDay
              """.trimIndent()
            // The whole summary goes into one label, so the order of lines here is the order
            // shown.
            binding.lblDesc1.text = str

            val dlg = GuideDialog(
                activity,
                iconRes = DrawableResources.vic_img_confirm,
                titleRes = 0,
                messageRes = 0,
                customMessage = binding.root,
                button1TextRes = StringResourceIds.cancel,
                button2TextRes = StringResourceIds.confirm,
                button2TextColor = ColorResources.gray_9,
                cancelable = true,
                listener = object : PopupResultListener {
                    // Any positive result triggers onConfirm, whatever strResult holds. Cancel and
                    // close paths are not overridden, so onConfirm is never invoked for them.
                    override fun onCompleted(strResult: String?) {
                        onConfirm?.invoke()
                    }
                }
            )
            dlg.show()
        }
    }
}
