/*
 * Shows a paged list of medication records grouped into date sections. Parents can write new
 * records, and other users can filter the list by child. onCreate sets up the list, the buttons
 * for the user's role and the banner. initApiList then loads children or enrollments, followed by
 * the first page, while getMedicationList fetches pages without that first step. apiMedicationList
 * runs on the IO dispatcher and switches to Main to merge each page into medications, which
 * MedicationAdapter turns into rows. page, nextPage and loading are shared by the scroll listener,
 * reloadList, the child selector and the response handler, and together they decide which page is
 * requested next.
 */
package com.dradalia.talsaro.presentation.medication

import ad.listeners.GaEventReporter
import ad.listeners.GaEventListener
import ad.listeners.AdListener as KAdListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.adapter.BaseSectionRecyclerAdapter
import com.dradalia.talsaro.ads.adkind.AdKind
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.DebugPreferences
import com.dradalia.talsaro.data.FeatureFlags
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import app.databinding.ActivityInjectionListBinding
import app.databinding.DateSectionBinding
import app.databinding.ItemInjectionBinding
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.medication.MedicationList
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ChildSelectDialog
import com.dradalia.talsaro.presentation.popup.ChildSelectListener
import com.dradalia.talsaro.service.UploadFailedListDialog
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.doAndShowIf
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.SectionViewHolder
import com.dradalia.talsaro.widget.recyclerview.StickyHeaderDecoration
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ChildApi
import repository.EnrollmentApi
import repository.MedicationApi

/**
 * Hilt injects the three repositories before onCreate runs, so they can be used from onCreate
 * onward, but not in field initialisers.
 */
@AndroidEntryPoint
class MedicationListActivity : HiltMedicationListActivity() {
    companion object

    @Inject
    lateinit var medicationRepository: MedicationApi

    @Inject
    lateinit var childRepository: ChildApi

    @Inject
    lateinit var enrollmentRepository: EnrollmentApi

    /**
     * Null until updateUIListView builds it in onCreate, which is why later callers reach it with
     * the safe-call operator.
     */
    internal var adapter: MedicationAdapter? = null
    /**
     * Holds every page loaded so far, in server order; a response whose previous link is null
     * replaces it, and any other response appends to it.
     */
    var medications = mutableListOf<MedicationModel>()
    /**
     * The server's next-page value; null means the last page has arrived, which makes the scroll
     * listener's isLastPage true.
     */
    var nextPage: String? = null

    /**
     * -1 means no child filter, so the child parameter is left out of the request; the selector
     * and the parent branch of onCreate replace it with a real id.
     */
    private var childId = -1L
    private var classId = -1L
    /**
     * Set by loadNextPage and cleared by a response, so the scroll listener cannot start a second
     * page request while one is in flight.
     */
    private var loading = false
    private var page = 0

    /**
     * Lazy so it is created only after the activity exists. The same instance is shared by the
     * RecyclerView, the adapter and the pagination listener, so all three see the same scroll
     * state.
     */
    private val layoutManager: WrapLinearLayoutManager by lazy { WrapLinearLayoutManager(this@MedicationListActivity) }

    /**
     * Refetches using the current page and filters. Unlike initApiList it skips the child and
     * enrollment refresh, and closeProgress runs only after the IO block has finished.
     */
    private fun getMedicationList() {
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.IO) {
                apiMedicationList()
            }
            closeProgress()
        }
    }

    /**
     * Runs only for non-parents. onCreate hides the selector with INVISIBLE, so isShown is false
     * and the callback fades it in, enables it and resets its label once the enrollment list
     * returns.
     */
    private suspend fun apiEnrollmentsList() {
        enrollmentRepository.getEnrollmentList { _, _ ->
            if (!binding.btnSelectKid.isShown) {
                binding.btnSelectKid.startAnimation(AnimationUtils.loadAnimation(this@MedicationListActivity, AnimRes.fade_in))
                binding.btnSelectKid.visibility = View.VISIBLE
            }
            if (InfoManager.mEnrollmentList.isNotEmpty()) {
                binding.btnSelectKid.visibility = View.VISIBLE
            }
            binding.btnSelectKid.isEnabled = true
            binding.btnSelectKid.setText(StringRes.view_all_baby)
            CenterTermManager.getInstance().changeTextChildToMember(binding.btnSelectKid)
            true
        }
    }

    /**
     * Builds the query from the current state; for example, page 2 with childId 15 and classId -1
     * sends {page=2, child=15}.
     */
    private suspend fun apiMedicationList() {
        val params = hashMapOf("page" to page.toLong()).also {
            if (childId != -1L) {
                it["child"] = childId
            }
            if (classId != -1L) {
                it["cls"] = classId
            }
        }

        // The request runs on the caller's IO context, and every view update below is moved to
        // Main with withContext.
        val response = medicationRepository.getMedicationList(InfoManager.getCenterNo(), params)
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                val body = response.body as MedicationList?
                if (body != null) {
                    nextPage = body.next
                    // A null previous link marks the first page, which decides whether the list is
                    // replaced or extended, and whether the view scrolls back to the top.
                    val first = body.previous == null
                    // The footer is removed before the new rows are swapped in, and it is added
                    // back further down only when another page exists, so it always stays after
                    // the last row.
                    adapter?.removeLoadingFooter()

                    if (body.results != null) {
                        if (first) medications.clear()

                        medications.addAll(body.results!!)
                        adapter?.swap(medications)
                        // A success clears the loading flag only when results are present; a body
                        // without results leaves pagination blocked until the next reload.
                        loading = false
                    }

                    if (first) {
                        binding.recyclerview.scrollToPosition(0)
                        binding.layoutAppbar.setExpanded(true, true)
                    }

                    if (nextPage != null) {
                        adapter?.addLoadingFooter()
                    }

                    binding.swipeRefresh.isRefreshing = false
                    // The guide layout is shown only while no records are loaded at all, not when
                    // a single page is empty.
                    binding.includedLayoutGuide.root.setVisibleIf(medications.isEmpty())

                    updateUIFailedList()
                    updateBannerVisibility()
                }
            }
        }

        // On failure, page is rolled back only when the request came from loadNextPage; a reload
        // or selector request leaves page at 1.
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                // A failed next page is asked for again on the next scroll.
                if (loading) page--
                loading = false
                binding.swipeRefresh.isRefreshing = false
                updateBannerVisibility()
                // Errors that the result does not handle itself are rethrown as KApiException
                // inside apiCoroutineScope, after the refresh spinner and banner have been
                // updated.
                if (!response.isErrorHandle()) {
                    throw KApiException(response)
                }
            }
        }
    }

    override val trackScreenName: String
        get() = "투약의뢰서_목록"
    /**
     * Keys the upload records that updateUIFailedList reads from DbHelper to count failures for
     * this screen.
     */
    override val uploadTaskId: Int
        get() = 1806

    override val bindingInflater: (LayoutInflater) -> ActivityInjectionListBinding
        get() = ActivityInjectionListBinding::inflate

    /**
     * Branches on resultCode, not requestCode, so any screen started from here can trigger a
     * refresh or open the archive by returning one of these codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (resultCode) {
            301, 310 -> {
                refreshAdAndList()
                showDialogWorkTimeIfNecessary()
            }

            303, 304 -> {
                refreshAdAndList()
            }

            // 보관함 열기
            307 -> {
                // Falls back to a count of 0 when the result has no intent or no sendingItemCount
                // extra.
                startArchiveActivity(intent?.getIntExtra("sendingItemCount", 0) ?: 0, "draft")
            }

            308 -> {
                startArchiveActivity(intent?.getIntExtra("sendingItemCount", 0) ?: 0, "scheduled")
            }
        }
    }

    /**
     * GA_MENU_NAME is assigned before super.onCreate, so it is already set while the base class
     * runs its own onCreate.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "injectionList"
        super.onCreate(savedInstanceState)
        // Stops setup when the base class has already finished the activity, so binding is not
        // used for a screen that is closing.
        if (isFinishing) return

        updateUIToolbar(binding.includedToolbar.toolbar, StringRes.injection)

        // The list and its adapter are built before any data request, so the responses always find
        // an adapter to swap into.
        updateUIListView()
        setTiaraPageInfo("medicationList", "medication")
        binding.run {
            swipeRefresh.setOnRefreshListener { this@MedicationListActivity.onSwipeRefresh() }
            fltWrite.setOnClickListener { this@MedicationListActivity.onWriteClick(it) }
            btnSelectKid.setOnClickListener { this@MedicationListActivity.onSelectKidClick(it) }
            layoutUploadFailedList.lblUploadFailedList.setOnClickListener { this@MedicationListActivity.onUploadFailedClick(it) }

            if (InfoManager.amIParent()) {  //parent
                fltWrite.visibility = View.VISIBLE
                btnSelectKid.visibility = View.GONE

                // For parents the list is always filtered to the selected child; with no selected
                // child the method returns early, skipping the data load, the failed-upload check
                // and the banner setup.
                childId = InfoManager.getSelectedChild().run {
                    if (isEmpty) {
                        showToast(StringRes.no_baby_data, 3)
                        return
                    }

                    id!!.toLong()
                }
            } else {
                fltWrite.visibility = View.GONE
                btnSelectKid.visibility = View.VISIBLE

                if (childId != -1L) {
                    val childModel = InfoManager.getChildByNo(childId) ?: return

                    val tmpName = childModel.name + " (" + getString(StringRes.parent) + ": " + childModel.getParentName() + ")"
                    btnSelectKid.text = tmpName
                } else {
                    //전체 아동
                    btnSelectKid.text = getString(StringRes.view_all_baby)
                    CenterTermManager.getInstance().changeTextChildToMember(btnSelectKid)
                }
            }

            // Applied to every role, so every request is also scoped to the user's own class when
            // it is not -1.
            classId = InfoManager.getMyClassNo()
        }

        // Non-parents get the selector in a disabled loading state when no enrollments are cached
        // yet; apiEnrollmentsList enables it and fades it in later.
        if (!InfoManager.amIParent()) {
            if (InfoManager.mEnrollmentList.isEmpty()) {
                binding.btnSelectKid.text = getString(StringRes.loading)
                binding.btnSelectKid.isEnabled = false
            }
            binding.btnSelectKid.visibility = View.INVISIBLE
        }

        // Must run after childId and classId are set above, because apiMedicationList reads both
        // to build its first query.
        initApiList()

        if (needShowUploadFailedList()) {
            showUploadFailedList()
        }

        setupBannerAd()
    }

    private fun onSwipeRefresh() {
        refreshAdAndList()
    }

    private fun onWriteClick(view: View) {
        // Each click handler ignores taps while the activity is finishing or a progress dialog is
        // visible, so they cannot start a second screen or request during a load.
        if (isFinishing || isProgressShowing()) return

        openWriteScreen()
    }

    private fun onSelectKidClick(view: View) {
        if (isFinishing || isProgressShowing()) return

        showChildSelector()
    }

    private fun onUploadFailedClick(view: View) {
        if (isFinishing || isProgressShowing()) return

        showUploadFailedList()
    }

    /**
     * Rebinds the banner container as well as reloading, so the swipe refresh and the result codes
     * also refresh the ad.
     */
    private fun refreshAdAndList() {
        binding.bannerContainer.onBindAdContainer()
        reloadList()
    }

    private fun openWriteScreen() {
        // Non-parents cannot write, so for them this call only reloads the list.
        if (!InfoManager.amIParent()) {
            reloadList()
            return
        }

        if (InfoManager.getBabyCount() == 0) {
            showToast(StringRes.no_registered_kids, 3)
            return
        }

        // A parent whose selected child is not yet confirmed gets a toast naming the centre when
        // the centre name is non-blank, and the generic no-nursery message otherwise.
        if (InfoManager.amIParent() && !InfoManager.isSelectedBabyConfirmed()) {
            val centerName = InfoManager.getMyCenterName()
            val s = if (centerName?.trim { it <= ' ' }?.isNotEmpty() == true) {
                getString(StringRes.waiting_to_accept_by_nursery, centerName) ?: getString(StringRes.kid_has_no_nursery)
            } else {
                getString(StringRes.kid_has_no_nursery)
            }

            showToast(s, 3)
            return
        }

        val intent = Intent(this@MedicationListActivity, MedicationWriteActivity::class.java).apply {
            if (medications.isNotEmpty()) {
                // Sends the id of the first record in the list, which is the first one the server
                // returned, along with the write request.
                putExtra("wr_id", medications.getOrNull(0)?.id)
            }
        }
        startActivityForResult(intent, 0)
    }

    private fun setupBannerAd() {
        binding.bannerContainer.run {
            addLifeCycleInContainer(this@MedicationListActivity.lifecycleOwner()?.lifecycle)
            // Debug rendering is on only when the app is in debug mode and the AdOnDebugView debug
            // preference is also set.
            debugMode = MyApp.mDebugMode && DebugPreferences.getInstance().getBoolean("AdOnDebugView", false)

            if (AppService.getInstance().appType == 1 && InfoManager.isEqualCountryCode("kr")) {
                skeleton = AdKind.KAKAO_BIZBOARD
            }

            kAdListener = AdListener()
            gaEventListener = object : GaEventListener {
                override fun reportGaEvent(bundle: Bundle) {
                    // toString turns a missing action into the text "null", which matches no
                    // branch, so unknown or missing actions are silently ignored.
                    when (bundle.getString("action").toString()) {
                        "ad_request" -> {
                            AnalyticsTrackers.reportEventAdRequest(
                                trackScreenName, ParamAdEvent("투약의뢰서_목록_상단배너")
                            )
                        }

                        "view" -> {
                            AnalyticsTrackers.reportEventAdImp(
                                trackScreenName,
                                ParamAdEvent(
                                    "투약의뢰서_목록_상단배너", bundle.getString("ad_kind"), bundle.getString("ad_display"), bundle.getString("ad_id"), bundle.getString("ad_rnd")
                                )
                            )
                        }

                        "click" -> {
                            AnalyticsTrackers.reportEventAdClick(
                                trackScreenName,
                                ParamAdEvent(
                                    "투약의뢰서_목록_상단배너", bundle.getString("ad_kind"), bundle.getString("ad_display"), bundle.getString("ad_id"), bundle.getString("ad_rnd")
                                )
                            )
                        }
                    }
                }
            }

            // The deprecated reporter is given an empty implementation, so events sent through it
            // are dropped.
            @Suppress("DEPRECATION") deprecatedGaEventListener = object : GaEventReporter {
                override fun reportGaEvent(
                    action: String, label: String?, value: String?
                ) {
                }
            }
        }
    }

    /**
     * Runs once from onCreate. Parents refresh their child list and other users load enrollments,
     * and only then is the first medication page requested, all in sequence on the IO dispatcher.
     */
    private fun initApiList() {
        apiCoroutineScope.launch {
            queryPopup()
            withContext(Dispatchers.IO){
                if (InfoManager.amIParent()) {
                    childRepository.updateChildListAll(1) {
                        false
                    }
                } else {
                    apiEnrollmentsList()
                }
                apiMedicationList()
            }

            closeProgress()
        }
    }

    private fun showChildSelector() {
        // Opens with the current class and child so the dialog can mark the active choice; a
        // confirmed pick restarts the list at page 1 with the new child filter.
        ChildSelectDialog.show(this@MedicationListActivity, classId, childId, object : ChildSelectListener<ChildModel> {
            override fun onCancelled() {
                showToast(com.dradalia.talsaro.StringRes.no_registered_kids, 3)
            }

            override fun onCompleted(obj: ChildModel) {
                // A blank name keeps the previous button text, but the child filter still changes
                // to the picked id.
                if (obj.name?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    binding.btnSelectKid.text = obj.name
                }
                this@MedicationListActivity.childId = obj.id.toLong()

                // nextPage is not reset here, so the scroll listener goes by the old value until
                // the new response overwrites it.
                page = 1
                getMedicationList()
            }
        })
    }

    /**
     * Shimmer rows are filtered out by the holder before this call, so only real records reach it.
     */
    private fun openReadActivity(model: MedicationModel?) {
        if (model == null) return
        val intent = Intent(this@MedicationListActivity, MedicationReadActivity::class.java)
        intent.putExtra("wr_id", model.id!!.toLong())

        if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            // With the detail-navigation flag on, the reader gets every loaded id in list order
            // plus the next-page value, so it can move between records; a null id becomes -1.
            val longList = medications.map { it?.id ?: -1L }.toLongArray()
            if (longList.isNotEmpty()) {
                intent.putExtra("contentIdList", longList)
                intent.putExtra("next", nextPage)
            }
        }

        startActivityForResult(intent, 1)
    }

    private fun showUploadFailedList() {
        // After the dialog reports back, the failure count is recomputed and the list reloaded, so
        // rows that uploaded again appear.
        val dialog = UploadFailedListDialog(this, UploadFailType.MEDICATION) {
            updateUIFailedList()
            reloadList()
        }
        dialog.show()
    }

    fun updateBannerVisibility() {
        // 배너에 광고가 없거나 목록이 비어 있으면 숨김. 목록 응답을 받은 뒤 호출.
        binding.bannerContainer.run {
            // Example: with one ad view in the container and five adapter rows the banner shows;
            // with no child view it stays hidden whatever the list holds.
            visibility = if (childCount > 0) {
                if (adapter?.itemCount != 0) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
        }
    }

    private fun startArchiveActivity(sendingItemCount: Int, archiveType: String) {
        // The child and class come from InfoManager rather than from this screen's filter fields.
        val archiveIntent = Intent(this@MedicationListActivity, MedicationArchiveListActivity::class.java).apply {
            putExtra("sendingItemCount", sendingItemCount)
            if (medications.isNotEmpty()) {
                putExtra("wr_id", medications.getOrNull(0)?.id)
            }
            putExtra("child_id", InfoManager.getSelectedChildNo())
            putExtra("class_id", InfoManager.getMyClassNo())
            putExtra("archiveType", archiveType)
        }
        startActivityForResult(archiveIntent, 0)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_archive, menu)
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Only parents see the archive action; onCreateOptionsMenu always inflates it, and this
        // hides it for other roles.
        menu.findItem(IdRes.menuArchive).isVisible = InfoManager.amIParent()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The adapter is released before the base class tears down the activity.
        adapter?.destroy()
        super.onDestroy()
    }

    override fun reloadList() {
        page = 1
        // nextPage is set to a non-null value so isLastPage stays false while the reload is in
        // flight; the response then replaces it with the server's value.
        nextPage = page.toString()
        getMedicationList()
    }

    override fun updateUIFailedList() {
        // Trial sessions skip the failed-upload banner completely.
        if (InfoManager.isTrial()) {
            return
        }
        val uploadInfos: List<UploadInfo> = DbHelper.get().getUploadInfos(uploadTaskId)
        // Only records not marked as successful are counted; a sum of zero leaves the label text
        // untouched.
        val sum = uploadInfos.count { !it.isSuccess }

        binding.layoutUploadFailedList.root.doAndShowIf(sum > 0) {
            binding.layoutUploadFailedList.lblUploadFailedList.text = getString(StringRes.upload_fail_list_n, sum)
        }
    }

    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        // Returns false when the adapter has not been built yet, and otherwise reports the
        // adapter's own result.
        return adapter?.cancelUpload(uploadInfo) == true
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            IdRes.menuArchive -> {
                AnalyticsTrackers.trackEvent("saveBox", "click", "medication")
                startArchiveActivity(0, "draft")
                return true
            }

            else -> return super.selectOptionsItem(item)
        }
    }

    /**
     * Binds one medication row. The shared GlideHelper comes from the adapter, so all rows use one
     * image loader.
     */
    inner class MedicationHolder(itemView: View, private val glide: GlideHelper) : BaseCoroutineViewHolder(itemView) {
        private val binding: ItemInjectionBinding = ItemInjectionBinding.bind(itemView)

        init {
            val holder = this
            binding.root.setOnClickListener {
                // The row is looked up by its current adapter position at click time, not at bind
                // time, so clicks stay correct after the list shifts.
                val medicationModel = adapter?.getItem(holder.bindingAdapterPosition)
                medicationModel?.run {
                    // Shimmer placeholders are not real records, so tapping one does nothing.
                    val item = if (isShimmer) {
                        null
                    } else {
                        this
                    }
                    item?.run {
                        openReadActivity(this)
                    }
                }
            }
        }

        fun onBindViewHolder(medicationModel: MedicationModel?) {
            if (medicationModel == null) return

            binding.run {
                val itemData = medicationModel
                // Placeholder rows only run the shimmer, and real rows stop it and hide it. Both
                // states are set on every bind because holders are recycled between the two kinds
                // of row.
                if (itemData.isShimmer) {
                    includedPreloadLayout.root.startShimmer()
                    includedPreloadLayout.root.visibility = View.VISIBLE
                } else {
                    includedPreloadLayout.root.stopShimmer()
                    includedPreloadLayout.root.visibility = View.GONE

                    glide.safeGlide {
                        // 썸네일이 비어 있으면 아동 사진의 썸네일을 사용
                        val imgUrl = medicationModel.childPictureThumbnail?.takeIf { url -> url.trim { c -> c <= ' ' }.isNotEmpty() } ?: medicationModel.child?.picture?.thumbnailUrl
                        it.load(imgUrl).apply(ImageRequestOptions.getDIOThumbChild()).into(imgKidPhoto)
                    }
                    lblName.text = itemData.child_name
                    lblClassName.text = itemData.class_name

                    // A record that has a report is shown as checked with neutral colours.
                    // Otherwise, parents see "sent" and other users see "unconfirmed", both with
                    // the marked highlight.
                    if (itemData.report != null) {
                        lblCheck.text = getString(StringRes.checked)
                        lblCheck.setTextColor(androidx.core.content.ContextCompat.getColor(this@MedicationListActivity.applicationContext, ColorRes.n200))
                        lblCheck.setBackgroundResource(com.dradalia.talsaro.DrawableRes.button_rounded_n20_radius_6)
                        root.setBackgroundResource(com.dradalia.talsaro.DrawableRes.selector_list_item)
                    } else {
                        lblCheck.text = if (InfoManager.amIParent()) {
                            getString(StringRes.sent)
                        } else {
                            getString(StringRes.unconfirmed)
                        }

                        lblCheck.setTextColor(androidx.core.content.ContextCompat.getColor(this@MedicationListActivity.applicationContext, ColorRes.b600))
                        lblCheck.setBackgroundResource(com.dradalia.talsaro.DrawableRes.button_rounded_b50_radius_6)
                        root.setBackgroundResource(com.dradalia.talsaro.DrawableRes.selector_list_item_marked)
                    }
                }
            }
        }
    }

    /**
     * Adds medication rows and date-section rows to the shared section adapter. items holds
     * TypedItem rows whose type selects the holder.
     */
    internal inner class MedicationAdapter(
        medicationModelClass: Class<MedicationModel>,
        activity: Activity,
        itemClickListener: View.OnClickListener?,
        longClickListener: View.OnLongClickListener?,
        recyclerView: RecyclerView,
        linearLayoutManager: WrapLinearLayoutManager
    ) : BaseSectionRecyclerAdapter<MedicationModel>(
        medicationModelClass, activity, itemClickListener, longClickListener, recyclerView, linearLayoutManager
    ) {
        private val glide: GlideHelper = GlideHelper.with(this@MedicationListActivity)

        // 뷰 타입 0: 일반 항목, 10: 날짜 섹션
        init {
            // Three shimmer placeholders fill the list until the first swap replaces the items.
            items.addAll(
                arrayListOf(
                    TypedItem(0, MedicationModel(true)),
                    TypedItem(0, MedicationModel(true)),
                    TypedItem(0, MedicationModel(true)),
                )
            )
        }

        override val headerLayout: Int
            get() = LayoutRes.item_date_section

        /**
         * A row is redrawn only when its modified value changes, and rows are matched by id, so
         * edited records update in place.
         */
        override fun areContentsTheSame(oldItem: MedicationModel, newItem: MedicationModel): Boolean {
            return oldItem.modified == newItem.modified
        }

        override fun areItemsTheSame(oldItem: MedicationModel, newItem: MedicationModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Provides the sticky header view: it reuses the base adapter's sectionView and forces its
         * section layout onto a white background.
         */
        override fun getHeaderLayoutView(position: Int): View {
            val sView = sectionView
            val view = sectionView.findViewById<LinearLayout>(IdRes.layout_section)
            view.setBackgroundResource(ColorRes.white)
            return sView
        }

        override fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DateSectionBinding.inflate(this@MedicationListActivity.layoutInflater, parent, false)
            return SectionViewHolder(binding)
        }

        override fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemViewType = getItemViewType(position)
            if (itemViewType == 10) {
                val dateViewHolder = holder as SectionViewHolder
                dateViewHolder.onBindViewHolder(items[position].`object` as SectionItem)
                // The top margin is dropped only for a header in the first position, so the list
                // does not start with a gap.
                dateViewHolder.setVisibleMargin(position != 0)
                dateViewHolder.setBackGroundContainer(ColorRes.white)
            }
        }

        /**
         * As the list scrolls, the sticky header's date label is set to the section name, but only
         * when the row at the given position is itself a section.
         */
        override fun onBindSectionViewScrolled(header: View, position: Int) {
            val model = items[position].`object`
            if (model is SectionItem) {
                val tv = header.findViewById<TextView>(IdRes.lblDateMonth)
                tv.text = model.sectionName
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Type 0 rows get a MedicationHolder; every other type, including the date sections,
            // is left to the base adapter.
            if (viewType == 0) {
                val view = ItemInjectionBinding.inflate(this@MedicationListActivity.layoutInflater, parent, false).root
                return MedicationHolder(view, glide)
            } else {
                return super.onCreateViewHolder(parent, viewType)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemViewType = getItemViewType(position)
            if (itemViewType == 0) {
                val h = holder as MedicationHolder
                val model = items[position].`object` as MedicationModel
                h.onBindViewHolder(model)
            } else {
                super.onBindViewHolder(holder, position)
            }
        }

        override fun onClickHeader() {}

        // 투약일 기준으로 날짜 섹션을 나누어 목록을 구성
        override fun getMakeListItem(list: List<*>?): ArrayList<TypedItem> {
            // Rebuilds rows from scratch: the section index and section list are reset first so
            // that none carry over from a previous swap, and a null list gives no rows.
            val newDataList = ArrayList<TypedItem>()

            var lastUploadInfo: SectionItem? = null
            sectionPosition = -1
            sections().clear()

            if (list == null) return newDataList

            list.filterIsInstance<MedicationModel>()
                .map {
                    // Each record is keyed by its medicated date reformatted into the localised
                    // long form, and that string becomes the section name.
                    val date = DateHelper.format(it.date_medicated, "yyyy-MM-dd", getString(StringRes.date_long_yMd))
                    Pair(date, it)
                }
                .forEach { pair ->
                    if (pair.first == lastUploadInfo?.sectionName) {
                        lastUploadInfo?.run { sectionCount++ }
                        newDataList.add(TypedItem(0, pair.second))
                        return@forEach
                    }

                    lastUploadInfo = SectionItem(pair.first, 1).apply {
                        sections().add(this)
                        newDataList.addAll(
                            arrayListOf(
                                TypedItem(10, this), TypedItem(0, pair.second)
                            )
                        )
                    }
                }

            return newDataList
        }
    }

    /**
     * Resets paging to page 1 with no next page before the adapter and scroll listener exist, so
     * the first load starts from a clean state.
     */
    private fun updateUIListView() {
        nextPage = null
        page = 1

        adapter = MedicationAdapter(MedicationModel::class.java, this@MedicationListActivity, null, null, binding.recyclerview, layoutManager)
        binding.recyclerview.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            // The sticky-header decoration reads its sections from this adapter, so it must be
            // added after the adapter exists.
            recyclerView.addItemDecoration(
                StickyHeaderDecoration(
                    this@MedicationListActivity, binding.recyclerview, adapter!!
                ))

            val scrollListener = object : PaginationScrollListener(layoutManager) {
                override fun getTotalPageCount(): Int =
                    page
                override fun isLastPage(): Boolean =
                    nextPage == null
                override fun isLoading(): Boolean =
                    loading

                // page is incremented before the request, so the request asks for the following
                // page; loading blocks further triggers until a response with results, or a
                // failure, arrives.
                override fun loadNextPage() {
                    page++
                    loading = true
                    getMedicationList()
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
        }

    }

    /**
     * All callbacks are empty. Being a nested class rather than an inner one, it holds no
     * reference to the activity.
     */
    class AdListener : KAdListener {
        override fun onAdClicked(adModel: BaseAdModel) {
        }

        override fun onAdFailed(
            i: Int, adModel: BaseAdModel
        ) {
        }

        override fun onAdLoaded(adModel: BaseAdModel) {
        }
    }
}
