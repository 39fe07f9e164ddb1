/*
 * Builds and shows a warning guide dialog for a child sign-up that collides with an existing
 * registration, choosing one of two layouts by which names are supplied. show inflates the body
 * binding and fills either the existing-child (center) variant or the duplicating-child variant
 * with a name and formatted birth date. It then writes the masked account line from ErrorExtra and
 * hands the view to GuideDialog. Button results come back through ChildDuplicationLoginCallback,
 * which forwards to DialogInterface listeners or, lacking one, logs analytics.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.content.DialogInterface
import androidx.core.view.isVisible
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.error.ErrorExtra
import app.databinding.BodyAlreadyJoinedGuideDialogBinding
import app.date.DateHelper

class ChildDuplicationPopup {

    /**
     * Adapts GuideDialog results to DialogInterface.OnClickListener calls, passing a null dialog
     * and 0 as the button index because no real DialogInterface exists here.
     */
    private class ChildDuplicationLoginCallback(
        private val completedListener: DialogInterface.OnClickListener?,
        private val hostActivity: Activity,
        private val cancelledListener: DialogInterface.OnClickListener?
    ) : PopupResultListener {
        override fun onCompleted(str: String) {
            // With a listener, only the listener runs; with none, the ok event is tracked and the
            // host's progress indicator is closed if the activity is a TemplateAppCompatActivity.
            completedListener?.onClick(null, 0) ?: run {
                AnalyticsTrackers.trackEvent("popup", "ok", "childDuplicationConfirm")
                (hostActivity as? TemplateAppCompatActivity)?.closeProgress()
            }
        }

        override fun onCancelled(z: Boolean) {
            // Nothing happens unless the flag is true and a listener is present; then the listener
            // runs and the login event is tracked.
            cancelledListener?.takeIf { z }?.let {
                it.onClick(null, 0)
                AnalyticsTrackers.trackEvent("popup", "login", "childDuplicationConfirm")
            }
        }
    }

    companion object {

        /**
         * Strips characters at or below a space from both ends, scanning from the left until a
         * visible character and then from the right. Example: "  ab " gives left=2 and right=3, so
         * the result is "ab"; an empty or all-blank string yields "".
         */
        private fun String.trimEdge(): String {
            var left = 0
            var right = length - 1
            var inWord = false
            while (left <= right) {
                val char = this[if (inWord) right else left]
                if (!inWord) {
                    if (char > ' ') inWord = true else left++
                } else {
                    if (char > ' ') break else right--
                }
            }
            return substring(left, right + 1)
        }

        private fun maskName(name: String): String {
            // Keeps the first two characters of names longer than two, otherwise only the first,
            // and stars the rest: "Kim" becomes "Ki*", "Li" becomes "L*", "A" stays "A" and ""
            // stays "".
            val maskLength = if (name.length > 2) 2 else 1
            val maskedindex = (0 until name.length).map { if (it < maskLength) name[it] else '*' }.joinToString("")
            return maskedindex
        }

        @JvmStatic
        fun show(
            existingChildName: String?,
            duplicatingChildName: String?,
            duplicatingChildBirthDate: String?,
            activity: Activity,
            extras: ErrorExtra,
            completedListener: DialogInterface.OnClickListener?,
            cancelledListener: DialogInterface.OnClickListener?
        ) {
            val binding = BodyAlreadyJoinedGuideDialogBinding.inflate(activity.layoutInflater)
            var birth = duplicatingChildBirthDate
            // Labeled block so the existing-name branch can skip the duplicating-child branch with
            // return@guard; if neither condition holds, the inflated layout keeps its default text
            // and visibility.
            run guard@{
                if (existingChildName?.trimEdge()?.isNotEmpty() == true) {
                    binding.lblChildName.text = activity.getString(StringRes.join_duplicating_center_title, existingChildName!!.trimEdge())
                    binding.lblDesc2.text = activity.getString(StringRes.join_duplicating_center_detail, InfoManager.getTalsaroOfficeNumber())
                    binding.lblTitle.isVisible = false
                    binding.lblDesc2.isVisible = true
                    binding.layoutChildDup.isVisible = false
                    return@guard
                }
                if (duplicatingChildName?.trimEdge()?.isNotEmpty() == true && duplicatingChildBirthDate != null && duplicatingChildBirthDate.trimEdge().isNotEmpty()) {
                    try {
                        // Reformats, for example, "2020-03-05" to "2020.03.05"; if formatting
                        // throws, birth keeps the raw input string.
                        birth = DateHelper.format(duplicatingChildBirthDate, "yyyy-MM-dd", "yyyy.MM.dd")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.lblChildName.text = duplicatingChildName
                    binding.lblChildBirth.text = "($birth)"
                    binding.lblDesc2.isVisible = false
                    binding.lblTitle.isVisible = true
                    binding.layoutChildDup.isVisible = true
                    binding.lblChildDupDesc3.text = activity.getString(StringRes.join_duplicating_child_detail_3, InfoManager.getTalsaroInfo())
                }
            }
            // English devices hide the layoutExcludeJp section whichever branch ran.
            if ("en" == InfoManager.getDeviceLanguage()) {
                binding.layoutExcludeJp.isVisible = false
            }
            // Runs for both branches; for example, a name "Park" in extras is shown as "Pa**".
            binding.lblDesc1.text = activity.getString(StringRes.join_duplicating_center_content, extras.username, maskName(extras.name))
            // The go_login button text is passed only when a completion listener exists; otherwise
            // 0 is passed in that slot.
            GuideDialog(activity,
                DrawableRes.img_warning_w,
                0,
                0,
                binding.root,
                (if (completedListener != null) StringRes.go_login else 0),
                StringRes.confirm, ColorRes.gray_9, false,
                ChildDuplicationLoginCallback(cancelledListener, activity, completedListener)
            )
                .show()
            // The view event is tracked right after show returns, so it fires once per call.
            AnalyticsTrackers.trackEvent("popup", "view", "childDuplicationConfirm")
        }
    }
}
