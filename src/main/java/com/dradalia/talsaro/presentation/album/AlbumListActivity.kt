/*
 * Shows a paged album list in which each row carries a horizontal strip of thumbnails, and turns
 * taps, long presses, filter picks and returned activity results into reloads or navigation.
 * apiAlbumList builds query parameters from the page cursor, class, child and role, then calls one
 * of two repository endpoints on apiCoroutineScope. On success it hands the response to
 * onAlbumListLoaded on the main thread, which merges the page into albumItems and swaps it into
 * AlbumAdapter. nextPageUrl, isLoading and needsRefresh are shared by the loaders, the adapter and
 * the scroll listener; resetAndLoad and reloadList clear the cursor so the next response replaces
 * the list. Filters are chosen in another activity and come back through onActivityResult, with
 * classNo and childNo set to -1 when unset.
 */
package com.dradalia.talsaro.presentation.album

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.FilterClassChildActivity
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.data.FeatureFlags
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.album.AlbumListResponse
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.service.FileUploadTask
import com.dradalia.talsaro.service.UploadFailedListDialog
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.service.UploadService
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.ThumbnailAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.ItemClickListener
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.AlbumListBinding
import app.databinding.ItemAlbumListBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.AlbumApi
import repository.ClassApi
import repository.EnrollmentApi

/**
 * 앨범의 목록
 * 앨범 등록 하기
 * 앨범 목록 터치 시 동작
 * 앨범 롱클릭 시 동작
 */
class AlbumListActivity : HiltAlbumListActivity(), View.OnClickListener, View.OnLongClickListener {

    companion object

    @Inject
    lateinit var albumRepository : AlbumApi
    @Inject
    lateinit var classRepository : ClassApi
    @Inject
    lateinit var enrollmentRepository : EnrollmentApi

    // 앨범 활성/보관함
    private var isPastAlbum: Boolean = false
    /**
     * Page cursor taken from the response's next field. It is null before the first request and
     * after the last page, and apiAlbumList sends no page parameter while it is null.
     */
    var nextPageUrl: String? = null
    var pageNo = 0
    /**
     * Set back to false when a page request ends, whether it succeeded or failed.
     */
    var isLoading = false
    /**
     * Whether the class/child filter bar should be visible. A filter result sets it to true and
     * the close button sets it to false; updateUIFilter also forces it to false for nursery or
     * teacher roles that have no child selected.
     */
    private var isFilterShown = false
    /**
     * Stays null until onCreate builds it, which is why every use goes through a safe call.
     */
    private var adapter: AlbumAdapter? = null
    /**
     * One-shot flag read by AlbumAdapter for view type 5. resetAndLoad, onCreate and the archive
     * results set it; the first bind of that view and onPause clear it.
     */
    var needsRefresh = false
    /**
     * Albums from every loaded page, in server order. Each page builds a new list instead of
     * changing this one, so adapter.swap always receives a fresh list.
     */
    private var albumItems: ArrayList<AlbumModel?> = ArrayList()

    /**
     * Ids of -1 (or any value up to 0) mean no filter; apiAlbumList sends cls and child only when
     * the value is above zero.
     */
    private var classNo: Long = -1
    private var childNo: Long = -1

    override val bindingInflater: (LayoutInflater) -> AlbumListBinding
        get() = AlbumListBinding::inflate

    /**
     * Key for this screen's uploads. It is passed to DbHelper.getUploadInfos for the failed-upload
     * card and to adapter.checkUploadingItems after each page.
     */
    override val uploadTaskId: Int
        get() {
            return 1500
        }

    /**
     * Requests one page using the current cursor and filters. Parents go through the child
     * endpoint with childNo and everyone else through the center endpoint with
     * InfoManager.getCenterNo(). For example, a parent whose role has centerNo 12 sends center=12
     * on the active list; in the archive that key is added and then removed, so only page, cls and
     * child can remain.
     */
    fun apiAlbumList() {
        val param: HashMap<String, String> = HashMap()
        if(nextPageUrl != null) {
            param["page"] = nextPageUrl!!
        }
        if(classNo > 0) {
            param["cls"] = classNo.toString()
        }
        if(childNo > 0) {
            param["child"] = childNo.toString()
        }
        if(InfoManager.amIParent()) {
            // The center is considered only when the role exists and its centerNo is not -1.
            if ((InfoManager.myRole?.centerNo ?: -1L) != -1L) {
                param["center"] = InfoManager.myRole.centerNo.toString()
                if (isPastAlbum) {
                    // 보관함이면 center 파라미터 삭제
                    param.remove("center")
                }
            }
        }
        if(InfoManager.amIParent()) { // 일반회원
            // 일반회원 앨범
            apiCoroutineScope.launch {
                // The response is awaited inside the coroutine, and every UI change below happens
                // only after switching to Dispatchers.Main.
                val response = albumRepository.getChildrenAlbumList(childNo, param)
                val activity = this@AlbumListActivity
                if (response is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        activity.onAlbumListLoaded(response.body as AlbumListResponse)
                    }
                }
                // On failure the list is kept as it is. The progress indicator and the refresh
                // spinner are stopped, and scrolling may request the page again.
                if (response is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                        activity.isLoading = false
                        activity.closeProgress()
                        activity.binding.swipeRefresh.isRefreshing = false
                    }
                }
            }
        } else {
            // 센터 앨범
            apiCoroutineScope.launch {
                // Non-parent path: same success and failure handling as the parent path, but the
                // list is scoped by center number instead of child.
                val response = albumRepository.getAlbumList(InfoManager.getCenterNo(), param)
                val activity = this@AlbumListActivity
                if (response is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        activity.onAlbumListLoaded(response.body as AlbumListResponse)
                    }
                }
                if (response is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                        activity.isLoading = false
                        activity.closeProgress()
                        activity.binding.swipeRefresh.isRefreshing = false
                    }
                }
            }
        }
    }

    /**
     * 필터로 선택한 반 / 원생
     */
    private fun refreshSelectedIds() {
        // A parent with no selected child gets -1, which means no class filter; every other case
        // uses the user's own class number.
        classNo = if (InfoManager.amIParent() && InfoManager.getSelectedChild().isEmpty) -1L else InfoManager.getMyClassNo()

        if(InfoManager.amIParent()) {
            val child: ChildModel = InfoManager.getSelectedChild()
            if (child.isEmpty) {
                showToast(R.string.no_baby_data, 3)
                childNo = -1
            } else {
                // A child_id extra on the launching intent takes priority; the selected child's id
                // is used only when that extra is missing.
                childNo = intent.getLongExtra("child_id", child.id.toLong())
            }
        } else {
            // Roles other than parent take the child number currently selected in InfoManager,
            // which may be unset.
            childNo = InfoManager.getSelectedChildNo()
        }
    }

    /**
     * Pull-to-refresh starts again from the first page and also re-arms needsRefresh.
     */
    private fun AlbumListActivity.onSwipeRefresh() {
        resetAndLoad()
    }

    // 빈 화면의 터치가 아래로 전달되지 않도록 클릭을 소비한다.
    private fun AlbumListActivity.onEmptyViewClick(v: View) {

    }

    // region API
    fun onAlbumListLoaded(data: AlbumListResponse) {

        // A response with no previous link counts as the first page, so it replaces the list
        // rather than appending to it. After resetAndLoad, for example, a response with
        // previous=null and next set clears albumItems, fills it with the results, scrolls to the
        // top and adds a loading footer.
        val isFirstReloading = data.previous == null

        // The cursor advances even when results is null.
        nextPageUrl = data.next

        // When more pages follow, the old footer is removed here and added again at the end, so it
        // sits after the newly swapped rows.
        if (nextPageUrl != null) {
            adapter?.removeLoadingFooter()
        }

        // A null results field leaves the list untouched; a non-null one is appended to the
        // existing items, or to nothing on a first page. For example, 20 loaded items plus a
        // second page of 20 give a new list of 40.
        if (data.results != null) {
            val newItems = ArrayList<AlbumModel?>()
            if (isFirstReloading) {
                albumItems.clear()
            } else {
                newItems.addAll(albumItems)
            }
            newItems.addAll(data.results)

            albumItems = newItems
            adapter?.swap(albumItems)
            // Runs after swap so it works on the new item set for this screen's upload key.
            adapter?.checkUploadingItems(uploadTaskId)
        }
        // isLoading is cleared once a page response arrives, with or without results.
        isLoading = false

        if (isFirstReloading) {
            // These steps apply only to a first page: the top banner refresh is turned off and the
            // view returns to position 0.
            adapter?.setIsTopBannerRefresh(false)
            binding.recyclerview.scrollToPosition(0)
        }

        // The memories entry is appended only when the last page has loaded, only for parents, and
        // never in the archive.
        if (nextPageUrl == null && InfoManager.amIParent() && !isPastAlbum) {
            adapter?.addMemoriesView()
        }

        if (nextPageUrl != null) {
            adapter?.addLoadingFooter()
        }
        // Both the progress dialog and the swipe spinner stop on every handled response.
        closeProgress()
        binding.swipeRefresh.isRefreshing = false

        // Runs after the adapter changes, because the empty check reads adapter rows rather than
        // albumItems.
        updateEmptyView()

        updateUIFailedList()
    }


    /**
     * Same as reloadList, except that it also sets needsRefresh so the adapter's type-5 view binds
     * once more.
     */
    private fun resetAndLoad() {
        pageNo = 1
        nextPageUrl = null
        needsRefresh = true
        apiAlbumList()
    }
    // endregion

    // region UI

    private inner class AlbumAdapter(
        cls: Class<AlbumModel>,
        ctx: Activity,
        itemClickListener: View.OnClickListener?,
        itemLongClickListener: View.OnLongClickListener?,
        recyclerView: RecyclerView
    ) :
        BaseRecyclerAdapter<AlbumModel>(cls, ctx, itemClickListener, itemLongClickListener, recyclerView) {

        /**
         * Three placeholder items built with AlbumModel(true) fill the list until the first page
         * is swapped in; notifyItemRangeInserted reports them to the RecyclerView.
         */
        init {
            items.add(TypedItem(0, AlbumModel(true)))
            items.add(TypedItem(0, AlbumModel(true)))
            items.add(TypedItem(0, AlbumModel(true)))
            notifyItemRangeInserted(0, items.size)
        }

        /**
         * Takes the typed rows built by the base class and lets insertAdsItem place the top banner
         * slot and the repeating slot among them.
         */
        override fun getMakeListItem(list: List<*>?): ArrayList<TypedItem> {
            val ret = super.getMakeListItem(list)
            insertAdsItem(ret, SlotBanner.BANNER_LIST_TOP_INTEGRATED_BIZBOARD, SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD)
            return ret
        }

        override val trackScreenName: String
        get() {
            return this@AlbumListActivity.trackScreenName
        }

        /**
         * Rows match by album id and count as unchanged only while modifiedString is equal, so an
         * edited album keeps its row but is redrawn.
         */
        override fun areItemsTheSame(oldItem: AlbumModel, newItem: AlbumModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AlbumModel, newItem: AlbumModel): Boolean {
            return oldItem.modifiedString == newItem.modifiedString
        }

        /**
         * Puts the ad after enough album rows (type 0) to fill the visible height. Example: with a
         * measured height of 2000 px and an item minimum of 400 px, the target is 2000/400+1 = 6,
         * and the method returns the index after the sixth album row. It returns -1 for empty or
         * null data, or when there are fewer album rows than the target.
         */
        override fun getBestAdsPosition(data: List<TypedItem>?): Int {
            if (data != null && data.isNotEmpty()) {
                val 지면높이px = recyclerView.measuredHeight
                val 자녀앨범한장높이px = recyclerView.resources.getDimensionPixelSize(R.dimen.list_item_min_height_report)
                val 광고넣을위치 = 지면높이px / 자녀앨범한장높이px + 1

                var count = 0
                data.forEachIndexed { idx, item ->
                    if (item.getType() == 0) {
                        count++
                    }
                    if (count >= 광고넣을위치) {
                        return idx + 1
                    }
                }
            }

            return -1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Uses layoutPosition rather than the position argument, and checks it against items
            // so that an out-of-range position binds nothing.
            val position2: Int = holder.layoutPosition
            if (position2 >= 0 && position2 < items.size) {
                when (getItemViewType(position2)) {
                    0 -> {
                        val item: TypedItem = items[position2]
                        ((holder) as AlbumListHolder).onBindViewHolder(item.getObject() as? AlbumModel, onClickListener, onLongClickListener)
                    }
                    // This view is bound only while needsRefresh is set, and the flag is cleared
                    // at once, so later rebinds leave it as it was.
                    5 -> {
                        if (needsRefresh) {
                            needsRefresh = false
                            super.onBindViewHolder(holder, position2)
                        }
                    }
                    else -> super.onBindViewHolder(holder, position)
                }
            }
        }

        /**
         * Only type 0 uses this screen's album row layout; every other type, including ads and
         * footers, comes from the base adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                val v = getLayoutInflater().inflate(R.layout.item_album_list, parent, false)
                return AlbumListHolder(v)
            }
            return super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * A single album row holds a card with title, date and author, a comment count and a
     * horizontal thumbnail strip; its listener objects are created once and reused on every bind.
     */
    inner class AlbumListHolder(itemView: View) : BaseCoroutineViewHolder(itemView) {
        private val itemBinding = ItemAlbumListBinding.bind(itemView)
        /**
         * Shared by the card and the thumbnail strip so that touching either one tints the card.
         */
        private val touchListener = View.OnTouchListener { v, event -> onTouch(v, event) }
        private val itemTouchListener: ItemClickListener

        init {
            // Created once per holder so that onBindViewHolder can remove and re-add this same
            // instance.
            itemTouchListener = ItemClickListener(this@AlbumListActivity, itemBinding.recyclerview, AlbumItemClickListener(this@AlbumListActivity, this))
            itemBinding.recyclerview.isNestedScrollingEnabled = false
        }

        /**
         * Handles a long press on a thumbnail at a given index. A video opens the movie preview
         * after the Wi-Fi check; an image opens the photo viewer at that photo. Nothing happens
         * unless the strip's adapter is a ThumbnailAdapter and its tag is the card.
         */
        fun onItemLongClicked(view: RecyclerView?, position: Int, e: MotionEvent?) {
            DeviceUtil.vibrate(this@AlbumListActivity, 30)
            val adapter = view?.getAdapter()
            if (adapter !is ThumbnailAdapter) {
                return
            }
            // The strip's tag is set to the card layout in onBindViewHolder, which is what lets
            // this cast succeed.
            val holder = view?.getTag() as? ConstraintLayout ?: return
            // A negative index with an event means no thumbnail was hit, so the touch is handed to
            // the card instead.
            if (position < 0 && e != null) {
                holder.dispatchTouchEvent(e)
                return
            }
            val info = adapter.getItem(position)
            if (info is VideoInfo) {
                reportGaEventCustom(GA_MENU_NAME, "longClick", "video", 0)

                val i = Intent(this@AlbumListActivity, PreviewMovieActivity::class.java)
                i.putExtra("uri", info.streamingUrl)
                i.putExtra("already_upload", true)
                i.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo())
                // With GA_MENU_NAME set to albumList in onCreate, the detail screen receives
                // albumDetail.
                i.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))
                i.putExtra("GA_SCREEN_NAME", "앨범_동영상상세보기")
                // The preview starts only if WifiAlertDialog runs this callback.
                WifiAlertDialog.showIfNecessary(this@AlbumListActivity, R.string.play) {
                    startActivity(i)
                }
            } else if (info is ImageInfo) {
                // The card's tag holds the bound AlbumModel, set during bind after the shimmer
                // check.
                val model = holder.getTag() as? AlbumModel ?: return

                reportGaEventCustom(GA_MENU_NAME, "longClick", "photo", 0)
                val photos = model.attached_images
                if (photos != null) {
                    startActivity(
                        PhotoDetailActivity.newIntent(
                            this@AlbumListActivity,
                            photos,
                            if (model.attached_video != null) position - 1 else position,
                            null,
                            GA_MENU_NAME.replace("List", "Detail"),
                            "앨범_사진상세보기"
                        )
                    )
                }
            }
        }

        /**
         * Listeners and a new horizontal ThumbnailAdapter are set before the null and shimmer
         * checks, so placeholder rows get them too.
         */
        fun onBindViewHolder(
            dto: AlbumModel?,
            itemClickListener: View.OnClickListener?,
            itemLongClickListener: View.OnLongClickListener?
        ) {
            val b = itemBinding
            val activity = this@AlbumListActivity

            b.layoutAlbumItem.setOnClickListener(itemClickListener)
            b.layoutAlbumItem.setOnTouchListener(touchListener)
            // Removing the listener before adding it means that rebinding a recycled holder never
            // registers it twice.
            b.recyclerview.removeOnItemTouchListener(itemTouchListener)
            b.recyclerview.addOnItemTouchListener(itemTouchListener)
            b.recyclerview.setOnTouchListener(touchListener)

            b.tvComment.setOnLongClickListener(itemLongClickListener)
            b.tvComment.setOnClickListener(itemClickListener)

            // This links the strip to its card so that onItemLongClicked can find the card and its
            // album.
            b.recyclerview.tag = b.layoutAlbumItem
            b.recyclerview.setLayoutManager(
                WrapLinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            b.recyclerview.adapter = ThumbnailAdapter(activity, b.recyclerview)

            if (dto == null) {
                return
            }

            // 프리로드 처리
            if (dto.isShimmer) {
                b.includedPreloadLayout.layoutShimmer.visibility = View.VISIBLE
                b.includedPreloadLayout.layoutShimmer.startShimmer()
                return
            } else {
                b.includedPreloadLayout.layoutShimmer.stopShimmer()
                b.includedPreloadLayout.layoutShimmer.visibility = View.GONE
            }

            // onClick and onLongClick read these tags to find which album was touched.
            b.layoutAlbumItem.tag = dto
            b.tvComment.tag = dto

            val adapter = b.recyclerview.adapter as? ThumbnailAdapter
            adapter?.init(dto.attached_images, dto.attached_video, 5)

            // A title that is null, or made only of spaces and control characters (all chars <= '
            // '), is shown as no_name.
            b.tvTitle.text = dto.title?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }
                ?: activity.getString(R.string.no_name)
            b.tvDate.text =
                String.format("%s %s", DateFormatUtil.getDateStringOnArticle(dto.created), dto.authorName)
            val count: Int = dto.getComments()
            // The comment label is hidden when the count is zero and shows the number otherwise.
            b.tvComment.visibility = if (count > 0) View.VISIBLE else View.GONE
            if (count > 0) {
                b.tvComment.text = count.toString()
            }
        }

        /**
         * The card turns gray on down and move events and white on any other action or on a null
         * event. Returning false lets the click and long-click listeners still fire.
         */
        private fun onTouch(view: View, event: MotionEvent?): Boolean {
            val action: Int? = event?.action

            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                itemBinding.layoutAlbumItem.setBackgroundResource(R.color.gray_1)
            } else {
                itemBinding.layoutAlbumItem.setBackgroundResource(R.color.white)
            }
            return false
        }
    }

    override val trackScreenName: String
        get() {
        return "앨범_목록"
    }

    /**
     * Opens the album detail screen with request code 1 and ignores a null item. With
     * NAVIGATION_DETAIL_READ_VIEW on, it also passes the ids of all loaded albums (nulls dropped,
     * omitted when none remain) with the next cursor, as well as the current child and class
     * filters.
     */
    internal fun openAlbumRead(item: AlbumModel?, isDirectComment: Boolean) {
        if (item == null) {
            return
        }
        val i = Intent(this, AlbumReadActivity::class.java)
        i.putExtra("wr_id", item.id.toLong())
        i.putExtra("pastAlbum", isPastAlbum)
        i.putExtra("isDirectComment", isDirectComment)

        if(FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            val contentIdList = albumItems.mapNotNull { it?.id }.ifEmpty { null }
            if(contentIdList != null) {
                i.putExtra("contentIdList", contentIdList.toLongArray())
                i.putExtra("next", nextPageUrl)
            }
            i.putExtra("child_id", childNo)
            i.putExtra("class_id", classNo)
        }

        this@AlbumListActivity.startActivityForResult(i, 1)
    }

    /**
     * 추억 앨범으로 이동할지 묻고, 확인하면 결과를 남기고 화면을 닫는다.
     */
    private fun showMemoryAlbumDialog() {
        // Confirming sets result code 15 and closes this screen; cancel just dismisses the dialog.
        ConfirmDialog.Builder()
            .with(this@AlbumListActivity)
            .title(R.string.view_memories)
            .content(getString(R.string.confirm_move_memory_album) + "\n" + getString(R.string.confirm_move_now))
            .cancel(R.string.cancel)
            .confirm(R.string.confirm, {
                setResult(15)
                finish()
            })
            .build().show()
    }

    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches mainly on resultCode. Only RESULT_OK also checks requestCode, and only for 5,
        // the filter screen opened by openClassChildFilter.
        super.onActivityResult(requestCode, resultCode, data)

        // Defaults to 0 when data is null or the extra is missing.
        val sendingItemCount = data?.getIntExtra("sendingItemCount", 0) ?: 0

        when (resultCode) {
            Activity.RESULT_OK -> if (requestCode == 5) {
                // 반/아동 필터 결과
                data?.let {
                    // Applies the chosen ids and shows the bar. updateUIFilter(false) skips its
                    // own reload, so resetAndLoad fetches the list only once.
                    isFilterShown = true
                    classNo = it.getLongExtra("SelectedClass", -1)
                    childNo = it.getLongExtra("child", -1)
                    updateUIFilter(false)
                    resetAndLoad()
                }

            }
            302,
            303,
            305 -> resetAndLoad()

            // Replaces one album in place using the JSON in the modify extra, without reloading. A
            // missing wr_id (-1) is ignored.
            304 -> data?.let { result ->
                val wr_id = result.getLongExtra("wr_id", -1).takeIf { it != -1L }
                if (wr_id != null) {
                    adapter?.let { albumAdapter ->
                        val replacePosition: Int = albumAdapter.findItemIndex(wr_id)
                        val newItem = CommonClass.fromJSon(AlbumModel::class.java, result.getStringExtra("modify"))

                        val oldItem = albumItems.find { it!!.id == wr_id }
                        if (oldItem != null) {
                            // The album is replaced in both albumItems and the adapter, and only
                            // if it is currently loaded.
                            albumItems[albumItems.indexOf(oldItem)] = newItem
                            adapter?.changedItem(replacePosition, TypedItem(0, newItem))
                        }
                    }
                }
            }

            301 -> {
                // Reloads first, then lets showDialogWorkTimeIfNecessary decide whether to show
                // its dialog.
                resetAndLoad()
                showDialogWorkTimeIfNecessary()
            }

            310 -> resetAndLoad()

            // Result codes 307 and 308 open the archive as draft or scheduled, passing on the
            // pending upload count from the result.
            307 -> {
                needsRefresh = true
                startArchiveActivity(sendingItemCount, "draft")
            }

            308 -> {
                needsRefresh = true
                startArchiveActivity(sendingItemCount, "scheduled")
            }
        }
        // Runs after every result, whether or not a case above matched.
        updateEmptyView()
    }

    override fun onClick(v: View) {
        // Clicks are ignored while the screen is finishing or while a progress indicator is
        // showing.
        if(isFinishing || isProgressShowing()) return
        binding.run {
            when (v) {
                // 앨범 등록하기
                fltWrite -> {
                    // Parents may write, and so may staff who have classes; staff with no classes
                    // get a dialog leading to class registration.
                    if (InfoManager.amIParent() || InfoManager.mNewClassList.isNotEmpty()) {
                        // Staff with classes but no children are offered the invite screen (mode
                        // 1) instead of the editor.
                        if (!InfoManager.amIParent() && InfoManager.getMyBabyCount() == 0) {
                            ConfirmDialog.Builder()
                                .with(this@AlbumListActivity)
                                .content(R.string.no_registered_kids_invite_users)
                                .cancel(R.string.cancel)
                                .confirm(R.string.confirm, {
                                    val intent =
                                        Intent(this@AlbumListActivity, InviteUserActivity::class.java)
                                    intent.putExtra("mode", 1)
                                    startActivity(intent)
                                })
                                .build().show()
                            return
                        }

                        // A parent whose selected child is not yet confirmed sees a toast naming
                        // the center, or a generic message if the center name is blank.
                        if (InfoManager.amIParent() && !InfoManager.isSelectedBabyConfirmed()) {
                            val centerName = InfoManager.getMyCenterName()
                                ?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }

                            val msg =
                                if (centerName != null) getString(R.string.waiting_to_accept_by_nursery, centerName)
                                else getString(R.string.kid_has_no_nursery)

                            showToast(msg, 3)
                        } else {
                            startActivityForResult(
                                Intent(this@AlbumListActivity, AlbumWriteActivity::class.java),
                                0
                            )

                            // The first time the editor opens, hadWrittenAlbum is stored and the
                            // event is reported once; this happens only when putBoolean returns an
                            // editor to apply.
                            val preference = KidsPreferences.getInstance()
                            if (!preference.getBoolean("hadWrittenAlbum", false)) {
                                preference.putBoolean("hadWrittenAlbum", true)?.let {
                                    it.apply()
                                    reportGaEvent("snackbar", "click", "writeAlbum", 0)
                                }
                            }
                        }
                    } else {
                        ConfirmDialog.Builder()
                            .with(this@AlbumListActivity)
                            .content(R.string.no_registered_kids_register_class_and_invite_users)
                            .cancel(R.string.cancel)
                            .confirm(R.string.confirm, {
                                startActivity(
                                    Intent(
                                        this@AlbumListActivity,
                                        TalvaRiaActivity::class.java
                                    )
                                )
                            })
                            .build().show()
                    }
                }

                // 앨범 보관함으로 이동
                tvGoMemories -> {
                    reportGaEvent("album", "click", "checkPastAlbum", 0)
                    // 앨범 보관함으로 이동
                    showMemoryAlbumDialog()
                }

                // Sets result code 17 and closes this screen.
                layoutBanner -> {
                    setResult(17)
                    finish()
                }
                // Calls updateUIFilter with its default of true, which re-reads the ids from
                // InfoManager and reloads.
                layoutClassFilter.imgCloseFilter -> {
                    isFilterShown = false
                    updateUIFilter()
                }
                // 필터
                layoutClassFilter.layoutFilter -> {
                    openClassChildFilter()
                }
                // Clears only the child filter and hides its chip before the list reloads.
                layoutClassFilter.layoutChildFilter -> {
                    // 아동/반 필터
                    childNo = -1 //초기화
                    layoutClassFilter.layoutChildFilter.visibility = View.GONE
                    updateUIFilter()
                    reloadList()
                }
                layoutClassFilter.layoutOption -> {
                    layoutClassFilter.layoutOption.visibility = View.GONE
                    updateUIFilter()
                    reloadList()
                }
                else -> {
                    when (v.id) {
                        R.id.lblMemoryViewGuideButton -> {
                            reportGaEvent("album", "click", "checkPastAlbum", 0)
                            // 앨범 보관함으로 이동
                            showMemoryAlbumDialog()
                        }
                        // A tap on the card and a tap on the comment count both open the detail
                        // without jumping to comments; a view with no album tag is ignored.
                        R.id.layoutAlbumItem -> {
                            val item = v.tag as? AlbumModel ?: return
                            openAlbumRead(item, false)
                        }
                        R.id.tv_comment -> {
                            val item = v.tag as? AlbumModel ?: return
                            openAlbumRead(item, false)
                        }
                        // For an upload row, this only logs the task's unsent and uploaded image
                        // counts, and only for a FileUploadTask.
                        R.id.layoutRoot -> {
                            val uploadInfo = v.tag as? UploadInfo ?: return
                            val task = UploadService.getTaskFromUuid(uploadInfo.uploadId)
                            if(task !is FileUploadTask) {
                                return
                            }
                            AppLog.i(TAG, "uploadedTask getNotSentImageList="+task.notSentImageList.size)
                            AppLog.i(TAG, "uploadedTask getUploadedImages="+task.uploadedImages.size)
                        }
                        R.id.lblUploadFailedList -> {
                            showUploadFailedList()
                        }
                    }
                }
            }
        }
    }

    /**
     * 업로드실패 목록 표시
     */
    private fun showUploadFailedList() {
        val activity = this
        // When the dialog is dismissed, the failed-upload card is refreshed and the list reloads.
        UploadFailedListDialog(this, UploadFailType.ALBUM) { onUploadFailedDialogDismiss(activity, it) }
            .show()
    }

    private fun onUploadFailedDialogDismiss(activity: AlbumListActivity, it: DialogInterface) {
        activity.updateUIFailedList()
        activity.reloadList()
    }

    /**
     * Opens the filter screen in mode 8 with the current ids; its result returns under request
     * code 5.
     */
    private fun openClassChildFilter() {
        val i = Intent(this@AlbumListActivity, FilterClassChildActivity::class.java)
        i.putExtra("mode", 8)
        i.putExtra("SelectedClass", classNo)
        i.putExtra("child", childNo)
        startActivityForResult(i, 5)
    }

    /**
     * 필터링을 위한 UI부분 설정
     */
    private fun updateUIFilter(isRefresh: Boolean = true) {
        // Nursery and teacher roles never keep the bar open without a selected child.
        if (InfoManager.amINursery() || InfoManager.amITeacher()) {
            if (childNo < 0) {
                isFilterShown = false
            }
        }

        binding.run {
            val layoutClassFilter = layoutClassFilter
            if (isFilterShown) {
                // A child found for childNo shows its name in the chip; otherwise both the chip
                // and the option row are hidden.
                val child = InfoManager.getChildByNo(childNo)
                if (child != null) {
                    layoutClassFilter.layoutChildFilter.visibility = View.VISIBLE
                    layoutClassFilter.lblChildFilter.visibility = View.VISIBLE
                    layoutClassFilter.lblChildFilter.text = child.name

                } else {
                    layoutClassFilter.layoutChildFilter.visibility = View.GONE
                    layoutClassFilter.layoutOption.visibility = View.GONE
                }

                //슬라이드 다운
                if (!layoutClassFilter.layoutFilter.isShown) {
                    layoutClassFilter.layoutFilter.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@AlbumListActivity,
                            R.anim.slide_in_from_top
                        )
                    )
                    delayOnLifecycle(700L) {
                        layoutClassFilter.layoutFilter.visibility = View.VISIBLE
                    }
                }
            } else {
                //슬라이드 업
                layoutClassFilter.layoutFilter.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@AlbumListActivity,
                        R.anim.slide_out_to_top
                    )
                )
                // The bar is hidden 500 ms after the slide-out starts.
                delayOnLifecycle(500L) {
                    layoutClassFilter.layoutFilter.visibility = View.GONE
                }

                // With isRefresh, the ids are reset from InfoManager, dropping any filter picks,
                // and the list is reloaded.
                if (isRefresh) {
                    refreshSelectedIds()
                    reloadList()
                }
            }
        }
    }

    /**
     * 이 부분이 누락되면 [RecyclerView] 안에 항목이 없어도 비어 있는 다른 뷰가 나타나지 않는다.
     */
    private fun updateEmptyView() {
        // 데이터가 있을 때에는 empty view 를 표시하지 않는다.
        val isEmpty = adapter?.findAdapterItemIndex(0) == -1
        // Emptiness is taken from the adapter, through findAdapterItemIndex(0) returning -1,
        // rather than from albumItems.
        val hasData = !isEmpty

        binding.run {
            val layoutEmpty = layoutEmpty
            layoutEmpty.setVisibleIf(isEmpty)

            // The memories links appear only for a parent on the active list when it is empty.
            if (!hasData && !isPastAlbum && InfoManager.amIParent()) {
                tvEmptyGoMemories.visibility = View.VISIBLE
                tvGoMemories.visibility = View.VISIBLE
            } else {
                tvEmptyGoMemories.visibility = View.GONE
                tvGoMemories.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the archive with request code 2. Parents pass child_id and teachers pass class_id;
     * other roles pass neither.
     */
    private fun startArchiveActivity(pendingUploadCount: Int, type: String) {
        val i = Intent(this, AlbumArchiveListActivity::class.java)
        i.putExtra("sendingItemCount", pendingUploadCount)
        i.putExtra("archiveType", type)
        if (InfoManager.amIParent()) {
            i.putExtra("child_id", childNo)
        } else if (InfoManager.amIParent() || InfoManager.amITeacher()) {
            i.putExtra("class_id", classNo)
        }
        startActivityForResult(i, 2)
    }

    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        // Returns false when the adapter has not been built yet.
        return adapter?.cancelUpload(uploadInfo) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // GA_MENU_NAME is set before super.onCreate runs; the holder later builds detail names
        // from it.
        GA_MENU_NAME = "albumList"
        super.onCreate(savedInstanceState)
        // The base class may already have finished the activity, in which case no further setup
        // happens.
        if(isFinishing) return

        setTiaraPageInfo("albumList", "album")

        binding.run {
            // 액션바
            updateUIToolbar(includedToolbar.toolbar, R.string.album)

            // 페이징을 위한 초기 값
            refreshSelectedIds()

            val role = InfoManager.myRole

            // Archive mode comes from the role type being -2 or from a pastAlbum extra set to
            // true.
            isPastAlbum = ((role?.roleType == -2)
                || (intent.getBooleanExtra("pastAlbum", false)))

            supportActionBar?.takeIf { isPastAlbum }?.setTitle(R.string.past_album)

            // 리스트
            adapter = AlbumAdapter(
                AlbumModel::class.java,
                this@AlbumListActivity,
                this@AlbumListActivity,
                this@AlbumListActivity,
                this@AlbumListActivity.binding.recyclerview
            ).apply {
                setRepeatAdCount(1)
            }
            // Set so that the type-5 view binds on the first load.
            needsRefresh = true
            val b = binding
            b.recyclerview.itemAnimator = DefaultItemAnimator()
            b.recyclerview.layoutManager = WrapLinearLayoutManager(this@AlbumListActivity)
            b.recyclerview.adapter = adapter

            b.layoutBanner.isEnabled = false

            // 당겨서 새로고침
            b.swipeRefresh.setOnRefreshListener {
                onSwipeRefresh()
            }

            b.recyclerview.setHasFixedSize(true)
            val layoutManager = b.recyclerview.layoutManager
            // The scroll listener receives the binding, this activity and the layout manager.
            b.recyclerview.addOnScrollListener(AlbumListScrollListener(b, this@AlbumListActivity, layoutManager))

            // The write button is shown only for roles other than parent.
            if (InfoManager.amIParent()) {
                b.fltWrite.visibility = View.GONE
            } else {
                b.fltWrite.visibility = View.VISIBLE
            }

            b.fltWrite.setOnClickListener(this@AlbumListActivity)
            b.tvGoMemories.setOnClickListener(this@AlbumListActivity)

            b.layoutBanner.setOnClickListener(this@AlbumListActivity)
            b.layoutClassFilter.imgCloseFilter.setOnClickListener(this@AlbumListActivity)
            b.layoutClassFilter.layoutFilter.setOnClickListener(this@AlbumListActivity)
            b.layoutClassFilter.layoutChildFilter.setOnClickListener(this@AlbumListActivity)
            b.layoutClassFilter.layoutOption.setOnClickListener(this@AlbumListActivity)

            b.layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this@AlbumListActivity)

            b.layoutEmpty.setOnClickListener {
                onEmptyViewClick(it)
            }
            pageNo = 1
            nextPageUrl = null
            // This replaces the child chosen by refreshSelectedIds. A child_id extra is used only
            // for parents and only when it is not -1; otherwise the selected child number is used.
            // A staff user launched with child_id 42 therefore still gets getSelectedChildNo().
            childNo = intent.getLongExtra("child_id", -1).takeIf { it != -1L && InfoManager.amIParent() } ?: InfoManager.getSelectedChildNo()

            // Staff always start filtered to their own class; the popup query and the progress
            // close run on apiCoroutineScope.
            if (!InfoManager.amIParent()) {
                classNo = InfoManager.getMyClassNo()
                apiCoroutineScope.launch {
                    queryPopup(1505)
                    withContext(Dispatchers.IO) {
                    }
                    closeProgress()
                }
            }

            // The banner becomes clickable only in the archive, for country code kr, and when menu
            // setting 0 is on.
            if (isPastAlbum && InfoManager.isEqualCountryCode("kr") && InfoManager.isOnMenuBySettingModel(this@AlbumListActivity, 0)) {
                reportGaEventCustom("banner", "view", "pastAlbum", 0)
                layoutBanner.isEnabled = true
            }

            // The first page is requested only after the ids, archive mode and adapter are all
            // set.
            apiAlbumList()

            // 비상 모드일 때에는 안내 후 화면을 닫는다
            val config = RemoteConfigManager.getInstance()
            // In either emergency level a dialog is shown that closes the screen; level 1 picks
            // the message key when both are on.
            if (config.enableDefconLevel1() || config.enableDefconLevel2()) {
                val messageKey = if (config.enableDefconLevel1()) "data_emergency_defcon_1" else "data_emergency_defcon_2"
                ConfirmDialog.showDefconAlertMessage(this@AlbumListActivity, messageKey) { this@AlbumListActivity.finish() }
            }

            if(needShowUploadFailedList()) {
                showUploadFailedList()
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_album, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The adapter is destroyed before the base class tears down the activity.
        adapter?.destroy()
        super.onDestroy()
    }

    override fun onLongClick(v: View): Boolean {
        if (v.id == R.id.imgComment || v.id == R.id.lblCommentCount) {
            val album = v.tag as? AlbumModel
            if (album != null) {
                openAlbumRead(album, true)
                reportGaEventCustom(GA_MENU_NAME, "longClick", "comment", 0)
                return true
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen clears the one-shot flag, so returning does not rebind the type-5
        // view unless a reload sets it again.
        needsRefresh = false
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The filter item is hidden for parents and for staff with no children, and stays visible
        // for staff who have children.
        var menuItem: MenuItem? = menu.findItem(R.id.menuFilter)
        if (!InfoManager.amIParent() && InfoManager.getBabyCount() != 0) {
            menuItem = null
        }
        menuItem?.isVisible = false

        var item: MenuItem? = menu.findItem(R.id.menuOutbox)
        // The outbox item is hidden only in the archive.
        if (!isPastAlbum) {
            item = null
        }
        item?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Unlike resetAndLoad, this leaves needsRefresh as it is.
     */
    override fun reloadList() {
        pageNo = 1
        nextPageUrl = null
        apiAlbumList()
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        val itemId = item.itemId
        when (itemId) {
            R.id.menuFilter -> {
                reportGaEvent("filter","click", "album", 0)
                openClassChildFilter()
                return true
            }

            R.id.menuOutbox -> {
                reportGaEvent("saveBox","click", "album", 0)
                // Parents open the scheduled archive and staff the draft archive, with a pending
                // count of 0.
                startArchiveActivity(
                    0,
                    if (InfoManager.amIParent()) "scheduled" else "draft"
                )
                return true
            }
        }

        return super.selectOptionsItem(item)
    }

    /**
     * 최상위의 'CardView' 를 보이거나 감춘다.
     */
    override fun updateUIFailedList() {
        // In trial mode or in the archive, the card is left exactly as it is.
        if (InfoManager.isTrial() || isPastAlbum) {
            //nothing
        } else {
            var count = 0
            // Counts stored uploads for this screen that did not succeed. A null list gives 0,
            // which hides the card.
            DbHelper.get().getUploadInfos(uploadTaskId)?.forEach {
                if (!it.isSuccess) {
                    ++count
                }
            }
            binding.layoutUploadFailedList.lblUploadFailedList.text =
                getString(R.string.upload_fail_list_n, count)
            binding.layoutUploadFailedList.uploadFailedCardView.visibility =
                if (count > 0) View.VISIBLE else View.GONE
        }
    }

}
