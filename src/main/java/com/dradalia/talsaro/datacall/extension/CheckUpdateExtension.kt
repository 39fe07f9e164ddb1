/*
 * Decides whether to show a blocking update-check dialog before a call continues, then hands
 * deviceModel and isEmergency back through completed. The popup is skipped when there are no
 * extras, when a saved close-day time is still inside the suppression period, or when no extra has
 * both button text and type. With one valid extra it becomes the confirm button. With two or more,
 * the first becomes cancel and the second becomes confirm. Button clicks go through
 * handleButtonClick, where only CONFIRM lets the flow continue; the other button types end it.
 */
package com.dradalia.talsaro.datacall.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.network.model.datacall.CheckInfo
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.isNullOrZero

import java.util.Date

import app.date.DateHelper

fun CheckInfo.showUpdateCheckPopup(activity: Activity, completed: ((DeviceModel?, Boolean?) -> Unit)? = null) {
    val size: Int = this.listExtra?.size ?: 0

    // A missing or empty extra list continues straight away without a dialog.
    if (size.isNullOrZero) {
        notifyCompleted(deviceModel, isEmergency, completed)
        return
    }

    // closeDay 확인
    val closeDayTime = KidsPreferences.getInstance().getLong("check_update_close_day", 0L)

    // The preference holds the moment a close-day button was pressed. A value of 0 means it was
    // never pressed.
    if (this.hasCloseDayType && 0 < closeDayTime) {
        var closeDay: Long = this.closeDayValue.toLong()

        // A closeDayValue of 0 or less turns suppression off. For example, with closeDayValue 7
        // and a day difference of 3, the popup is skipped.
        if (0 < closeDay) {
            val date = Date(closeDayTime)
            val diffDay = DateHelper.getDayDiff(date)

            if (diffDay < closeDay) {
                notifyCompleted(deviceModel, isEmergency, completed)
                return

            }
        }
    }

    // 팝업 노출
    val builder = ConfirmDialog.Builder()
        .with(activity)
        .cancelable(false)
        .cancelOnTouchOutside(false)

    // Title and content are set only when they are non-empty.
    if (this.title.isNullOrEmpty().not()) {
        builder.title(this.title)
    }

    if (this.content.isNullOrEmpty().not()) {
        builder.content(this.content)
    }

    // 두개 이상일 경우 처리
    if (1 < size) {
        var isCancelSetting = false

        val first = this.getExtra(0)
        // An extra counts as valid only when both buttonText and type are non-empty.
        if (first != null
            && (first.buttonText.isNullOrEmpty() || first.type.isNullOrEmpty()).not()
        ) {
            isCancelSetting = true
            builder.cancel(first.buttonText) {
                handleButtonClick(activity, first, deviceModel, isEmergency, completed)
            }
        }

        val second = this.getExtra(1)
        if (second != null
            && (second.buttonText.isNullOrEmpty() || second.type.isNullOrEmpty()).not()
        ) {
            // When the second extra is valid, the dialog shows it as confirm, plus the first extra
            // as cancel if that one is valid.
            builder.confirm(second.buttonText) {
                handleButtonClick(activity, second, deviceModel, isEmergency, completed)
            }

            builder.build().show()
            return
        }

        // Reached when only the first extra is valid, so the dialog has a cancel button alone.
        if (isCancelSetting) {
            builder.build().show()
            return
        }

    } else {
        // Exactly one extra.
        val first = this.getExtra(0)
        if (first != null
            && (first.buttonText.isNullOrEmpty() || first.type.isNullOrEmpty()).not()
        ) {
            builder.confirm(first.buttonText) {
                handleButtonClick(activity, first, deviceModel, isEmergency, completed)
            }

            builder.build().show()
            return

        }
    }

    // 버튼 설정이 되지 않으면 팝업 없이 종료처리
    notifyCompleted(deviceModel, isEmergency, completed)
}

/**
 * Analytics events are named after the activity's screen name plus a button suffix. Only CONFIRM
 * invokes completed. CLOSE_DAY, LINK and CLOSE close the flow without continuing the call.
 */
private fun handleButtonClick(activity: Activity,
                              extra: CheckInfo.Extra,
                              deviceModel: DeviceModel?,
                              isEmergency: Boolean?,
                              completed: ((DeviceModel?, Boolean?) -> Unit)?) {
    val trackScreenName = (activity as? TemplateAppCompatActivity)?.trackScreenName.toString()

    when (extra.buttonType) {
        CheckInfo.Extra.ButtonType.CONFIRM -> {
            if (0 < trackScreenName.length) {
                AnalyticsTrackers.reportEvent(trackScreenName, "${trackScreenName}_확인")
            }

            notifyCompleted(deviceModel, isEmergency, completed)
            return
        }
        CheckInfo.Extra.ButtonType.CLOSE_DAY -> {
            if (0 < trackScreenName.length) {
                AnalyticsTrackers.reportEvent(trackScreenName, "${trackScreenName}_7일간닫기")
            }

            // Stores the current time, not the period. The length of suppression comes from
            // closeDayValue when the popup is next checked.
            saveCloseDay(extra.displayPeriod)
            return
        }
        CheckInfo.Extra.ButtonType.LINK -> {
            if (0 < trackScreenName.length) {
                AnalyticsTrackers.reportEvent(trackScreenName, "${trackScreenName}_업데이트")
            }

            openLink(activity, extra.link)
            return
        }
        CheckInfo.Extra.ButtonType.CLOSE -> {
            if (0 < trackScreenName.length) {
                AnalyticsTrackers.reportEvent(trackScreenName, "${trackScreenName}_닫기")
            }

            return
        }
        else -> {
        }
    }
}

private fun notifyCompleted(deviceModel: DeviceModel?, isEmergency: Boolean?, completed: ((DeviceModel?, Boolean?) -> Unit)?) {
    completed?.invoke(deviceModel, isEmergency)
}

private fun saveCloseDay(closeDay: Int?) {
    // A null or zero period saves nothing, so the popup is not suppressed.
    if (closeDay.isNullOrZero) {
        return
    }

    KidsPreferences.getInstance().putLong("check_update_close_day",
        System.currentTimeMillis()).commit()
}

private fun openLink(activity: Activity, link: String?) {
    if (link.isNullOrEmpty()) {
        return
    }

    // Store links are wrapped in a try block, so a failure to launch shows a toast. Other links
    // are started without a catch.
    if (link.startsWith("market://")) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        } catch (e: Exception) {
            ToastPopup
                .show(MyApp.get(), StringResourceIds.playstore_not_installed_or_error,
                    2)
        }

    } else {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
