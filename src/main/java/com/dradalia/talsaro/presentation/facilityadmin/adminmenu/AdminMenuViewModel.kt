/*
 * Builds and edits the list of optional center menus an admin can switch on or off, then saves the
 * result to the server. On creation it reads the center number and asks the attendance API for the
 * selected partner; once that call returns, it builds menu items from the cached center option,
 * feature flags and country, and sends the list to the view in a RefreshAdapter event. Taps go
 * through updateListItem, which either flips an item and emits UpdateItem or emits an event asking
 * the view to confirm, some after fetching scheduled counts. isChanged and requestCenterUpdate
 * read centerModel, which only updateGatheringData fills from the items here, so it should be
 * called before them.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.network.model.attendance.electronic.Partner
import com.dradalia.talsaro.network.model.center.CenterMealOption
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.network.model.center.CenterScheduledCount
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.network.model.mobile.AppConfig
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.getString
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.CenterApi
import repository.ElectronicAttendanceApi

class AdminMenuViewModel(
    private val eAttdRepository: ElectronicAttendanceApi,
    private val centerRepository: CenterApi,
) : BaseViewModel() {

    /**
     * Stays -1 until init reads it from InfoManager; the partner lookup and updateCenter use this
     * value, while the scheduled-count request reads InfoManager again.
     */
    private var centerNo: Long = -1
    /**
     * Null until the partner call succeeds with a Partner body; getHasPartner treats null as
     * having no partner.
     */
    private var partnerId: Long? = null
    /**
     * Request body for updateCenter; its option is rebuilt from the menu items by
     * updateGatheringData and compared against the cached option by isChanged.
     */
    private val centerModel = CenterModel()
    /**
     * The same list instance goes out in RefreshAdapter, and updateListItem changes items in
     * place, so the view and updateGatheringData see the same on/off states.
     */
    private val menuList = ArrayList<CenterMenuItem>()

    init {
        centerNo = InfoManager.getCenterNo()
        // The list is built only after this call completes, on both the success and the failure
        // path, so the attendance item's hasPartner reflects the partner result.
        apiCoroutineScope.launch {
            val response = eAttdRepository.getCenterSelectedPartner(centerNo)
            if (response is ApiResult.Success) {
                // Moves to the main dispatcher before filling menuList and firing the refresh
                // event.
                withContext(Dispatchers.Main) {
                    (response.body as? Partner)?.let {
                        partnerId = it.id
                        // partnerId is set first so that getHasPartner, read while the attendance
                        // item is built, sees it.
                        buildMenuList()
                    }
                }
            }

            // On failure the list is still built; partnerId stays null, so the attendance item
            // gets hasPartner false.
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    buildMenuList()
                }
            }
        }
    }

    /**
     * Appends items to menuList in a fixed order and fires one refresh at the end. The keyname
     * strings set here are the ones updateListItem and updateGatheringData switch on, so they must
     * stay in step. Each call appends again rather than replacing the list.
     */
    private fun buildMenuList() {
        // Without a cached option nothing is added and no RefreshAdapter event is fired.
        val option: CenterOptionModel = InfoManager.getMyCenter().option ?: return
        // The report item is the only one added without any feature check.
        run {
            val item = CenterMenuItem()
            item.setTitle(getString(StringRes.memo))
            item.setDesc(getString(StringRes.menu_settings_menu_desc))
            item.setIcon(DrawableRes.vic_report)
            item.setKeyname("report")
            item.setOnoff(option.getReport())
            menuList.add(item)
        }
        run {
            // Album is listed only when remote config enables it; its state comes from
            // option.getAlbum().
            if (RemoteConfigManager.getInstance().isAlbumEnable() == true) {
                val item = CenterMenuItem()
                item.setTitle(getString(StringRes.album))
                item.setDesc(getString(StringRes.menu_settings_album_desc))
                item.setIcon(DrawableRes.vic_album)
                item.setKeyname("album")
                item.setOnoff(option.getAlbum())
                menuList.add(item)
            }
        }
        run {
            if (InfoManager.getAttributesCenter().mealMenu) {
                val item = CenterMenuItem()
                item.setTitle(getString(StringRes.meal))
                item.setDesc(getString(StringRes.menu_settings_meal_desc))
                item.setIcon(DrawableRes.vic_meal)
                item.setKeyname("mealphoto")
                item.setOnoff(option.isMenuOn())
                // Per-meal flags travel with the item in a map keyed by MealState;
                // updateGatheringData reads them back and ANDs each with the item's master switch.
                val mealOp = CenterMealOption()
                mealOp.mealOptionMap.put(MealModel.MealState.MORNING, option.menu_morning)
                mealOp.mealOptionMap.put(MealModel.MealState.MORNING_SNACK, option.menu_morning_snack)
                mealOp.mealOptionMap.put(MealModel.MealState.LUNCH, option.menu_lunch)
                mealOp.mealOptionMap.put(MealModel.MealState.AFTERNOON_SNACK, option.menu_afternoon_snack)
                mealOp.mealOptionMap.put(MealModel.MealState.DINNER, option.menu_dinner)
                item.setCenterMealOption(mealOp)
                menuList.add(item)
            }
        }
        run {
            if (InfoManager.getAttributesCenter().medicationMenu) {
                val item = CenterMenuItem()
                item.setTitle(getString(StringRes.injection))
                item.setDesc(getString(StringRes.menu_settings_inject_desc))
                item.setIcon(DrawableRes.vic_medication)
                item.setKeyname("inject")
                val onoff: Boolean = option.getMedication()
                item.setOnoff(onoff)
                menuList.add(item)
            }
        }
        run {
            if (InfoManager.getAttributesCenter().returnHomeMenu) {
                val item = CenterMenuItem()
                item.setTitle(getString(StringRes.returnhome))
                item.setDesc(
                    CenterTermManager.getInstance()
                        .getTextChildToMember(getString(StringRes.menu_settings_return_desc))
                )
                item.setIcon(DrawableRes.vic_return_home)
                item.setKeyname("gohome")
                val onoff: Boolean = option.getReturnHome()
                item.setOnoff(onoff)
                menuList.add(item)
            }
        }
        run {
            if (InfoManager.getAttributesCenter().attendanceMenu) {
                val item = CenterMenuItem()
                item.setTitle(getString(StringRes.rollbook))
                item.setDesc(
                    CenterTermManager.getInstance()
                        .getTextChildToMember(getString(StringRes.menu_settings_rollbook_desc))
                )
                item.setIcon(DrawableRes.vic_attendance)
                item.setKeyname("attendance")
                val onoff: Boolean = option.getAttendance()
                item.setOnoff(onoff)
                // Besides on/off, the attendance item carries the simple-attendance flag and the
                // partner flag that the attendance bottom sheet is given.
                item.isSimpleAttendance = option.getSimpleAttendance()
                item.hasPartner = getHasPartner()
                menuList.add(item)
            }
        }
        run {
            if (InfoManager.getAttributesCenter().calendarMenu) {
                val item = CenterMenuItem()
                item.setTitle(getString(StringRes.calendar))
                item.setDesc(getString(StringRes.menu_settings_calendar_desc))
                item.setIcon(DrawableRes.vic_calendar)
                item.setKeyname("calendar")
                item.setOnoff(option.isCalenderOn())
                // The calendar item keeps the raw calendar string as its value; updateListItem
                // treats it as on when it is non-null and not "off".
                item.setValue(option.calendar)
                menuList.add(item)
            }
        }
        run {
            if (InfoManager.getAttributesCenter().temperatureMenu) {
                val item = CenterMenuItem()
                item.setTitle(getString(StringRes.body_temperature_record))
                item.setDesc(getString(StringRes.body_temperature_record_desc))
                item.setIcon(DrawableRes.vic_thermometer)
                item.setKeyname("temperature")
                val onoff: Boolean = option.getTemperature()
                item.setOnoff(onoff)
                menuList.add(item)
            }
        }
        run {
            // The open board needs all three checks: the remote-config flag, a non-trial account
            // and the center attribute.
            if (RemoteConfigManager.getInstance()
                    .isOpenBoardEnable() == true && !InfoManager.isTrial()
                && InfoManager.getAttributesCenter().openBoardMenu
            ) {
                val item = CenterMenuItem()
                item.setTitle(getString(StringRes.open_board))
                item.setDesc(getString(StringRes.menu_open_board_desc))
                item.setIcon(DrawableRes.vic_openboard)
                item.setKeyname("bbs")
                val onoff: Boolean = option.getOpenBoard()
                item.setOnoff(onoff)
                item.setValue(option.calendar)
                menuList.add(item)
            }
        }
        // Country decides the last items: "kr" from getMyNurseryCountry adds educational and
        // school bus, a "jp" match adds the urgent notice, and any other country adds neither.
        if ("kr" == InfoManager.getMyNurseryCountry()) {
            run {
                if (InfoManager.getAttributesCenter().educationProgram) {
                    val item = CenterMenuItem()
                    // Compared case-insensitively, so "Kindergarten" and "KINDERGARTEN" both pick
                    // the kindergarten title.
                    if ("kindergarten".equals(InfoManager.getMyNurseryKind(), ignoreCase = true)) {
                        item.setTitle(getString(StringRes.activities_kindergarten))
                    } else {
                        item.setTitle(getString(StringRes.activities))
                    }
                    item.setDesc(getString(StringRes.menu_activities_programs_desc))
                    item.setIcon(DrawableRes.vic_activities)
                    item.setKeyname("educational")
                    val onoff: Boolean = option.getActivity()
                    item.setOnoff(onoff)
                    menuList.add(item)
                }
            }
            run {
                if (InfoManager.getAttributesCenter().schoolBusMenu) {
                    val item = CenterMenuItem()
                    item.setTitle(getString(StringRes.school_bus))
                    item.setDesc(getString(StringRes.school_bus_description))
                    item.setIcon(DrawableRes.vic_bus)
                    item.setKeyname("schoolbus")
                    val onoff: Boolean = option.getUseBus()
                    item.setOnoff(onoff)
                    menuList.add(item)
                }
            }
        } else if (InfoManager.isEqualCountryCode("jp")) {
            run {
                if (InfoManager.getAttributesCenter().emergencyNoticeMenu) {
                    val item = CenterMenuItem()
                    item.setTitle(getString(StringRes.urgent_notice))
                    item.setDesc(getString(StringRes.urgent_notice_menu_detail))
                    item.setIcon(DrawableRes.vic_emergency)
                    item.setKeyname("urgentnotice")
                    val onoff: Boolean = option.getUseAlert()
                    item.setOnoff(onoff)
                    menuList.add(item)
                }
            }
        }

        // A single refresh after all items are appended, so the view gets the complete list at
        // once.
        refreshAdapter()
    }

    private fun refreshAdapter() {
        // Passes menuList itself, not a copy, so later in-place item changes are visible through
        // the event's list.
        fireEvent(Event.RefreshAdapter(menuList))
    }

    /**
     * The callback runs only when the call succeeds with a CenterScheduledCount body; on failure
     * nothing is emitted and the tapped item stays as it was. Inside this method the parameter
     * named fireEvent shadows the member function, so fireEvent(it) calls the callback.
     */
    private fun requestGetCenterScheduledCount(fireEvent: (CenterScheduledCount) -> Unit) {
        apiCoroutineScope.launch {
            when (val response = centerRepository.getCenterScheduledCount(InfoManager.getCenterNo())) {
                is ApiResult.Success -> {
                    (response.body as? CenterScheduledCount)?.let { fireEvent(it) }
                }

                is ApiResult.Failure -> {
                }
            }
        }

    }

    /**
     * Returns false whenever the new value is null, otherwise whether it differs. Example: (true,
     * false) gives true, (null, true) gives true, (true, null) gives false.
     */
    private fun valueChanged(b1: Boolean?, b2: Boolean?): Boolean {
        return b2?.let {
            b1 != it
        } ?: false
    }

    /**
     * Same rule as valueChanged but case-insensitive: ("ON", "on") gives false, (null, "on") gives
     * true, ("on", null) gives false.
     */
    private fun stringChanged(s1: String?, s2: String?): Boolean {
        return s2?.let {
            !s1.equals(it, ignoreCase = true)
        } ?: false
    }

    fun amITeacher() = InfoManager.amITeacher()

    /**
     * Both null and 1 count as no partner. Example: partnerId 5 gives true, 1 gives false, null
     * gives false.
     */
    fun getHasPartner(): Boolean {
        return partnerId?.let {
            it != 1L
        } ?: false
    }

    /**
     * Fires AccessDenied only for teachers; for anyone else it does nothing.
     */
    fun showAccessDeniedToast() {
        if (InfoManager.amITeacher()) {
            fireEvent(Event.AccessDenied)
        }
    }

    /**
     * Teachers are stopped before any change. Turning off report, album, inject or bbs first
     * fetches the scheduled count and leaves the item unchanged for the view to confirm, while
     * turning them on flips them at once. Meal is the reverse: turning it on asks the view.
     */
    fun updateListItem(item: CenterMenuItem) {
        if (amITeacher()) {
            showAccessDeniedToast()
            return
        }

        when (item.keyname) {
            "report" -> {
                if (item.isOnoff()) {
                    // No flip here; the view receives the item and the count and decides what to
                    // do.
                    requestGetCenterScheduledCount {
                        fireEvent(Event.UpdateReport(item, it))
                    }
                } else {
                    item.setOnoff(!item.isOnoff())
                    fireEvent(Event.UpdateItem(item))
                }
            }

            "album" -> {
                if (item.isOnoff()) {
                    requestGetCenterScheduledCount {
                        fireEvent(Event.UpdateAlbum(item, it))
                    }
                } else {
                    item.setOnoff(!item.isOnoff())
                    fireEvent(Event.UpdateItem(item))
                }

            }

            "mealphoto" -> {
                // Turning the meal menu off flips it directly; turning it on goes to the view
                // through UpdateMeal, which can set the per-meal choices.
                if (item.isOnoff()) {
                    item.setOnoff(!item.isOnoff())
                    fireEvent(Event.UpdateItem(item))
                } else {
                    fireEvent(Event.UpdateMeal(item))
                }

            }

            "inject" -> {
                if (item.isOnoff()) {
                    requestGetCenterScheduledCount {
                        fireEvent(Event.UpdateInject(item, it))
                    }
                } else {
                    item.setOnoff(!item.isOnoff())
                    fireEvent(Event.UpdateItem(item))
                }

            }

            "calendar" -> {
                // The calendar state is judged by its value, not by onoff: null or "off" counts as
                // off. Turning it off clears both fields, and turning it on is left to the view.
                if (item.getValue() != null && item.getValue() != "off") {
                    item.setOnoff(false)
                    item.setValue("off")
                    fireEvent(Event.UpdateItem(item))
                } else {
                    fireEvent(Event.UpdateCalendar(item))
                }
            }

            "bbs" -> {
                if (item.isOnoff()) {
                    requestGetCenterScheduledCount {
                        fireEvent(Event.UpdateBbs(item, it))
                    }
                } else {
                    item.setOnoff(!item.isOnoff())
                    fireEvent(Event.UpdateItem(item))
                }

            }

            "attendance" -> {
                if (!item.isOnoff()) {
                    // With no app config the bottom sheet is shown; it is skipped only when a
                    // config exists and attendanceKeyPadMenuShow is false.
                    val appConfig: AppConfig? = CdnGlobalManager.getInstance().appConfig
                    if (appConfig == null || appConfig.attendanceKeyPadMenuShow) {
                        fireEvent(Event.ShowAttendanceBottomSheet(item, getHasPartner()))
                        return
                    }
                }
                // Reached when turning attendance off, or when turning it on while the sheet is
                // disabled.
                item.setOnoff(!item.isOnoff())
                fireEvent(Event.UpdateItem(item))

            }

            else -> {
                // Covers gohome, temperature, educational, urgentnotice and schoolbus, which flip
                // without confirmation.
                item.setOnoff(!item.isOnoff())
                fireEvent(Event.UpdateItem(item))
            }
        }
    }

    /**
     * Compares the cached option with the one gathered into centerModel and returns false if
     * either is null. The || chain stops at the first difference. A field left null in the
     * gathered option never counts as changed.
     */
    fun isChanged(): Boolean {
        val centerOption: CenterOptionModel? =
            InfoManager.getMyCenter().option
        val newCenterOption = centerModel.option
        if (centerOption == null || newCenterOption == null) return false

        return valueChanged(
            centerOption.report,
            newCenterOption.report
        ) || valueChanged(
            centerOption.album,
            newCenterOption.album
        ) || valueChanged(
            centerOption.menu_morning,
            newCenterOption.menu_morning
        ) || valueChanged(
            centerOption.menu_morning_snack,
            newCenterOption.menu_morning_snack
        ) || valueChanged(
            centerOption.menu_lunch,
            newCenterOption.menu_lunch
        ) || valueChanged(
            centerOption.menu_afternoon_snack,
            newCenterOption.menu_afternoon_snack
        ) || valueChanged(
            centerOption.menu_dinner,
            newCenterOption.menu_dinner
        ) || valueChanged(
            centerOption.medication,
            newCenterOption.medication
        ) || valueChanged(
            centerOption.return_home,
            newCenterOption.return_home
        ) || valueChanged(
            centerOption.attendance,
            newCenterOption.attendance
        ) || valueChanged(
            centerOption.simple_attendance,
            newCenterOption.simple_attendance
        ) || stringChanged(
            centerOption.calendar,
            newCenterOption.calendar
        ) || valueChanged(
            centerOption.temperature,
            newCenterOption.temperature
        ) || valueChanged(
            centerOption.bbs,
            newCenterOption.bbs
        ) || valueChanged(
            centerOption.activity,
            newCenterOption.activity
        ) || valueChanged(
            centerOption.use_alert,
            newCenterOption.use_alert
        ) || valueChanged(
            centerOption.getUseBus(),
            newCenterOption.getUseBus()
        )

    }

    /**
     * Rebuilds centerModel's option from the current items. Keys are lowercased before matching,
     * so "Report" and "report" both match. Fields for items that are not in the list keep whatever
     * default CenterOptionModel gives them.
     */
    fun updateGatheringData() {
        centerModel.requestInit()
        var centerOptionModel: CenterOptionModel? = CenterOptionModel()
        // requestInit has already run at this point; with an empty list the option is not set.
        if (menuList.size == 0) return

        for (menuItem in menuList) {
            val keyname = menuItem.keyname.lowercase(Locale.getDefault())
            val onoff = menuItem.onoff
            when (keyname) {
                "report" -> {
                    centerOptionModel!!.report = onoff
                }

                "album" -> {
                    centerOptionModel!!.album = onoff
                }

                "mealphoto" -> {
                    // Each meal flag is true only when the master switch is on and the map entry
                    // is true. Example: onoff true with MORNING mapped to true gives true; onoff
                    // false, or a missing map or entry, gives false.
                    centerOptionModel!!.menu_morning =
                        (onoff && menuItem.centerMealOption?.mealOptionMap
                            ?.get(MealModel.MealState.MORNING) == true)
                    centerOptionModel!!.menu_morning_snack =
                        (onoff && menuItem.centerMealOption?.mealOptionMap
                            ?.get(MealModel.MealState.MORNING_SNACK) == true)
                    centerOptionModel!!.menu_lunch =
                        (onoff && menuItem.centerMealOption?.mealOptionMap
                            ?.get(MealModel.MealState.LUNCH) == true)
                    centerOptionModel!!.menu_afternoon_snack =
                        (onoff && menuItem.centerMealOption?.mealOptionMap
                            ?.get(MealModel.MealState.AFTERNOON_SNACK) == true)
                    centerOptionModel!!.menu_dinner =
                        (onoff && menuItem.centerMealOption?.mealOptionMap
                            ?.get(MealModel.MealState.DINNER) == true)
                }

                "inject" -> {
                    centerOptionModel!!.medication = onoff
                }

                "gohome" -> {
                    centerOptionModel!!.return_home = onoff
                }

                "attendance" -> {
                    centerOptionModel!!.attendance = onoff
                    // A null simple-attendance flag on the item is saved as false.
                    centerOptionModel!!.simple_attendance = menuItem.isSimpleAttendance ?: false
                }

                "calendar" -> {
                    // When off, the calendar is saved as "off"; when on, the item's value is saved
                    // unchanged, even if that value is null.
                    centerOptionModel!!.calendar = if (onoff) menuItem.value else "off"
                }

                "temperature" -> {
                    centerOptionModel!!.temperature = onoff
                }

                "bbs" -> {
                    centerOptionModel!!.bbs = onoff
                }

                "educational" -> {
                    centerOptionModel!!.activity = onoff
                }

                "urgentnotice" -> {
                    centerOptionModel!!.use_alert = onoff
                }

                "schoolbus" -> {
                    centerOptionModel!!.setUseBus(onoff)
                }
            }
        }
        centerModel.setOption(centerOptionModel)
    }

    /**
     * Sends centerModel as gathered. Any Success fires UpdateSuccess, and the returned model is
     * stored in InfoManager only when the body is a CenterModel. A 400 becomes UpdateRejected, and
     * every other failure goes to errorHandler.
     */
    fun requestCenterUpdate() {
        loadingStart(-1)
        apiCoroutineScope.launch {
            when (val response = centerRepository.updateCenter(centerNo, centerModel)) {
                is ApiResult.Success -> {
                    loadingCompleted(true)
                    (response.body as? CenterModel)?.let {
                        InfoManager.mNewCenterInfo = it
                    }
                    fireEvent(Event.UpdateSuccess)
                }

                is ApiResult.Failure -> {
                    loadingCompleted(false)
                    when (response.code) {
                        400 -> {
                            fireEvent(Event.UpdateRejected)
                        }

                        else -> {
                            errorHandler.process(response)
                        }
                    }
                }
            }
        }
    }

    /**
     * Events the view consumes. Those carrying an item pass the same instance held in menuList, so
     * changes the view makes to it are seen here.
     */
    sealed class Event : BaseViewModel.ViewEvent() {
        object AccessDenied : Event()
        object UpdateSuccess : Event()
        object UpdateRejected : Event()
        /**
         * hasPartner is read at tap time, so it reflects the partner lookup if that has already
         * finished.
         */
        data class ShowAttendanceBottomSheet(
            val centerMenuItem: CenterMenuItem,
            val hasPartner: Boolean
        ) : Event()

        /**
         * The report, album, inject and bbs events carry the scheduled count the view needs before
         * it turns the item off.
         */
        data class UpdateReport(
            val centerMenuItem: CenterMenuItem,
            val centerScheduledCount: CenterScheduledCount
        ) : Event()

        data class UpdateAlbum(
            val centerMenuItem: CenterMenuItem,
            val centerScheduledCount: CenterScheduledCount
        ) : Event()

        data class UpdateMeal(
            val centerMenuItem: CenterMenuItem,
        ) : Event()

        data class UpdateInject(
            val centerMenuItem: CenterMenuItem,
            val centerScheduledCount: CenterScheduledCount
        ) : Event()

        data class UpdateCalendar(
            val centerMenuItem: CenterMenuItem,
        ) : Event()

        data class UpdateBbs(
            val centerMenuItem: CenterMenuItem,
            val centerScheduledCount: CenterScheduledCount
        ) : Event()

        data class UpdateItem(
            val centerMenuItem: CenterMenuItem,
        ) : Event()

        /**
         * Holds the live menuList, not a snapshot.
         */
        data class RefreshAdapter(val menuList: List<CenterMenuItem>) : Event()

    }
}
