/*
 * Shows the user's alarm-center notifications as a paged list, grouped under today and past
 * headers with ad slots, and opens the matching screen when a row is tapped. apiAlarmCenterList
 * fetches a page on apiCoroutineScope. applyAlarmCenterList then runs on the main thread: it
 * replaces or extends items, records nextPage and swaps the list into AlarmCenterAdapter2, whose
 * getMakeListItem inserts headers and ads. A PaginationScrollListener asks for further pages while
 * nextPage is set and loading is false. A tapped row's Intent comes from createIntent and is
 * started with request code 18; a 309 result carrying the item id deletes that notification and
 * reloads.
 */
package com.dradalia.talsaro.alarmcenter

import android.content.ActivityNotFoundException
import android.content.Context
import androidx.fragment.app.Fragment
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import alarm.AlarmCodeMapper
import app.databinding.AlarmCenterFragmentBinding
import app.databinding.AlarmCenterListItemBinding
import app.databinding.ItemNewsSectionTitleBinding
import app.date.DateHelper
import app.date.UrlUtil
import app.network.api.BannerSlotProvider
import com.dradalia.talsaro.KBrowserActivity
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.calendar.CalendarListActivity
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import com.dradalia.talsaro.extension.UIExtension.getCompatDrawable
import com.dradalia.talsaro.fcm.KFirebaseMessagingService
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterList
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterModel
import com.dradalia.talsaro.presentation.album.AlbumReadActivity
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.meal.MealReadActivity
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportReadActivity
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.rollbook.qr.AttendanceAdjustmentSettings
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity
import com.dradalia.talsaro.ui.main.alarmcenter.adapter.holder.TitleViewHolder
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import repository.AlarmCenterApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

/**
 * Relies on onAttach running first: mainActivity and rootFragment are both set there and are used
 * by badge updates, dialogs and isTabVisible.
 */
class AlarmCenterFragment : AlarmCenterBaseFragment<AlarmCenterFragmentBinding>() {
    /**
     * Every model loaded so far across pages. applyAlarmCenterList builds a new list and assigns
     * it here, replacing on a first page and appending on later ones. Each element is cast back to
     * AlarmCenterModel when unread ids are collected, so only models may be stored.
     */
    private var items = ArrayList<Any>()
    /**
     * Sent as the "page" query parameter. Null means the next request carries no page parameter.
     * After a response, null also means no further page, which isLastPage reports to the scroll
     * listener.
     */
    private var nextPage: String? = null

    private var layoutManager: WrapLinearLayoutManager? = null
    /**
     * Incremented for each page the scroll listener requests and set back to 1 by resetPaging.
     */
    private var pageNumber = 1

    @Inject
    lateinit var alarmCenterRepository: AlarmCenterApi

    internal var adapter: AlarmCenterAdapter2? = null
    /**
     * Id of the first row of the most recent first page, 0 until one arrives. A positive value is
     * written into the bundle returned by argument and triggers badge timestamp updates in
     * onVisible.
     */
    private var latestId = 0L

    /**
     * Unread threshold read from the preference "alarmcenter_lastest_second_l" (default -1); rows
     * whose id is greater count as unread. With a threshold of 100, rows 105 and 101 are unread
     * and row 99 is not. With -1, every positive id is unread.
     */
    var nonReadPostId: Long = 0L

    internal lateinit var mainActivity: MainActivity

    @Inject lateinit var adBannerUseCase: BannerSlotProvider

    override val defaultScreenName: String
        get() = "내소식_모아보기"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AlarmCenterFragmentBinding
        get() =
        AlarmCenterFragmentBinding::inflate

    /**
     * Ids of rows drawn with the unread background. It is rebuilt from items on each applied page
     * and shrunk as rows are tapped, and AlarmCenterViewHolder reads it on every bind.
     */
    var nonReadPostIds: ArrayList<Long> = ArrayList()

    /**
     * Deletes one notification on the background scope. The list is then reloaded on the main
     * thread after both success and failure, so it is fetched again after either outcome.
     */
    internal fun apiAlarmCenterDelete(id: Long) {
        apiCoroutineScope.launch {
            val result = alarmCenterRepository.deleteAlarmCenter(id)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) { reload() }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) { reload() }
            }
        }
    }

    /**
     * Requests the page named by nextPage, or the first page when it is null. On success a
     * non-null body goes to applyAlarmCenterList on the main thread. On failure only loading and
     * the refresh spinner are cleared, so the scroll listener may ask again and the swipe gesture
     * ends.
     */
    private fun apiAlarmCenterList() {
        apiCoroutineScope.launch {
            val queryParams = HashMap<String, String>()
            nextPage?.let { queryParams["page"] = it }
            val result = alarmCenterRepository.getAlarmCenterList(queryParams)
            if (result is ApiResult.Success) {
                // A null body is skipped without calling applyAlarmCenterList.
                withContext(Dispatchers.Main) { (result.body as AlarmCenterList?)?.let { applyAlarmCenterList(it) } }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    loading = false
                    binding.SwipeRefresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * True when the first stored value exceeds the second. Both default to -1, so with neither
     * stored the answer is false; with 120 against 100 it is true, which makes onVisible reload.
     */
    private fun hasNewAlarm(): Boolean {
        val first = UserPreferences.getInstance().getLong("alarmcenter_lastest_first_l", -1)
        val second = UserPreferences.getInstance().getLong("alarmcenter_lastest_second_l", -1)
        return first > second
    }

    /**
     * Returns the fragment's own arguments bundle, or a fresh one when there are none, with
     * latestId stored under "lastestId" once it is positive. An existing bundle is modified in
     * place, so the key stays in the fragment's arguments after the first call.
     */
    val argument: Bundle
        get() {
            var args = arguments
            if (args == null) {
                args = Bundle()
            }
            if (latestId > 0) {
                args.putLong("lastestId", latestId)
            }
            return args
        }

    /**
     * Casting the context throws ClassCastException unless the host is MainActivity.
     * requireParentFragment throws IllegalStateException when this fragment is not nested in
     * another fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
        // The tab page that hosts this list (AlarmAndNewsFragment on the main screen).
        rootFragment = requireParentFragment()
    }

    /**
     * The adapter must exist before the first fetch is launched, because applyAlarmCenterList
     * reaches it only through safe calls and would not show a page delivered while it is null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fallback for when onAttach did not set mainActivity; the activity is cast the same way.
        if (!::mainActivity.isInitialized) {
            mainActivity = activity as MainActivity
        }

        setupRecyclerView()
        apiAlarmCenterList()

        // Pulling to refresh drops the paging state and requests the first page again.
        binding.SwipeRefresh.setOnRefreshListener {
            reload()
        }

        // Seeds the unread threshold that applyAlarmCenterList compares ids against; a row tap
        // re-reads the same preference.
        nonReadPostId = UserPreferences.getInstance().getLong("alarmcenter_lastest_second_l", -1)
    }

    /**
     * Runs when the base class reports a visibility change. Only when shown and actually visible
     * does it reload on a pending new alarm (see hasNewAlarm). Once a first page has set latestId,
     * it also passes the argument bundle to MainActivity to update the badge timestamp.
     */
    override fun onVisible(visible: Boolean) {
        super.onVisible(visible)

        if (visible && isVisible) {
            val hasNew = hasNewAlarm()
            if (hasNew) {
                reload()
            }
            if (latestId > 0) {
                mainActivity.updateBadgeTimeStamp(argument)
            }
        }
    }

    /**
     * Treats the parent fragment's menu visibility as the sign that this tab is selected;
     * rootFragment must already have been set by onAttach.
     */
    fun isTabVisible(): Boolean = rootFragment.isMenuVisible

    /**
     * Applies one server page. A response with no previous link is a fresh first page: items are
     * replaced, latestId comes from its first row, and the badge is time-stamped when the tab
     * shows or created when it is hidden. Any other page is appended. Afterwards nonReadPostIds is
     * rebuilt over all items. A first page also scrolls the list to the top. Then the spinner
     * stops and the empty guide is updated.
     */
    internal fun applyAlarmCenterList(alarmCenterList: AlarmCenterList) {
        val isMoveFirst = run {
            val hasPrevious = alarmCenterList.previous != null

            // 이전 페이지가 없는 경우 해당 리스트가 처음임
            !hasPrevious
        }

        // 다음 페이지 지정
        nextPage = alarmCenterList.next

        // The loading footer is removed before the swap and added again after it while more pages
        // remain, so it stays the last row.
        if (nextPage != null) {
            adapter?.removeLoadingFooter()
        }

        // Only a non-null results list changes items; the scroll, footer, spinner and empty-view
        // steps below run either way.
        alarmCenterList.results?.let {
            val tempItems = ArrayList<Any>()
            nonReadPostIds.clear()
            if (isMoveFirst) {
                tempItems.addAll(alarmCenterList.results)
                if (alarmCenterList.results.isNotEmpty()) {
                    // The first row of a first page is taken as the newest id, so its id must be
                    // non-null.
                    latestId = alarmCenterList.results[0].id!!.toLong()

                    val tabVisible = isTabVisible()
                    if (tabVisible) {
                        mainActivity.updateBadgeTimeStamp(argument)
                    } else {
                        mainActivity.createBadgeAlarmCenter()
                    }
                }
            } else {
                // Later pages are copied into a new list together with the old rows, so items is
                // swapped for a fresh list rather than grown in place.
                tempItems.addAll(items)
                tempItems.addAll(alarmCenterList.results)
            }
            items = tempItems

            adapter?.swap(tempItems)

            if (items.isNotEmpty()) {
                // Recomputed across all loaded rows, not only the new page. With threshold 100 and
                // ids 105, 101 and 99 loaded, nonReadPostIds becomes [105, 101].
                for (i in items.indices) {
                    val model = items[i] as AlarmCenterModel
                    if (model.id!!.toLong() > nonReadPostId) {
                        nonReadPostIds.add(model.id!!.toLong())
                    }
                }
            }

            loading = false
        }

        // Done after the swap so a refreshed or reloaded first page is shown from its top row.
        if (isMoveFirst) {
            binding.recyclerview.scrollToPosition(0)
        }

        if (nextPage != null) {
            adapter?.addLoadingFooter()
        }

        if (binding.SwipeRefresh.isRefreshing) {
            binding.SwipeRefresh.isRefreshing = false
        }

        updateEmptyView()
    }

    /**
     * Clearing nextPage makes the next apiAlarmCenterList request the first page. That page has no
     * previous link, so applyAlarmCenterList replaces the list instead of appending.
     */
    private fun resetPaging() {
        pageNumber = 1
        nextPage = null
    }

    /**
     * Guard the scroll listener reads through isLoading so a second page request is not sent while
     * one is pending. loadNextPage sets it, and it is cleared after a page is applied or a request
     * fails.
     */
    private var loading = false

    /**
     * Shows the guide layout only when the adapter reports an empty list; a null adapter counts as
     * not empty.
     */
    private fun updateEmptyView() {
        if (adapter?.isEmptyListItem == true) {
            binding.layoutGuide.visibility = View.VISIBLE
        } else {
            binding.layoutGuide.visibility = View.GONE
        }
    }

    /**
     * Called by swipe refresh, deletions, onVisible and notifyDataChanged. It fetches the first
     * page again without clearing the rows already shown.
     */
    fun reload() {
        resetPaging()
        apiAlarmCenterList()
    }

    /**
     * Builds the list once per view. Null click listeners are passed because AlarmCenterViewHolder
     * installs its own. setRepeatAdCount(1) goes to the base adapter's ad insertion, and the
     * pagination listener is wired to nextPage and loading.
     */
    private fun setupRecyclerView() {
        resetPaging()
        layoutManager = WrapLinearLayoutManager(activity ?: requireActivity())
        adapter = AlarmCenterAdapter2(
            AlarmCenterModel::class.java,
            activity ?: requireActivity(),
            null,
            null,
            binding.recyclerview,
            GlideHelper.with(requireActivity()),
        )

        adapter!!.setRepeatAdCount(1)

        binding.recyclerview.adapter = adapter
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.layoutManager = layoutManager

        // The listener calls loadNextPage only while isLastPage and isLoading are both false.
        // loading is set before the request so that further scrolling does not send a duplicate.
        binding.recyclerview.addOnScrollListener(
            object : PaginationScrollListener(layoutManager) {
                override fun loadNextPage() {
                    pageNumber++
                    loading = true
                    apiAlarmCenterList()
                }

                override fun getTotalPageCount(): Int = 500

                override fun isLastPage(): Boolean {
                    return nextPage == null
                }

                override fun isLoading(): Boolean = loading
            },
        )
    }

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var rootFragment: Fragment

    /**
     * Handles the result of a row opened with request code 18. Result code 309 with a positive
     * "_itemIdOnAlarmCenter" extra, which the click handler puts on the intent, deletes that
     * notification and the list reloads. Any other code or a missing id is ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            18 -> when (resultCode) {
                309 -> {
                    data?.let {
                        val id = it.getLongExtra("_itemIdOnAlarmCenter", 0L)
                        if (id > 0) {
                            apiAlarmCenterDelete(id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any data change signalled through the base class triggers a full first-page reload.
     */
    override fun notifyDataChanged() {
        super.notifyDataChanged()
        reload()
    }

    /**
     * Adapter over TypedItem rows built from AlarmCenterModel pages. Type 0 rows are
     * notifications, sectionViewType rows are date headers, and other types are left to
     * BaseRecyclerAdapter. Its holders read fragment state such as nonReadPostIds and adapter.
     */
    inner class AlarmCenterAdapter2(
        alarmCenterModelClass: Class<AlarmCenterModel>,
        activity: android.app.Activity,
        listener: View.OnClickListener?,
        listener1: View.OnLongClickListener?,
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        glide: GlideHelper,
    ) : BaseRecyclerAdapter<AlarmCenterModel>(alarmCenterModelClass, activity, listener, listener1, recyclerView) {
        override val trackScreenName: String
        get() = this@AlarmCenterFragment.defaultScreenName

        private val glideHelper = glide
        /**
         * View type of the today/past header rows. It must differ from 0, the notification row
         * type, because both onCreateViewHolder and onBindViewHolder branch on the two values.
         */
        private val sectionViewType = 11

        /**
         * Compares only the date part: created is formatted as yyyy-MM-dd and checked against
         * today's date. A null model gives false.
         */
        fun isToday(model: AlarmCenterModel?): Boolean {
            model?.let {
                val createdString = DateHelper.format(it.created, "yyyy-MM-dd")
                return DateHelper.isToday(createdString, "yyyy-MM-dd")
            }

            return false
        }

        /**
         * Seeds three type-0 placeholder rows built with AlarmCenterModel(true). When a bound
         * model has isShimmer set, the holder shows only the shimmer layout.
         */
        init {
            getItems().add(TypedItem(0, AlarmCenterModel(true)))
            getItems().add(TypedItem(0, AlarmCenterModel(true)))
            getItems().add(TypedItem(0, AlarmCenterModel(true)))
        }

        /**
         * Picks the index for an ad. The number of notification rows that fit in the list's
         * measured height, plus one, must be reached first. With a height of 1800 px and a minimum
         * row height of 200 px that is 1800 / 200 + 1 = 10, so the index of the tenth type-0 item
         * is returned. Header rows are skipped in the count. Returns -1 for a null or empty list,
         * or when there are too few notification rows.
         */
        override fun getBestAdsPosition(tempItems: MutableList<TypedItem>?): Int {
            if (tempItems.isNullOrEmpty()) {
                return -1
            }

            var positionPerItem = getRecyclerView().measuredHeight / getRecyclerView().resources.getDimensionPixelSize(R.dimen.list_item_min_height_alarm_center) + 1

            try {
                var count = 0
                for (i in tempItems.indices) {
                    val item = tempItems[i]
                    if (item.type == 0) {
                        count++
                    }
                    if (count >= positionPerItem) {
                        return i
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return -1
        }

        /**
         * Turns a page of models into display rows: a header first, then each model as type 0,
         * then ads placed by insertAdsItem with the top and repeat banner slots. Where today's
         * models end, one past-news header is inserted. For models dated today, today and
         * yesterday the result is latest header, m1, m2, past header, m3. If the first model is
         * not from today, only the past header appears.
         */
        override fun getMakeListItem(slots: MutableList<*>?): ArrayList<TypedItem> {
            val tempItems = ArrayList<TypedItem>()
            if (!slots.isNullOrEmpty()) {
                val adapterModel: AlarmCenterModel = slots[0] as AlarmCenterModel
                val createdString = DateHelper.format(adapterModel.created, "yyyy-MM-dd")

                // True while the models emitted so far are from today. It is cleared once the past
                // header is added, so the header switches at most once and a later today model
                // gets no new header.
                var beforeToday = DateHelper.isToday(createdString, "yyyy-MM-dd")

                tempItems.add(
                    TypedItem(
                        sectionViewType,
                        SectionItem(
                            mainActivity.getString(
                                if (beforeToday) R.string.latest_news else R.string.past_news,
                            ),
                            1,
                        ),
                    ),
                )

                for (s in 0 until slots.size) {
                    val model = slots[s] as AlarmCenterModel
                    if (beforeToday) {
                        if (!isToday(model)) {
                            tempItems.add(TypedItem(sectionViewType, SectionItem(mainActivity.getString(R.string.past_news), 1)))
                            beforeToday = false
                        }
                    }
                    tempItems.add(TypedItem(0, model))
                }

                insertAdsItem(tempItems, SlotBanner.BANNER_LIST_TOP, SlotBanner.LIST_DA_MY_REPEAT)
            }

            return tempItems
        }

        /**
         * Rows are matched by id; a matched row counts as changed only when modifiedString
         * differs.
         */
        override fun areItemsTheSame(oldItem: AlarmCenterModel, newItem: AlarmCenterModel): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AlarmCenterModel, newItem: AlarmCenterModel): Boolean = oldItem.modifiedString == newItem.modifiedString

        /**
         * Rows are inflated without a parent. Any view type other than 0 and sectionViewType is
         * created by BaseRecyclerAdapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                val itemBinding = AlarmCenterListItemBinding.inflate(layoutInflater)
                return AlarmCenterViewHolder(itemBinding, glideHelper)
            } else if (viewType == sectionViewType) {
                val headerBinding = ItemNewsSectionTitleBinding.inflate(layoutInflater)
                return TitleViewHolder(headerBinding)
            }

            return super.onCreateViewHolder(parent, viewType)
        }

        /**
         * Binds this adapter's two row types from getItems() at the same position, then calls the
         * base bind for every row so its own handling also runs.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewType = getItemViewType(position)

            if (viewType == 0) {
                val vh = holder as AlarmCenterViewHolder
                val model = getItems()[position].`object` as AlarmCenterModel
                vh.onBindViewHolder(model)
            } else if (viewType == sectionViewType) {
                val vh = holder as TitleViewHolder
                val section = getItems()[position].`object` as SectionItem
                vh.onBindViewHolder(section.sectionName)
            }

            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * One notification row. Its click listener opens the matching screen and its long-click
     * listener offers deletion. onBindViewHolder draws the icon or child photo, text, time,
     * thumbnail or comment count, and the unread background.
     */
    inner class AlarmCenterViewHolder(val binding: AlarmCenterListItemBinding, private val glide: GlideHelper) :
        BaseCoroutineViewHolder(binding.root) {

        init {

            // A tap reads the model at the current layout position. Nothing happens when the
            // position is gone, the adapter is null or the code is blank. Scheduled-disabled or
            // scheduled-denied codes only show the title in a dialog. When createIntent returns
            // null, which happens only for a target none of its branches match, the user is
            // offered this package's store page. Otherwise the row is marked read and its screen
            // opened.
            itemView.setOnClickListener { view ->
                val position = layoutPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener

                val model = adapter?.getItem(position) ?: return@setOnClickListener
                if (model.code != null && model.code.trim { c -> c <= ' ' }.isNotEmpty()) {
                    if (AlarmCodeMapper.isScheduledDisabledType(model.code) || AlarmCodeMapper.isScheduledDeniedType(model.code)) {
                        ConfirmDialog.show(mainActivity, model.title)
                    } else {
                        val intent = createIntent(model.code, model)
                        if (intent == null) {
                            ConfirmDialog.Builder()
                                .with(mainActivity)
                                .title(R.string.dlg_need_update_notification_title)
                                .content(R.string.dlg_need_update_notification_message)
                                .cancel(R.string.cancel)
                                .confirm(R.string.confirm) {
                                    startActivity(
                                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)),
                                    )
                                }
                                .build()
                                .show()
                        } else {
                            // The threshold is re-read from the preference. Once the id is dropped
                            // from the unread set, notifyItemChanged rebinds the row, so it is
                            // drawn with the white background.
                            nonReadPostId = UserPreferences.getInstance().getLong(
                                "alarmcenter_lastest_second_l",
                                -1,
                            )
                            // 읽은 알림은 안읽음 목록에서 제거
                            nonReadPostIds.remove(model.id!!.toLong())
                            adapter?.notifyItemChanged(position)
                            // An intent whose component is MainActivity, including createIntent's
                            // fallback, switches MainActivity to its home page and launches
                            // nothing. Any other intent carries the row id, so that a 309 result
                            // can delete it. It is started with request code 18, and
                            // ActivityNotFoundException is ignored.
                            if (MainActivity::class.java.canonicalName == intent.component?.className) {
                                mainActivity.moveFragment(com.dradalia.talsaro.MainActivity.PAGE_HOME)
                            } else {
                                intent.putExtra("_itemIdOnAlarmCenter", model.id!!.toLong())
                                try {
                                    mainActivity.startActivityForResult(intent, 18)
                                } catch (e: ActivityNotFoundException) {}
                            }
                        }
                    }
                }
            }

            // A long press asks for confirmation. On confirm, the row at the layout position at
            // that moment is deleted, which reloads the list.
            itemView.setOnLongClickListener { view ->
                ConfirmDialog.Builder()
                    .with(mainActivity)
                    .title(R.string.delete)
                    .content(R.string.alarm_center_delete_message)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm)
                    .onConfirmed {
                        val item = adapter?.getItem(layoutPosition)
                        if (item != null) {
                            apiAlarmCenterDelete(item.id!!.toLong())
                        }
                    }
                    .build()
                    .show()
                // Returning true consumes the long press.
                true
            }
        }

        /**
         * Maps a code to its row icon. AlarmCodeMapper first turns the code into a target, which
         * is then matched exactly, case included, unlike createIntent. For scheduled_denied the
         * icon comes from menuCode, so menu "medication" gives the medication icon. Any unmatched
         * target, or a scheduled_denied menu outside the list, falls back to the app icon. A null
         * or blank target returns null, because the fallback sits inside the non-blank check.
         */
        private fun getTypeDrawable(code: String?, menuCode: String?): Drawable? {
            var drawable: Drawable? = null

            val type = AlarmCodeMapper.alarmCodeToTarget(code)

            if (type != null && type.trim { c -> c <= ' ' }.isNotEmpty()) {
                when (type) {
                    "report", "report_comment", "scheduled_report_failed", "scheduled_report_comment_failed", "scheduled_report_disabled", "scheduled_report_comment_disabled", "scheduled_report_denied", "scheduled_report_comment_denied" -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_report)
                    }

                    "album", "album_comment" -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_album)
                    }

                    "notice", "notice_comment", "poll" -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_notice)
                    }

                    "bbs_comment" -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_openboard)
                    }

                    "bbs" -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_openboard)
                    }

                    "calendar" -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_noti_calendar)
                    }

                    "meal" -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_meal)
                    }

                    "scheduled_medication_failed", "scheduled_medication_disabled", "scheduled_medication_denied", "medication" -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_medication)
                    }

                    "returnhome" -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.noti_returnhome_sub)
                    }

                    "attendance_time_requested",
                    "attendance_sign_requested",
                    "attendance_modified",
                    "attendance_created",
                    "attendance",
                    "class_attendance_created",
                    "adjustment_request",
                    "adjustment_report",
                    "absence_parent",
                    "absence_faculty",
                    -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_attendance)
                    }

                    "activity_report" -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_activities)
                    }

                    "partner_post" -> {
                        drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_consortium)
                    }

                    else -> {
                        // Targets recognised by isSleepingChildPushTarget get the bus icon before
                        // the remaining names are checked.
                        if (KFirebaseMessagingService.isSleepingChildPushTarget(type)) {
                            drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_bus)
                        } else {
                            when (type) {
                                "scheduled_denied" -> {
                                    when (menuCode) {
                                        "report", "report_comment" -> {
                                            drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_report)
                                        }

                                        "medication" -> {
                                            drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_medication)
                                        }

                                        "notice", "notice_comment", "poll" -> {
                                            drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_notice)
                                        }

                                        "album", "album_comment" -> {
                                            drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_album)
                                        }

                                        "bbs", "bbs_comment" -> {
                                            drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_openboard)
                                        }
                                    }
                                }

                                "admission_info_requested" -> {
                                    drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_noti_admisson)
                                }

                                "smart_contract" -> {
                                    drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_smartcontract)
                                }

                                "store" -> {
                                    drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_icon_store)
                                }

                                "pay" -> {
                                    drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_academy_payment)
                                }

                                "pod_created", "pod_remind" -> {
                                    drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_pod)
                                }

                                "interview_center", "interview_parent" -> {
                                    drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_interview)
                                }

                                "consent_created", "consent_remind", "consent_modified" -> {
                                    drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.vic_consent_form)
                                }
                            }
                        }
                    }
                }

                if (drawable == null) {
                    drawable = this@AlarmCenterFragment.getCompatDrawable(R.drawable.noti_talsaro)
                }
            }

            return drawable
        }

        /**
         * Builds the screen intent for a notification. Each target branch picks an activity or a
         * VIEW intent, and a branch that leaves intent null falls back to MainActivity. Shared
         * extras are then added in a fixed order. Because putExtra replaces earlier values, the
         * model's class_id, center_id and child_id override those from the role or a branch. The
         * final notification_id also replaces one set in an attendance branch.
         */
        private fun createIntent(code: String, model: AlarmCenterModel?): Intent? {
            var intent: Intent? = null
            val target = AlarmCodeMapper.alarmCodeToTarget(code)
            val context = requireContext()
            var role: Role? = null

            // Role for the model's center, looked up only for a positive centerId. It supplies the
            // fallback child number below and the role's class_id and center_id extras.
            model?.let {
                if (it.centerId > 0) {
                    role = RoleManager.getInstance().findRoleByCenterNo(it.centerId)
                }
            }

            // 대상 코드는 대소문자를 구분하지 않고 비교
            when (target?.lowercase()) {
                "report",
                "report_comment",
                -> {
                    intent = Intent(context, ReportReadActivity::class.java)
                }

                "scheduled_report_failed",
                "scheduled_report_comment_failed",
                -> {
                    intent =
                        Intent(context, ReportArchiveListActivity::class.java).apply {
                            putExtra("archiveType", "scheduled")
                        }
                }

                "scheduled_medication_failed",
                -> {
                    intent =
                        Intent(context, MedicationArchiveListActivity::class.java).apply {
                            putExtra("archiveType", "scheduled")
                        }
                }

                "calendar",
                -> {
                    // The child number falls back from the model's child id to the role's roleNo
                    // and then to -1, so a model with neither a child nor a role sends -1.
                    val childNo = (model?.child?.id ?: role?.roleNo ?: -1).toLong()
                    intent = Intent(context, CalendarListActivity::class.java).apply {
                        putExtra("child_id", childNo)
                    }
                }

                "meal",
                -> {
                    val childNo = (model?.child?.id ?: role?.roleNo ?: -1).toLong()
                    intent =
                        Intent(context, MealReadActivity::class.java).apply {
                            putExtra("child_id", childNo)
                            putExtra("route", "내소식")
                        }
                }

                "medication",
                -> {
                    intent = Intent(context, MedicationReadActivity::class.java)
                }

                "returnhome",
                -> {
                    intent = Intent(context, ReturnHomeReadActivity::class.java)
                }
                "attendance_sign_requested",
                "attendance_time_requested",
                "attendance_created",
                "attendance_modified",
                "attendance",
                "absence_parent",
                "absence_faculty",
                "adjustment_request",
                "adjustment_report",
                -> {
                    // All attendance targets open the roll book. The two request targets also
                    // carry an action, and child_id is added only when attendance adjustment is
                    // turned on.
                    intent = Intent(context, QrRollBookMainActivity::class.java)
                    intent.putExtra("notification_id", com.dradalia.talsaro.fcm.KFirebaseMessagingService.createNotificationId())
                    when (target.lowercase()) {
                        "attendance_sign_requested" -> {
                            intent.putExtra("action", "request_sign")
                        }

                        "attendance_time_requested" -> {
                            intent.putExtra("action", "request_time")
                        }
                    }
                    if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                        intent.putExtra("child_id", model?.child?.id?.toLong())
                    }
                }

                "class_attendance_created" -> {
                    intent = Intent(context, SimpleAttendanceActivity::class.java)
                    intent.putExtra("notification_id", KFirebaseMessagingService.createNotificationId())
                }

                "activity_report" -> {
                    intent = Intent(context, EducationTopicReadActivity::class.java)
                    if (model != null) {
                        intent.putExtra("activity_id", model.activity_id!!.toLong())
                    }
                }

                "album",
                "album_comment",
                -> {
                    intent = Intent(context, AlbumReadActivity::class.java)
                }

                "notice",
                "notice_comment",
                "poll",
                -> {
                    intent = Intent(context, NoticeReadActivity::class.java)
                }

                "bbs",
                "bbs_comment",
                -> {
                    intent = Intent(context, OpenBoardReadActivity::class.java)
                }

                // 원장-교사
                "teacher_requested",
                "teacher_joined",
                -> {
                    intent = Intent(context, AdminTeacherActivity::class.java)
                }

                // 원장-원아
                "child_joined",
                "child_requested",
                -> {
                    intent = Intent(context, AdminBabyActivity::class.java)
                }
                "child_accept",
                "child_accepted",
                "teacher_accept",
                "teacher_accepted",
                "instructor_accept",
                "child_rejected",
                "teacher_rejected",
                -> {
                    intent = Intent(context, com.dradalia.talsaro.MainActivity::class.java)
                }

                "partner_post" -> {
                    if (model != null) {
                        try {
                            // A null or blank slug is replaced by "japan", and the board URI is
                            // built from the app scheme as consBoardDetail/<slug>/<postId>. An
                            // exception here leaves intent null, which later becomes the
                            // MainActivity fallback, as does a null model.
                            val slug = model.slug.let { v ->
                                if (v != null && v.trim { c -> c <= ' ' }.isNotEmpty()) {
                                    model.slug
                                } else {
                                    "japan"
                                }
                            }
                            intent = Intent(Intent.ACTION_VIEW).apply {
                                data = AppService.instance.appSchemaUri("consBoardDetail/$slug/${model.postId}")
                                putExtra("con_name", model.title)
                            }
                        } catch (e: Exception) {
                            AppLog.w(TAG, "push, missing spec : 'con_no' or 'con_name'")
                            e.printStackTrace()
                            intent = null
                        }
                    }
                }

                else -> {
                    // For targets recognised by isSleepingChildPushTarget, the role is switched to
                    // the model's center and child before the school bus page opens in
                    // KBrowserActivity. childId stays -1 without a non-empty child, and a blank
                    // next is passed as null.
                    if (KFirebaseMessagingService.isSleepingChildPushTarget(target)) {
                        if (model != null) {
                            try {
                                val centerId = model.centerId
                                var childId = -1L
                                model.child?.let { child ->
                                    if (!child.isEmpty) {
                                        childId = model.child!!.id!!.toLong()
                                    }
                                }
                                val next = if (model.next == null || model.next.trim { c -> c <= ' ' }.isEmpty()) {
                                    null
                                } else {
                                    model.next
                                }

                                RoleManager.getInstance().changedRoleSleepingBus(centerId, childId)

                                val url = InfoManager.getSchoolBusUrl(centerId.toString(), childId.toString())
                                intent = KBrowserActivity.makeIntent(
                                    this@AlarmCenterFragment.context,
                                    url,
                                    "sbus",
                                    true,
                                    AppService.instance.applicationKey,
                                    next,
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                intent = null
                            }
                        }
                    } else {
                        // Remaining link-based targets. A target matching none of them ends
                        // createIntent with null, which the click handler answers with the update
                        // dialog.
                        when (target?.lowercase()) {
                            "admission_info_requested" -> {
                                // Needs a child on the model; without one, intent stays null and
                                // becomes the MainActivity fallback.
                                intent = model?.let {
                                    if (it.child != null) {
                                        Intent(Intent.ACTION_VIEW).apply {
                                            data = Uri.parse(SchemeUtil.getAdmissionSchemeUrl(it.child!!.id.toString()))
                                        }
                                    } else {
                                        null
                                    }
                                }
                            }
                            "smart_contract" -> {
                                // Appends center_id to the link when the model's centerId is
                                // positive. A null link leaves intent null.
                                intent = model?.let {
                                    it.link?.let { link ->
                                        Intent(Intent.ACTION_VIEW).apply {
                                            val params = HashMap<String, String?>()
                                            if (it.centerId > 0) {
                                                params["center_id"] = it.centerId.toString()
                                            }

                                            data = Uri.parse(UrlUtil.addParamsToUrl(link, params))
                                        }
                                    }
                                }
                            }
                            "store", "pod_created", "pod_remind" -> {
                                intent = model?.let { it ->
                                    it.link?.let { link ->
                                        SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse(link), null)
                                    }
                                }
                            }

                            "pay" -> {
                                // A link whose host is cnerp is opened as a plain VIEW intent. Any
                                // other link is first passed through
                                // replaceCurrentAppSchemeAndDomain with AppService.instance.scheme
                                // and then resolved by SchemeUtil. A blank or null link leaves
                                // intent null.
                                intent = model?.let {
                                    it.link?.let { link ->
                                        if (link.trim { c -> c <= ' ' }.isNotEmpty()) {
                                            val uri = Uri.parse(it.link)
                                            if (uri.host == "cnerp") {
                                                Intent(Intent.ACTION_VIEW).apply {
                                                    data = Uri.parse(it.link)
                                                }
                                            } else {
                                                SchemeUtil.getIntentByTalsaroScheme(
                                                    context,
                                                    Uri.parse(SchemeUtil.replaceCurrentAppSchemeAndDomain(it.link ?: "", AppService.instance.scheme)),
                                                    null,
                                                )
                                            }
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }
                            "interview_center" -> {
                                intent = model?.let {
                                    it.link?.let { link ->
                                        if (link.trim { c -> c <= ' ' }.isNotEmpty()) {
                                            Intent(Intent.ACTION_VIEW).apply {
                                                data = Uri.parse(it.link)
                                            }
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }

                            "interview_parent", "consent_created", "consent_remind", "consent_modified" -> {
                                intent = model?.let {
                                    it.link?.let { link ->
                                        if (link.trim { c -> c <= ' ' }.isNotEmpty()) {
                                            SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse(it.link), null, false)
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }

                            else -> return null
                        }
                    }
                }
            }

            // From here on every target that reached a branch has a non-null intent.
            if (intent == null) {
                intent = Intent(context, com.dradalia.talsaro.MainActivity::class.java)
            }

            // Role values go first so that the model's positive clsId and centerId below overwrite
            // them.
            role?.let {
                intent.putExtra("class_id", it.classNo)
                intent.putExtra("center_id", it.centerNo)
            }

            // wr_id is sent only for a positive postId. isDirectComment checks the raw code, not
            // the mapped target, so it is set only when the code is exactly one of the four
            // comment codes.
            model?.let { it ->
                if (it.postId.toLong() > 0) {
                    try {
                        intent.putExtra("wr_id", it.postId.toLong())
                    } catch (e: Exception) {
                        AppLog.w(TAG, "push, missing spec : id")
                        e.printStackTrace()
                    }
                }

                if (it.code == "notice_comment" || it.code == "album_comment" || it.code == "report_comment" || it.code == "bbs_comment") {
                    intent.putExtra("isDirectComment", true)
                }
                if (it.clsId > 0) {
                    intent.putExtra("class_id", it.clsId)
                }
                if (it.centerId > 0) {
                    intent.putExtra("center_id", it.centerId)
                }

                // Overwrites any child_id set by a branch, such as the calendar or meal fallback;
                // the child's id must be non-null.
                it.child?.let { child ->
                    intent.putExtra("child_id", child.id!!.toLong())
                }

                // The date string is parsed as yyyy-MM-dd and stored as the Calendar that
                // DateHelper returns.
                if (it.date != null && it.date.trim { c -> c <= ' ' }.isNotEmpty()) {
                    intent.putExtra("date", DateHelper.getCalendar(it.date, "yyyy-MM-dd"))
                }
            }

            if (target != null && target.trim { c -> c <= ' ' }.isNotEmpty()) {
                intent.putExtra("target", target)
            }

            // Marks the launch as coming from the alarm center and gives it a fresh
            // notification_id, replacing any set earlier.
            intent.putExtra("alarmcenter", true)
            intent.putExtra("notification_id", KFirebaseMessagingService.createNotificationId())

            return intent
        }

        /**
         * Formats the row time. For a creation time today: a diff under a minute, or in the
         * future, gives just_now. Over a minute and under an hour gives minute_ago with whole
         * minutes. One to 24 hours gives hour_ago with whole hours; a diff of 5,400,000 ms is 90
         * minutes, so hour_ago with 1. A time not from today uses the date_long_Md pattern.
         */
        private fun formatTimeAgo(createdDate: Date): String {
            val now = System.currentTimeMillis()
            val time = createdDate.time
            val diff = now - time
            val oneHour = DateUtils.HOUR_IN_MILLIS

            val oneDay = oneHour * 24
            var spannableString: String

            val calendar = Calendar.getInstance().apply {
                this.time = createdDate
            }

            if (DateHelper.isToday(calendar)) {
                spannableString = if (diff >= DateUtils.MINUTE_IN_MILLIS && diff > 0) {
                    if (diff > DateUtils.MINUTE_IN_MILLIS && oneHour > diff) {
                        mainActivity.getString(R.string.minute_ago, diff / DateUtils.MINUTE_IN_MILLIS)
                    } else if (oneHour <= diff && oneDay > diff) {
                        mainActivity.getString(R.string.hour_ago, diff / oneHour)
                    } else {
                        DateHelper.format(createdDate, mainActivity.getString(R.string.date_long_Md))
                    }
                } else {
                    mainActivity.getString(R.string.just_now)
                }
            } else {
                spannableString = DateHelper.format(createdDate, mainActivity.getString(R.string.date_long_Md))
            }

            return spannableString
        }

        /**
         * True when the row after position is a header, read through the fragment's adapter. The
         * last row and a null adapter give false.
         */
        private fun isNextItemSection(position: Int): Boolean {
            adapter?.let {
                val nextPosition = position + 1
                if (nextPosition > 0 && nextPosition < it.itemCount) {
                    val item: TypedItem? = it.getAdapterItem(nextPosition)
                    return item != null && item.`object` is SectionItem
                }
            }
            return false
        }

        /**
         * Child photos are considered only for nursery or teacher roles, and they are matched on
         * the raw code, not the mapped target that getTypeDrawable uses. scheduled_denied shows a
         * photo only when menuCode is report, report_comment or bbs_comment. Every other role gets
         * false.
         */
        private fun shouldShowChildPhoto(code: String?, menuCode: String?): Boolean {
            val result = when {
                InfoManager.amINursery() || InfoManager.amITeacher() -> {
                    when (code) {
                        "report",
                        "report_comment",
                        "bbs_comment",
                        "scheduled_report_failed",
                        "scheduled_report_comment_failed",
                        "scheduled_report_denied",
                        "scheduled_report_comment_denied",
                        -> {
                            true
                        }

                        "scheduled_denied" -> {
                            when (menuCode) {
                                "report",
                                "report_comment",
                                "bbs_comment",
                                -> true
                                else -> false
                            }
                        }

                        "medication",
                        "returnhome",
                        -> {
                            true
                        }
                        else -> false
                    }
                }
                else -> false
            }

            return result
        }

        /**
         * Binds one model. Shimmer models show only the placeholder and return early. Real rows
         * stop and hide it, because a view can be recycled from a placeholder into a real row. For
         * the same reason, each view that an earlier row may have shown is reset before it is set.
         */
        fun onBindViewHolder(model: AlarmCenterModel?) {
            model?.let {
                val position = layoutPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                if (it.isShimmer) {
                    binding.itemShimmer.root.visibility = View.VISIBLE
                    binding.itemShimmer.layoutShimmer.startShimmer()
                    return
                } else {
                    binding.itemShimmer.layoutShimmer.stopShimmer()
                    binding.itemShimmer.root.visibility = View.GONE
                }

                // top line
                run {
                    // The divider is hidden when the next row is a header.
                    val isNextSection = isNextItemSection(position)

                    val isEnd = adapter?.let { it.itemCount == position } ?: false

                    binding.layoutTopLine.visibility = if (isNextSection || isEnd) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                // Parents always get the type icon. Other roles get the child photo with the type
                // icon as a small overlay when shouldShowChildPhoto allows it, and the plain icon
                // otherwise. A child without a picture passes a null URL to the image load.
                val code = it.code
                if (code != null && code.trim { c -> c <= ' ' }.isNotEmpty()) {
                    binding.imgIcon.visibility = View.GONE
                    binding.layoutChildPhoto.visibility = View.GONE
                    val drawable = getTypeDrawable(code, it.menu)
                    if (InfoManager.amIParent()) {
                        binding.imgIcon.visibility = View.VISIBLE
                        binding.imgIcon.setImageDrawable(drawable)
                    } else {
                        val show = shouldShowChildPhoto(code, it.menu)
                        if (show) {
                            binding.layoutChildPhoto.visibility = View.VISIBLE
                            var url: String? = null
                            it.child?.let { c ->
                                c.picture?.let { p ->
                                    url = p.thumbnailUrl
                                }
                            }

                            glide.safeGlide { requestManager ->
                                requestManager.load(url).into(binding.imgKidPhoto)
                            }
                            binding.imgSmallType.setImageDrawable(drawable)
                        } else {
                            binding.imgIcon.visibility = View.VISIBLE
                            binding.imgIcon.setImageDrawable(drawable)
                        }
                    }
                }

                // Title and summary share one line with the summary in bold. The span starts at
                // the title length, so title "Hi" and summary "Go" give "Hi Go" with " Go" bold.
                val sb = SpannableStringBuilder()
                it.title?.let { t ->
                    if (t.trim { c -> c <= ' ' }.isNotEmpty()) {
                        sb.append(it.title)
                    }
                }
                it.summary?.let { su ->
                    if (su.trim { c -> c <= ' ' }.isNotEmpty()) {
                        sb.append(" " + it.summary)
                        sb.setSpan(StyleSpan(Typeface.BOLD), it.title?.length ?: 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                binding.lblSubject.text = sb

                binding.lblWriterName.text = ""
                binding.lblWroteTime.text = ""

                // With an author, the time is joined as "name ・ time"; without one, the time
                // stands alone. Both labels are cleared first, so a recycled row shows no stale
                // time when created is null.
                if (it.author_name != null && it.author_name.trim { c -> c <= ' ' }.isNotEmpty()) {
                    binding.lblWriterName.text = it.author_name
                    if (it.created != null) {
                        binding.lblWroteTime.text = " ・ " + formatTimeAgo(it.created!!)
                    }
                } else {
                    if (it.created != null) {
                        binding.lblWroteTime.text = formatTimeAgo(it.created!!)
                    }
                }

                // Only one trailing element is shown, by priority. First comes the comment count,
                // for codes containing "comment" that have a count; then the video thumbnail; then
                // the image thumbnail. Counts above 99 show as 99+, so 150 becomes "99+".
                binding.imgThumb.visibility = View.GONE
                binding.lblCommentCount.visibility = View.GONE
                if (it.code != null && it.code.trim { c -> c <= ' ' }.isNotEmpty() && it.code!!.contains("comment") && it.count != null) {
                    binding.imgThumb.visibility = View.GONE
                    binding.lblCommentCount.visibility = View.VISIBLE
                    binding.lblCommentCount.text = it.count.toString()
                    if (it.count!!.toInt() > 99) {
                        binding.lblCommentCount.text = "99+"
                    }
                } else if (it.video != null) {
                    binding.imgThumb.visibility = View.VISIBLE
                    glide.safeGlide { requestManager ->
                        requestManager.load(model.video.thumbnailUrl).into(binding.imgThumb)
                    }
                    binding.lblCommentCount.visibility = View.GONE
                } else if (it.image != null) {
                    binding.imgThumb.visibility = View.VISIBLE
                    glide.safeGlide { requestManager ->
                        requestManager.load(model.image.thumbnailUrl).into(binding.imgThumb)
                    }
                    binding.lblCommentCount.visibility = View.GONE
                }

                // White is set first because a recycled view may still carry the unread color;
                // rows whose id is in nonReadPostIds are then tinted.
                itemView.setBackgroundColor(Color.WHITE)
                if (nonReadPostIds.contains(it.id!!.toLong())) {
                    itemView.setBackgroundColor(this@AlarmCenterFragment.getCompatColor(R.color.alarm_unread_item))
                }
            }
        }
    }

    /**
     * Creates the fragment with no arguments; argument then builds a fresh bundle on each call.
     */
    companion object {
        fun newInstance(): AlarmCenterFragment = AlarmCenterFragment()
    }
}
