/*
 * Drives a tab screen that shows the user's profile, recent call history, the consultation setting
 * and remaining-data statistics. On every resume it rebinds the profile and, for approved users,
 * requests history, consultation setting and (for non-parents) statistics in parallel. It binds
 * results on the main thread only when every requested call succeeds. Clicks take three routes:
 * plain listeners, flow clicks passed through throttleFirst(500), and a debounced PublishSubject
 * that starts the last intent pushed within 65 ms. Most actions go through runIfApproved, and two
 * fields carry state across resumes: one gates the update check and one makes the small-screen
 * scroll-to-top happen once per view.
 */
package com.dradalia.talsaro.datacall

import app.adapters.RecentHistoryAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.KBrowserActivity
import com.dradalia.talsaro.FragmentScrollUtil
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity
import com.dradalia.talsaro.datacall.ui.guide.DataCallUserGuideActivity
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.datacall.CheckInfo
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo
import com.dradalia.talsaro.network.model.datacall.Statistic
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistory
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.flowClick
import com.dradalia.talsaro.util.throttleFirst
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.databinding.MainDataCallBinding
import app.date.DateHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.KinolinkSendBirdApi
import app.network.api.SendBirdInitializeUseCase
import app.network.api.UpdateCheckService
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hosts the tab; the call, record and consultation click actions and the response handlers receive
 * this instance and use its internal members (binding, consultationSetting, runIfApproved, bind*
 * methods).
 */
class MainDataCallFragment : HiltMainDataCallFragment() {

    internal lateinit var binding: MainDataCallBinding

    @Inject
    lateinit var sendBirdInitializeUseCase: SendBirdInitializeUseCase

    @Inject
    lateinit var kinoLinkCheckUpdateUseCase: UpdateCheckService

    /**
     * Set to true before the update check is launched and reset to false by that check's second
     * callback, so a later onResume retries. setupViews also resets it, so each new view allows
     * one more check.
     */
    private var isUpdateChecked = false
    /**
     * Set to true in setupViews and cleared the first time bindRecentHistory schedules the
     * small-screen scroll, so that scroll happens at most once per created view.
     */
    private var isLastScrollPending = false
    /**
     * Holds the last setting passed to bindConsultationSetting; it stays null until a consultation
     * response has been bound.
     */
    internal var consultationSetting: ConsultationSettingInfo? = null
    /**
     * Cleared in both onDestroyView and onDestroy. Clearing (not disposing) lets the same instance
     * accept the subscription made when the view is created again.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Cleared only in onDestroy, so anything added here outlives view recreation and ends with the
     * fragment.
     */
    private val permissionDisposable by lazy { CompositeDisposable() }
    /**
     * animateAndEmit pushes intents here; the subscription that actually starts them is made in
     * initListeners.
     */
    private val clickSubject: PublishSubject<Intent> = PublishSubject.create()

    @Inject
    lateinit var kinolinkRepository: KinolinkSendBirdApi

    /**
     * Backing list handed to the adapter's swap; bindRecentHistory clears and refills it on each
     * bind.
     */
    private val recentHistoryList = mutableListOf<RecentHistory>()
    /**
     * Built on first access from setupViews, so binding must already be inflated and the fragment
     * attached (requireActivity). The last lambda lets the adapter trigger refreshData.
     */
    private val recentHistoryAdapter: RecentHistoryAdapter by lazy {
        RecentHistoryAdapter(
            RecentHistory::class.java,
            requireActivity(),
            {},
            { false },
            binding.rvRecentHistory,
            { refreshData() }
        )
    }

    public override val defaultScreenName: String get() = "키노링크"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainDataCallBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The click subject is subscribed each time the view is created and that subscription is
     * cleared when the view is destroyed, so only one is live at a time.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Clears both containers; compositeDisposable may already be empty if onDestroyView ran first.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        permissionDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Runs the update check only once until a failure or a new view resets the flag, and never
        // for unapproved users.
        if (isUpdateChecked == false && InfoManager.isUserApproved()) {
            loadUpdateCheck()
        }

        // Reloads the profile and API data on every resume, not only on first display.
        refreshData2()

        // 키노링크 가이드정보
        if (KidsPreferences.getInstance().getBoolean("datacall_tab_user_guide", false) == false && InfoManager.getCenterNo() > 0) {
            // Nothing in this fragment sets that preference, so the guide reopens on each resume
            // while the flag stays false and the center number is positive.
            val userguideIntent = Intent(requireContext(), DataCallUserGuideActivity::class.java)
            startActivity(userguideIntent)
        }

        // Requests a token for the current user id on every resume.
        sendBirdInitializeUseCase.getSendBirdToken(InfoManager.getMyId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        initListeners()

        // Covers a page that is already visible when its view is created; setMenuVisibility covers
        // later selections.
        if (isMenuVisible) {
            mainActivity?.updateBadgeTimeStamp(arguments)
        }
    }

    /**
     * Returns early when isAttachedView() reports false, so calls that arrive through the adapter
     * callback after detachment do nothing.
     */
    override fun refreshData() {
        if (isAttachedView().not()) return

        refreshData2()
    }

    override fun scrollToTop() {
        FragmentScrollUtil.scrollToTop(this)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // The pager shows a page before attaching it; onViewCreated stores the timestamp then.
        if (menuVisible && isAdded) {
            mainActivity?.updateBadgeTimeStamp(arguments)
        }
    }

    override fun onMainBackPressed(): Boolean {
        return false
    }

    // 클릭 애니메이션을 보여준 뒤 인텐트를 디바운스 큐로 넘긴다.
    internal fun animateAndEmit(view: View, intent: Intent) {
        // Starts the animation and queues the intent in the same call; because of the debounce,
        // the activity opens only after the stream has been quiet for ANIMATION_TIME.
        view.startAnimation(AnimationUtils.loadAnimation(requireContext(), AnimRes.scale_click))
        clickSubject.onNext(intent)
    }

    private fun setupViews() {
        // Resets per-view state so a recreated view repeats the update check and the one-time
        // scroll.
        isUpdateChecked = false
        isLastScrollPending = true
        binding.rvRecentHistory.layoutManager = WrapLinearLayoutManager(requireContext())
        binding.rvRecentHistory.adapter = recentHistoryAdapter
        binding.rvRecentHistory.hasFixedSize()

        // The settings group is shown only to nursery or teacher accounts.
        binding.groupSetting.setVisibleIf(InfoManager.amINursery() || InfoManager.amITeacher())
        // Decision order: the stored close flag wins, and otherwise the role decides. For example,
        // a teacher who never closed the banner sees it, while a parent or a teacher who closed it
        // does not.
        if (KidsPreferences.getInstance().getBoolean("kinolink_experience_close", false) == true) {
            setExperienceVisible(false)
        } else {
            if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                setExperienceVisible(true)
            } else {
                setExperienceVisible(false)
            }
        }
    }

    private fun initListeners() {

        // Throttled: repeated taps are filtered by throttleFirst(500) before the analytics event
        // and the approval check run.
        throttleClick(binding.layoutRemainData) {
            AnalyticsTrackers.reportEvent(defaultScreenName, "키노링크_남은데이터")
            runIfApproved { getDataCallStatistic() }
        }

        // A plain listener, not throttled; a new action object is built and invoked on each
        // approved tap.
        binding.layoutCallParent.setOnClickListener {
            AnalyticsTrackers.reportEvent(defaultScreenName, "키노링크_1대1통화")
            runIfApproved {
                CallParentClickListener(this, binding)()
            }
        }

        binding.layoutCallTeacher.setOnClickListener{
            AnalyticsTrackers.reportEvent(defaultScreenName, "키노링크_1대1통화")
            runIfApproved {
                CallTeacherClickAction(this, binding)()
            }
        }

        // Throttled like the remaining-data tile, but it reports no analytics event before the
        // approval check.
        throttleClick(binding.layoutRecordTeacher) {
            runIfApproved {
                RecordTeacherClickAction(binding, this)()
            }
        }

        // Settings and recent-history screens open only for approved users; unapproved taps show
        // the dialog instead.
        binding.vSetting.setOnClickListener {
            runIfApproved { startActivity(Intent(requireContext(), ConsultationSettingActivity::class.java)) }
        }

        binding.layoutRecehtHistory.setOnClickListener {
            AnalyticsTrackers.reportEvent(defaultScreenName, "키노링크_최근기록")
            runIfApproved { startActivity(Intent(requireContext(), RecentHistoryListActivity::class.java)) }
        }

        binding.layoutBanner.setOnClickListener {
            mainActivity?.reportGaEventCustom("kinolink", "click", "kinolinkMainbanner", 0)
            // The Japan-center check comes first and picks a fixed link by role; every other
            // center uses a string resource. For example, a non-Japan teacher gets
            // kinolink_banner_link_teacher.
            val url = when {
                InfoManager.isJapanCenter() -> {
                    if (InfoManager.amIParent()) "https://short.example/tsIV"
                    else "https://short.example/tsIW"
                }
                InfoManager.amIParent() -> getString(StringResourceIds.kinolink_banner_link_parent)
                else -> getString(StringResourceIds.kinolink_banner_link_teacher)
            }
            openBrowser(url)
        }

        throttleClick(binding.layoutExperience) {
            mainActivity?.reportGaEventCustom("kinolink", "click", "kinolinkPreviewbanner", 0)
            startActivity(Intent(requireContext(), ExperienceVideoActivity::class.java))
        }

        // Persists the close, so setupViews keeps the banner hidden for later views.
        binding.ivExperienceClose.setOnClickListener {
            KidsPreferences.getInstance().putBoolean("kinolink_experience_close", true)
            setExperienceVisible(false)
        }

        // Each new intent within ANIMATION_TIME restarts the wait, so in a burst of taps only the
        // last intent is started. observeOn keeps startActivity on the main thread.
        val clickDisposable = clickSubject.debounce(ANIMATION_TIME, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { intent -> startActivity(intent) }

        compositeDisposable.add(clickDisposable)
    }

    /**
     * The single approval gate for the click paths; unapproved users get a non-cancelable dialog
     * naming their center instead of the action.
     */
    internal fun runIfApproved(action: () -> Unit) {
        if (InfoManager.isUserApproved()) {
            action.invoke()
        } else {
            ConfirmDialog.showNoCancelable(requireActivity(), getString(StringResourceIds.kinolink_no_approved_available, InfoManager.getMyCenterName()))
        }
    }

    private fun refreshData2() {

        // The profile is bound first, so the header updates even when the method returns early for
        // unapproved users.
        bindProfile()

        // Unapproved users get the empty-history state and no network calls.
        if (InfoManager.isUserApproved().not()) {
            showRecentHistoryEmpty()
            return
        }

        // 상담/최근기록/남은데이터 API 호출
        apiCoroutineScope.launch {

            // The requests run concurrently. Parents skip statistics, leaving a null deferred that
            // the success check treats as satisfied.
            val recentHistoryResponseDef = async { requestRecentHistory() }
            val consultationResponseDef = async { requestConsultationSetting() }
            val statisticResponseDef = if (InfoManager.amIParent()) null else async { requestStatistic() }

            val recentHistoryResponse = recentHistoryResponseDef.await()
            val consultationResponse = consultationResponseDef.await()
            val statisticResponse = statisticResponseDef?.await()

            // All or nothing: if, say, history succeeds but the consultation call fails, nothing
            // is bound and only the network check runs.
            if (recentHistoryResponse is ApiResult.Success &&
                consultationResponse is ApiResult.Success &&
                (statisticResponse == null || statisticResponse is ApiResult.Success)) {

                withContext(Dispatchers.Main) {
                    // The body is cast to the list type without a check before binding.
                    bindRecentHistory(recentHistoryResponse.body as List<RecentHistory>?)
                }

                withContext(Dispatchers.Main) {
                    bindConsultationSettingResponse(consultationResponse)
                }

                // For parents statisticResponse is null, so this block is skipped.
                if (statisticResponse is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        handleStatisticSuccess(statisticResponse)
                    }
                }
            } else {
                // Shows a toast only when the device reports no network; failures while online
                // stay silent.
                showNetworkErrorIfNeeded()
            }
        }
    }

    /**
     * Reached from the remaining-data tile. Statistic and over-call data are fetched in parallel
     * and handled only when both succeed, statistic first.
     */
    internal fun getDataCallStatistic() {
        apiCoroutineScope.launch {
            val statisticResponseDef = async { fetchStatistic() }
            val overCallResponseDef = async { fetchOverCall() }

            val statisticResponse = statisticResponseDef.await()
            val overCallResponse = overCallResponseDef.await()

            if (statisticResponse is ApiResult.Success &&
                overCallResponse is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    handleStatisticSuccess(statisticResponse)
                }

                withContext(Dispatchers.Main) {
                    handleOverCallSuccess(overCallResponse)
                }
            } else {
                showNetworkErrorIfNeeded()
            }
        }
    }

    /**
     * Uses the same text choice as bindRecentHistory: parent accounts get the _teacher string and
     * all others the _parent string.
     */
    private fun showRecentHistoryEmpty() {
        binding.tvRecentEmpty.text = if (InfoManager.amIParent()) {
            getString(StringResourceIds.data_call_recent_history_empty_teacher)
        } else {
            getString(StringResourceIds.data_call_recent_history_empty_parent)
        }
        binding.layoutEmptyRecentHistory.setVisibleIf(true)
        binding.rvRecentHistory.setVisibleIf(false)
    }

    private fun loadUpdateCheck() {
        // Set before launching so resumes that happen while the check is pending do not start
        // another one.
        isUpdateChecked = true
        apiCoroutineScope.launch {
            kinoLinkCheckUpdateUseCase.getUpdateCheck(
                CheckInfo.CheckType.MAIN,
                { isUpdateChecked = true },
                { isUpdateChecked = false })
        }
    }

    private fun showNetworkErrorIfNeeded() {
        // Skips the toast while the host activity is finishing or destroyed; the toast itself uses
        // the application context.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) return
        if (DeviceUtil.isNetworkAvailable()) return
        Toast.makeText(MyApp.get(), MyApp.get().getString(StringResourceIds.msg_error_network), Toast.LENGTH_SHORT).show()
    }

    internal fun openBrowser(url: String) {
        // An empty URL is ignored, and if makeIntent returns null nothing is started.
        if (url.isEmpty()) return
        val browserIntent = KBrowserActivity.makeIntent(activity, url)
        if (browserIntent != null) {
            startActivity(browserIntent)
        }
    }

    @OptIn(kotlinx.coroutines.FlowPreview::class)
    private fun throttleClick(view: View, action: () -> Unit) {
        // A new flow is collected per call in mainCoroutineScope. On an exception, catch
        // re-registers the same view and action, so a failing action does not leave the view
        // without a click handler.
        view.flowClick()
            .throttleFirst(500)
            .onEach {
                action.invoke()
            }
            .catch {
                throttleClick(view, action)
            }
            .launchIn(mainCoroutineScope)
    }

    /**
     * The description falls back to a default string when the message is empty. The not-set state
     * clears date and time and moves the layout to end for parents and start for others. Otherwise
     * availability picks start or end, and the time reads as "start ~ end".
     */
    internal fun bindConsultationSetting(setting: ConsultationSettingInfo) {
        consultationSetting = setting
        binding.tvConsultDescription.text = setting.message.ifEmpty { getString(StringResourceIds.data_call_consult_contents) }
        if (setting.isNotSetting()) {
            binding.tvConsultTitle.text = if (InfoManager.amIParent()) {
                binding.layoutConsult.transitionToEnd()
                getString(StringResourceIds.data_call_consultation_not_setting_parent)
            } else {
                binding.layoutConsult.transitionToStart()
                getString(StringResourceIds.data_call_consultation_not_setting_teacher)
            }
            binding.tvConsultDate.text = ""
            binding.tvConsultTime.text = ""
        } else {
            if (setting.available) {
                binding.layoutConsult.transitionToStart()
            } else {
                binding.layoutConsult.transitionToEnd()
            }
            binding.tvConsultTitle.text = getString(StringResourceIds.data_call_consult_title)
            binding.tvConsultDate.text = setting.getConsultationDate()
            val startTime = DateHelper.format(setting.timeStart, "h:mm", getString(StringResourceIds.dateformat_ahmm))
            val endTime = DateHelper.format(setting.timeEnd, "h:mm", getString(StringResourceIds.dateformat_ahmm))
            binding.tvConsultTime.text = "$startTime ~ $endTime"
        }
    }

    /**
     * Null and empty lists both show the empty state. Only a non-empty list is copied into
     * recentHistoryList and swapped into the adapter.
     */
    internal fun bindRecentHistory(list: List<RecentHistory>?) {
        if (list.isNullOrEmpty()) {
            binding.tvRecentEmpty.text = if (InfoManager.amIParent()) {
                getString(StringResourceIds.data_call_recent_history_empty_teacher)
            } else {
                getString(StringResourceIds.data_call_recent_history_empty_parent)
            }
        }
        binding.layoutEmptyRecentHistory.setVisibleIf(list.isNullOrEmpty())
        binding.rvRecentHistory.setVisibleIf(!list.isNullOrEmpty())
        recentHistoryList.clear()
        if (!list.isNullOrEmpty()) {
            recentHistoryList.addAll(list.toMutableList())
            recentHistoryAdapter.swap(recentHistoryList)
            // 작은 화면에서는 목록을 채운 뒤 한 번만 맨 위로 스크롤한다.
            if (DeviceUtil.mScreenHeight <= MINIMUM_SCREEN_HEIGHT && isLastScrollPending) {
                isLastScrollPending = false
                binding.scrollView.delayOnLifecycle(100L) {
                    binding.scrollView.smoothScrollTo(0, 0)
                }
            }
        }
    }

    private fun setExperienceVisible(visible: Boolean) {
        // The teacher-call container's top margin is 2 dp when the banner is visible and 12 dp
        // when it is hidden; the margin is left unchanged if the params are not LinearLayout
        // params.
        binding.layoutExperience.visibility = if (visible) View.VISIBLE else View.GONE
        val params = binding.layoutCallTeacherContainer.layoutParams as? LinearLayout.LayoutParams
        if (params != null) {
            params.topMargin = SizeUtil.convertDpToPx(requireContext(), if (visible) 2.0 else 12.0)
        }
    }

    internal fun bindStatistic(statistic: Statistic) {
        // The remaining-data value is converted with toInt() for the progress bar; the label is
        // built as HTML from the total remaining and total capacity times.
        binding.pbRemainData.progress = statistic.getRemainData().toInt()
        binding.tvRemainDataContents.text = HtmlCompat.fromHtml(
            getString(StringResourceIds.kinolink_remain_call_time, statistic.getTotalRemainTime(), statistic.getTotalCapacityTime()),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Toggles role-specific tiles: parents see the parent-call tile, while other accounts see the
     * teacher-call container and the remaining-data tile.
     */
    private fun bindProfile() {
        binding.tvName.text = InfoManager.getUserNickname7()
        binding.tvClassName.text = InfoManager.getMyCenterName()
        binding.layoutCallParent.setVisibleIf(InfoManager.amIParent())
        binding.layoutCallTeacherContainer.setVisibleIf(!InfoManager.amIParent())
        binding.layoutRemainData.setVisibleIf(!InfoManager.amIParent())

        // A parent uses the selected child's picture only when its access_key is non-null;
        // otherwise the URL is null and Glide shows the role's placeholder.
        val thumbnailUrl: String? = if (InfoManager.amIParent()) {
            InfoManager.getSelectedChild().picture?.takeIf { it.access_key != null }?.thumbnailUrl
        } else {
            InfoManager.mNewMemberInfo.picture?.thumbnailUrl
        }

        Glide.with(this)
            .load(thumbnailUrl)
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(if (InfoManager.amIParent()) DrawableResources.vic_profile_child else DrawableResources.vic_profile_adult)
            )
            .into(binding.imgKidPhoto)
    }

    companion object {
        const val ANIMATION_TIME = 65L          // 클릭 인텐트 디바운스 시간(ms)
        const val MINIMUM_SCREEN_HEIGHT = 1920  // 이 높이 이하 화면에서는 최근기록 표시 후 맨 위로 스크롤
    }
}
