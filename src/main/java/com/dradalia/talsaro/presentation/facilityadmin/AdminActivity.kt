/*
 * Facility-admin menu screen. onCreate sends parents and unapproved teachers away; for everyone
 * else it loads invitation counts, fetches the class list for teachers, fills the menu from cached
 * center data and then handles any deep-link scheme. Each onResume hides the waiting badges,
 * fetches the center again, stores it in InfoManager and redraws through updateUI. It also decides
 * whether the keypad-attendance row shows, based on the selected partner. The count fields that
 * fetchInviteList and updateUI fill decide where onClick sends the teacher and child rows.
 * Badge-hide flags are written to KidsPreferences on click and read back by updateUI.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.JoinAdminDetailActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.autoattd.AttdSettingActivity
import com.dradalia.talsaro.autoattd.AttdSettingUseCase
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import app.databinding.AdminBinding
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.invite.InviteList
import com.dradalia.talsaro.network.model.invite.InviteModel
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.education.EducationListActivity
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.invite.InviteUserTypeActivity
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.StringUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.CenterApi
import repository.ClassApi

/**
 * The activity is the click listener for every menu row; onCreate registers it on each layout, and
 * onClick picks the action by comparing the clicked view's identity with the binding views.
 */
class AdminActivity : AdminActivityBase(), View.OnClickListener {
    @Inject
    lateinit var centerRepository: CenterApi

    @Inject
    lateinit var classRepository: ClassApi

    @Inject
    lateinit var attdSettingUseCase: AttdSettingUseCase

    /**
     * Set once in onCreate from the nursery country code "kr", before the first updateUI call.
     * Only updateUI reads it, to gate the activity-settings row.
     */
    private var isKoreanCenter = false
    private var waitingTeachers = 0 // 승인대기 교사수
    private var waitingChildren = 0 // 승인대기 원아수
    private var waitingEnrollments = 0 // 승인대기 입학신청수
    private var waitingEmployments = 0 // 승인대기 채용신청수
    /**
     * updateUI resets this to zero and sets it from the size of the center's class list. When it
     * is zero, onClick sends both the teacher row and the child row to the class screen.
     */
    private var classCount = 0 // 반 수
    /**
     * Both invite counters are reset to zero inside fetchInviteList's coroutine and raised once
     * per matching invitation. onClick adds them to the approved and waiting counts to decide
     * whether any members exist.
     */
    var inviteTeacherCount = 0 // 초대 교사수
    var inviteParentCount = 0 // 초대 부모수
    /**
     * Starting at -1 makes updateUI write an empty label instead of a number. updateUI itself sets
     * both to 0 first and then overwrites them with the center's values when those are present.
     */
    private var approvedTeachers = -1
    private var approvedChildren = -1

    /**
     * Shows the progress popup, then requests the center by InfoManager.getCenterNo() on
     * apiCoroutineScope. UI work is switched to the main dispatcher. The progress popup is closed
     * on failure, and on success only when a body arrived.
     */
    private fun fetchCenterList() {
        queryPopup()
        apiCoroutineScope.launch {
            val apiResult = centerRepository.getCenter(InfoManager.getCenterNo())
            if (apiResult is ApiResult.Success) withContext(Dispatchers.Main) {
                val model = apiResult.body
                if (model != null) {
                    // Stored before updateUI runs, because updateUI and isKeypadAttdEnabled read
                    // the center option from InfoManager.mNewCenterInfo.
                    InfoManager.mNewCenterInfo = model as CenterModel
                    updateUI()
                    reportUserProperties()
                    closeProgress()
                }
            }

            if (apiResult is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    closeProgress()
                    if (!apiResult.isErrorHandle) {
                        // Failures the result marks as not handled are raised as KApiException on
                        // the main thread; handled failures only close the progress popup.
                        throw KApiException(apiResult)
                    }
                }
            }
        }
    }

    /**
     * Passes an empty parameter map and tallies invitations by type. For example, results typed
     * teacher, Parent, TEACHER and staff give inviteTeacherCount 2 and inviteParentCount 1. Types
     * other than teacher and parent are ignored.
     */
    private fun fetchInviteList(isResume: Boolean) {
        queryPopup()
        apiCoroutineScope.launch {
            val params = HashMap<String, String?>()
            // Resetting before the request means the counts read zero while it is in flight and
            // stay zero if it fails.
            inviteParentCount = 0
            inviteTeacherCount = 0
            val apiResult = centerRepository.getCenterInvitations(InfoManager.getCenterNo(), params)
            if (apiResult is ApiResult.Success) withContext(Dispatchers.Main) {
                val body = apiResult.body
                if (body != null) {
                    val inviteList = body as InviteList
                    val results = inviteList.results
                    for (result in results) {
                        val inviteModel = result as InviteModel
                        // The comparison ignores case, so "Teacher" and "TEACHER" both count.
                        if ("teacher".equals(inviteModel.invitation_type, ignoreCase = true)) {
                            ++inviteTeacherCount
                        } else if ("parent".equals(inviteModel.invitation_type, ignoreCase = true)) {
                            ++inviteParentCount
                        }
                    }
                    // Completion is reported to mRequestStatus only when a body arrived; the
                    // progress popup is closed either way.
                    mRequestStatus?.setDone(1200)
                }
                closeProgress()
            }

            if (apiResult is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    closeProgress()
                    if (!apiResult.isErrorHandle) {
                        throw KApiException(apiResult)
                    }
                }
            }
        }
    }

    /**
     * Recomputed on every read, so updateUI, onClick and processSchemeImpl each see the current
     * remote-config flag, country and center attribute. All three must hold for it to be true.
     */
    private val isAutoAttdEnabled: Boolean
        // 자동출결 메뉴 생성
        private get() = (RemoteConfigManager.getInstance().isAutoAttdEnable()
                && !InfoManager.isJapanCenter() && InfoManager.getAttributesCenter().useAttdSetting)

    /**
     * All five conditions must hold. A null myRole makes the result false through
     * short-circuiting, before amIAdmin is called.
     */
    private fun isHomepageMenuVisible(): Boolean {
        // 원 홈페이지
        return (InfoManager.getAttributesCenter().useHomepageSetting
                && InfoManager.myRole != null && InfoManager.myRole.amIAdmin()
                && InfoManager.isCenterHomePagePost() && InfoManager.isEqualCountryCode("kr"))
    }

    /**
     * Returns false outside app type 2. It also returns false when the center option is null, when
     * attendance is not true, or when the CDN appConfig is null, because only an explicit true
     * passes each check.
     */
    private fun isKeypadAttdEnabled(): Boolean {
        // type 이 2번일때만 키패드 출결 메뉴 생성
        return if (AppService.instance.appType == 2) {
            // 키패드 출결 메뉴 생성
            val option = InfoManager.mNewCenterInfo.option
            (option != null
                    && option.attendance == true
                    && InfoManager.isKoreaCenter() && InfoManager.getAttributesCenter().useKeypadSetting && CdnGlobalManager.instance.appConfig?.attendanceKeyPadMenuShow == true)
        } else false
    }

    /**
     * When the feature is enabled, it collects the partner flow on apiCoroutineScope and updates
     * the row on every emission from the main thread. When it is disabled, the row is hidden at
     * once on the calling thread.
     */
    private fun setKeypadAttdVisible() {
        // 키패드출결 메뉴 표시 여부 설정
        if (isKeypadAttdEnabled()) {
            apiCoroutineScope.launch {
                attdSettingUseCase.getCenterSelectedPartner().collect { partner ->
                    withContext(Dispatchers.Main) {
                        // The row shows when no partner is selected or the partner id is 1. For
                        // example, a partner with id 2 hides the row.
                        val isVisible: Boolean = partner == null || partner.id == 1L
                        binding.layoutSimpleAttdSetting.visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                }
            }
        } else {
            // 숨김
            binding.layoutSimpleAttdSetting.visibility = View.GONE
        }
    }

    /**
     * With no center, the safe call yields null, and Kotlin's toString on null sends the text
     * "null" as the property value.
     */
    fun reportUserProperties() {
        AnalyticsTrackers.setUserProperty("교사수", InfoManager.getMyCenter()?.approved_teachers.toString())
        AnalyticsTrackers.setUserProperty("원아수", InfoManager.getMyCenter()?.approved_children.toString())
    }

    /**
     * Only onCreate calls this, and only for teachers. The callback passed always returns true,
     * and nothing here reads the outcome.
     */
    private fun apiClassList() {
        apiCoroutineScope.launch {
            classRepository.fetchClassList {
                true
            }
        }
    }

    /**
     * Resets every count before reading the center, so a field missing from the response becomes 0
     * instead of keeping the previous value. Runs from onCreate and after each successful center
     * fetch.
     */
    fun updateUI() {
        approvedTeachers = 0
        approvedChildren = 0
        waitingTeachers = 0
        waitingChildren = 0
        waitingEnrollments = 0
        waitingEmployments = 0
        classCount = 0
        val myCenter = InfoManager.getMyCenter()
        if (myCenter != null) {
            myCenter.approved_teachers?.let { approvedTeachers = it.toInt() }
            myCenter.approved_children?.let { approvedChildren = it.toInt() }
            myCenter.waiting_teachers?.let { waitingTeachers = it.toInt() }
            myCenter.waiting_children?.let { waitingChildren = it.toInt() }
            myCenter.num_waiting_enrollments?.let { waitingEnrollments = it.toInt() }
            myCenter.num_waiting_employments?.let { waitingEmployments = it.toInt() }
            myCenter.classes?.let { classCount = it.size }
        }
        binding.lblTeacherCount.text = if (approvedTeachers == -1) "" else approvedTeachers.toString()
        binding.lblBabyCount.text = if (approvedChildren == -1) "" else approvedChildren.toString()
        // classCount is formatted into the managing_classes string resource.
        binding.lblClassCount.text = getString(StringResourceIds.managing_classes, classCount)
        binding.lblBabyWaitCount.text = waitingEnrollments.toString()
        binding.lblTeacherWaitCount.text = waitingEmployments.toString()
        // These labels are only ever made visible here, never hidden. onResume hides them before
        // refetching, so a count that drops from 3 to 0 stays hidden, while a count of 3 shows
        // "3".
        if (waitingEmployments > 0) {
            binding.lblTeacherWaitCount.visibility = View.VISIBLE
        }
        if (waitingEnrollments > 0) {
            binding.lblBabyWaitCount.visibility = View.VISIBLE
        }

        // The default text is set first and the view is then handed to CenterTermManager. Swapping
        // the order would let setText overwrite whatever the manager writes.
        binding.lblBabyTitle.setText(StringResourceIds.admin_manage_baby_title)
        CenterTermManager.getInstance().babyManagementTitle(binding.lblBabyTitle)

        binding.lblCenterMngTitle.setText(StringResourceIds.admin_manage_nursery)
        CenterTermManager.getInstance().adminManagementTitle(binding.lblCenterMngTitle)

        binding.lblAdminDefaultSetting.setText(StringResourceIds.admin_nursery_label)
        CenterTermManager.getInstance().adminDeafultSetting(binding.lblAdminDefaultSetting)

        //근무시간 설정
        val isWorktimeBadgeHidden = KidsPreferences.getInstance().getBoolean("hideBadgeWorkTime", false)
        // The flag is set when the work-time row is clicked. Clearing the compound drawables
        // removes the badge icon, and nothing here sets the flag back to false.
        if (isWorktimeBadgeHidden) {
            binding.lblWorkTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            CenterTermManager.getInstance().changeTextChildToMember(binding.lblWorkTime)
        }

        // 어드민 알림
        if (KidsPreferences.getInstance().getBoolean("hideBadgeAdminAlarm", false)) {
            binding.lblAdminAlarm.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The auto-attendance badge is also removed whenever the remote auto-attendance flag is
        // off, even if the row was never clicked.
        if (KidsPreferences.getInstance().getBoolean("hideBadgeAdminAutoAttd_v3.8", false) || !RemoteConfigManager.getInstance().isAutoAttdEnable()) {
            binding.lblAutoAttd.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // 홈페이지
        if (KidsPreferences.getInstance().getBoolean("hideBadgeCenterHomepage", false)) {
            binding.lblCenterHomePage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        val myRole = InfoManager.myRole
        // A null role leaves the admin alarm row visible; only a known non-admin role hides it.
        if (myRole != null && !myRole.amIAdmin()) {
            // 원장이 아니면 안보이게
            binding.layoutAdminAlarm.visibility = View.GONE
        } else {
            binding.layoutAdminAlarm.visibility = View.VISIBLE
        }
        if (isHomepageMenuVisible()) {
            binding.layoutSettingPage.visibility = View.VISIBLE
        } else {
            binding.layoutSettingPage.visibility = View.GONE
        }

        // 자동 출결 메뉴는 일본일 때 해당 메뉴 Disable
        val option = InfoManager.mNewCenterInfo.option
        // Shown only when the center option exists, simpleAttendance is off and isAutoAttdEnabled
        // is true.
        binding.layoutAutoAttd.visibility = if (option != null && !option.simpleAttendance && isAutoAttdEnabled) View.VISIBLE else View.GONE
        binding.layoutClass.visibility = if (InfoManager.getAttributesCenter().useSingleClass) View.GONE else View.VISIBLE
        binding.layoutWorkTime.visibility = if (InfoManager.getAttributesCenter().useWorkTimeSetting) View.VISIBLE else View.GONE
        // When option.activity is null, none of the inner branches run and visibility stays as it
        // was, which is GONE from onCreate unless an earlier call showed it.
        if (InfoManager.getAttributesCenter().educationProgram && isKoreanCenter) {
            val options = InfoManager.getMyCenter().option
            if (options?.activity != null) {
                if (options.activity) {
                    binding.layoutActivitySettings.visibility = View.VISIBLE
                    // The nursery kind is compared ignoring case, so "Kindergarten" gets the
                    // kindergarten label.
                    if ("kindergarten".equals(InfoManager.getMyNurseryKind(), ignoreCase = true)) {
                        binding.lblActivitySettings.text = toCapWords(StringResourceIds.activities_kindergarten_setting)
                    } else {
                        binding.lblActivitySettings.text = toCapWords(StringResourceIds.activities_setting)
                    }
                } else {
                    binding.layoutActivitySettings.visibility = View.GONE
                }
            }
        } else {
            binding.layoutActivitySettings.visibility = View.GONE
        }
    }

    /**
     * Any result for RESULT_UPDATE_INVITE reloads invitations, whatever its resultCode. For other
     * request codes, resultCode 201 is passed up to the caller and this screen finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_UPDATE_INVITE) {
            // 초대한 유저 리스트 수정되었음
            fetchInviteList(true)
        } else if (resultCode == 201) {
            // Actvity 종료
            setResult(resultCode)
            finish()
        }
    }

    /**
     * Called by the framework for row taps, and called directly by processSchemeImpl with a
     * binding view to simulate a tap.
     */
    override fun onClick(v: View) {
        // 뷰 종료시 클릭 비활성화
        if (isFinishing()) {
            return
        }

        if (v === binding.layoutTeacher) {
            reportGaEvent("adminSetting", "click", "adminTeacher", 0)

            // Example: with classCount 2 and zero approved, waiting and invited teachers, the
            // invite screen opens with argument 0. With one invited teacher, the teacher list
            // opens instead.
            if (classCount == 0) {
                startActivity(TalvaRiaActivity.newIntent(this))
            } else if (approvedTeachers + waitingTeachers + inviteTeacherCount == 0) {
                // 교사가 하나도 없다
                startActivityForResult(InviteUserActivity.newIntent(this, 0), RESULT_UPDATE_INVITE)
            } else {
                // 교사 목록 관리 화면
                startActivityForResult(AdminTeacherActivity.newIntent(this), RESULT_UPDATE_INVITE)
            }
        } else if (v === binding.layoutBaby) {
            reportGaEvent("adminSetting", "click", "adminBaby", 0)

            // Same routing as the teacher row, using the child counts and invite argument 1.
            if (classCount == 0) {
                startActivity(TalvaRiaActivity.newIntent(this))
            } else if (approvedChildren + waitingChildren + inviteParentCount == 0) {
                // 원아가 하나도 없다.
                startActivityForResult(InviteUserActivity.newIntent(this, 1), RESULT_UPDATE_INVITE)
            } else {
                // 원아 관리 화면
                startActivityForResult(AdminBabyActivity.newIntent(this), RESULT_UPDATE_INVITE)
            }
        } else if (v === binding.layoutClass) {
            // 반 관리 화면
            startActivity(TalvaRiaActivity.newIntent(this))
        } else if (v === binding.layoutNursery) {
            // 원가입 정보 수정 화면
            val userType: Int = InfoManager.whichUserType()
            val title = getString(StringResourceIds.center_base_info_title)
            startActivity(JoinAdminDetailActivity.newIntent(this, userType, title, true))
        } else if (v === binding.layoutMenuSettings) {
            // 메뉴 설정
            startActivity(AdminMenuActivity.newIntent(this))
        } else if (v === binding.layoutActivitySettings) {
            // 활동추가 설정
            startActivity(EducationListActivity.newIntent(this, true))
        } else if (v === binding.layoutFeatureSettings) {
            // 기능설정
            reportGaEvent("adminSetting", "click", "functionSetting", 0)
            startActivity(AdminFeatureActivity.newIntent(this))
        } else if (v === binding.layoutWorkTime) {
            // 근무시간 설정
            startActivity(AdminWorkTimeActivity.newIntent(this))
            // 배지 감추기
            KidsPreferences.getInstance().putBoolean("hideBadgeWorkTime", true)
            KidsPreferences.getInstance().commit()
        } else if (v === binding.layoutAdminAlarm) {
            reportGaEvent("adminSetting", "click", "adminAlarmSetting", 0)

            // 어드민 알림 설정
            startActivity(AdminNurseryPushActivity.newIntent(this))
            // 배지 감추기
            KidsPreferences.getInstance().putBoolean("hideBadgeAdminAlarm", true)
            KidsPreferences.getInstance().commit()
        } else if (v === binding.layoutAutoAttd) {
            reportGaEvent("adminSetting", "click", "autoAttd", 0)

            // 자동 출결 설정
            if (InfoManager.isTrial()) {
                showAlertToast(StringResourceIds.not_available_in_trial_mode)
            } else if (isAutoAttdEnabled) {
                startActivity(AttdSettingActivity.newIntent(this, true))
                KidsPreferences.getInstance().putBoolean("hideBadgeAdminAutoAttd_v3.8", true)
                KidsPreferences.getInstance().commit()
            } else {
                showAlertToast(StringResourceIds.coming_soon_message)
            }
        } else if (v === binding.layoutSettingPage) {
            reportGaEvent("adminSetting", "click", "homepageSetting", 0)

            // 원 홈페이지 설정
            startActivity(AdminHomepageSettingActivity.newIntent(this))
            KidsPreferences.getInstance().putBoolean("hideBadgeCenterHomepage", true)
            KidsPreferences.getInstance().commit()
        } else if (v === binding.layoutInvite) {
            reportGaEvent("adminSetting", "click", "inviteUserType", 0)
            startActivityForResult(InviteUserTypeActivity.newIntent(this), RESULT_UPDATE_INVITE)
        } else if (v === binding.layoutSimpleAttdSetting) {
            // 키패드출결
            startActivity(SimpleAttdSettingActivity.newIntent(this))
        }
    }

    /**
     * Gives the base class AdminBinding::inflate, which it uses to build binding before any view
     * in this class is touched.
     */
    override val bindingInflater: (LayoutInflater) -> AdminBinding
        get() {
        return AdminBinding::inflate
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        RemoteConfigManager.refreshRemoteConfig()
        // Must run before updateUI, which reads isKoreanCenter.
        isKoreanCenter = InfoManager.getMyNurseryCountry() == "kr"

        // 툴바
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            StringUtil.toCapWords(
                CenterTermManager.getInstance()
                    .getStringConsideringAcademy(StringResourceIds.admin_title, StringResourceIds.admin_title_academy)),

            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml)
        // Hidden up front because updateUI leaves this row unchanged when the center's activity
        // option is null.
        binding.layoutActivitySettings.visibility = View.GONE
        binding.layoutInvite.setOnClickListener(this)
        binding.layoutTeacher.setOnClickListener(this)
        binding.layoutBaby.setOnClickListener(this)
        binding.layoutClass.setOnClickListener(this)
        binding.layoutNursery.setOnClickListener(this)
        binding.layoutMenuSettings.setOnClickListener(this)
        binding.layoutActivitySettings.setOnClickListener(this)
        binding.layoutFeatureSettings.setOnClickListener(this)
        binding.layoutWorkTime.setOnClickListener(this)
        binding.layoutAdminAlarm.setOnClickListener(this)
        binding.layoutAutoAttd.setOnClickListener(this)
        binding.layoutSettingPage.setOnClickListener(this)
        binding.layoutSimpleAttdSetting.setOnClickListener(this)
        // && binds tighter than ||, so every parent is sent away, and a teacher only when not
        // approved.
        if (InfoManager.amIParent() || InfoManager.amITeacher() && !InfoManager.isUserApproved()) {
            showToast(StringResourceIds.only_admin_can_set)
            finish()
        } else {
            // Invitations load here and again when an invite-related screen returns, but not on
            // every resume.
            fetchInviteList(true)
            if (InfoManager.amITeacher()) {
                apiClassList()
            }
            updateUI()

            // Runs after updateUI, so the row visibility and counts that onClick relies on are
            // already set.
            processScheme()
        }
    }

    public override fun onResume() {
        super.onResume()
        // 승인대기 수 감추기
        binding.lblBabyWaitCount.visibility = View.GONE
        binding.lblTeacherWaitCount.visibility = View.GONE

        // 증가된 수를 보여줌
        fetchCenterList()

        // 키패드출결 메뉴 표시
        setKeypadAttdVisible()
    }

    /**
     * The first sub-scheme element chooses the action, and the method returns true when it handled
     * the scheme. "centerSetting" and "children" simulate taps on their rows. For "attd" with
     * extra elements and the feature enabled, it opens AttdSettingActivity with
     * FLAG_ACTIVITY_CLEAR_TOP and forwards the whole array. Otherwise it simulates the
     * auto-attendance tap and returns false when trial or disabled, since that tap only showed a
     * toast. For example, ["attd"] in trial mode returns false.
     */
    protected override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        val subSchemeArray = SchemeUtil.getSubSchemeArray(intent)
        if (subSchemeArray != null && !subSchemeArray.isEmpty()) {
            try {
                val path = subSchemeArray[0]
                if ("centerSetting" == path) {
                    // scheme > 시설 관리 > 원정보 수정 열기
                    onClick(binding.layoutNursery)
                    return true
                }

                if ("children" == path) {
                    // scheme > 시설 관리 > 아동 관리 열기
                    onClick(binding.layoutBaby)
                    return true
                }

                if ("attd" == path) {
                    // scheme > 시설 관리 > 자동출결 열기
                    if (isAutoAttdEnabled && subSchemeArray.size > 1) {
                        // 자동출결 설정으로 연결
                        val intent = Intent(this, AttdSettingActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        SchemeUtil.setSubSchemeArray(intent, subSchemeArray)
                        startActivity(intent)
                    } else {
                        // 자동출결 설정 열기
                        onClick(binding.layoutAutoAttd)
                        if (InfoManager.isTrial() || !isAutoAttdEnabled) {
                            return false
                        }
                    }
                    return true
                }
            } catch (e: Exception) {
                // Any exception while handling is logged, and the method falls through to return
                // false.
                AppLog.e(TAG, e.message)
            }
        }
        // 처리한 scheme 이 없다
        return false
    }

    companion object {
        const val ADMIN_PAGE_MEMBERS = 0 // 멤버 탭
        const val ADMIN_PAGE_INVITING = 2 // 초대 탭
        const val ADMIN_PAGE_APPROVED = 1 // 승인됨 탭
        const val ADMIN_PAGE_COUNT = 3
        /**
         * Used as the request code for the teacher, child, invite and invite-type screens;
         * onActivityResult reloads invitations when it comes back.
         */
        const val RESULT_UPDATE_INVITE = 200
    }
}
