/*
 * Finds a parent's children whose birthdays fall today or within the next ten days, and shows
 * full-screen birthday dialogs for them. checkChildrenBirthday must run first, because it fills
 * the today and upcoming lists and the in-range flag that the query and show methods read. Dates
 * are compared by month and day only. Per-child preference entries record when a dialog was last
 * shown, so showRemindDialogIfNeed and showTodayDialogIfNeed skip a child already shown today. The
 * today dialog can save or share a captured image after a storage permission check, and the
 * reminder dialog links to a commercial page from the settings model.
 */
package com.dradalia.talsaro.logic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.FeatureFlags
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.presentation.core.BaseFullScreenDialogExt
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.getString
import app.date.DateHelper
import logging.AppLog
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Holds the collected lists between the collecting call and the show calls, so the same instance
 * must be used for both.
 */
class EventChildrenBirthday {

    fun checkChildrenBirthday(childrenList: ArrayList<Role>?) {

        // Nothing is collected when the flag is off or the user is not a parent, so the lists keep
        // whatever an earlier call left in them.
        if (FeatureFlags.EVENT_CHILDREN_BIRTHDAY) {
            if (!InfoManager.amIParent()) {
                return
            }
            // Window size in days: a birthday 0 to 10 days ahead counts as in range.
            val days = 10

            collectBirthdays(childrenList, days)
        }
    }

    private val logTag = javaClass.simpleName
    /**
     * Set by collectBirthdays when any child's birthday is in range, and read by
     * isSessionChildrenBirthday.
     */
    private var birthdayFoundInRange = false
    /**
     * Children with a birthday 1 to nCountDaysofGap days ahead whose reminder isReminderShownToday
     * reports as not yet shown.
     */
    private val upcomingChildren = ArrayList<ChildModel>()
    /**
     * Children whose birthday month and day equal today's.
     */
    private val todayChildren = ArrayList<ChildModel>()

    /**
     * 자녀들의 생일정보를 수집한다.
     */
    private fun collectBirthdays(argChildrenList: ArrayList<Role>?, nCountDaysofGap: Int) {
        // A null argument falls back to the role manager's header list, and an empty list returns
        // before clearing, leaving the previous results untouched.
        val childrenList = argChildrenList ?: MyApp.roleManager.roleHeaderList
        if (childrenList.size < 1) {
            return
        }

        // Cleared before each pass so repeated calls do not add the same child twice.
        upcomingChildren.clear()
        todayChildren.clear()

        // 연도는 무시하고 월, 일만 비교한다.
        val date = DateHelper.getDate(DateHelper.getCurrentDateString(), "yyyy-MM-dd", "MM-dd")

        for (role in childrenList) {
            // Only ParentRole entries carry a child model, so other roles are skipped.
            if (role !is ParentRole) {
                continue
            }

            val model: ChildModel = role.child

            if (model.date_birth != null && model.date_birth.trim { it <= ' ' }.isNotEmpty()) {
                val date_birth =
                    DateHelper.getDate(model.date_birth, "yyyy-MM-dd", "MM-dd")
                // Dividing the millisecond gap by 86400000 gives whole days. Since both dates keep
                // only month and day, a birthday of 01-03 checked on 12-28 gives -359, which the
                // loop below turns into 6.
                var days = ((date_birth!!.time - date!!.time) / 86400000).toInt()
                // 마이너스가 될때는 일년의 하루치를 넣는다.
                while (days < 0) {
                    days += 365
                }

                // Day 0 goes to the today list regardless of reminder state, while other in-range
                // days join the upcoming list only if the reminder was not already shown today.
                if (days in 0..nCountDaysofGap) {
                    birthdayFoundInRange = true
                    // 오늘이 생일인 자녀는 메인 팝업에서 팝업을 띄워준다.
                    if (days == 0) {
                        todayChildren.add(model)
                    } else {
                        val bShown = isReminderShownToday(model)
                        if (!bShown) {
                            upcomingChildren.add(model)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the date last stored by saveReminderState under a key built from the child id and the
     * birthday month-day. Both the stored and current values are yyyy-MM-dd strings, so string
     * order matches date order, and a stored date equal to or after today counts as shown. An
     * unparseable birthday or a blank stored value yields false.
     */
    private fun isReminderShownToday(model: ChildModel): Boolean {
        val bShown: Boolean
        val cal = DateHelper.getCalendar(model.date_birth, "yyyy-MM-dd")
            ?: return false
        // Holds the birthday's month-day, which keeps the key identical to the one
        // saveReminderState writes.
        val strCurrentDate = DateHelper.format(cal, "MM-dd")

        val keyForCurrentChild = String.format(
            KEY_REMINDDIALOG_BY_CHILD, model.id, strCurrentDate
        )
        val strPreviousDate = UserPreferences.getInstance().getString(keyForCurrentChild, "") ?: ""

        val currentDate = DateHelper.format(Calendar.getInstance(), "yyyy-MM-dd")
        bShown = if (strPreviousDate.trim { it <= ' ' }.isNotEmpty()) {
            val later = maxOf(strPreviousDate, currentDate)
            later == strPreviousDate
        } else {
            false
        }

        return bShown
    }

    /**
     * Writes today's yyyy-MM-dd under the same id and month-day key when shown, or an empty string
     * otherwise, which isReminderShownToday then reads as not shown.
     */
    private fun saveReminderState(model: ChildModel, bShown: Boolean) {
        val cal = DateHelper.getCalendar(model.date_birth, "yyyy-MM-dd")
        val strBirth = DateHelper.format(cal, "MM-dd")

        val keyForCurrentChild = String.format(
            KEY_REMINDDIALOG_BY_CHILD, model.id, strBirth
        )

        if (bShown) {
            val currentDate = DateHelper.format(Calendar.getInstance(), "yyyy-MM-dd")
            UserPreferences.getInstance().putString(keyForCurrentChild, currentDate).commit()
        } else {
            UserPreferences.getInstance().putString(keyForCurrentChild, "").commit()
        }
    }

    /**
     * Builds the non-cancelable D-day reminder with days filled into the message, and returns true
     * once it is shown.
     */
    private fun showDialogRemindBirthday(activity: Activity, days: Int): Boolean {

        val theme = R.style.Theme_Dialog_Fullscreen
        val title = activity.getString(R.string.happy_birth_day)
        val message =
            activity.getString(R.string.event_remind_children_birthday_d_day, days)
        val endingMessage =
            activity.getString(R.string.event_remind_children_birthday_msg_new)

        val changeMessage =
            activity.getString(R.string.event_remind_children_birthday_store_desc)

        val buttonPositiveLabel =
            activity.getString(R.string.event_remind_children_birthday_go_store)


        val dialogBuilder = BaseFullScreenDialogExt.Builder(
            activity, theme, title,
            message, endingMessage, "",
            R.drawable.gif_birthday_dday_bg,
            null, changeMessage,
            buttonPositiveLabel,
            "",
            0,
            {
                AnalyticsTrackers.trackEvent("popup", "click", "main|birthAd|d-n")

                // The positive button opens the settings link through the app scheme handler. A
                // blank link only logs and shows an error toast, and a null intent from the
                // handler starts nothing.
                val link = InfoManager.mSettingModel.child_birthday_commercial_link
                if (link != null && link.trim { it <= ' ' }.isNotEmpty()) {
                    SchemeUtil.getIntentByTalsaroScheme(
                        activity,
                        Uri.parse(InfoManager.mSettingModel.child_birthday_commercial_link),
                        null
                    )?.let { activity.startActivity(it) }
                } else {
                    AppLog.w(logTag, "child_birthday_commercial_link is empty")
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.error_occurred) + "\n[child_birthday_commercial_link]",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            {})
        val dialog = dialogBuilder.build()
        dialog.setStatusBarTheme()

        dialog.setCancelable(false)
        dialog.show()
        AnalyticsTrackers.trackEvent("popup", "view", "main|birthAd|d-n")
        return true
    }

    /**
     * Sorts children by the month and day of their birthday.
     */
    private fun sortByBirthday(list: ArrayList<ChildModel>) {
        if (list.isNotEmpty()) {
            // Orders ascending by month-day through compareBirthdayMonthDay, so the earliest
            // calendar birthday comes first regardless of birth year.
            list.sortWith(Comparator { a, b ->
                compareBirthdayMonthDay(a, b)
            })
        }
    }

    companion object {
        /**
         * Joined with "_" and the child id, and the value is the date string of the day the today
         * dialog was last shown.
         */
        const val KEY_TODAY_BIRTHDAY_DIALOG_SHOWN = "todayShowBirthdayDialogEachKids"
        /**
         * Formatted with the child id and birthday month-day; for example, child 7 born 2019-03-05
         * gives child.remind.7.03-05.
         */
        const val KEY_REMINDDIALOG_BY_CHILD = "child.remind.%d.%s"
        /**
         * Epoch millis of the last reminder dialog, used to limit it to once per calendar day.
         */
        const val KEY_REMINDDIALOG_SHOW_TIME = "timeShowBirthdayRemindDialog"
        /**
         * A null birth date on a sorts first, then a null on b sorts last. Otherwise the parsed
         * month-day times are compared.
         */
        private fun compareBirthdayMonthDay(a: ChildModel?, b: ChildModel?) : Int {

            if (a?.date_birth == null)
                return -1
            else if (b?.date_birth == null)
                return 1

            val dateA = DateHelper.getDate(a.date_birth, "yyyy-MM-dd", "MM-dd")
            val dateB = DateHelper.getDate(b.date_birth, "yyyy-MM-dd", "MM-dd")

            val result = if (dateA!!.time == dateB!!.time)
                0
            else if (dateA.time > dateB.time)
                1
            else
                -1

            return result
        }
    }

    /**
     * True only when the feature flag and the settings' commercial switch are both on and the last
     * collection found a birthday in range.
     */
    fun isSessionChildrenBirthday(): Boolean {
        var changeCheck = false
        if (FeatureFlags.EVENT_CHILDREN_BIRTHDAY && InfoManager.mSettingModel.child_birthday_commercial)
            changeCheck = birthdayFoundInRange
        return changeCheck
    }

    /**
     * Tells whether child id l is in the today list. It is always false when the feature flag is
     * off.
     */
    fun isTodayBirthday(l: Long): Boolean {
        if (FeatureFlags.EVENT_CHILDREN_BIRTHDAY) {
            var isloc = false
            if (todayChildren.isNotEmpty()) {
                for (value in todayChildren) {
                    if (value.id != null && l == value.id) {
                        isloc = true
                        break
                    }
                }
            }
            return isloc
        }
        return false
    }

    /**
     * today fills the dialog's heading slot, url the positive message slot and name the message.
     * The positive button saves a captured image and the negative button shares one.
     */
    fun showDialogTodayBirthday(activity: Activity, today: String, url: String?, name: String) {
        val theme = R.style.Theme_Dialog_Fullscreen
        val title = activity.getString(R.string.happy_birth_day)
        val message = activity.getString(R.string.birthday_today_popup_name_text, name) //name

        val positiveMessage = url ?: ""
        val negativeMessage =
            activity.getString(R.string.birthday_today_popup_footer_description) //footer msg
        val positiveLabel = activity.getString(R.string.save_photo_new)
        val negativeLabel = activity.getString(R.string.share_photo)

        val dialogBuilder = BaseFullScreenDialogExt.Builder(
            activity, theme, title,
            today, message, "",
            R.drawable.gif_birthday_today_bg,
            positiveMessage, negativeMessage,
            positiveLabel,
            negativeLabel,
            0,
            {
                // Buttons act only for TemplateAppCompatActivity, whose lifecycleScope runs the
                // permission request, and do nothing for other activities.
                if(activity is TemplateAppCompatActivity) {
                    activity.lifecycleScope.launch {
                        // Above Android Q no permission is requested, while on Q and below
                        // WRITE_EXTERNAL_STORAGE must be granted first. The saved file is named
                        // birthday_, then the name, then _, then the current millis.
                        PermissionUtil.requestPermission(activity,
                            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) arrayOf() else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray(),
                            getString(R.string.require_permission_child_birthday_image_download),
                            onGranted = {
                                AnalyticsTrackers.trackEvent("popup", "download", "main|birthAd|dday")
                                AppLog.e(logTag, "onPositiveclick")
                                val bitmap = it.captureImageWithWordMark()
                                val filename = "birthday_" + name + "_" + System.currentTimeMillis()
                                val bSavedFile = FileUtil.saveFileToExternalStorage(bitmap, filename)
                                ToastPopup.show(activity, if (bSavedFile) R.string.saved else R.string.error_occurred)
                            })

                    }
                }
            },
            {
                if(activity is TemplateAppCompatActivity) {
                    activity.lifecycleScope.launch {
                        PermissionUtil.requestPermission(activity,
                            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) arrayOf() else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray(),
                            getString(R.string.require_permission_child_birthday_image_download),
                            onGranted = {
                                AnalyticsTrackers.trackEvent("popup", "share", "main|birthAd|dday")
                                AppLog.e(logTag, "onNegativeClick")
                                val shareIntent = Intent(Intent.ACTION_SEND)
                                shareIntent.type = "image/*"

                                val imageUri = it.captureImageUriWithWordMark()
                                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)

                                var intent = Intent.createChooser(
                                    shareIntent,
                                    activity.getString(R.string.share_photo )
                                )
                                activity.startActivity(intent)
                            })

                    }
                }
            }
        )

        val dialog = dialogBuilder.build()

        dialog.setStatusBarTheme()

        dialog.setCancelable(false)
        dialog.show()

        AnalyticsTrackers.trackEvent("popup", "view", "main|birthAd|dday")
    }


    // 가장 가까운 생일이 있는 자녀들에게 생일 리마인드 팝업을 띄워준다.
    fun showRemindDialogIfNeed(activity: Activity): Boolean {

        val attribute = InfoManager.getAttributesCenter()
        val limitMaxUpcomingChild = 1

        // Shows the reminder only when the attribute allows it, the country code is kr, the user
        // is a parent, at least one upcoming child exists, the store tab is visible and no
        // reminder was shown earlier today.
        if (attribute.isEnableToShowRemindDialog && InfoManager.isEqualCountryCode("kr")) {
            if (!InfoManager.amIParent())
                return false

            if (upcomingChildren.size < limitMaxUpcomingChild) {
                return false
            }
            if (!InfoManager.mSettingModel.isVisibleTabMenu("store")) {
                return false
            }

            // Stored by this method after a successful show, and 0 means never shown.
            val timeShowBirthdayRemindDialog = KidsPreferences.getInstance().getLong(KEY_REMINDDIALOG_SHOW_TIME, 0)
            if (timeShowBirthdayRemindDialog > 0 && DateUtils.isToday(timeShowBirthdayRemindDialog)) {
                return false
            }

            var brithdateFirstChild: String? = null
            var dateOrderFirstChild: String? = null
            val list = ArrayList<ChildModel>()

            // 생일(월-일) 순으로 정렬한다.
            sortByBirthday(upcomingChildren)

            // 가장 가까운 생일과 월-일이 같은 자녀들만 모은다.
            for (childModel in upcomingChildren) {
                // The first child after sorting sets the reference month-day (substring(5) turns
                // yyyy-MM-dd into MM-dd), and later children are kept only if their birthday ends
                // with it. For example, sorted 2018-03-05, 2020-03-05 and 2019-03-07 keeps the
                // first two.
                if (dateOrderFirstChild == null || dateOrderFirstChild.trim { it <= ' ' }.isEmpty()) {
                    if (childModel.date_birth != null && childModel.date_birth.trim { it <= ' ' }.isNotEmpty()) {
                        dateOrderFirstChild = childModel.date_birth.substring(5)
                        brithdateFirstChild = childModel.date_birth
                    }
                } else if (childModel.date_birth != null && childModel.date_birth.trim { it <= ' ' }.isNotEmpty() &&
                    !childModel.date_birth.endsWith(dateOrderFirstChild)
                ) {
                    continue
                }
                list.add(childModel)
            }

            // Days until the shared birthday, computed with the same wraparound as
            // collectBirthdays, and used as the dialog's D-day value.
            val date = DateHelper.getDate(brithdateFirstChild, "yyyy-MM-dd", "MM-dd")
            val date2 = DateHelper.getDate(
                DateHelper.getCurrentDateString(),
                "yyyy-MM-dd",
                "MM-dd"
            )
            var days = ((date!!.time - date2!!.time) / 86400000).toInt()
            // 마이너스가 될때는 일년의 하루치를 넣는다.
            while (days < 0) {
                days += 365
            }

            // Each child in the group is marked shown, so the next collection leaves it out of the
            // upcoming list, and the stored show time blocks another reminder today.
            val isShownDialog = if (showDialogRemindBirthday(activity, days)) {
                for (child in list) {
                    saveReminderState(child, true)
                }

                KidsPreferences.getInstance().putLong(KEY_REMINDDIALOG_SHOW_TIME, System.currentTimeMillis()).commit()

                true
            } else {

                false
            }
            return isShownDialog
        }

        return false
    }

    // 선택된 자녀를 우선으로, 오늘 생일 팝업을 아직 보지 않은 자녀에게 팝업을 띄워준다.
    fun showTodayDialogIfNeed(activity: Activity): Boolean {
        // Needs at least one child with a birthday today and a parent role.
        if (todayChildren.size < 1 || !MyApp.roleManager.isParentRole) {
            return false
        }
        var todayChild: ChildModel? = null

        // The selected child is preferred, but it is dropped if its stored shown date equals
        // today's date string.
        for (child in todayChildren) {
            if (child.id == InfoManager.getSelectedChild().id) {
                todayChild = child
                break
            }
        }
        if (todayChild != null) {
            val currentInfo = KidsPreferences.getInstance().getString(KEY_TODAY_BIRTHDAY_DIALOG_SHOWN + "_" + todayChild.id, null)

            // The stored value is the date the dialog was shown, so the today dialog shows again
            // for that child on later birthdays.
            if (currentInfo != null && currentInfo.trim { it <= ' ' }.isNotEmpty() && currentInfo == DateHelper.getCurrentDateString())
                todayChild = null
        }
        if (todayChild == null) {
            // Fallback: the first today child whose stored date is not today.
            for (child in todayChildren) {

                var currentInfo: String?
                currentInfo =  KidsPreferences.getInstance().getString(KEY_TODAY_BIRTHDAY_DIALOG_SHOWN+"_"+child.id, null)

                if (currentInfo != null && currentInfo.trim { it <= ' ' }.isNotEmpty() && currentInfo == DateHelper.getCurrentDateString()) {
                    continue
                }
                todayChild = child
                break
            }
        }

        if (todayChild != null) {
            val currentDate: String = DateHelper.format(Date(), getString(R.string.date_long_M_d))
            val url = todayChild.picture?.getThumbnailUrl() ?: ""
            val sname = todayChild.name
            showDialogTodayBirthday(activity, currentDate, url, sname)
            // Recording the date here is what makes the checks above skip this child for the rest
            // of today.
            KidsPreferences.getInstance().putString("$KEY_TODAY_BIRTHDAY_DIALOG_SHOWN"+"_"+todayChild.id, DateHelper.getCurrentDateString()).commit()
            return true
        }

        return false
    }

    // 스킨 영역을 클릭했을 때, 승인된 반이 있는 선택된 자녀가 오늘 생일이면 팝업을 띄워준다.
    fun showTodayDialogIfNeedWhenSkinAreaClicked(activity: Activity): Boolean {
        // Considers only the selected child, and only when it has at least one approved
        // enrollment. No shown date is read or written, so each click can show the dialog again.
        if (todayChildren.size < 1 || !MyApp.roleManager.isParentRole) {
            return false
        }
        var todayChild: ChildModel? = null

        for (child in todayChildren) {

            // Children with no enrollment list are skipped before the approval scan.
            if (child.enrollisNull() || child.enrollment.isEmpty())
                continue

            var isApprove = false
            for (enroll in child.enrollment){
                if (enroll.isApproved) {
                    isApprove = true
                    break
                }
            }

            if (!isApprove)
                continue

            if (child.id == InfoManager.getSelectedChild().id) {
                todayChild = child
                break
            }
        }

        if (todayChild != null) {
            val currentDate: String = DateHelper.format(Date(), getString(R.string.date_long_M_d))
            val url = todayChild.picture?.getThumbnailUrl() ?: ""
            val sname = todayChild.name
            showDialogTodayBirthday(activity, currentDate, url, sname)
            return true
        }

        return false
    }
}
