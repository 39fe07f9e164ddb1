/*
 * Shows a three-page month calendar of attendance for the class or child chosen by the user's
 * role, and routes its buttons and menu to other attendance screens. onCreate binds the layout,
 * builds CalendarPagerAdapter over the ViewPager and sets the selected class. For parents it also
 * sets the child, possibly switching the selected role from push extras, and then loads the roll
 * book data in the background. The adapter keeps three fixed pages and one shared currentCal, and
 * onPageSelected snaps the pager back to the middle page after a swipe, so currentCal is the month
 * that click handlers and child screens receive. Results from launched screens come back to
 * onActivityResult keyed by the REQUEST_ constants; for parents a signature may be uploaded before
 * the attendance check is posted. For parents the menu item stays hidden until a background lookup
 * finds the selected child in the connection list.
 */
package com.dradalia.talsaro.rollbook.manual

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.autoattd.AttdSettingActivity
import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.AttendanceCache
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ConfirmListener
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity
import com.dradalia.talsaro.rollbook.qr.RollBookDetailActivity
import com.dradalia.talsaro.util.DateUtil
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.calendar.MonthView
import logging.AppLog
import app.date.DateHelper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import app.databinding.RollbookMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.AttendanceApi
import repository.ChildApi
import repository.ClassApi
import repository.EnrollmentApi
import app.network.api.LoginUseCase

class RollBookMainActivity : RollBookMainBaseActivity(), View.OnClickListener, RollbookAttendanceView {

    /**
     * Invoked by findConnectedChild on mainCoroutineScope once the selected enrollment's child
     * appears in the connection list.
     */
    interface ConnectedCallback {
        fun onConnected()
    }

    /**
     * A missing enrollment counts as not approved. The flag gates isElectronicAttendanceAllowed,
     * so onCreate calls this before the options menu is built.
     */
    fun refreshApprovedState() {
        isApproved = InfoManager.getSelectedEnrollment()?.isApproved ?: false
    }

    // region fields

    internal lateinit var binding: RollbookMainBinding
    /**
     * Assigned in onCreate. The click handlers, updateUIDate and onActivityResult all read
     * currentCal through it, so none of them may run before onCreate.
     */
    internal lateinit var adapter: CalendarPagerAdapter
    public lateinit var childRepository: ChildApi

    // endregion fields
    @Inject
    lateinit var classRepository: ClassApi

    @Inject
    lateinit var enrollmentRepository: EnrollmentApi

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var attendanceRepository: AttendanceApi

    /**
     * Used in onStart, which triggers a children fetch with empty callbacks, and in
     * loadChildCareChildren, which clears the use case's cache first and then inspects the result.
     */
    @Inject
    lateinit var centerSupportSystemUseCase: CenterSupportSystemUseCase

    /**
     * findConnectedChild stores the matched child and its absent_alarm_time on this use case.
     */
    @Inject
    lateinit var attendanceNotificationSettingUseCase: AttendanceNotificationSettingUseCase

    /**
     * Shown in the parent header. onCreate may set it from the push's child_id, but then
     * overwrites it with InfoManager's selected child, so the later value is the one used.
     */
    var childModel: ChildModel? = null

    /**
     * Passed to child screens as "cls" or "cs_no". -1 means no class was chosen, which the nursery
     * branch of onCreate shows as the all-classes label.
     */
    private var selectedClass: Long = -1

    fun setSelectedClass(selectedClass: Long) {
        this.selectedClass = selectedClass
    }

    override fun getSelectedClass(): Long = selectedClass

    /**
     * The single confirm item captured in onCreateOptionsMenu. Its title decides what
     * showAttendanceMenu opens, and connectAndEnableMenu may reveal it later for parents.
     */
    var menuItem: MenuItem? = null

    private var isApproved = false

    /**
     * Runs at construction, before onCreate; refreshApprovedState reads the same value again in
     * onCreate.
     */
    init {
        isApproved = InfoManager.getSelectedEnrollment()?.isApproved ?: false
    }


    // region Override Method
    override val trackScreenName: String
        get() {
        return "출석부_캘린더"
    }

    /**
     * Dispatches clicks from the five views registered in onCreate; any other view falls to the
     * empty else branch.
     */
    override fun onClick(v: View) {
        when (v) {
            // The arrows only move the pager one page; onPageSelected then shifts currentCal and
            // recenters the pager.
            binding.imgPrev -> {
                adapter.movePrevMonth()
            }
            binding.imgNext -> {
                adapter.moveNextMonth()
            }
            binding.lblToday -> {
                AnalyticsTrackers.trackEvent("attendance", "click", "moveToday")

                // delay stays 0 when the current month is already shown. Otherwise the pager is
                // first moved to today's month, and the focus effect is given a 400 ms delay.
                var delay = 0L
                if (!DateHelper.isCurrentMonth(adapter.currentCal)) {
                    adapter.moveCurrentMonth()
                    delay = 400L
                }

                // Page views are found by a tag equal to their pager position, so this looks up
                // the view of the page now showing.
                val view =
                    binding.viewpager.findViewWithTag<View>(binding.viewpager.currentItem)
                if (view != null) { // 아직 커스텀뷰 오브젝트 로드되지 않을 수도 있음.
                    val monthView: MonthView? =
                        view.findViewById(IdRes.viewMonthView)
                    monthView?.startTodayFocusEffect(delay)
                }
            }
            binding.layoutSubmit -> {

                // The submit label's text decides whether analytics records an edit or a create;
                // it is compared against the modify-member string.
                val create_or_edit = binding.lblCreateRollbook.text.toString()
                if (getString(StringRes.rollbook_modify_member) == create_or_edit) {
                    AnalyticsTrackers.trackEvent("attendance", "click", "editAttendanceChildList")
                } else {
                    AnalyticsTrackers.trackEvent("attendance", "click", "creatAttendance")
                }

                // Submitting is refused with a toast only when the cached member list for this
                // month and class is empty and the class also has no children. Otherwise the
                // add-member screen opens with the month and class, and its result returns as
                // REQUEST_ADD_CHILD.
                val attendanceMember =
                    AttendanceCache.getAttendanceMember(adapter.currentCal, selectedClass)
                if (attendanceMember.isEmptyChildren && 0 == InfoManager.getChildCount(
                        selectedClass
                    )
                ) {
                    showToast(StringRes.no_registered_kids)
                    return
                }

                val intent = Intent(this, RollBookAddMemberActivity::class.java)
                intent.putExtra("cal", adapter.currentCal)
                intent.putExtra("cls", selectedClass)
                startActivityForResult(intent, REQUEST_ADD_CHILD)
            }
            binding.fltRollbookWrite -> {
                AnalyticsTrackers.trackEvent("attendance", "click", "todayAttendance")
                // For staff with members cached for today, a tap shows the popup until the
                // "hasEnteredTodayAttendance" preference is set by openTodayAttendance; after
                // that, taps open today's detail directly. With no cached members, the tap only
                // jumps the calendar to the current month.
                if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                    val attendanceMember  = AttendanceCache.getAttendanceMember(Calendar.getInstance(), selectedClass)
                    if (!attendanceMember.isEmptyChildren) {
                        val attdPref = KidsPreferences.getInstance()
                        val hasPassed = attdPref.getBoolean("hasEnteredTodayAttendance", false)
                        if (!hasPassed) {
                            showTodayPopup(object: ConfirmListener{
                                override fun onConfirmed(results: String?) {
                                    openTodayAttendance() }
                            })
                        }
                        else {
                            openTodayAttendance()

                        }
                    }
                    else {
                        adapter.moveCurrentMonth()
                    }
                } else if (InfoManager.amIParent()) {
                    // For parents, the button's tag must hold today's Attendance, set through
                    // setAttendanceToday, and a child must be selected. Without an attendance
                    // nothing opens, and without a child the cast throws.
                    val attendance = binding.fltRollbookWrite.tag as? Attendance ?: return
                    // The child screen gets today's date, the child name and the attendance as
                    // JSON. Its result, which may carry a signature, returns as
                    // REQUEST_DETAIL_FOR_PARENT.
                    val show_date = Calendar.getInstance()
                    val intent = Intent(this, RollbookAttendanceActivity::class.java)
                    intent.putExtra("cal", show_date)
                    intent.putExtra("childName", childModel!!.name)
                    intent.putExtra("jsonAttendance", attendance.toJson())
                    startActivityForResult(intent, REQUEST_DETAIL_FOR_PARENT)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The floating button's view tag holds today's attendance, so the parent click branch and
     * getAttendanceToday share it without a separate field.
     */
    override fun setAttendanceToday(attendance: Attendance?) {
        binding.fltRollbookWrite.tag = attendance
    }

    /**
     * Returns null when nothing was stored or the tag holds another type.
     */
    override fun getAttendanceToday(): Attendance? {
        val tag = binding.fltRollbookWrite.tag
        return if (tag is Attendance) {
            tag
        } else null
    }

    override fun getCurrentCalendar(): Calendar {
        return adapter.currentCal
    }

    /**
     * Ids of zero or below are not looked up and yield null.
     */
    override fun getViewById(id: Int): View? {

        var view: View? = null
        if (id > 0) {
            //FloatingActionButton
            view = findViewById(id)
        }

        return view
    }

    /**
     * Returns an empty string rather than null when there is no child or the name is blank. The
     * trim treats every character up to and including a space as whitespace.
     */
    override fun getSelectedChildName(): String {
        return if (childModel != null && childModel!!.name != null && !childModel!!.name.trim { it <= ' ' }.isEmpty()) childModel!!.name else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RollbookMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            // All five click targets share onClick, which dispatches by view.
            lblToday.setOnClickListener(this@RollBookMainActivity)
            layoutSubmit.setOnClickListener(this@RollBookMainActivity)
            fltRollbookWrite.setOnClickListener(this@RollBookMainActivity)
            imgPrev.setOnClickListener(this@RollBookMainActivity)
            imgNext.setOnClickListener(this@RollBookMainActivity)

            // initialize pager

            val toolbar: Toolbar = includedToolbar.toolbar
            updateUIToolbar(toolbar, StringRes.rollbook)

            // A companion flag shared across instances, reset for each newly created screen.
            isReportedOnceAttendanceGA = false
            refreshApprovedState()
            // The constructor already moves to the current month before the pager has this
            // adapter; the explicit moveCurrentMonth below repeats it after the adapter is
            // attached.
            adapter = CalendarPagerAdapter(supportFragmentManager, viewpager)
            viewpager.adapter = adapter
            // Registering the adapter as its own page listener is what makes swipes update
            // currentCal through onPageSelected.
            viewpager.addOnPageChangeListener(adapter)
            adapter.moveCurrentMonth()

            if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                if (InfoManager.amINursery()) {
                    // The nursery class comes from the "cls" extra, defaulting to -1 for all
                    // classes; teachers always get their own class.
                    setSelectedClass(intent.getLongExtra("cls", -1))

                    // when no class selected, show "All Classes"
                    lblSelectClass.text =
                        if (selectedClass == -1L) getString(StringRes.rollbook_all_class) else InfoManager.getNewClassName(
                            selectedClass
                        )
                } else if (InfoManager.amITeacher()) {
                    setSelectedClass(InfoManager.getMyClassNo())
                    lblSelectClass.text = InfoManager.getMyClassName()
                }
                layoutSelectClass.visibility = View.VISIBLE
                layoutSelectedChild.visibility = View.GONE

                // Clears the background and compound drawables of the class label.
                lblSelectClass.setBackgroundResource(0)
                lblSelectClass.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else if (InfoManager.amIParent()) {
                // Parent opened from a push: the class id, optional target date and child id come
                // from extras. If the push's child or class differs from the current selection,
                // the first matching role is selected and all info is reloaded, with the result
                // code passed to handleApprovalResult.
                if (intent.hasExtra("notification_id")) {//푸시에서 전달되었다면
                    val action = intent.getStringExtra("action")
                    setSelectedClass(intent.getLongExtra("class_id", -1))
                    val requestDate = intent.getSerializableExtra("date") as? Calendar
                    if (requestDate is Calendar) {//푸쉬내용에 해당 업무의 수신일자가 있으면 그 때로 이동

                        adapter.moveSpecificMonth(requestDate)
                    }
                    val child_id = intent.getLongExtra("child_id", -1)
                    if (child_id != -1L) {
                        if ("request_time" == action) {
                            requestInfo()
                        }

                        childModel = InfoManager.getChildByNo(child_id)
                        // Example: with a push class of 0 (none), roll_match_class is true; with a
                        // push class of 7 and my class 5, it is false and the role search runs.
                        val roll_match_child = InfoManager.getSelectedChildNo() == child_id
                        val roll_match_class =
                            !(selectedClass >= 1 && InfoManager.getMyClassNo() != selectedClass)
                        if (!roll_match_child || !roll_match_class) {
                            for (role in InfoManager.getRoleList()) {
                                // A role matches when its roleNo equals the child id and either no
                                // class was given (below 1) or its classNo equals the class. Only
                                // the first match is used, because of the break.
                                if ((selectedClass < 1 || role.classNo == selectedClass) && role.roleNo == child_id) {
                                    InfoManager.setSelectedRoll(role)

                                    apiCoroutineScope.launch {
                                        loginUseCase.getAllInfo(true, false, false) { code ->
                                            handleApprovalResult(this@RollBookMainActivity, code)
                                        }
                                    }

                                    break
                                }
                            }
                        }
                    }
                }
                // The class is then reset from InfoManager, whatever the push extras held.
                setSelectedClass(InfoManager.getMyClassNo())
                // saveAttendanceMember reads InfoManager.getSelectedChild() itself, before the
                // null check below.
                saveAttendanceMember()
                childModel = InfoManager.getSelectedChild()
                layoutSelectClass.visibility = View.GONE
                layoutSelectedChild.visibility = View.VISIBLE
                // return leaves onCreate, so with no child neither the data load nor processScheme
                // below runs.
                if (childModel == null || childModel!!.isEmpty) {
                    showToast(StringRes.no_baby_data, 3)
                    finish()
                    return
                }

                // show picture
                GlideHelper.with(pictureImageView.context).safeGlide {
                    it.load(childModel?.pictureUrl)
                        .apply(RequestOptions().placeholder(DrawableRes.vic_profile_adult).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                        .into(pictureImageView)
                }
                lblChildName.text = if (childModel != null) childModel?.name ?: "" else ""
                // The child model is also kept as the name label's tag.
                lblChildName.tag = childModel

                classNameTextView.text =
                    InfoManager.getNewClassName(selectedClass)
                // The day count starts at zero.
                lblTotalCount.text = getString(StringRes.attendance_days_in_this_month, 0)
            }
        }


        // Order matters: queryPopup first, then loadRollBookData on the IO dispatcher, then
        // closeProgress once the load returns.
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.IO) {
                loadRollBookData(this@RollBookMainActivity)
            }
            closeProgress()
        }



        // This runs right after the load is launched, not after it finishes.
        processScheme()
    }


    /**
     * Fetches the children on every start with empty callbacks; the connection check itself is
     * done in loadChildCareChildren.
     */
    override fun onStart() {
        super.onStart()
        apiCoroutineScope.launch {
            centerSupportSystemUseCase.getChildCareChildren(onSuccess = {
            }, onFailureListener = { })
        }
    }
    private var isConnected = false
    /**
     * Only reached from onCreateOptionsMenu for roles other than nursery and teacher. A successful
     * lookup shows the hidden item titled settings and sets isConnected, which redirects
     * showAttendanceMenu to the absence notification settings.
     */
    fun connectAndEnableMenu() {
        if(isElectronicAttendanceAllowed()) {//전자출석부가 활성화된 센터에 한해서만 연결체크
            //오늘기준 우리아이가 연결되었는지 API로 체크하고, 연결되었다면 출석부 연결성만 보장하면 전자출석부는 On한다.
            loadChildCareChildren(object : ConnectedCallback {
                override fun onConnected() {
                    isConnected = true
                    menuItem?.isVisible = true
                    menuItem?.setTitle(StringRes.settings)
                }
            })
        }
    }

    /**
     * Does nothing when no center is selected (-1). The include option requests absent_alarm_time,
     * and the use case's children cache is cleared before fetching. The failure callback is empty,
     * so on failure the menu stays hidden.
     */
    private fun loadChildCareChildren(connectedCallback: ConnectedCallback) {
        apiCoroutineScope.launch {
            if (InfoManager.getCenterNo() == -1L) {
                return@launch
            }

            val options = HashMap<String, Any>()
            options["include"] = "{absent_alarm_time}"
            centerSupportSystemUseCase.clearCenterSupportSystemChildrenCache()
            centerSupportSystemUseCase.getChildCareChildren(options, {
                findConnectedChild(it?.toList(), connectedCallback)
            }, {
            })
        }
    }

    /**
     * Reloads all info with the same flags as the role switch in onCreate and ignores the result
     * code.
     */
    private fun requestInfo() {
        apiCoroutineScope.launch {
            loginUseCase.getAllInfo(true, false, false) {
            }
        }
    }

    /**
     * Looks for the entry whose child id equals the selected enrollment's child, or -1 if there is
     * none; entries without a child or with id -1 are skipped. On the first match, the callback is
     * posted to mainCoroutineScope, the child and its alarm time are stored on the use case, and
     * the loop stops. Example: selected child 42 and entries with ids -1, 17 and 42 means only the
     * third triggers onConnected.
     */
    fun findConnectedChild(connectionChildModelList: List<ConnectionChildModel>?, connectedCallback: ConnectedCallback?) {
        for (connectionChildModel in connectionChildModelList!!) {
            val child = connectionChildModel.child ?: continue
            if (child.getId() == -1L) {
                continue
            }

            val selectedChildNo = InfoManager.getSelectedEnrollment()?.child ?: -1L
            if (connectionChildModel.child!!.getId() == selectedChildNo) {
                mainCoroutineScope.launch {
                    connectedCallback?.onConnected()
                }

                attendanceNotificationSettingUseCase.selectedChild = connectionChildModel.child
                attendanceNotificationSettingUseCase.absenceNotificationSettingTime = connectionChildModel.absent_alarm_time
                break
            }
        }
    }

    /**
     * True only after a successful connection lookup on this instance.
     */
    private fun isAbsenceNotificationEnabled(): Boolean {
        return isElectronicAttendanceAllowed() && isConnected
    }

    /**
     * All four conditions must hold: parent role, Korean nursery center, electronic attendance
     * allowed, and approved enrollment.
     */
    private fun isElectronicAttendanceAllowed(): Boolean {
        return InfoManager.amIParent() && InfoManager.isKoreaNurseryCenter() && InfoManager.isAllowedToUseElectronicAttendance() && isApproved
    }

    // endregion Override Method

    private fun updateUIDate() {
        // The next arrow is disabled only when currentCal is in the present year and month.
        // Viewing this month disables it, and viewing last month enables it, so the calendar
        // cannot go past today.
        val date = adapter.currentCal

        binding.lblYearMonth.text = DateHelper.format(date, getString(StringRes.date_short_yMM2))

        val month = date.get(Calendar.MONTH)
        val year = date.get(Calendar.YEAR)
        binding.imgNext.isEnabled = year != Calendar.getInstance().get(Calendar.YEAR)
                || month != Calendar.getInstance().get(Calendar.MONTH)
    }

    /**
     * 부모님서명용 출석체크API
     */
    private fun uploadAttendanceForParent(source: Attendance?, cal: Calendar?) {
        // Needs both the attendance and the date. It then shows progress, passes in_time,
        // out_time, signature and status to ApiManager.addSerializeNullMembers, and posts the
        // check for the selected class, date and child.
        if (source == null || cal == null) {
            return
        }
        queryPopup(-1)

        ApiManager.addSerializeNullMembers(
            "in_time",
            "out_time",
            "signature",
            "status"
        )
        AppLog.i(TAG, "year="+DateHelper.getYear(cal))
        AppLog.i(TAG, "getMonth="+DateHelper.getMonth(cal))
        AppLog.i(TAG, "getDay="+DateHelper.getDay(cal))
        apiCoroutineScope.launch {
            // The year and month helpers return nullable values that are forced non-null here; the
            // day is sent as a string.
            val response = attendanceRepository.attendance_check_for_parent(
                selectedClass, DateHelper.getYear(cal)!!, DateHelper.getMonth(
                    cal
                )!!, DateHelper.getDay(cal).toString(), InfoManager.getSelectedChildNo(), source
            )

            // Success and Failure are handled on the main dispatcher; any other result type has no
            // handler here.
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    handleAttendanceForParentSuccess(this@RollBookMainActivity, response)
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleAttendanceForParentFailure(this@RollBookMainActivity, response)
                }
            }
        }

    }

    // endregion Callback

    // region override Method
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result code of 201 from any child screen is passed up and closes this screen, but the
        // when below still runs for the same call.
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == 201) {
            setResult(201)
            finish()
        }

        when (requestCode) {
            REQUEST_ADD_CHILD, REQUEST_DETAIL -> {

                // A non-zero result code means anything other than a cancel. onPageSelected(-2)
                // matches none of the index branches and only logs, then notifyDataSetChanged
                // redraws the pages. The current page is refreshed in either case.
                if (resultCode != 0) {
                    adapter.onPageSelected(-2)
                    adapter.notifyDataSetChanged()
                }
                adapter.updateCurrentPage(true)
            }
            REQUEST_DETAIL_BY_FLT -> {
                // Today's detail returned, so the calendar goes back to this month before
                // refreshing.
                adapter.moveCurrentMonth()
                adapter.updateCurrentPage(true)
            }
            REQUEST_DETAIL_FOR_PARENT -> {

                // The returned attendance is rebuilt from JSON. If it has a signature, that image
                // is uploaded through KageFileManager first, and the check is posted only on
                // success, with a toast on failure. Without a signature, the check is posted at
                // once.
                if (data != null && data.hasExtra("jsonAttendance")) {
                    val attd = CommonClass.fromJSon(Attendance::class.java, data.getStringExtra("jsonAttendance"))
                    val cal =  data.getSerializableExtra("cal") as? Calendar
                    if (attd != null && cal != null) {
                        val signatureURL = attd.signature
                        if (signatureURL != null) {
                            KageFileManager.uploadImage(signatureURL, object : iKageResponse<ImageInfo?, ImageInfo?> {
                                override fun success(info: ImageInfo?) {

                                    AppLog.i(TAG,attd.toJson())

                                    uploadAttendanceForParent(attd, cal)

                                }

                                override fun fail(e: KageException) {
                                    showToast(e.message ?: "")
                                }

                                override fun onProgressUpdate(info: ImageInfo?, isUploading: Boolean) {

                                }
                            })
                        } else {

                            uploadAttendanceForParent(attd, cal)
                        }
                    }
                }


                // A separate step from the upload: if the returned month index is lower than
                // today's, the pager steps back one month. Example: returned month 1 and today's
                // month 2 calls movePrevMonth. A missing "cal" extra throws inside the try and is
                // only printed.
                if (data != null) {
                    try{

                            val cal = (data.getSerializableExtra("cal") as? Calendar)!!
                            val monthOperand = cal.get(Calendar.MONTH)
                            val todayMonth = Calendar.getInstance().get(Calendar.MONTH)

                            if(monthOperand<todayMonth) {
                                adapter.movePrevMonth()
                            }


                    }
                    catch (e:Exception){
                        e.printStackTrace()
                    }
                }

            }
            REQUEST_SETTING_MENU -> {
                // Only for non-parents: an empty cached member list for the shown month and class
                // is reported to analytics.
                if (!InfoManager.amIParent()) {
                    val attendanceMember = AttendanceCache.getAttendanceMember(adapter.currentCal, selectedClass)
                    if (attendanceMember.isEmptyChildren) {
                        ///== attendance/view/attendanceEmpty : 우리 반 출/퇴실 관리가 설정되어있지 않은 유저
                        AnalyticsTrackers.trackEvent("attendance", "view", "attendanceEmpty")
                    }
                }
            }
        }

    }

    /**
     * The confirm item is titled statistics for nursery users and settings for teachers. For any
     * other role it is hidden, and connectAndEnableMenu may reveal it later.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_confirm, menu)

        val confirmMenu = menu.findItem(IdRes.menu_confirm)
        if (null != confirmMenu) {
            menuItem = confirmMenu
            if (InfoManager.amINursery()) {
                menuItem?.setTitle(StringRes.statistics)
            } else if (InfoManager.amITeacher()) {
                menuItem?.setTitle(StringRes.settings)
            } else {
                menuItem?.isVisible = false
                connectAndEnableMenu()
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the confirm item is handled here; every other item goes to the base implementation.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == IdRes.menu_confirm) {
            showAttendanceMenu()
            return true
        }
        return super.selectOptionsItem(item)
    }

    private fun showAttendanceMenu() {
        // Taps are ignored while a progress indicator is showing.
        if (isProgressShowing()) {
            return
        }

        AnalyticsTrackers.trackEvent("attendance", "click", "attendanceSetting")

        val menuText = getString(StringRes.statistics)
        // The branch is chosen by the item's current title. The statistics title opens stats
        // directly. Any other title opens the absence settings when connected, or else a list
        // dialog.
        if (menuText.contentEquals(menuItem?.title)) {

            AnalyticsTrackers.trackEvent("attendanceSetting", "click", "attendanceStatistics")
            val intent = Intent(this, RollbookStatsActivity::class.java)
            intent.putExtra("cs_no", selectedClass)
            intent.putExtra("cal", adapter.currentCal)
            startActivityForResult(intent, REQUEST_SETTING_MENU)
        } else {

            if (isAbsenceNotificationEnabled()) {
                val intent = Intent(this, AbsenceNotificationSettingActivity::class.java)
                startActivity(intent)
                return
            }

            val itemList = ArrayList<String>()

            itemList.add(getString(StringRes.rollbook_stats_title))

            // && binds tighter than ||, so teachers always get the four extra entries, while
            // nursery users get them only when exactly one class exists. Otherwise the list holds
            // only statistics. The positions in the when below follow this insertion order.
            if (InfoManager.amITeacher() || InfoManager.amINursery() && InfoManager.mNewClassList.size == 1) {
                itemList.add(getString(StringRes.rollbook_go_out_default_time))
                itemList.add(getString(StringRes.attendance_time_setting))
                itemList.add(getString(StringRes.attendance_time_alarm))
                itemList.add(getString(StringRes.admin_setting_auto_attd))
            }

            val builder = CustomAlertDialog.Builder(this)
            builder.setItems(itemList.toTypedArray()) { di, position ->
                    when (position) {
                        0 -> {
                            AnalyticsTrackers.trackEvent("attendanceSetting", "click", "attendanceStatistics")
                            run {
                                val intent = Intent(this@RollBookMainActivity, RollbookStatsActivity::class.java)
                                intent.putExtra("cs_no", selectedClass)
                                intent.putExtra("cal", adapter.currentCal)
                                startActivityForResult(intent, REQUEST_SETTING_MENU)
                            }
                        }
                        1 -> {
                            AnalyticsTrackers.trackEvent("attendanceSetting", "click", "defaultTime")
                            val intent = Intent(this@RollBookMainActivity, RollbookSetDefaultTimeActivity::class.java)
                            startActivityForResult(intent, REQUEST_SETTING_MENU)
                        }
                        2 -> {
                            val timeSetting = Intent(this@RollBookMainActivity, RollbookTimeSettingActivity::class.java)
                            startActivity(timeSetting)
                            AnalyticsTrackers.trackEvent("attendanceSetting", "click", "attendanceTimeInterval")
                        }
                        3 -> {
                            val timeSetting = Intent(this@RollBookMainActivity, RollbookAlarmSettingActivity::class.java)
                            startActivity(timeSetting)
                            AnalyticsTrackers.trackEvent("attendance", "click", "setting|attendanceAlarm")
                        }

                        4 -> {
                            startActivity(Intent(this@RollBookMainActivity, AttdSettingActivity::class.java))
                        }
                        else -> {
                        }
                    }
                }
            builder.show()
        }
    }

    // endregion override Method

    // region Save and Load

    private fun saveAttendanceMember() {
        // Builds a one-child member list for the current month and class from InfoManager's
        // selected child and writes it into AttendanceCache. It is called only from the parent
        // branch of onCreate, after selectedClass is set.
        val user = InfoManager.getSelectedChild()
        val no = user.id.toLong()
        val name = user.name
        val picture = user.picture
        val parentName = user.parentName

        val member = AttendanceMemberDetail(no, name, picture, parentName)
        val cal = adapter.currentCal

        val attendanceMember = AttendanceMember(cal, selectedClass)
        attendanceMember.addChildAttendanceMemberDetail(member)

        AttendanceCache.updateAttendanceMember(attendanceMember)
    }

    // endregion Save and Load

    // region UI

    private fun showTodayPopup(callback: ConfirmListener?) {
        // The confirm label runs the callback and dismisses the dialog, unless the activity is
        // already finishing.
        val view = View.inflate(this, LayoutRes.layout_rollbook_today_popup, null)
        val builder = CustomAlertDialog.Builder(this)
        builder.setView(view)
        val c = builder.create()

        val lblConfirm = view.findViewById<TextView>(IdRes.lblConfirm)
        lblConfirm.setOnClickListener {
            if (isFinishing) {
                return@setOnClickListener
            }
            callback?.onConfirmed("")
            c.dismiss()
        }

        c.show()
    }

    private fun openTodayAttendance() {
        // Opens today's detail for the selected class marked as floating, then sets the preference
        // so that later button taps skip the popup.
        val intent = Intent(this, RollBookDetailActivity::class.java)
        intent.putExtra("cs_no", selectedClass)
        intent.putExtra("cal", Calendar.getInstance())
        intent.putExtra("isFloating", true)
        startActivityForResult(intent, REQUEST_DETAIL_BY_FLT)
        KidsPreferences.getInstance().putBoolean("hasEnteredTodayAttendance", true).commit()
    }
    // endregion UI

    // region Inner Class

    inner class CalendarPagerAdapter : FragmentStatePagerAdapter, ViewPager.OnPageChangeListener {
        fun moveCurrentMonth() {
            // Same as moveSpecificMonth with the current date.
            moveSpecificMonth(Calendar.getInstance())
        }

        fun moveNextMonth() {
            // Moves one page right, capped at INDEX_NEXT; onPageSelected then handles the month
            // shift.
            var index = viewPager!!.currentItem
            index++
            if (index > INDEX_NEXT) {
                index = INDEX_NEXT
            }
            viewPager!!.setCurrentItem(index, true)
        }

        fun movePrevMonth() {
            // Moves one page left, floored at INDEX_PREV.
            var index = viewPager!!.currentItem
            index--
            if (index < INDEX_PREV) {
                index = INDEX_PREV
            }
            viewPager!!.setCurrentItem(index, true)
        }

        /**
         * 지정된 날짜의 월로 이동한다.
         */
        fun moveSpecificMonth(requestDate: Calendar) {
            // Copies the date into currentCal. A past month lands on the middle page, and the
            // current or a later month lands on the last page, both without animation. Example:
            // last month goes to INDEX_CONTENT, and this month goes to INDEX_NEXT.
            currentCal.time = requestDate.time
            if (isPastMonth(currentCal)) {
                viewPager!!.setCurrentItem(INDEX_CONTENT, false)
            } else {
                viewPager!!.setCurrentItem(INDEX_NEXT, false)
            }
        }

        private fun isPastMonth(requestDate: Calendar): Boolean {
            // Delegates to DateHelper.isPassedMonth.
            return DateHelper.isPassedMonth(requestDate)
        }

        override fun onPageSelected(position: Int) {

            // Keeps the pager on three pages by recentering after each move, so currentCal, not
            // the position, carries the month.
            AppLog.i(TAG, "PagerAdapter, onPageSelected() start >>> position:" + position + " currentItem=" + viewPager!!.currentItem + ", pre calCursor:" + DateUtil.getDateYearMonth(currentCal))

            // Example: with currentCal two months back, adding one gives last month, which is
            // still past, so the pager returns to the middle, whose branch refills the pages. With
            // currentCal at last month, adding one gives this month, so currentCal is set to now
            // and the last page shows it.
            if (position == INDEX_NEXT) {
                //다음달 페이지
                if (isPastMonth(currentCal)) {
                    currentCal.add(Calendar.MONTH, +1)
                }

                if (isPastMonth(currentCal)) {
                    viewPager!!.setCurrentItem(INDEX_CONTENT, false)
                    AnalyticsTrackers.trackEvent("attendance", "next", "moveAttendance")

                } else {
                    currentCal.setTime(Calendar.getInstance().getTime())
                    getItem(position).changeYearMonth(currentCal, true)
                    updateUIDate()
                }
            } else if (position == INDEX_CONTENT) {
                //가운데 페이지
                if (!isPastMonth(currentCal)) {
                    // Coming back from the last page, currentCal is in the present month and is
                    // stepped to last month, so the middle page always holds a past month.
                    currentCal.add(Calendar.MONTH, -1)
                }
                // Every page is refilled around the new middle month, then the header is updated.
                shiftAdjacentMonths(currentCal)
                updateUIDate()
            } else if (position == INDEX_PREV) {
                //이전달 페이지
                currentCal.add(Calendar.MONTH, -1)
                // After stepping back, the jump to the middle page selects INDEX_CONTENT, whose
                // branch refills the pages around the new month.
                viewPager!!.setCurrentItem(INDEX_CONTENT, false)
                AnalyticsTrackers.trackEvent("attendance", "previous", "moveAttendance")

            }

            AppLog.i(TAG, "PagerAdapter, onPageSelected() end <<< position:" + position + " currentItem=" + viewPager!!.currentItem + ", fix calCursor:" + DateUtil.getDateYearMonth(currentCal))
        }

        /**
         * Fills the three pages with the month before, the month of and the month after [cal].
         */
        private fun shiftAdjacentMonths(cal: Calendar) {
            // Example: with cal in June, the clone goes back to April, and each pass adds a month
            // before use, so page 0 shows May, page 1 June (marked current) and page 2 July.
            val calendar = cal.clone() as Calendar
            calendar.add(Calendar.MONTH, -2)
            for (i in 0 until INDEX_MAX) {
                calendar.add(Calendar.MONTH, +1)
                val isCurrentPage = i == INDEX_CONTENT
                getItem(i).changeYearMonth(calendar, isCurrentPage)
            }
        }

        fun updateCurrentPage(refresh: Boolean) {
            // Refreshes only the fragment on the visible page, and only when refresh is true.
            val frag = getItem(viewPager!!.currentItem)
            AttendanceStatus()
            if (refresh) {
                frag.refresh()
            }
        }

        /**
         * Assigned by the secondary constructor; the other methods force it non-null.
         */
        private var viewPager: ViewPager? = null

        /**
         * INDEX_MAX fragments are created once and reused. getItem returns them by position, so
         * months change through changeYearMonth rather than through new fragments.
         */
        private val fragments = ArrayList<RollbookFragment>()

        /**
         * Page positions: 0 is the previous month, 1 the shown month and 2 the next month.
         */
        var INDEX_PREV = 0
            private set

        val INDEX_CONTENT = 1

        val INDEX_NEXT = 2

        val INDEX_MAX = 3

        /**
         * The month being shown, shared through adapter.currentCal with the click and result
         * handlers.
         */
        val currentCal: Calendar = Calendar.getInstance()

        /**
         * Delegates with behavior 1, creates the three fragments, then moves to the current month
         * before the pager has this adapter attached.
         */
        constructor(fm: FragmentManager, viewPager: ViewPager?) : this(fm, 1) {
            this.viewPager = viewPager
            for (i in 0 until INDEX_MAX) {
                fragments.add(RollbookFragment())
            }
            moveCurrentMonth()
        }

        constructor(fm: FragmentManager, behavior: Int) : super(fm, behavior)

        override fun getItem(position: Int): RollbookFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return INDEX_MAX
        }

        /**
         * Only onPageSelected is used; scroll events are ignored.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}

    }



    // endregion Inner Class

    //region Scheme

    override fun processSchemeImpl(): Boolean {
        // If the first sub-scheme parameter is "alarmSetting", the alarm settings open and true is
        // returned. Anything else returns false, and the base call's result is not used.
        super.processSchemeImpl()
        val parameters = SchemeUtil.getSubSchemeArray(intent)
        if (parameters != null && !parameters.isEmpty()) {
            val action = parameters[0]
            if ("alarmSetting" == action) {
                val timeSetting = Intent(this@RollBookMainActivity, RollbookAlarmSettingActivity::class.java)
                startActivity(timeSetting)
                return true
            }
        }
        return false

    }
    // endregion Scheme

    companion object {
        // region Fields
        var hasAttendanceInThisMonth = false

        /**
         * Shared by all instances and reset in onCreate.
         */
        var isReportedOnceAttendanceGA = false

        /**
         * Request codes that onActivityResult uses to tell results apart; REQUEST_DETAIL is
         * handled there together with REQUEST_ADD_CHILD.
         */
        const val REQUEST_ADD_CHILD = 101

        const val REQUEST_DETAIL = 102

        const val REQUEST_DETAIL_BY_FLT = 103 // FloatingActionButton

        const val REQUEST_DETAIL_FOR_PARENT = 104

        const val REQUEST_SETTING_MENU = 105

        // endregion Fields
    }
}
