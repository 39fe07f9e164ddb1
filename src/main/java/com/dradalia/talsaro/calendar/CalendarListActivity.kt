/*
 * Shows a date-sorted, sectioned list of schedule entries for a center or class, mixing server
 * entries with child birthdays, and lets the user expand a row to save it to the device calendar,
 * edit it, delete it or see its place on a map. onCreate settles the class and center ids and
 * starts loadCalendarList, which runs fetchCalendarList; its callback passes the result to
 * applyCalendarList, which filters rows, adds birthdays, sorts them, rebuilds the sections through
 * sectionInfo and sets todayItemPosition. applyCalendarList then notifies MyListAdapter, and
 * adapterObserver scrolls to that pending position and clears it. calendarList, sectionInfoList
 * and todayItemPosition are shared by the loader, the adapter and the click handlers, so
 * sectionInfo must be rebuilt after every change to calendarList. The top banner slides and fades
 * with scroll gestures, and a blank header row is added to the list only after an ad loads.
 */
package com.dradalia.talsaro.calendar

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.DataSetObserver
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.MyMapActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.adapter.SectionedAdapter
import com.dradalia.talsaro.ads.adkind.AdKind
import ad.listeners.GaEventReporter
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.ConsValue
import com.dradalia.talsaro.data.DebugPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.calendar.CalendarBirth
import com.dradalia.talsaro.network.model.calendar.CalendarModel
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.throttleFirst
import com.dradalia.talsaro.widget.PinnedHeaderListView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CalendarListBinding
import app.databinding.CalendarItemBinding
import app.date.DateHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.listeners.AdListener
import ad.listeners.GaEventListener
import logging.AppLog
import repository.CalendarApi
import repository.ClassApi
import repository.EnrollmentApi
import app.network.api.BannerSlotProvider
import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class CalendarListActivity : HiltCalendarListActivity(), View.OnClickListener {
    @Inject
    lateinit var adBannerUseCase: BannerSlotProvider

    @Inject
    lateinit var calendarRepository: CalendarApi

    @Inject
    lateinit var classRepository: ClassApi

    @Inject
    lateinit var enrollmentRepository: EnrollmentApi

    /**
     * Row whose button bar is expanded, or null. It is compared by identity (===) in the item
     * click handler and in getItemView, and deleteCalendarItem dereferences it with !!, so it must
     * be set before a delete is confirmed.
     */
    internal var selectedItem: CalendarModel? = null
    /**
     * Set once in onCreate from the current year. parseBirthDate reads it to move 29 February
     * birthdays to the 28th in non-leap years.
     */
    private var isLeapYear = false
    /**
     * Cached toolbar height in pixels. It is read on the first item click that needs it, because
     * it stays 0 until the toolbar has been laid out.
     */
    private var mHeightTitleBar: Int = 0
    /**
     * Flat list of rows in date order. Adapter positions map into it through the section counts,
     * and the row buttons store indexes into it, so it must not change between binding and click
     * without a notifyDataSetChanged.
     */
    internal val calendarList: ArrayList<CalendarModel> = ArrayList<CalendarModel>()
    /**
     * Y of the ACTION_DOWN that started the current gesture. ACTION_UP compares against it to
     * decide whether to show or hide the top banner.
     */
    var touchStartY: Float = 0f
    /**
     * Y of the previous touch event. Each ACTION_MOVE compares against it and then updates it, so
     * the write button reacts to the direction of each step rather than of the whole gesture.
     */
    var lastTouchY: Float = 0f
    /**
     * Last translation started on the write button. It is kept so the next show or hide can cancel
     * it before starting the opposite motion.
     */
    private var mFltWriteAnimator: ViewPropertyAnimator? = null
    /**
     * -1 means no class filter. fetchCalendarList adds the "cls" query only when this is not -1.
     */
    private var mClsId: Long = -1L
    private var mCenterNo: Long = 0
    /**
     * One Bundle per section, holding "name" (the month label) and "count" (rows in that section).
     * It is rebuilt by the sectionInfo getter and read by the adapter and the click handler.
     */
    private val sectionInfoList: MutableList<Bundle> = ArrayList()
    private val todayCalendar: Calendar = Calendar.getInstance()
    /**
     * The current day as yyyyMMdd digits parsed to an Int, passed to birthSplitDate. It is
     * computed once when the activity is created and is not refreshed while the screen stays open.
     */
    private val todayDate = DateHelper.format(todayCalendar, "yyyyMMdd").toInt()
    /**
     * Pending scroll target as a flat list row that also counts section header rows. -1 means
     * nothing is pending, and scrollToTodayPosition resets it to -1 after it scrolls.
     */
    internal var todayItemPosition = -1

    /**
     * Scrolls the list so todayItemPosition sits below a top gap, then clears the target; it does
     * nothing when no target is pending. The gap is headerHeightDp, or 50 dp before any section
     * header has been measured. It becomes 110 dp when the banner spacer is present and the banner
     * is at y 0, and 0 when the target row is itself a section header. alreadyIncludedHeader only
     * affects which row is tested as a section header; the actual selection always adds
     * headerViewsCount. Example: target 5, one header view, banner shown, offset 0 gives
     * setSelectionFromTop(6, dp2px(110)).
     */
    @Synchronized
    private fun scrollToTodayPosition(heightOffset: Int, alreadyIncludedHeader: Boolean) {
        var heightHeader = if (this.headerHeightDp > 0) headerHeightDp else 50
        if (todayItemPosition > -1) {
            val sPositionFirst = if (alreadyIncludedHeader) todayItemPosition
            else todayItemPosition + binding.listView.headerViewsCount

            if (binding.listView.headerViewsCount > 0 &&
                binding.bannerContainer.y == 0f
            ) {
                heightHeader = 110
            } else if (listAdapter.isSectionHeader(sPositionFirst)) {
                heightHeader = 0
            }
            binding.listView
                .setSelectionFromTop(todayItemPosition + binding.listView.headerViewsCount, dp2px(heightHeader) + heightOffset)
            todayItemPosition = -1
        }
    }

    /**
     * Each notifyDataSetChanged on the adapter triggers a scroll to any pending target. It is
     * skipped once the activity is finishing.
     */
    private val adapterObserver: DataSetObserver =
        object : DataSetObserver() {
            override fun onChanged() = if (isFinishing) Unit else scrollToTodayPosition(0, false)
        }

    /**
     * Created on first use and registers adapterObserver at once, so every later data change can
     * scroll. onDestroy unregisters the same observer.
     */
    internal val listAdapter: MyListAdapter by lazy {
        MyListAdapter().apply {
            registerDataSetObserver(adapterObserver)
        }
    }

    /**
     * Reporter that discards every event. setupBannerContainer installs it as the banner's
     * deprecatedGaEventListener.
     */
    private class NoOpGaReporter : GaEventReporter {
        override fun reportGaEvent(event: String?, action: String?, label: String?) {}
    }

    /**
     * 110 dp converted to pixels and rounded; at density 2.0 this is 220 px. It sizes the blank
     * header row and is the distance hideTopBanner moves the banner up.
     */
    private val listHeaderHeight = (110 * DeviceUtil.density).roundToInt()

    /**
     * Distance in pixels, from 92 dp, that the write button moves down when hidden; showing it
     * moves it back to translation 0.
     */
    private val fltWriteHideOffset = (92 * DeviceUtil.density).roundToInt()

    override val bindingInflater: (LayoutInflater) -> CalendarListBinding
        get() = CalendarListBinding::inflate

    /**
     * Orders rows by their date_event text. applyCalendarList keeps only 10-character dates, and
     * parseBirthDate writes yyyy-MM-dd; in that form text order matches date order.
     * Collections.sort is stable, so rows with the same date keep their insertion order: server
     * rows first, birthdays after.
     */
    class DateEventComparator : Comparator<CalendarModel> {
        override fun compare(o1: CalendarModel, o2: CalendarModel): Int {
            val dateEvent1 = o1.date_event
            val dateEvent2 = o2.date_event
            return dateEvent1.compareTo(dateEvent2)
        }
    }

    /**
     * Both wrappers pass a 100 ms window and the main coroutine scope to throttleFirst.
     * onListTouch calls them on every move event that passes the 10 px threshold.
     */
    private val showFltWriteThrottled =
        throttleFirst(100L, mainCoroutineScope) {
            showFltWriteButton()
        }

    private val hideFltWriteThrottled =
        throttleFirst(100L, mainCoroutineScope) {
            hideFltWriteButton()
        }

    /**
     * First visible row seen by the last onScroll call. It starts at -1, so the first callback
     * only records a value and does not move the banner.
     */
    var lastFirstVisibleItemPosition = -1

    /**
     * Cancels the previous translation and clears any view animation before animating back to 0.
     * Without this, a pending hide could finish after the show and leave the button off screen.
     */
    private fun showFltWriteButton() {
        binding.run {
            mFltWriteAnimator?.cancel()
            fltWrite.clearAnimation()
            animateTranslation(fltWrite, 0, 100L)
        }
    }

    private fun hideFltWriteButton() {
        binding.run {
            mFltWriteAnimator?.cancel()
            fltWrite.clearAnimation()
            animateTranslation(fltWrite, fltWriteHideOffset, 100L)
        }
    }

    /**
     * Fades a view over 100 ms with an accelerate-decelerate curve and starts at once. Every frame
     * sets alpha and requests layout; the AnimatorSet is returned but not kept.
     */
    private fun animateAlpha(
        view: View,
        fromAlpha: Float,
        toAlpha: Float,
    ) = ValueAnimator.ofFloat(fromAlpha, toAlpha).apply {
        duration = 100L
        addUpdateListener { animator ->
            view.updateAlpha(animator)
        }
    }.let { animator ->
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(animator)
            start()
        }
    }

    /**
     * Copies the animator's current float into alpha. The cast holds because animateAlpha only
     * builds ofFloat animators.
     */
    private fun View.updateAlpha(anim: ValueAnimator) {
        alpha = anim.animatedValue as Float
        requestLayout()
    }

    /**
     * Starts a ViewPropertyAnimator on translationY. It runs on the next frame without an explicit
     * start, and it is stored in mFltWriteAnimator so the next call can cancel it.
     */
    private fun animateTranslation(
        view: View,
        offset: Int,
        duration: Long,
    ) {
        mFltWriteAnimator =
            view
                .animate()
                .translationY(offset.toFloat())
                .setDuration(duration)
    }

    /**
     * Ignores taps while finishing or while progress is showing. The write button opens
     * CalendarWriteActivity with request code 0 when the user has classes, and otherwise asks to
     * open the class registration screen. The address, save, modify and delete controls are told
     * apart by view id and read their row index from the tag.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing()) {
            return
        }
        if (v === binding.fltWrite) {
            if (InfoManager.mNewClassList.isEmpty()) { // 반 없음
                ConfirmDialog
                    .Builder()
                    .with(this)
                    .content(StringResourceIds.no_class_register_class)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm)
                    .onConfirmed {
                        startActivity(Intent(this@CalendarListActivity, TalvaRiaActivity::class.java))
                    }.build()
                    .show()
            } else {
                val sIntent = Intent(this, CalendarWriteActivity::class.java)
                startActivityForResult(sIntent, 0)
            }
        } else if (v.id == ViewIdConstants.lbl_address) {
            setAddress(v)
        } else if (v.id == ViewIdConstants.layout_save) {
            save(v)
        } else if (v.id == ViewIdConstants.layout_modify) {
            modify(v)
        } else if (v.id == ViewIdConstants.layout_delete) {
            delete()
        }
    }

    /**
     * Asks for confirmation, then deletes selectedItem. When the screen was opened with the
     * "alarmcenter" extra, it sets result 303 and finishes right after starting the delete,
     * without waiting for the result.
     */
    private fun delete() {
        ConfirmDialog
            .Builder()
            .with(this)
            .delete()
            .title(StringResourceIds.schedule_delete)
            .content(StringResourceIds.delete_cornfirm_msg)
            .onConfirmed {
                deleteCalendarItem()
                if (intent.getBooleanExtra("alarmcenter", false)) {
                    setResult(303)
                    finish()
                }
            }.build()
            .show()
    }

    /**
     * Rows that are not center events and have no cls are refused with a toast. Other rows are
     * sent as JSON to CalendarWriteActivity with request code 1; onActivityResult reloads on
     * result 302 or 303.
     */
    private fun modify(v: View) {
        val sPosition = v.tag as Int
        val sCalendarItem = calendarList[sPosition]
        if (!sCalendarItem.is_center_event && sCalendarItem.cls == null) {
            showToast(StringResourceIds.cant_modify_calendar_item, 3)
            return
        }
        val sIntent = Intent(this, CalendarWriteActivity::class.java)
        sIntent.putExtra("item", sCalendarItem.toJson())
        startActivityForResult(sIntent, 1)
    }

    /**
     * Builds an ACTION_INSERT intent for the device calendar from the row at the tag index.
     * Description and location are added only when non-blank. A blank or unparseable date_event
     * returns without any message.
     */
    private fun save(v: View) {
        val sPosition = v.tag as Int
        val sItem = calendarList[sPosition]
        if (sItem.date_event.isNullOrBlank()) {
            return
        }

        // 기기 캘린더에 일정 등록
        val sCal = DateHelper.getCalendar(sItem.date_event, "yyyy-MM-dd") ?: return

        val sEvent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, sItem.title)
            if (sItem.content.isNullOrBlank().not()) {
                putExtra(CalendarContract.Events.DESCRIPTION, sItem.content)
            }
            if (sItem.address_summary.isNullOrBlank().not()) {
                putExtra(CalendarContract.Events.EVENT_LOCATION, sItem.address_summary)
            }
            // The entry starts at 09:00 on the event day and ends one hour later, and is also
            // flagged all-day. "beginTime" and "endTime" are the string values of
            // CalendarContract's begin and end time extras.
            sCal[Calendar.HOUR_OF_DAY] = 9
            val sCalBegin = sCal.timeInMillis
            sCal.add(Calendar.HOUR_OF_DAY, 1)
            val sCalEnd = sCal.timeInMillis
            putExtra("beginTime", sCalBegin)
            putExtra("endTime", sCalEnd)
            putExtra(CalendarContract.Events.ALL_DAY, true)
        }

        // When no activity handles the insert, the method looks for one of three calendar
        // packages. If one is found, it offers to open that app's details screen; otherwise it
        // shows a not-installed toast. Any other exception gives the generic error toast.
        try {
            startActivity(sEvent)
        } catch (e: ActivityNotFoundException) {
            val sInstalledApp = ActivityUtil.getInstalledApp(this,
                arrayOf("com.google.android.calendar", "com.sec.android.sCloudSyncCalendar", "com.android.calendar"))
            if (sInstalledApp.isNullOrBlank().not()) {
                ConfirmDialog
                    .Builder()
                    .with(this)
                    .title(binding.includedToolbar.toolbar.title.toString())
                    .content(StringResourceIds.save_schedule_disabled_calendar)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.change)
                    .onConfirmed {
                        ActivityUtil.showInstalledAppDetails(this@CalendarListActivity, sInstalledApp!!)
                    }
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
            } else {
                showAlertToast(StringResourceIds.save_schedule_not_installed_calendar)
            }
        } catch (e: Exception) {
            showAlertToast(StringResourceIds.error_occurred)
        }
    }

    /**
     * Needs both lat and lng; if either is null the tap does nothing. It builds a one-marker list
     * and opens MyMapActivity with request code 2. The progress shown here is closed in
     * onActivityResult, which calls closeProgress for every request code.
     */
    private fun setAddress(v: View) {
        val sPosition = v.tag as Int
        val sItem = calendarList[sPosition]

        val sLat = sItem.lat ?: return
        val sLng = sItem.lng ?: return

        val sAddr =
            if (sItem.address_summary.isNullOrBlank().not()) {
                sItem.address_summary
            } else {
                getString(StringResourceIds.no_address)
            }

        val sItemList = ArrayList<Bundle>()
        val sMarkerLatLng = Bundle()
        sMarkerLatLng.putParcelable("latlng", LatLng(sLat, sLng))
        sMarkerLatLng.putString("title", sAddr)
        sItemList.add(sMarkerLatLng)

        showProgress()
        val sMapIntent = Intent(this, MyMapActivity::class.java)
        sMapIntent.putExtra("title", getString(StringResourceIds.view_location))
        sMapIntent.putExtra("mode", 0)
        sMapIntent.putExtra("latlng", LatLng(sLat, sLng))
        sMapIntent.putExtra("markerList", sItemList)
        sMapIntent.putExtra("addr", sAddr)
        startActivityForResult(sMapIntent, 2)
    }

    /**
     * Blank white row, listHeaderHeight tall, created once. addBannerHeader puts it at the top of
     * the list after an ad loads, and applyCalendarList hides it when there is no data.
     */
    private val listHeaderView: View by lazy {
        View(this).apply {
            layoutParams =
                AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    listHeaderHeight,
                )

            background = ContextCompat.getDrawable(
                baseContext,
                ColorResources.white,
            )
        }
    }

    /**
     * Only parents get rows here. For each child, every enrollment whose class equals the viewer's
     * class yields one birthday row, so two such enrollments give two rows. cls is set to the
     * child's id, and rows whose birth date cannot be parsed are skipped.
     */
    private fun addChildBirthdays() {
        // if user is not parent, show nothing
        if (!InfoManager.amIParent()) return
        val sClsId = InfoManager.getMyClassNo()
        for (sChildItem in InfoManager.mChildList) {
            // Children without enrollments are skipped before the enrollment loop reads the list.
            if (sChildItem.enrollisNull()) continue
            for (sEnrollment in sChildItem.enrollment) {
                if (sEnrollment.belong_to_class != sClsId) continue
                val sChildBirthday = parseBirthDate(sChildItem.date_birth) ?: continue
                sChildBirthday.title = sChildItem.name + " " + getString(StringResourceIds.birthday)
                sChildBirthday.sticker = "sticker01"
                sChildBirthday.cls = sChildItem.id
                sChildBirthday.isBirthDay = true
                // Makes sure birth exists before the picture is stored; applyCalendarList fills
                // the date fields later.
                if (sChildBirthday.birth == null) sChildBirthday.birth = CalendarBirth()
                sChildBirthday.birth.picture =
                    sChildItem.picture

                calendarList.add(sChildBirthday)
            }
        }
    }

    /**
     * Turns a birth date string into a CalendarModel dated in the current year, or returns null
     * for blank input. MONTH 1 is February because Calendar months start at 0. Example: a 29
     * February birthday in a non-leap year becomes year-02-28, and its content shows the real date
     * followed by the leap-year text.
     */
    private fun parseBirthDate(pValue: String?): CalendarModel? {
        if (pValue.isNullOrBlank()) {
            return null
        }
        val sChildBirthday = CalendarModel()
        val sChildBirthdayCalendar = Calendar.getInstance()
        sChildBirthdayCalendar.time = InfoManager.convertStringToDate(pValue)
        // 2월 29일 생일은 윤년이 아니면 28일로 표시
        if (sChildBirthdayCalendar[Calendar.MONTH] == 1 && sChildBirthdayCalendar[Calendar.DATE] == 29 && !isLeapYear) {
            val sFormat = getString(StringResourceIds.dateformat_yyyyMd)
            val sBirthFormatString = DateHelper.format(sChildBirthdayCalendar, sFormat)
            sChildBirthday.content = sBirthFormatString + getString(StringResourceIds.leap_year_birthday)
            sChildBirthdayCalendar[Calendar.DATE] = 28
        }
        // Only the year is replaced, so every birthday lands in this year's list whether or not it
        // has passed.
        sChildBirthdayCalendar[Calendar.YEAR] = todayCalendar[Calendar.YEAR]
        val sChildBirthdayDate = DateHelper.format(sChildBirthdayCalendar, "yyyy-MM-dd")
        sChildBirthday.date_event = sChildBirthdayDate
        return sChildBirthday
    }

    /**
     * Getter with side effects: it rebuilds sectionInfoList from the sorted calendarList, grouping
     * consecutive rows with the same birth.datemonth. sPositionSection counts flat rows, one per
     * header and one per item. It returns the flat row of the first row that is today or not past,
     * or the total row count when every row is past. Example: A(Jan, past), B(Jan, past), C(Feb,
     * future) gives rows header 0, A 1, B 2, header 3, C 4, and returns 3.
     */
    internal val sectionInfo: Int
        get() {
            sectionInfoList.clear()
            var sSection: Bundle? = null
            var sPositionSection = 0
            var sPositionTodayOrFuture = -1
            for (sCalendarItem in calendarList) {
                val sBirthdayDatemonth = sCalendarItem.birth.datemonth
                // The test runs before the header row is counted. So when the first current row
                // opens a new section, the result points at that section's header, and
                // scrollToTodayPosition then uses a 0 gap.
                if (sPositionTodayOrFuture == -1) {
                    val sBirthIsToday = sCalendarItem.birth.isToday
                    if (sBirthIsToday || !sCalendarItem.birth.isPast) {
                        sPositionTodayOrFuture = sPositionSection
                    }
                }
                if (sSection != null && sBirthdayDatemonth == sSection.getString("name")) {
                    val sCount = sSection.getInt("count") + 1
                    sSection.putInt("count", sCount)
                } else {
                    ++sPositionSection
                    sSection = Bundle()
                    sSection.putString("name", sBirthdayDatemonth)
                    sSection.putInt("count", 1)
                    sectionInfoList.add(sSection)
                }
                ++sPositionSection
            }
            return if (sPositionTodayOrFuture >= 0) sPositionTodayOrFuture else sPositionSection
        }

    /**
     * Marks a single entry as read by id, then reloads the whole list on success. Both outcomes
     * close progress on the main thread. A result that is neither Success nor Failure does
     * nothing, so closeProgress is not called for it.
     */
    private fun readCalendar(postId: Long) {
        apiCoroutineScope.launch {
            queryPopup()
            when (val response = calendarRepository.readCalendar(postId)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        loadCalendarList()
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        showAlertToast(StringResourceIds.error_occurred)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Only rows with a non-null id show the delete button, so selectedItem!!.id is set when this
     * runs from that button. Success reloads the list; failure shows the error toast.
     */
    private fun deleteCalendarItem() {
        queryPopup()
        apiCoroutineScope.launch {
            when (val response = calendarRepository.deleteCalendar(selectedItem!!.id.toLong())) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        loadCalendarList()
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                        showAlertToast(StringResourceIds.error_occurred)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Height in dp of the last measured section header. It stays 0 until a header has been
     * measured, and scrollToTodayPosition then uses 50.
     */
    private var headerHeightDp = 0

    /**
     * Always returns false, so the ListView still handles the touch and scrolls. Moves of more
     * than 10 px since the last event show or hide the write button. On release, the total gesture
     * moves the banner, but only when the first visible row is past 0; at the top, onScroll
     * handles the banner instead.
     */
    private fun onListTouch(
        v: View,
        event: MotionEvent?,
    ): Boolean {
        if (event == null) {
            return false
        }
        val sAction = event.action
        when (sAction) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.y
                lastTouchY = touchStartY
            }

            MotionEvent.ACTION_MOVE -> {
                if (event.y - lastTouchY > 10) { // 아래로 내려감
                    showFltWriteThrottled.invoke()
                } else if (event.y - lastTouchY < -10) {
                    hideFltWriteThrottled.invoke()
                }
                lastTouchY = event.y
            }

            MotionEvent.ACTION_UP -> if (binding.listView.firstVisiblePosition > 0) {
                if (event.y - touchStartY > 10) { // 아래로 내려감
                    showTopBanner()
                } else if (event.y - touchStartY < -10) { // 위로 올라감
                    hideTopBanner()
                }
            }
        }
        return false
    }

    /**
     * Animates from the banner's current y and alpha, so a hide that is cut short reverses from
     * where it stopped. 200 ms for position, 100 ms for fade.
     */
    private fun showTopBanner() {
        binding.run {
            animateY(
                bannerContainer,
                startY = bannerContainer.y,
                endY = 0f,
            )
            animateAlpha(
                bannerContainer,
                fromAlpha = bannerContainer.alpha,
                toAlpha = 1f,
            )
        }
    }

    /**
     * Moves the banner up by listHeaderHeight, the same height as the blank header row, and fades
     * it to 0.
     */
    private fun hideTopBanner() {
        binding.run {
            animateY(
                bannerContainer,
                startY = bannerContainer.y,
                endY = -listHeaderHeight.toFloat(),
            )
            animateAlpha(
                bannerContainer,
                fromAlpha = bannerContainer.alpha,
                toAlpha = 0f,
            )
        }
    }

    /**
     * Guarded by headerViewsCount, so repeated ad loads add the spacer only once.
     */
    private fun addBannerHeader() {
        binding.run {
            if (listView.headerViewsCount == 0) {
                listView.addHeaderView(listHeaderView)
            }
        }
    }

    /**
     * Removes the spacer only if one is present; called when an ad fails to load.
     */
    internal fun removeListHeader() {
        binding.run {
            if (listView.headerViewsCount > 0) {
                listView.removeHeaderView(listHeaderView)
            }
        }
    }

    /**
     * Runs after an ad failure. It drops the spacer and then re-applies any pending scroll,
     * because the row offsets have just changed.
     */
    private fun refreshWithoutAdHeader() {
        removeListHeader()
        scrollToTodayPosition(0, false)
    }

    var needRefreshAdBanner = false

    /**
     * Used when the center calendar option is "all". It adds a birthday row for every approved
     * enrollment that has both a child name and a birth date, with cls taken from the enrollment's
     * class.
     */
    private fun addEnrollmentBirthdays() {
        for (item in InfoManager.getEnrollmentListWithoutDuplicatedChild()) {
            if (item == null || item.isApproved.not()) continue
            if (item.child_birth.isNullOrBlank()) continue
            if (item.child_name.isNullOrBlank()) continue
            val sChildBirthday = parseBirthDate(item.child_birth) ?: continue
            sChildBirthday.title = item.child_name + " " + getString(StringResourceIds.birthday)
            sChildBirthday.sticker = "sticker01"
            sChildBirthday.cls = item.belong_to_class
            sChildBirthday.isBirthDay = true
            if (sChildBirthday.birth == null) sChildBirthday.birth = CalendarBirth()
            sChildBirthday.birth.picture =
                item.child_picture
            calendarList.add(sChildBirthday)
        }
    }

    /**
     * Connects the top banner to this activity's lifecycle. Debug mode needs both the app debug
     * flag and the AdOnDebugView preference, and a specific skeleton is set when appType is 1 and
     * the country code is "kr". A loaded ad adds the spacer and re-scrolls, and a failed ad
     * removes it.
     */
    private fun setupBannerContainer() {
        binding.run {
            bannerContainer.also { bannerContainer ->
                bannerContainer.addLifeCycleInContainer(this@CalendarListActivity.lifecycleOwner()?.lifecycle)
                bannerContainer.debugMode = MyApp.mDebugMode && DebugPreferences.getInstance().getBoolean("AdOnDebugView", false)
                if (AppService.instance.appType == 1 && InfoManager.isEqualCountryCode("kr")) {
                    bannerContainer.skeleton = AdKind.KAKAO_BIZBOARD
                }
                bannerContainer.kAdListener =
                    object : AdListener {
                        override fun onAdLoaded(adModel: BaseAdModel) = if (isFinishing) {
                            Unit
                        } else {
                            addBannerHeader()
                            scrollToTodayPosition(0, false)
                        }

                        override fun onAdFailed(
                            code: Int,
                            adModel: BaseAdModel,
                        ) = if (isFinishing) {
                            Unit
                        } else {
                            refreshWithoutAdHeader()
                        }

                        override fun onAdClicked(adModel: BaseAdModel) = Unit
                    }
                bannerContainer.gaEventListener =
                    object : GaEventListener {
                        override fun reportGaEvent(pEventBundle: Bundle) {
                            // The "action" value picks request, impression or click reporting. A
                            // missing action becomes the text "null" through toString and, like
                            // any other unknown action, reports nothing.
                            when (pEventBundle.getString("action").toString()) {
                                "ad_request" ->
                                    AnalyticsTrackers.reportEventAdRequest(
                                        trackScreenName,
                                        ParamAdEvent(
                                            "일정표_목록_상단배너",
                                        ),
                                    )
                                "view" ->
                                    AnalyticsTrackers.reportEventAdImp(
                                        trackScreenName,
                                        ParamAdEvent(
                                            "일정표_목록_상단배너",
                                            pEventBundle.getString("ad_kind"),
                                            pEventBundle.getString("ad_display"),
                                            pEventBundle.getString("ad_id"),
                                            pEventBundle.getString("ad_rnd"),
                                        ),
                                    )

                                "click" ->
                                    AnalyticsTrackers.reportEventAdClick(
                                        trackScreenName,
                                        ParamAdEvent(
                                            "일정표_목록_상단배너",
                                            pEventBundle.getString("ad_kind"),
                                            pEventBundle.getString("ad_display"),
                                            pEventBundle.getString("ad_id"),
                                            pEventBundle.getString("ad_rnd"),
                                        ),
                                    )
                            }
                        }
                    }
                bannerContainer.deprecatedGaEventListener = NoOpGaReporter()
            }
        }
    }

    /**
     * Requests up to 500 entries for mCenterNo, filtered by class when mClsId is set. The callback
     * replaces fetchedList, applies it with isFromCache true (which allows birthdays), binds the
     * ad container, and returns whether a response arrived. A null response leaves fetchedList
     * empty, so an empty list is shown.
     */
    internal suspend fun fetchCalendarList() {
        val sQuery = HashMap<String, String>()
        sQuery["page_size"] = "500"
        if (mClsId != -1L) {
            sQuery["cls"] = mClsId.toString()
        }
        needRefreshAdBanner = false
        calendarRepository.fetchCalendarList(
            mCenterNo,
            sQuery,
        ) { calendarListResponse: ArrayList<CalendarModel>? ->
            fetchedList.clear()
            if (calendarListResponse != null) {
                fetchedList.addAll(calendarListResponse)
            }
            applyCalendarList(fetchedList, true)
            binding.bannerContainer.also { it.onBindAdContainer() }
            calendarListResponse != null
        }
    }

    /**
     * Most recent server response. It is cleared and refilled by every fetch, and
     * applyCalendarList nulls ids on these same model objects.
     */
    internal val fetchedList: ArrayList<CalendarModel> = ArrayList()

    /**
     * Rebuilds calendarList from calendarModels. Rows are dropped when date_event is blank or not
     * 10 characters long. Parents lose every id, so no row shows modify or delete. Teachers skip
     * rows with authorId -1 and lose the id on rows they did not write. Birthdays are added only
     * when isFromCache is true and the center has options. Then every row gets its birth fields
     * for today, the list is sorted, sections and the scroll target are computed, and the adapter
     * is notified.
     */
    internal fun applyCalendarList(
        calendarModels: ArrayList<CalendarModel>,
        isFromCache: Boolean,
    ) {
        calendarList.clear()

        listHeaderView.visibility =
            if (calendarModels.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        val sIsParent = InfoManager.amIParent()
        val sIsTeacher = InfoManager.amITeacher()
        val sMyId = InfoManager.getMyId()

        calendarModels
            .forEach { item ->
                if (item.date_event.isNullOrBlank()) {
                    return@forEach
                } else if (item.date_event.length != 10) {
                    return@forEach
                }

                if (sIsParent) {
                    // 부모는 수정/삭제 권한 없음
                    item.id = null
                } else if (sIsTeacher) {
                    // 어드민은 익명 글을 제외하고
                    if (item.authorId == -1L) {
                        return@forEach
                    }
                    if (item.authorId != sMyId) {
                        // 어드민은 자신이 쓴 글이 아닌 경우 수정/삭제 권한 없음
                        item.id = null
                    }
                }

                calendarList.add(item)
            }

        val sCenterOption = InfoManager.getMyCenter().option
        if (sCenterOption != null) {
            // With "all", every approved enrollment's birthday is shown. Otherwise only parents
            // get birthdays, and only for their own children in their class.
            val sCenterCalendarFilter = "all" == sCenterOption.calendar
            if (isFromCache) {
                if (sCenterCalendarFilter) {
                    addEnrollmentBirthdays()
                } else {
                    if (InfoManager.amIParent()) {
                        addChildBirthdays()
                    }
                }
            }
        }

        // Cleared first so an empty list leaves no stale scroll target for the adapter observer.
        todayItemPosition = -1
        if (calendarList.isNotEmpty()) {
            for (sCalendarItem in calendarList) {
                // birth is created when missing because birthSplitDate and the sectioning read it
                // on every row.
                if (sCalendarItem.birth == null) {
                    sCalendarItem.birth = CalendarBirth()
                }
                sCalendarItem.birth.birthSplitDate(this@CalendarListActivity, sCalendarItem.date_event, todayDate)
            }

            Collections.sort(calendarList, DateEventComparator())
            // Must follow the sort, since sections group neighbouring rows and the returned
            // position is a row in the sorted order.
            todayItemPosition = sectionInfo
        }

        listAdapter.notifyDataSetChanged()

        binding.layoutGuide.visibility =
            if (calendarList.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Moves a view's y over 200 ms with an accelerate-decelerate curve and starts at once; the set
     * is not kept.
     */
    private fun animateY(
        view: View,
        startY: Float,
        endY: Float,
    ) = ValueAnimator.ofFloat(startY, endY).apply {
        duration = 200L
        addUpdateListener { animator ->
            view.updateY(animator)
        }
    }.let { animator ->
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(animator)
            start()
        }
    }

    private fun View.updateY(anim: ValueAnimator) {
        y = anim.animatedValue as Float
        requestLayout()
    }

    /**
     * Closes progress for every request, which also covers the progress shown before opening the
     * map. For requests other than 2, result 301 shows the banner, reloads, may show the work-time
     * dialog and confirms registration; 302 and 303 only reload. Other result codes change
     * nothing.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intentArg: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intentArg)
        closeProgress()

        if (requestCode != 2) {
            when (resultCode) {
                301 -> {
                    binding.run {
                        bannerContainer.visibility = View.VISIBLE
                    }

                    loadCalendarList()
                    showDialogWorkTimeIfNecessary()
                    showToast(StringResourceIds.schedule_registered)
                }

                302,
                303,
                -> loadCalendarList()
            }
        }
    }

    /**
     * Shows progress, runs the fetch on the IO dispatcher, and closes progress after it returns,
     * whether or not the response was null.
     */
    private fun loadCalendarList() {
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.IO) {
                fetchCalendarList()
            }
            closeProgress()
        }
    }

    /**
     * Stops if the base class has already finished the activity. Ids come from InfoManager first;
     * the "class_id" and "center_id" extras replace them only when greater than 0. A parent with
     * no selected child gets a toast and the screen closes. With the "alarmcenter" extra, only a
     * positive "wr_id" starts loading, through readCalendar; otherwise the list loads directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return

        binding.run {
            btnPrevMonth.setOnClickListener(this@CalendarListActivity)
            btnNextMonth.setOnClickListener(this@CalendarListActivity)
            fltWrite.setOnClickListener(this@CalendarListActivity)

            updateUIToolbar(
                includedToolbar.toolbar,
                StringResourceIds.calendar,
            )
            // Next-month is disabled at start, and nothing in this class enables it.
            btnNextMonth.isEnabled = false

            listView.setOnItemClickListener(
                object : PinnedHeaderListView.OnItemClickListener() {
                    override fun onSectionClick(
                        pAdapterView: AdapterView<*>?,
                        v: View?,
                        pPositionSection: Int,
                        pId: Long,
                    ) {
                    }

                    override fun onItemClick(
                        pAdapterView: AdapterView<*>?,
                        v: View?,
                        pPositionSection: Int,
                        pPosition: Int,
                        pId: Long,
                    ) {
                        // Section and position come from the pinned-header list. Example: section
                        // 1, position 0, with 2 rows in section 0, gives calendarList index 2.
                        if (pPositionSection < 0 || pPositionSection >= sectionInfoList.size) {
                            return
                        }
                        if (calendarList.isEmpty()) {
                            return
                        }

                        var sPositionItem = pPosition
                        for (sSection in 0 until pPositionSection) {
                            sPositionItem += sectionInfoList[sSection].getInt("count")
                        }
                        val sItem = calendarList[sPositionItem]

                        // 현재 선택항 녀석 접기
                        if (selectedItem != null) {
                            for (h in 0 until listView.getChildCount()) {
                                val sView = listView.getChildAt(h)
                                if (sView.tag === selectedItem) {
                                    val sLayoutButton = sView.findViewById<View>(ViewIdConstants.layout_buttons)
                                    sLayoutButton.visibility = View.GONE
                                    break
                                }
                            }
                        }

                        // Tapping the expanded row again only clears the selection, so a second
                        // tap collapses it.
                        if (sItem !== selectedItem) {
                            selectedItem = sItem

                            val sLayoutButtons = v?.findViewById<View>(ViewIdConstants.layout_buttons)
                            sLayoutButtons?.visibility = View.VISIBLE
                            v?.invalidate()
                            listView.invalidateViews()

                            val sPositionFirst: Int = listView.firstVisiblePosition
                            // Reuses the scroll target for the tapped row: index plus one header
                            // row per section up to and including its own. Example: index 2 in
                            // section 1 gives flat row 4.
                            todayItemPosition = sPositionItem + pPositionSection + 1
                            AppLog.v(
                                TAG,
                                "todayItemUnionPosition:" + todayItemPosition + ", firstVisiblePosition:" + sPositionFirst + ", position:" + sPositionItem,
                            )

                            val sDeltaY = 0

                            val sHeightHeader = dp2px(22)
                            if (v != null) {
                                val sLayoutButton = v.findViewById<View>(ViewIdConstants.layout_buttons)
                                if (sLayoutButton != null) {
                                    // 뷰가 그려지지 않았으므로 측정
                                    sLayoutButton.measure(
                                        0,
                                        0,
                                    )
                                    val sHeightButton = sLayoutButton.measuredHeight

                                    if (mHeightTitleBar < 1) {
                                        mHeightTitleBar = binding.includedToolbar.toolbar.height
                                    }

                                    // Space for a row: screen height minus the toolbar and a 22 dp
                                    // header.
                                    val sHeightRectRow = DeviceUtil.mScreenHeight - mHeightTitleBar - sHeightHeader
                                    val sHeightItem: Int =
                                        v.height + sHeightButton

                                    // 행이 높이 값보다 큰 경우 가시성 에러시 스크롤 처리
                                    if (sHeightRectRow < sHeightItem) {
                                        AppLog.v(
                                            TAG,
                                            "heightRectRow:" + sHeightRectRow + ", heightItem:" + sHeightItem + ", DeviceUtil.mScreenHeight:" + DeviceUtil.mScreenHeight + ", mHeightTitleBar:" + mHeightTitleBar + ", heightHeader:" + sHeightHeader + ", heightButton:" + sHeightButton,
                                        )

                                        // 차감값 구해서 이를 기준으로 스크롤 다시
                                        val sDiffHeight = sHeightRectRow - sHeightItem
                                        scrollToTodayPosition(sDiffHeight - sHeightHeader, listAdapter.isLastPositionInSection(pPositionSection, pPosition))
                                    } else {
                                        scrollToTodayPosition(sDeltaY, listAdapter.isLastPositionInSection(pPositionSection, pPosition))
                                    }
                                }
                            }
                        } else {
                            selectedItem = null
                        }
                    }
                },
            )

            mClsId = InfoManager.getMyClassNo()
            mCenterNo = InfoManager.getCenterNo()
            if (InfoManager.amIParent()) {
                fltWrite.visibility = View.GONE
                imgGuideNoArticle.setImageResource(DrawableResources.tutorial_info02) // 관리자와다르게 기존 이미지와 다른 이미지구성
                val selectedChild = InfoManager.getSelectedChild()
                if (selectedChild.isEmpty) {
                    showToast(StringResourceIds.no_baby_data, 3)
                    finish()
                    return
                }
            } else {
                fltWrite.visibility = View.VISIBLE
                imgGuideNoArticle.setImageResource(DrawableResources.tutorial_info01)
            }
            val sThisYear = todayCalendar[Calendar.YEAR]
            // Gregorian rule; && binds tighter than ||, so 1900 is not a leap year and 2000 is.
            if (sThisYear % 4 == 0 && sThisYear % 100 != 0 || sThisYear % 400 == 0) {
                isLeapYear = true
            }
            if (intent.getLongExtra("class_id", -1L) > 0L) {
                mClsId = intent.getLongExtra("class_id", -1L)
            }
            if (intent.getLongExtra("center_id", -1L) > 0L) {
                mCenterNo = intent.getLongExtra("center_id", -1L)
            }
            val sFromCenter = intent.getBooleanExtra("alarmcenter", false)
            if (!sFromCenter) {
                loadCalendarList()
            } else {
                val llCalendarId = intent.getLongExtra("wr_id", -1L)
                if (llCalendarId > 0) {
                    readCalendar(llCalendarId)
                }
            }
            // The adapter is attached after the load has been started; the fetch finishes later
            // and notifies the adapter.
            listView.adapter = listAdapter
            listView.setOnTouchListener { v: View, ev: MotionEvent? ->
                onListTouch(v, ev)
            }
            listView.setOnScrollListener(
                object : AbsListView.OnScrollListener {
                    override fun onScrollStateChanged(
                        view: AbsListView,
                        scrollState: Int,
                    ) {
                    }

                    override fun onScroll(
                        view: AbsListView,
                        firstVisibleItem: Int,
                        visibleItemCount: Int,
                        totalItemCount: Int,
                    ) {
                        // Only a move between first row 0 and first row 1 changes the banner,
                        // hiding it when leaving the top and showing it when coming back. Every
                        // other change is just recorded.
                        if (lastFirstVisibleItemPosition != firstVisibleItem) {
                            if (lastFirstVisibleItemPosition == 0 && firstVisibleItem == 1) {
                                hideTopBanner()
                            } else if (lastFirstVisibleItemPosition > 0 && firstVisibleItem == 0) {
                                showTopBanner()
                            }
                            lastFirstVisibleItemPosition = firstVisibleItem
                        }
                    }
                },
            )

            setupBannerContainer()
        }
    }

    /**
     * Sectioned adapter over calendarList. sectionInfoList gives the row count of each section,
     * and a (section, position) pair becomes a flat index by adding the counts of earlier
     * sections.
     */
    inner class MyListAdapter :
        SectionedAdapter() {
        private val glideHelper =
            GlideHelper
                .with(this@CalendarListActivity)

        /**
         * Opens the photo viewer only when the image has both a large version and an access key.
         * Request code -1 means startActivityForResult delivers no result.
         */
        private fun openBirthPhoto(
            picture: ImageInfo,
            activity: CalendarListActivity,
            view: View,
        ) {
            if (picture.large != null && picture.access_key != null) {
                val sPictureList = ArrayList<ImageInfo>()
                sPictureList.add(picture)
                activity.startActivityForResult(
                    PhotoDetailActivity.newIntent(
                        activity,
                        sPictureList,
                        null,
                        true,
                        activity.GA_MENU_NAME + "_profile_",
                        "일정표_프로필상세보기",
                    ),
                    -1,
                )
            }
        }

        /**
         * Adds the counts of all earlier sections to pPosition. For a section outside the list's
         * range it returns pPosition unchanged.
         */
        fun getAdapterIndex(
            pPositionSection: Int,
            pPosition: Int,
        ): Int {
            var sPosition = pPosition
            if (pPositionSection in 0 until sectionInfoList.size) {
                for (sSection in 0 until pPositionSection) {
                    sPosition += sectionInfoList[sSection].getInt("count")
                }
            }
            return sPosition
        }

        /**
         * Sections outside the range report 0 rows.
         */
        override fun getCountForSection(pPositionSection: Int): Int =
            if (pPositionSection in 0 until sectionInfoList.size) {
                sectionInfoList[pPositionSection].getInt("count")
            } else {
                0
            }

        override fun getItem(
            pPositionSection: Int,
            pPositionItem: Int,
        ): Any = calendarList[getAdapterIndex(pPositionSection, pPositionItem)]

        /**
         * The item id is the flat calendarList index.
         */
        override fun getItemId(
            pPositionSection: Int,
            pPositionItem: Int,
        ): Long = getAdapterIndex(pPositionSection, pPositionItem).toLong()

        /**
         * Reuses the binding stored under the item_calendar tag key on recycled views. root.tag is
         * a separate slot that holds the bound item. When the section is out of range or the list
         * is empty, the view is returned without binding.
         */
        override fun getItemView(
            pPositionSection: Int,
            pPositionItem: Int,
            convertView: View?,
            parent: ViewGroup?,
        ): View {
            val itemBinding = if (convertView == null) CalendarItemBinding.inflate(LayoutInflater.from(baseContext)).apply {
                root.setTag(LayoutIds.item_calendar, this)
            } else {
                convertView.getTag(LayoutIds.item_calendar) as CalendarItemBinding
            }

            if (pPositionSection in 0 until sectionInfoList.size) run {
                if (calendarList.size < 1) {
                    return@run
                }
                val sItem = calendarList[getAdapterIndex(pPositionSection, pPositionItem)]

                val sPicture = sItem.getBirthPicture()
                // Birthday rows show the child photo and name in place of the title. A null URL is
                // loaded when there is no access key, so Glide does not leave a recycled row's
                // earlier photo in place.
                if (sItem.isBirthDay) {
                    var sUrl: String?
                    if (sPicture.access_key.isNullOrBlank()) {
                        sUrl = null
                    } else {
                        sUrl = sPicture.thumbnailUrl
                    }
                    glideHelper.safeGlide { it.load(sUrl).into(itemBinding.imgKidPhoto) }

                    itemBinding.imgKidPhoto.visibility = View.VISIBLE
                    itemBinding.imgKidPhoto.setOnClickListener { v: View ->
                        openBirthPhoto(sPicture, this@CalendarListActivity, v)
                    }
                    itemBinding.lblKidName.visibility = View.VISIBLE
                    itemBinding.lblKidName.text = sItem.title
                    itemBinding.lblTitle.visibility = View.GONE
                    itemBinding.lblSubTitle.visibility = View.GONE
                } else {
                    itemBinding.imgKidPhoto.visibility = View.GONE
                    itemBinding.lblKidName.visibility = View.GONE
                    itemBinding.lblTitle.visibility = View.VISIBLE
                    itemBinding.lblTitle.text = sItem.title
                    if (sItem.isClassDeleted) {
                        itemBinding.lblSubTitle.visibility = View.GONE
                    } else {
                        // Subtitle fallback order: the all-classes label for center events, then
                        // the class name with the class label, then the class label alone if it is
                        // not blank, and finally the title itself.
                        var sSubtitle: String? = null

                        if (sItem.is_center_event) {
                            sSubtitle = "(" + getString(StringResourceIds.calendar_all_class) + ")"
                        } else if (sItem.class_name.isNullOrBlank().not()) {
                            val sTitle =
                                sItem.class_name + " " + getString(StringResourceIds.calendar_a_class)
                            sSubtitle = "(" + sTitle.trim() + ")"
                        } else if (getString(StringResourceIds.calendar_a_class).isNullOrBlank().not()) {
                            sSubtitle = "(" + getString(StringResourceIds.calendar_a_class).trim() + ")"
                        } else {
                            sSubtitle = sItem.title
                        }
                        itemBinding.lblSubTitle.visibility = View.VISIBLE
                        itemBinding.lblSubTitle.text = sSubtitle
                    }
                }
                itemBinding.lblDateDayOfMonth.text = sItem.birth.dayofmonth
                itemBinding.lblDateDayOfWeek.text = sItem.birth.dayofweek

                val sTitle = sItem.content
                if (sTitle?.isNotBlank() == true) {
                    itemBinding.lblContent.visibility = View.VISIBLE
                    itemBinding.lblContent.text = sTitle
                } else {
                    itemBinding.lblContent.visibility = View.GONE
                }

                val sWriter = sItem.getAuthorName()
                if (sWriter.isNullOrBlank().not()) {
                    itemBinding.lblWriter.visibility = View.VISIBLE
                    itemBinding.lblWriter.text = sWriter
                } else {
                    itemBinding.lblWriter.visibility = View.GONE
                }
                // The address row's tag stores the flat index that setAddress reads.
                if (sItem.address_summary.isNullOrBlank().not()) {
                    itemBinding.layoutAddress.visibility = View.VISIBLE
                    val sAddress = if (sItem.address_summary.isNullOrBlank().not()) {
                        sItem.address_summary
                    } else {
                        getString(StringResourceIds.view_location)
                    }
                    itemBinding.lblAddress.text = sAddress
                    itemBinding.lblAddress.tag = getAdapterIndex(pPositionSection, pPositionItem)
                    itemBinding.lblAddress.setOnClickListener(this@CalendarListActivity)
                } else {
                    itemBinding.layoutAddress.visibility = View.GONE
                }
                // Hidden first so recycled views lose an old sticker. The name is matched without
                // case against STICKER_RES_FILEs, and the image comes from STICKER_RES_IDs at the
                // same index, so both arrays must stay in the same order.
                itemBinding.imgSticker.visibility = View.GONE
                if (sItem.sticker.isNullOrBlank().not()) {
                    for (i in ConsValue.STICKER_RES_FILEs.indices) {
                        if (ConsValue.STICKER_RES_FILEs[i].equals(sItem.sticker, ignoreCase = true)) {
                            itemBinding.imgSticker.visibility = View.VISIBLE
                            itemBinding.imgSticker.setImageResource(ConsValue.STICKER_RES_IDs[i])
                            break
                        }
                    }
                }
                // Birthday rows pin the sticker and date block to the bottom of the layout, and
                // other rows clear those links. Both branches run on every bind because views are
                // reused across row types.
                if (sItem.isBirthDay) {
                    val sConstraintSet = ConstraintSet()
                    sConstraintSet.clone(itemBinding.layoutItem)

                    sConstraintSet.connect(itemBinding.imgSticker.id, ConstraintSet.BOTTOM, itemBinding.layoutItem.id, ConstraintSet.BOTTOM)
                    sConstraintSet.connect(itemBinding.layoutDate.id, ConstraintSet.BOTTOM, itemBinding.layoutItem.id, ConstraintSet.BOTTOM)

                    sConstraintSet.applyTo(itemBinding.layoutItem)
                } else {
                    val sConstraintSet = ConstraintSet()
                    sConstraintSet.clone(itemBinding.layoutItem)

                    sConstraintSet.clear(itemBinding.imgSticker.id, ConstraintSet.BOTTOM)
                    sConstraintSet.clear(itemBinding.layoutDate.id, ConstraintSet.BOTTOM)

                    sConstraintSet.applyTo(itemBinding.layoutItem)
                }
                // Only the selected row shows its button bar, so recycled views do not carry
                // another row's open bar.
                itemBinding.layoutButtons.visibility = if (sItem === selectedItem) View.VISIBLE else View.GONE

                itemBinding.layoutSave.tag = getAdapterIndex(pPositionSection, pPositionItem)
                itemBinding.layoutSave.setOnClickListener(this@CalendarListActivity)
                // Modify and delete appear only when id is not null; applyCalendarList nulls ids
                // on rows the viewer may not edit.
                if (sItem.id != null) {
                    itemBinding.layoutModify.visibility = View.VISIBLE
                    itemBinding.layoutModify.tag = getAdapterIndex(pPositionSection, pPositionItem)
                    itemBinding.layoutModify.setOnClickListener(this@CalendarListActivity)
                    itemBinding.layoutDelete.visibility = View.VISIBLE
                    itemBinding.layoutDelete.tag = getAdapterIndex(pPositionSection, pPositionItem)
                    itemBinding.layoutDelete.setOnClickListener(this@CalendarListActivity)
                } else {
                    itemBinding.layoutModify.visibility = View.GONE
                    itemBinding.layoutDelete.visibility = View.GONE
                }

                // Past rows get the tl030 overlay and others tl000; today's rows get a different
                // background from the rest.
                if (sItem.birth.isPast) {
                    itemBinding.layoutOverlay.setBackgroundColor(getColor(ColorResources.tl030))
                } else {
                    itemBinding.layoutOverlay.setBackgroundColor(getColor(ColorResources.tl000))
                }
                if (sItem.birth.isToday) {
                    itemBinding.layoutItem.background =
                        ContextCompat.getDrawable(
                            baseContext,
                            DrawableResources.border_bottom_only_gray_bg_y10,
                        )
                } else {
                    itemBinding.layoutItem.background =
                        ContextCompat.getDrawable(
                            baseContext,
                            DrawableResources.border_bottom_only_gray_bg_white,
                        )
                }
                // Lets the item click handler find this row's view again by identity when
                // collapsing it.
                itemBinding.root.tag = sItem
            }
            return itemBinding.root
        }

        override fun getSectionCount(): Int = sectionInfoList.size

        /**
         * Inflates the header once and caches its month TextView in a tag keyed by the view id.
         * Each bind records the header's height in dp for scrollToTodayPosition; a header that has
         * not been measured yet resets it to 0.
         */
        override fun getSectionHeaderView(
            pPositionSection: Int,
            convertView: View?,
            parent: ViewGroup?,
        ): View {
            var v = convertView
            if (pPositionSection in 0 until sectionInfoList.size) {
                if (v == null) {
                    v =
                        View.inflate(
                            this@CalendarListActivity,
                            LayoutIds.item_calendar_section,
                            null,
                        )
                    v.setTag(ViewIdConstants.lblDateMonth, v.findViewById<View>(ViewIdConstants.lblDateMonth))
                }
                val sLblDateMonth = v!!.getTag(ViewIdConstants.lblDateMonth) as TextView
                val sName = sectionInfoList[pPositionSection].getString("name")
                sLblDateMonth.text = sName

                headerHeightDp =
                    ((v.rootView.measuredHeight.takeIf { it > 0 })?.div(DeviceUtil.density))?.toInt() ?: 0
            }
            return v!!
        }

        /**
         * True when position is the last index in the section; for example, with 3 rows, position
         * 2.
         */
        fun isLastPositionInSection(
            section: Int,
            position: Int,
        ): Boolean = getCountForSection(section) == position + 1
    }

    /**
     * Screen name passed to the ad event reports in setupBannerContainer.
     */
    override val trackScreenName: String
        get() = "일정표_목록"

    /**
     * Unregisters the observer that listAdapter registered when it was created, before the base
     * teardown.
     */
    override fun onDestroy() {
        listAdapter.unregisterDataSetObserver(
            adapterObserver,
        )
        super.onDestroy()
    }

    companion object {
    }
}
