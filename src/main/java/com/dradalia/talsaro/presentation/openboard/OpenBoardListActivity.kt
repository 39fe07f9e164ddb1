/*
 * Shows a paged, filterable list of open board posts for the current center and lets the user
 * open, write, play or archive them. onCreate builds the adapter, which starts with three shimmer
 * placeholders, attaches a pagination scroll listener and runs the first load. apiOpenBoardList
 * builds query parameters from the filter fields, fetches on the IO dispatcher, then switches to
 * the main thread to merge the page into openBoardItems and swap it into the adapter. The filter
 * screen result sets selectedClassNo, includeCenterBbs and onlyVoteFilter, and the filter chips
 * clear them; each change ends in reloadList, which resets nextPage so the next response counts as
 * a first page. Row views carry their model as a tag, so the activity's onClick and onLongClick
 * can recover the post that was tapped.
 */
package com.dradalia.talsaro.presentation.openboard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.FilterClassChildActivity
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.service.FileUploadTask
import com.dradalia.talsaro.service.UploadFailedListDialog
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.service.UploadService
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.data.FeatureFlags
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.openboard.OpenBoardListHiltActivity
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import app.databinding.ActivityOpenBoardListBinding
import app.databinding.ItemOpenBoardListBinding
import repository.ClassApi
import repository.OpenBoardApi
import com.dradalia.talsaro.network.model.openboard.OpenBoardListResponse
import logging.AppLog
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the click and long-click listener for the toolbar buttons, the filter chips and every
 * list row, telling them apart by view identity or view id.
 */
class OpenBoardListActivity : OpenBoardListHiltActivity(), View.OnClickListener, View.OnLongClickListener {
    companion object {
    }

    /**
     * Reset to 1 on each reload and raised by one for each next-page load; the scroll listener
     * reads it only through getTotalPageCount.
     */
    private var currentPage = 0
    /**
     * Next-page cursor taken from the last response; null means no further page, which stops
     * pagination and suppresses the loading footer.
     */
    var nextPage: String? = null
    private var layoutManager: WrapLinearLayoutManager? = null
    /**
     * -1 means no class is chosen; -99 makes apiOpenBoardList omit the cls parameter and the
     * filter chip show the all-receivers label.
     */
    private var selectedClassNo: Long = -1
    /**
     * When null, the include_center_bbs parameter is left out of the request entirely.
     */
    private var includeCenterBbs: Boolean? = null
    private var filterActive = false
    /**
     * Set true before a next-page request and cleared when a page's results or a failure arrive;
     * while true, the scroll listener does not ask for another page.
     */
    var loading = false
    private var onlyVoteFilter: Boolean = false
    /**
     * -2 when no child is selected; for parents it holds the selected child's id and is passed to
     * the read screen as child_id.
     */
    private var selectedChildId: Long = -2

    @JvmField var openBoardAdapter: OpenBoardListAdapter? = null
    /**
     * All posts loaded so far, across pages. It is the list swapped into the adapter, the source
     * of content ids for the read screen and the lookup for single-item updates.
     */
    val openBoardItems = ArrayList<OpenBoardModel>()

    @Inject
    lateinit var openBoardRepository: OpenBoardApi

    @Inject
    lateinit var classRepository: ClassApi

    /**
     * The same number is passed to checkUploadingItems and to DbHelper.getUploadInfos, so all
     * three refer to one upload group.
     */
    override val uploadTaskId: Int
        get() = 3100

    override val bindingInflater: (LayoutInflater) -> ActivityOpenBoardListBinding
        get() = ActivityOpenBoardListBinding::inflate

    override val trackScreenName: String
        get() = "열린소통_목록"

    /**
     * Runs the fetch between queryPopup(3105) and closeProgress. The network call runs on the IO
     * dispatcher, and the steps around it run in apiCoroutineScope's own context.
     */
    fun getOpenBoardList() {
        apiCoroutineScope.launch {
            queryPopup(3105)

            withContext(Dispatchers.IO) {
                apiOpenBoardList()
            }

            closeProgress()
        }
    }

    /**
     * Builds the query from the filter fields, calls the API and applies the result on the main
     * thread. Example: a nursery user with class 42 sends cls=42; with class -1 or -99 no cls is
     * sent; any other user always sends their own class number.
     */
    suspend fun apiOpenBoardList() {
        val params = HashMap<String, String>()
        nextPage?.let { params.put("page", it) }
        // A -99 selection never sends cls. For nursery users, -1 also means "no class", so it
        // sends nothing either.
        if (!(selectedClassNo == -99L || InfoManager.amINursery() && selectedClassNo == -1L)) {
            params["cls"] = if (InfoManager.amINursery()) selectedClassNo.toString() else InfoManager.getMyClassNo().toString()
        }
        includeCenterBbs?.let {
            params["include_center_bbs"] = if (it) "True" else "False"
        }

        val res = openBoardRepository.getOpenBoardList(InfoManager.getCenterNo(), params)

        if (res is ApiResult.Success) {
            // The adapter and the views may only be touched on the main thread, so the whole
            // response is handled inside this block.
            withContext(Dispatchers.Main) {
                // A null body returns only from this withContext block, which leaves the list and
                // the refresh spinner as they were.
                val data = res.body as OpenBoardListResponse? ?: return@withContext

                // Init.
                nextPage = data.next
                // The server gives no previous link for page one, so this also catches the first
                // response after reloadList.
                val isFirstPage = data.previous == null

                // The footer is removed before the swap and added back after it only while
                // nextPage is non-null, so it can only sit at the end of the list.
                openBoardAdapter?.removeLoadingFooter()

                data.results?.let {
                    // The merged list is built before openBoardItems is cleared; clearing first
                    // would lose the earlier pages. Example: 20 loaded items plus a 20-item second
                    // page gives 40, while a first page replaces everything, including the
                    // placeholders.
                    val collectedList = arrayListOf<OpenBoardModel>()
                    if (isFirstPage) {
                        collectedList.addAll(it)
                    } else {
                        collectedList.addAll(openBoardItems)
                        collectedList.addAll(it)
                    }

                    openBoardItems.clear()
                    openBoardItems.addAll(collectedList)

                    openBoardAdapter?.swap(openBoardItems)
                    // Uses the same task id as uploadTaskId so that uploads still in progress are
                    // reflected in the refreshed rows.
                    openBoardAdapter?.checkUploadingItems(3100)
                    loading = false
                }

                if (isFirstPage) {
                    binding.listView.scrollToPosition(0)
                }

                // Added after the swap so it ends up as the last row.
                if (nextPage != null) {
                    openBoardAdapter?.addLoadingFooter()
                }
                binding.SwipeRefresh.isRefreshing = false
                // The failed-upload card and the empty-list guide are refreshed after every
                // successful response, and the guide also after a failure.
                updateUIFailedList()
                updateUIGuide()
            }
        }

        // On failure the loading flag and the spinner are cleared first. The exception is thrown
        // only when the result was not already handled, and it leaves this withContext and reaches
        // the calling coroutine.
        if (res is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                loading = false
                binding.SwipeRefresh.isRefreshing = false
                updateUIGuide()
                if (!res.isErrorHandle) {
                    throw KApiException(res)
                }
            }
        }
    }

    /**
     * The adapter is not cleared here. With nextPage null, the next response has no previous link,
     * so the merge step replaces the adapter's contents with page one.
     */
    override fun reloadList() {
        currentPage = 1
        nextPage = null
        openBoardItems.clear()

        getOpenBoardList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_open_board, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The filter item opens the filter screen; the outbox item opens the archive on its draft tab
     * with a sending count of 0 and reports an analytics event.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == IdRes.menuFilter) {
            onClickOpenFilter()
            return true
        } else if (item.itemId == IdRes.menuOutbox) {
            startArchiveActivity(0, "draft")
            reportGaEvent("saveBox", "click", "openboard", 0L)
            return true
        } else {
            return super.selectOptionsItem(item)
        }
    }

    /**
     * Passes the current class and vote-only state so the filter screen starts from them. The
     * result comes back in onActivityResult under request code 5.
     */
    private fun onClickOpenFilter() {
        val i = Intent(this, FilterClassChildActivity::class.java)
        i.putExtra("mode", 7)
        i.putExtra("SelectedClass", selectedClassNo)
        i.putExtra("isOnlyVote", onlyVoteFilter)
        i.putExtra("isOpenBoard", true)

        startActivityForResult(i, 5)
    }

    /**
     * Resets the filter fields to their defaults. It runs on create and whenever the filter bar is
     * closed.
     */
    private fun initView() {
        selectedClassNo = -1
        selectedChildId = -2
        includeCenterBbs = null
        onlyVoteFilter = false

        // Init Title.
        if (InfoManager.amIParent()) {
            binding.layoutKidName.visibility = View.VISIBLE
            val selectedChild = InfoManager.getSelectedChild()
            if (!selectedChild.isEmpty()) {
                selectedChildId = selectedChild.id!!.toLong()
                binding.lblKidName.text = String.format("%s %s", selectedChild.name, getString(StringRes.child))
            } else {
                showToast(StringRes.no_baby_data, 3)
                return
            }
        } else {
            binding.layoutKidName.visibility = View.GONE
        }

        binding.imgGuideNoArticle.setImageResource(DrawableRes.vic_open_board_empty_list)
    }

    /**
     * Does nothing for null or shimmer placeholder models. The read screen is started with request
     * code 1, and its outcome is handled by result code in onActivityResult.
     */
    private fun openDetail(model: OpenBoardModel?, startComment: Boolean) {
        if (model == null) {
            return
        }

        if (!model.isShimmer) {
            val intent = Intent(this, OpenBoardReadActivity::class.java)
            intent.putExtra("wr_id", model.id)
            intent.putExtra("isDirectComment", startComment)

            // With the flag on, the read screen also receives the ids of all loaded posts and the
            // current next-page cursor, plus the child and class ids. Posts without an id are
            // skipped.
            if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                val contentIds = openBoardItems.mapNotNull { it.id }
                if (contentIds.isNotEmpty()) {
                    intent.putExtra("contentIdList", contentIds.toLongArray())
                    intent.putExtra("next", nextPage)
                }

                intent.putExtra("child_id", selectedChildId)
                intent.putExtra("class_id", InfoManager.getMyClassNo())
            }

            startActivityForResult(intent, 1)
        }
    }

    /**
     * Called on a long press of a row's thumbnail. A video takes precedence over images, and a
     * video only starts through WifiAlertDialog's callback.
     */
    private fun openMovie(model: OpenBoardModel?) {
        DeviceUtil.vibrate(this, 30)

        if (model?.attached_video != null) {
            val videoInfo = model.attached_video
            val i = Intent(this, PreviewMovieActivity::class.java)
            i.putExtra("uri", videoInfo?.getStreamingUrl())
            i.putExtra("already_upload", true)
            i.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo())
            i.putExtra("GA_SCREEN_NAME", "열린소통_동영상상세보기")
            WifiAlertDialog.showIfNecessary(this, StringRes.play) {
                startActivity(i)
            }
        } else if (model != null && model.attached_images != null && model.attached_images!!.isNotEmpty()) {
            // Opens the photo viewer at index 0. The analytics name comes from GA_MENU_NAME:
            // "openboardList" becomes "openboardDetail".
            startActivity(PhotoDetailActivity.newIntent(
                this,
                model.attached_images ?: return,
                0,
                null,
                GA_MENU_NAME.replace("List", "Detail"),
                "열린소통_사진상세보기"
            ))
        }
    }

    /**
     * When the dialog is dismissed, the failed-upload count is refreshed and the list is reloaded,
     * since retried uploads may have produced new posts.
     */
    private fun showUploadFailedListDialog() {
        UploadFailedListDialog(this, UploadFailType.OPEN_BOARD) { _: DialogInterface ->
            updateUIFailedList()
            reloadList()
        }.show()
    }

    /**
     * Binds one post row. The comment icon, comment count and thumbnail get the model as their tag
     * so the activity's listeners can tell which post was touched.
     */
    inner class OpenBoardListHolder(itemView: View, private val glideHelper: GlideHelper) : BaseCoroutineViewHolder(itemView) {
        private val binding: ItemOpenBoardListBinding = ItemOpenBoardListBinding.bind(itemView)
        private var isMyPost = false

        fun onBindViewHolder(model: OpenBoardModel?, listener: View.OnClickListener?, longClickListener: View.OnLongClickListener?, position: Int) {
            if (model == null || position < 0) {
                return
            }

            // These listeners are set before the shimmer check, so placeholder rows get them too;
            // openDetail ignores placeholder models.
            binding.imgComment.setOnClickListener(listener)
            binding.imgComment.setOnLongClickListener(longClickListener)
            binding.imgComment.tag = model
            binding.lblCommentCount.setOnClickListener(listener)
            binding.lblCommentCount.setOnLongClickListener(longClickListener)
            binding.lblCommentCount.tag = model

            // Placeholder models only animate the shimmer layer, and the rest of the row is not
            // bound.
            if (model.isShimmer) {
                binding.includedOpenBoardPreloadLayout.layoutShimmer.isVisible = true
                binding.includedOpenBoardPreloadLayout.layoutShimmer.startShimmer()
            } else {
                binding.includedOpenBoardPreloadLayout.layoutShimmer.isGone = true
                binding.includedOpenBoardPreloadLayout.layoutShimmer.stopShimmer()

                // Holders are recycled, so the thumbnail, play icon and survey label are hidden
                // first; otherwise a row could keep another post's video icon.
                binding.imgThumb.isGone = true
                binding.imgPlay.isGone = true
                binding.lblSurveyType.isGone = true
                // A video thumbnail wins over images. For image posts, only the first image's
                // thumbnail is shown, and only if its URL is not empty.
                if (model.attached_video?.getThumbnailUrl() != null) {
                    binding.imgPlay.isVisible = true
                    binding.imgThumb.isVisible = true
                    glideHelper.safeGlide { gr ->
                        gr.load(model.attached_video!!.getThumbnailUrl())
                                .apply(ImageRequestOptions.getDIOListThumbPhoto())
                                .into(binding.imgThumb)
                    }
                } else if (model.attached_images != null && model.attached_images!!.size > 0) {
                    val thumb = model.attached_images!![0].getThumbnailUrl()
                    if (thumb.isNotEmpty()) {
                        binding.imgThumb.isVisible = true
                        glideHelper.safeGlide { gr ->
                            gr.load(thumb)
                                    .apply(ImageRequestOptions.getDIOListThumbPhoto())
                                    .into(binding.imgThumb)
                        }
                    }
                }

                binding.layoutThumb.tag = model
                binding.layoutThumb.setOnClickListener(listener)
                binding.layoutThumb.setOnLongClickListener(longClickListener)

                // Center-wide posts get the all-receivers label. Otherwise the label is the class
                // name followed by the class-type label, or the class-type label alone when
                // class_name is null.
                binding.tvReceiverType.text = if (model.isCenterPost()) getString(StringRes.open_board_receiver_all_type) else (model.class_name?.plus(" ${getString(StringRes.open_board_receiver_class_type)}")
                    ?: getString(StringRes.open_board_receiver_class_type))
                // Titles that are blank after trimming spaces and control characters show no_name;
                // blank content shows an empty string.
                binding.lblTitle.text = model.title?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: getString(StringRes.no_name)
                binding.lblDate.text = DateFormatUtil.getDateStringOnArticle(model.created)
                binding.lblContent.text = model.content?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: ""

                // Example: 0 comments hides the icon and the count, 7 shows "7", and 150 shows
                // "99+".
                val commentCount = model.getComments()
                if (commentCount > 0) {
                    if (commentCount > 99) {
                        binding.lblCommentCount.text = "99+"
                    } else {
                        binding.lblCommentCount.text = commentCount.toString()
                    }
                    binding.imgComment.visibility = View.VISIBLE
                    binding.lblCommentCount.visibility = View.VISIBLE
                } else {
                    binding.imgComment.visibility = View.GONE
                    binding.lblCommentCount.visibility = View.GONE
                }

                binding.lblAttchedFile.visibility = View.GONE

                // Unread posts, including those where read_by_me is null, get the marked
                // background.
                if (model.read_by_me == true) {
                    binding.layoutOpenBoardItem.setBackgroundResource(DrawableRes.selector_list_item)
                } else {
                    binding.layoutOpenBoardItem.setBackgroundResource(DrawableRes.selector_list_item_marked)
                }

                // The title's compound drawables are cleared only for other users' posts; for the
                // user's own posts they are left as they are.
                this@OpenBoardListHolder.isMyPost = model.authorId == InfoManager.getMyId()
                if (!isMyPost) {
                    binding.lblTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                rootView.tag = model
                // A tap on the row opens the post without the comment flag and records an
                // analytics event.
                rootView.setOnClickListener { view ->
                    openDetail(model, false)
                    AnalyticsTrackers.trackEvent("openboardDetails", "click", "details | openboard")
                }
                binding.tvWriter.text = model.authorName
                val writerThumbUrl = model.authorPicture?.getThumbnailUrl()
                glideHelper.safeGlide { gr ->
                    gr.load(writerThumbUrl)
                            .apply(ImageRequestOptions.getDIOThumbAdult())
                            .into(binding.imgWriterThumb)
                }
            }
        }
    }

    /**
     * Items are matched by id and counted as unchanged when getModifiedString is equal, so an
     * edited post redraws in place.
     */
    inner class OpenBoardListAdapter(tClass: Class<OpenBoardModel>, activity: Activity, listener: View.OnClickListener?, longClickListener: View.OnLongClickListener?, recyclerView: RecyclerView) : BaseRecyclerAdapter<OpenBoardModel>(tClass, activity, listener, longClickListener, recyclerView) {
        private val glideHelper: GlideHelper = GlideHelper.with(this@OpenBoardListActivity)

        override fun areItemsTheSame(oldItem: OpenBoardModel, newItem: OpenBoardModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OpenBoardModel, newItem: OpenBoardModel): Boolean {
            return oldItem.getModifiedString() == newItem.getModifiedString()
        }

        /**
         * View type 0 is a post row. Any other type is created by the base adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                val v = this@OpenBoardListActivity.layoutInflater.inflate(LayoutRes.item_open_board_list, parent, false)
                return OpenBoardListHolder(v, glideHelper)
            }
            return super.onCreateViewHolder(parent, viewType)
        }

        /**
         * Uses layoutPosition and checks it against the item list, so a position that is stale or
         * out of range binds nothing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val p = holder.layoutPosition
            if (p < 0 || p >= getItemList().size) {
                return
            }

            if (getItemViewType(p) == 0) {
                (holder as OpenBoardListHolder).onBindViewHolder(getItemList()[p].getObject() as OpenBoardModel, getOnClickListener(), getOnLongClickListener(), position)
            } else {
                super.onBindViewHolder(holder, p)
            }
        }

        /**
         * Three shimmer placeholders fill the list until the first page arrives; that page's swap
         * replaces them because page one copies only the new results.
         */
        init {
            getItemList().add(TypedItem(0, OpenBoardModel(true)))
            getItemList().add(TypedItem(0, OpenBoardModel(true)))
            getItemList().add(TypedItem(0, OpenBoardModel(true)))
            notifyItemRangeInserted(0, getItemList().size)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class
        // initialises; openMovie later derives the photo screen's name from it.
        GA_MENU_NAME = "openboardList"
        super.onCreate(savedInstanceState)
        // The base onCreate may already have finished the activity, in which case setup stops
        // here.
        if (isFinishing) {
            return
        }

        setTiaraPageInfo("openBoardList", "openboard")

        updateUIToolbar(binding.includedToolbar.toolbar, StringRes.open_board)

        openBoardAdapter = OpenBoardListAdapter(OpenBoardModel::class.java, this, this, this, binding.listView)

        with (binding) {
            listView.itemAnimator = DefaultItemAnimator()
            layoutManager = WrapLinearLayoutManager(this@OpenBoardListActivity)
            listView.layoutManager = layoutManager
            listView.adapter = openBoardAdapter
            listView.setHasFixedSize(true)
            // Next pages are requested only while nextPage is non-null and no load is in progress,
            // based on the scroll position WrapLinearLayoutManager reports.
            listView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                override fun loadNextPage() {
                    currentPage += 1
                    loading = true
                    getOpenBoardList()
                }

                override fun getTotalPageCount(): Int {
                    return currentPage
                }

                override fun isLastPage(): Boolean {
                    return nextPage == null
                }

                override fun isLoading(): Boolean {
                    return loading
                }
            })

            // Pull-to-refresh discards all loaded pages and reloads from page one.
            SwipeRefresh.setOnRefreshListener { reloadList() }

            fltWrite.setOnClickListener(this@OpenBoardListActivity)
            layoutFloatingWrite.setOnClickListener(this@OpenBoardListActivity)
            layoutListFilter.imgCloseFilter.setOnClickListener(this@OpenBoardListActivity)
            layoutListFilter.layoutFilter.setOnClickListener(this@OpenBoardListActivity)
            layoutListFilter.layoutClassFilter.setOnClickListener(this@OpenBoardListActivity)
            layoutListFilter.layoutOption.setOnClickListener(this@OpenBoardListActivity)
            layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this@OpenBoardListActivity)
        }

        // Init view.
        initView()

        // Load List.
        currentPage = 1
        nextPage = null
        selectedClassNo = -1
        // The class list is fetched first in the same IO block, so the first page request starts
        // only after it returns.
        apiCoroutineScope.launch {
            queryPopup(3105)

            withContext(Dispatchers.IO) {
                classRepository.fetchClassList()
                apiOpenBoardList()
            }

            closeProgress()
        }

        // Emergency (DEFCON level 1): show the alert and close the screen.
        if (RemoteConfigManager.getInstance().enableDefconLevel1()) {
            ConfirmDialog.showDefconAlertMessage(this, "data_emergency_defcon_1") {
                finish()
            }
        }

        RemoteConfigManager.refreshRemoteConfig()

        // Failed uploads left over from earlier are offered as soon as the screen opens.
        if (needShowUploadFailedList()) {
            showUploadFailedListDialog()
        }
    }

    override fun onDestroy() {
        // The adapter is torn down before super.onDestroy.
        openBoardAdapter?.destroy()
        super.onDestroy()
    }

    override fun onClick(v: View) {
        // Clicks are ignored while a progress popup is shown or the activity is finishing, which
        // keeps a second request or screen from starting.
        if (isFinishing || isProgressShowing()) return

        if (v == binding.fltWrite) {
            // A non-parent with no classes is offered the class registration screen instead of the
            // write screen; otherwise the write screen starts with request code 0.
            if (!InfoManager.amIParent() && InfoManager.mNewClassList.isEmpty()) {
                ConfirmDialog.Builder()
                        .with(this@OpenBoardListActivity)
                        .content(StringRes.no_registered_kids_register_class_and_invite_users)
                        .cancel(StringRes.cancel)
                        .confirm(StringRes.confirm) {
                            startActivity(Intent(this@OpenBoardListActivity, TalvaRiaActivity::class.java))
                        }
                        .build()
                        .show()
            } else {
                startActivityForResult(Intent(this, OpenBoardWriteActivity::class.java), 0)
                reportGaEvent("openboard", "write", "openboard", 0L)
            }
        } else if (v == binding.layoutListFilter.layoutOption) {
            // The vote chip clears only the vote-only flag. If no class is selected either,
            // displayFilterView closes the whole filter bar.
            onlyVoteFilter = false
            binding.layoutListFilter.layoutOption.visibility = View.GONE
            displayFilterView()
            reloadList()
        } else if (v == binding.layoutListFilter.imgCloseFilter) {
            filterActive = false
            displayFilterView()
        } else if (v == binding.layoutListFilter.layoutFilter) {
            onClickOpenFilter()
        } else if (v == binding.layoutListFilter.layoutClassFilter) {
            // The class chip clears the class and the center-board flag, which makes the next
            // request send neither.
            selectedClassNo = -1
            includeCenterBbs = null
            binding.layoutListFilter.layoutClassFilter.visibility = View.GONE
            displayFilterView()
            reloadList()
        } else if (v.id == IdRes.imgComment || v.id == IdRes.lblCommentCount || v.id == IdRes.imgThumb || v.id == IdRes.layoutThumb) {
            openDetail(v.tag as? OpenBoardModel, false)
        } else if (v.id == IdRes.layoutRoot) {
            if (v.tag != null && v.tag is UploadInfo) {
                val uploadInfo = v.tag as UploadInfo
                val task = UploadService.getTaskFromUuid(uploadInfo.getUploadId())
                if (task is FileUploadTask) {
                    AppLog.i(TAG, "uploadedTask getNotSentImageList=" + task.notSentImageList.size)
                    AppLog.i(TAG, "uploadedTask getUploadedImages=" + task.uploadedImages.size)
                }
            }
        } else if (v.id == IdRes.lblUploadFailedList) {
            showUploadFailedListDialog()
        }
    }

    /**
     * A long press on the comment icon or count opens the post with isDirectComment set. A long
     * press on the thumbnail plays its media. Both return true to consume the event.
     */
    override fun onLongClick(v: View): Boolean {
        if (v.id == IdRes.imgComment || v.id == IdRes.lblCommentCount) {
            val model = v.tag as? OpenBoardModel ?: return false
            openDetail(model, true)
            return true
        }
        if (v.id == IdRes.layoutThumb) {
            openMovie(v.tag as? OpenBoardModel)
            return true
        }
        return false
    }

    /**
     * Shows or hides the filter bar from the current state. Example: with class -1 and the vote
     * filter off, filterActive is forced false and the bar slides out, even right after a filter
     * result.
     */
    private fun displayFilterView() {
        if (selectedClassNo == -1L && !onlyVoteFilter) {
            filterActive = false
        }

        with (binding.layoutListFilter) {
            if (filterActive) {
                // Both chips are hidden first, then each is shown only if its filter applies.
                layoutClassFilter.visibility = View.GONE
                layoutOption.visibility = View.GONE

                val className = InfoManager.getNewClassName(selectedClassNo)
                // -99 shows the all-receivers label. Any other class shows its name from
                // InfoManager, and only when that name is not blank.
                if (selectedClassNo == -99L) {
                    layoutClassFilter.visibility = View.VISIBLE
                    lblClassFilter.visibility = View.VISIBLE
                    lblClassFilter.setText(StringRes.open_board_receiver_all_type)
                } else if (className != null) {
                    if (className.toString().trim { it <= ' ' }.isNotEmpty()) {
                        layoutClassFilter.visibility = View.VISIBLE
                        lblClassFilter.visibility = View.VISIBLE
                        lblClassFilter.text = className
                    }
                }

                if (onlyVoteFilter) {
                    layoutOption.visibility = View.VISIBLE
                    lblOption.visibility = View.VISIBLE
                    lblOption.setText(StringRes.poll)
                }

                // Slides in only when the bar is not already shown. The bar becomes visible 700 ms
                // later through a lifecycle-bound delay, so a destroyed screen is not touched.
                if (!layoutFilter.isShown) {
                    layoutFilter.startAnimation(AnimationUtils.loadAnimation(this@OpenBoardListActivity, AnimRes.slide_in_from_top))
                    delayOnLifecycle(700L) {
                        layoutFilter.isVisible = true
                    }
                }
            } else {
                // After the slide-out animation starts, the bar is gone 500 ms later. The fields
                // are reset at once, and the list reloads without filters.
                layoutFilter.startAnimation(AnimationUtils.loadAnimation(this@OpenBoardListActivity, AnimRes.slide_out_to_top))
                delayOnLifecycle(500L) {
                    layoutFilter.isGone = true
                }
                initView()
                reloadList()
            }
        }

        // Jumps to the top so a change of filter does not leave the user deep in an old list.
        binding.listView.scrollToPosition(0)
    }

    /**
     * The archive screen is started with request code 2, and its result codes are handled in
     * onActivityResult.
     */
    private fun startArchiveActivity(sendingItemCount: Int, archiveType: String) {
        val intent = Intent(this, OpenBoardArchiveListActivity::class.java)
        intent.putExtra("sendingItemCount", sendingItemCount)
        intent.putExtra("archiveType", archiveType)
        startActivityForResult(intent, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Read before the result checks, because codes 307 and 308 pass it to the archive screen.
        val sendingItemCount = data?.getIntExtra("sendingItemCount", 0) ?: 0
        if (resultCode == Activity.RESULT_OK) {
            // A successful filter result turns the filter on. Example: SelectedClass -99 gives
            // includeCenterBbs true, 12 gives false, and -1 gives null.
            if (requestCode == 5 && data != null) {
                filterActive = true
                onlyVoteFilter = data.getBooleanExtra("isOnlyVote", false)
                selectedClassNo = data.getLongExtra("SelectedClass", -1L)
                includeCenterBbs = if (selectedClassNo != -1L) selectedClassNo == -99L else null

                displayFilterView()
                reloadList()
            }
        } else {
            when (resultCode) {
                12 -> {
                    // Passes code 12 on to this screen's caller and closes this screen.
                    setResult(12)
                    finish()
                }
                310 -> {
                    reloadList()
                }
                307 -> {
                    // Codes 307 and 308 open the archive on its draft or scheduled tab with the
                    // sending count.
                    startArchiveActivity(sendingItemCount, "draft")
                }
                308 -> {
                    startArchiveActivity(sendingItemCount, "scheduled")
                }
                301 -> {
                    reloadList()
                    showDialogWorkTimeIfNecessary()
                }
                302, 303, 305 -> {
                    reloadList()
                }
                304 -> {
                    // Code 304 replaces one row in place with the post decoded from the modify
                    // extra, but only if wr_id is present and the post is among the loaded items.
                    // Otherwise the method returns before updateUIGuide.
                    val contentId = data?.getLongExtra("wr_id", -1)?.takeIf { it != -1L } ?: return

                    openBoardItems.firstOrNull { it.id == contentId }?.let {
                        val model = CommonClass.fromJSon(OpenBoardModel::class.java, data.getStringExtra("modify"))
                        openBoardAdapter!!.findItemIndex(contentId).takeIf { it > -1 }?.let { index ->
                            openBoardAdapter?.changedItem(index, TypedItem(0, model))
                        }
                    }
                }
            }
        }

        // Runs after every result, so the empty guide follows any change in the number of items.
        updateUIGuide()
    }

    /**
     * Trial accounts skip this, so the card stays as it was. Otherwise the card shows how many
     * uploads for task 3100 did not succeed and is hidden at 0.
     */
    override fun updateUIFailedList() {
        if (InfoManager.isTrial()) {
            return
        }
        val failedCount = DbHelper.get().getUploadInfos(3100).count { !it.isSuccess }
        binding.layoutUploadFailedList.lblUploadFailedList.text = getString(StringRes.upload_fail_list_n, failedCount)
        binding.layoutUploadFailedList.uploadFailedCardView.visibility = if (failedCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Returns false when there is no adapter.
     */
    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        return openBoardAdapter?.cancelUpload(uploadInfo) ?: false
    }

    /**
     * The guide shows only when the adapter exists and has no items; placeholder and footer rows
     * count as items, so they keep it hidden.
     */
    protected fun updateUIGuide() {
        binding.layoutGuide.isVisible = openBoardAdapter != null && openBoardAdapter!!.itemCount == 0
    }
}
