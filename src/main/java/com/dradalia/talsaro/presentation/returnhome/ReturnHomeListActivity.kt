/*
 * Shows a paged list of return-home requests, grouped under date headers that stick to the top
 * while scrolling. onCreate wires the toolbar, list and buttons, then a coroutine picks parent
 * mode (the child filter is fixed to the selected child and the write button is shown) or staff
 * mode (a child selector is shown and enrollments are fetched) before loading the first page.
 * fetchReturnList turns page, childId and classNo into query options; on success it replaces or
 * extends returnList, hands it to the adapter and adds a loading footer while more pages follow.
 * The pagination scroll listener, swipe refresh, child selection and results from the write and
 * read screens all feed back into loadReturnList or reloadList. The adapter turns the flat rows
 * into typed items, putting a type 10 section header before each new date.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.BaseSectionRecyclerAdapter
import com.dradalia.talsaro.data.FeatureFlags
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeList
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ChildSelectDialog
import com.dradalia.talsaro.presentation.popup.ChildSelectListener
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.SectionViewHolder
import com.dradalia.talsaro.widget.recyclerview.StickyHeaderDecoration
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityReturnListBinding
import app.databinding.DateSectionBinding
import app.databinding.ReturnItemBinding
import app.date.DateHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ChildApi
import repository.EnrollmentApi
import repository.ReturnHomeApi

@AndroidEntryPoint
class ReturnHomeListActivity : ReturnHomeListActivityBase() {

    companion object

    /**
     * Hilt fills these fields during super.onCreate, so they are used only after that call.
     */
    @Inject lateinit var returnHomeRepository: ReturnHomeApi
    @Inject lateinit var childRepository: ChildApi
    @Inject lateinit var enrollmentRepository: EnrollmentApi

    /**
     * Holds body.next from the last response; 0 means no further page, which isLastPage reports to
     * the scroll listener and which stops the footer from being added.
     */
    private var nextPage = 0
    /**
     * Page number sent as the "page" option; it starts at 1, the scroll listener increments it,
     * and reloadList and child selection set it back to 1.
     */
    private var page = 0

    /**
     * Stays null until the onCreate coroutine assigns it, so the safe calls in buildDateGroups and
     * reloadList do nothing before then.
     */
    private var dateGroups: ArrayList<Bundle>? = null

    private lateinit var binding: ActivityReturnListBinding

    private val linearLayoutManager by lazy { WrapLinearLayoutManager(this) }

    /**
     * Set true when the scroll listener asks for the next page and false only when a successful
     * response carries results; isLoading reports it so only one page request runs at a time.
     */
    private var loading = false
    private var adapter: ReturnHomeAdapter? = null

    /**
     * Measured once by the first bound row; ReturnViewHolder is an inner class, so every row reads
     * and writes this same value.
     */
    private var dateLabelWidth: Int = 0

    /**
     * Rows from every loaded page, in response order; the same list goes to adapter.swap and to
     * the id list passed to the read screen.
     */
    private val returnList = ArrayList<ReturnHomeModel>()
    /**
     * -1 means no child filter, and classNo -1 likewise means no class filter; fetchReturnList
     * leaves either option out while it is -1.
     */
    private var childId: Long = -1
    private var classNo: Long = -1L

    /**
     * Result 303 reloads and returns early; 301 and 304 reload and fall through. reloadList clears
     * returnList at once and loads in the background, so the groups and empty-list guide below are
     * built from the emptied list until the fetch updates the guide.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(resultCode) {
            301 -> {
                reloadList()
                showDialogWorkTimeIfNecessary()
            }
            303 -> {
                reloadList()
                return
            }
            304 -> reloadList()
        }

        buildDateGroups()
        binding.itemGuideNoArticle.layoutGuide.setVisibleIf(returnList.isEmpty())
    }

    /**
     * The repository callback closes the progress indicator and restores the child selector that
     * onCreate may have disabled with a loading label; the lambda returns true.
     */
    private suspend fun fetchEnrollmentList() {
        enrollmentRepository.getEnrollmentList { success, reason ->

            closeProgress()

            binding.btnSelectKid.apply{
                isEnabled = true
                setText(R.string.view_all_baby)
            }

            CenterTermManager.getInstance().changeTextChildToMember(binding.btnSelectKid)

            true
        }
    }

    /**
     * Example: page 2, childId 15 and classNo -1 give {"page": 2, "child": 15}. It runs on
     * Dispatchers.IO and switches to Main for every view change.
     */
    private suspend fun fetchReturnList() {
        val options = hashMapOf<String, Long>("page" to page.toLong())

        if(childId != -1L)
            options["child"] = childId
        if(classNo != -1L)
            options["cls"] = classNo

        val response = returnHomeRepository.getReturnHomeList(InfoManager.getCenterNo(), options)
        if(response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                (response.body as ReturnHomeList?)?.let { body ->
                    nextPage = body.next
                    // previous 0 marks a first page: the rows replace returnList instead of
                    // extending it, and the list scrolls back to the top.
                    val clean = body.previous == 0

                    // The old footer is dropped first and a new one is added at the end only
                    // when more pages follow, so at most one loading footer sits after the newest
                    // rows.
                    adapter?.removeLoadingFooter()

                    // If results is null, returnList and the adapter keep their old rows and
                    // loading is left unchanged.
                    body.results?.let {
                        if(clean)
                            returnList.clear();

                        returnList.addAll(it);

                        adapter?.swap(returnList);

                        loading = false;
                    }

                    if(clean)
                        binding.listView.scrollToPosition(0);

                    // A footer appears only while another page exists, and it shows where the
                    // scroll listener will ask for more.
                    if(nextPage != 0)
                        adapter?.addLoadingFooter();
                }

                // The swipe spinner stops and the empty-list guide is shown whenever no rows are
                // loaded, even when the body was null.
                binding?.run{
                    swipeRefresh.isRefreshing = false
                    itemGuideNoArticle.layoutGuide.setVisibleIf(returnList.isEmpty())
                }
            }
        }
        // The spinner also stops on failure; failures that isErrorHandle does not handle are
        // thrown as KApiException inside the launching coroutine.
        if(response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                binding.swipeRefresh.isRefreshing = false

                if(!response.isErrorHandle())
                    throw KApiException(response)
            }
        }
    }

    /**
     * queryPopup runs first, then the fetch on the IO dispatcher, and closeProgress runs only
     * after the fetch returns or throws.
     */
    fun loadReturnList() {
        apiCoroutineScope.launch {

            queryPopup()

            withContext(Dispatchers.IO) {
                fetchReturnList()
            }

            closeProgress()
        }
    }

    /**
     * Counts runs of neighbouring rows that share the same formatted month-day. Dates formatting
     * to A, A, B give [{name A, count 2}, {name B, count 1}], while A, B, A gives three groups
     * because only adjacent rows merge.
     */
    private fun buildDateGroups() {
        dateGroups?.clear()

        var prevBundle: Bundle? = null
        val groups = returnList.map {
            val formatted = DateFormatUtil.format(it.datetime_requested, R.string.date_long_Md, -1)
            // A blank formatted date gives a null key, which never equals the blank name stored in
            // the previous bundle, so each such row starts its own group.
            val key = formatted?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }
            var bundle: Bundle? = null

            if (prevBundle != null && key == prevBundle!!.getString("name")) {
                val count = prevBundle!!.getInt("count")
                prevBundle!!.putInt("count", count + 1)
            } else {
                bundle = Bundle()
                bundle.putString("name", formatted)
                bundle.putInt("count", 1)
                prevBundle = bundle
            }

            // Rows merged into the previous group map to null, and those nulls are removed before
            // the groups are stored.
            bundle
        }

        dateGroups?.addAll(groups.filterNotNull())
    }

    /**
     * Swipe refresh restarts the list from page 1.
     */
    private fun onRefreshRequested(activity: ReturnHomeListActivity) {
        activity.reloadList()
    }

    /**
     * The dialog opens only while the activity is alive and no progress indicator is showing; it
     * receives the current class and child so that the current choice can be preselected.
     */
    private fun onSelectKidClick(activity: ReturnHomeListActivity, view: View) {
        if(!activity.isFinishing && !activity.isProgressShowing()) {
            ChildSelectDialog.show(activity, activity.classNo, activity.childId, ChildSelectCallback(activity))
        }
    }

    /**
     * Non-parents get a list reload instead of the write screen. Parents are stopped with a toast
     * when they have no registered child or the selected child is not confirmed. Otherwise the
     * write screen opens with request code 0.
     */
    private fun onWriteClick(activity: ReturnHomeListActivity, view: View) {
        if(!activity.isFinishing && !activity.isProgressShowing()) {
            if(!InfoManager.amIParent())
                return activity.reloadList()
            if(InfoManager.getBabyCount() == 0)
                return activity.showToast(R.string.no_registered_kids, 3)

            // amIParent is always true at this point because of the earlier return, so only the
            // confirmation check decides.
            if(InfoManager.amIParent() && !InfoManager.isSelectedBabyConfirmed()) {
                var toastResId = activity.getString(R.string.kid_has_no_nursery)
                val centerName = InfoManager.getMyCenterName()
                // The message names the center only when its name is not blank; otherwise it falls
                // back to the generic no-nursery text.
                if (centerName != null && centerName.trim { it <= ' ' }.isNotEmpty()) {
                    toastResId = activity.getString(R.string.waiting_to_accept_by_nursery, centerName)
                }
                return activity.showToast(toastResId, 3)
            }

            val writeIntent = Intent(activity, ReturnHomeWriteActivity::class.java)
            // The id of returnList[0], the first loaded row, goes to the write screen as "wr_id"
            // when the list is not empty.
            if (activity.returnList.isNotEmpty()) {
                val lastItem = activity.returnList.get(0)
                writeIntent.putExtra("wr_id", lastItem.id.toLong())
            }
            activity.startActivityForResult(writeIntent, 0)
        }
    }

    /**
     * Opens the read screen with request code 1. When the feature flag is on, it also passes the
     * ids of every loaded row and the next page number as a string, or null when no page follows.
     */
    private fun openReturnDetail(model: ReturnHomeModel) {
        val intent = Intent(this, ReturnHomeReadActivity::class.java)
        intent.putExtra("wr_id", model.id.toLong())

        if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            val contentIdList = returnList.map { it.id.toLong() }
            if (contentIdList.isNotEmpty()) {
                intent.putExtra("contentIdList", contentIdList.toLongArray())
                intent.putExtra("next", if (nextPage > 0) nextPage.toString() else null)
            }
        }
        startActivityForResult(intent, 1)
    }

    private fun onSectionHeaderClick(view: View) {}

    /**
     * The binding must be set before listeners or updateUIListView touch views. The early returns
     * leave the three shimmer placeholders on screen and load nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReturnListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isFinishing)
            return

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.returnhome)
        updateUIListView()

        binding.swipeRefresh.setOnRefreshListener { this.onRefreshRequested(this) }
        binding.itemGuideNoArticle.lblGuideNoArticle.setText(R.string.no_return_article)

        binding.btnSelectKid.setOnClickListener { view -> this.onSelectKidClick(this, view) }

        binding.fltWrite.setOnClickListener { view -> this.onWriteClick(this, view) }

        if(InfoManager.amIParent() && InfoManager.getSelectedChild().isEmpty()) {
            showToast(R.string.no_baby_data, 3)
            return
        }

        if(childId != -1L && InfoManager.getChildByNo(childId) == null)
            return

        // The main-scope coroutine sets the mode, the filters and the selector label, and only
        // then fetches the first page, so the first request already carries childId and classNo.
        mainCoroutineScope.launch {

            queryPopup()

            if(InfoManager.amIParent()) {
                binding.fltWrite.visibility = View.VISIBLE
                binding.layoutSelectKid.visibility = View.GONE

                val selectedBaby = InfoManager.getSelectedChild()
                // In parent mode the list is always filtered to the selected child; the child list
                // refresh callback returns false.
                childId = selectedBaby.id.toLong()

                withContext(Dispatchers.IO) {
                    childRepository.updateChildListAll(1) { success ->
                        false
                    }
                }
            } else {
                binding.layoutSelectKid.visibility = View.VISIBLE
                binding.fltWrite.visibility = View.GONE
                withContext(Dispatchers.IO) {
                    fetchEnrollmentList()
                }
            }

            // classNo is read after the mode branch but before the first fetch.
            classNo = InfoManager.getMyClassNo()

            dateGroups = ArrayList()

            // While no enrollments are known, the selector is disabled with a loading label;
            // fetchEnrollmentList's callback enables it again.
            if(InfoManager.mEnrollmentList.isEmpty()) {
                binding.btnSelectKid.setText(R.string.loading)
                binding.btnSelectKid.isEnabled = false
            }

            if(childId != -1L) {
                // The !! expects the child set just above to resolve through getChildByNo.
                val baby = InfoManager.getChildByNo(childId)!!
                binding.btnSelectKid.apply {
                    text = "${baby.name} (${getString(R.string.parent)} : ${baby.parentName})"
                }
            } else {
                binding.btnSelectKid.apply{
                    setText(R.string.view_all_baby)
                }
                CenterTermManager.getInstance().changeTextChildToMember(binding.btnSelectKid)
            }

            withContext(Dispatchers.IO) {
                fetchReturnList()
            }

            closeProgress()
        }
    }

    /**
     * nextPage is set to 1 so isLastPage stays false until the response sets the real value;
     * clearing both lists first makes the incoming first page stand alone.
     */
    private fun reloadList() {
        page = 1
        nextPage = 1
        returnList.clear()

        dateGroups?.clear()

        loadReturnList()
    }

    /**
     * nextPage 0 makes isLastPage true until the first response arrives, so no page request fires
     * during the initial load.
     */
    fun updateUIListView() {
        nextPage = 0
        page = 1

        binding.listView.apply {
            // The adapter starts with three shimmer rows and gets a header click listener and no
            // long-click listener.
            this@ReturnHomeListActivity.adapter = ReturnHomeAdapter(ReturnHomeModel::class.java, this@ReturnHomeListActivity, View.OnClickListener { view -> onSectionHeaderClick(view) }, null, this, linearLayoutManager)
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            setAdapter(this@ReturnHomeListActivity.adapter)

            // The sticky header reads the adapter, so the decoration must be added after the
            // adapter is created.
            addItemDecoration(StickyHeaderDecoration(this@ReturnHomeListActivity, this, this@ReturnHomeListActivity.adapter!!))

            addOnScrollListener(object: PaginationScrollListener(linearLayoutManager) {
                // Each call advances page by one and marks loading, so the listener does not ask
                // again until the page arrives.
                override fun loadNextPage() {
                    page++
                    loading = true
                    loadReturnList()
                }

                // The listener gets the current page number as the page count.
                override fun getTotalPageCount(): Int {
                    return page
                }

                override fun isLastPage(): Boolean {
                    return nextPage == 0
                }

                override fun isLoading(): Boolean {
                    return loading
                }
            })
        }
    }

    /**
     * Cancelling only shows a toast. Completing sets the button text when the name is not blank,
     * switches childId and restarts from page 1; returnList is not cleared here and is replaced
     * only because the first-page response has previous 0.
     */
    private class ChildSelectCallback(private val activity: ReturnHomeListActivity) : ChildSelectListener<ChildModel> {
        override fun onCancelled() {
            activity.showToast(R.string.no_registered_kids, 3)
        }

        override fun onCompleted(obj: ChildModel) {
            val _baby = obj.name

            if(_baby != null && _baby.trim { it <= ' ' }.isNotEmpty()) {
                activity.binding.btnSelectKid.text = obj.name
            }

            activity.childId = obj.id.toLong()
            activity.page = 1

            activity.loadReturnList()
        }
    }

    inner class ReturnViewHolder(itemView: View, glide: GlideHelper) : BaseCoroutineViewHolder(itemView) {

        private val binding = ReturnItemBinding.bind(itemView)
        private val glideHelper = glide

        /**
         * The position is read at click time, so it follows later inserts. Shimmer placeholders
         * and empty positions do nothing when clicked.
         */
        private fun onItemClick(holder: ReturnViewHolder, activity: ReturnHomeListActivity, view: View) {
            val pos = holder.bindingAdapterPosition
            val item = activity.adapter?.getItem(pos)
            if(item != null && !item.isShimmer) {
                activity.openReturnDetail(item)
            }
        }

        /**
         * Shimmer rows start their animation and return before any field is set; real rows must
         * stop the shimmer, because recycled holders may still be running it.
         */
        fun onBindViewHolder(item: ReturnHomeModel) {
            binding.run{
                //shimmer 처리
                if(item.isShimmer) {
                    includedPreloadLayout.layoutShimmer.visibility = View.VISIBLE
                    includedPreloadLayout.layoutShimmer.startShimmer()
                    return
                }
                includedPreloadLayout.layoutShimmer.stopShimmer()
                includedPreloadLayout.layoutShimmer.visibility = View.GONE

                // 이미지
                val url = if(InfoManager.amIParent()) {
                    val baby = InfoManager.getSelectedChild()
                    baby.pictureUrl
                } else {
                    item.childPictureUrl
                }

                glideHelper.safeGlide {
                    it.load(url)
                        .apply(ImageRequestOptions.getDIOThumbChild())
                        .into(imgKidPhoto)
                }

                // 요청 시각
                if(dateLabelWidth < 1) {
                    // The width is measured from a fixed sample time formatted with time_short and
                    // used as the minimum width of every date label, so rows line up.
                    val dateTime = DateFormatUtil.format(DateHelper.parse("2015-12-25 22:44", "yyyy-MM-dd hh:mm"), -1, R.string.time_short)
                    dateLabelWidth = lblDate.paint.measureText(dateTime).toInt()
                }
                lblDate.minWidth = dateLabelWidth
                lblDate.text = DateFormatUtil.format(item.datetime_requested,-1, R.string.dateformat_Hmm)

                // 이름
                lblName.text = item.childName

                // 반 이름.
                lblClassName.text = item.class_name

                // 선생님이 컨펌했는지 여부.
                if(item.isConfirm()) {
                    lblCheck.text = getString(R.string.checked)
                    lblCheck.setBackgroundResource(R.drawable.button_round_c7c7c7)
                    root.setBackgroundResource(R.drawable.selector_list_item)
                } else {
                    lblCheck.text = getString(if(InfoManager.amIParent()) R.string.sent else R.string.unconfirmed)
                    lblCheck.setBackgroundResource(R.drawable.button_round_008eff)
                    root.setBackgroundResource(R.drawable.selector_list_item_marked_blue)
                }

                // The listener is set again on every bind, so a recycled view always opens its
                // current item.
                root.setOnClickListener { view ->
                    onItemClick(this@ReturnViewHolder, this@ReturnHomeListActivity, view)
                }
            }
        }
    }

    /**
     * A section adapter whose headers use item_date_section; it starts with three type 0 shimmer
     * rows shown until the first page arrives.
     */
    private inner class ReturnHomeAdapter : BaseSectionRecyclerAdapter<ReturnHomeModel> {

        override val headerLayout: Int
            get() = R.layout.item_date_section
        private val glideHelper = GlideHelper.with(this@ReturnHomeListActivity)

        constructor(returnHomeModelClass: Class<ReturnHomeModel>, activity: Activity, headerClickListener: View.OnClickListener?, clickListener: View.OnLongClickListener?, recyclerView: RecyclerView, linearLayoutManager: WrapLinearLayoutManager)
            : super(returnHomeModelClass, activity, headerClickListener, clickListener, recyclerView, linearLayoutManager) {

            //shimmer list
            submitList(arrayListOf(
                TypedItem(0, ReturnHomeModel(true)),
                TypedItem(0, ReturnHomeModel(true)),
                TypedItem(0, ReturnHomeModel(true)),
            ))
        }

        /**
         * Diffing treats rows with equal id as the same item and redraws them only when modified
         * differs.
         */
        override fun areItemsTheSame(oldItem: ReturnHomeModel, newItem: ReturnHomeModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ReturnHomeModel, newItem: ReturnHomeModel): Boolean {
            return oldItem.modified == newItem.modified
        }

        override fun getHeaderLayoutView(viewType: Int): View {
            return sectionView
        }

        override fun onClickHeader() {}

        /**
         * Rebuilds sectionList from scratch and groups rows by year-month-day. Rows dated D1, D1,
         * D2 give [header D1 count 2, row, row, header D2 count 1, row]. Rows whose formatted date
         * is null or blank get a null key and are left out entirely.
         */
        override fun getMakeListItem(items: List<*>?): ArrayList<TypedItem> {
            val typedItems = arrayListOf<TypedItem>()
            sectionList.clear()
            sectionViewType = -1

            var currentSection: SectionItem? = null

            items?.map {
                val item = (if(itemClass.isInstance(it)) it else null) as ReturnHomeModel
                val sectionName = DateFormatUtil.format(item.datetime_requested, R.string.date_long_yMd, -1)

                val key = sectionName?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }

                key?.let { _key ->
                    when {
                        currentSection != null && _key == currentSection?.sectionName -> {
                            // This adds one to the current section's count, which was created with
                            // count 1.
                            currentSection!!.sectionCount.plus(1).also { currentSection!!.sectionCount = it }
                            typedItems.add(TypedItem(0, item))
                        }
                        else -> {
                            currentSection = SectionItem(_key, 1).also {
                                it.sectionName = _key
                                it.sectionCount = 1
                                sectionList.add(it)
                            }

                            typedItems.add(TypedItem(10, currentSection))
                            typedItems.add(TypedItem(0, item))
                        }
                    }
                }
            }

            return typedItems
        }

        /**
         * Type 0 inflates a return row that shares the adapter's Glide helper; every other type,
         * such as headers, is created by the base adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType) {
                0 -> {
                    val view = this@ReturnHomeListActivity.layoutInflater.inflate(R.layout.item_return, parent, false)
                    ReturnViewHolder(view, glideHelper)
                }
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

        /**
         * Type 0 positions are bound here; super.onBindViewHolder then runs for every position,
         * whatever its type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when(getItemViewType(position)) {
                0 -> {
                    holder as ReturnViewHolder
                    val item = itemList[position].`object` as ReturnHomeModel
                    holder.onBindViewHolder(item)
                }
            }
            super.onBindViewHolder(holder, position)
        }

        override fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val sectionBinding = DateSectionBinding.inflate(layoutInflater, parent, false)
            return SectionViewHolder(sectionBinding)
        }

        /**
         * The item at a header position is expected to hold a SectionItem.
         */
        override fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as SectionViewHolder
            val item = itemList[position]
            vh.onBindViewHolder(item.`object` as SectionItem)
        }

        /**
         * The sticky header is relabelled only when the first visible position is itself a section
         * header; otherwise it keeps its previous text.
         */
        override fun onBindSectionViewScrolled(header: View, firstVisibleItemPosition: Int) {
            if(itemList[firstVisibleItemPosition].`object` is SectionItem) {
                val lblSection: TextView = header.findViewById(R.id.lblDateMonth)
                val s = itemList[firstVisibleItemPosition].`object` as SectionItem

                lblSection.text = s.sectionName
            }
        }
    }
}
